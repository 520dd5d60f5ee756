/*
 * Checks the text tools reached from the stylish text hub: text art, two repeaters, text to emoji,
 * emoticons, symbols, stylish numbers and glitch text. Each test opens its screen as a user would,
 * by tapping a hub tile and building the activity from the started intent. It then types into
 * fields, clicks buttons and reads the result view, the clipboard and the chooser's send text.
 * Expected results come from the app's own assets and tables (StyleSymbols, GlitchMarks,
 * symbol_c), so the tests check how input maps to output rather than comparing against fixed
 * strings.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_stylish_text_social;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_text_repeaterclass;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Glitch;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.emotion_cla;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.stylish_number;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.symbol_c;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_art;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_to_emoji;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import app.bralerex.ui.GlitchMarks;
import app.bralerex.ui.StyleSymbols;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Before
    public void resetAds() {
        // Only the static manager is cleared, so each test builds its own; the ad counters are
        // left as they are.
        AdManager.adsManager = null;
    }

    /** Home's hub -> tile -> the started screen, built with that intent. */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        // A new hub is built on every call, so a test that opens two screens builds two hubs.
        CS2_stylish_text_social hub = Robolectric.buildActivity(CS2_stylish_text_social.class).setup().get();
        hub.findViewById(tile).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The target is built with the hub's own intent, after its class name has been checked.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String clip(Activity a) {
        // getPrimaryClip is null until something is copied, so calling clip before any copy throws
        // NullPointerException.
        return a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the EXTRA_TEXT of the wrapped send intent; a chooser without EXTRA_INTENT would
        // throw NullPointerException.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 size gives the list room to bind its first rows; a position
        // outside what fits has no holder, and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void textArtCopiesAndSharesAPiece() {
        text_art art = open(R.id.tile_text_art, text_art.class);
        RecyclerView list = art.findViewById(R.id.rv_text_art);
        // The list holds 13 pieces of text art.
        assertEquals(13, list.getAdapter().getItemCount());
        View first = row(list, 0);
        String piece = ((TextView) first.findViewById(R.id.tv_text_art)).getText().toString();
        // Only the start of the first piece is checked; copy and share must carry the whole
        // displayed piece.
        assertTrue(piece.startsWith("█▀▀"));
        first.findViewById(R.id.imgbtn_text_art_copy).performClick();
        assertEquals(piece, clip(art));
        first.findViewById(R.id.imgbtn_text_art_share).performClick();
        assertEquals(piece, shared(art));
    }

    /** Both repeaters: repeat, copy, share, clear, reset. */
    @Test
    public void repeatersRepeatCopyShareClearReset() {
        Activity[] screens = {open(R.id.tile_text_repeater, text_repeater.class),
                open(R.id.tile_repeat_text, CS2_text_repeaterclass.class)};
        for (Activity a : screens) {
            type(a, R.id.repeatedText_text, "ab");
            type(a, R.id.repeatedText_repeatLimit, "3");
            click(a, R.id.repeatedText_generateButton);
            // ab repeated 3 times with nothing between the copies gives ababab.
            assertEquals("ababab", text(a, R.id.repeatedText_generatedText));
            click(a, R.id.repeatedText_copyImage);
            assertEquals("ababab", clip(a));
            click(a, R.id.repeatedText_shareImage);
            assertEquals("ababab", shared(a));
            click(a, R.id.clearbtn1);
            assertEquals("", text(a, R.id.repeatedText_text));
            // Clear empties only the text; the count 3 stays.
            assertEquals("3", text(a, R.id.repeatedText_repeatLimit));
            type(a, R.id.repeatedText_text, "ab");
            click(a, R.id.repeatedText_resetButton);
            // Reset empties both fields, so their concatenation is empty.
            assertEquals("", text(a, R.id.repeatedText_text) + text(a, R.id.repeatedText_repeatLimit));
        }
    }

    /** Counts outside 1..3000 are refused and cleared; an empty count or text gives its toast; new lines on demand. */
    @Test
    public void repeatersCheckCountTextAndNewLine() {
        Activity[] screens = {open(R.id.tile_text_repeater, text_repeater.class),
                open(R.id.tile_repeat_text, CS2_text_repeaterclass.class)};
        for (Activity a : screens) {
            // 0 is below the range, 3001 is above it and 99999999999 does not even fit in an int;
            // each is wiped from the field as soon as it is typed and gives the range toast.
            for (String bad : new String[]{"0", "3001", "99999999999"}) {
                type(a, R.id.repeatedText_repeatLimit, bad);
                assertEquals("", text(a, R.id.repeatedText_repeatLimit));
                assertEquals("Please enter the code in the range till 3000", ShadowToast.getTextOfLatestToast());
            }
            type(a, R.id.repeatedText_repeatLimit, "3000");
            // 3000, the top of the range, is kept.
            assertEquals("3000", text(a, R.id.repeatedText_repeatLimit));
            click(a, R.id.repeatedText_generateButton);
            // A valid count with no text gives the text toast.
            assertEquals("Enter Some Text for Repetition", ShadowToast.getTextOfLatestToast());
            type(a, R.id.repeatedText_text, "x");
            type(a, R.id.repeatedText_repeatLimit, "");
            click(a, R.id.repeatedText_generateButton);
            // Text with an empty count gives the value toast.
            assertEquals("Enter Some Value for Repetition", ShadowToast.getTextOfLatestToast());
            type(a, R.id.repeatedText_repeatLimit, "2");
            ((CheckBox) a.findViewById(R.id.newLineCheckBox)).setChecked(true);
            click(a, R.id.repeatedText_generateButton);
            // With the new-line box on, every copy is followed by a newline, the last one
            // included: two copies of x give x, newline, x, newline.
            assertEquals("x\nx\n", text(a, R.id.repeatedText_generatedText));
        }
    }

    @Test
    public void textToEmojiDrawsLettersWithTheEmoji() throws Exception {
        text_to_emoji t = open(R.id.tile_text_to_emoji, text_to_emoji.class);
        type(t, R.id.edt_emojify_text, "hi");
        // Input is upper-cased as it is typed: hi becomes HI.
        assertEquals("HI", text(t, R.id.edt_emojify_text));
        type(t, R.id.pickemo, "\uD83D\uDE00");
        click(t, R.id.setEmo);
        // Set copies the typed character into the shown choice.
        assertEquals("\uD83D\uDE00", text(t, R.id.pickedemo));
        click(t, R.id.Art);
        // Each letter's shape is read from its asset, and every asterisk is replaced by the picked
        // character.
        String h = new String(readAsset(t, "H.txt")).replace("*", "\uD83D\uDE00");
        String i = new String(readAsset(t, "I.txt")).replace("*", "\uD83D\uDE00");
        // The HI result is a leading newline, then each shape followed by a blank line.
        assertEquals("\n" + h + "\n\n" + i + "\n\n", text(t, R.id.tv_emojify_result));
        String amp = new String(readAsset(t, "ampersand.txt")).replace("*", "\uD83D\uDE00");
        type(t, R.id.edt_emojify_text, "H&I&");
        click(t, R.id.Art);
        // Two clicks give the same text as one, so the result is replaced, not appended.
        click(t, R.id.Art);
        // & uses the ampersand asset in the same layout as letters.
        assertEquals("\n" + h + "\n\n" + amp + "\n\n" + i + "\n\n" + amp + "\n\n", text(t, R.id.tv_emojify_result));
        String ques = new String(readAsset(t, "ques.txt")).replace("*", "\uD83D\uDE00");
        String comma = new String(readAsset(t, "comma.txt")).replace("*", "\uD83D\uDE00");
        type(t, R.id.edt_emojify_text, "H?I,");
        click(t, R.id.Art);
        // ? and , map to the ques and comma assets.
        assertEquals("\n" + h + "\n\n" + ques + "\n\n" + i + "\n\n" + comma + "\n\n", text(t, R.id.tv_emojify_result));
        click(t, R.id.imgbtn_emojify_copy);
        assertEquals(text(t, R.id.tv_emojify_result), clip(t));
        click(t, R.id.imgbtn_emojify_share);
        assertEquals(text(t, R.id.tv_emojify_result), shared(t));
        click(t, R.id.iv_emojify_backspace);
        // Backspace here clears the whole input, not just one character.
        assertEquals("", text(t, R.id.edt_emojify_text));
        type(t, R.id.pickemo, "\uD83D\uDE00$");
        click(t, R.id.setEmo);
        type(t, R.id.edt_emojify_text, "I");
        click(t, R.id.Art);
        // The choice may be longer than one character; every asterisk becomes the whole string,
        // including the trailing $.
        assertEquals("\n" + new String(readAsset(t, "I.txt")).replace("*", "\uD83D\uDE00$") + "\n\n", text(t, R.id.tv_emojify_result));
    }

    private static byte[] readAsset(Activity a, String name) throws Exception {
        java.io.InputStream in = a.getAssets().open(name);
        byte[] b = new byte[in.available()];
        in.read(b);
        in.close();
        return b;
    }

    /** Plain ASCII (even two chars, which the field keeps) is no emoji; every letter and digit has a shape. */
    @Test
    public void textToEmojiRefusesAsciiAndCoversLettersAndDigits() {
        text_to_emoji t = open(R.id.tile_text_to_emoji, text_to_emoji.class);
        String before = text(t, R.id.pickedemo);
        type(t, R.id.pickemo, ":)");
        click(t, R.id.setEmo);
        // Two ASCII characters are refused: the shown choice keeps its earlier value and the emoji
        // toast appears.
        assertEquals(before, text(t, R.id.pickedemo));
        assertEquals("Please choose a emoji", ShadowToast.getTextOfLatestToast());
        type(t, R.id.edt_emojify_text, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
        click(t, R.id.Art);
        // Shapes are split on the blank lines between them: 26 letters plus 10 digits give 36.
        // Each shape must use the default choice saved in before.
        String[] shapes = text(t, R.id.tv_emojify_result).split("\n\n");
        assertEquals(36, shapes.length);
        for (String shape : shapes) {
            assertTrue(shape.contains(before));
        }
    }

    @Test
    public void emoticonTabsFillTheGridAndCopy() {
        emotion_cla e = open(R.id.tile_emoticons, emotion_cla.class);
        RecyclerView grid = e.findViewById(R.id.recycle_view_Emotice);
        int[] tabs = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5, R.id.tab_6, R.id.tab_7,
                R.id.tab_8, R.id.tab_9, R.id.tab_10, R.id.tab_11};
        // Expected item counts for each tab, in tab order.
        int[] sizes = {25, 24, 18, 12, 7, 11, 6, 7, 6, 7, 44};
        for (int i = 0; i < tabs.length; i++) {
            click(e, tabs[i]);
            assertEquals(sizes[i], grid.getAdapter().getItemCount());
        }
        row(grid, 0).findViewById(R.id.copybtn).performClick();
        assertEquals("Copied  ", ShadowToast.getTextOfLatestToast());
        assertEquals("", clip(e));
    }

    @Test
    public void symbolsCategoryFillsGridTapAppendsCopyAndClear() {
        symbol_c s = open(R.id.tile_symbols, symbol_c.class);
        Spinner spinner = s.findViewById(R.id.spinner1);
        // The spinner offers 14 categories.
        assertEquals(14, spinner.getAdapter().getCount());
        spinner.setSelection(2);
        // The selection is delivered through the main looper, which must be idled before the grid
        // holds the chosen category.
        ShadowLooper.idleMainLooper();
        GridView grid = s.findViewById(R.id.gridView1);
        // After selecting position 2, the grid must hold exactly as many items as getFlagEmojis
        // returns.
        assertEquals(symbol_c.getFlagEmojis().size(), grid.getAdapter().getCount());
        // Each tap appends its item to editText1, in tap order.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        String two = symbol_c.getFlagEmojis().get(0) + symbol_c.getFlagEmojis().get(1);
        assertEquals(two, text(s, R.id.editText1));
        click(s, R.id.button1);
        assertEquals(two, clip(s));
        click(s, R.id.clear);
        assertEquals("", text(s, R.id.editText1));
    }

    @Test
    public void stylishNumbersShowEveryStyleCopyShare() {
        stylish_number n = open(R.id.tile_stylish_numbers, stylish_number.class);
        RecyclerView list = n.findViewById(R.id.rv_number_style);
        assertEquals(StyleSymbols.LABELS.length, list.getAdapter().getItemCount());
        type(n, R.id.edt_num_style_text, "42");
        View first = row(list, 0);
        // Row 0 maps 4 and 2 to that style's digits, and copy and share must carry the same text.
        assertEquals("\uD835\uDFD2\uD835\uDFD0", ((TextView) first.findViewById(R.id.tv_num_result)).getText().toString());
        first.findViewById(R.id.iv_num_copy).performClick();
        assertEquals("\uD835\uDFD2\uD835\uDFD0", clip(n));
        first.findViewById(R.id.iv_num_share).performClick();
        assertEquals("\uD835\uDFD2\uD835\uDFD0", shared(n));
    }

    /** Typed digits in every row; an empty field shows the sample 0-9 and refuses copy. */
    @Test
    public void stylishNumbersMapDigitsAndSampleRow() {
        stylish_number n = open(R.id.tile_stylish_numbers, stylish_number.class);
        RecyclerView list = n.findViewById(R.id.rv_number_style);
        type(n, R.id.edt_num_style_text, "0123456789");
        for (int r = 0; r < StyleSymbols.LABELS.length; r++) {
            String shown = ((TextView) row(list, r).findViewById(R.id.tv_num_result)).getText().toString();
            // Typing all ten digits in order must make each row equal its STYLED_DIGITS entry
            // joined, so row r uses table r.
            assertEquals(String.join("", StyleSymbols.STYLED_DIGITS[r]), shown);
        }
        type(n, R.id.edt_num_style_text, "");
        View last = row(list, StyleSymbols.LABELS.length - 1);
        // An empty field shows the sample digits 0 to 9 in each style, the same string as typing
        // them.
        assertEquals(String.join("", StyleSymbols.STYLED_DIGITS[StyleSymbols.LABELS.length - 1]),
                ((TextView) last.findViewById(R.id.tv_num_result)).getText().toString());
        last.findViewById(R.id.iv_num_copy).performClick();
        // Copying the sample row is refused with the empty-text toast.
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void glitchPreviewCopyShareBackspace() {
        Glitch g = open(R.id.tile_glitch, Glitch.class);
        type(g, R.id.edt_glitch_text, "glitch");
        // strip removes the added marks, so the comparison holds whichever marks were chosen.
        assertEquals("glitch", strip(text(g, R.id.tv_glitch_result)));
        click(g, R.id.imgbtn_glitch_copy);
        assertEquals("glitch", strip(clip(g)));
        click(g, R.id.imgbtn_glitch_share);
        assertEquals("glitch", strip(shared(g)));
        click(g, R.id.iv_glitch_backspace);
        assertEquals("", text(g, R.id.edt_glitch_text));
        click(g, R.id.imgbtn_glitch_copy);
        // After backspace the field is empty, so copy is refused.
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
    }

    private static String strip(String s) {
        // Removes every character in the two given ranges; the tests treat those characters as the
        // glitch marks.
        return s.replaceAll("[\u0300-\u036f\u0489]", "");
    }

    /** Marks come only from the tables whose check box is on; none at all when all are off. */
    @Test
    public void glitchMarksFollowTheCheckBoxes() {
        Glitch g = open(R.id.tile_glitch, Glitch.class);
        ((SeekBar) g.findViewById(R.id.glitch_seekbar)).setProgress(5);
        CheckBox up = g.findViewById(R.id.cb_upward), mid = g.findViewById(R.id.cb_middle), down = g.findViewById(R.id.cb_down);
        // Forty letters, giving each table many chances to add marks.
        String input = "abcdefghijklmnopqrstuvwxyzabcdefghijklmn";
        type(g, R.id.edt_glitch_text, input);
        char[][] tables = {GlitchMarks.UP_MARKS, GlitchMarks.MIDDLE_MARKS, GlitchMarks.DOWN_MARKS};
        CheckBox[] boxes = {up, mid, down};
        for (int on = 0; on < 3; on++) {
            for (int b = 0; b < 3; b++) {
                // Exactly one box is on in each pass: up, then middle, then down.
                boxes[b].setChecked(b == on);
            }
            String out = text(g, R.id.tv_glitch_result);
            assertEquals(input, strip(out));
            // An output longer than the input shows that at least one mark was added.
            assertTrue(out.length() > input.length());
            for (char c : out.toCharArray()) {
                // Every character must be either a letter from the input or a mark from the one
                // table that is switched on, so no other table may contribute marks.
                assertTrue(Character.isLetter(c) || new String(tables[on]).indexOf(c) >= 0);
            }
        }
        up.setChecked(false);
        mid.setChecked(false);
        down.setChecked(false);
        // With every box off, the result equals the input unchanged.
        assertEquals(input, text(g, R.id.tv_glitch_result));
    }
}
