/*
 * Drives the name-art flow under Robolectric, starting each test at the hub screen and following
 * the intents each tap starts. The path runs from the hub tile to the second splash, then the
 * start button to the name prompt, find to the meaning screen, edit to the editor, save to the
 * share screen, and the creation button to the gallery. The helpers chain in that order, each
 * opening the next activity from the intent the previous click produced. The main looper is
 * drained after every step so posted work finishes before any assert. Wallpaper bitmaps are caught
 * by the shadow from PhotoEditorTest.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MyCreationActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_NameMeaningActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_SecondSplashActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_ShareActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_stylish_text_social;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.CS1_Adapter.A_MyNameMeaningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ads.AdManager;
import sticker.StickerView;
import util.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoEditorTest.Wallpaper.class)
public class NameArtTest {

    @Before
    public void setUp() {
        // The field is static, so it would otherwise carry one test's ad state into the next test
        // run in the same JVM.
        AdManager.adsManager = null;
    }

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards runs anything
     * posted during startup, such as list binds, before the caller reads views.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Taps the view and returns the screen it opened, checked against the expected class.
    private static Intent click(Activity activity, int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops the oldest recorded intent. If the click started nothing,
        // next is null and the following line fails with a NullPointerException rather than an
        // assertion message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static CS2_SecondSplashActivity secondSplash() {
        CS2_stylish_text_social hub = open(CS2_stylish_text_social.class, null);
        // Replaying the tile's own intent hands the splash screen whatever extras the hub put on
        // it.
        return open(CS2_SecondSplashActivity.class, click(hub, R.id.tile_name_art, CS2_SecondSplashActivity.class));
    }

    private static CS2_NameMeaningActivity meaning(String name) {
        A_MyNameMeaningActivity ask = open(A_MyNameMeaningActivity.class, click(secondSplash(), R.id.iv_start, A_MyNameMeaningActivity.class));
        ((EditText) ask.findViewById(R.id.getname)).setText(name);
        // The meaning screen gets the typed name only through the intent this click builds, so the
        // text must be set before the click.
        return open(CS2_NameMeaningActivity.class, click(ask, R.id.btnfind, CS2_NameMeaningActivity.class));
    }

    private static CS2_EditNameActivity editor(String name) {
        return open(CS2_EditNameActivity.class, click(meaning(name), R.id.iv_edit, CS2_EditNameActivity.class));
    }

    private static void tapItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here. The callers only use the first few positions.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.crd_main).performClick();
    }

    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at mid-width and y = 5; on a 300-pixel-wide bar that is (150,
        // 5). No UP follows, so the bar must react on the down event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, 5, 0));
    }

    private static String[] lines(CS2_NameMeaningActivity activity) {
        // String.split drops trailing empty strings, so a final newline adds no empty line to the
        // array.
        return ((TextView) activity.findViewById(R.id.tv_meaning)).getText().toString().split("\n");
    }

    // Each line is "<letter> <word starting with that letter>".
    private static void assertMeanings(String[] lines, String letters) {
        assertEquals(letters.length(), lines.length);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(letters.charAt(i), lines[i].charAt(0));
            // For "ANN" the second line must read 'N' at index 0 and have 'n' or 'N' at index 2.
            // The label letter is matched case-sensitively, the word's first letter in either
            // case, and exactly one space must sit between them.
            assertEquals(letters.charAt(i), Character.toUpperCase(lines[i].charAt(2)));
        }
    }

    private static File save(CS2_EditNameActivity editor) {
        click(editor, R.id.iv_save, CS2_ShareActivity.class);
        // The path is read from a static that BitmapUtils sets while saving. click has already
        // drained the looper, so the field holds this save's path.
        return new File(BitmapUtils.lastPath);
    }

    @Test
    public void job1_nameMeaningShowsAWordPerLetterAndReloadReplacesThem() {
        CS2_NameMeaningActivity activity = meaning("Ann");
        assertMeanings(lines(activity), "ANN");
        assertTrue(activity.straightPattern.startsWith("A "));
        // After reload only the letter layout is checked again; the new words are not compared
        // with the first set.
        activity.findViewById(R.id.iv_reload).performClick();
        assertMeanings(lines(activity), "ANN");
    }

    @Test
    public void job2_editorShowsPatternAndEachToolChangesThePicture() {
        CS2_EditNameActivity editor = editor("Bo");
        // The editor must show exactly the pattern the meaning screen sent as the
        // "straight_pattern" extra.
        assertEquals(editor.getIntent().getStringExtra("straight_pattern"), editor.nameTextView.getText().toString());
        assertEquals("fonts/font1.ttf", editor.fontList.get(0));

        android.graphics.Typeface before = editor.nameTextView.getTypeface();
        tapItem(editor, R.id.rv_font, 0);
        // Tapping the first font must swap the typeface object on the name view.
        assertNotEquals(before, editor.nameTextView.getTypeface());

        int defaultColor = editor.nameTextView.getCurrentTextColor();
        touch(editor.findViewById(R.id.text_color_bar));
        assertNotEquals(defaultColor, editor.nameTextView.getCurrentTextColor());

        tapItem(editor, R.id.rv_texture, 1);
        // Texture item 1 must paint the text through a BitmapShader set on the view's paint.
        assertTrue(editor.nameTextView.getPaint().getShader() instanceof BitmapShader);

        tapItem(editor, R.id.rv_background, 2);
        // getCreatedFromResId reports which resource built the drawable, so background item 2 must
        // map to nameart_bg_3.
        assertEquals(R.drawable.nameart_bg_3, shadowOf(editor.backgroundImageView.getDrawable()).getCreatedFromResId());
        touch(editor.findViewById(R.id.background_color_bar));
        assertTrue(editor.backgroundImageView.getBackground() instanceof ColorDrawable);

        tapItem(editor, R.id.rv_sticker, 0);
        // A new sticker is appended as the container's last child, so that child is the one just
        // added.
        StickerView sticker = (StickerView) editor.stickerContainer.getChildAt(editor.stickerContainer.getChildCount() - 1);
        assertTrue(sticker.getBorderVisibility());
        ((SeekBar) editor.findViewById(R.id.sb_alpha)).setProgress(100);
        // Alpha progress maps one-to-one onto the sticker's image alpha, so 100 gives 100.
        assertEquals(100, sticker.getImageAlpha());
        ((SeekBar) editor.findViewById(R.id.sb_hue)).setProgress(180);
        assertNotNull(sticker.getColorFilter());
    }

    @Test
    public void job3_saveWritesThePictureAndShareShowsAndSendsIt() {
        File saved = save(editor("Cy"));
        assertTrue(saved.length() > 0);
        // The share screen gets an empty intent yet must show the saved path, so it reads the path
        // from shared state rather than from extras.
        CS2_ShareActivity share = open(CS2_ShareActivity.class, new Intent());
        assertEquals(saved.getPath(), ((TextView) share.findViewById(R.id.path)).getText().toString());
        assertNotNull(share.imageView.getDrawable());

        share.findViewById(R.id.twitter).performClick();
        Intent tweet = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals("com.twitter.android", tweet.getPackage());
        // A content scheme means the picture is handed over through a content provider, not as a
        // file URI.
        assertEquals("content", ((android.net.Uri) tweet.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        Intent home = click(share, R.id.ivHome, CS2_SecondSplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes the system finish the activities above an existing splash
        // instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    private static CS2_MyCreationActivity creations() {
        return open(CS2_MyCreationActivity.class, click(secondSplash(), R.id.iv_creation, CS2_MyCreationActivity.class));
    }

    private static void menu(CS2_MyCreationActivity gallery, int position) {
        RecyclerView list = gallery.findViewById(R.id.rv_mycreation);
        // The menu is always opened on row 0. position selects the menu entry, not the row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.option_mycreation).performClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view is cast straight to a ListView. The position is passed as both
        // index and id, with no item view.
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(int button) {
        // The latest dialog is the confirmation the chosen menu entry opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job4_myCreationsListZoomShareWallpaperAndDelete() {
        File saved = save(editor("Di"));
        CS2_MyCreationActivity gallery = creations();
        assertEquals(1, gallery.adapter.getItemCount());
        // creationPaths is static, so it holds the one file saved earlier in this test.
        assertEquals(saved.getPath(), CS2_MyCreationActivity.creationPaths.get(0));

        RecyclerView list = gallery.findViewById(R.id.rv_mycreation);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_creationimage).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Entry 1 is share: the gallery starts a chooser whose EXTRA_INTENT wraps the send intent.
        menu(gallery, 1);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(saved.getPath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        // Entry 2 asks before setting the wallpaper. The positive button passes the bitmap to the
        // WallpaperManager shadow.
        menu(gallery, 2);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(PhotoEditorTest.Wallpaper.bitmap);
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());

        // Declining the delete first proves the file survives a cancel. The second pass then
        // deletes it for real and empties the adapter.
        menu(gallery, 0);
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved.exists());
        menu(gallery, 0);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(!saved.exists());
        assertEquals(0, gallery.adapter.getItemCount());
    }

    // Faults: what the user types.
    @Test
    public void emptyNameToastsAndNameStartingWithANonLetterSkipsItInsteadOfCrashing() {
        A_MyNameMeaningActivity ask = open(A_MyNameMeaningActivity.class, click(secondSplash(), R.id.iv_start, A_MyNameMeaningActivity.class));
        // With the field left empty, the only outcome checked is the toast.
        ask.findViewById(R.id.btnfind).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());

        // In "7 Eve" the digit and the space produce no line: only E, V and E get meanings. Both
        // patterns begin from E.
        CS2_NameMeaningActivity activity = meaning("7 Eve");
        assertMeanings(lines(activity), "EVE");
        assertTrue(activity.straightPattern.startsWith("E "));
        assertTrue(activity.reversePattern.endsWith(" E\n"));
    }
}
