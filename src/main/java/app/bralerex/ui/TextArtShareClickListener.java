/*
 * Shares a fixed text-art string through the system chooser using a plain-text SEND intent. Unlike
 * the styled and decoration share listeners, it checks no input field first and uses the adapter's
 * host only to start the activity.
 */
package app.bralerex.ui;

import android.content.Intent;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_art;

import util.ViewUtils;

public class TextArtShareClickListener implements View.OnClickListener {
    final String text;
    final text_art.TextArtAdapter owner;

    public TextArtShareClickListener(text_art.TextArtAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public void onClick(View view) {
        Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", this.text);
        this.owner.host.startActivity(Intent.createChooser(shareIntent, "choose one"));
    }
}
