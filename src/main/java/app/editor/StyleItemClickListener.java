/*
 * Handles a tap on a background card of an IconAdapter. It makes the edit-name activity use the
 * image at this position as its background and toggles the card's highlight.
 */
package app.editor;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;

public class StyleItemClickListener implements View.OnClickListener {
    public final int position;
    public final IconAdapter adapter;

    public StyleItemClickListener(IconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        IconAdapter.IconClickListener listener = adapter.listener;
        int position = this.position;
        CS2_EditNameActivity activity = (CS2_EditNameActivity) listener;
        // useColor is turned off so the image, not a color, is the background in use.
        // backgroundIndex records which image was chosen.
        activity.useColor = false;
        activity.backgroundIndex = position;
        activity.backgroundImageView.setImageResource(activity.backgroundImages.get(position));
        // A second tap on the selected card sets -1 to clear the highlight, but the image stays
        // applied. notifyDataSetChanged repaints every card.
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
        }
        adapter.notifyDataSetChanged();
    }
}
