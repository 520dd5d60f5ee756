// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class rp {
    public final com.google.android.gms.ads.AdListener a;

    public rp(com.google.android.gms.ads.AdListener a) {
        this.a = a;
    }
}
