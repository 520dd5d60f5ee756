/*
 * Refreshes the more-apps grid on the splash or exit screen whenever a connectivity broadcast
 * arrives. Each screen creates it with itself as context in onResume and unregisters it in
 * onPause. onReceive checks which screen that context is and writes straight into that screen's
 * public appList, noDataText and adapter fields. The splash screen takes its list from AdManager,
 * while the exit screen parses its list from stored JSON in the "ad_pref" preferences. In both
 * cases an empty list hides the grid, and the no-data text shows only when the device is offline.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.Receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_ExitActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_FirstSplashActivity;

import android.content.BroadcastReceiver;

import adapters.AppListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;
import ads.MoreAppItem;

import util.BitmapUtils;

public class S_NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Screen whose views get updated; only the one-argument constructor sets it.
     */
    public Context context;

    public S_NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    /**
     * With this constructor context stays null, so neither instanceof test in onReceive matches
     * and broadcasts change nothing.
     */
    public S_NetworkChangeReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Tests the stored screen rather than the context passed in, so the branch taken depends
        // on who constructed this receiver.
        if (this.context instanceof S_FirstSplashActivity) {
            S_FirstSplashActivity firstSplash = ((S_FirstSplashActivity) this.context);
            ArrayList<MoreAppItem> moreApps = AdManager.getInstance(firstSplash).getMoreApps();
            // An empty list while online hides both views; while offline it shows the no-data text
            // instead.
            if (moreApps.size() <= 0) {
                if (BitmapUtils.isNetworkConnected(firstSplash)) {
                    firstSplash.appList.setVisibility(View.GONE);
                    firstSplash.noDataText.setVisibility(View.GONE);
                } else {
                    firstSplash.appList.setVisibility(View.GONE);
                    firstSplash.noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                firstSplash.appList.setVisibility(View.VISIBLE);
                firstSplash.noDataText.setVisibility(View.GONE);
                // A new adapter is built on every broadcast and replaces the screen's previous
                // one.
                firstSplash.adapter = new AppListAdapter(firstSplash, moreApps);
                firstSplash.appList.setAdapter(firstSplash.adapter);

            }
        } else if (this.context instanceof S_ExitActivity) {
            S_ExitActivity exitScreen = ((S_ExitActivity) this.context);
            AdManager adManager = AdManager.getInstance(exitScreen);
            // Builds the exit screen's app list from the stored JSON, leaving out this app itself
            ArrayList<MoreAppItem> moreApps = new ArrayList<>();
            SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
            try {
                // If the stored text is not a JSON array the parse throws and the list stays
                // empty; an entry missing a key also throws, which ends the loop but keeps the
                // apps already added.
                JSONArray array = new JSONArray(sharedPreferences.getString("MORE_APP_EXIT", ""));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Entries whose package equals this app's own package are skipped.
                    if (!jsonObject.getString("app_packageName").equals(AdManager.appContext.getPackageName())) {
                        // Two random display values: the first is a number from 4.3 up to about
                        // 5.09 cut to three characters (4.8123 gives "4.8"), the second a number
                        // from 4.3 up to about 12.09 truncated to one decimal with " MB" appended
                        // (7.46 gives (int)74.6 = 74, so "7.4 MB").
                        moreApps.add(new MoreAppItem(jsonObject.getString("app_id"), jsonObject.getString("app_name"),
                                jsonObject.getString("app_packageName"), jsonObject.getString("app_logo"),
                                jsonObject.getString("app_status"),
                                ("" + (Math.random() * 0.7899999618530273 + 4.300000190734863)).substring(0, 3),
                                ((int) ((Math.random() * 7.789999961853027 + 4.300000190734863) * 10) / 10.0) + " MB",
                                adManager.isPackageInstalled(AdManager.appContext, jsonObject.getString("app_packageName"))));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stored on the screen so that its adapter and the checks below use the same list.
            exitScreen.apps = moreApps;
            if (exitScreen.apps.size() <= 0) {
                if (BitmapUtils.isNetworkConnected(exitScreen)) {
                    exitScreen.appList.setVisibility(View.GONE);
                    exitScreen.noDataText.setVisibility(View.GONE);
                } else {
                    exitScreen.appList.setVisibility(View.GONE);
                    exitScreen.noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                exitScreen.appList.setVisibility(View.VISIBLE);
                exitScreen.noDataText.setVisibility(View.GONE);
                if (exitScreen.apps.size() <= 0 ) {
                    exitScreen.exitDialog.setVisibility(View.VISIBLE);
                    exitScreen.exitDialog.setAnimation(AnimationUtils.loadAnimation(exitScreen, R.anim.s_anim_left_slide));
                }
                exitScreen.adapter = new AppListAdapter(exitScreen, exitScreen.apps);
                exitScreen.appList.setAdapter(exitScreen.adapter);

            }
        }
    }
}
