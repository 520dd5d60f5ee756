// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.os.Handler;
import android.os.Looper;

public class hf0 {
    public static Handler a = new Handler(Looper.getMainLooper());
}
