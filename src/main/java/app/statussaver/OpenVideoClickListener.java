/*
 * Starts the video viewer for a tapped video status and passes its path under the "file" extra;
 * unlike the image listeners, it shows no ad first.
 */
package app.statussaver;

import android.content.Intent;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

public class OpenVideoClickListener implements View.OnClickListener {
    public final VideoStatusAdapter adapter;
    public final int position;

    public OpenVideoClickListener(VideoStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Looked up at click time, so it reflects whichever item sits at the captured position.
        String path = this.adapter.items.get(this.position).path;
        Intent intent = new Intent(adapter.context, Show_VideoActivity.class);
        intent.putExtra("file", path);
        adapter.context.startActivity(intent);
    }

}
