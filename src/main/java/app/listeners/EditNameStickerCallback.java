/*
 * Sticker listener bound to the name-editing activity; it declares no methods of its own beyond
 * storing that activity.
 */
package app.listeners;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;

import sticker.StickerView;

public class EditNameStickerCallback implements StickerView.StickerListener {
    public final CS2_EditNameActivity activity;

    public EditNameStickerCallback(CS2_EditNameActivity activity) {
        this.activity = activity;
    }
}
