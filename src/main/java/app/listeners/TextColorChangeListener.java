package app.listeners;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class TextColorChangeListener implements ColorSeekBar.OnColorChangeListener {
    public final CS2_EditNameActivity activity;

    public TextColorChangeListener(CS2_EditNameActivity activity) {
        this.activity = activity;
    }

    /**
     * A shader on the paint takes precedence over the text color, so it must be cleared or color would
     * not show.
     */
    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {

        // Reset gradient and set selected color
        activity.nameTextView.getPaint().setShader(null);
        activity.nameTextView.setTextColor(color);

    }
}
