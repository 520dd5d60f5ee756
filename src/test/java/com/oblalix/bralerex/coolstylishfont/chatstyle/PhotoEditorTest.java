/*
 * Exercises the photo editor: the hub to the main screen, then the editor and its strips and
 * layers, saving into the save and view screens, and the creations gallery with zoom, delete,
 * share and wallpaper. Touches are sent in screen coordinates through the editor's own
 * dispatchTouchEvent, so sticker layers get the same event path a finger would. Geometry is
 * checked through each layer's content rectangle. Two shadows replace platform behaviour: one
 * gives Paint font metrics, the other records wallpaper bitmaps. setUp resets every static that
 * would otherwise carry state from one test to the next.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MainActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_SaveActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_ViewPhotoActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_stylish_text_social;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.AdManager;
import stickers.StickerLayerView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhotoEditorTest.FontMetricsPaint.class, PhotoEditorTest.Wallpaper.class})
public class PhotoEditorTest {
    /** Legacy graphics (the mode every platform runs) measure no font: give text a real face's metrics. */
    @Implements(Paint.class)
    public static class FontMetricsPaint extends ShadowPaint {
        @Implementation
        protected float ascent() {
            // At text size 40 this gives an ascent of -37.2 and a descent of 9.6, so a text line
            // measures 46.8 and text layer height scales with the text size.
            return -0.93f * getTextSize();
        }

        @Implementation
        protected float descent() {
            return 0.24f * getTextSize();
        }
    }

    // Used to grant permissions, reach the files directories, and register streams on the content
    // resolver.
    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric's own wallpaper shadow needs an SDK 36 class: this one keeps the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static so tests can read it without a manager instance; setUp clears it before each
         * test.
         */
        static Bitmap bitmap;

        @Implementation
        protected void setBitmap(Bitmap set) {
            // Only records the bitmap; nothing is applied anywhere.
            bitmap = set;
        }

        /**
         * Left empty so the app's call ends here and does nothing.
         */
        @Implementation
        protected void suggestDesiredDimensions(int width, int height) {
        }
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection is needed. If the field is absent, getDeclaredField
        // throws NoSuchFieldException and every test fails in setUp.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Mounted storage sends saves to the external files directory. One test overrides this
        // with MEDIA_REMOVED.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Wallpaper.bitmap = null;
        AdManager.adsManager = null;
        // All the ad counters are reset to fixed values so every test starts at the same point of
        // the ad counting.
        AdManager.adsRunsCount = -1;
        AdManager.mInterstitialAdCntr = -1;
        AdManager.mainClickCount = 0;
        AdManager.innerClickCount = 0;
        AdManager.headerAnim = 0;
    }

    // ---- how the app reaches each screen ----

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Unlike the open helper in NameArtTest, this does not idle; the click and tapItem helpers
        // drain the looper instead.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private CS2_MainActivity openMain() {
        CS2_stylish_text_social hub = Robolectric.buildActivity(CS2_stylish_text_social.class).setup().get();
        Intent intent = click(hub, R.id.tile_photo_editor);
        // The tile's intent is checked to target the main screen before it is replayed to launch
        // that screen.
        assertEquals(CS2_MainActivity.class.getName(), intent.getComponent().getClassName());
        return start(CS2_MainActivity.class, intent);
    }

    private CS2_EditActivity openEditor() {
        return start(CS2_EditActivity.class, click(openMain(), R.id.ivgallery));
    }

    private void grantStorage() {
        // With the permission already granted, save writes straight away; without it the editor
        // requests it with code 102, as the permission test shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Only direct children of photoLayout are scanned. A null tag matches every sticker layer,
    // text layers included. Other tags are "text", asset paths and "isimage".
    private static List<StickerLayerView> layers(CS2_EditActivity editor, Object tag) {
        List<StickerLayerView> found = new ArrayList<>();
        for (int i = 0; i < editor.photoLayout.getChildCount(); i++) {
            View child = editor.photoLayout.getChildAt(i);
            if (child instanceof StickerLayerView && (tag == null || tag.equals(child.getTag()))) {
                found.add((StickerLayerView) child);
            }
        }
        return found;
    }

    private static void tapItem(RecyclerView list, int position) {
        idle();
        // The list must scroll first because findViewHolderForAdapterPosition returns null for
        // unbound positions. The idles around it let a freshly set adapter lay out and posted
        // click work run.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A touch at a point of the photo area, through the editor's own dispatch. */
    private static void touch(CS2_EditActivity editor, int action, float x, float y) {
        touch(editor, editor.photoLayout, action, x, y);
    }

    /** A tap at the middle of a view, through the editor's own dispatch. */
    private static void tapOn(CS2_EditActivity editor, View view) {
        touch(editor, view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(editor, view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        idle();
    }

    private static void touch(CS2_EditActivity editor, View within, int action, float x, float y) {
        int[] at = new int[2];
        // Adding the view's on-screen location turns a view-local point into the screen
        // coordinates the activity-level dispatch expects; a point (10, 10) in a view at (0, 120)
        // becomes (10, 130).
        within.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        // Sending the event to the activity instead of the view routes it through the window, so
        // any handling in the activity's dispatchTouchEvent also runs.
        editor.dispatchTouchEvent(event);
        event.recycle();
    }

    // DOWN then UP at the same point with no MOVE between reads as a tap, not a drag.
    private static void tap(CS2_EditActivity editor, float x, float y) {
        touch(editor, MotionEvent.ACTION_DOWN, x, y);
        touch(editor, MotionEvent.ACTION_UP, x, y);
    }

    /** What a view draws, as legacy graphics record it. */
    private static String drawn(View view) {
        // A 400×400 target is enough for the recorded calls. Under legacy graphics the canvas
        // shadow records draw calls as text, which tests search for scale or colour-filter
        // entries.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    private File creationsFolder() {
        // Where saves land when external storage is mounted.
        return new File(app.getExternalFilesDir(null), "GlitterNameArt");
    }

    private static void save(CS2_EditActivity editor) {
        // Runs the AsyncTask body inline on the calling thread. idle() then delivers the
        // completion work posted to the main looper, so the save has finished before the caller
        // checks it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.save_img).performClick();
        idle();
    }

    private void writeCreation(String name) throws Exception {
        creationsFolder().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(creationsFolder(), name))) {
            // A 60×60 JPEG at quality 90 gives the gallery a real, decodable file without going
            // through the editor.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Opens a row's option menu and picks one of its items. */
    private static void pickMenuItem(CS2_CreationActivity creations, int row, int item) {
        tapOption(creations, row);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view may wrap the list in other views, hence the recursive search.
        ListView list = findList(popup.getContentView());
        list.performItemClick(list, item, item);
        idle();
    }

    private static void tapOption(CS2_CreationActivity creations, int row) {
        idle();
        creations.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.option_mycreation).performClick();
        idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth-first search that returns the first ListView found. A view that is not a ViewGroup
        // fails the loop condition at once and yields null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---- one test per job ----

    @Test
    public void editorOpensOnFirstBackgroundWithNameArtLayer() {
        CS2_EditActivity editor = openEditor();
        // The editor opens with a background bitmap already in the photo view and exactly one text
        // layer carrying the default text, font and white colour.
        assertNotNull(((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
        List<StickerLayerView> texts = layers(editor, "text");
        assertEquals(1, texts.size());
        assertEquals("Name Art", texts.get(0).getText());
        assertEquals("fonts/font1.ttf", texts.get(0).getFont());
        assertEquals("#ffffff", texts.get(0).getColor());
    }

    @Test
    public void categoryStripsReplaceThePhotoOrAddStickers() {
        CS2_EditActivity editor = openEditor();
        // Choosing the effect strip swaps that tab's icon to nature_img_s and the background tab's
        // icon to glitter_bg. Item 0 then adds one layer tagged with its asset path.
        editor.findViewById(R.id.iceffect).performClick();
        assertEquals(R.drawable.nature_img_s, shadowOf(((ImageView) editor.findViewById(R.id.iceffect)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.glitter_bg, shadowOf(editor.backgroundIcon.getDrawable()).getCreatedFromResId());
        tapItem(editor.selectRecycler, 0);
        assertEquals(1, layers(editor, "stickers/thumb_sticker_00001.png").size());

        editor.findViewById(R.id.icframe).performClick();
        tapItem(editor.selectRecycler, 0);
        assertEquals(1, layers(editor, "frames/thumb_frame_00001.png").size());
        // Choosing the frame strip marks the pattern tab with bg_img.
        assertEquals(R.drawable.bg_img, shadowOf(editor.patternIcon.getDrawable()).getCreatedFromResId());

        Bitmap before = ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
        editor.findViewById(R.id.icbackground).performClick();
        // The background strip has two items. Item 1 replaces the photo bitmap itself rather than
        // adding a layer.
        assertEquals(2, editor.selectRecycler.getAdapter().getItemCount());
        tapItem(editor.selectRecycler, 1);
        assertNotEquals(before, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());

        editor.findViewById(R.id.icpattern).performClick();
        tapItem(editor.selectRecycler, 0);
        // A null tag counts every StickerLayerView child of the photo area.
        assertEquals(3, layers(editor, null).size());
    }

    @Test
    public void stickerMovesScalesRotatesFlipsRecoloursAndDeletes() {
        CS2_EditActivity editor = openEditor();
        editor.findViewById(R.id.icsticker).performClick();
        tapItem(editor.selectRecycler, 0);
        StickerLayerView heart = layers(editor, "hearts/thumb_heart_00001.png").get(0);
        Rect box = heart.getContentRect();
        // Tapping inside the heart selects it, and selection shows as the layer becoming
        // focusable.
        tap(editor, box.centerX(), box.centerY());
        assertTrue(heart.isFocusable());

        touch(editor, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        touch(editor, MotionEvent.ACTION_MOVE, box.centerX() + 20, box.centerY() + 10);
        touch(editor, MotionEvent.ACTION_UP, box.centerX() + 20, box.centerY() + 10);
        Rect moved = heart.getContentRect();
        // A drag from the centre shifts the box by exactly the pointer offset, (20, 10).
        assertEquals(box.left + 20, moved.left);
        assertEquals(box.top + 10, moved.top);

        touch(editor, MotionEvent.ACTION_DOWN, moved.left, moved.bottom);
        touch(editor, MotionEvent.ACTION_UP, moved.left, moved.bottom);
        // The bottom-left corner flips the heart. The recorded draw shows a horizontal mirror as
        // scale -1 1.
        assertTrue(drawn(heart).contains("pre=[scale -1.0 1.0"));

        // The top-right corner switches the strip to colours; item 19 then tints the heart with a
        // PorterDuff colour filter.
        tap(editor, moved.right, moved.top);
        editor.selectRecycler.scrollToPosition(19);
        idle();
        // tapOn goes through the editor's dispatch rather than performClick, so the editor sees
        // the strip tap and the heart stays selected.
        tapOn(editor, editor.selectRecycler.findViewHolderForAdapterPosition(19).itemView);
        assertTrue(heart.isFocusable());
        assertTrue(drawn(heart).contains("with PorterDuffColorFilter"));
        grantStorage();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Saving also unselects the heart, so the tap after it is needed to select the heart again
        // before the next handle drag.
        tapOn(editor, editor.findViewById(R.id.save_img));
        assertTrue(new File(editor.savedPath).isFile());
        assertFalse(heart.isFocusable());
        tap(editor, moved.centerX(), moved.centerY());

        // Dragging the bottom-right corner 20 out on both axes scales about the centre. A 100-wide
        // box becomes 140 wide, 20 on each side, and its centre stays put.
        touch(editor, MotionEvent.ACTION_DOWN, moved.right, moved.bottom);
        touch(editor, MotionEvent.ACTION_MOVE, moved.right + 20, moved.bottom + 20);
        touch(editor, MotionEvent.ACTION_UP, moved.right + 20, moved.bottom + 20);
        Rect scaled = heart.getContentRect();
        assertEquals(moved.width() + 40, scaled.width(), 1);
        assertEquals(moved.centerX(), scaled.centerX(), 1);

        float half = scaled.width() / 2f;
        touch(editor, MotionEvent.ACTION_DOWN, scaled.right, scaled.bottom);
        // For square content the corner sits half·√2 from the centre. Moving it to a point that
        // far away on the centre's horizontal line keeps the scale and turns the heart 45°. The
        // bounding box of a square turned 45° is √2 times as wide, so 140 becomes about 198.
        touch(editor, MotionEvent.ACTION_MOVE, scaled.centerX() + half * 1.4142f, scaled.centerY());
        touch(editor, MotionEvent.ACTION_UP, scaled.centerX() + half * 1.4142f, scaled.centerY());
        Rect turned = heart.getContentRect();
        assertEquals(scaled.width() * 1.4142f, turned.width(), 2);

        // After the 45° turn the corner that started top-left lies at the left middle of the box.
        // A tap there detaches the heart from its parent.
        touch(editor, MotionEvent.ACTION_DOWN, turned.left, turned.centerY());
        touch(editor, MotionEvent.ACTION_UP, turned.left, turned.centerY());
        assertNull(heart.getParent());
    }

    @Test
    public void textToolAddsThenUpdatesATextLayer() {
        CS2_EditActivity editor = openEditor();
        editor.findViewById(R.id.ictext).performClick();
        idle();
        editor.editText.setText("Hello");
        editor.findViewById(R.id.ivchangefont).performClick();
        // Font item 0 gives font1 and colour item 20 gives #E74C3C. ivcircle then sets the circle
        // value to 1.
        tapItem(editor.textRecycler, 0);
        editor.findViewById(R.id.ivchangecolor).performClick();
        tapItem(editor.textRecycler, 20);
        editor.findViewById(R.id.ivcircle).performClick();
        // In text mode save_img commits the typed text as a new text layer. The default layer
        // stays first, so the new one is at index 1.
        editor.findViewById(R.id.save_img).performClick();
        idle();
        List<StickerLayerView> texts = layers(editor, "text");
        assertEquals(2, texts.size());
        StickerLayerView hello = texts.get(1);
        assertEquals("Hello", hello.getText());
        assertEquals("fonts/font1.ttf", hello.getFont());
        assertEquals("#E74C3C", hello.getColor());
        assertEquals(Integer.valueOf(1), hello.getCircle());

        Rect box = hello.getContentRect();
        tap(editor, box.centerX(), box.centerY());
        // The top-right corner of a selected text layer reopens text editing (mode 1) with the
        // layer's own text loaded.
        tap(editor, box.right, box.top);
        assertEquals(1, editor.mode);
        assertEquals("Hello", editor.editText.getText().toString());
        editor.editText.setText("Hi");
        // Saving while editing updates hello in place, so the count stays at two.
        editor.findViewById(R.id.save_img).performClick();
        idle();
        assertEquals(2, layers(editor, "text").size());
        assertEquals("Hi", hello.getText());

        box = hello.getContentRect();
        tap(editor, box.right, box.top);
        // After b5 the text tool no longer targets hello: the next save adds a third layer and
        // hello keeps "Hi".
        editor.findViewById(R.id.b5).performClick();
        editor.findViewById(R.id.ictext).performClick();
        editor.editText.setText("New");
        editor.findViewById(R.id.save_img).performClick();
        idle();
        assertEquals(3, layers(editor, "text").size());
        assertEquals("Hi", hello.getText());
    }

    @Test
    public void galleryPhotoBecomesALayer() throws Exception {
        grantStorage();
        CS2_EditActivity editor = openEditor();
        editor.findViewById(R.id.icadmore).performClick();
        // The pick is started for a result, so it is read from the for-result queue, not
        // getNextStartedActivity.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try (InputStream in = app.getAssets().open("stickers/sticker_00001.png")) {
            in.transferTo(png);
        }
        // Real PNG bytes from the app's own assets are registered under the picked URI, so the
        // editor can decode them when the result arrives.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The picked photo becomes one layer tagged "isimage", and the save that follows must
        // still write a file.
        assertEquals(1, layers(editor, "isimage").size());
        save(editor);
        assertNotNull(editor.savedPath);
        assertTrue(new File(editor.savedPath).isFile());
    }

    @Test
    public void savedPictureOpensInSaveThenViewScreens() {
        grantStorage();
        CS2_EditActivity editor = openEditor();
        save(editor);
        File file = new File(editor.savedPath);
        assertTrue(file.isFile());
        assertEquals(creationsFolder(), file.getParentFile());
        // The saved file sits directly in the creations folder, and its name is 21 digits followed
        // by .jpg.
        assertTrue(file.getName().matches("\\d{21}\\.jpg"));

        // The intent the editor started after saving carries the path into the save screen.
        CS2_SaveActivity saveScreen = start(CS2_SaveActivity.class, shadowOf(editor).getNextStartedActivity());
        assertEquals(file.getPath(), saveScreen.imagePath);
        assertNotNull(((ImageView) saveScreen.findViewById(R.id.ivsharephoto)).getDrawable());
        CS2_ViewPhotoActivity view = start(CS2_ViewPhotoActivity.class, click(saveScreen, R.id.ivsharephoto));
        assertEquals(file.getPath(), view.imagePath);
        assertNotNull(view.photoView.getDrawable());
        assertEquals("View Photo", ((TextView) view.findViewById(R.id.toolbar_title)).getText().toString());

        View viewBack = view.findViewById(R.id.b8), saveBack = saveScreen.findViewById(R.id.b7);
        assertTrue(viewBack.isShown() && view.findViewById(R.id.toolbar_title).isShown() && saveBack.isShown());
        // Each back button finishes its own screen.
        viewBack.performClick();
        saveBack.performClick();
        idle();
        assertTrue(view.isFinishing());
        assertTrue(saveScreen.isFinishing());
    }

    @Test
    public void creationsZoomDeleteShareAndSetWallpaper() throws Exception {
        writeCreation("2024010100000000000001.jpg");
        writeCreation("2024010100000000000002.jpg");
        // Both files exist before the gallery opens, so it lists them from its first load and
        // hides the empty image.
        CS2_CreationActivity creations = start(CS2_CreationActivity.class, click(openMain(), R.id.ivmycreation));
        assertEquals(View.GONE, creations.emptyView.getVisibility());
        assertEquals(2, creations.recyclerView.getAdapter().getItemCount());

        creations.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_creationimage).performClick();
        // Tapping a thumbnail shows a zoom dialog. It is dismissed so the later confirmations are
        // the latest dialogs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The path is read before deleting because the list shrinks afterwards.
        String first = creations.imagePaths.get(0);
        pickMenuItem(creations, 0, 0);
        confirm();
        assertFalse(new File(first).exists());
        assertEquals(1, creations.recyclerView.getAdapter().getItemCount());

        pickMenuItem(creations, 0, 1);
        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is exposed through a FileProvider whose authority is the app package
        // plus ".provider".
        assertEquals("com.oblalix.bralerex.coolstylishfont.chatstyle.provider", stream.getAuthority());

        pickMenuItem(creations, 0, 2);
        confirm();
        assertNotNull(Wallpaper.bitmap);
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    // ---- faults the jobs rest on ----

    @Test
    public void editHandleKeepsFocusOnTheTopSticker() {
        CS2_EditActivity editor = openEditor();
        editor.findViewById(R.id.icsticker).performClick();
        tapItem(editor.selectRecycler, 0);
        editor.findViewById(R.id.iceffect).performClick();
        tapItem(editor.selectRecycler, 0);
        StickerLayerView heart = layers(editor, "hearts/thumb_heart_00001.png").get(0);
        StickerLayerView top = layers(editor, "stickers/thumb_sticker_00001.png").get(0);
        Rect box = top.getContentRect();
        tap(editor, box.centerX(), box.centerY());
        touch(editor, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        // The top sticker is dragged 40 left and 40 down so that its top-right corner lands inside
        // the heart below it.
        touch(editor, MotionEvent.ACTION_MOVE, box.centerX() - 40, box.centerY() + 40);
        touch(editor, MotionEvent.ACTION_UP, box.centerX() - 40, box.centerY() + 40);
        box = top.getContentRect();
        assertTrue(heart.getContentRect().contains(box.right, box.top));

        // A tap on that overlap hits the top sticker's corner and not the heart. Focus stays on
        // top, the top sticker stays the last child, and the strip becomes the colour list.
        tap(editor, box.right, box.top);
        assertTrue(top.isFocusable());
        assertFalse(heart.isFocusable());
        assertEquals(top, editor.photoLayout.getChildAt(editor.photoLayout.getChildCount() - 1));
        assertEquals(editor.colorListAdapter, editor.selectRecycler.getAdapter());
    }

    @Test
    public void saveWaitsForThePermissionAndFallsBackToAppFilesWithoutStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        CS2_EditActivity editor = openEditor();
        // No permission was granted, so save requests it with code 102 and writes nothing yet.
        save(editor);
        assertEquals(102, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertNull(editor.savedPath);

        // 0 is PERMISSION_GRANTED. The result resumes the save, and with storage removed it writes
        // under the internal files directory, then opens the save screen.
        editor.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        idle();
        assertEquals(new File(app.getFilesDir(), "GlitterNameArt"), new File(editor.savedPath).getParentFile());
        assertEquals(CS2_SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCreationsFolderShowsTheEmptyImage() {
        CS2_CreationActivity creations = start(CS2_CreationActivity.class, click(openMain(), R.id.ivmycreation));
        // With no files the empty image shows and recyclerView is never assigned, so the field
        // stays null.
        assertEquals(View.VISIBLE, creations.emptyView.getVisibility());
        assertNull(creations.recyclerView);
    }
}
