package app.statussaver;

import android.view.View;

import model.StatusItem;

/**
 * Shares a video status straight from its document Uri.
 */
public class ShareVideoClickListener implements View.OnClickListener {
    public final VideoStatusAdapter adapter;
    public final StatusItem item;

    public ShareVideoClickListener(VideoStatusAdapter adapter, StatusItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ShareImageClickListener.share(adapter.context, item.path, "video/*");
    }
}
