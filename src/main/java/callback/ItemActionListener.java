package callback;

import android.content.Context;
import android.view.View;

/**
 * A row's option button was tapped: position is the row, view the button to anchor a popup to.
 */
public interface ItemActionListener {
    void onItemAction(ItemActionListener listener, int position, View view, Context context);
}
