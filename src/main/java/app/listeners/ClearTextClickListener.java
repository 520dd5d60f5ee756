/*
 * Click handler that resets the repeater screen by blanking the text input, the repeat count field
 * and the generated output view.
 */
package app.listeners;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_text_repeaterclass;

public class ClearTextClickListener implements View.OnClickListener {

    public  final CS2_text_repeaterclass activity;

    public ClearTextClickListener(CS2_text_repeaterclass activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Only the views are cleared; builder and inputText keep the last result.
        activity.textInput.setText("");
        activity.repeatLimitInput.setText("");
        activity.generatedTextView.setText("");
    }
}
