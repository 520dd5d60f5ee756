/*
 * Holds the text_repeater activity. Each click sets its textInput to an empty string, and no other
 * field is touched here.
 */
package app.bralerex.ui;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;

/**
 * text_repeater's clear icon: empties the text field.
 */
public class ClearTextListener implements View.OnClickListener {
    final text_repeater repeater;

    public ClearTextListener(text_repeater repeater) {
        this.repeater = repeater;
    }

    public void onClick(View view) {
        repeater.textInput.setText("");
    }
}
