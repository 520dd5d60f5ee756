/*
 * Dialog button handler that deletes one saved image: it removes the file from storage, drops its
 * path from the gallery's list and refreshes that gallery's adapter. The name-art gallery uses its
 * static list; any other activity is treated as the creation gallery with its own list.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MyCreationActivity;

import java.io.File;

public class DeleteItemListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int position;

    public DeleteItemListener(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity instanceof CS2_MyCreationActivity) {
            // The name-art gallery keeps its paths in the static creationPaths.
            File file = new File(CS2_MyCreationActivity.creationPaths.get(position));
            if (file.exists()) {
                file.delete();
            }
            // The path is removed even when the file was already missing or delete returned false,
            // so the row leaves the list either way and later positions shift down by one.
            CS2_MyCreationActivity.creationPaths.remove(position);
            ((CS2_MyCreationActivity) this.activity).adapter.notifyDataSetChanged();
            return;
        }
        CS2_CreationActivity creations = (CS2_CreationActivity) this.activity;
        File file = new File(creations.imagePaths.get(position));
        if (file.exists()) {
            file.delete();
        }
        creations.imagePaths.remove(position);
        creations.creationAdapter.notifyDataSetChanged();

        creations.imagePaths.size();
    }
}
