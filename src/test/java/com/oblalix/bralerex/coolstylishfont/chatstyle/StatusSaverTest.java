/*
 * Exercises the status saver screens against Docs, a fake documents provider that serves a
 * temporary folder, so the app's listing, copying and sharing over a tree URI run on real files.
 * setUp creates the statuses folder under the temporary root, registers Docs under the documents
 * authority and stores TREE in the app's preferences, as if the folder had already been granted.
 * images() enters through the home screen. Tests move between tabs by taking the intent the
 * current screen started and building that activity with it, then inspect rows through the
 * RecyclerView's view holders after the looper is idled.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.GetImageStatusActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.GetSavedStatusActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.GetVideoStatusActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_ImageActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.Show_VideoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The tree URI the app is given as its granted folder. Docs maps document IDs under it back to
     * files below root, and share assertions build expected URIs from this string.
     */
    static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses";
    /**
     * Static because Robolectric creates the provider, which has no reference to the test; every
     * setUp reassigns it.
     */
    static File root;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File statuses;
    /**
     * The folder where saved statuses are expected to be copied: status under the public Pictures
     * directory.
     */
    File saved;

    /** Stands in for the system's external storage documents provider, serving files under root. */
    public static class Docs extends ContentProvider {
        File file(Uri uri) {
            // Document IDs are assumed to begin with primary:; that prefix is cut off and the rest
            // is resolved against root.
            return new File(root, DocumentsContract.getDocumentId(uri).substring("primary:".length()));
        }

        /**
         * Answers two kinds of query. A children URI lists each entry's document ID, and any other
         * URI gets one row describing the file, or no row if the file does not exist.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            File f = file(uri);
            String id = DocumentsContract.getDocumentId(uri);
            if (uri.getPath().endsWith("/children")) {
                // Each child row holds one value, and MatrixCursor rejects rows whose length
                // differs from the column count, so this works only when the listing asks for
                // exactly one column. f.list() is null for a missing folder, which is why setUp
                // creates the statuses folder.
                for (String name : f.list()) c.addRow(new Object[]{id + "/" + name});
            } else if (f.exists()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // Columns other than document_id and flags all get the MIME type: the
                    // directory type for folders, application/octet-stream for anything else.
                    row[i] = projection[i].equals("document_id") ? id : projection[i].equals("flags") ? (f.isDirectory() ? 8 : 6)
                            : f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream";
                }
                c.addRow(row);
            }
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every file opens read-only whatever mode is asked; reading is all that copying and
            // showing a status need.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        AdManager.adsManager = null;
        AdManager.adsRunsCount = -1;
        AdManager.mInterstitialAdCntr = -1;
        // TemporaryFolder gives each test a fresh root, which Docs reads through the static field.
        root = tmp.getRoot();
        statuses = new File(root, "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Registers Docs under the authority in TREE, so the app's content resolver calls on that
        // tree reach the fake.
        Robolectric.buildContentProvider(Docs.class).create("com.android.externalstorage.documents");
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "status");
        // commit writes synchronously, so the tree URI is stored before any activity reads it in
        // onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", Context.MODE_PRIVATE)
                .edit().putString("WhatsApp_Uri", TREE).commit();
    }

    void put(File dir, String... names) throws Exception {
        dir.mkdirs();
        // Each file's content is the bytes of its own name (a.jpg holds the bytes of the string
        // a.jpg), so a saved copy can be compared byte for byte.
        for (String n : names) Files.write(new File(dir, n).toPath(), n.getBytes());
    }

    <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        // Idling runs work the activity posted during setup, such as filling its list, so
        // assertions see the finished screen.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    <T extends Activity> T next(Activity from, Class<T> c) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, intent is null and this ends the test with a
        // NullPointerException rather than an assertion failure.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return start(c, intent);
    }

    /** The home screen's Status saver button, with the folder already granted. */
    GetImageStatusActivity images() {
        MainStartActivity home = start(MainStartActivity.class, null);
        home.findViewById(R.id.btn_status_saver).performClick();
        return next(home, GetImageStatusActivity.class);
    }

    View row(Activity a, int recycler, int pos, int id) {
        RecyclerView rv = a.findViewById(recycler);
        // findViewHolderForAdapterPosition returns null for a position with no bound view, which
        // would end the test with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    String name(Activity a, int recycler, int pos) {
        return ((TextView) row(a, recycler, pos, R.id.text_imgname)).getText().toString();
    }

    Intent shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps the chooser to the send intent the app built.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void imagesTabListsImageStatusesAndSavesSharesOpensThem() throws Exception {
        // Of these five names only a.jpg and b.png may be listed; the video, .nomedia and the text
        // file must be left out.
        put(statuses, "a.jpg", "b.png", "c.mp4", ".nomedia", "d.txt");
        GetImageStatusActivity images = images();
        RecyclerView rv = images.findViewById(R.id.recyclerViewImage);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, images.findViewById(R.id.nodatafound).getVisibility());
        // The test relies on a.jpg being row 0 and b.png row 1.
        assertEquals("a.jpg", name(images, R.id.recyclerViewImage, 0));

        row(images, R.id.recyclerViewImage, 0, R.id.save).performClick();
        // The copy must hold exactly the original's bytes, which put set to its name.
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(new File(saved, "a.jpg").toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"));

        row(images, R.id.recyclerViewImage, 0, R.id.share).performClick();
        Intent send = shared(images);
        assertEquals("image/*", send.getType());
        // A status is shared by its document URI under TREE, not by a file URI.
        assertEquals(TREE + "/document/primary%3AWhatsApp%2FMedia%2F.Statuses%2Fa.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        row(images, R.id.recyclerViewImage, 1, R.id.ivThumbnail).performClick();
        Show_ImageActivity viewer = next(images, Show_ImageActivity.class);
        // Tapping row 1 must open the viewer with b.png's path in the file extra.
        assertTrue(viewer.getIntent().getStringExtra("file").endsWith("b.png"));
        viewer.findViewById(R.id.btn_back).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videosTabListsMp4StatusesAndSavesSharesPlaysThem() throws Exception {
        // Only c.mp4 counts: a.jpg belongs to the images tab, and e.MP4 with its upper-case suffix
        // must not be listed.
        put(statuses, "a.jpg", "c.mp4", "e.MP4");
        GetImageStatusActivity images = images();
        images.findViewById(R.id.videos).performClick();
        GetVideoStatusActivity videos = next(images, GetVideoStatusActivity.class);
        assertEquals(1, ((RecyclerView) videos.findViewById(R.id.recyclerViewVideo)).getAdapter().getItemCount());
        assertEquals("c.mp4", name(videos, R.id.recyclerViewVideo, 0));

        row(videos, R.id.recyclerViewVideo, 0, R.id.save).performClick();
        assertTrue(new File(saved, "c.mp4").exists());
        row(videos, R.id.recyclerViewVideo, 0, R.id.share).performClick();
        assertEquals("video/*", shared(videos).getType());
        row(videos, R.id.recyclerViewVideo, 0, R.id.ivThumbnail).performClick();
        Show_VideoActivity player = next(videos, Show_VideoActivity.class);
        assertTrue(((ShadowVideoView) shadowOf((VideoView) player.findViewById(R.id.videoVIew))).getVideoPath().endsWith("c.mp4"));
    }

    @Test
    public void emptyFolderAndFolderWithoutStatusesShowTheEmptyImage() throws Exception {
        GetImageStatusActivity images = images();
        // With nothing in the folder, no adapter is set at all, so getAdapter is null rather than
        // empty.
        assertNull(((RecyclerView) images.findViewById(R.id.recyclerViewImage)).getAdapter());
        assertEquals(View.VISIBLE, images.findViewById(R.id.nodatafound).getVisibility());
        put(statuses, "a.jpg");
        // Built directly with a null intent; a folder holding only an image must still show the
        // placeholder on the video tab.
        GetVideoStatusActivity videos = start(GetVideoStatusActivity.class, null);
        assertEquals(View.VISIBLE, videos.findViewById(R.id.nodatafound).getVisibility());
    }

    @Test
    public void savedTabListsSharesOpensAndDeletesSavedFiles() throws Exception {
        put(saved, "x.jpg", "y.mp4");
        GetImageStatusActivity images = images();
        images.findViewById(R.id.saved).performClick();
        GetSavedStatusActivity tab = next(images, GetSavedStatusActivity.class);
        int rv = R.id.recyclerViewFiles;
        assertEquals(2, ((RecyclerView) tab.findViewById(rv)).getAdapter().getItemCount());
        // The test does not fix the order of saved files, so the video's row is found by name and
        // the image is the other row.
        int mp4 = name(tab, rv, 0).endsWith("y.mp4") ? 0 : 1;
        // Only the video row shows the play overlay.
        assertEquals(View.VISIBLE, row(tab, rv, mp4, R.id.ll_play).getVisibility());
        assertEquals(View.GONE, row(tab, rv, 1 - mp4, R.id.ll_play).getVisibility());

        row(tab, rv, mp4, R.id.share).performClick();
        Intent send = shared(tab);
        assertEquals("video/*", send.getType());
        // Saved files are shared by file URIs of the copies, unlike statuses.
        assertEquals(Uri.fromFile(new File(saved, "y.mp4")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        row(tab, rv, mp4, R.id.ivThumbnail).performClick();
        // Only the class of the player is checked; its intent is consumed but not built.
        assertEquals(Show_VideoActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        row(tab, rv, 1 - mp4, R.id.ivThumbnail).performClick();
        Show_ImageActivity viewer = next(tab, Show_ImageActivity.class);
        assertEquals(new File(saved, "x.jpg").getPath(), viewer.getIntent().getStringExtra("file"));

        // Deletes row 0 twice. After the first delete one file is left and the placeholder stays
        // hidden; after the second the list and the folder are empty and the placeholder shows.
        row(tab, rv, 0, R.id.btn_delete).performClick();
        // Lets any work posted by the first delete run before row 0 is looked up again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.findViewById(R.id.nodatafound).getVisibility());
        row(tab, rv, 0, R.id.btn_delete).performClick();
        assertEquals(0, ((RecyclerView) tab.findViewById(rv)).getAdapter().getItemCount());
        assertEquals(0, saved.list().length);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.nodatafound).getVisibility());
    }

    @Test
    public void playerPlaysPausesSeeksMutesAndGoesBack() throws Exception {
        Show_VideoActivity player = start(Show_VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Show_VideoActivity.class).putExtra("file", "/sdcard/v.mp4"));
        VideoView video = player.findViewById(R.id.videoVIew);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals("/sdcard/v.mp4", shadow.getVideoPath());
        // Right after setup the shadow records a start request, before the media is ready.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        shadow.setDuration(65000);
        // The shadow reports 65000 ms as the duration, then onPrepared is invoked directly with a
        // null player to run the app's ready handler.
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.findViewById(R.id.mProgressBar).getVisibility());
        // 65000 ms is 65 s, shown as one minute and 05 seconds.
        assertEquals("1:05", ((TextView) player.findViewById(R.id.endTime)).getText().toString());
        assertTrue(video.isPlaying());

        player.findViewById(R.id.play_pause).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(R.id.play_pause).performClick();
        assertTrue(video.isPlaying());

        player.findViewById(R.id.forward).performClick();
        // Forward moves 5000 ms from position 0, and the seek bar follows the new position.
        assertEquals(5000, video.getCurrentPosition());
        SeekBar seekBar = player.findViewById(R.id.video_seek_bar);
        assertEquals(5000, seekBar.getProgress());
        player.findViewById(R.id.backward).performClick();
        // Backward steps back the same 5000 ms, from 5000 to 0.
        assertEquals(0, video.getCurrentPosition());
        seekBar.setProgress(30000);
        // Even a programmatic setProgress seeks the video, so the bar's listener must not require
        // a user touch.
        assertEquals(30000, video.getCurrentPosition());
        shadow.getOnCompletionListener().onCompletion(null);
        // Completion puts the bar back to 0.
        assertEquals(0, seekBar.getProgress());

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 7 so the toggle can be checked both ways: the first tap drops the
        // stream to 0, the second restores 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        player.findViewById(R.id.volume).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        player.findViewById(R.id.volume).performClick();
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Returning true from onError tells VideoView the error was handled.
        assertTrue(shadow.getOnErrorListener().onError(null, 1, 0));
        player.findViewById(R.id.ivback).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void tabsSwitchAndBackLeaves() throws Exception {
        GetImageStatusActivity first = images();
        first.findViewById(R.id.saved).performClick();
        GetSavedStatusActivity tab = next(first, GetSavedStatusActivity.class);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.nodatafound).getVisibility());
        tab.findViewById(R.id.videos).performClick();
        GetVideoStatusActivity videos = next(tab, GetVideoStatusActivity.class);
        videos.findViewById(R.id.images).performClick();
        GetImageStatusActivity images = next(videos, GetImageStatusActivity.class);
        images.findViewById(R.id.iv_back).performClick();
        assertTrue(images.isFinishing());
        // Back on the video tab finishes it.
        videos.onBackPressed();
        assertTrue(videos.isFinishing());
    }
}
