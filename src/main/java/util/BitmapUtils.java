/*
 * Static helpers with no state except lastPath. The two decoders work in two passes: a bounds-only
 * decode reads the source's size, sampleSize picks a power-of-two step from it and maxSize, and a
 * second decode reads the pixels at that step. The other helpers wrap single platform or Volley
 * calls for network state, the request queue, the store rating page and dp or screen sizes.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap, network and store helpers shared by the screens.
 */
public class BitmapUtils {

    /** Path of the picture saved last; the share screen shows it. */
    public static String lastPath;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static RequestQueue createRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }

    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Decodes an asset, sampled down to fit maxSize (width, height); null when it can't be read. */
    public static Bitmap decodeAsset(Context context, int[] maxSize, String assetPath) {
        // The asset is opened twice because the bounds pass has already read through the first
        // stream.
        try (InputStream in = context.getAssets().open(assetPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            options.inSampleSize = sampleSize(options, maxSize);
            options.inJustDecodeBounds = false;
            try (InputStream again = context.getAssets().open(assetPath)) {
                return BitmapFactory.decodeStream(again, null, options);
            }
        } catch (IOException e) {
            // A missing or unreadable asset gives null instead of throwing.
            return null;
        }
    }

    /** Decodes a file, sampled down to fit maxSize (width, height). */
    public static Bitmap decodeScaledBitmap(int[] maxSize, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = sampleSize(options, maxSize);
        options.inJustDecodeBounds = false;
        // For a path that can't be decoded, BitmapFactory returns null here.
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // Each side is held to at least 1, since a size of 0 makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    private static int sampleSize(BitmapFactory.Options options, int[] maxSize) {
        int sample = 1;
        // Doubles while one more halving would still leave both sides at least maxSize, so the
        // result never drops below the limit: 4000 by 3000 into 1000 by 1000 moves to 2, then 4
        // fails with a height of 750, so it returns 2. Failed bounds leave the sizes negative,
        // which gives 1.
        while (options.outWidth / (sample * 2) >= maxSize[0] && options.outHeight / (sample * 2) >= maxSize[1]) {
            sample *= 2;
        }
        return sample;
    }
}
