package app.statussaver;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;

public final class ShareFileClickListener implements View.OnClickListener {
    public final int position;
    public final SavedMediaAdapter adapter;

    public ShareFileClickListener(SavedMediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        String path = this.adapter.files.get(this.position).getAbsolutePath();
        // The checks match substrings, so the image branch wins for a name that contains both an
        // image extension and .mp4.
        if (adapter.files.get(position).getName().contains(".jpg") || adapter.files.get(position).getName().contains(".jpeg") || adapter.files.get(position).getName().contains(".png")) {
            try {
                // The scan runs asynchronously and its callback does nothing, so the share goes
                // ahead without waiting for it.
                MediaScannerConnection.scanFile(this.adapter.context, new String[]{path}, null, new MediaScanListener(this.adapter));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The text carries the app name plus a store link built from this package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                this.adapter.context.startActivity(Intent.createChooser(shareIntent, "Share to"));
            } catch (Exception e) {
                // Any exception from the scan or the chooser launch in the image branch ends here
                // with a short toast.
                Toast.makeText(this.adapter.context, "Failed to share", Toast.LENGTH_SHORT).show();
            }
        } else if (adapter.files.get(position).getName().contains(".mp4")) {
            Intent shareIntent1 = new Intent();
            shareIntent1.setAction(Intent.ACTION_SEND);
            shareIntent1.setType("video/*");
            shareIntent1.putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
            shareIntent1.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            this.adapter.context.startActivity(Intent.createChooser(shareIntent1, "Share to"));
        }
    }
}
