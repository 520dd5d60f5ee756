package app.listeners;

import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MyCreationActivity;

import java.io.File;

/**
 * Deletes the creation at the position captured when the dialog was built and refreshes the list.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CS2_MyCreationActivity activity;
    public final int position;

    public DeleteConfirmListener(CS2_MyCreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(CS2_MyCreationActivity.creationPaths.get(position));
        if (file.exists()) {
            file.delete();
        }
        CS2_MyCreationActivity.creationPaths.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
