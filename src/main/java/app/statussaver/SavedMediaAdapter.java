/*
 * Lists files already saved to storage. Each row gets a Glide thumbnail, a play overlay for names
 * containing .mp4, and a display name. It also gets delete, open and share listeners, which index
 * back into this adapter's files list by position.
 */
package app.statussaver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class SavedMediaAdapter extends RecyclerView.Adapter {
    /**
     * The delete listener removes entries from this list directly, so it must be a mutable list.
     */
    public final List<File> files;
    public Context context;

    public SavedMediaAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context = viewGroup.getContext()).inflate(R.layout.sd_save_item, viewGroup, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
        if (files.get(position).getName().contains(".mp4")) {
            Glide.with(this.context).load(files.get(position).toString()).placeholder(R.mipmap.ic_launcher).into(statusViewHolder.thumbnail);
            statusViewHolder.playLayout.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so the overlay has to be hidden again for non-video files.
            statusViewHolder.playLayout.setVisibility(View.GONE);
        }
        Glide.with(this.context).load(this.files.get(position).toString()).placeholder(R.mipmap.ic_launcher).into(statusViewHolder.thumbnail);

        // Display name: the part after the last encoded slash ("%2F"), else the file's own name
        String name = this.files.get(position).toString();
        int cut = name.lastIndexOf("%2F");
        name = name.substring(cut + 1, this.files.get(position).toString().length());
        // For "x%2Fy.png" cut is 1, so name becomes "2Fy.png" and substring(2) gives "y.png". With
        // no %2F, cut is -1 and the file's own name is shown instead.
        statusViewHolder.nameText.setText(cut < 0 ? this.files.get(position).getName() : name.substring(2));
        statusViewHolder.nameText.setSelected(true);

        // Each bind creates fresh listeners that hold the current position; the rebind after a
        // delete keeps these positions in step with the list.
        statusViewHolder.deleteButton.setOnClickListener(new DeleteFileClickListener(this, position));
        statusViewHolder.thumbnail.setOnClickListener(new OpenSavedMediaClickListener(this, position));
        statusViewHolder.shareButton.setOnClickListener(new ShareFileClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }
}
