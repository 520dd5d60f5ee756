/*
 * Opens the system share chooser with a plain-text SEND intent that carries a styled string
 * captured at construction. It does so only while the style host's edit text has content;
 * otherwise a toast asks for text.
 */
package app.bralerex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.stylish_number;

import util.ViewUtils;

public class ShareStyledTextClickListener implements View.OnClickListener {
    final String text;
    final stylish_number.StyleAdapter owner;

    public ShareStyledTextClickListener(stylish_number.StyleAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public void onClick(View view) {
        if (this.owner.host.editText.getText().length() > 0) {
            Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", this.text);
            this.owner.host.startActivity(Intent.createChooser(shareIntent, "choose one"));
            // Returning here skips the toast below, which acts as the else branch for an empty
            // input.
            return;
        }
        Toast.makeText(this.owner.host, "Please Enter Text", Toast.LENGTH_SHORT).show();
    }
}
