// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public final s5.aq a;
    public final Context b;
    public final s5.au c;

    public AdLoader(Context b, s5.au c, s5.aq a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
