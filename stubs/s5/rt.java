// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class rt implements Runnable {
    public final ut a;

    public rt(ut a, com.google.android.gms.ads.initialization.OnInitializationCompleteListener b) {
        this.a = a;
    }

    @Override
    public void run() {
        a.f = true;
        a.c();
    }
}
