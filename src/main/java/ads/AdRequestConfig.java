package ads;

import android.app.Activity;

import com.personal.adsdk.ADS_SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class AdRequestConfig extends t2.i_2 {
    public final ADS_SplashActivity splashActivity;
    public final Activity activity;

    public AdRequestConfig(ADS_SplashActivity splashActivity, int method, String url, s2.p_2.b_2 success, s2.p_2.a_2 failure, Activity activity) {
        super(method, url, success, failure);
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("PHSUGSG6783019KG", activity.getPackageName());
        params.put("AFHJNTGDGD563200K", ADS_SplashActivity.resolveRequestValue(splashActivity, activity));
        params.put("DTNHGNH7843DFGHBSA", String.valueOf(splashActivity.numericParam));
        params.put("DBMNBXRY4500991G", splashActivity.textParam);
        return params;
    }
}
