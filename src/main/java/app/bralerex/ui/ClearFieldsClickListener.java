/*
 * Empties the text_repeater screen's text input and repeat-count fields on click, leaving the
 * generated output view untouched.
 */
package app.bralerex.ui;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;

public class ClearFieldsClickListener implements View.OnClickListener {
    final text_repeater repeater;

    public ClearFieldsClickListener(text_repeater repeater) {
        this.repeater = repeater;
    }

    public void onClick(View view) {
        this.repeater.textInput.setText("");
        this.repeater.repeatLimitText.setText("");
    }
}
