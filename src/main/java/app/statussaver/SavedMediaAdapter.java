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

/**
 * Adapter for saved files. DeleteFileClickListener changes files and relies on
 * notifyDataSetChanged to rebind positions.
 */
public class SavedMediaAdapter extends RecyclerView.Adapter {
    public final List<File> files;
    public Context context;

    public SavedMediaAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context = viewGroup.getContext()).inflate(R.layout.sd_save_item, viewGroup, false);
        return new StatusViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
        // Names containing ".mp4" show the play overlay. Other files hide it, since holders are
        // reused.
        if (files.get(i).getName().contains(".mp4")) {
            Glide.with(this.context).load(files.get(i).toString()).placeholder(R.mipmap.ic_launcher).into(statusViewHolder.thumbnail);
            statusViewHolder.playLayout.setVisibility(View.VISIBLE);
        } else {
            statusViewHolder.playLayout.setVisibility(View.GONE);
        }
        // Every file loads its thumbnail from its path string, with the launcher icon as
        // placeholder.
        Glide.with(this.context).load(this.files.get(i).toString()).placeholder(R.mipmap.ic_launcher).into(statusViewHolder.thumbnail);

        // Display name: the part after the last encoded slash ("%2F"), else the file's own name
        String files_string = this.files.get(i).toString();
        int cut = files_string.lastIndexOf("%2F");
        files_string = files_string.substring(cut + 1, this.files.get(i).toString().length());
        statusViewHolder.nameText.setText(cut < 0 ? this.files.get(i).getName() : files_string.substring(2));
        statusViewHolder.nameText.setSelected(true);

        // Each listener keeps i from this bind, so it stays correct only until the list changes
        // and is rebound.
        statusViewHolder.deleteButton.setOnClickListener(new DeleteFileClickListener(this, i));
        statusViewHolder.thumbnail.setOnClickListener(new OpenSavedMediaClickListener(this, i));
        statusViewHolder.shareButton.setOnClickListener(new ShareFileClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }
}
