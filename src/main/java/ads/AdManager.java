/*
 * Reads a cached JSON ad configuration from the app's own SharedPreferences into static fields and
 * prefs, then uses it to decide whether, where and in what order AdMob, Audience Network and
 * in-house ads are shown for interstitial, app-open and native placements. initAds applies the
 * config, reports a redirect, an update or readiness through InitCallback, and then starts the
 * SDKs and preloads native ads and interstitials. showInterstitial and loadNativeAd build a
 * platform list for each call, either a fixed sequence or a rotating pick.
 * showInterstitialForPlatform and showNativeForPlatform then try the head of that list and fall
 * back through showNextInterstitial and showNextNative. Most state is static and shared across
 * activities, including currentActivity, the pending callback, the preloaded native ads and the
 * rotation counters; getInstance refreshes currentActivity on every call. Ad ids rotate through
 * nextAdId, whose counters live in prefs and are reset by the constructor and by initAds.
 */
package ads;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.personal.adsdk.CustomAppOpenAds_Activity;
import com.personal.adsdk.CustomIntAds_Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.AppLinkLauncher;

import s5.aq;
import s5.ar;
import s5.au;
import s5.bu;
import s5.cr;
import s5.dr;
import s5.hf0;
import s5.hv;
import s5.l50;
import s5.mx;
import s5.nt;
import s5.ot;
import s5.ou;
import s5.p50;
import s5.r80;
import s5.rp;
import s5.rt;
import s5.s80;
import s5.st;
import s5.tr;
import s5.tt;
import s5.uq;
import s5.ut;
import s5.yu;

public class AdManager {
    /**
     * Preferences file named after the package and opened privately. It holds the cached
     * "response", the settings copied by assignValues, the nextAdId rotation counters and the
     * ADMOB_I and FACEBOOK_I fallback lists. The constructor and showAppOpenAd both reassign it to
     * the same file.
     */
    public static SharedPreferences appPrefs;
    /**
     * Counts loadNativeAd calls that get past the adShowStatus check. Starting at -1 makes the
     * first such call 0, so in alternate mode the first native goes to entry 0 of the alternate
     * list, the second to entry 1, and so on modulo the list length.
     */
    public static int adsRunsCountnativeAds = -1;
    /**
     * Activity used by every instance and static method to inflate views, start activities and
     * build ad loaders. The constructor and each getInstance call overwrite it, so it is always
     * the activity most recently passed to either.
     */
    public static Activity currentActivity;
    public static Context appContext;
    /**
     * Counts every showInterstitial call, including calls made while ads are off. It starts at -1,
     * so the first call sees 0, and because 0 modulo any interval is 0, the first call with ads on
     * passes the interval gate.
     */
    public static int adsRunsCount = -1;
    /**
     * The one pending completion callback for the interstitial and app-open flows. Each
     * showInterstitial or showAppOpenAd call replaces it, dismissInterstitialCallback fires and
     * clears it, and the in-house ad activities receive it directly. A second flow started before
     * the first finishes takes over the slot.
     */
    public static ActionListener interstitialAdListener;
    public static int mInterstitialAdCntr = -1;
    /**
     * Single instance created lazily by getInstance. Instance state such as the platform lists and
     * the loaded interstitials lives here and survives activity changes.
     */
    public static AdManager adsManager;
    public static String privacyPolicyLink = "";
    /**
     * AdMob native unit id for the current native request. loadNativeAd sets it from its argument,
     * showNativeForPlatform may replace it with a rotated id, and the three preload methods read
     * it. It is null until loadNativeAd has run once. The values "random" and "na" change what
     * showNativeForPlatform does.
     */
    public static String adUnitId;
    public static String accountLink = "";
    /**
     * Audience Network native id. loadNativeAd sets it and showNativeForPlatform rotates it; it is
     * null until loadNativeAd runs.
     */
    public static String fbAdUnitId;
    /**
     * Copied from app_updateAppDialogStatus. Only the value 1 makes initAds compare the app
     * version against the configured list.
     */
    public static int update;
    /**
     * When 1, a loaded interstitial is shown after a two-second wait dialog instead of at once.
     */
    public static int dialogBeforeAdShow;
    /**
     * When 1, initAds calls onInstallRequired instead of onReady, and no ad setup runs.
     */
    public static int redirectOtherAppStatus;
    /**
     * 0 turns off every placement; assignValues overwrites it, and a missing key also gives 0.
     */
    public static int adShowStatus = 1;
    /**
     * Click threshold from app_mainClickCntSwAd. It is stored one higher than configured unless it
     * is 0, so a configured 3 becomes 4 and 0 stays 0. The adjusted value is also written back to
     * prefs.
     */
    public static int mainClickCount;
    /**
     * Same rule as mainClickCount, read from app_innerClickCntSwAd.
     */
    public static int innerClickCount;
    /**
     * Only the value "1" lets interstitial calls skipped by the interval gate show an in-house
     * interstitial. A missing config key sets it to "", which turns this off.
     */
    public static String customAdsInterstitialActivity = "1";
    /**
     * The AdMob id arrays are filled from slot 1 onward, and assignValues leaves slot 0 empty.
     * nextAdId skips empty slots, so unused slots are never chosen as an id.
     */
    public static String[] bannerAdIds = {"", "", "", "", "", ""};
    /**
     * Slots 1 to 5 come from Interstitial1 to Interstitial5. The value "na" in slot 1 turns off
     * in-house interstitials, and "na" in slot 3 turns off the app-open path.
     */
    public static String[] interstitialAdIds = {"", "", "", "", "", ""};
    /**
     * Slots 1, 2 and 3 are preloaded by initAds as the medium, small and exit native ads.
     */
    public static String[] nativeAdIds = {"", "", "", "", "", ""};
    /**
     * Slots 1 to 3 are filled from AppOpen1 to AppOpen3. showAppOpenAd checks slot 1 for "na", and
     * slots 1 and 2 are mirrored into prefs as AppOpenID1 and AppOpenID2.
     */
    public static String[] appOpenAdIds = {"", "", "", ""};
    /**
     * The Audience Network arrays use slot 0 only. getStoredAdId returns slot 0 on "First", while
     * the fallback list it saves through joinAdIds starts at slot 1.
     */
    public static String[] fbInterstitialAdIds = {"", "", "", "", "", ""};
    public static String[] fbBannerAdIds = {"", "", "", "", "", ""};
    public static String[] fbNativeBannerAdIds = {"", "", "", "", "", ""};
    public static String[] fbNativeAdIds = {"", "", "", "", "", ""};
    /**
     * Promo slot flags. Each is enabled only by the exact string "1", and a missing config key
     * sets it to "". showAnimationBanners and showHeaderAnimation use the matching link and image
     * fields as given.
     */
    public static String qurekaButton = "0";
    public static String qurekalink = "";
    public static String qurekaimage = "";
    public static String preadChampButton = "0";
    public static String preadChampLink = "";
    public static String preadChampImage = "";
    public static String MGLLinkButtton = "0";
    public static String MGLLink = "";
    public static String MGLimage = "";
    public static String qurekaHeaderBtn = "0";
    public static String qurekaHeaderLink = "";
    public static String qurekaHeaderImage = "";
    /**
     * Toggles between 0 and 1 on each showHeaderAnimation call, and decides which of the two
     * header promos that call tries first.
     */
    public static int headerAnim = 0;
    public static String qurekaHeaderAppBtn = "0";
    public static String qurekaHeaderAppPackageName = "";
    public static String qurekaHeaderAppLogo = "";
    /**
     * Screen flags copied from config. They hold "1" until assignValues runs; after that, a
     * missing key leaves them as "".
     */
    public static String extraScreen1Enabled = "1";
    public static String extraScreen2Enabled = "1";
    /**
     * Preloaded AdMob native ads, one per layout. initAds and the preload methods fill them.
     * showNativeForPlatform shows one, sets it back to null so it is not shown twice, and starts a
     * new preload.
     */
    public static NativeAd nativeAdAdmobMedium = null;
    public static NativeAd nativeAdAdmobSmall = null;
    public static NativeAd nativeAdAdmobBig = null;
    /**
     * Third-party promo used by showPromoBanner. OpenAdsApp "1" enables it, and OpenAdsPackages
     * must hold a package name and a display name separated by "/".
     */
    public static String OpenAdsApp = "0";
    public static String OpenAdsPackages = "";
    public static String OpenAdsLogo = "";
    /**
     * Same rule as the extra screen flags: the default "1" holds until assignValues runs.
     */
    public static String firstSplashEnabled = "1";
    public static String exitScreenEnabled = "1";
    /**
     * Platform switches taken from each PLACEMENT block's ad_showAdStatus. Most checks require
     * exactly 1, but the native preload conditions only need a non-zero value.
     */
    public static int isAdmobShow = 0;
    public static int isFacebookShow = 0;
    public static int isCustomShow = 0;
    /**
     * ad_loadAdIdsType for each platform. 0 rotates through the configured ids with nextAdId on
     * each load. 2 starts from the first stored id and walks the saved fallback list after load
     * errors. Other values keep the id passed in. Native ads also rotate in mode 2.
     */
    public static int loadAdIdsAdmob = 0;
    public static int loadAdIdsFacebook = 0;
    /**
     * In-house ads parsed from the ad_pref file on the first getAdItemForPlacement call. While the
     * list stays empty, each call parses it again.
     */
    public static List<AdItem> adItems = new ArrayList<>();
    /**
     * Rotation indexes for in-house ads, one per placement. getAdItemForPlacement picks the entry
     * at count modulo the number of matching ads, and showNativeForPlatform advances nativecount
     * after each in-house native it shows.
     */
    public static int nativecount = 0;
    public static int interstitialCount = 0;
    public static int appOpenAdCount = 0;
    /**
     * The last AdMob interstitial that finished loading. A failed load sets it to null, and
     * showInterstitialForPlatform shows it only when it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    /**
     * Audience Network interstitial, replaced by a new object on every loadFacebookInterstitial
     * call. It is null until the first load starts.
     */
    public InterstitialAd fbInterstitialAd;
    /**
     * Wait dialog, rebuilt on each showInterstitialForPlatform call and shown only on the
     * delayed-show path.
     */
    public Dialog progressDialog;
    /**
     * Ids most recently passed to each platform's interstitial load. They are set when a load
     * starts, and preloadAds compares against them so it does not repeat a request for the same
     * id.
     */
    public String adidInterstitialAdMob = "";
    public String adidInterstitialFb = "";
    /**
     * Ordered platform names still to try for the current native or interstitial request. Index 0
     * is the platform being tried, showNextNative and showNextInterstitial remove it, and each new
     * request replaces the whole list.
     */
    public ArrayList<String> addsListNative;
    public ArrayList<String> addsListInter;

    /**
     * Builds the shared state from the activity: it opens the prefs file, resets the id rotation
     * counters and applies the cached config if one is stored. getInstance creates at most one
     * instance through this constructor.
     */
    public AdManager(Activity activity) {
        addsListNative = new ArrayList<>();
        addsListInter = new ArrayList<>();
        currentActivity = activity;

        appPrefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        // Load previous response
        String response = appPrefs.getString("response", "");

        // Resetting the counters makes each run rotate from the start. nextAdId increments before
        // it picks, so with three ids the first pick after a reset is the second id, then the
        // third, then the first.
        SharedPreferences.Editor edit = appPrefs.edit();
        edit.putInt("count_admob_B", 0);
        edit.putInt("count_admob_I", 0);
        edit.putInt("count_admob_N", 0);
        edit.putInt("count_facebook_B", 0);
        edit.putInt("count_facebook_NB", 0);
        edit.putInt("count_facebook_I", 0);
        edit.putInt("count_facebook_N", 0);
        // commit writes synchronously, so nextAdId reads the zeroed counters straight afterwards.
        edit.commit();

        // With no cached response the statics keep their field defaults. Malformed JSON throws
        // from the JSONObject constructor and is swallowed, which also leaves them unchanged.
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                assignValues(jsonObject);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the single instance and creates it on the first call. currentActivity is updated on
     * every call, even when the instance already exists, so later loads and views use the activity
     * passed last.
     */
    public static AdManager getInstance(Activity activity) {
        currentActivity = activity;
        if (adsManager == null) {
            adsManager = new AdManager(activity);
        }

        return adsManager;
    }

    /**
     * Returns 0 for a missing key, a value that cannot be read as an int, or a null object, so
     * absent settings read as off. org.json also accepts numeric strings here, so "1" gives 1.
     */
    public final int getInt(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getInt(key);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Returns "" when the key is missing or the object is null. Non-string values come back as
     * text, so 1 gives "1".
     */
    public final String getString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Applies a config object in a fixed order: APP_SETTINGS into statics and prefs, then the
     * Admob, Facebookaudiencenetwork and MyCustomAds placement blocks. A missing block throws out
     * of the try and stops everything after it. For example, a missing Facebook block leaves the
     * settings and AdMob ids applied, while the Facebook and in-house values stay as they were.
     */
    public final void assignValues(JSONObject jsonObject) {
        try {

            // If APP_SETTINGS is absent, nothing in this method changes.
            JSONObject jsonObjectAPPSettings = jsonObject.getJSONObject("APP_SETTINGS");


            accountLink = getString(jsonObjectAPPSettings, "app_accountLink");
            privacyPolicyLink = getString(jsonObjectAPPSettings, "app_privacyPolicyLink");
            update = getInt(jsonObjectAPPSettings, "app_updateAppDialogStatus");
            redirectOtherAppStatus = getInt(jsonObjectAPPSettings, "app_redirectOtherAppStatus");
            dialogBeforeAdShow = getInt(jsonObjectAPPSettings, "app_dialogBeforeAdShow");
            adShowStatus = getInt(jsonObjectAPPSettings, "app_adShowStatus");
            mainClickCount = getInt(jsonObjectAPPSettings, "app_mainClickCntSwAd");
            if (mainClickCount != 0)
                mainClickCount++;

            innerClickCount = getInt(jsonObjectAPPSettings, "app_innerClickCntSwAd");
            if (innerClickCount != 0)
                innerClickCount++;

            // These string settings become "" when their key is missing. Every check on them
            // compares with "1", so a missing key disables that feature.
            customAdsInterstitialActivity = (getString(jsonObjectAPPSettings, "CustomAdsInterstitial"));
            qurekaButton = (getString(jsonObjectAPPSettings, "Qurekalinkbutton"));
            qurekalink = (getString(jsonObjectAPPSettings, "Qurekalink"));
            qurekaimage = (getString(jsonObjectAPPSettings, "Qurekaimage"));
            preadChampButton = (getString(jsonObjectAPPSettings, "PreadChampLinkButton"));
            preadChampLink = (getString(jsonObjectAPPSettings, "PreadChampLink"));
            preadChampImage = (getString(jsonObjectAPPSettings, "PreadChampImage"));
            MGLLinkButtton = (getString(jsonObjectAPPSettings, "MGLLinkButtton"));
            MGLLink = (getString(jsonObjectAPPSettings, "MGLLink"));
            MGLimage = (getString(jsonObjectAPPSettings, "MGLImage"));

            qurekaHeaderBtn = (getString(jsonObjectAPPSettings, "QurekaHeader"));
            qurekaHeaderLink = (getString(jsonObjectAPPSettings, "QurekaHeaderLink"));
            qurekaHeaderImage = (getString(jsonObjectAPPSettings, "HeaderImage"));

            qurekaHeaderAppBtn = (getString(jsonObjectAPPSettings, "Headerappbutton"));
            qurekaHeaderAppPackageName = (getString(jsonObjectAPPSettings, "Headerapppackagename"));
            qurekaHeaderAppLogo = (getString(jsonObjectAPPSettings, "Headerapplogo"));
            firstSplashEnabled = (getString(jsonObjectAPPSettings, "SplshScreen"));
            exitScreenEnabled = (getString(jsonObjectAPPSettings, "ExitScreen"));
            extraScreen1Enabled = (getString(jsonObjectAPPSettings, "ExtraSceen1"));
            extraScreen2Enabled = (getString(jsonObjectAPPSettings, "ExtraSceen2"));

            OpenAdsApp = (getString(jsonObjectAPPSettings, "Oddthirdpartyapp"));
            OpenAdsPackages = (getString(jsonObjectAPPSettings, "Oddthirdpartyapplink"));
            OpenAdsLogo = (getString(jsonObjectAPPSettings, "Oddthirdpartyapplogo"));



            // True only for exactly 1. showAppOpenAd reads this value back from prefs.
            boolean app_AppOpenAdStatus = (getInt(jsonObjectAPPSettings, "app_AppOpenAdStatus") == 1);

            // The display rules for each format go to prefs rather than statics, and
            // showInterstitial and loadNativeAd read them from there on every call.
            SharedPreferences.Editor edit = appPrefs.edit();
            edit.putString("app_name", getString(jsonObjectAPPSettings, "app_name"));
            edit.putString("app_logo", getString(jsonObjectAPPSettings, "app_logo"));
            edit.putString("app_privacyPolicyLink", privacyPolicyLink);
            edit.putInt("app_updateAppDialogStatus", update);
            edit.putString("app_versionCode", getString(jsonObjectAPPSettings, "app_versionCode"));
            edit.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
            edit.putString("app_newPackageName", getString(jsonObjectAPPSettings, "app_newPackageName"));

            edit.putInt("app_adShowStatus", adShowStatus);

            // For each format three values are stored: the howShowAd mode (0 sequence, 1
            // alternate, anything else no ad), the comma-separated platform sequence, and the
            // alternate platform list.
            edit.putInt("app_howShowAdInterstitial", getInt(jsonObjectAPPSettings, "app_howShowAdInterstitial"));
            edit.putString("app_adPlatformSequenceInterstitial", getString(jsonObjectAPPSettings, "app_adPlatformSequenceInterstitial"));
            edit.putString("app_alernateAdShowInterstitial", getString(jsonObjectAPPSettings, "app_alernateAdShowInterstitial"));

            edit.putInt("app_howShowAdNative", getInt(jsonObjectAPPSettings, "app_howShowAdNative"));
            edit.putString("app_adPlatformSequenceNative", getString(jsonObjectAPPSettings, "app_adPlatformSequenceNative"));
            edit.putString("app_alernateAdShowNative", getString(jsonObjectAPPSettings, "app_alernateAdShowNative"));

            edit.putInt("app_howShowAdBanner", getInt(jsonObjectAPPSettings, "app_howShowAdBanner"));
            edit.putString("app_adPlatformSequenceBanner", getString(jsonObjectAPPSettings, "app_adPlatformSequenceBanner"));
            edit.putString("app_alernateAdShowBanner", getString(jsonObjectAPPSettings, "app_alernateAdShowBanner"));

            edit.putInt("app_mainClickCntSwAd", mainClickCount);
            edit.putInt("app_innerClickCntSwAd", innerClickCount);

            edit.putBoolean("app_AppOpenAdStatus", app_AppOpenAdStatus);
            // Committed before the PLACEMENT blocks are read, so these settings persist even if a
            // placement block is missing.
            edit.commit();


            JSONObject jsonObjectAdmob = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");

            isAdmobShow = (getInt(jsonObjectAdmob, "ad_showAdStatus"));
            loadAdIdsAdmob = (getInt(jsonObjectAdmob, "ad_loadAdIdsType"));


            // Only Banner1 is read for AdMob banners, and the rest of the array stays empty.
            bannerAdIds[1] = (getString(jsonObjectAdmob, "Banner1"));
            interstitialAdIds[1] = (getString(jsonObjectAdmob, "Interstitial1"));
            interstitialAdIds[2] = (getString(jsonObjectAdmob, "Interstitial2"));
            interstitialAdIds[3] = (getString(jsonObjectAdmob, "Interstitial3"));
            interstitialAdIds[4] = (getString(jsonObjectAdmob, "Interstitial4"));
            interstitialAdIds[5] = (getString(jsonObjectAdmob, "Interstitial5"));

            nativeAdIds[1] = (getString(jsonObjectAdmob, "Native1"));
            nativeAdIds[2] = (getString(jsonObjectAdmob, "Native2"));
            nativeAdIds[3] = (getString(jsonObjectAdmob, "Native3"));

            appOpenAdIds[1] = (getString(jsonObjectAdmob, "AppOpen1"));
            appOpenAdIds[2] = (getString(jsonObjectAdmob, "AppOpen2"));
            appOpenAdIds[3] = (getString(jsonObjectAdmob, "AppOpen3"));



            SharedPreferences.Editor appOpenEdit = appPrefs.edit();
            appOpenEdit.putString("AppOpenID1", appOpenAdIds[1]);
            appOpenEdit.putString("AppOpenID2", appOpenAdIds[2]);
            appOpenEdit.commit();

            JSONObject jsonObjectFacebook = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");

            isFacebookShow = (getInt(jsonObjectFacebook, "ad_showAdStatus"));
            loadAdIdsFacebook = (getInt(jsonObjectFacebook, "ad_loadAdIdsType"));

            // Audience Network ids go into slot 0 of their arrays, while the AdMob ids start at
            // slot 1.
            fbBannerAdIds[0] = (getString(jsonObjectFacebook, "Banner1"));
            fbNativeBannerAdIds[0] = (getString(jsonObjectFacebook, "NativeBanner1"));
            fbInterstitialAdIds[0] = (getString(jsonObjectFacebook, "Interstitial1"));
            fbNativeAdIds[0] = (getString(jsonObjectFacebook, "Native1"));

            JSONObject jsonObjectCustom = jsonObject.getJSONObject("PLACEMENT").getJSONObject("MyCustomAds");

            // Only the show switch is read for in-house ads; getAdItemForPlacement supplies their
            // content.
            isCustomShow = (getInt(jsonObjectCustom, "ad_showAdStatus"));


        } catch (Exception ex) {

        }
    }

    /**
     * Applies the cached "response" JSON and reports the result to initCallback. Without a cached
     * response nothing runs and no callback fires. appv is matched against the comma-separated
     * app_versionCode list.
     */
    public void initAds(InitCallback initCallback, int appv) {

        // Load previous
        String response = appPrefs.getString("response", "");

        // Same counter reset as the constructor, so each initAds call starts id rotation over.
        SharedPreferences.Editor edit = appPrefs.edit();
        edit.putInt("count_admob_B", 0);
        edit.putInt("count_admob_I", 0);
        edit.putInt("count_admob_N", 0);
        edit.putInt("count_facebook_B", 0);
        edit.putInt("count_facebook_NB", 0);
        edit.putInt("count_facebook_I", 0);
        edit.putInt("count_facebook_N", 0);
        edit.commit();

        // An unparsable response is swallowed. Everything below then runs with the static values
        // left by the constructor or an earlier call.
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                assignValues(jsonObject);


                try {
                    // EXTRA_DATA is optional; a missing block or an exception from onSettings is
                    // swallowed and init goes on.
                    JSONObject jsonObjectAPPSettings = jsonObject.getJSONObject("EXTRA_DATA");
                    initCallback.onSettings(jsonObjectAPPSettings);
                    jsonObject.getJSONObject("EXTRA_DATA").toString();
                } catch (Exception ex) {
                    ex.getMessage();
                }
            } catch (Exception ignored) {

            }
            // This check runs after the JSON block, so on a parse failure the previous static
            // value decides. A redirect wins over the update check and ad setup: no ad SDK starts
            // and onReady is not called.
            if (redirectOtherAppStatus == 1) {
                // The target package comes from prefs, so it is "" if no config ever wrote
                // app_newPackageName.
                String packageName = appPrefs.getString("app_newPackageName", "");
                initCallback.onInstallRequired(packageName);
            } else {
                if (update == 1) {
                    // The prefs copy of the same setting must also be 1 before the version list is
                    // checked.
                    int updateStatus = appPrefs.getInt("app_updateAppDialogStatus", 0);
                    boolean isupdate = false;
                    if (updateStatus == 1) {
                        String[] listVersionCode;
                        // appv is compared as text against each entry, with no trimming. With
                        // "12,13" and appv 13 the update path is taken, but with "12, 13" the
                        // entry is " 13" and nothing matches.
                        listVersionCode = appPrefs.getString("app_versionCode", "").split(",");
                        try {
                            if (Arrays.asList(listVersionCode).contains("" + appv))
                                isupdate = true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (isupdate) {
                        // The update URL is the store listing for this app's own package, not the
                        // configured app_newPackageName.
                        String url = "https://play.google.com/store/apps/details?id=" + currentActivity.getPackageName();
                        initCallback.onUpdateRequired(url);
                        // Returning here skips onReady and every ad load.
                        return;
                    }
                }
                initCallback.onReady();
                // onReady has already fired, so the app goes on while the SDK setup and
                // preloads below start.
                if (isAdmobShow == 1) {
                    // Starts the AdMob SDK and passes it a NoOpResultListener. The setup is
                    // synchronized, any RemoteException from it is swallowed, and a null
                    // currentActivity throws IllegalArgumentException on the setup path.
                    Activity activity = currentActivity;
                    NoOpResultListener initListener = new NoOpResultListener();
                    ut mobileAds = ut.a();
                    synchronized (mobileAds.c) {
                        if (mobileAds.e) {
                            ut.a().b.add(initListener);
                        } else if (mobileAds.f) {
                            mobileAds.c();
                        } else {
                            mobileAds.e = true;
                            ut.a().b.add(initListener);
                            if (activity == null) {
                                throw new IllegalArgumentException("Context cannot be null.");
                            }
                            try {
                                if (l50.a == null) {
                                    l50.a = new l50();
                                }
                                l50.a.a(activity, null);
                                mobileAds.d(activity);
                                mobileAds.d.v2(new tt(mobileAds));
                                mobileAds.d.S3(new p50());
                                mobileAds.d.b();
                                mobileAds.d.g2(null, new ObjectWrapper<>(null));
                                hv.a(activity);
                                yu<Boolean> flag = hv.j3;
                                if (!dr.a.d.a(flag).booleanValue() && !mobileAds.b().endsWith("0")) {
                                    mobileAds.h = new st(mobileAds);
                                    hf0.a.post(new rt(mobileAds, initListener));
                                }
                            } catch (RemoteException ignored) {
                            }
                        }
                    }
                }

                // Audience Network is initialized only when its switch is exactly 1. The given
                // string is then registered as a test device with it.
                if (isFacebookShow == 1) {
                    AudienceNetworkAds.initialize(currentActivity);
                    AdSettings.addTestDevice("HASHED ID");

                }

                // Medium native preload from nativeAdIds[1]. Because the condition is an OR, the
                // request is sent whenever AdMob is switched on, even with an empty id, and
                // whenever the id is set, even with AdMob off. The result goes to a
                // MediumNativePreloadListener built with the same id.
                String nativeUnitId = nativeAdIds[1];
                if (!nativeUnitId.isEmpty() || isAdmobShow != 0) {
                    Activity activity = currentActivity;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ar clientFactory = cr.a.c;
                    p50 adapterCreator = new p50();
                    // A loader builder for the activity and unit id. The steps below attach the
                    // load listener, the options and the failure listener before the loader is
                    // built.
                    tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
                    MediumNativePreloadListener loadListener = new MediumNativePreloadListener(nativeUnitId);
                    try {
                        loaderBuilder.d4(new s80(loadListener));
                    } catch (RemoteException ignored) {
                    }
                    VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                    VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                    try {
                        loaderBuilder.h1(new mx(4, false, -1, false, 1, new ou(videoOptions), false, 0));
                    } catch (RemoteException ignored) {
                    }
                    NativePreloadAdListener adListener = new NativePreloadAdListener();
                    try {
                        loaderBuilder.g1(new rp(adListener));
                    } catch (RemoteException ignored) {
                    }
                    AdLoader adLoader;
                    try {
                        // If building the loader throws RemoteException, a fallback AdLoader is
                        // built instead, so adLoader is never null when the request is sent.
                        adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
                    } catch (RemoteException e) {
                        bu emptyLoader = new bu();
                        adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
                    }
                    nt requestBuilder = new nt();
                    // Each request built in this class adds the same fixed string to this list.
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    ot request = new ot(requestBuilder);
                    try {
                        // A RemoteException while sending is swallowed, so the preload silently
                        // does not happen.
                        adLoader.c.e0(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException ignored) {
                    }
                }

                nativeUnitId = nativeAdIds[2];
                // Clearing the small and exit slots before their preloads means a show that comes
                // before the new ad arrives requests one live rather than reusing an older ad.
                nativeAdAdmobSmall = null;

                if (!nativeUnitId.isEmpty() || isAdmobShow != 0) {
                    Activity activity = currentActivity;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ar clientFactory = cr.a.c;
                    p50 adapterCreator = new p50();
                    tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
                    // The small preload attaches no native or video options, unlike the medium and
                    // exit preloads.
                    SmallNativePreloadListener loadListener = new SmallNativePreloadListener(nativeUnitId);
                    try {
                        loaderBuilder.d4(new s80(loadListener));
                    } catch (RemoteException ignored) {
                    }
                    NativePreloadAdListener adListener = new NativePreloadAdListener();
                    try {
                        loaderBuilder.g1(new rp(adListener));
                    } catch (RemoteException ignored) {
                    }
                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
                    } catch (RemoteException e) {
                        bu emptyLoader = new bu();
                        adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
                    }
                    nt requestBuilder = new nt();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    ot request = new ot(requestBuilder);
                    try {
                        adLoader.c.e0(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException ignored) {
                    }
                }


                nativeUnitId = nativeAdIds[3];
                nativeAdAdmobBig = null;

                if (!nativeUnitId.isEmpty() || isAdmobShow != 0) {
                    Activity activity = currentActivity;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ar clientFactory = cr.a.c;
                    p50 adapterCreator = new p50();
                    tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
                    ExitNativePreloadListener loadListener = new ExitNativePreloadListener(nativeUnitId);
                    try {
                        loaderBuilder.d4(new s80(loadListener));
                    } catch (RemoteException ignored) {
                    }
                    VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                    VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                    try {
                        loaderBuilder.h1(new mx(4, false, -1, false, 1, new ou(videoOptions), false, 0));
                    } catch (RemoteException ignored) {
                    }
                    NativePreloadAdListener adListener = new NativePreloadAdListener();
                    try {
                        loaderBuilder.g1(new rp(adListener));
                    } catch (RemoteException ignored) {
                    }
                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
                    } catch (RemoteException e) {
                        bu emptyLoader = new bu();
                        adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
                    }
                    nt requestBuilder = new nt();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    ot request = new ot(requestBuilder);
                    try {
                        adLoader.c.e0(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException ignored) {
                    }
                }


                // Interstitial slots 1 to 5 all go to this instance.
                AdManager.getInstance(currentActivity).preloadAds(currentActivity, interstitialAdIds[1], "");

                // Each call resolves its own id through preloadAds. With loadAdIdsAdmob 2 every
                // call becomes slot 1, so only the first starts a request and the duplicate check
                // skips the rest. The Facebook id passed is "", so Audience Network interstitials
                // start here only when loadAdIdsFacebook is 2, which swaps in slot 0; again only
                // the first call loads. All AdMob loads write to the one admobInterstitialAd
                // field, so the last to finish is kept.
                AdManager.getInstance(currentActivity).preloadAds(currentActivity, interstitialAdIds[2], "");
                AdManager.getInstance(currentActivity).preloadAds(currentActivity, interstitialAdIds[3], "");
                AdManager.getInstance(currentActivity).preloadAds(currentActivity, interstitialAdIds[4], "");
                AdManager.getInstance(currentActivity).preloadAds(currentActivity, interstitialAdIds[5], "");


            }
        }


    }

    /**
     * Refills nativeAdAdmobBig with adUnitId after an exit ad has been shown. loadNativeAd must
     * have set adUnitId first, because it is null before that. A load failure is ignored and
     * leaves the slot null, so the next exit ad is requested live.
     */
    public static void preloadExitNative() {
        if (!adUnitId.isEmpty() || isAdmobShow != 0) {
            Activity activity = currentActivity;
            String nativeUnitId = adUnitId;
            Preconditions.checkNotNull(activity, "context cannot be null");
            ar clientFactory = cr.a.c;
            p50 adapterCreator = new p50();
            tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
            // The loaded ad replaces whatever is already in the slot.
            NativeAd.OnNativeAdLoadedListener loadListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    nativeAdAdmobBig = nativeAd;
                }
            };
            try {
                loaderBuilder.d4(new s80(loadListener));
            } catch (RemoteException ignored) {
            }
            // Default video options are wrapped in native options for the exit layout's media
            // view.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.e = videoOptions;
            NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
            try {
                loaderBuilder.h1(new mx(nativeOptions));
            } catch (RemoteException ignored) {
            }
            // Both callbacks are empty, so a preload never moves on to another platform.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }

                @Override
                public void onAdOpened() {
                }
            };
            try {
                loaderBuilder.g1(new rp(adListener));
            } catch (RemoteException ignored) {
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
            } catch (RemoteException e) {
                bu emptyLoader = new bu();
                adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
            }
            nt requestBuilder = new nt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ot request = new ot(requestBuilder);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ignored) {
            }
        }
    }

    /**
     * Same as preloadExitNative, but the result fills nativeAdAdmobMedium for the medium layout.
     */
    public static void preloadMedNative() {
        if (!adUnitId.isEmpty() || isAdmobShow != 0) {
            Activity activity = currentActivity;
            String nativeUnitId = adUnitId;
            Preconditions.checkNotNull(activity, "context cannot be null");
            ar clientFactory = cr.a.c;
            p50 adapterCreator = new p50();
            tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
            NativeAd.OnNativeAdLoadedListener loadListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    nativeAdAdmobMedium = nativeAd;
                }
            };
            try {
                loaderBuilder.d4(new s80(loadListener));
            } catch (RemoteException ignored) {
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.e = videoOptions;
            NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
            try {
                loaderBuilder.h1(new mx(nativeOptions));
            } catch (RemoteException ignored) {
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }

                @Override
                public void onAdOpened() {
                }
            };
            try {
                loaderBuilder.g1(new rp(adListener));
            } catch (RemoteException ignored) {
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
            } catch (RemoteException e) {
                bu emptyLoader = new bu();
                adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
            }
            nt requestBuilder = new nt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ot request = new ot(requestBuilder);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ignored) {
            }
        }
    }

    /**
     * Same pattern again for nativeAdAdmobSmall, with no native or video options.
     */
    public static void preloadSmallNative() {
        if (!adUnitId.isEmpty() || isAdmobShow != 0) {
            Activity activity = currentActivity;
            String nativeUnitId = adUnitId;
            Preconditions.checkNotNull(activity, "context cannot be null");
            ar clientFactory = cr.a.c;
            p50 adapterCreator = new p50();
            tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
            NativeAd.OnNativeAdLoadedListener loadListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    nativeAdAdmobSmall = nativeAd;
                }
            };
            try {
                loaderBuilder.d4(new s80(loadListener));
            } catch (RemoteException ignored) {
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }

                @Override
                public void onAdOpened() {
                }
            };
            try {
                loaderBuilder.g1(new rp(adListener));
            } catch (RemoteException ignored) {
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
            } catch (RemoteException e) {
                bu emptyLoader = new bu();
                adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
            }
            nt requestBuilder = new nt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ot request = new ot(requestBuilder);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ignored) {
            }
        }
    }

    /**
     * Runs the app-open step and then hands control back through adListener. The callback fires at
     * once when ads are off, when app_AppOpenAdStatus is false, when either checked slot is "na",
     * or when no in-house ad matches "AppOpen". Otherwise the in-house app-open activity takes the
     * callback. The only ad shown here is the in-house one.
     */
    public void showAppOpenAd(Context context, ActionListener adListener) {


        // Stored first so the same callback object is handed to the in-house activity below.
        interstitialAdListener = adListener;

        // adListener must be non-null here, because it is called without a check.
        if (adShowStatus == 0) {
            adListener.onAction();
        } else {
            // The flag is read from prefs, not statics, so it reflects the last assignValues
            // commit.
            appPrefs = currentActivity.getSharedPreferences(currentActivity.getPackageName(), Context.MODE_PRIVATE);
            if (!appPrefs.getBoolean("app_AppOpenAdStatus", false)) {
                if (interstitialAdListener == null)
                    return;
                interstitialAdListener.onAction();

            } else {
                // The value "na" in either interstitial slot 3 or app-open slot 1 skips the ad.
                if (interstitialAdIds[3].equalsIgnoreCase("na") ||
                        appOpenAdIds[1].equalsIgnoreCase("na")) {
                    if (interstitialAdListener == null)
                        return;
                    interstitialAdListener.onAction();

                } else {

                    AdItem adItem = AdManager.this.getInstance(currentActivity).getAdItemForPlacement("AppOpen");
                    if (adItem != null) {
                        Activity activity = currentActivity;
                        ActionListener callback = interstitialAdListener;
                        // The activity, the chosen ad and the callback reach
                        // CustomAppOpenAds_Activity through its static fields. These must be set
                        // before startActivity, because the intent carries no extras.
                        CustomAppOpenAds_Activity.activity = activity;
                        CustomAppOpenAds_Activity.adItem = adItem;
                        CustomAppOpenAds_Activity.adCallback = callback;
                        // Returning here keeps interstitialAdListener set, since the callback now
                        // belongs to the started activity.
                        activity.startActivity(new Intent(CustomAppOpenAds_Activity.activity, CustomAppOpenAds_Activity.class));
                        return;
                    } else {
                        if (interstitialAdListener == null) {
                            return;
                        }
                        interstitialAdListener.onAction();
                    }


                }
            }
        }

        // Cleared after the immediate callbacks, so a later dismissInterstitialCallback cannot
        // fire the same listener a second time.
        interstitialAdListener = null;
    }

    /**
     * Entry point for an interstitial. logoResId is a drawable resource id shown in the wait dialog. A
     * non-empty providedAdNetwork replaces the configured platform list. adInterval sets how often a
     * call reaches the ad networks. adListener is kept in the static interstitialAdListener and
     * must be non-null when adShowStatus is 0.
     */
    public void showInterstitial(int logoResId, Context context, ActionListener adListener, String providedAdNetwork, int adInterval) {
        // Kept in the static slot because the platform methods and load callbacks reach it later,
        // possibly after this call returns.
        interstitialAdListener = adListener;

        // Incremented before the adShowStatus check, so calls made with ads off still move the
        // interval gate.
        adsRunsCount++;

        if (adShowStatus == 0) {
            adListener.onAction();
        } else {
            // Gate on adInterval. With 3, calls 0, 3, 6 and so on reach the networks, while calls 1,
            // 2, 4 and 5 take this branch. With 0 the gate is off and every call reaches the
            // networks.
            if (adInterval != 0 && adsRunsCount % adInterval != 0) {
                // Skipped calls can still show an in-house interstitial when the flag is "1", slot
                // 1 is not "na" and an ad matches "Interstitial". CustomIntAds_Activity then gets
                // the callback, and the return leaves it stored. If show throws, the return still
                // happens and the callback is not fired here.
                if (customAdsInterstitialActivity.equals("1") && !interstitialAdIds[1].equalsIgnoreCase("na")) {
                    AdItem adItem = AdManager.this.getInstance(currentActivity).getAdItemForPlacement("Interstitial");
                    if (adItem != null) {
                        try {
                            CustomIntAds_Activity.show(currentActivity, interstitialAdListener, adItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
                // With no in-house ad, the caller continues at once.
                if (interstitialAdListener == null)
                    return;
                interstitialAdListener.onAction();

            } else {
                // Counts only calls that reach the networks and drives alternate mode (showMode == 1).
                // It starts at -1, so the first such call uses 0.
                mInterstitialAdCntr++;
                // The modes and lists come from prefs, where assignValues wrote them.
                int showMode = appPrefs.getInt("app_howShowAdInterstitial", 0);
                String platformSequence = appPrefs.getString("app_adPlatformSequenceInterstitial", "");
                String alternatePlatforms = appPrefs.getString("app_alernateAdShowInterstitial", "");

                // A list supplied by the caller overrides the config and forces sequence mode.
                // "MyCustomAds" gives a one-entry list, and "Admob,MyCustomAds" tries AdMob first.
                if (!providedAdNetwork.isEmpty()) {
                    platformSequence = providedAdNetwork;
                    showMode = 0;
                }
                // A new list replaces any list that a previous call was still walking.
                addsListInter = new ArrayList<>();
                if (showMode == 0) {
                    if (!platformSequence.isEmpty()) {
                        //Sequence
                        String addArray[] = platformSequence.split(",");
                        // Entries are not trimmed. In "Admob, MyCustomAds" the second entry is "
                        // MyCustomAds", which no platform branch matches, so it is passed over.
                        for (int i = 0; i < addArray.length; i++)
                            addsListInter.add(addArray[i]);
                    } else {
                        // With no platforms configured, the caller continues at once.
                        if (interstitialAdListener != null) {
                            interstitialAdListener.onAction();
                            interstitialAdListener = null;
                        }
                        return;
                    }
                } else if (showMode == 1) {
                    if (!alternatePlatforms.isEmpty()) {
                        String addArray[] = alternatePlatforms.split(",");
                        // Alternate mode puts the entry of alternatePlatforms at mInterstitialAdCntr % length
                        // first. Only remainders up to 10 are checked, so with more than 11
                        // entries a larger remainder adds nothing and the list stays empty.
                        for (int i = 0; i <= 10; i++) {
                            if (mInterstitialAdCntr % addArray.length == i)
                                addsListInter.add(addArray[i]);

                        }
                        // Every entry of the sequence that differs from the first pick is then
                        // appended as a fallback. Example: alternatePlatforms is "Admob,MyCustomAds", platformSequence is
                        // "Admob,Facebookaudiencenetwork,MyCustomAds" and the counter is 1, giving
                        // the list MyCustomAds, Admob, Facebookaudiencenetwork.
                        addArray = platformSequence.split(",");
                        for (int i = 0; i < addArray.length; i++) {
                            if (addsListInter.size() != 0 && !addsListInter.get(0).equals(addArray[i]))
                                addsListInter.add(addArray[i]);
                        }

                    } else {
                        if (interstitialAdListener != null) {
                            interstitialAdListener.onAction();
                            interstitialAdListener = null;
                        }
                        return;
                    }
                } else {
                    // Modes other than 0 and 1 mean no interstitial.
                    if (interstitialAdListener != null) {
                        interstitialAdListener.onAction();
                        interstitialAdListener = null;
                    }
                    return;
                }
                // Tries the head of the list. showInterstitialForPlatform moves on through
                // showNextInterstitial after a miss. The callback fires when the list runs out,
                // when a walk ends early, or when a shown Audience Network ad is dismissed.
                if (addsListInter.size() != 0) {
                    showInterstitialForPlatform(logoResId, addsListInter.get(0), context);
                }
                return;
            }
        }
        // Reached after the immediate callbacks of the ads-off path and the gated path; clearing
        // the slot stops a second firing.
        interstitialAdListener = null;
    }

    /**
     * Shows a native ad in viewGroup: nativeType "1" is medium, "2" small and "3" exit. A hidden
     * placeholder goes in first, so the container is cleared even when ads are off or every
     * platform misses. nativeColor is a hex color without '#', such as "FFFFFF"; Color.parseColor
     * throws on anything else.
     */
    public void loadNativeAd(ViewGroup viewGroup, String nativeColor, String nativeType, String addIdNative, String addIdFacebook) {
        // A placeholder goes in first. The medium layout is inflated by default, so a nativeType
        // other than "1", "2" or "3" keeps it.
        LayoutInflater inflater = currentActivity.getLayoutInflater();
        View adView = inflater.inflate(R.layout.ad_unit_admob_med, null);

        if (nativeType.equals("1")) {
            // Setup FrameLayout params
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (currentActivity.getResources().getDisplayMetrics().heightPixels) * 40 / 100
            );
            // Only the medium type resizes the container, to 40 percent of the screen height: on a
            // 2000-pixel-high screen that is 800 pixels.
            viewGroup.setLayoutParams(params);

            inflater = currentActivity.getLayoutInflater();
            adView = inflater.inflate(R.layout.ad_unit_admob_med, null);
        } else if (nativeType.equals("2")) {
            inflater = currentActivity.getLayoutInflater();
            adView = inflater.inflate(R.layout.ad_unit_admob_small, null);

        } else if (nativeType.equals("3")) {
            inflater = currentActivity.getLayoutInflater();
            adView = inflater.inflate(R.layout.ad_unit_admob_exit, null);

        }

        // Every native layout used here must contain ll_space and adview, or the lookups below
        // fail.
        LinearLayout llSpace = (LinearLayout) adView.findViewById(R.id.ll_space);
        llSpace.setBackgroundColor(Color.parseColor("#" + nativeColor));

        // The variable is typed as FrameLayout, which holds because NativeAdView is a FrameLayout.
        // The view stays invisible until an ad fills it.
        final FrameLayout adViewLayout = (NativeAdView) adView.findViewById(R.id.adview);
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        adViewLayout.setVisibility(View.INVISIBLE);

        // The ids go into statics before the adShowStatus check, so later preloads use them even
        // when this call shows nothing.
        AdManager.adUnitId = addIdNative;
        AdManager.fbAdUnitId = addIdFacebook;
        if (adShowStatus == 0) {
            return;

        }

        adsRunsCountnativeAds++;
        int showMode = appPrefs.getInt("app_howShowAdNative", 0);
        String platformSequence = appPrefs.getString("app_adPlatformSequenceNative", "");
        String alternatePlatforms = appPrefs.getString("app_alernateAdShowNative", "");

        // Replaces any list that a previous native request was still walking.
        addsListNative = new ArrayList<>();
        if (showMode == 0) {
            if (!platformSequence.isEmpty()) {
                String addArray[] = platformSequence.split(",");
                for (int i = 0; i < addArray.length; i++)
                    addsListNative.add(addArray[i]);
            } else {
                // With no platforms, or with an unknown mode, the hidden placeholder stays in
                // place.
                return;
            }
        } else if (showMode == 1) {
            if (!alternatePlatforms.isEmpty()) {
                String addArray[] = alternatePlatforms.split(",");
                // Same selection as showInterstitial: the alternatePlatforms pick goes first, then the other
                // sequence entries as fallbacks.
                for (int i = 0; i <= 10; i++) {
                    if (adsRunsCountnativeAds % addArray.length == i)
                        addsListNative.add(addArray[i]);
                }
                addArray = platformSequence.split(",");
                for (int i = 0; i < addArray.length; i++) {
                    if (addsListNative.size() != 0 && !addsListNative.get(0).equals(addArray[i]))
                        addsListNative.add(addArray[i]);
                }
            } else {
                return;
            }
        } else {
            return;
        }
        // The walk goes through showNativeForPlatform and showNextNative until a platform fills
        // the container or the list runs out.
        if (addsListNative.size() != 0) {
            String addType = addsListNative.get(0);
            showNativeForPlatform(addType, viewGroup, nativeType, nativeColor);
        }
    }

    /**
     * Tries one platform for the native container. AdMob uses the matching preloaded ad if there
     * is one and then refreshes it; otherwise it requests one live, and NativeFallbackListener
     * gets the same arguments that showNextNative takes. The Facebookaudiencenetwork branch only
     * advances fbAdUnitId and moves on. MyCustomAds inflates an in-house layout. Any other or
     * disabled platform moves straight to the next entry.
     */
    public final void showNativeForPlatform(String addType, final ViewGroup viewGroup, final String nativeType, final String nativeColor) {
        if (addType.equals("Admob") && isAdmobShow == 1) {
            // In modes 0 and 2, or when the id is "random", a non-empty id is replaced by the next
            // rotated native id. With Native1 to Native3 all set and the counter reset, rotation
            // gives Native2, then Native3, then Native1. The new id stays in adUnitId for the
            // preloads that follow.
            if ((loadAdIdsAdmob == 0) || (loadAdIdsAdmob == 2) || adUnitId.equals("random")) {
                if (!adUnitId.isEmpty()) {
                    adUnitId = nextAdId("Admob", "N");

                }

            }
            // The medium type needs a non-empty id with AdMob on. The preloaded medium ad is used
            // first and set to null so it is shown once, and preloadMedNative then refills it.
            if (nativeType.equals("1")) {
                if (!adUnitId.isEmpty() && isAdmobShow != 0) {

                    if (nativeAdAdmobMedium != null) {

                        populateMediumNativeAd(nativeAdAdmobMedium, viewGroup, nativeColor);
                        nativeAdAdmobMedium = null;
                        preloadMedNative();
                    } else if (!adUnitId.isEmpty() || isAdmobShow != 0) {
                        // Live load when nothing is preloaded. MediumNativeLoadListener is given
                        // this instance, the container and the color.
                        Activity activity = currentActivity;
                        String nativeUnitId = adUnitId;
                        Preconditions.checkNotNull(activity, "context cannot be null");
                        ar clientFactory = cr.a.c;
                        p50 adapterCreator = new p50();
                        tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
                        MediumNativeLoadListener loadListener = new MediumNativeLoadListener(this, viewGroup, nativeColor);
                        try {
                            loaderBuilder.d4(new s80(loadListener));
                        } catch (RemoteException ignored) {
                        }
                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                        nativeOptionsBuilder.e = videoOptions;
                        NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
                        try {
                            loaderBuilder.h1(new mx(nativeOptions));
                        } catch (RemoteException ignored) {
                        }
                        NativeFallbackListener adListener = new NativeFallbackListener(this, viewGroup, nativeType, nativeColor);
                        try {
                            loaderBuilder.g1(new rp(adListener));
                        } catch (RemoteException ignored) {
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
                        } catch (RemoteException e) {
                            bu emptyLoader = new bu();
                            adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
                        }
                        nt requestBuilder = new nt();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        ot request = new ot(requestBuilder);
                        try {
                            adLoader.c.e0(adLoader.a.a(adLoader.b, request));
                        } catch (RemoteException ignored) {
                        }
                    }
                } else {
                    // An empty id moves on to the next platform instead of leaving the
                    // placeholder.
                    showNextNative(viewGroup, nativeType, nativeColor);
                }
            } else if (nativeType.equals("2")) {
                // The small type follows the same flow with the small slot,
                // SmallNativeLoadListener and no native options.
                if (!adUnitId.isEmpty() && isAdmobShow != 0) {
                    if (nativeAdAdmobSmall != null) {
                        populateSmallNativeAd(nativeAdAdmobSmall, viewGroup, nativeColor);
                        nativeAdAdmobSmall = null;
                        preloadSmallNative();
                    } else if (!adUnitId.isEmpty() || isAdmobShow != 0) {
                        Activity activity = currentActivity;
                        String nativeUnitId = adUnitId;
                        Preconditions.checkNotNull(activity, "context cannot be null");
                        ar clientFactory = cr.a.c;
                        p50 adapterCreator = new p50();
                        tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
                        SmallNativeLoadListener loadListener = new SmallNativeLoadListener(this, viewGroup, nativeColor);
                        try {
                            loaderBuilder.d4(new s80(loadListener));
                        } catch (RemoteException ignored) {
                        }
                        NativeFallbackListener adListener = new NativeFallbackListener(this, viewGroup, nativeType, nativeColor);
                        try {
                            loaderBuilder.g1(new rp(adListener));
                        } catch (RemoteException ignored) {
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
                        } catch (RemoteException e) {
                            bu emptyLoader = new bu();
                            adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
                        }
                        nt requestBuilder = new nt();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        ot request = new ot(requestBuilder);
                        try {
                            adLoader.c.e0(adLoader.a.a(adLoader.b, request));
                        } catch (RemoteException ignored) {
                        }
                    }
                } else {
                    showNextNative(viewGroup, nativeType, nativeColor);
                }
            } else if (nativeType.equals("3")) {
                // The exit type follows the same flow with nativeAdAdmobBig and
                // ExitNativeLoadListener.
                if (!adUnitId.isEmpty() && isAdmobShow != 0) {
                    if (nativeAdAdmobBig != null) {

                        populateExitNativeAd(nativeAdAdmobBig, viewGroup, nativeColor);
                        nativeAdAdmobBig = null;
                        preloadExitNative();
                    } else if (!adUnitId.isEmpty() || isAdmobShow != 0) {
                        Activity activity = currentActivity;
                        String nativeUnitId = adUnitId;
                        Preconditions.checkNotNull(activity, "context cannot be null");
                        ar clientFactory = cr.a.c;
                        p50 adapterCreator = new p50();
                        tr loaderBuilder = (tr) new uq(clientFactory, activity, nativeUnitId, adapterCreator).d(activity, false);
                        ExitNativeLoadListener loadListener = new ExitNativeLoadListener(this, viewGroup, nativeColor);
                        try {
                            loaderBuilder.d4(new s80(loadListener));
                        } catch (RemoteException ignored) {
                        }
                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                        nativeOptionsBuilder.e = videoOptions;
                        NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
                        try {
                            loaderBuilder.h1(new mx(nativeOptions));
                        } catch (RemoteException ignored) {
                        }
                        NativeFallbackListener adListener = new NativeFallbackListener(this, viewGroup, nativeType, nativeColor);
                        try {
                            loaderBuilder.g1(new rp(adListener));
                        } catch (RemoteException ignored) {
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(activity, loaderBuilder.b(), aq.a);
                        } catch (RemoteException e) {
                            bu emptyLoader = new bu();
                            adLoader = new AdLoader(activity, new au(emptyLoader), aq.a);
                        }
                        nt requestBuilder = new nt();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        ot request = new ot(requestBuilder);
                        try {
                            adLoader.c.e0(adLoader.a.a(adLoader.b, request));
                        } catch (RemoteException ignored) {
                        }
                    }
                } else {
                    showNextNative(viewGroup, nativeType, nativeColor);
                }
            }
        } else if (addType.equals("Facebookaudiencenetwork") && isFacebookShow == 1) {
            // Only the id is rotated here. No Audience Network native is requested, and the walk
            // continues with the next platform.
            if ((loadAdIdsFacebook == 0) || (loadAdIdsFacebook == 2) || fbAdUnitId.equals("random")) {
                if (!fbAdUnitId.isEmpty()) {
                    fbAdUnitId = nextAdId("Facebookaudiencenetwork", "N");
                }
            }
            showNextNative(viewGroup, nativeType, nativeColor);
        } else if (addType.equals("MyCustomAds") && isCustomShow == 1) {
            // The value "na" in adUnitId turns off in-house natives and ends the walk, leaving the
            // placeholder in place.
            if (!adUnitId.equalsIgnoreCase("na")) {
                // The ad is chosen by nativecount, so consecutive in-house natives cycle through
                // the ads tagged "Native".
                AdItem adItem = AdManager.this.getInstance(currentActivity).getAdItemForPlacement("Native");
                if (adItem != null) {
                    // The medium in-house layout is the default, as in loadNativeAd.
                    LayoutInflater inflater = LayoutInflater.from(currentActivity);
                    View view = inflater.inflate(R.layout.cust_med_native, viewGroup, false);
                    if (nativeType.equals("1")) {
                        inflater = LayoutInflater.from(currentActivity);
                        view = inflater.inflate(R.layout.cust_med_native, viewGroup, false);
                    } else if (nativeType.equals("2")) {
                        inflater = LayoutInflater.from(currentActivity);
                        view = inflater.inflate(R.layout.cust_small_native, viewGroup, false);
                    } else if (nativeType.equals("3")) {
                        inflater = LayoutInflater.from(currentActivity);
                        view = inflater.inflate(R.layout.cust_exit_native, viewGroup, false);
                    }

                    ImageView iv_banner = (ImageView) view.findViewById(R.id.iv_banner);
                    ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
                    TextView tv_appname = view.findViewById(R.id.tv_appname);
                    LinearLayout ll_app_panel = view.findViewById(R.id.ll_app_panel);
                    RatingBar ad_stars = (RatingBar) view.findViewById(R.id.ad_stars);
                    TextView tv_rating = view.findViewById(R.id.tv_rating);
                    TextView tv_download = view.findViewById(R.id.tv_download);
                    TextView tv_desc = view.findViewById(R.id.tv_desc);
                    Button btn_install = view.findViewById(R.id.btn_install);

                    // The banner load is handed to ImageLoadListener along with the same
                    // arguments showNextNative takes.
                    RequestBuilder<Drawable> bannerRequest = Glide.with(currentActivity).load(adItem.appBanner);
                    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
                    bannerRequest.diskCacheStrategy(diskCacheStrategy)
                            .listener(new ImageLoadListener(this, viewGroup, nativeType, nativeColor))
                            .into(iv_banner);

                    Glide.with(currentActivity)
                            .load(adItem.appLogo)
                            .diskCacheStrategy(diskCacheStrategy)
                            .into(iv_logo);

                    // An ad whose packageName contains "http" is treated as a web link: it gets
                    // fixed text, no rating panel and a "Play Now" button.
                    if (adItem.packageName.contains("http")) {
                        tv_appname.setText("Play & Win Coins Daily.");
                        ll_app_panel.setVisibility(View.GONE);
                        btn_install.setText("Play Now");
                    } else {
                        tv_appname.setText(adItem.appName.trim());
                        ll_app_panel.setVisibility(View.VISIBLE);
                        btn_install.setText("Install");
                    }

                    // rating must be numeric text such as "4.5". Anything else makes
                    // Float.parseFloat throw NumberFormatException before the view is added.
                    ad_stars.setRating(Float.parseFloat(adItem.rating));
                    tv_rating.setText("(" + adItem.rating + ")");

                    tv_download.setText(adItem.downloads + " +");
                    tv_desc.setText(adItem.shortDescription.trim());

                    // The click handler gets the chosen item, so the button opens that ad's own
                    // target.
                    btn_install.setOnClickListener(new LinkClickListener(AdManager.this, adItem));
                    // Insert into the view hierarchy
                    viewGroup.removeAllViews();
                    viewGroup.addView(view);

                    // Advancing after a successful show means that with three matching ads the
                    // picks go first, second, third, then first again.
                    nativecount++;
                } else {
                    showNextNative(viewGroup, nativeType, nativeColor);
                }

                // The in-house branch always ends the walk here, whether it showed an ad or handed
                // off to showNextNative.
                return;

            } else {
                return;
            }
        } else {
            showNextNative(viewGroup, nativeType, nativeColor);
            return;
        }
    }

    /**
     * Returns one in-house ad for the placement, rotating among the matches, or null when none
     * match. The list is parsed once from Advertise_List in the ad_pref file. A JSONException
     * stops parsing but keeps the items read before it. An empty or missing value gives no items,
     * so the next call parses again.
     */
    public AdItem getAdItemForPlacement(String placement) {
        if (adItems.size() == 0) {
            ArrayList<AdItem> loadedItems = new ArrayList<>();
            SharedPreferences settings = currentActivity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
            try {
                JSONArray adArray = new JSONArray(settings.getString("Advertise_List", ""));
                for (int adCtr = 0; adCtr < adArray.length(); adCtr++) {
                    JSONObject adObj = adArray.getJSONObject(adCtr);
                    AdItem adItem = new AdItem();
                    // ad_id is read only so that an entry without it throws and stops the parse.
                    adObj.getInt("ad_id");
                    adItem.appName = adObj.getString("app_name");
                    adItem.packageName = adObj.getString("app_packageName");
                    adItem.appLogo = adObj.getString("app_logo");
                    adItem.appBanner = adObj.getString("app_banner");
                    adItem.shortDescription = adObj.getString("app_shortDecription");
                    adItem.rating = adObj.getString("app_rating");
                    adItem.downloads = adObj.getString("app_download");
                    adItem.adFormat = adObj.getString("app_AdFormat");
                    loadedItems.add(adItem);
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
            adItems = loadedItems;
        }

        ArrayList<AdItem> matchingItems = new ArrayList<>();
        if (adItems.size() != 0) {
            for (int i = 0; i < adItems.size(); i++) {
                // app_AdFormat is a comma-separated list matched exactly, with no trimming.
                // "Native,Interstitial" matches both placements, but in "Native, Interstitial" the
                // second entry is " Interstitial" and matches nothing.
                if (!adItems.get(i).adFormat.isEmpty() && Arrays.asList(adItems.get(i).adFormat.split(",")).contains(placement)) {
                    matchingItems.add(adItems.get(i));
                }
            }
        }

        // Rotation counter per placement; banners always take the first match
        int showCount;
        if (placement.equals("Banner") || placement.equals("NativeBanner")) {
            showCount = 0;
        } else if (placement.equals("Native")) {
            showCount = nativecount;
        } else if (placement.equals("Interstitial")) {
            showCount = interstitialCount;
        } else if (placement.equals("AppOpen")) {
            showCount = appOpenAdCount;
        } else {
            showCount = 0;
        }

        AdItem selectedItem = null;
        if (matchingItems.size() != 0) {
            // Picks the index showCount modulo the match count: with three matches and a count of
            // 4, the second match is returned. The extra pass where i equals the size never
            // matches, because the remainder is always smaller.
            for (int i = 0; i <= matchingItems.size(); i++) {
                if (showCount % matchingItems.size() == i) {
                    selectedItem = matchingItems.get(i);
                }
            }
        }
        return selectedItem;
    }


    /**
     * Callback for the YES button of showRedirectDialog.
     */
    public interface RedirectListener {
        void onAccepted();
    }

    /**
     * Function is used to display a dialog  for redirection.
     */
    public void showRedirectDialog(Activity activity, final RedirectListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to redirect to the web?");
        // listener must be non-null. It runs before the dialog is cancelled.
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                listener.onAccepted();
                dialog.cancel();
            }
        };
        builder.setPositiveButton("YES", positiveListener);
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        };
        // NO only closes the dialog and does not call the listener.
        builder.setNegativeButton("NO", negativeListener);
        builder.create().show();
    }


    /**
     * Opens url as a Custom Tabs VIEW intent with a toolbar color and slide animations. When the
     * browser package checked below is installed, the intent is pinned to it; otherwise any app
     * that handles the URL may open it. Any exception, such as no matching activity, is printed
     * and swallowed.
     */
    public void openCustomTab(Activity activity, String url) {
        try {
            if (this.isPackageInstalled(activity, "com.android.chrome")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                // Custom Tabs requires the session extra to be present, even as null, for the
                // intent to open as a custom tab.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#66bb6a"));
                Bundle resIn = ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle resOut = ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", resOut);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task. The entry animation
                // goes in through the options bundle and the exit animation as an extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri data = Uri.parse(url);
                intent.setData(data);
                activity.startActivity(intent, resIn);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#66bb6a"));
                Bundle resIn = ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle resOut = ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", resOut);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri data = Uri.parse(url);
                intent.setData(data);
                activity.startActivity(intent, resIn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the third-party promo in randomAdsPanel and hides defaultAdsPanel, or does the reverse
     * when the promo is off, empty or still "Enter Value". OpenAdsPackages must contain "/":
     * "com.example.app/My App" shows "My App" and opens the link that AppLinkLauncher builds for
     * "com.example.app". Without "/", indexing the split throws ArrayIndexOutOfBoundsException.
     */
    public void showPromoBanner(final Context context, TextView appNameView, ImageView iv, RelativeLayout randomAdsPanel, LinearLayout defaultAdsPanel) {


        if (OpenAdsApp.equals("1") && !OpenAdsPackages.isEmpty() &&
                !OpenAdsLogo.isEmpty() && !OpenAdsPackages.equalsIgnoreCase("Enter Value") && !OpenAdsLogo.equalsIgnoreCase("Enter Value")) {
            String appName = OpenAdsPackages.split("/")[1];
            appNameView.setText(appName);
            appNameView.setSelected(true);
            Glide.with(context)
                    .asBitmap()
                    .load(OpenAdsLogo)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                    )
                    .into(iv);
            randomAdsPanel.setVisibility(View.VISIBLE);
            defaultAdsPanel.setVisibility(View.GONE);

            randomAdsPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppLinkLauncher.getAppLink(OpenAdsPackages.split("/")[0]))));
                }
            });

        } else {
            randomAdsPanel.setVisibility(View.GONE);
            defaultAdsPanel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adds a header promo to llheader and alternates which promo is preferred: a call with
     * headerAnim 0 tries the image link first, and the next call tries the app logo first. When
     * neither is enabled, llheader gets the caller's visibility. Views are appended, not replaced,
     * so clearing llheader between calls is up to the caller.
     */
    public void showHeaderAnimation(final Activity activity, final RelativeLayout llheader, int visibility) {


        if (headerAnim == 0) {
            headerAnim = 1;

            if (qurekaHeaderBtn.equals("1")) {
                llheader.setVisibility(View.VISIBLE);
                // The image promo opens its link in a custom tab through openCustomTab.
                View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim_header, null);
                llheader.addView(adView);

                final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);
                Glide.with(activity).load(qurekaHeaderImage).into(iv_anim);

                iv_anim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openCustomTab(activity, qurekaHeaderLink);

                    }
                });
            } else if (qurekaHeaderAppBtn.equals("1") && (qurekaHeaderAppPackageName != null && !qurekaHeaderAppPackageName.isEmpty()) && !qurekaHeaderAppPackageName.equalsIgnoreCase("Enter Value") &&
                    (qurekaHeaderAppLogo != null && !qurekaHeaderAppLogo.isEmpty()) && !qurekaHeaderAppLogo.equalsIgnoreCase("Enter Value")) {

                // The app promo needs the flag plus a package name and a logo, neither empty nor
                // "Enter Value".
                llheader.setVisibility(View.VISIBLE);

                View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim_header, null);
                llheader.addView(adView);

                final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);

                Glide.with(activity).load(qurekaHeaderAppLogo).into(iv_anim);


                // The animator from R.animator.ad_circle loops forever, and the 3000 ms duration
                // set here replaces the resource's own duration.
                ObjectAnimator circleAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity, R.animator.ad_circle);
                circleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                circleAnimator.setTarget(iv_anim);
                circleAnimator.setDuration(3000);
                circleAnimator.start();
                iv_anim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A missing package, or an ActivityNotFoundException, shows a toast
                            // instead of opening the link.
                            if (qurekaHeaderAppPackageName != null && !qurekaHeaderAppPackageName.isEmpty()) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(AppLinkLauncher.getAppLink(qurekaHeaderAppPackageName))));
                            } else {
                                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            } else {
                llheader.setVisibility(visibility);
            }
        } else {
            // Second call of the pair: the same two promos, with the app logo tried first.
            headerAnim = 0;
            if (qurekaHeaderAppBtn.equals("1") && (qurekaHeaderAppPackageName != null && !qurekaHeaderAppPackageName.isEmpty()) && !qurekaHeaderAppPackageName.equalsIgnoreCase("Enter Value") &&
                    (qurekaHeaderAppLogo != null && !qurekaHeaderAppLogo.isEmpty()) && !qurekaHeaderAppLogo.equalsIgnoreCase("Enter Value")) {

                llheader.setVisibility(View.VISIBLE);

                View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim_header, null);
                llheader.addView(adView);

                final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);

                Glide.with(activity).load(qurekaHeaderAppLogo).into(iv_anim);


                ObjectAnimator circleAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity, R.animator.ad_circle);
                circleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                circleAnimator.setTarget(iv_anim);
                circleAnimator.setDuration(3000);
                circleAnimator.start();
                iv_anim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (qurekaHeaderAppPackageName != null && !qurekaHeaderAppPackageName.isEmpty()) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(AppLinkLauncher.getAppLink(qurekaHeaderAppPackageName))));
                            } else {
                                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            } else if (qurekaHeaderBtn.equals("1")) {
                llheader.setVisibility(View.VISIBLE);
                View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim_header, null);
                llheader.addView(adView);

                final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);
                Glide.with(activity).load(qurekaHeaderImage).into(iv_anim);
                iv_anim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openCustomTab(activity, qurekaHeaderLink);

                    }
                });
            } else {
                llheader.setVisibility(visibility);
            }
        }

    }

    /**
     * Fills up to three promo containers independently. Each container whose flag is "1" gets the
     * shared promo layout, its image and its own click listener class; each other container is
     * hidden. Views are appended, so calling again adds another copy.
     */
    public void showAnimationBanners(final Activity activity, final RelativeLayout anim1, final RelativeLayout anim2, final RelativeLayout anim3) {

        if (qurekaButton.equals("1")) {
            anim1.setVisibility(View.VISIBLE);
            View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim, null);
            anim1.addView(adView);


            final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);
            Glide.with(activity).load(qurekaimage).into(iv_anim);


            iv_anim.setOnClickListener(new PrimaryClickListener(this, activity));
        } else {
            anim1.setVisibility(View.GONE);
        }

        if (preadChampButton.equals("1")) {
            anim2.setVisibility(View.VISIBLE);
            View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim, null);
            anim2.addView(adView);


            final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);

            Glide.with(activity).load(preadChampImage).into(iv_anim);

            iv_anim.setOnClickListener(new SecondaryClickListener(this, activity));
        } else {
            anim2.setVisibility(View.GONE);
        }
        if (MGLLinkButtton.equals("1")) {
            anim3.setVisibility(View.VISIBLE);
            View adView = activity.getLayoutInflater().inflate(R.layout.qureka_anim, null);
            anim3.addView(adView);


            final ImageView iv_anim = (ImageView) adView.findViewById(R.id.iv_anim);
            Glide.with(activity).load(MGLimage).into(iv_anim);


            iv_anim.setOnClickListener(new TertiaryClickListener(this, activity));
        } else {
            anim3.setVisibility(View.GONE);
        }

    }

    /**
     * Tries one platform for the current interstitial. A ready ad is shown, after a two-second
     * wait dialog when dialogBeforeAdShow is 1, and the method returns. An AdMob or Audience
     * Network ad that is not ready starts loading for a later call while this call moves on. Any
     * miss ends in showNextInterstitial. context must be an Activity, because it is cast to one.
     */
    public final void showInterstitialForPlatform(final int logoResId, final String addType, final Context context) {
        progressDialog = new Dialog(context);
        View progressView = LayoutInflater.from(context).inflate(R.layout.fb_ad_progress_dialog, null);
        progressDialog.setContentView(progressView);
        progressDialog.setCancelable(false);

        // The window spans the width with a transparent background, and logoResId must be a
        // drawable resource for the logo view.
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ImageView) progressView.findViewById(R.id.iv_logo)).setImageResource(logoResId);

        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CountDownTimer countDownTimer;
        if (addType.equals("Admob") && isAdmobShow == 1) {
            if (admobInterstitialAd != null) {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    // onTick does nothing. After 2000 ms, onFinish closes the dialog and then
                    // shows the ad.
                    countDownTimer = new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            admobInterstitialAd.show((Activity) context);
                        }
                    };
                    countDownTimer.start();
                } else {
                    admobInterstitialAd.show((Activity) context);
                }
                return;
            } else {
                // In mode 2 the load starts over from the first stored id; an empty id starts no
                // load.
                if (loadAdIdsAdmob == 2) {
                    adidInterstitialAdMob = getStoredAdId("Admob", "I", "First");
                }
                // The load serves a later call; this call still moves on to the next platform
                // below.
                if (!adidInterstitialAdMob.isEmpty())
                    loadAdmobInterstitial((Activity) context, adidInterstitialAdMob);

            }
        } else if (addType.equals("Facebookaudiencenetwork") && isFacebookShow == 1 && fbInterstitialAd != null) {
            // This branch needs fbInterstitialAd to exist. Before the first Facebook load it is
            // null, and the name falls through to the next platform.
            if (fbInterstitialAd.isAdLoaded()) {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    countDownTimer = new CountDownTimer(2000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            fbInterstitialAd.show();
                        }
                    };
                    countDownTimer.start();
                } else {

                    fbInterstitialAd.show();
                }
                return;
            } else {
                // When the ad is not ready, it is reloaded with the first stored id in mode 2 and
                // with the last id used otherwise; loadFacebookInterstitial rotates that id anyway
                // in mode 0.
                if (loadAdIdsFacebook == 2) {
                    adidInterstitialFb = getStoredAdId("Facebookaudiencenetwork", "I", "First");
                }

                loadFacebookInterstitial((Activity) context, adidInterstitialFb);
            }
        } else if (addType.equals("MyCustomAds") && isCustomShow == 1) {
            // The value "na" in slot 1 ends the whole walk with the callback, without trying later
            // platforms.
            if (interstitialAdIds[1].equalsIgnoreCase("na")) {
                dismissInterstitialCallback();
                return;
            } else {
                AdItem addItem = AdManager.this.getInstance(currentActivity).getAdItemForPlacement("Interstitial");

                // A shown in-house ad keeps the callback stored for CustomIntAds_Activity. If show
                // throws, the walk moves on.
                if (addItem != null) {
                    try {
                        CustomIntAds_Activity.show(currentActivity, interstitialAdListener, addItem);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Every case that did not return, including an unknown or disabled platform name, goes on
        // to try the next entry.
        showNextInterstitial(logoResId, context);
    }

    /**
     * Starts a new Audience Network interstitial load. In mode 0 the id is replaced by the next
     * rotated one. In mode 2 a load error moves to the next stored id until the list is empty.
     * When a shown ad is dismissed, a fresh load starts first and then the pending callback fires.
     */
    public final void loadFacebookInterstitial(final Activity activity, String adId) {
        if (loadAdIdsFacebook == 0) {
            adId = nextAdId("Facebookaudiencenetwork", "I");

        }

        // Stored before the load, so preloadAds treats a request for this id as already made.
        adidInterstitialFb = adId;
        fbInterstitialAd = new InterstitialAd(activity, adId);
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                if (loadAdIdsFacebook == 2) {
                    adidInterstitialFb = getStoredAdId("Facebookaudiencenetwork", "I", "Next");
                    if (!adidInterstitialFb.isEmpty()) {
                        loadFacebookInterstitial(activity, adidInterstitialFb);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                if (loadAdIdsFacebook == 2) {
                    adidInterstitialFb = getStoredAdId("Facebookaudiencenetwork", "I", "First");

                }
                // The reload comes before the callback, so an ad for the next call is already
                // loading when the caller continues.
                loadFacebookInterstitial(activity, adidInterstitialFb);
                dismissInterstitialCallback();
            }

        }).build());
    }


    /**
     * Drops the platform just tried and tries the next one. When none remain, the pending callback
     * fires.
     */
    public final void showNextInterstitial(int logoResId, Context context) {
        if (addsListInter.size() != 0) {
            addsListInter.remove(0);
            if (addsListInter.size() != 0)
                showInterstitialForPlatform(logoResId, addsListInter.get(0), context);
            else dismissInterstitialCallback();
        } else {
            dismissInterstitialCallback();
        }
    }

    /**
     * Native counterpart of showNextInterstitial, but without a completion callback: when the list
     * runs out, the hidden placeholder stays.
     */
    public final void showNextNative(ViewGroup viewGroup, String nativeType, String nativeColor) {
        if (addsListNative.size() != 0) {
            addsListNative.remove(0);
            if (addsListNative.size() != 0)
                showNativeForPlatform(addsListNative.get(0), viewGroup, nativeType, nativeColor);
        }
    }


    /**
     * Fires the pending callback at most once and clears the slot. With no pending callback it
     * does nothing.
     */
    public void dismissInterstitialCallback() {
        ActionListener callback = interstitialAdListener;
        if (callback != null) {
            callback.onAction();
            interstitialAdListener = null;
        }
    }

    /**
     * Admob counterpart of loadFacebookInterstitial. adidInterstitialAdMob is set before the result
     * arrives, which lets preloadAds skip a second request for the same id.
     */
    public final void loadAdmobInterstitial(final Activity activity, String adId) {
        // In mode 0 the passed id is replaced by the next rotated one. With Interstitial1 to
        // Interstitial5 set and the counter reset, the first load uses Interstitial2.
        if (loadAdIdsAdmob == 0) {
            adId = nextAdId("Admob", "I");

        }
        adidInterstitialAdMob = adId;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, new AdRequest(requestBuilder), new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears any earlier loaded ad. In mode 2 it retries with the next
                // stored id until getStoredAdId returns "".
                admobInterstitialAd = null;
                if (loadAdIdsAdmob == 2) {
                    adidInterstitialAdMob = getStoredAdId("Admob", "I", "Next");
                    if (!adidInterstitialAdMob.isEmpty()) {
                        loadAdmobInterstitial(activity, adidInterstitialAdMob);
                    }
                }
            }

            @Override
            public void onAdLoaded(Object loadedAd) {
                // The loaded ad is kept, and its full-screen callback gets a LoaderBinding for
                // this instance and activity.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) loadedAd;
                admobInterstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(new LoaderBinding(AdManager.this, activity)));
            }
        });
    }

    /**
     * Starts interstitial loads for both platforms. In mode 2 each passed id is first replaced by
     * that platform's first stored id. Nothing loads while ads are off. A platform loads only when
     * it is switched on, its id is non-empty, and the id differs from the one used by the last
     * load started.
     */
    public void preloadAds(Activity activity, String interstitialAdIDAdmob, String interstitialAdIDFB) {
        if (loadAdIdsAdmob == 2) {
            interstitialAdIDAdmob = getStoredAdId("Admob", "I", "First");
        }

        if (loadAdIdsFacebook == 2) {
            interstitialAdIDFB = getStoredAdId("Facebookaudiencenetwork", "I", "First");
        }
        if (adShowStatus == 0) {
            return;
        }

        if (isAdmobShow == 1 && !interstitialAdIDAdmob.isEmpty() && !adidInterstitialAdMob.equals(interstitialAdIDAdmob)) {

            loadAdmobInterstitial(activity, interstitialAdIDAdmob);
        }
        if (isFacebookShow == 1 && !interstitialAdIDFB.isEmpty() && !adidInterstitialFb.equals(interstitialAdIDFB)) {
            loadFacebookInterstitial(activity, interstitialAdIDFB);
        }


    }

    /**
     * Returns the next configured id for a platform ("Admob" or "Facebookaudiencenetwork") and a
     * category ("B", "I", "N", or "NB" for Audience Network only). The category's counter in prefs
     * is incremented and committed first. The pick is then the counter modulo the number of
     * non-empty ids: with three ids, counters 1, 2, 3 and 4 give the second, third, first and
     * second id. Any other platform or category returns "".
     */
    public final String nextAdId(String mode, String whichCategory) {
        SharedPreferences.Editor edit = appPrefs.edit();

        String whichAdId = "";
        // Default of empty strings, so an unknown category gives an empty list and returns "".
        String adIds[] = {"", "", "", "", ""};

        int count = 0;

        if (mode.equals("Admob")) {
            //Admob
            if (whichCategory.equals("B")) {
                //Admob Banner
                adIds = bannerAdIds;
                count = appPrefs.getInt("count_admob_B", 0);
                count++;
                edit.putInt("count_admob_B", count);
            } else if (whichCategory.equals("I")) {
                //Admob Interstitial
                adIds = interstitialAdIds;
                count = appPrefs.getInt("count_admob_I", 0);
                count++;
                edit.putInt("count_admob_I", count);
            } else if (whichCategory.equals("N")) {
                //Admob Native
                adIds = nativeAdIds;
                count = appPrefs.getInt("count_admob_N", 0);
                count++;
                edit.putInt("count_admob_N", count);
            }
        } else if (mode.equals("Facebookaudiencenetwork")) {
            //Facebook
            if (whichCategory.equals("B")) {
                //Facebook Banner
                adIds = fbBannerAdIds;
                count = appPrefs.getInt("count_facebook_B", 0);
                count++;
                edit.putInt("count_facebook_B", count);
            } else if (whichCategory.equals("I")) {
                //Facebook Interstitial
                adIds = fbInterstitialAdIds;
                count = appPrefs.getInt("count_facebook_I", 0);
                count++;
                edit.putInt("count_facebook_I", count);
            } else if (whichCategory.equals("N")) {
                //Facebook Native
                adIds = fbNativeAdIds;
                count = appPrefs.getInt("count_facebook_N", 0);
                count++;
                edit.putInt("count_facebook_N", count);
            } else if (whichCategory.equals("NB")) {
                //Facebook Native Banner
                adIds = fbNativeBannerAdIds;
                count = appPrefs.getInt("count_facebook_NB", 0);
                count++;
                edit.putInt("count_facebook_NB", count);
            }
        }
        edit.commit();

        // Empty slots are dropped and the remaining ids keep their array order. assignValues
        // never fills slot 0 of the Admob arrays, so only slots 1 to 5 take part there.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < adIds.length; i++)
            if (!adIds[i].isEmpty())
                arrayList.add(adIds[i]);

        // The remainder chain covers indexes 0 to 4, which is enough for the at most five slots
        // that assignValues fills in any array.
        if (arrayList.size() != 0) {
            if (count % arrayList.size() == 0)
                whichAdId = arrayList.get(0);
            else if (count % arrayList.size() == 1)
                whichAdId = arrayList.get(1);
            else if (count % arrayList.size() == 2)
                whichAdId = arrayList.get(2);
            else if (count % arrayList.size() == 3)
                whichAdId = arrayList.get(3);
            else if (count % arrayList.size() == 4)
                whichAdId = arrayList.get(4);
        }

        return whichAdId;
    }

    /**
     * Serves the fallback interstitial ids for mode 2. "First" returns the first configured id
     * (AdMob slot 1, Audience Network slot 0) and saves joinAdIds of the array as ADMOB_I or
     * FACEBOOK_I. "Next" returns the head of the saved list and saves the list without that head.
     * Trace with AdMob slots A, B, C: First gives A and saves "A,B,C"; Next gives A and saves
     * "B,C"; then B and "C"; then C and ""; then "", which stops the retries.
     */
    public final String getStoredAdId(String mode, String whichCategory, String firstNext) {

        String adId = "";
        SharedPreferences.Editor edit = appPrefs.edit();
        if (firstNext.equals("First")) {


            if (mode.equals("Admob")) {
                //Admob Interstitial
                if (whichCategory.equals("I")) {
                    adId = interstitialAdIds[1];
                    edit.putString("ADMOB_I", joinAdIds(interstitialAdIds));
                }
            } else if (mode.equals("Facebookaudiencenetwork")) {
                if (whichCategory.equals("I")) {
                    adId = fbInterstitialAdIds[0];
                    edit.putString("FACEBOOK_I", joinAdIds(fbInterstitialAdIds));
                }
            }
        } else if (firstNext.equals("Next")) {

            if (mode.equals("Admob")) {
                //Admob Interstitial
                if (whichCategory.equals("I")) {
                    String addIdsLong = appPrefs.getString("ADMOB_I", "");
                    if (!addIdsLong.isEmpty()) {
                        String addIdsArray[] = addIdsLong.split(",");
                        adId = addIdsArray[0];
                        edit.putString("ADMOB_I", joinAdIds(addIdsArray));
                    }
                }
            } else if (mode.equals("Facebookaudiencenetwork")) {
                if (whichCategory.equals("I")) {
                    String addIdsLong = appPrefs.getString("FACEBOOK_I", "");
                    if (!addIdsLong.isEmpty()) {
                        String addIdsArray[] = addIdsLong.split(",");
                        adId = addIdsArray[0];
                        edit.putString("FACEBOOK_I", joinAdIds(addIdsArray));
                    }
                }
            }
        } else {
            // An unknown firstNext returns "" without writing anything.
            return adId;
        }
        edit.commit();
        return adId;
    }

    /**
     * True when the package manager knows packageName; NameNotFoundException gives false. On newer
     * Android versions a package that is not visible to this app also gives false.
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Joins the non-empty entries from index 1 onward with commas, skipping index 0: ["x", "a",
     * "", "b"] gives "a,b". getStoredAdId relies on this skip to drop the head of the saved list.
     */
    public final String joinAdIds(String[] strings) {
        String ids = "";
        for (int i = 1; i < strings.length; i++) {
            if (!strings[i].isEmpty()) {
                if (ids.isEmpty())
                    ids = strings[i];
                else
                    ids = ids + "," + strings[i];
            }
        }
        return ids;
    }

    /**
     * Fills the exit layout from a loaded AdMob native ad and replaces the container's content.
     * Each asset view is registered with the NativeAdView before setNativeAd. The view stays
     * invisible until all text and images are set. The price, store and rating views show only
     * when the ad has those values, and they use INVISIBLE so the layout keeps its space.
     */
    public void populateExitNativeAd(NativeAd nativeAd, ViewGroup viewGroup, String nativeColor) {
        View adView = currentActivity.getLayoutInflater().inflate(R.layout.ad_unit_admob_exit, null);
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setBackgroundColor(Color.parseColor("#18A86B"));
        ((LinearLayout) adView.findViewById(R.id.ll_space)).setBackgroundColor(Color.parseColor("#" + nativeColor));
        NativeAdView nativeAdView = (NativeAdView) adView.findViewById(R.id.adview);
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        nativeAdView.setVisibility(View.INVISIBLE);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // nativeAd must be an r80 instance for this cast, or a ClassCastException is thrown.
        r80 loadedAd = (r80) nativeAd;
        if (loadedAd.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(loadedAd.c.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        // The advertiser view is always hidden, even after its text is set.
        nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Same binding as populateExitNativeAd, for the medium layout. Here the price, store, rating
     * and advertiser views are always GONE, although their text or rating is still set when the ad
     * has them.
     */
    public void populateMediumNativeAd(NativeAd nativeAd, ViewGroup viewGroup, String nativeColor) {
        View adView = currentActivity.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setBackgroundColor(Color.parseColor("#18A86B"));
        ((LinearLayout) adView.findViewById(R.id.ll_space)).setBackgroundColor(Color.parseColor("#" + nativeColor));
        NativeAdView nativeAdView = (NativeAdView) adView.findViewById(R.id.adview);
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        nativeAdView.setVisibility(View.INVISIBLE);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        r80 loadedAd = (r80) nativeAd;
        if (loadedAd.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(loadedAd.c.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() != null) {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.getStarRatingView().setVisibility(View.GONE);
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Small-layout variant of populateMediumNativeAd. No media view is registered, so the small
     * layout shows no media content.
     */
    public void populateSmallNativeAd(NativeAd nativeAd, ViewGroup viewGroup, String nativeColor) {
        View adView = currentActivity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setBackgroundColor(Color.parseColor("#18A86B"));
        ((LinearLayout) adView.findViewById(R.id.ll_space)).setBackgroundColor(Color.parseColor("#" + nativeColor));
        NativeAdView nativeAdView = (NativeAdView) adView.findViewById(R.id.adview);
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        nativeAdView.setVisibility(View.INVISIBLE);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        r80 loadedAd = (r80) nativeAd;
        if (loadedAd.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(loadedAd.c.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() != null) {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.getStarRatingView().setVisibility(View.GONE);
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the more-apps list from the MORE_APP_SPLASH array in the ad_pref file and skips this
     * app's own package. Each entry gets a random rating, a random size, and a flag for whether
     * the package is installed. A JSONException stops parsing but keeps the apps read so far; an
     * empty or missing value gives an empty list.
     */
    public ArrayList<MoreAppItem> getMoreApps() {


        ArrayList<MoreAppItem> mApps = new ArrayList<>();

        SharedPreferences settings = currentActivity.getSharedPreferences("ad_pref",
                Context.MODE_PRIVATE);

        JSONArray adArray;
        try {
            adArray = new JSONArray(settings.getString("MORE_APP_SPLASH", ""));

            for (int adCtr = 0; adCtr < adArray.length(); adCtr++) {
                JSONObject adObj = adArray.getJSONObject(adCtr);

                if (!adObj.getString("app_packageName").equals(currentActivity.getPackageName())) {
                    // The rating is random from 4.3 to just under 5.09, cut to three characters: a
                    // random value of 0.5 gives 4.695, shown as "4.6". The size is random from 4.3
                    // to just under 12.09, cut to one decimal: 0.5 gives 8.195, shown as "8.1 MB".
                    mApps.add(new MoreAppItem(adObj.getString("app_id"), adObj.getString("app_name"), adObj.getString("app_packageName"), adObj.getString("app_logo"), adObj.getString("app_status"), ("" + (Math.random() * 0.79f + 4.3f)).substring(0, 3), ((int) ((Math.random() * 7.79f + 4.3f) * 10) / 10.0) + " MB", isPackageInstalled(currentActivity, adObj.getString("app_packageName"))));
                }

            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return mApps;
    }

}
