// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package y4;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    /** Loads an interstitial: none is ever served, so the callback gets "no fill" at once. */
    public static void a(Context context, String adUnitId, o4.f_2 request, b_2 callback) {
        callback.a(new o4.m_2(3, "No fill"));
    }

    public abstract void b(o4.l_2 callback);

    public abstract void d(Activity activity);
}
