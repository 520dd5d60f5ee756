// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.graphics.drawable.Drawable;

public abstract class r80 extends com.google.android.gms.ads.nativead.NativeAd {
    public a_2 c;

    public static class a_2 {
        public Drawable b;
    }
}
