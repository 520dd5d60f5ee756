package ads;

import com.personal.adsdk.AppOpenManager;

import java.util.Date;

public class AppOpenLoadListener extends q4.a_2.a_3 {
    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback listener;

    public AppOpenLoadListener(AppOpenManager manager, AppOpenManager.AppOpenCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void b(Object loaded) {
        q4.a_2 ad = (q4.a_2) loaded;
        AppOpenManager mgr = manager;
        mgr.appOpenAd = ad;
        AppOpenManager.loadFailed = false;
        mgr.loadTime = (new Date()).getTime();
        listener.onShown();
    }

    @Override
    public void a(o4.m_2 error) {
        AppOpenManager.loadFailed = true;
        listener.onFailed(error.b);
    }
}
