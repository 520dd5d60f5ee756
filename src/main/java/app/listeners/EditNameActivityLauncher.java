/*
 * Deferred action that starts a prepared Intent from the name-editing activity when onAction is
 * called; the activity and Intent are fixed at construction.
 */
package app.listeners;

import android.content.Intent;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;

import ads.ActionListener;

public class EditNameActivityLauncher implements ActionListener {

    public final CS2_EditNameActivity activity;
    public final Intent intent;

    public EditNameActivityLauncher(CS2_EditNameActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
