/*
 * Each click checks connectivity again. When online it calls the pending callback's onRestart.
 * When offline it shows a short toast and leaves everything else as it is.
 */
package ads;

import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;

/**
 * Retry on the no-internet dialog: restarts the splash once the device is online.
 */
public class RetryClickListener implements View.OnClickListener {
    public final S_SplashScreen splash;
    public final InitCallback pending;

    public RetryClickListener(S_SplashScreen splash, InitCallback pending) {
        this.splash = splash;
        this.pending = pending;
    }

    @Override
    public void onClick(View v) {
        // Because the check runs on every tap, the user can turn on internet and tap again.
        if (splash.isInternetAvailable())
            pending.onRestart();
        else
            Toast.makeText(splash, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
    }
}
