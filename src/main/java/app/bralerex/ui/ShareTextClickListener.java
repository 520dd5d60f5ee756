/*
 * Shares a decorated string, captured at construction, through a plain-text SEND intent wrapped in
 * a chooser, provided the decoration host's edit text is non-empty. An empty input yields a toast
 * asking for text instead.
 */
package app.bralerex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.decoration;

import util.ViewUtils;

public class ShareTextClickListener implements View.OnClickListener {
    final String text;
    final decoration.DecorationAdapter owner;

    public ShareTextClickListener(decoration.DecorationAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public void onClick(View view) {
        // The check reads the user's typed input at click time; this.text itself is sent
        // unchanged.
        if (this.owner.host.editText.getText().length() > 0) {
            Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", this.text);
            this.owner.host.startActivity(Intent.createChooser(shareIntent, "choose one"));
            return;
        }
        Toast.makeText(this.owner.host, "Please Enter Text", Toast.LENGTH_SHORT).show();
    }
}
