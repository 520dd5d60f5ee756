/*
 * Toggles mute on the music stream, keeping the previous level in this listener so that a later
 * tap can restore it.
 */
package player;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

/**
 * Mutes the music stream, or brings back the volume it had before.
 */
public class VolumeClickListener implements View.OnClickListener {
    public final Show_VideoActivity activity;
    /**
     * The music volume in use at the last mute; it stays 0 until the first mute.
     */
    public int savedVolume;

    public VolumeClickListener(Show_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The AudioManager is fetched on the first tap and kept on the activity for later taps.
        if (activity.audioManager == null) {
            activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }
        AudioManager audioManager = activity.audioManager;
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume > 0) {
            savedVolume = volume;
            // Flags 0 change the volume without showing the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        } else {
            // Restores the saved level, or half the maximum if nothing was saved, so a maximum of
            // 15 gives 15 / 2 = 7.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume > 0 ? savedVolume : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        }
    }
}
