/*
 * Deferred action that starts a prepared Intent from the social text activity when onAction is
 * called; the activity and Intent are fixed at construction.
 */
package app.listeners;

import android.content.Intent;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_stylish_text_social;

import ads.ActionListener;

public class SocialActivityLauncher implements ActionListener {

    public final CS2_stylish_text_social activity;
    public final Intent intent;

    public SocialActivityLauncher(CS2_stylish_text_social activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
