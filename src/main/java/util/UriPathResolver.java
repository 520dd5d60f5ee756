package util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

/**
 * Turns an external-storage document Uri ("primary:dir/name") into the file path it stands for.
 */
public class UriPathResolver {
    public UriPathResolver(Context context) {
    }

    public String resolve(Uri uri) {
        // Splits only at the first colon, so "primary:a:b" keeps "a:b" as the path.
        String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
        if (split.length < 2) {
            // An id with no colon falls back to the Uri's own path.
            return uri.getPath();
        }
        if ("primary".equalsIgnoreCase(split[0])) {
            return Environment.getExternalStorageDirectory() + "/" + split[1];
        }
        // Any volume id other than primary is treated as a folder name under /storage.
        return "/storage/" + split[0] + "/" + split[1];
    }
}
