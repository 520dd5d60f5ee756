/*
 * A click listener that passes a button tap to the video screen's own back handling, so the button
 * acts like the system Back key.
 */
package player;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

public class BackButtonListener implements View.OnClickListener {
    public final Show_VideoActivity activity;

    public BackButtonListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
