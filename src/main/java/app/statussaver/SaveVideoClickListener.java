package app.statussaver;

import android.view.View;

import model.StatusItem;
import util.MediaSaver;

/**
 * Saves the status item captured at bind time through MediaSaver, along with its position.
 */
public class SaveVideoClickListener implements View.OnClickListener {
    public final VideoStatusAdapter adapter;
    public final StatusItem item;
    public final int position;

    public SaveVideoClickListener(VideoStatusAdapter adapter, StatusItem wAStatus, int i) {
        this.adapter = adapter;
        this.item = wAStatus;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        MediaSaver.save(this.adapter.context, this.item.path, this.position);
    }
}
