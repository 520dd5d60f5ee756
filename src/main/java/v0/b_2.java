package v0;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import d0.c_2;

import java.util.ArrayList;

/**
 * Wraps one document Uri and answers file-style queries about it through the Context's
 * ContentResolver.
 */
public class b_2 extends a_2 {
    public Context a;
    public Uri b;

    public b_2(a_2 parent, Context context, Uri uri) {
        super(parent);
        this.a = context;
        this.b = uri;
    }

    // Readable when read permission (1) is granted and the document reports a MIME type
    @Override
    public boolean a() {
        return this.a.checkCallingOrSelfUriPermission(this.b, 1) == 0 && !TextUtils.isEmpty(c_2.F(this.a, this.b));
    }

    @Override
    public boolean b() {
        // 2 = write permission
        if (this.a.checkCallingOrSelfUriPermission(this.b, 2) != 0) {
            return false;
        }
        String mimeType = c_2.F(this.a, this.b);
        long flags = 0;
        ContentResolver resolver = this.a.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(this.b, new String[]{"flags"}, (String) null, (String[]) null, (String) null);
            // An empty cursor or a null flags column leaves flags at 0. A failed or null query is
            // caught and also leaves 0, so the document then reports not writable.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                flags = cursor.getLong(0);
            }
        } catch (Exception e) {
            String str = "Failed query: " + e;
        } finally {
            c_2.l(cursor);
        }
        // Only the low 32 bits survive the cast, and the tested bits 2, 4 and 8 are among them.
        int documentFlags = (int) flags;
        // Writable if the document can be deleted (4), is a directory that accepts new children (8),
        // or supports writing (2)
        return !TextUtils.isEmpty(mimeType) && ((documentFlags & 4) != 0
                || "vnd.android.document/directory".equals(mimeType) && (documentFlags & 8) != 0
                || !TextUtils.isEmpty(mimeType) && (documentFlags & 2) != 0);
    }

    @Override
    public boolean c() {
        ContentResolver resolver = this.a.getContentResolver();
        boolean found = false;
        Cursor cursor = null;
        try {
            cursor = resolver.query(this.b, new String[]{"document_id"}, (String) null, (String[]) null, (String) null);
            // The document exists if the query returns at least one row. Any failure leaves found
            // false.
            if (cursor.getCount() > 0) {
                found = true;
            }
        } catch (Exception e) {
            String str = "Failed query: " + e;
        } finally {
            c_2.l(cursor);
        }
        return found;
    }

    @Override
    public a_2[] e() {
        ContentResolver resolver = this.a.getContentResolver();
        // The children Uri is built from this tree Uri and this document's id. Each child Uri
        // below reuses the same tree.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.b, DocumentsContract.getDocumentId(this.b));
        ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        try {
            c = resolver.query(childrenUri, new String[]{"document_id"}, (String) null, (String[]) null, (String) null);
            while (c.moveToNext()) {
                results.add(DocumentsContract.buildDocumentUriUsingTree(this.b, c.getString(0)));
            }
        } catch (Exception e) {
            String str = "Failed query: " + e;
        } finally {
            f(c);
        }
        // A failed query still yields an array, possibly empty, never null.
        Uri[] result = (Uri[]) results.toArray(new Uri[results.size()]);
        a_2[] resultFiles = new a_2[result.length];
        for (int i = 0; i < result.length; i++) {
            // Each child gets this instance as its parent and shares the same Context.
            resultFiles[i] = new b_2(this, this.a, result[i]);
        }
        return resultFiles;
    }

    /**
     * Closes quietly. Null is ignored, checked exceptions from close are dropped, and runtime
     * exceptions are rethrown.
     */
    public static void f(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }
}
