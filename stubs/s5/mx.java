// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class mx {
    public mx(int version, boolean returnUrls, int imageOrientation, boolean multipleImages, int choicesPlacement, ou videoOptions, boolean customMute, int mediaRatio) {
    }

    public mx(com.google.android.gms.ads.formats.NativeAdOptions options) {
    }
}
