/*
 * Dialog button listener that chooses its path list by the host activity's type:
 * CS2_CreationActivity's own imagePaths, or the static creationPaths of CS2_MyCreationActivity. It
 * passes the path at the stored position to that activity's setWallpaper.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MyCreationActivity;

/**
 * Sets the creation at the position captured when the dialog was built as the wallpaper, for
 * either creations gallery. The button pressed is ignored.
 */
public class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int position;

    public WallpaperConfirmListener(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any host that is not a CS2_CreationActivity is cast to CS2_MyCreationActivity, and
        // position must still index the chosen list when the button is pressed.
        if (activity instanceof CS2_CreationActivity) {
            CS2_CreationActivity creations = (CS2_CreationActivity) activity;
            creations.setWallpaper(creations.imagePaths.get(position));
        } else {
            ((CS2_MyCreationActivity) activity).setWallpaper(CS2_MyCreationActivity.creationPaths.get(position));
        }
    }
}
