// Stand-in for EasyImage (pl.aprilapps.easyimage), which no registry serves: pick from the gallery or documents, take a photo, hand the file back.
package pl.aprilapps.easyimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class EasyImage {
    public static final int REQ_DOCUMENTS = 7457, REQ_GALLERY = 7458, REQ_CAMERA = 7459;
    static final String LAST_PHOTO = "pl.aprilapps.easyimage.last_photo";
    static final String TYPE = "pl.aprilapps.easyimage.type";

    public static boolean canDeviceHandleGallery(Context context) {
        return pickIntent().resolveActivity(context.getPackageManager()) != null;
    }

    static Intent pickIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public static void openGallery(Activity activity, int type) {
        remember(activity, type);
        activity.startActivityForResult(pickIntent(), REQ_GALLERY);
    }

    public static void openDocuments(Activity activity, int type) {
        remember(activity, type);
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), REQ_DOCUMENTS);
    }

    /** The photo goes to a cache file shared through the app's FileProvider. */
    public static void openCamera(Activity activity, int type) {
        remember(activity, type);
        File dir = new File(activity.getCacheDir(), "EasyImage");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(LAST_PHOTO, file.getAbsolutePath()).apply();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQ_CAMERA);
    }

    static void remember(Context context, int type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(TYPE, type).apply();
    }

    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = PreferenceManager.getDefaultSharedPreferences(context).getString(LAST_PHOTO, null);
        return path == null ? null : new File(path);
    }

    /** A picked image is copied to a cache file; other request codes are left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        ImageSource source = requestCode == REQ_CAMERA ? ImageSource.CAMERA : requestCode == REQ_GALLERY ? ImageSource.GALLERY
                : requestCode == REQ_DOCUMENTS ? ImageSource.DOCUMENTS : null;
        if (source == null) {
            return;
        }
        int type = PreferenceManager.getDefaultSharedPreferences(activity).getInt(TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                file = lastlyTakenButCanceledPhoto(activity);
            } else {
                file = new File(activity.getCacheDir(), "EasyImage" + File.separator + System.currentTimeMillis() + ".jpg");
                file.getParentFile().mkdirs();
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // Always a one-file list here, unlike EasyImage, which can return several files when
            // multiple selection in the gallery is allowed.
            callbacks.onImagesPicked(Collections.singletonList(file), source, type);
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    public interface Callbacks {
        void onCanceled(ImageSource source, int type);

        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> files, ImageSource source, int type);
    }

    public enum ImageSource {
        DOCUMENTS, GALLERY, CAMERA
    }
}
