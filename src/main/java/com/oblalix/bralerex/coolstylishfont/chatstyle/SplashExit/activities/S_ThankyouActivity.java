/*
 * Shows the thank-you layout and posts a task to the main thread. 1500 ms later the task calls
 * finishAffinity, which finishes this activity and the activities below it in the task that share
 * its affinity.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

/**
 * Thanks the user on exit, then closes the app's task after a short delay.
 */
public class S_ThankyouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_thankyou);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1500);
    }
}
