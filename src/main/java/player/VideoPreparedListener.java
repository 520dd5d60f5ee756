/*
 * Runs once the video is ready and sets up the controls that depend on its length, then starts
 * playback and the repeating updater.
 */
package player;

import android.media.MediaPlayer;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

/**
 * Once the video is ready: shows its length, hooks up the seek bar and its updater, and plays.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Show_VideoActivity activity;

    public VideoPreparedListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The duration in milliseconds becomes the bar's maximum, so bar progress and playback
        // position share one unit.
        int duration = activity.videoView.getDuration();
        activity.progressBar.setVisibility(View.GONE);
        activity.seekBar.setMax(duration);
        activity.endTimeText.setText(activity.formatTime(duration));
        // The activity starts listening to the bar only now, after its maximum is set.
        activity.seekBar.setOnSeekBarChangeListener(activity);
        activity.videoView.start();
        activity.playPauseButton.setImageResource(R.drawable.sd_video_pause);
        // Removing before posting leaves only one pending updater even if this runs again; its
        // first run comes 100 ms later.
        activity.handler.removeCallbacks(activity.progressUpdater);
        activity.handler.postDelayed(activity.progressUpdater, 100);
    }
}
