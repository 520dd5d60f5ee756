/*
 * Plays one video file from the "file" intent extra in a VideoView with custom controls.
 * Play/pause switches the icon and playback together, and a self-reposting runnable refreshes the
 * seek bar and elapsed-time text. The back, rewind, forward and volume buttons, plus the prepared,
 * completion and error events, go to listener objects from the player package, each given this
 * activity. Playback pauses in onPause, is toggled in onResume and is stopped in onDestroy, and
 * leaving goes through an interstitial.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import player.BackButtonListener;
import player.BackwardClickListener;
import player.ForwardClickListener;
import player.VideoCompletionListener;
import player.VideoErrorListener;
import player.VideoPreparedListener;
import player.VolumeClickListener;

import androidx.appcompat.app.AppCompatActivity;

import util.ViewUtils;

import ads.ActionListener;
import ads.AdManager;

public class Show_VideoActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public VideoView videoView;
    public static String videoPath;
    public ImageView playPauseButton, backwardButton, forwardButton, volumeButton, backButton;
    public TextView startTimeText, endTimeText;
    public SeekBar seekBar;
    public AudioManager audioManager;
    public ProgressBar progressBar;
    public Context context;
    public static int savedPosition, savedDuration, savedState;

    public Handler handler = new Handler();
    /**
     * Each run copies the current position into the seek bar and start-time text, then reposts
     * itself 100 ms later on the same handler, so it keeps ticking until removed from the handler.
     */
    public Runnable progressUpdater = new Runnable() {
        public void run() {
            seekBar.setProgress(videoView.getCurrentPosition());
            startTimeText.setText(formatTime(videoView.getCurrentPosition()));
            handler.postDelayed(this, 100);
        }
    };

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.sd_activity_videoshow);

        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        context = this;

        videoView = (VideoView) findViewById(R.id.videoVIew);
        progressBar = (ProgressBar) findViewById(R.id.mProgressBar);
        startTimeText = (TextView) findViewById(R.id.startTime);
        endTimeText = (TextView) findViewById(R.id.endTime);
        seekBar = (SeekBar) findViewById(R.id.video_seek_bar);
        playPauseButton = (ImageView) findViewById(R.id.play_pause);
        backwardButton = (ImageView) findViewById(R.id.backward);
        forwardButton = (ImageView) findViewById(R.id.forward);
        volumeButton = (ImageView) findViewById(R.id.volume);
        backButton = (ImageView) findViewById(R.id.ivback);

        Intent intent = getIntent();
        intent.getIntExtra("pos", 0);
        // Stored in a static field, so the path is shared by every instance of this activity.
        videoPath = getIntent().getStringExtra("file");

        videoView.setVideoPath(videoPath);

        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        backButton.setOnClickListener(new BackButtonListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        startTimeText.setText("00:00/");
        videoView.setOnErrorListener(new VideoErrorListener(this));
        backwardButton.setOnClickListener(new BackwardClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        volumeButton.setOnClickListener(new VolumeClickListener(this));
    }

    public String formatTime(long millis) {
        String output = "";
        int hours = (int) (millis / 3600000L);
        long remainder = millis % 3600000L;
        // The cast binds to remainder before the division, and remainder is below 3600000, so it
        // fits an int. Example: 3725000 ms gives hours 1, remainder 125000, minutes 2, seconds 5,
        // so output starts "1:2:".
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000L / 1000L);

        // Hours appear only once a full hour has passed; minutes are never zero-padded.
        if (hours > 0) {
            output = hours + ":";
        }

        // seconds below ten get a leading zero
        String sec = ViewUtils.pad(seconds < 10 ? "0" : "", seconds);

        output += minutes + ":" + sec;

        return output;
    }

    public void playpause(View v) {
        togglePlayback();
    }

    public void togglePlayback() {
        // The icon shows what the next tap does: play while paused, pause while playing.
        if (videoView.isPlaying()) {
            videoView.pause();
            playPauseButton.setImageResource(R.drawable.sd_video_play);
        } else {
            playPauseButton.setImageResource(R.drawable.sd_video_pause);
            videoView.start();
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks on every progress change because fromUser is not checked, including the
        // setProgress calls made by progressUpdater.
        videoView.seekTo(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void onBackPressed() {

        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This toggles rather than starts, so a video paused in onPause plays again here, and the
        // first resume after onCreate starts playback.
        togglePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the VideoView's playback when the activity is destroyed.
        videoView.stopPlayback();
    }
}
