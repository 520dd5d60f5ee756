package app.bralerex.ui;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_art;

/**
 * Copies its fixed text on every click, with no input-field check; the adapter is not kept.
 */
public class TextArtCopyClickListener implements View.OnClickListener {
    final ClipboardHelper callback;
    final String text;

    public TextArtCopyClickListener(text_art.TextArtAdapter artAdapter, ClipboardHelper callback2, String text2) {
        this.callback = callback2;
        this.text = text2;
    }

    public void onClick(View view) {
        this.callback.copyText(this.text);
    }
}
