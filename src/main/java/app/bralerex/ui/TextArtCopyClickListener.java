/*
 * Passes a fixed text-art string to a ClipboardHelper on each click without checking any input;
 * the adapter argument is accepted but not stored.
 */
package app.bralerex.ui;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_art;

public class TextArtCopyClickListener implements View.OnClickListener {
    final ClipboardHelper clipboard;
    final String text;

    public TextArtCopyClickListener(text_art.TextArtAdapter artAdapter, ClipboardHelper clipboard, String text) {
        this.clipboard = clipboard;
        this.text = text;
    }

    public void onClick(View view) {
        this.clipboard.copyText(this.text);
    }
}
