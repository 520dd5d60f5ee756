/*
 * Handles a tap on one font card of a NameFontAdapter. It sets the typeface of the edit-name
 * activity's name preview and toggles that card's selection highlight.
 */
package app.editor;

import android.graphics.Typeface;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;

public class FontItemClickListener implements View.OnClickListener {
    public final int position;
    public final NameFontAdapter adapter;

    public FontItemClickListener(NameFontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NameFontAdapter.NameFontClickListener listener = adapter.listener;
        int position = this.position;
        // The adapter's listener must be that activity. The font is taken from the activity's
        // fontList at this card's position, not from the adapter's own list.
        CS2_EditNameActivity activity = (CS2_EditNameActivity) listener;
        activity.nameTextView.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontList.get(position)));
        // A second tap on the selected card sets -1, which matches no position.
        // notifyDataSetChanged then rebinds every card so the highlights update.
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
        }
        adapter.notifyDataSetChanged();
    }
}
