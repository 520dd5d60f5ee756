/*
 * Tests the home screen's buttons: the direct message screen, rate, share, play game and the
 * status saver's folder picker. home() builds the home screen, and click() taps a view and returns
 * the intent it started, or null when it started nothing. reset() keeps the game button off; the
 * rate test turns it on partway through and builds a new home screen to see the change. The status
 * test registers a primary storage volume, then walks the allow dialog, the document-tree picker
 * and the results of picking a wrong folder and the right one.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.HDScreen_DirectMsg.HDScreen_DirectMessage;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.GetImageStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The folder the status test picks; adding "x" to its end makes a different folder that is
     * refused.
     */
    private static final String STATUSES = "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses";

    @Before
    public void reset() throws Exception {
        StartApp.newProcess();
        // Game button off with no link by default; tests that need it set these before building a
        // home screen.
        AdManager.qurekaButton = "0";
        AdManager.qurekalink = "";
    }

    private static MainStartActivity home() {
        return Robolectric.buildActivity(MainStartActivity.class).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity returns null when the tap started nothing, so callers can assert
        // that case.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static HDScreen_DirectMessage directMessage() {
        Intent intent = click(home(), R.id.btn_direct_wp);
        assertEquals(HDScreen_DirectMessage.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HDScreen_DirectMessage.class, intent).setup().get();
    }

    @Test
    public void directWhatsAppSendsToTypedNumber() {
        HDScreen_DirectMessage dm = directMessage();
        ((CountryCodePicker) dm.findViewById(R.id.ccp)).setCountryForNameCode("IN");
        ((EditText) dm.findViewById(R.id.edt_textmsg)).setText("Hi there");
        // With no phone number, the tap starts nothing and only shows a toast.
        assertNull(click(dm, R.id.send_button));
        assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());

        ((EditText) dm.findViewById(R.id.et_phone)).setText("9876543210");
        Intent chat = click(dm, R.id.send_button);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The number becomes 91 followed by 9876543210 = 919876543210, and the space in "Hi there"
        // is encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=Hi%20there", chat.getDataString());
    }

    @Test
    public void directMessageClearAndBack() {
        HDScreen_DirectMessage dm = directMessage();
        View clear = dm.findViewById(R.id.clearText);
        // The clear button stays hidden while the message is empty, appears once text is typed,
        // and hides again after it empties the field.
        assertEquals(View.GONE, clear.getVisibility());
        ((EditText) dm.findViewById(R.id.edt_textmsg)).setText("Hello");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", ((EditText) dm.findViewById(R.id.edt_textmsg)).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        // Either answer to the screen's permission request leaves it running.
        dm.onRequestPermissionsResult(79, new String[0], new int[0]);
        // A result of 0 is PERMISSION_GRANTED, so this covers the granted answer after the empty
        // one.
        dm.onRequestPermissionsResult(79, new String[0], new int[]{0});
        dm.onBackPressed();
        assertTrue(dm.isFinishing());
    }

    @Test
    public void rateShareBackAndPlayGame() {
        MainStartActivity home = home();
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.btn_rate_App).getDataString());
        // With activity checking on, a start that no activity can handle throws, which sends the
        // rate tap to its toast path.
        shadowOf(home.getApplication()).checkActivities(true);
        click(home, R.id.btn_rate_App);
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        shadowOf(home.getApplication()).checkActivities(false);

        // With the game off the play button is gone while share is shown; with it on, as set
        // below, the two swap.
        assertEquals(View.GONE, home.findViewById(R.id.btn_playgame).getVisibility());
        Intent share = click(home, R.id.btn_shareapp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        // The shared file's URI authority is the package name plus ".provider".
        assertEquals(home.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        AdManager.qurekaButton = "1";
        AdManager.qurekalink = "https://play.example.com/game";
        MainStartActivity game = home();
        assertEquals(View.GONE, game.findViewById(R.id.btn_shareapp).getVisibility());
        assertEquals(AdManager.qurekalink, click(game, R.id.btn_playgame).getDataString());
    }

    @Test
    public void statusSaverAsksForFolderThenOpensStatuses() {
        StorageManager sm = (StorageManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_SERVICE);
        // A primary, emulated and mounted volume is registered before the home screen is built, so
        // the storage manager has a primary volume to report.
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("emulated", Environment.getExternalStorageDirectory(), "Internal",
                UserHandle.getUserHandleForUid(0), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        MainStartActivity home = home();
        home.findViewById(R.id.btn_status_saver).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The allow button in the dialog starts the document-tree picker.
        dialog.findViewById(R.id.tvAllow).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().endsWith("%2F.Statuses"));

        // A folder other than the statuses folder gives a toast and starts nothing.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(STATUSES + "x")));
        assertEquals("Ple ase Select Right Folder", ShadowToast.getTextOfLatestToast());
        // A home screen made anew while the picker is open still takes the folder.
        MainStartActivity recreated = home();
        // The recreated screen never started the picker, so its result is delivered by calling
        // onActivityResult with the request code the screen exposes.
        recreated.onActivityResult(recreated.pickFolderRequestCode, Activity.RESULT_OK, new Intent().setData(Uri.parse(STATUSES)));
        assertEquals(GetImageStatusActivity.class.getName(), shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(STATUSES)));
        assertEquals(GetImageStatusActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        MainStartActivity again = home();
        // Once a folder has been taken, a new home screen's status button starts the status screen
        // directly, with no dialog.
        assertEquals(GetImageStatusActivity.class.getName(), click(again, R.id.btn_status_saver).getComponent().getClassName());
    }
}
