/*
 * Click handler for a creation row's option button that forwards the tap, its row position and the
 * adapter's context to the adapter's itemListener.
 */
package app.editor;

import android.view.View;

public class ItemOptionClickListener implements View.OnClickListener {

    public final CreationListAdapter adapter;
    public final int position;

    public ItemOptionClickListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemAction(adapter.itemListener, position, v, adapter.context);
    }
}
