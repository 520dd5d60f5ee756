/*
 * Click handler that builds the repeated text: it checks the text and count fields, appends the
 * text the requested number of times into a fresh builder, then shows the result and hides the
 * keyboard. The builder and inputText it leaves on the activity are what the copy and share
 * handlers read.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_text_repeaterclass;

public class RepeatTextClickListener implements View.OnClickListener {

    public final CS2_text_repeaterclass activity;

    public RepeatTextClickListener(CS2_text_repeaterclass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.generatedTextView.setText("");
        // A new builder is made on every click, so any rejected input leaves it empty and the copy
        // handler then shows its prompt.
        activity.builder = new StringBuilder();
        String text = activity.textInput.getText().toString();
        String count = activity.repeatLimitInput.getText().toString();

        if (!text.equals("")) {
            if (text.trim().length() == 0) {
                Toast.makeText(activity, "Enter Valid Text for Repetition", Toast.LENGTH_SHORT).show();
                activity.textInput.setText("");
            } else if (count.equals("")) {
                Toast.makeText(activity, "Enter Some Value for Repetition", Toast.LENGTH_SHORT).show();
            } else {
                int times = Integer.parseInt(count);
                // At most 3000 repeats are allowed. For example, text "ab" with count 3 and new
                // lines on gives "ab\nab\nab\n"; a count of 0 or a negative count skips the loop
                // and gives an empty result.
                if (times > 3000) {
                    Toast.makeText(activity, "Repetition value too large, Max is 3000", Toast.LENGTH_SHORT).show();
                    activity.repeatLimitInput.setText("");
                } else {
                    for (int i = 0; i < times; i++) {
                        activity.builder.append(text);
                        if (activity.newLineCheckBox.isChecked()) {
                            activity.builder.append("\n");
                        }
                    }
                    // inputText changes only on this success path, so after a rejected click it
                    // still holds the previous result.
                    activity.inputText = activity.builder.toString();
                    activity.generatedTextView.setText(activity.builder.toString());
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; a failure here, such as no
                        // focused view, is swallowed.
                        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            Toast.makeText(activity, "Enter Some Text for Repetition", Toast.LENGTH_SHORT).show();
        }
        int byteCount = activity.inputText.getBytes().length;
    }
}
