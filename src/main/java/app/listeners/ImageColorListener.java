/*
 * Color-bar handler that swaps the name-art background from a picture to a flat color whenever a
 * new color is picked.
 */
package app.listeners;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class ImageColorListener implements ColorSeekBar.OnColorChangeListener {
    public final CS2_EditNameActivity activity;

    public ImageColorListener(CS2_EditNameActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the resolved color is used; both bar positions are ignored.
     */
    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {

        // Clear the image and use the selected color as background
        activity.backgroundImageView.setImageResource(0);
        activity.backgroundImageView.setBackgroundColor(color);
    }
}
