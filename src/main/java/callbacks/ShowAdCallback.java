/*
 * ActionListener given to the splash's ad step; when the ad code calls onAction, control returns
 * to S_SplashScreen, which opens its next screen.
 */
package callbacks;

import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;

import ads.ActionListener;

/**
 * Moves the splash on to its next screen once the ad step is over.
 */
public class ShowAdCallback implements ActionListener {
    public final S_SplashScreen splashScreen;

    public ShowAdCallback(S_SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAction() {
        splashScreen.openNextScreen();
    }
}
