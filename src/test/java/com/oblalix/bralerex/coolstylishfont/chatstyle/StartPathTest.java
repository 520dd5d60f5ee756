/*
 * Walks the launch path and the buttons on the first screens, checking which activity each tap
 * starts and which intents, toasts and dialogs appear. Every test begins from fresh static state
 * via StartApp.newProcess. It then reaches S_FirstSplashActivity through S_SplashScreen and
 * StartApp.next, and follows each click the same way with a two-second wait. Network loss is
 * simulated by clearing the shadow connectivity manager's active network, which is restored where
 * a test needs it.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.Extra.ExtraScreen1;
import com.oblalix.bralerex.coolstylishfont.chatstyle.Extra.ExtraScreen2;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_ExitActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_FirstSplashActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SecondSplashActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_ThankyouActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void reset() throws Exception {
        StartApp.newProcess();
        // Both links are blanked so that only tests that set them see a value; otherwise a
        // previous test's value would stay in the statics.
        AdManager.accountLink = "";
        AdManager.privacyPolicyLink = "";
    }

    private static Activity click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Two seconds is enough for a click to start its screen, unlike the 20-second splash wait.
        // If nothing starts, the same activity comes back and the caller's assertEquals fails.
        return StartApp.next(activity, 2000);
    }

    private static S_FirstSplashActivity start() throws Exception {
        // The cast throws ClassCastException rather than an assertion failure if the splash leads
        // elsewhere; splashReachesFirstSplashWithoutConfigServer checks that class explicitly.
        return (S_FirstSplashActivity) StartApp.next(Robolectric.buildActivity(S_SplashScreen.class).setup().get(), 20000);
    }

    @Test
    public void splashReachesFirstSplashWithoutConfigServer() throws Exception {
        Activity front = StartApp.next(Robolectric.buildActivity(S_SplashScreen.class).setup().get(), 20000);
        assertEquals(S_FirstSplashActivity.class, front.getClass());
    }

    @Test
    public void getStartedAndContinueReachHome() throws Exception {
        Activity second = click(start(), R.id.ll_getstart);
        assertEquals(S_SecondSplashActivity.class, second.getClass());
        Activity extra1 = click(second, R.id.iv_start);
        assertEquals(ExtraScreen1.class, extra1.getClass());
        Activity extra2 = click(extra1, R.id.ll_continue);
        assertEquals(ExtraScreen2.class, extra2.getClass());
        assertEquals(MainStartActivity.class, click(extra2, R.id.ll_continue).getClass());
    }

    @Test
    public void firstSplashRateShareAndMoreApps() throws Exception {
        S_FirstSplashActivity first = start();
        first.findViewById(R.id.iv_rate).performClick();
        // getNextStartedActivity removes the intent it returns, so each later assertion sees only
        // the intent from its own click.
        assertEquals("market://details?id=" + first.getPackageName(), shadowOf(first).getNextStartedActivity().getDataString());

        first.findViewById(R.id.iv_share).performClick();
        // Share arrives wrapped in a chooser. The send intent sits in the chooser's EXTRA_INTENT,
        // and its stream must carry the package's .provider authority.
        Intent share = shadowOf(first).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(first.getPackageName() + ".provider", stream.getAuthority());
        // A non-empty image.png in the external cache shows that the image was written before it
        // was shared.
        assertTrue(new File(first.getExternalCacheDir(), "image.png").length() > 0);

        AdManager.accountLink = "https://play.google.com/store/apps/developer?id=Dev";
        first.findViewById(R.id.iv_moreapps).performClick();
        assertEquals(AdManager.accountLink, shadowOf(first).getNextStartedActivity().getDataString());
        ConnectivityManager cm = (ConnectivityManager) first.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the second tap on more apps must show the toast instead of
        // opening the link.
        shadowOf(cm).setActiveNetworkInfo(null);
        first.findViewById(R.id.iv_moreapps).performClick();
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSplashPrivacyAndBackToExit() throws Exception {
        Activity second = click(start(), R.id.ll_getstart);
        AdManager.privacyPolicyLink = "https://example.com/privacy";
        Activity web = click(second, R.id.iv_privacy);
        assertEquals(AdManager.privacyPolicyLink, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Back on the second splash must start S_ExitActivity; the cast on the next line depends
        // on that.
        second.onBackPressed();
        S_ExitActivity exit = (S_ExitActivity) StartApp.next(second, 2000);
        exit.onBackPressed();
        // The first back press on the exit screen only makes its in-layout exit_dialog visible.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit_dialog).getVisibility());
        Activity thanks = click(exit, R.id.txtYes);
        assertEquals(S_ThankyouActivity.class, thanks.getClass());
        // Yes both starts the thank-you screen and finishes the exit screen.
        assertTrue(exit.isFinishing());
        // The thank-you screen is expected to finish itself within two seconds of simulated time,
        // which this idle lets pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());

        second.onBackPressed();
        // Second round: back again reaches a new exit screen, and No finishes it.
        exit = (S_ExitActivity) StartApp.next(second, 2000);
        exit.findViewById(R.id.txtNo).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void offlineWithInternetRequiredShowsRetry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the need_internet flag is stored before the splash reads
        // it during setup.
        app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putBoolean("need_internet", true).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        // Six simulated seconds cover the splash wait. With no network and need_internet set, a
        // retry dialog must show and no activity may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Retry with the network back restarts S_SplashScreen with a new intent and finishes the
        // current instance.
        retry.findViewById(R.id.retry_buttton).performClick();
        assertEquals(S_SplashScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
