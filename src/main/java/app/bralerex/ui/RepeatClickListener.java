/*
 * Builds repeated text on the text_repeater screen. On click it reads the input text and the
 * count, validates both with toasts, then appends the text count times into the repeater's shared
 * builder. A successful result is stored in the repeater's text field and shown in its output
 * view, and then the keyboard is hidden.
 */
package app.bralerex.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;

public class RepeatClickListener implements View.OnClickListener {
    final text_repeater repeater;

    public RepeatClickListener(text_repeater repeater) {
        this.repeater = repeater;
    }

    public void onClick(View view) {
        // Clearing the output and replacing the builder first means every click starts fresh, and
        // a failed validation leaves the result view empty.
        this.repeater.generatedText.setText("");
        this.repeater.builder = new StringBuilder();
        String text = repeater.textInput.getText().toString();
        String count = this.repeater.repeatLimitText.getText().toString();
        if (!text.equals("")) {
            // Whitespace-only input, such as three spaces, is rejected and the input field is
            // cleared.
            if (text.trim().length() == 0) {
                Toast.makeText(this.repeater, "Enter Valid Text for Repetition", Toast.LENGTH_SHORT).show();
                this.repeater.textInput.setText("");
            } else if (count.equals("")) {
                Toast.makeText(this.repeater, "Enter Some Value for Repetition", Toast.LENGTH_SHORT).show();
            } else {
                // parseInt throws NumberFormatException for non-numeric text or values beyond int
                // range. A negative count such as -5 passes the limit check, and the loop then
                // runs zero times, giving empty output.
                int times = Integer.parseInt(count);
                if (times <= 3000) {
                    for (int i = 0; i < times; i++) {
                        this.repeater.builder.append(text);
                        // With the box checked, text "ab" and count 2 give "ab\nab\n", including a
                        // trailing newline.
                        if (this.repeater.newLineCheckBox.isChecked()) {
                            this.repeater.builder.append("\n");
                        }
                    }
                    this.repeater.text = this.repeater.builder.toString();
                    this.repeater.generatedText.setText(this.repeater.builder.toString());
                    // Hiding the keyboard can throw, for example when getCurrentFocus returns
                    // null; any exception is swallowed so the shown result stays.
                    try {
                        ((InputMethodManager) this.repeater.getSystemService("input_method"))
                                .hideSoftInputFromWindow(this.repeater.getCurrentFocus().getWindowToken(), 2);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.repeater, "Repetition value too large, Max is 3000", Toast.LENGTH_SHORT).show();
                    this.repeater.repeatLimitText.setText("");
                }
            }
        } else {
            Toast.makeText(this.repeater, "Enter Some Text for Repetition", Toast.LENGTH_SHORT).show();
        }
        // getBytes uses the platform default charset, so this counts encoded bytes of the last
        // stored result, not characters.
        int byteCount = this.repeater.text.getBytes().length;
    }

}
