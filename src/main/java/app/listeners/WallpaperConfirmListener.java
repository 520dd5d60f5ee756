package app.listeners;

import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;

/**
 * Sets the path at the index captured when the dialog was built. The button pressed is ignored.
 */
public class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final CS2_CreationActivity activity;
    public final int position;

    public WallpaperConfirmListener(CS2_CreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setWallpaper(activity.imagePaths.get(position));
    }
}
