/*
 * Steps the video forward a fixed amount on each tap and moves the seek bar to match.
 */
package player;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

/**
 * Seeks forward by STEP milliseconds, within the video.
 */
public class ForwardClickListener implements View.OnClickListener {
    public static final int STEP = 5000;
    public final Show_VideoActivity activity;

    public ForwardClickListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clamped at the duration: a 60000 ms video at 58000 gives 58000 + 5000 = 63000, which
        // becomes 60000.
        int position = Math.min(activity.videoView.getDuration(), activity.videoView.getCurrentPosition() + STEP);
        activity.videoView.seekTo(position);
        activity.seekBar.setProgress(position);
    }
}
