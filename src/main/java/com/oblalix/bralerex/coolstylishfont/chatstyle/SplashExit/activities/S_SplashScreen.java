/*
 * Drives the launch splash, which loads remote config and then routes to an ad or the next screen.
 * It builds an InitCallback, shows a non-cancelable retry dialog when offline and internet is
 * required, and records a per-day session code in appPrefs. It then sends a POST config request
 * through Volley, whose response and error listeners receive that callback. onReady chooses
 * between an app-open ad, an interstitial after a 4-second delay, or openNextScreen, which opens
 * the first or second splash depending on AdManager.firstSplashEnabled. needInternet,
 * retryPending, retryHandler, retryRunnable, sessionCode, apiUrl and apiKey are fields of
 * ADS_SplashActivity, and back is disabled.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.AppOpenManager;

import callbacks.InstallClickListener;
import callbacks.ShowAdCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import ads.ActionListener;
import ads.AdManager;
import ads.ConfigRequest;
import ads.AesCipher;
import ads.ConfigErrorListener;
import ads.ConfigResponseListener;
import ads.InitCallback;
import ads.RetryClickListener;
import ads.RetryRunnable;
import util.BitmapUtils;

public class S_SplashScreen extends ADS_SplashActivity {

    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle bundle) {

        // The window feature is requested before super.onCreate and setContentView, because it
        // must be set before the content view is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_splash_screen);


        // If the package lookup fails, versionCode stays 0 and that value is passed to
        // ConfigResponseListener as appVersion.
        int versionCode = 0;
        PackageManager packageManager = this.getPackageManager();
        try {
            versionCode = packageManager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int appVersion = versionCode;

        // This callback is passed to the retry click listener and to both config listeners, which
        // call its methods once the config request resolves.
        InitCallback pending = new InitCallback() {
            @Override
            public void onUpdateRequired(String url) {
                // The dialog cannot be cancelled, so its only way out is the button that starts
                // InstallClickListener with the given url.
                final Dialog dialog = new Dialog(S_SplashScreen.this);
                dialog.setCancelable(false);
                View dialogView = S_SplashScreen.this.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);
                final TextView updateButton = (TextView) dialogView.findViewById(R.id.update);
                final TextView titleText = (TextView) dialogView.findViewById(R.id.txt_title);
                final TextView descriptionText = (TextView) dialogView.findViewById(R.id.txt_decription);
                updateButton.setText("Update Now");
                titleText.setText("Update our new app now and enjoy");
                descriptionText.setText("");
                descriptionText.setVisibility(View.GONE);
                updateButton.setOnClickListener(new InstallClickListener(S_SplashScreen.this,url));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                // The window is resized and made transparent after show(), when the dialog's
                // window is in place.
                final Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onInstallRequired(String url) {
                final Dialog dialog = new Dialog(S_SplashScreen.this);
                dialog.setCancelable(false);
                View dialogView = S_SplashScreen.this.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);
                final TextView updateButton = (TextView) dialogView.findViewById(R.id.update);
                final TextView titleText = (TextView) dialogView.findViewById(R.id.txt_title);
                final TextView descriptionText = (TextView) dialogView.findViewById(R.id.txt_decription);
                updateButton.setText("Install Now");
                titleText.setText("Install our new app now and enjoy");
                // Unlike the update dialog, the install dialog keeps its description visible.
                descriptionText.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                updateButton.setOnClickListener(new InstallClickListener(S_SplashScreen.this, url));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                final Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onReady() {
                // App-open settings are read from the preferences file named after the package,
                // the same file that appPrefs points to.
                boolean isAppOpenEnabled = getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("app_AppOpenAdStatus", false);
                String appOpenAdId = getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("AppOpenID1", "");

                // This branch runs when app-open ads are off, have no id, or there is no network.
                // If no app-open ad is showing, it preloads interstitial 3 and shows an
                // interstitial 4000 ms later. If one is showing, it falls through to loadSplashAd,
                // unless internet is required and missing.
                if (!isAppOpenEnabled || appOpenAdId.isEmpty() || !BitmapUtils.isNetworkConnected(S_SplashScreen.this)) {
                    if (!AppOpenManager.isAdShowing) {
                        // App Open Ad not shown, continue with splash flow
                        new AppOpenManager().show();


                        AdManager.getInstance(S_SplashScreen.this).preloadAds(S_SplashScreen.this, AdManager.interstitialAdIds[3], "");
                        // The handler has no looper argument, so it binds to the current thread's
                        // looper, which here is the main thread.
                        new android.os.Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The network is checked again after the delay, so losing the
                                // connection during the 4 seconds blocks the interstitial.
                                if (needInternet && !BitmapUtils.isNetworkConnected(S_SplashScreen.this))
                                    Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                                else
                                    showInterstitial(S_SplashScreen.this);
                            }
                        }, 4000);
                        return;
                    }
                    if (!needInternet)
                        new AppOpenManager().show();
                    else if (!BitmapUtils.isNetworkConnected(S_SplashScreen.this)) {
                        Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                        return;
                    } else
                        new AppOpenManager().show();
                } else if (!AppOpenManager.isAdShowing) {
                    if (!needInternet || BitmapUtils.isNetworkConnected(S_SplashScreen.this)) {
                        openNextScreen();
                    } else
                        Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // An app-open ad is already showing; unless internet is required and missing,
                    // execution falls through to loadSplashAd.
                    if (!needInternet)
                        new AppOpenManager().show();
                    else if (BitmapUtils.isNetworkConnected(S_SplashScreen.this))
                        new AppOpenManager().show();
                    else {
                        Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Reached only from the paths above that did not return.
                loadSplashAd(S_SplashScreen.this);
            }

            @Override
            public void onRestart() {
                // Starts a fresh instance of this splash and finishes the current one, so the
                // whole setup runs again.
                Intent intent = new Intent(S_SplashScreen.this, S_SplashScreen.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onSettings(JSONObject response) {
                // The settings JSON is converted to a string and the result is discarded.
                response.toString();
            }
        };


        // One retry dialog is built and shared by RetryRunnable, the retry button and both config
        // listeners.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(dialogView);
        TextView retryButton = (TextView) dialogView.findViewById(R.id.retry_buttton);

        SharedPreferences adPrefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor adEditor = adPrefs.edit();
        // The stored "need_internet" value overrides needInternet, and the field's current value
        // is the default when nothing is stored.
        needInternet = adPrefs.getBoolean("need_internet", needInternet);
        // The dialog is shown only when offline and internet is required, with retryPending
        // cleared.
        if (!isInternetAvailable()) {
            if (needInternet) {
                retryPending = false;
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }


        // appPrefs must be assigned before the date logic below and before any AdManager code that
        // reads it.
        AdManager.appPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        dialog.dismiss();
        retryHandler = new android.os.Handler();
        retryRunnable = new RetryRunnable(this, retryButton, this, dialog);
        // RetryRunnable receives the dialog and retry button and runs 1000 ms after create.
        retryHandler.postDelayed(retryRunnable, 1000);
        retryButton.setOnClickListener(new RetryClickListener(S_SplashScreen.this, pending));

        // The date is taken in a fixed time zone and formatted with Locale.US as dd-MMM-yyyy, so
        // the day boundary and the stored string do not depend on device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
        String firstTime = AdManager.appPrefs.getString("firsttime", "true");
        SharedPreferences.Editor editor = AdManager.appPrefs.edit();
        int sessionCode;
        // Three cases: the very first launch stores the date and clears firsttime; the first
        // launch on a new date stores the new date; a repeat launch on the same day changes
        // nothing. Each case stores a different code in sessionCode.
        if (firstTime.equals("true")) {
            editor.putString("date", todayDate).apply();
            editor.putString("firsttime", "false").apply();
            sessionCode = 13421;
        } else if (!todayDate.equals(AdManager.appPrefs.getString("date", ""))) {
            editor.putString("date", todayDate).apply();
            sessionCode = 26894;
        } else {
            sessionCode = 87332;
        }
        this.sessionCode = sessionCode;
        try {
            // If decryption throws, the exception is only printed and apiUrl keeps its earlier
            // value, without the path appended.
            apiUrl = AesCipher.decrypt("FA2D156B4C4461551C2FD5FE23638FEEF1BC3A06B7CE29988D8832067C83CAA68E9C8B4A8B07966E1141B1E16092AB3F");
            this.apiUrl = apiUrl + "v1/get_app.php";
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiKey = "YOUR_API_KEY";

        RequestQueue requestQueue = BitmapUtils.createRequestQueue(S_SplashScreen.this);
        // The request is a POST to apiUrl and is sent with caching off, so every launch goes to
        // the server. The response listener also gets the ad_pref editor and appVersion.
        StringRequest configRequest = new ConfigRequest(S_SplashScreen.this, Request.Method.POST, apiUrl,
                new ConfigResponseListener(this, adEditor, dialog, retryButton, S_SplashScreen.this, pending, appVersion),
                new ConfigErrorListener(this, dialog, retryButton, S_SplashScreen.this, pending), S_SplashScreen.this);
        configRequest.setShouldCache(false);
        requestQueue.add(configRequest);

    }


    /**
     * The splash finishes after starting the next screen, so back from there does not return here.
     */
    public final void openNextScreen() {
        Intent intent;
        if (AdManager.firstSplashEnabled.equals("1"))
            intent = new Intent(this, S_FirstSplashActivity.class);
        else
            intent = new Intent(this, S_SecondSplashActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The empty body keeps the user from leaving the splash with back.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The app-open ad is shown with a ShowAdCallback bound to this splash.
     */
    public static void loadSplashAd(S_SplashScreen splashScreen) {
        AdManager.getInstance(splashScreen).showAppOpenAd(splashScreen, new ShowAdCallback(splashScreen));
    }

    /**
     * Uses the same platform ordering as the second splash's back ad, but mode 1 rotates by
     * mInterstitialAdCntr.
     */
    public static void showInterstitial(S_SplashScreen splashScreen) {
        AdManager interstitialLoader = AdManager.getInstance(splashScreen);
        // The callback is stored before branching, so the branches that show no ad can call it
        // directly.
        AdManager.interstitialAdListener = new ShowAdCallback(splashScreen);
        // adsRunsCount counts every call; mInterstitialAdCntr counts only calls made while ads are on.
        AdManager.adsRunsCount++;
        if (AdManager.adShowStatus == 0) {
            ActionListener listener = AdManager.interstitialAdListener;
            if (listener != null) {
                listener.onAction();
                AdManager.interstitialAdListener = null;
            }
        } else {
            // The counter is incremented before the rotation below reads it.
            AdManager.mInterstitialAdCntr++;
            int showMode = AdManager.appPrefs.getInt("app_howShowAdInterstitial", 0);
            String platformSequence = AdManager.appPrefs.getString("app_adPlatformSequenceInterstitial", "");
            String alternatePlatforms = AdManager.appPrefs.getString("app_alernateAdShowInterstitial", "");
            // Order of ad platforms to try; the first one is shown
            interstitialLoader.addsListInter = new ArrayList<>();
            if (showMode == 0 && !platformSequence.isEmpty()) {
                String[] platforms = platformSequence.split(",");
                for (int i = 0; i < platforms.length; i++) {
                    interstitialLoader.addsListInter.add(platforms[i]);
                }
            } else if (showMode == 1 && !alternatePlatforms.isEmpty()) {
                String[] alternates = alternatePlatforms.split(",");
                for (int i = 0; i <= 10; i++) {
                    // Rotation uses mInterstitialAdCntr after its increment. With 3 alternates, the first
                    // show (1) picks index 1 and the third (3) picks index 0.
                    if (AdManager.mInterstitialAdCntr % alternates.length == i) {
                        interstitialLoader.addsListInter.add(alternates[i]);
                    }
                }
                String[] platforms = platformSequence.split(",");
                for (int i = 0; i < platforms.length; i++) {
                    // Entries equal to the head are skipped. For example, head "a" with sequence
                    // "a,b" gives [a, b]; nothing is appended if the list is empty.
                    if (interstitialLoader.addsListInter.size() != 0 && !interstitialLoader.addsListInter.get(0).equals(platforms[i])) {
                        interstitialLoader.addsListInter.add(platforms[i]);
                    }
                }
            } else {
                // An unknown mode or an empty string for the chosen mode skips the ad and calls
                // the callback directly.
                ActionListener listener = AdManager.interstitialAdListener;
                if (listener != null) {
                    listener.onAction();
                    AdManager.interstitialAdListener = null;
                }
            }
            if (interstitialLoader.addsListInter.size() != 0) {
                interstitialLoader.showInterstitialForPlatform(R.mipmap.ic_launcher, interstitialLoader.addsListInter.get(0), splashScreen);
            }
        }
    }
}
