package app.listeners;

import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;

import java.io.File;

public class DeleteItemListener implements DialogInterface.OnClickListener {
    public final CS2_CreationActivity activity;
    public final int position;

    public DeleteItemListener(CS2_CreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position is the index captured when the dialog was built and must still be valid in
        // imagePaths.
        File file = new File(activity.imagePaths.get(position));
        if (file.exists()) {
            file.delete();
        }
        // The path is dropped even if the file was already gone, so the list keeps no missing
        // entries.
        activity.imagePaths.remove(position);
        activity.creationAdapter.notifyDataSetChanged();

        activity.imagePaths.size();
    }
}
