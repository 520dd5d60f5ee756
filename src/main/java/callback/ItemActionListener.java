package callback;

import android.content.Context;
import android.view.View;

/**
 * A row's option tap: the listener itself, the row position, the tapped view and the context.
 */
public interface ItemActionListener {
    void onItemAction(ItemActionListener listener, int position, View view, Context context);
}
