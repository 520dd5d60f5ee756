/*
 * Dialog button handler that cancels its dialog; the activity argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import android.app.Activity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(Activity ignoredActivity) {}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
