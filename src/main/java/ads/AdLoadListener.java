package ads;

public class AdLoadListener extends o4.l_2 {
    public final LoaderBinding owner;

    public AdLoadListener(LoaderBinding owner) {
        this.owner = owner;
    }

    @Override
    public void b(o4.a_2 error) {
    }

    @Override
    public void c() {
        owner.loader.interstitialAd = null;
    }

    @Override
    public void a() {
        if (AdManager.loadMode == 2) {
            AdLoader loader = owner.loader;
            int counter = AdManager.nativeCounter;
            loader.adUnitId = loader.getAdUnitId("Admob", "I", "First");
        }

        LoaderBinding binding = owner;
        binding.loader.loadAd(binding.activity, binding.loader.adUnitId);
        owner.loader.onAdFinished();
    }
}
