/*
 * Adds a new sticker for the tapped list position to the edit activity's container, sized 140 dp
 * square and centred, after clearing the current selection.
 */
package app.editor;

import android.view.View;

import app.listeners.EditNameStickerCallback;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;
import sticker.StickerInfo;
import sticker.StickerView;

public class StickerClickListener implements View.OnClickListener {

    public final StickerListAdapter adapter;
    public final int position;

    public StickerClickListener(StickerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StickerListAdapter.StickerCallback callback = adapter.callback;
        int i = position;
        // The adapter's callback must be a CS2_EditNameActivity or this cast throws.
        CS2_EditNameActivity activity = (CS2_EditNameActivity) callback;
        activity.clearSelection();
        // Place a new sticker centred in the container
        StickerInfo info = new StickerInfo();
        // Subtracting half of the 140 dp side centres the sticker. With a 1080 px wide container
        // at 3x density, x = 540 - 210 = 330 px.
        info.x = (activity.stickerContainer.getWidth() / 2) - activity.dpToPx(activity, 70);
        info.y = (activity.stickerContainer.getHeight() / 2) - activity.dpToPx(activity, 70);
        info.width = activity.dpToPx(activity, 140);
        info.height = activity.dpToPx(activity, 140);
        info.rotation = 0.0f;
        info.resourceId = activity.stickerResIds.get(i);
        info.type = "STICKER";
        StickerView stickerView = new StickerView(activity);
        stickerView.setComponentInfo(info);
        activity.stickerContainer.addView(stickerView);
        // The new view gets the activity's sticker callback and shows its border straight away.
        stickerView.listener = new EditNameStickerCallback(activity);
        stickerView.setBorderVisibility(true);
    }
}
