/*
 * Saves a tapped image status by handing the adapter's context, the item's path and its row
 * position to MediaSaver.
 */
package app.statussaver;

import android.view.View;

import model.StatusItem;
import util.MediaSaver;

public class SaveImageClickListener implements View.OnClickListener {
    public final ImageStatusAdapter adapter;
    public final StatusItem item;
    public final int position;

    public SaveImageClickListener(ImageStatusAdapter adapter, StatusItem status, int position) {
        this.adapter = adapter;
        this.item = status;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The context is set when rows are created, so it exists by the time of any click.
        MediaSaver.save(this.adapter.context, this.item.path, this.position);
    }
}
