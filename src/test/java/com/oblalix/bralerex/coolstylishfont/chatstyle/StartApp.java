/*
 * Runs a full app launch under Robolectric with native graphics and renders the screen that ends
 * up in front to a PNG. newProcess clears static state that a real process restart would discard.
 * next plays the system's part: it steps the main looper and builds whichever activity the watched
 * one starts. The other test classes reuse both helpers, so next must only be called on an
 * activity that has already been set up.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import ads.AdManager;

/**
 * Starts the app as a device would (mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false):
 * the application is created, the launcher S_SplashScreen starts, the main looper runs through the
 * splash's wait, and the activity the app starts comes to the front. Prints it and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Each test has its own files folder, but FileProvider keeps the first one's roots in a static
     * cache, and AdManager keeps its instance and counters in statics: clear them as a new process would.
     */
    public static void newProcess() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // getDeclaredField throws NoSuchFieldException if the library has no field of this name,
        // which would fail every test that starts with this reset.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        AdManager.adsManager = null;
        AdManager.adsRunsCount = -1;
        AdManager.mInterstitialAdCntr = -1;
        AdManager.interstitialAdListener = null;
    }

    /** The host's part: runs the main looper and brings up the first activity the given one starts. */
    public static Activity next(Activity front, long waitMillis) throws Exception {
        // The deadline is wall-clock time, while each pass advances the simulated clock by 100 ms,
        // so how much simulated time a wait covers depends on how fast the passes run.
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(front).getNextStartedActivity();
            // Intents without a component (the permission request) are the system's, not a screen.
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // The started class is built with the very intent it was started with, so its
                // extras reach onCreate; each call follows only the first intent that names a
                // component.
                return Robolectric.buildActivity(type, intent).setup().get();
            }
            Thread.sleep(10);
        }
        // On timeout the same activity comes back and nothing is thrown, so it is the callers'
        // class assertions that catch a start that never happened.
        return front;
    }

    @Test
    public void start() throws Exception {
        Activity front = next(Robolectric.buildActivity(S_SplashScreen.class).setup().get(), 20000);
        System.out.println("Activity in front: " + front.getClass().getName());
        View screen = front.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from getting a zero width or height when the decor
        // view was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
