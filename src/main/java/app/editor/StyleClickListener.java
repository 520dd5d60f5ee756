package app.editor;

import android.view.View;
import android.view.View.OnClickListener;

import callback.ItemActionListener;

/**
 * Forwards an option-button click to the adapter's listener2 with the row position.
 */
public class StyleClickListener implements OnClickListener {
    public final StyleAdapter adapter;
    public final int position;

    public StyleClickListener(StyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // listener2 must be non-null, or this click throws.
        ItemActionListener styleAdapter = adapter.listener2;
        styleAdapter.onItemAction(styleAdapter, position, v, adapter.context);
    }
}
