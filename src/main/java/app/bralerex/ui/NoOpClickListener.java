/*
 * Click handler that ignores every click; its constructor takes a style adapter but keeps no
 * reference to it.
 */
package app.bralerex.ui;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.stylish_number;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(stylish_number.StyleAdapter owner) {
    }

    public void onClick(View view) {
        // Intentionally does nothing.
    }
}
