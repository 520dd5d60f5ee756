/*
 * Click listener for an image status row that passes the item's path to the static share helper
 * with an image MIME type; ShareVideoClickListener reuses the same helper.
 */
package app.statussaver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import model.StatusItem;

/**
 * Shares an image status straight from its document Uri.
 */
public class ShareImageClickListener implements View.OnClickListener {
    public final ImageStatusAdapter adapter;
    public final StatusItem item;

    public ShareImageClickListener(ImageStatusAdapter adapter, StatusItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        share(adapter.context, item.path, "image/*");
    }

    /**
     * Builds an ACTION_SEND with the given MIME type and the status as EXTRA_STREAM, parsed from
     * path as a Uri. It adds a text naming the app and its store page, which is built from the
     * package name.
     */
    public static void share(Context context, String path, String type) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + context.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // The read grant lets the receiving app open the content Uri without its own access to it.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }
}
