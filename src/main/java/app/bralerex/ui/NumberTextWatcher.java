/*
 * Writes through the static stylish_number.styleAdapter, so it works only after that adapter has
 * been assigned. Each change replaces the adapter's text and redraws the list.
 */
package app.bralerex.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.stylish_number;

/**
 * Feeds the typed digits to stylish_number's adapter; an empty field gives " ", the sample row.
 */
public class NumberTextWatcher implements TextWatcher {

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        stylish_number.styleAdapter.text = s.length() == 0 ? " " : s.toString();
        // A full refresh, because the one shared text field feeds every row.
        stylish_number.styleAdapter.notifyDataSetChanged();
    }

    public void afterTextChanged(Editable s) {
    }
}
