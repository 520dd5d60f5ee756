// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class ou {
    public ou(com.google.android.gms.ads.VideoOptions a) {
    }
}
