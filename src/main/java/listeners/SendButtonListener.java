/*
 * On each click, reads the phone field, the country code picker and the message field of
 * HDScreen_DirectMessage, and opens the WhatsApp send URL built from them with an ACTION_VIEW
 * Intent.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.HDScreen_DirectMsg.HDScreen_DirectMessage;

/**
 * Opens a WhatsApp chat with the typed number (after the picker's country code) and message.
 */
public class SendButtonListener implements View.OnClickListener {
    public final HDScreen_DirectMessage activity;

    public SendButtonListener(HDScreen_DirectMessage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String number = activity.phoneEditText.getText().toString().trim();
        // trim makes a field of only spaces count as empty, so that case also just shows a toast.
        if (number.isEmpty()) {
            Toast.makeText(activity, "Please enter a phone number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code and the number are joined with no separator; for example, 44 and 7000000000
        // give 447000000000.
        String phone = activity.countryCodePicker.getSelectedCountryCode() + number;
        // The message is URI-encoded so spaces and & do not break the query; the number is not
        // encoded.
        String text = Uri.encode(activity.messageEditText.getText().toString());
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + text)));
    }
}
