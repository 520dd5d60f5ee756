package app.editor;

import android.view.View;
import android.view.View.OnClickListener;

import callback.ItemActionListener;

/**
 * Forwards an option-button click to the adapter's listener2 with the row position. listener2 must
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
        ItemActionListener creationAdapter = adapter.listener2;
        creationAdapter.onItemAction(creationAdapter, position, v, adapter.context);
    }

}
