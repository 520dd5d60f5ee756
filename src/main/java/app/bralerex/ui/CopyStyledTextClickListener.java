/*
 * Copies a styled string, captured at construction, to the clipboard, but only while the host
 * screen's edit text is non-empty; otherwise a toast asks for text. The style adapter's host
 * provides the context, the clipboard service and the input that is checked.
 */
package app.bralerex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.stylish_number;

import util.ViewUtils;

public class CopyStyledTextClickListener implements View.OnClickListener {
    final String text;
    final stylish_number.StyleAdapter owner;

    public CopyStyledTextClickListener(stylish_number.StyleAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public void onClick(View view) {
        // The guard checks the user's typed input rather than this.text, so the captured string is
        // copied whenever the input has content.
        if (this.owner.host.editText.getText().length() > 0) {
            ClipboardManager clipboard = (ClipboardManager) this.owner.host.getSystemService("clipboard");
            Toast.makeText(this.owner.host, ViewUtils.newBuilder("Copied ").append(this.text).toString(), Toast.LENGTH_LONG).show();
            ClipData clip = ClipData.newPlainText("simple text", this.text);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
        } else {
            Toast.makeText(this.owner.host, "Please Enter Text", Toast.LENGTH_SHORT).show();
        }
    }
}
