package app.listeners;

import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener{
    /**
     * The activity is not kept; this button only cancels the dialog.
     */
    public CancelDialogListener(CS2_CreationActivity ignoredActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
