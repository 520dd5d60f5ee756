/*
 * Binds video status items to rows, loading each thumbnail with Glide and showing a name cut from
 * the path. It also attaches open, share and save listeners that use this adapter's items and
 * context.
 */
package app.statussaver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import com.bumptech.glide.Glide;
import model.StatusItem;

import java.util.List;

public class VideoStatusAdapter extends RecyclerView.Adapter {
    public final List<StatusItem> items;
    /**
     * Assigned when the first row is created; every listener reads it.
     */
    public Context context;

    public VideoStatusAdapter(List<StatusItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context = viewGroup.getContext()).inflate(R.layout.sd_video_items, viewGroup, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
        StatusItem status = this.items.get(position);
        // asDrawable loads the thumbnail from the raw path string.
        Glide.with(this.context).asDrawable().load(status.path).into(statusViewHolder.thumbnail);
        // Display name: the part after the last encoded slash ("%2F")
        String substring = status.path;
        substring = substring.substring(substring.lastIndexOf("%2F") + 1, status.path.length());
        // For "v%2Fclip.mp4" the cut lands on "2Fclip.mp4", and substring(2) leaves "clip.mp4".
        statusViewHolder.nameText.setText(substring.substring(2));
        statusViewHolder.nameText.setSelected(true);
        // Opening here skips the ad step that the image and saved-file listeners use.
        statusViewHolder.thumbnail.setOnClickListener(new OpenVideoClickListener(this, position));

        // The share and save listeners receive the item itself rather than reading the list at
        // click time.
        statusViewHolder.shareButton.setOnClickListener(new ShareVideoClickListener(this, status));

        statusViewHolder.saveButton.setOnClickListener(new SaveVideoClickListener(this, status, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
