/*
 * A Volley string request that adds four form parameters, which Volley reads when it builds the
 * request body. They are the app's package name, a value from
 * ADS_SplashActivity.resolveRequestValue, the splash activity's sessionCode and its apiKey.
 */
package ads;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.personal.adsdk.ADS_SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ConfigRequest extends StringRequest {
    public final ADS_SplashActivity splashActivity;
    public final Activity activity;

    public ConfigRequest(ADS_SplashActivity splashActivity, int method, String url, Response.Listener<String> success, Response.ErrorListener failure, Activity activity) {
        super(method, url, success, failure);
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("PHSUGSG6783019KG", activity.getPackageName());
        params.put("AFHJNTGDGD563200K", ADS_SplashActivity.resolveRequestValue(splashActivity, activity));
        // sessionCode is converted with String.valueOf. The parameter keys are sent exactly as
        // written.
        params.put("DTNHGNH7843DFGHBSA", String.valueOf(splashActivity.sessionCode));
        params.put("DBMNBXRY4500991G", splashActivity.apiKey);
        return params;
    }
}
