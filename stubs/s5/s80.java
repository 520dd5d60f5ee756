// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class s80 {
    public s80(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener a) {
    }
}
