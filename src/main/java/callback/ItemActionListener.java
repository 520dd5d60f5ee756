package callback;

import android.content.Context;
import android.view.View;

/**
 * Told which row's action view was tapped.
 */
public interface ItemActionListener {
    void onItemAction(ItemActionListener listener, int position, View view, Context context);
}
