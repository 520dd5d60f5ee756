/*
 * Copies a status from a content Uri into a status folder under the public Pictures directory,
 * then tells the media scanner about the new file. The file takes its name from the end of the
 * Uri's last path segment, so saving the same status again overwrites the same file.
 */
package util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves statuses into Pictures/status/, the folder the Saved tab lists, and holds that tab's files.
 */
public class MediaSaver {
    public static List<File> savedFiles = new ArrayList<>();

    /**
     * Copies the status at the document Uri string into Pictures/status/ under its own name.
     */
    public static void save(Context context, String uriString, int position) {
        Uri uri = Uri.parse(uriString);
        String name = uri.getLastPathSegment();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "status");
        dir.mkdirs();
        // A document Uri's last segment can still hold an id with slashes, such as
        // "primary:a/b/c.jpg", so only the part after the last '/' is kept: "c.jpg".
        File file = new File(dir, name.substring(name.lastIndexOf('/') + 1));
        // If the folder could not be made, opening the output fails here and the failure toast is
        // shown.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB blocks until read returns -1; both streams are closed by
            // try-with-resources.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure inside the copy, including a null input stream, ends in a toast and no
            // scan.
            Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
            return;
        }
        // Scanning adds the file to the media store, so gallery apps can list it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(context, "Saved to " + dir, Toast.LENGTH_SHORT).show();
    }
}
