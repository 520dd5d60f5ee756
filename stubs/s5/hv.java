// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;

public class hv {
    public static yu<Boolean> j3 = new yu<>(false);

    public static void a(Context context) {
    }
}
