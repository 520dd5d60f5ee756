/*
 * Deferred action that starts an Intent the caller built earlier from the caption activity when
 * onAction is called; both the activity and the Intent are fixed at construction.
 */
package app.listeners;

import android.content.Intent;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CaptionActivity;

import ads.ActionListener;

public class CaptionActivityLauncher implements ActionListener {

    public final CS2_CaptionActivity activity;
    public final Intent intent;

    public CaptionActivityLauncher(CS2_CaptionActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
