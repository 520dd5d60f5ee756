/*
 * Copies text_repeater's builder to the clipboard under the label "Copied Text" and shows a toast
 * with the result.
 */
package app.bralerex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;

/**
 * text_repeater's copy button: copies the repeated text once some text is entered and repeated.
 */
public class CopyTextListener implements View.OnClickListener {
    final text_repeater repeater;

    public CopyTextListener(text_repeater repeater) {
        this.repeater = repeater;
    }

    public void onClick(View view) {
        // Both the input and the builder must be non-empty, and a null builder counts as empty.
        // Text that is typed but never repeated still gets the Please Enter Text toast.
        if (repeater.textInput.getText().toString().isEmpty() || TextUtils.isEmpty(repeater.builder)) {
            Toast.makeText(repeater, "Please Enter Text", Toast.LENGTH_SHORT).show();
        } else {
            try {
                ((ClipboardManager) repeater.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", repeater.builder));
                Toast.makeText(repeater, "Copied", Toast.LENGTH_SHORT).show();
            } catch (Exception unused) {
                Toast.makeText(repeater, "Failed to copy", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
