package app.editor;

import android.content.Intent;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.CS1_Adapter.A_MyNameMeaningActivity;

import ads.ActionListener;

/**
 * Starts the stored intent from the activity when the action fires.
 */
public class StartActivityAction implements ActionListener {
    public final A_MyNameMeaningActivity activity;
    public final Intent intent;

    public StartActivityAction(A_MyNameMeaningActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAction() {
        activity.startActivity(intent);
    }
}
