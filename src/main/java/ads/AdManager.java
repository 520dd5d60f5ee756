package ads;
// TEMP local compile aid, never committed
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
public class AdManager {
    public static AdManager adsManager;
    public static int mainClickCount, innerClickCount;
    public static String[] nativeAdIds = {"", "", "", "", "", ""};
    public static AdManager getInstance(Activity a) { if (adsManager == null) adsManager = new AdManager(); return adsManager; }
    public void showInterstitial(int i, Context c, ActionListener l, String s, int n) { l.onAction(); }
    public void showHeaderAnimation(Activity a, RelativeLayout r, int i) {}
    public void loadNativeAd(ViewGroup v, String a, String b, String c, String d) {}
}
