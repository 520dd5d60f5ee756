/*
 * Opens a saved file in the image or video viewer, chosen by its name, and defers the launch until
 * the ad manager's interstitial step runs the callback.
 */
package app.statussaver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_ImageActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import ads.ActionListener;
import ads.AdManager;

public class OpenSavedMediaClickListener implements View.OnClickListener {
    public final int position;
    public final SavedMediaAdapter adapter;

    public OpenSavedMediaClickListener(SavedMediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        final String mediaPath = this.adapter.files.get(this.position).getPath();
        final Intent i;
        // Any name containing ".mp4" anywhere goes to the video viewer. Every other name,
        // including unknown types, goes to the image viewer.
        if (!adapter.files.get(position).getName().contains(".mp4")) {
            i = new Intent(this.adapter.context, Show_ImageActivity.class);
        } else {
            i = new Intent(this.adapter.context, Show_VideoActivity.class);
        }
        // The intent is fully built before the ad call, so the callback only has to start it.
        i.putExtra("file", this.adapter.files.get(this.position).toString());

        AdManager adManager = AdManager.getInstance((Activity) adapter.context);
        adManager.showInterstitial(R.mipmap.ic_launcher, (Activity) adapter.context, new ActionListener() {
            @Override
            public void onAction() {
                adapter.context.startActivity(i);
            }
        }, "", AdManager.mainClickCount);
    }
}
