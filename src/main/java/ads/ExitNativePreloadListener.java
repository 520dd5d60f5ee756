package ads;

/**
 * Keeps a preloaded native ad in its slot until a screen shows it.
 */
public class ExitNativePreloadListener implements c5.b_2.b_3 {
    public ExitNativePreloadListener(String adUnitId) {
    }

    @Override
    public void a(c5.b_2 loadedNativeAd) {
        AdManager.nativeAdAdmobBig = loadedNativeAd;
    }
}
