package app.listeners;

import android.content.DialogInterface;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MyCreationActivity;

/**
 * Sets the creation at the position captured when the dialog was built as the wallpaper.
 */
public class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final CS2_MyCreationActivity activity;
    public final int position;

    public WallpaperConfirmListener(CS2_MyCreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setWallpaper(CS2_MyCreationActivity.creationPaths.get(position));
    }
}
