/*
 * Wraps the clipboard system service. copyText labels the text "simple text" and sets it as the
 * primary clip.
 */
package app.bralerex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the primary clip. Shows no toast: callers that want one show their own.
 */
public class ClipboardHelper {
    public Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the service lookup returns null, the copy is skipped without any signal, so callers
        // cannot tell a copy from a skip.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text));
        }
    }
}
