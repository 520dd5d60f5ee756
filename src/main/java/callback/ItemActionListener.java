package callback;

import android.content.Context;
import android.view.View;

/**
 * Called when a row's action view is tapped, with the row position and the view it came from.
 */
public interface ItemActionListener {
    void onItemAction(ItemActionListener listener, int position, View view, Context context);
}
