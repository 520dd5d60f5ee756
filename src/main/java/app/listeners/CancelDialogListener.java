/*
 * Dialog button handler that cancels the dialog it belongs to; the activity passed to the
 * constructor is not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import android.app.Activity;

public class CancelDialogListener implements DialogInterface.OnClickListener{
    public CancelDialogListener(Activity ignoredActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
