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
        owner.loader.admobInterstitialAd = null;
    }

    @Override
    public void a() {
        if (AdManager.loadAdIdsAdmob == 2) {
            AdManager loader = owner.loader;
            int counter = AdManager.nativecount;
            loader.adidInerstitialAdMob = loader.getStoredAdId("Admob", "I", "First");
        }

        LoaderBinding binding = owner;
        binding.loader.loadAdmobInterstitial(binding.activity, binding.loader.adidInerstitialAdMob);
        owner.loader.dismissInterstitialCallback();
    }
}
