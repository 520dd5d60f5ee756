// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;

public class uq {
    public final ar a;
    public final Context b;
    public final String c;
    public final p50 e;

    public uq(ar a, Context b, String c, p50 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    public Object d(Context context, boolean flag) {
        return new tr();
    }
}
