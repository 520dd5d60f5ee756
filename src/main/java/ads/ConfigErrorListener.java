/*
 * Handles a failed config request for the splash screen. The dialog is dismissed first. Then
 * either the dialog is shown again as a full-width retry dialog with a transparent background and
 * retryPending is set, or AdManager.getInstance runs and onReady lets the splash carry on.
 */
package ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;

/**
 * The config request failed. When internet is required and the device is offline the retry
 * dialog shows; otherwise the splash goes on with the cached config (if any).
 */
public class ConfigErrorListener implements Response.ErrorListener {
    public final S_SplashScreen splash;
    public final Dialog dialog;
    public final S_SplashScreen activity;
    public final InitCallback pending;

    public ConfigErrorListener(S_SplashScreen splash, Dialog dialog, TextView retryButton, S_SplashScreen activity, InitCallback pending) {
        this.splash = splash;
        this.dialog = dialog;
        this.activity = activity;
        this.pending = pending;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed on every path, and only the offline branch shows it again.
        dialog.dismiss();
        if (splash.needInternet && !splash.isInternetAvailable()) {
            splash.retryPending = true;
            dialog.show();
            Window window = dialog.getWindow();
            // The window is fetched after show(), so this layout and background apply to the
            // window actually on screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        // Runs before onReady, and the returned instance is not kept.
        AdManager.getInstance(activity);
        pending.onReady();
    }
}
