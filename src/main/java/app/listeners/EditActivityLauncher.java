/*
 * Deferred action that starts a prepared Intent from the edit activity when onAction is called;
 * the activity and Intent are fixed at construction.
 */
package app.listeners;

import android.content.Intent;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditActivity;

import ads.ActionListener;

public class EditActivityLauncher implements ActionListener {

    public final CS2_EditActivity activity;
    public final Intent intent;

    public EditActivityLauncher(CS2_EditActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
