package ads;

/**
 * Keeps a preloaded native ad in its slot until a screen shows it.
 */
public class SmallNativePreloadListener implements c5.b_2.b_3 {
    public SmallNativePreloadListener(String adUnitId) {
    }

    @Override
    public void a(c5.b_2 loadedNativeAd) {
        AdManager.nativeAdAdmobSmall = loadedNativeAd;
    }
}
