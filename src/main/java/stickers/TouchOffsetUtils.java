/*
 * Each getter asks getLocationOnScreen for a fresh x, y pair and returns one half of it;
 * subtracting that from a raw touch point gives a point in the view's own space. pendingAction is
 * a plain shared static.
 */
package stickers;

import android.view.View;

/**
 * Screen offsets of a view, for turning window touch points into the view's own space, and the
 * picker or save action waiting for a permission result (1 gallery, 2 camera, 3 save).
 */
public class TouchOffsetUtils {
    public static int pendingAction;

    public static int getScreenX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
