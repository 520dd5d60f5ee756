/*
 * Font-click callback bound to the edit activity; it declares no methods of its own beyond storing
 * that activity.
 */
package app.listeners;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditActivity;

import app.editor.FontAdapter;

public class EditActivityCallback implements FontAdapter.FontClickListener {

    public final CS2_EditActivity activity;

    public EditActivityCallback(CS2_EditActivity activity) {
        this.activity = activity;
    }
}
