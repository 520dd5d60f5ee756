/*
 * Steps the video back a fixed amount on each tap and moves the seek bar to match.
 */
package player;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

/**
 * Seeks back by STEP milliseconds, within the video.
 */
public class BackwardClickListener implements View.OnClickListener {
    public static final int STEP = 5000;
    public final Show_VideoActivity activity;

    public BackwardClickListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clamped at 0, so at 3000 ms the result 3000 - 5000 = -2000 becomes 0.
        int position = Math.max(0, activity.videoView.getCurrentPosition() - STEP);
        activity.videoView.seekTo(position);
        // The bar is set by hand so it shows the new position at once.
        activity.seekBar.setProgress(position);
    }
}
