// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;

public class aq {
    public static aq a = new aq();

    public Object a(Context context, ot request) {
        return request;
    }
}
