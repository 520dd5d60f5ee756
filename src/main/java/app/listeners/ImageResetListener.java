/*
 * Runs once the color bar finishes initializing and puts back the background picture, either the
 * user's chosen image or the built-in image at backgroundIndex.
 */
package app.listeners;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class ImageResetListener implements ColorSeekBar.OnInitDoneListener {
    public final CS2_EditNameActivity activity;

    public ImageResetListener(CS2_EditNameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void done() {
        if (activity.isCustomImage) {
            activity.backgroundImageView.setImageURI(activity.customImageUri);
        } else {
            activity.backgroundImageView.setImageResource(activity.backgroundImages.get(activity.backgroundIndex));
        }
        // Color 0 is fully transparent, removing any flat color an earlier pick set behind the
        // picture.
        activity.backgroundImageView.setBackgroundColor(0);
    }
}
