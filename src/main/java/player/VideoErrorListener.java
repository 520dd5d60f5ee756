/*
 * Replaces the default error handling for the video screen with a short toast.
 */
package player;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

/**
 * A video that can't be played: hides the progress bar and says so, instead of the system dialog.
 */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final Show_VideoActivity activity;

    public VideoErrorListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The progress bar is hidden here because the video will never become ready, so the
        // prepared listener will not hide it.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Can't play this video", Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so the completion listener is not called and
        // VideoView shows no dialog of its own.
        return true;
    }
}
