package app.editor;

import android.view.View;
import android.view.View.OnClickListener;

import callback.ItemActionListener;

/**
 * Forwards an option-button click to the adapter's itemListener with the row position. itemListener must
 * be non-null.
 */
public class CreationClickListener implements OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public CreationClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ItemActionListener listener = adapter.itemListener;
        listener.onItemAction(listener, position, v, adapter.context);
    }

}
