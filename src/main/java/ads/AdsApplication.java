/*
 * When the process starts, stores the application object as a static singleton and as AdManager's
 * context, so both exist before any activity runs.
 */
package ads;

import android.app.Application;

public class AdsApplication extends Application {
    public static AdsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.appContext = instance = this;
    }
}
