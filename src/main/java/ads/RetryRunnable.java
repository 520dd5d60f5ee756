/*
 * Each run checks three conditions: the splash requires internet, there is no connection, and the
 * activity is not finishing. When all three hold, it sets retryPending and shows the dialog full
 * width with a transparent background. Otherwise it does nothing.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;

/**
 * Runs once after the splash starts: offline with internet required, the retry dialog shows.
 */
public class RetryRunnable implements Runnable {
    public final S_SplashScreen splash;
    public final Activity activity;
    public final Dialog dialog;

    public RetryRunnable(S_SplashScreen splash, TextView retryButton, Activity activity, Dialog dialog) {
        this.splash = splash;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The isFinishing check matters because showing a dialog for an activity that is closing
        // can throw a window-token exception.
        if (splash.needInternet && !splash.isInternetAvailable() && !activity.isFinishing()) {
            splash.retryPending = true;
            dialog.show();
            // The window is fetched after show(), so the layout applies to the window actually on
            // screen.
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
