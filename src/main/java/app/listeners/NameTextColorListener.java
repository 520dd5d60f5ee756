/*
 * Init-done handler for the name color bar: once the bar is ready, it resets the name text to the
 * default text color from the app's resources, leaving the paint's shader as it is.
 */
package app.listeners;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class NameTextColorListener implements ColorSeekBar.OnInitDoneListener {
    public final CS2_EditNameActivity activity;

    public NameTextColorListener(CS2_EditNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done() {
        activity.nameTextView.setTextColor(activity.getResources().getColor(R.color.defaulttextcolor));
    }
}
