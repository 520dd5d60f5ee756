/*
 * Row-container click handler that StyleAdapter binds per row, holding that adapter and the row's
 * position, which its onClick never reads.
 */
package app.editor;

import android.view.View;
import android.view.View.OnClickListener;

public class BiosClickListener implements OnClickListener {
    public final int position;
    public final StyleAdapter adapter;

    public BiosClickListener(StyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the item itself trigger no action
    }
}
