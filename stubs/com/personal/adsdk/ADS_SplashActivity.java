// Stand-in for the com.personal.adsdk ad SDK (not served): never fills.
package com.personal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public boolean needInternet = false;
    public boolean retryPending;
    public boolean loadCompleted;
    public boolean showPending;
    public Handler retryHandler;
    public Runnable retryRunnable;
    public int sessionCode;
    /** The config server address: a setting pointing at this machine (system property adsdk.apiUrl). */
    public String apiUrl = System.getProperty("adsdk.apiUrl", "http://localhost:9/");
    public String apiKey;
    public AppOpenManager appOpenManager = new AppOpenManager();

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The app's version name, sent with the config request. */
    public static String resolveRequestValue(ADS_SplashActivity splash, Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
