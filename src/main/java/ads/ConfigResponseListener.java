/*
 * Turns the config body into stored state and then makes one call into AdManager. Parsing, both
 * prefs writes and the commit share one try block. A JSON error anywhere in them is therefore sent
 * down ConfigErrorListener's path, with the same splash, dialog and callback. initAds is called
 * only after the prefs have been committed.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The config arrived: it is stored where AdManager reads it (the raw body under "response" in
 * the package-named prefs, the ad lists and need_internet in "ad_pref"), then initAds decides
 * what the splash does. A body that is not JSON is handled as a failed request.
 */
public class ConfigResponseListener implements Response.Listener<String> {
    public final S_SplashScreen splash;
    public final SharedPreferences.Editor adEditor;
    public final Dialog dialog;
    public final TextView retryButton;
    public final S_SplashScreen activity;
    public final InitCallback pending;
    public final int appVersion;

    public ConfigResponseListener(S_SplashScreen splash, SharedPreferences.Editor adEditor, Dialog dialog, TextView retryButton, S_SplashScreen activity, InitCallback pending, int appVersion) {
        this.splash = splash;
        this.adEditor = adEditor;
        this.dialog = dialog;
        this.retryButton = retryButton;
        this.activity = activity;
        this.pending = pending;
        this.appVersion = appVersion;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so both the success path and the failure path start with no
        // dialog showing.
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Stored only after the body has parsed as a JSON object. commit() writes
            // synchronously, so the value is on disk before the ad lists are read.
            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", response).commit();
            // An absent key leaves the value already stored in ad_pref unchanged. A key that is
            // present but is not an array throws JSONException and sends the response down the
            // failure path, even though the raw body has already been saved.
            for (String key : new String[]{"Advertise_List", "MORE_APP_SPLASH", "MORE_APP_EXIT"}) {
                if (jsonObject.has(key))
                    adEditor.putString(key, jsonObject.getJSONArray(key).toString());
            }
            if (jsonObject.has("need_internet"))
                adEditor.putBoolean("need_internet", jsonObject.getBoolean("need_internet"));
            adEditor.commit();
        } catch (JSONException e) {
            // A new ConfigErrorListener is built to reuse its offline-dialog-or-continue logic.
            // The VolleyError wraps the parse exception.
            new ConfigErrorListener(splash, dialog, retryButton, activity, pending).onErrorResponse(new VolleyError(e));
            return;
        }
        // appVersion comes unchanged from the constructor.
        AdManager.getInstance(activity).initAds(pending, appVersion);
    }
}
