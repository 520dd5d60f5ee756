/*
 * Click handler that copies the repeater's generated text to the system clipboard and reports the
 * outcome with a short toast, reading the text input and the builder the activity keeps.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_text_repeaterclass;

public class CopyTextClickListener implements View.OnClickListener {

    public final CS2_text_repeaterclass activity;

    public CopyTextClickListener(CS2_text_repeaterclass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clip holds builder, the generated output, so an empty input or output gives the
        // prompt.
        if (activity.textInput.getText().toString().isEmpty() || TextUtils.isEmpty(activity.builder)) {
            Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
        } else {
            // Any exception while getting the clipboard service or setting the clip is caught and
            // turned into a failure toast, so the click never crashes.
            try {
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", activity.builder));
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
            } catch (Exception unused) {
                Toast.makeText(activity, "Failed to copy", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
