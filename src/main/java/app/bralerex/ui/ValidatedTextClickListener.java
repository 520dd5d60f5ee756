package app.bralerex.ui;

import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.decoration;

public class ValidatedTextClickListener implements View.OnClickListener {
    final ClipboardHelper callback;
    final String text;
    final decoration.DecorationAdapter owner;

    public ValidatedTextClickListener(decoration.DecorationAdapter owner2, ClipboardHelper callback2, String text2) {
        this.owner = owner2;
        this.callback = callback2;
        this.text = text2;
    }

    /**
     * Copies the bound text only while the host's input field has at least one character; an empty
     * field shows a toast and copies nothing.
     */
    public void onClick(View view) {
        if (this.owner.host.editText.getText().length() > 0) {
            this.callback.copyText(this.text);
        } else {
            Toast.makeText(this.owner.host, "Please Enter Text", Toast.LENGTH_SHORT).show();
        }
    }
}
