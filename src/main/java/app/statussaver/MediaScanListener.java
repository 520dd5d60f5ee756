/*
 * Scan-completion callback that ignores its result; the constructor does not store its adapter
 * argument.
 */
package app.statussaver;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(SavedMediaAdapter adapter) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
