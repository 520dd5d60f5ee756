package app.editor;

import android.view.View;
import android.view.View.OnClickListener;

import callback.ItemActionListener;

/**
 * Forwards an option-button click to the adapter's itemListener with the row position.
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
        // itemListener must be non-null, or this click throws.
        ItemActionListener listener = adapter.itemListener;
        listener.onItemAction(listener, position, v, adapter.context);
    }
}
