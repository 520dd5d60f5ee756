// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;

public class l50 {
    public static l50 a;

    public void a(Context context, Object id) {
    }
}
