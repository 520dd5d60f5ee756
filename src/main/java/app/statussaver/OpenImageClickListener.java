/*
 * Opens the full image viewer for a tapped status thumbnail, but only once the ad manager's
 * interstitial step invokes the supplied callback.
 */
package app.statussaver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_ImageActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;

import ads.ActionListener;
import ads.AdManager;

public class OpenImageClickListener implements View.OnClickListener {

    public final ImageStatusAdapter adapter;
    public final int position;
    public final File file;

    public OpenImageClickListener(ImageStatusAdapter adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(View view) {

        // Read at click time from the adapter's list; it is final so the anonymous callback can
        // capture it.
        final String path = this.adapter.items.get(position).path;
        // These casts succeed only when the adapter's context is an Activity.
        AdManager adManager = AdManager.getInstance((Activity) adapter.context);
        adManager.showInterstitial(R.mipmap.ic_launcher, (Activity) adapter.context, new ActionListener() {
            @Override
            public void onAction() {
                Intent i = new Intent(adapter.context, Show_ImageActivity.class);
                i.putExtra("file", path);
                // File.getName yields the text after the last real '/', not after an encoded %2F.
                i.putExtra("filename", file.getName());
                adapter.context.startActivity(i);
            }
        }, "", AdManager.mainClickCount);
    }


}
