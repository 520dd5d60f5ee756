/*
 * Runs the second splash screen, with a native ad, animated banner slots, and buttons for more
 * apps, privacy, rating, sharing and start. On create, the screen shows either the more-apps
 * button or the rate button, depending on whether AdManager returns any more-app items. Clicks are
 * routed by view id, and start shows an interstitial before opening the next screen. Back either
 * shows an interstitial and then S_ExitActivity under request code 3, whose RESULT_OK makes this
 * activity finish with RESULT_OK too, or uses a double press to exit. The network receiver is
 * registered in onResume and unregistered in onPause, and ad state is shared through AdManager's
 * static fields and appPrefs.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.Extra.ExtraScreen1;
import com.oblalix.bralerex.coolstylishfont.chatstyle.Extra.ExtraScreen2;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.Receiver.S_NetworkChangeReceiver;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import ads.ActionListener;
import ads.AdManager;
import ads.MoreAppItem;
import util.BitmapUtils;
import util.ViewUtils;

public class S_SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView moreView, rateView;

    /**
     * Created and registered in onResume and unregistered in onPause, so onPause expects a
     * matching onResume to have run first.
     */
    public S_NetworkChangeReceiver networkReceiver;

    /**
     * Replaced in onCreate by the result of getMoreApps; only its size is used, to choose between
     * the more and rate buttons.
     */
    public ArrayList<MoreAppItem> adItems = new ArrayList<>();
    /**
     * Holds the URI of the most recent shared banner image, set on each share click.
     */
    public Uri shareUri;
    /**
     * Set on the first back press when the exit screen is off, and cleared by a handler 2000 ms
     * later.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // With exitScreenEnabled on, back leads to S_ExitActivity, possibly after an ad. Otherwise a
        // second press within 2000 ms closes the task.
        if (AdManager.exitScreenEnabled.equals("1")) {
            AdManager adLoader = AdManager.getInstance(S_SecondSplashActivity.this);
            // The listener is stored before any branch runs, so every branch that shows no ad can
            // call it directly and still reach the exit screen.
            AdManager.interstitialAdListener = new ActionListener() {
                @Override
                public void onAction() {
                    Intent exitIntent = new Intent(S_SecondSplashActivity.this, S_ExitActivity.class);
                    startActivityForResult(exitIntent, 3);
                }
            };
            // adShowStatus 0 means ads are off, so the exit screen opens at once.
            if (AdManager.adShowStatus == 0) {
                ActionListener listener = AdManager.interstitialAdListener;
                if (listener != null) {
                    listener.onAction();
                    AdManager.interstitialAdListener = null;
                }
            } else {
                // Mode 0 uses the fixed platform sequence and mode 1 rotates through the
                // alternates; any other mode, or an empty string for the chosen mode, falls
                // through to opening the exit screen directly.
                int showMode = AdManager.appPrefs.getInt("app_howShowAdInterstitial", 0);
                String platformSequence = AdManager.appPrefs.getString("app_adPlatformSequenceInterstitial", "");
                String alternatePlatforms = AdManager.appPrefs.getString("app_alernateAdShowInterstitial", "");
                // Order of ad platforms to try; the first one is shown
                adLoader.addsListInter = new ArrayList<>();
                if (showMode == 0 && !platformSequence.isEmpty()) {
                    String[] platforms = platformSequence.split(",");
                    for (int i = 0; i < platforms.length; i++) {
                        adLoader.addsListInter.add(platforms[i]);
                    }
                } else if (showMode == 1 && !alternatePlatforms.isEmpty()) {
                    String[] alternates = alternatePlatforms.split(",");
                    // Here the counter advances only in mode 1. The splash screen's
                    // showInterstitial advances it on every call made while ads are on.
                    AdManager.mInterstitialAdCntr++;
                    for (int i = 0; i <= 10; i++) {
                        // Only the index equal to the counter modulo the alternate count is added.
                        // For example, with alternates "a,b" and the counter now at 3, 3 % 2 = 1,
                        // so "b" becomes the head.
                        if (AdManager.mInterstitialAdCntr % alternates.length == i) {
                            adLoader.addsListInter.add(alternates[i]);
                        }
                    }
                    // The fixed sequence is appended after the head, skipping entries equal to it.
                    // For example, head "b" with sequence "a,b,c" gives [b, a, c].
                    String[] platforms = platformSequence.split(",");
                    for (int i = 0; i < platforms.length; i++) {
                        if (adLoader.addsListInter.size() != 0 && !adLoader.addsListInter.get(0).equals(platforms[i])) {
                            adLoader.addsListInter.add(platforms[i]);
                        }
                    }
                } else {
                    ActionListener listener = AdManager.interstitialAdListener;
                    if (listener != null) {
                        listener.onAction();
                        AdManager.interstitialAdListener = null;
                    }
                }
                // showInterstitialForPlatform receives only the head; the whole list stays readable on
                // adLoader.addsListInter.
                if (adLoader.addsListInter.size() != 0) {
                    adLoader.showInterstitialForPlatform(R.mipmap.ic_launcher, adLoader.addsListInter.get(0), this);
                }
            }
        } else {
            // A second press while the flag is still set closes every activity in the task.
            if (backPressedOnce) {
                finishAffinity();
                return;
            }
            this.backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The handler posts to the main looper, so the reset runs on the UI thread; a press
            // after 2000 ms counts as a first press again.
            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onClick(View view) {
        Uri uri;
        Intent intent;
        Toast toast;
        Uri accountUri;
        Intent accountIntent;
        // Each case either acts and returns, or assigns toast and breaks to the shared
        // toast.show() at the end.
        switch (view.getId()) {
            case R.id.iv_more:
                if (BitmapUtils.isNetworkConnected(this)) {
                    try {
                        // The account link opens in a VIEW intent only when a network is connected
                        // and the link is non-null and non-empty. Any exception thrown along the
                        // way shows the connection toast instead.
                        if (AdManager.getInstance(this).accountLink != null) {
                            AdManager.getInstance(this);
                            if (!AdManager.accountLink.equals("")) {
                                accountUri = Uri.parse(AdManager.getInstance(this).accountLink);
                                accountIntent = new Intent("android.intent.action.VIEW", accountUri);
                                startActivity(accountIntent);
                                return;
                            }
                        }
                        Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                toast = Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_SHORT);
                break;
            case R.id.iv_privacy:
                if (BitmapUtils.isNetworkConnected(this)) {
                    // The privacy screen opens only when a network is connected and
                    // privacyPolicyLink is non-null; no extras are passed to S_WebActivity.
                    if (AdManager.getInstance(this).privacyPolicyLink != null) {
                        startActivity(new Intent(this, S_WebActivity.class));
                        return;
                    }
                }
                toast = Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT);
                break;
            case R.id.iv_rate2:
                // Builds a market details URI from this package name. If no app can handle it,
                // ActivityNotFoundException is caught and a toast is shown.
                uri = Uri.parse(ViewUtils.newBuilder("market://details?id=").append(getPackageName()).toString());
                intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_share:
                // The banner is decoded on each click and written as a PNG to image.png in the
                // external cache, overwriting any earlier copy. A write failure is rethrown as a
                // RuntimeException.
                Bitmap bitmap = BitmapFactory.decodeResource(S_SecondSplashActivity.this.getResources(), R.mipmap.banner);
                FileOutputStream imageOut = null;
                File imageFile = new File(getExternalCacheDir() + "/image.png");
                try {
                    imageOut = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                    imageOut.flush();
                    imageOut.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, ViewUtils.newBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                // On API 23 and later the file is exposed through FileProvider with the authority
                // package name + ".provider", which must match a declared provider; older versions
                // use a plain file URI.
                shareUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile) : Uri.fromFile(imageFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            case R.id.iv_start:
                // After the interstitial step, the callback opens ExtraScreen1 if it is enabled,
                // otherwise ExtraScreen2 if that is enabled, otherwise MainStartActivity.
                AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, S_SecondSplashActivity.this, new ActionListener() {
                    @Override
                    public void onAction() {
                        if (AdManager.extraScreen1Enabled.equals("1")) {
                            startActivity(new Intent(S_SecondSplashActivity.this, ExtraScreen1.class));
                        } else if (AdManager.extraScreen2Enabled.equals("1")) {
                            startActivity(new Intent(S_SecondSplashActivity.this, ExtraScreen2.class));
                        } else {
                            startActivity(new Intent(S_SecondSplashActivity.this, MainStartActivity.class));
                        }
                    }
                }, "", AdManager.mainClickCount);
                return;
            default:
                return;
        }
        toast.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request code 3, the exit screen, is passed up and finishes this
        // activity; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_second_splash);

        this.moreView = (ImageView) findViewById(R.id.iv_more);
        rateView = (ImageView) findViewById(R.id.iv_rate2);


        ViewGroup nativeAdContainer = findViewById(R.id.native_container);
        // Loads a native ad into the container, using nativeAdIds[1] and the colour string
        // "e9e9e9".
        AdManager.getInstance(this).loadNativeAd(nativeAdContainer,"e9e9e9","1",
                AdManager.nativeAdIds[1],"");

        RelativeLayout adContainer1 = findViewById(R.id.rl_anim1);
        RelativeLayout adContainer2 = findViewById(R.id.rl_anim2);
        RelativeLayout adContainer3 = findViewById(R.id.rl_anim3);
        AdManager.getInstance(S_SecondSplashActivity.this).showAnimationBanners(this,adContainer1,adContainer2,adContainer3);


        adItems = AdManager.getInstance(S_SecondSplashActivity.this).getMoreApps();
        // An empty more-apps list shows the rate button and hides more; otherwise the reverse.
        if (adItems.size() == 0) {
            rateView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
            rateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(this.networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Interstitial ids 1 to 5 are preloaded on every resume, so ads are ready for the start
        // and back actions.
        AdManager.getInstance(S_SecondSplashActivity.this).preloadAds(S_SecondSplashActivity.this, AdManager.interstitialAdIds[1], "");
        AdManager.getInstance(this).preloadAds(S_SecondSplashActivity.this, AdManager.interstitialAdIds[2], "");
        AdManager.getInstance(S_SecondSplashActivity.this).preloadAds(S_SecondSplashActivity.this, AdManager.interstitialAdIds[3], "");
        AdManager.getInstance(S_SecondSplashActivity.this).preloadAds(S_SecondSplashActivity.this, AdManager.interstitialAdIds[4], "");
        AdManager.getInstance(S_SecondSplashActivity.this).preloadAds(S_SecondSplashActivity.this, AdManager.interstitialAdIds[5], "");


        // A new receiver is built on each resume, so each onPause unregisters the instance from
        // the matching resume.
        this.networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

    }
}
