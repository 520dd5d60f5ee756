/*
 * Wraps the start of an activity as an ActionListener, so the launch is held back until onAction
 * is called.
 */
package app.editor;

import android.content.Intent;

import android.app.Activity;

import ads.ActionListener;

public class StartActivityAction implements ActionListener {
    public final Activity activity;
    public final Intent intent;

    public StartActivityAction(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
