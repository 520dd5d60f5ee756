/*
 * Deferred action that starts a prepared Intent from the main activity when onAction is called;
 * the activity and Intent are fixed at construction.
 */
package app.listeners;

import android.content.Intent;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MainActivity;

import ads.ActionListener;

public class MainActivityLauncher implements ActionListener {

    public final CS2_MainActivity activity;
    public final Intent intent;

    public MainActivityLauncher(CS2_MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
