/*
 * Tests the captions feature end to end under Robolectric. Each test opens the hub, taps its
 * captions tile and builds the caption grid from the intent the tap started. It then taps grid
 * tiles and builds the phrase list the same way. Helpers read tile labels and phrase rows straight
 * from the adapters' getView, so no layout pass is needed. The tests check that the category
 * database is copied from the asset on first open and left alone when a file already exists, that
 * each list keeps its own rows, and that a row's popup copies and shares its phrase.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CaptionActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MainListview;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_stylish_text_social;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class CaptionsTest {

    @Before
    public void setUp() {
        // Clears the static ad manager so no instance set by an earlier test in the same run
        // carries over.
        AdManager.adsManager = null;
        // Makes any AsyncTask the screens start run its background work on the calling thread, so
        // idle() is enough to deliver its results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs every message already queued on the paused main looper, such as callbacks posted by
        // that background work, so adapters are filled before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the captions grid from the hub tile, as the app does. */
    private CS2_CaptionActivity openCaptions() {
        // setup() takes the hub through create, start, resume and visible, so its tiles are wired
        // before the click.
        CS2_stylish_text_social hub = Robolectric.buildActivity(CS2_stylish_text_social.class).setup().get();
        hub.findViewById(R.id.tile_captions).performClick();
        // Robolectric records the start instead of launching it, so the grid is built from this
        // intent to receive the same extras the app would pass.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(CS2_CaptionActivity.class.getName(), intent.getComponent().getClassName());
        CS2_CaptionActivity grid = Robolectric.buildActivity(CS2_CaptionActivity.class, intent).setup().get();
        // The grid's data arrives through posted work, so the looper is drained before the grid is
        // returned.
        idle();
        return grid;
    }

    private static String label(CS2_CaptionActivity grid, int i) {
        GridView view = grid.findViewById(R.id.list);
        // A null convertView makes the adapter inflate and bind a fresh tile on each call, so the
        // label comes from the adapter's data at position i, not from an on-screen view.
        return ((TextView) grid.adapter.getView(i, null, view).findViewById(R.id.text_status)).getText().toString();
    }

    /** Taps grid tile i and opens the phrase list the tap starts. */
    private CS2_MainListview openCategory(CS2_CaptionActivity grid, int i) {
        GridView view = grid.findViewById(R.id.list);
        // Passing i as both position and id calls the grid's item-click listener as a real tap
        // would, with a freshly bound tile as the clicked view.
        view.performItemClick(grid.adapter.getView(i, null, view), i, i);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(CS2_MainListview.class.getName(), intent.getComponent().getClassName());
        CS2_MainListview list = Robolectric.buildActivity(CS2_MainListview.class, intent).setup().get();
        idle();
        return list;
    }

    private static View row(CS2_MainListview list, int i) {
        // Each call inflates a new row for position i, so a click on one returned row is
        // independent of any other call.
        return list.adapter.getView(i, null, (ListView) list.findViewById(R.id.msg_list));
    }

    private static String phrase(CS2_MainListview list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.textView2)).getText().toString();
    }

    @Test
    public void captionsGridShowsTheCategoriesCopiedFromTheAsset() {
        // The database file is named "Main" in the app's database folder; it must be absent here
        // so the open below is shown to create it.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("Main");
        assertFalse(db.exists());
        CS2_CaptionActivity grid = openCaptions();
        assertTrue(db.exists());
        // Five categories come from the asset; checking positions 0 and 4 fixes both ends of that
        // list.
        assertEquals(5, grid.adapter.getCount());
        assertEquals("Amazing Status", label(grid, 0));
        assertEquals("Birthday Status", label(grid, 4));
    }

    @Test
    public void tappingACategoryOpensItsTitleAndPhrases() {
        CS2_CaptionActivity grid = openCaptions();
        CS2_MainListview list = openCategory(grid, 1);
        assertEquals("Angry Status", ((TextView) list.findViewById(R.id.txttoolbar)).getText().toString());
        // Position 1 of the grid leads to a category with three phrases, the first of which is
        // checked.
        assertEquals(3, list.adapter.getCount());
        assertEquals("Give me a minute, I am counting to ten.", phrase(list, 0));
        // A second list open at once keeps the first list's rows its own.
        openCategory(grid, 0);
        // These are the same values read before the second open; if the second list had replaced
        // the first list's rows, category 0's rows would show here instead.
        assertEquals(3, list.adapter.getCount());
        assertEquals("Give me a minute, I am counting to ten.", phrase(list, 0));
    }

    @Test
    public void phraseOptionCopiesAndSharesItAndBackReturnsToTheGrid() {
        CS2_MainListview list = openCategory(openCaptions(), 0);
        String text = "Today feels like a good day to do something great.";

        // The option button on a row opens a PopupMenu, and ShadowPopupMenu hands back the latest
        // one.
        row(list, 0).findViewById(R.id.option8).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric does not pick a popup item by itself, so the copy item is passed straight to
        // the listener the row set.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A newly bound row opens a second popup, so the share step reads the listener of its own
        // popup.
        row(list, 0).findViewById(R.id.option8).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.share));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing wraps an ACTION_SEND intent in a chooser; the phrase is on the inner intent
        // under EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        View back = list.findViewById(R.id.tv_header_title);
        // Both header views must be shown, so the back tap below acts on a visible control.
        assertTrue(back.isShown() && list.findViewById(R.id.txttoolbar).isShown());
        back.performClick();
        // isFinishing is true once finish() has run, which is how the back tap returns to the
        // grid.
        assertTrue(list.isFinishing());
    }

    @Test
    public void floatingButtonShowsItsSnackbar() {
        CS2_CaptionActivity grid = openCaptions();
        grid.findViewById(R.id.fab).performClick();
        // The snackbar is shown through posted work, so the looper is drained before its text is
        // searched for.
        idle();
        assertNotNull(findText(grid.getWindow().getDecorView(), "Replace with your own action"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly; returns the
     * first match, or null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anExistingDatabaseIsReusedNotReplacedByTheAsset() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("Main");
        // The database folder does not exist before the app first opens a database, so it is
        // created before the file is written.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The two tables have the names and columns the caption screens read, with one category
        // (id 1) and one status row pointing at it.
        db.execSQL("CREATE TABLE category(id INTEGER PRIMARY KEY, name TEXT, description TEXT)");
        db.execSQL("CREATE TABLE status(id INTEGER PRIMARY KEY, cat_id INTEGER, name TEXT, bookmark INTEGER DEFAULT 0)");
        db.execSQL("INSERT INTO category VALUES (1, 'Kept', '')");
        db.execSQL("INSERT INTO status(cat_id, name) VALUES (1, 'Already here')");
        db.close();

        CS2_CaptionActivity grid = openCaptions();
        // One category instead of the asset's five shows that the existing file was kept.
        assertEquals(1, grid.adapter.getCount());
        // Grid position 0 is category id 1, whose single status row is the one inserted above.
        assertEquals("Already here", phrase(openCategory(grid, 0), 0));
    }
}
