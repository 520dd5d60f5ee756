/*
 * Runs when playback reaches the end, resetting the screen's controls to their start state in one
 * place.
 */
package player;

import android.media.MediaPlayer;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

/**
 * At the end of the video: stops the updater and goes back to the start, ready to play again.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Show_VideoActivity activity;

    public VideoCompletionListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Removing the posted updater first stops it from moving the bar and time again after the
        // reset below.
        activity.handler.removeCallbacks(activity.progressUpdater);
        activity.playPauseButton.setImageResource(R.drawable.sd_video_play);
        // The seek bar and the start time both go back to 0 together, so they agree.
        activity.seekBar.setProgress(0);
        activity.startTimeText.setText(activity.formatTime(0));
    }
}
