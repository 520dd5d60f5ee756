package app.listeners;

import android.view.View;
import android.widget.SeekBar;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;

import sticker.StickerView;

/**
 * Sets the alpha progress on every StickerView in the container whose border is shown. fromUser is
 * ignored, so code-driven changes also apply.
 */
public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CS2_EditNameActivity activity;

    public AlphaSeekBarListener(CS2_EditNameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Counted once before the loop. With no bordered sticker, nothing changes.
        int totalStickers = activity.stickerContainer.getChildCount();

        // Loop through all child views
        for (int i = 0; i < totalStickers; i++) {
            // Get the child view
            View sticker = activity.stickerContainer.getChildAt(i);

            // Only adjust the sticker whose border is shown
            if (sticker instanceof StickerView && ((StickerView) sticker).getBorderVisibility()) {
                // Adjust Alpha
                ((StickerView) sticker).setAlphaProg(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        return;
    }
}
