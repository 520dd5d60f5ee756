/*
 * Sends repeater.text as a text/plain ACTION_SEND through a system chooser titled "Share Using:".
 */
package app.bralerex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;

/**
 * text_repeater's share button: offers the repeated text to a chooser once some text is entered.
 */
public class ShareRepeatedTextListener implements View.OnClickListener {
    final text_repeater repeater;

    public ShareRepeatedTextListener(text_repeater repeater) {
        this.repeater = repeater;
    }

    public void onClick(View view) {
        // Only the input field is checked here. The extra carries repeater.text as it stands at
        // the moment of the tap.
        if (repeater.textInput.getText().toString().isEmpty()) {
            Toast.makeText(repeater, "Please Enter Text", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, repeater.text);
            shareIntent.setType("text/plain");
            repeater.startActivity(Intent.createChooser(shareIntent, "Share Using:"));
        }
    }
}
