// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package o4;

import android.content.Context;

public class e_2 {
    public final s5.aq a;
    public final Context b;
    public final s5.au c;

    public e_2(Context b, s5.au c, s5.aq a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
