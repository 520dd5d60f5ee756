/*
 * Starts the app at its splash screen against a local HTTP server that serves a JSON config, then
 * checks what each config setting makes the screens do: update and redirect dialogs, a house ad
 * card, more-apps grids on the first and exit screens, promo banners, and the alternate
 * interstitial mode. launch() points the "adsdk.apiUrl" system property at the server before
 * building the splash, so the splash's own request reaches it. StartApp.next is given the current
 * screen and a wait limit and returns the screen that follows. Because the config writes
 * AdManager's public static fields, reset() saves them and stop() puts them back, clears the
 * property and stops the server.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.ContinueActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.Extra.ExtraScreen1;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_ExitActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_FirstSplashActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SecondSplashActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities.S_SplashScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ads.AdManager;

/** Issue 10: what a fetched config turns on. The config is served from this machine to the splash's own request. */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobsTest {
    /**
     * Every store-link assertion adds a package name to this prefix.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Settings that every config carries, all set to 1; a test that needs one of them off replaces
     * its entry, as the promo test does for 'SplshScreen'.
     */
    static final String SCREENS = "'SplshScreen':'1','ExitScreen':'1','ExtraSceen1':'1','ExtraSceen2':'1','app_adShowStatus':1";
    /** A real PNG of this project, so the card's banner loads (a banner that fails to load takes the card away). */
    static final String ART = new java.io.File("src/main/res/mipmap/ic_launcher.png").toURI().toString();
    /**
     * Created by launch(); stays null in tests that never launch, which stop() checks.
     */
    HttpServer server;

    /** The config sets AdManager's statics; they are put back after each test so later tests see the defaults. */
    final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void reset() throws Exception {
        for (Field field : AdManager.class.getFields()) {
            // getFields also lists public instance fields, which have no value to read through a
            // null receiver, so they are skipped.
            if (!Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(null);
            // String arrays are cloned because the config may write into the same array; a
            // reference alone would then hold the changed values.
            saved.put(field, value instanceof String[] ? ((String[]) value).clone() : value);
        }
        StartApp.newProcess();
        // These four are set after the snapshot, so each test starts with an empty ad list and
        // zero counters whatever the snapshot held.
        AdManager.adItems = new ArrayList<>();
        AdManager.nativecount = 0;
        AdManager.interstitialCount = 0;
        AdManager.headerAnim = 0;
    }

    @After
    public void stop() throws Exception {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
        // Clearing the property keeps a later test that does not launch from pointing at this
        // stopped server.
        System.clearProperty("adsdk.apiUrl");
        for (Map.Entry<Field, Object> entry : saved.entrySet()) entry.getKey().set(null, entry.getValue());
    }

    /** Serves body (single quotes for double) as the config and starts the app at its launcher. */
    S_SplashScreen launch(String body) throws Exception {
        // The bytes are made once and served unchanged for every request the app sends.
        byte[] bytes = body.replace('\'', '"').getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port; the property below reads the chosen port back
        // from the server.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The content length is the exact byte count, so the client reads the whole body and
            // stops.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the response body ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("adsdk.apiUrl", "http://localhost:" + server.getAddress().getPort() + "/");
        // The splash is built after the property is set, so its request is sent to this server.
        return Robolectric.buildActivity(S_SplashScreen.class).setup().get();
    }

    static Dialog awaitDialog() throws Exception {
        // Each of up to 200 rounds moves the looper clock 50 ms and sleeps 10 ms of real time so
        // the background request can finish; 200 × 50 ms gives the app 10 s of looper time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing dialog that has an update button counts, so other dialogs the splash
            // opens are passed over.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.update) != null) return dialog;
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void updateDialogOpensStorePage() throws Exception {
        // With the update dialog status set to 1 and this version code, the dialog offers "Update
        // Now" and opens the store page of the app's own package.
        S_SplashScreen splash = launch("{'APP_SETTINGS':{" + SCREENS + ",'app_updateAppDialogStatus':1,'app_versionCode':'5,1'}}");
        Dialog dialog = awaitDialog();
        TextView button = dialog.findViewById(R.id.update);
        assertEquals("Update Now", button.getText().toString());
        button.performClick();
        assertEquals(STORE + splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void redirectDialogOpensNewPackage() throws Exception {
        // The redirect setting gives the same dialog layout with "Install Now", and the store page
        // is that of the configured new package.
        S_SplashScreen splash = launch("{'APP_SETTINGS':{" + SCREENS + ",'app_redirectOtherAppStatus':1,'app_newPackageName':'com.example.newapp'}}");
        TextView button = awaitDialog().findViewById(R.id.update);
        assertEquals("Install Now", button.getText().toString());
        button.performClick();
        assertEquals(STORE + "com.example.newapp", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void houseAdFillsNativeAndInterstitialMovesOn() throws Exception {
        // Both ad sequences name the custom ads platform and its placement is turned on, so the
        // one listed app fills the native card; its format lists Native and Interstitial.
        S_SplashScreen splash = launch("{'APP_SETTINGS':{" + SCREENS + ",'app_adPlatformSequenceInterstitial':'MyCustomAds','app_adPlatformSequenceNative':'MyCustomAds'},"
                + "'PLACEMENT':{'Admob':{},'Facebookaudiencenetwork':{},'MyCustomAds':{'ad_showAdStatus':1}},"
                + "'Advertise_List':[{'ad_id':1,'app_name':'Word Game','app_packageName':'com.example.words','app_logo':'','app_banner':'" + ART + "',"
                + "'app_shortDecription':'Find the words','app_rating':'4.5','app_download':'1000','app_AdFormat':'Native,Interstitial'}]}");
        // The first wait is long because it covers the config request as well as the splash.
        Activity first = StartApp.next(splash, 20000);
        assertEquals(S_FirstSplashActivity.class, first.getClass());
        ViewGroup card = first.findViewById(R.id.native_container);
        assertEquals("Word Game", ((TextView) card.findViewById(R.id.tv_appname)).getText().toString());
        assertEquals("Find the words", ((TextView) card.findViewById(R.id.tv_desc)).getText().toString());
        // The card's install button opens the store page of the listed app's package.
        card.findViewById(R.id.btn_install).performClick();
        assertEquals(STORE + "com.example.words", shadowOf(first).getNextStartedActivity().getDataString());
    }

    static Activity click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Taps the view and returns the screen that tap leads to, waiting up to 2000.
        return StartApp.next(activity, 2000);
    }

    /** Shows the more-apps grid as a connectivity change does, and taps its first app. */
    static String tapFirstApp(Activity screen) {
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = screen.findViewById(R.id.rvApplist);
        // The RecyclerView has no child views until it is measured and laid out; a 1000 by 1000
        // box leaves room for the first app.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Child 0 is the first app of the list the config sent.
        grid.getChildAt(0).performClick();
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    @Test
    public void moreAppsGridsOpenStorePages() throws Exception {
        // The second entry is this one with "frames" replaced by "quotes"; that changes only the
        // package to com.example.quotes, since the app name is capitalised.
        String app = "{'app_id':'7','app_name':'Frames','app_packageName':'com.example.frames','app_logo':'" + ART + "','app_status':'1'}";
        Activity first = StartApp.next(launch("{'APP_SETTINGS':{" + SCREENS + "},'MORE_APP_SPLASH':[" + app + "],'MORE_APP_EXIT':["
                + app.replace("frames", "quotes") + "]}"), 20000);
        assertEquals(STORE + "com.example.frames", tapFirstApp(first));
        // Getting started leads to the second screen, and pressing back there leads to the exit
        // screen, which shows its own grid.
        Activity second = click(first, R.id.ll_getstart);
        second.onBackPressed();
        Activity exit = StartApp.next(second, 2000);
        assertEquals(S_ExitActivity.class, exit.getClass());
        assertEquals(STORE + "com.example.quotes", tapFirstApp(exit));
    }

    @Test
    public void promoBannersHeaderAndPanelOpenTheirLinks() throws Exception {
        // Turns the splash screen setting off and turns on the quiz button, the header banner and
        // the third-party app entry, each with the project PNG as its image.
        S_SplashScreen splash = launch("{'APP_SETTINGS':{" + SCREENS.replace("'SplshScreen':'1'", "'SplshScreen':'0'")
                + ",'Qurekalinkbutton':'1','Qurekalink':'https://example.com/quiz','Qurekaimage':'" + ART + "',"
                + "'QurekaHeader':'1','QurekaHeaderLink':'https://example.com/header','HeaderImage':'" + ART + "',"
                + "'Oddthirdpartyapp':'1','Oddthirdpartyapplink':'com.example.promo/Promo App','Oddthirdpartyapplogo':'" + ART + "'}}");
        Activity extra = click(StartApp.next(splash, 20000), R.id.iv_start);
        assertEquals(ExtraScreen1.class, extra.getClass());
        ((ViewGroup) extra.findViewById(R.id.rl_anim1)).findViewById(R.id.iv_anim).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/quiz", shadowOf(extra).getNextStartedActivity().getDataString());
        ((ViewGroup) extra.findViewById(R.id.rl_anim_header)).findViewById(R.id.iv_anim).performClick();
        assertEquals("https://example.com/header", shadowOf(extra).getNextStartedActivity().getDataString());
        // The third-party setting is split at the slash: the text after it becomes the label and
        // the package before it forms the store link.
        assertEquals("Promo App", ((TextView) extra.findViewById(R.id.for_ad_text)).getText().toString());
        extra.findViewById(R.id.for_ad_third_party).performClick();
        assertEquals(STORE + "com.example.promo", shadowOf(extra).getNextStartedActivity().getDataString());
    }

    @Test
    public void continueActivityContinuesRatesAndGoesBack() throws Exception {
        // Built without a config, so this screen runs on the defaults restored after each test.
        ContinueActivity screen = Robolectric.buildActivity(ContinueActivity.class).setup().get();
        assertEquals(MainStartActivity.class, click(screen, R.id.ll_continue).getClass());
        screen.findViewById(R.id.ll_rate).performClick();
        // The rate button uses the market scheme, unlike the https store links the other screens
        // open.
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alternateInterstitialModeMovesOn() throws Exception {
        // Sets the interstitial mode to 1 and gives both platforms for alternation; the test
        // checks that the screens still move on from first to second to exit.
        Activity first = StartApp.next(launch("{'APP_SETTINGS':{" + SCREENS + ",'app_howShowAdInterstitial':1,"
                + "'app_alernateAdShowInterstitial':'Admob,Facebookaudiencenetwork','app_adPlatformSequenceInterstitial':'Admob,Facebookaudiencenetwork'}}"), 20000);
        Activity second = click(first, R.id.ll_getstart);
        assertEquals(S_SecondSplashActivity.class, second.getClass());
        second.onBackPressed();
        assertEquals(S_ExitActivity.class, StartApp.next(second, 2000).getClass());
    }
}
