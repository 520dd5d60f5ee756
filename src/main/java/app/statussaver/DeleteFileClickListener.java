/*
 * Deletes a saved file when its delete button is tapped, then removes it from the adapter's list
 * and toggles the activity's shared empty-state image.
 */
package app.statussaver;

import android.view.View;
import android.widget.ImageView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.GetSavedStatusActivity;

import java.io.File;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final int position;
    public final SavedMediaAdapter adapter;

    public DeleteFileClickListener(SavedMediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position was captured at bind time; the notifyDataSetChanged call below rebinds
        // every row, so the remaining listeners get their shifted positions.
        File file = new File(adapter.files.get(position).toString());
        file.delete();
        adapter.files.remove(position);
        if (adapter.files.isEmpty()) {
            GetSavedStatusActivity.noDataImage.setVisibility(View.VISIBLE);
        } else {
            GetSavedStatusActivity.noDataImage.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
