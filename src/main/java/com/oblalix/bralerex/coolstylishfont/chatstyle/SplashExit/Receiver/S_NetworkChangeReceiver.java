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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;
import ads.MoreAppItem;

import util.BitmapUtils;

/**
 * Refreshes the app list of whichever screen it was built with whenever connectivity changes. The
 * screen is chosen by the runtime type of the stored context.
 */
public class S_NetworkChangeReceiver extends BroadcastReceiver {

    public Context context;

    public S_NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    /**
     * Here context stays null, so onReceive matches neither screen and does nothing.
     */
    public S_NetworkChangeReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.context instanceof S_FirstSplashActivity) {
            S_FirstSplashActivity this_cast = ((S_FirstSplashActivity) this.context);
            Objects.requireNonNull(this_cast);
            ArrayList<MoreAppItem> moreApps = AdManager.getInstance(this_cast).getMoreApps();
            // With an empty list, offline shows the no-data text. Online hides both views, so the
            // area is left blank.
            if (moreApps.size() <= 0) {
                if (BitmapUtils.isNetworkConnected(this_cast)) {
                    this_cast.appList.setVisibility(View.GONE);
                    this_cast.noDataText.setVisibility(View.GONE);
                } else {
                    this_cast.appList.setVisibility(View.GONE);
                    this_cast.noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                this_cast.appList.setVisibility(View.VISIBLE);
                this_cast.noDataText.setVisibility(View.GONE);
                // A new adapter is built on every broadcast, so the grid always shows the latest
                // list.
                this_cast.adapter = new AppListAdapter(this_cast, moreApps);
                this_cast.appList.setAdapter(this_cast.adapter);

            }
        } else if (this.context instanceof S_ExitActivity) {
            S_ExitActivity this_cast = ((S_ExitActivity) this.context);
            Objects.requireNonNull(this_cast);
            AdManager adManager = AdManager.getInstance(this_cast);
            Objects.requireNonNull(adManager);
            // Builds the exit screen's app list from the stored JSON, leaving out this app itself
            ArrayList<MoreAppItem> moreApps = new ArrayList<>();
            SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
            try {
                // A missing preference falls back to a blank string, which JSONArray rejects, so
                // the list stays empty. A bad entry later on stops the loop but keeps the items
                // added before it.
                JSONArray array = new JSONArray(sharedPreferences.getString("MORE_APP_EXIT", ""));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (!jsonObject.getString("app_packageName").equals(AdManager.appContext.getPackageName())) {
                        // Rating and size are drawn at random for each item. For example, a draw
                        // of 0.5 gives 4.3 + 0.395 = "4.6" and 4.3 + 3.895 = "8.1 MB". Ratings
                        // fall between about 4.3 and 5.0.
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
            // Replaced on every broadcast, so the screen's list holds only the latest parse.
            this_cast.apps = moreApps;
            if (this_cast.apps.size() <= 0) {
                if (BitmapUtils.isNetworkConnected(this_cast)) {
                    this_cast.appList.setVisibility(View.GONE);
                    this_cast.noDataText.setVisibility(View.GONE);
                } else {
                    this_cast.appList.setVisibility(View.GONE);
                    this_cast.noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                this_cast.appList.setVisibility(View.VISIBLE);
                this_cast.noDataText.setVisibility(View.GONE);
                if (this_cast.apps.size() <= 0 ) {
                    this_cast.exitDialog.setVisibility(View.VISIBLE);
                    this_cast.exitDialog.setAnimation(AnimationUtils.loadAnimation(this_cast, R.anim.s_anim_left_slide));
                }
                this_cast.adapter = new AppListAdapter(this_cast, this_cast.apps);
                this_cast.appList.setAdapter(this_cast.adapter);

            }
        }
    }
}
