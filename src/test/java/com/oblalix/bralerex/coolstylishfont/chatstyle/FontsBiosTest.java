/*
 * Tests the text styling screens opened from the hub: decoration, nickname and bios. open() taps a
 * hub tile, checks where the started intent leads and builds that screen. row() binds one adapter
 * position into a new holder, so rows can be read and tapped without a layout pass. Copy checks
 * read the app's clipboard, share checks unwrap the chooser's inner intent, and message checks
 * read the "sms:" intent's "sms_body" extra. One test writes a saved rank to preferences and
 * checks that it reorders the styles on the next visit.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_Bios_main;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_pro_nickname_activity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_stylish_text_social;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.decoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import ads.AdManager;
import style.MarkStyle;

@RunWith(RobolectricTestRunner.class)
public class FontsBiosTest {

    @Before
    public void resetAds() {
        // The ad manager and both click counters are reset so each test starts from the same ad
        // state and counts.
        AdManager.adsManager = null;
        AdManager.innerClickCount = 0;
        AdManager.mainClickCount = 0;
    }

    /** Taps the hub tile and starts the screen it opens. */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        CS2_stylish_text_social hub = Robolectric.buildActivity(CS2_stylish_text_social.class).setup().get();
        hub.findViewById(tile).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Binds row position of the screen's list into a fresh row view. */
    private View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // View type 0 is asked for, so every row is built with the adapter's first layout.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        // Binding reads the adapter's current data, so text typed before this call shows in the
        // row.
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied, which the empty-field test depends on.
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Fails unless the tap started a chooser; the shared text is on the inner intent it
        // returns.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void decorationShowsEveryStyleCopiesAndShares() {
        decoration screen = open(R.id.tile_decoration, decoration.class);
        // The text is set before any row is bound, so every style renders "Ab".
        screen.editText.setText("Ab");
        Set<String> shown = new HashSet<>();
        // The styled texts go into a set, so the check below does not depend on the order of the
        // styles.
        for (int i = 0; i < screen.adapter.getItemCount(); i++)
            shown.add(((TextView) row(screen, R.id.rv_styles, i).findViewById(R.id.tv_style)).getText().toString());
        // plain, bold alphabet, a bracket, a symbol and a mark
        for (String s : new String[]{"Ab", "\uD835\uDC00\uD835\uDC1B", "\u2af7A\u2af8\u2af7b\u2af8", "A\u2622b", "A\u20e0b\u20e0"})
            assertTrue(s, shown.contains(s));

        // With no saved ranks, row 0 is the plain style, so copy and share both give "Ab"
        // unchanged.
        View first = row(screen, R.id.rv_styles, 0);
        first.findViewById(R.id.btn_copy).performClick();
        assertEquals("Ab", clip());
        first.findViewById(R.id.btn_share).performClick();
        assertEquals("Ab", chosen(screen).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void decorationWithEmptyFieldOnlyToasts() {
        decoration screen = open(R.id.tile_decoration, decoration.class);
        View first = row(screen, R.id.rv_styles, 0);
        first.findViewById(R.id.btn_copy).performClick();
        // With the field empty, copy shows a toast and leaves the clipboard unset.
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertNull(clip());
        // Resetting the toast record makes sure the next assertion sees a toast raised by the
        // share tap.
        ShadowToast.reset();
        first.findViewById(R.id.btn_share).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        // A null intent means share started nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void savedRankMovesAStyleOnTheNextVisit() {
        // A first visit runs before the rank is written; the second visit below is the one that
        // reads it.
        open(R.id.tile_decoration, decoration.class);
        // Keys are hex(hashCode): a new but equal style finds its saved rank.
        RuntimeEnvironment.getApplication().getSharedPreferences("stylish_position.xml", 0).edit()
                .putInt(Integer.toHexString(new MarkStyle("\u20e0").hashCode()), -5).commit();
        decoration screen = open(R.id.tile_decoration, decoration.class);
        screen.editText.setText("Ab");
        // Row 0 now holds the mark style, not the plain one.
        assertEquals("A\u20e0b\u20e0", ((TextView) row(screen, R.id.rv_styles, 0).findViewById(R.id.tv_style)).getText().toString());
    }

    @Test
    public void nicknameRowTapOffersCopyShareMessage() {
        CS2_pro_nickname_activity screen = open(R.id.tile_nickname, CS2_pro_nickname_activity.class);
        screen.editText.setText("Neo");
        // Row 1 is the style whose output for "Neo" is checked below.
        View bold = row(screen, R.id.rv_styles, 1);
        String styled = ((TextView) bold.findViewById(R.id.textView)).getText().toString();
        assertEquals("\uD835\uDC0D\uD835\uDC1E\uD835\uDC28", styled);

        // Tapping the row opens a PopupMenu; performIdentifierAction runs each item by its id.
        bold.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(R.id.copy, 0);
        assertEquals(styled, clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        popup.getMenu().performIdentifierAction(R.id.share, 0);
        assertEquals(styled, chosen(screen).getStringExtra(Intent.EXTRA_TEXT));
        popup.getMenu().performIdentifierAction(R.id.message, 0);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // The message item starts an "sms:" intent that carries the styled text as its body extra.
        assertEquals("sms:", sms.getDataString());
        assertEquals(styled, sms.getStringExtra("sms_body"));
    }

    /** Taps the option button of a bios row and picks an item of the popup it shows. */
    private void pickBiosAction(CS2_Bios_main screen, int index) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Relies on setup() having laid the list out, since the holder is looked up among the rows
        // already on screen.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.option6).performClick();
        // The option button shows a PopupWindow; its list of actions is found inside the window's
        // content.
        ListView items = findList(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView());
        // The test uses index 0 for copy, 1 for share and 2 for message; a null view is passed and
        // the position selects the action.
        items.performItemClick(null, index, index);
    }

    private ListView findList(View view) {
        // Depth-first search for the first ListView in the view tree; returns null when there is
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void biosOptionOffersCopyShareMessage() {
        CS2_Bios_main screen = open(R.id.tile_bios, CS2_Bios_main.class);
        String bio = ((TextView) ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.textView)).getText().toString();
        // Only the start of the bio is checked, so the rest of its text can change without failing
        // this test.
        assertTrue(bio.startsWith("\uD83D\uDC49 \u028D\u0251\u0570"));

        pickBiosAction(screen, 0);
        assertEquals(bio, clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        pickBiosAction(screen, 1);
        assertEquals(bio, chosen(screen).getStringExtra(Intent.EXTRA_TEXT));
        pickBiosAction(screen, 2);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        assertEquals(bio, sms.getStringExtra("sms_body"));
    }
}
