package d0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Document queries shared by the document-tree wrappers.
 */
public class c_2 {

    /**
     * The document's MIME type, or null when the query fails or returns nothing.
     */
    public static String F(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"mime_type"}, null, null, null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
        } finally {
            l(cursor);
        }
        return null;
    }

    /**
     * Closes quietly; null is ignored.
     */
    public static void l(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
            }
        }
    }
}
