/*
 * Click handler that empties only the text input of the repeater activity, leaving the repeat
 * count field and the generated output untouched.
 */
package app.listeners;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_text_repeaterclass;

public class ClearInputClickListener implements View.OnClickListener {

    public final CS2_text_repeaterclass activity;

    public ClearInputClickListener(CS2_text_repeaterclass activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textInput.setText("");
    }
}
