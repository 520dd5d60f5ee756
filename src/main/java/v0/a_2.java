package v0;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * A document in a tree granted through the storage access framework; b_2 answers the queries.
 */
public abstract class a_2 {
    public a_2(a_2 parent) {
    }

    // can read
    public abstract boolean a();

    // can write
    public abstract boolean b();

    // exists
    public abstract boolean c();

    // lists the children
    public abstract a_2[] e();

    /**
     * The top document of a tree Uri returned by the folder picker.
     */
    public static a_2 d(Context context, Uri treeUri) {
        return new b_2(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }
}
