/*
 * Runs the first splash screen: it loads a native ad, sets up a three-column grid of other apps
 * that S_NetworkChangeReceiver fills on connectivity broadcasts, and on Android 6.0 and up asks
 * for storage and camera permissions. onClick handles four ids. Start runs the interstitial flow
 * through AdManager, whose listener opens S_SecondSplashActivity. More apps opens the account
 * link. Rate opens the store page. Share saves a banner image and sends it with the store link.
 * The receiver is registered in onResume and unregistered in onPause, and it reads the public
 * appList, noDataText and adapter fields directly.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.Receiver.S_NetworkChangeReceiver;

import adapters.AppListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.ActionListener;
import ads.AdManager;

import util.BitmapUtils;

public class S_FirstSplashActivity extends AppCompatActivity implements View.OnClickListener {

    public S_NetworkChangeReceiver networkReceiver;
    public AppListAdapter adapter;
    public Uri shareUri;

    public RecyclerView appList;
    public TextView noDataText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.s_activity_first_splash);

        AdManager adManager = AdManager.getInstance(S_FirstSplashActivity.this);
        // Loads a native ad into native_container with the second entry of AdManager.nativeAdIds.
        adManager.loadNativeAd((ViewGroup) findViewById(R.id.native_container), "e9e9e9", "1", AdManager.nativeAdIds[1], "");

        TextView tvTitle =  (TextView) findViewById(R.id.tv_title);
        tvTitle.setSelected(true);

        noDataText = (TextView) findViewById(R.id.tv_nodata);
        appList = (RecyclerView) findViewById(R.id.rvApplist);
        appList.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(S_FirstSplashActivity.this, 3, GridLayoutManager.VERTICAL, false);
        appList.setLayoutManager(manager);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Every permission not yet granted is gathered so that all are asked for in one
                // request with code 1111, which onRequestPermissionsResult matches.
                List<String> deniedPermissions = new ArrayList<>();
                ArrayList<String> deniedGroupName = new ArrayList<>();
                if (!collectDeniedPermission(deniedPermissions, Manifest.permission.READ_EXTERNAL_STORAGE))
                    deniedGroupName.add("Read Storage");

                if (!collectDeniedPermission(deniedPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    deniedGroupName.add("Write Storage");

                if (!collectDeniedPermission(deniedPermissions, Manifest.permission.CAMERA))
                    deniedGroupName.add("Camera");

                if (deniedPermissions.size() > 0) {
                    requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 1111);
                }
            }
        }
   }

    /**
     * Adds the permission to the list when it is not granted and returns whether the system wants
     * a rationale shown for it; a granted permission, or a device below 6.0, returns true. So a
     * group name is recorded only for a denied permission with no rationale.
     */
    public final boolean collectDeniedPermission(List<String> deniedPermissions, String permission) {

        //At least Android 6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Permission is denied
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                //collects all denied permissions
                deniedPermissions.add(permission);
                //User should see explanation for the permission!
                return shouldShowRequestPermissionRationale(permission);
            }
        }
        return true;
    }

    /**
     * Back presses do nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_getstart: {
                AdManager interstitialManager = AdManager.getInstance(this);
                ActionListener listener = new ActionListener() {
                    @Override
                    public void onAction() {
                        // Opens the second splash screen for a result with request code 1020.
                        startActivityForResult(new Intent(S_FirstSplashActivity.this, S_SecondSplashActivity.class), 1020);
                    }
                };
                // Kept in a static field so that AdManager's ad flow can run it; the paths below
                // that run it directly clear it afterwards.
                AdManager.interstitialAdListener = listener;
                // Ads switched off: go on straight away
                if (AdManager.adShowStatus == 0) {
                    ActionListener pending = AdManager.interstitialAdListener;
                    if (pending != null) {
                        pending.onAction();
                        AdManager.interstitialAdListener = null;
                    }
                    break;
                }
                // Preferences choose the mode: 0 uses platformSequence in order, 1 starts from a
                // rotating alternate, and any other mode or an empty sequence runs the listener
                // directly.
                int showMode = AdManager.appPrefs.getInt("app_howShowAdInterstitial", 0);
                String platformSequence = AdManager.appPrefs.getString("app_adPlatformSequenceInterstitial", "");
                String alternateSequence = AdManager.appPrefs.getString("app_alernateAdShowInterstitial", "");
                // Order in which the ad platforms are tried
                interstitialManager.addsListInter = new ArrayList<>();
                if (showMode == 0 && !platformSequence.isEmpty()) {
                    String[] platforms = platformSequence.split(",");
                    for (int i = 0; i < platforms.length; i++) {
                        interstitialManager.addsListInter.add(platforms[i]);
                    }
                } else if (showMode == 1 && !alternateSequence.isEmpty()) {
                    String[] alternates = alternateSequence.split(",");
                    // The counter is static, so it keeps advancing across clicks.
                    AdManager.mInterstitialAdCntr++;
                    for (int i = 0; i <= 10; i++) {
                        // Adds alternates[counter % length] when that index is at most 10; with
                        // alternates "b,a" and counter 3, index 1 gives "a".
                        if (AdManager.mInterstitialAdCntr % alternates.length == i) {
                            interstitialManager.addsListInter.add(alternates[i]);
                        }
                    }
                    String[] platforms = platformSequence.split(",");
                    // Appends each platform from the main sequence that differs from the first
                    // entry; with first entry "a" and sequence "b,a,c" the list becomes a, b, c.
                    for (int i = 0; i < platforms.length; i++) {
                        if (interstitialManager.addsListInter.size() != 0
                                && !interstitialManager.addsListInter.get(0).equals(platforms[i])) {
                            interstitialManager.addsListInter.add(platforms[i]);
                        }
                    }
                } else {
                    // Nothing is added to addsListInter on this path, so the check below shows no
                    // interstitial.
                    ActionListener pending = AdManager.interstitialAdListener;
                    if (pending != null) {
                        pending.onAction();
                        AdManager.interstitialAdListener = null;
                    }
                }
                if (interstitialManager.addsListInter.size() != 0) {
                    // Only the first platform in the list is passed on, together with the launcher
                    // icon and this activity.
                    interstitialManager.showInterstitialForPlatform(R.mipmap.ic_launcher, interstitialManager.addsListInter.get(0), this);
                }
                break;
            }
            case R.id.iv_moreapps:
                // Being offline, a blank account link, or any failure parsing or launching the
                // link all end in the same toast.
                if (BitmapUtils.isNetworkConnected(S_FirstSplashActivity.this)) {
                    try {
                        if (AdManager.getInstance(S_FirstSplashActivity.this).accountLink != null
                                && !AdManager.getInstance(S_FirstSplashActivity.this).accountLink.equals("")) {
                            Uri uri = Uri.parse(AdManager.getInstance(S_FirstSplashActivity.this).accountLink);
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } else {
                            Toast.makeText(S_FirstSplashActivity.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(S_FirstSplashActivity.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(S_FirstSplashActivity.this, "Please Check Internet Connenction", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_rate:
                final String appPackageName = getPackageName();
                // Opens the store page through the market scheme; with no app to handle it,
                // startActivity throws ActivityNotFoundException and a toast is shown.
                Uri url = Uri.parse("market://details?id=" + appPackageName);
                Intent rate = new Intent(Intent.ACTION_VIEW, url);
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(S_FirstSplashActivity.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_share:
                Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.banner);
                OutputStream fos = null;
                // The same file in the external cache each time, so each share overwrites the
                // previous image.
                final File file = new File(getExternalCacheDir() + "/" + "image" + ".png");
                try {
                    fos = new FileOutputStream(file);
                    icon.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    // A write failure is rethrown unchecked, so no share intent is sent.
                    throw new RuntimeException(e);
                }

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");

                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From 6.0 on the file goes through FileProvider with authority package name
                    // plus ".provider", which must match a declared provider or getUriForFile
                    // throws; older versions share a plain file Uri.
                    shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider",file);
                } else {
                    shareUri = Uri.fromFile(file);
                }
                sendIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                startActivity(Intent.createChooser(sendIntent, "Share Image using"));
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1111 from onCreate is handled here; other codes go to the base class.
        if (requestCode != 1111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Every permission starts as granted, so one missing from the results counts as granted;
        // the results then overwrite the defaults by name.
        Map<String, Integer> perms = new HashMap<String, Integer>();
        // Initial
        perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        // Fill with results
        for (int i = 0; i < permissions.length; i++)
            perms.put(permissions[i], grantResults[i]);
        if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            int sdkVersion = Build.VERSION.SDK_INT;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Preloads ads with the fifth interstitial id each time the screen resumes.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[4], "");
        // A new receiver on each resume, bound to this screen so it takes the splash branch;
        // onPause unregisters this same instance.
        networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }
}
