/*
 * Click handler that opens the system share chooser with the repeater's last generated text sent
 * as plain text.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_text_repeaterclass;

public class ShareTextClickListener implements View.OnClickListener {

    public final CS2_text_repeaterclass activity;

    public ShareTextClickListener(CS2_text_repeaterclass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check looks at the text input, while the shared text is inputText, which only a
        // successful repeat sets.
        if (activity.textInput.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, activity.inputText);
            shareIntent.setType("text/plain");
            activity.startActivity(Intent.createChooser(shareIntent, "Share Using:"));
        }
    }
}
