// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;

public class uq {
    public uq(ar a, Context b, String c, p50 e) {
    }

    public Object d(Context context, boolean flag) {
        return new tr();
    }
}
