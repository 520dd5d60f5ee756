/*
 * Copies a decorated string, captured at construction, through a ClipboardHelper only while the
 * decoration host's edit text is non-empty, and otherwise shows a toast asking for text. The input
 * is read at click time on each click.
 */
package app.bralerex.ui;

import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.decoration;

public class ValidatedTextClickListener implements View.OnClickListener {
    final ClipboardHelper clipboard;
    final String text;
    final decoration.DecorationAdapter owner;

    public ValidatedTextClickListener(decoration.DecorationAdapter owner, ClipboardHelper clipboard, String text) {
        this.owner = owner;
        this.clipboard = clipboard;
        this.text = text;
    }

    public void onClick(View view) {
        if (this.owner.host.editText.getText().length() > 0) {
            this.clipboard.copyText(this.text);
        } else {
            Toast.makeText(this.owner.host, "Please Enter Text", Toast.LENGTH_SHORT).show();
        }
    }
}
