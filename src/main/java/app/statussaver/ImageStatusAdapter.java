/*
 * Binds image status items to rows. Each row shows a Glide thumbnail loaded from the item's path
 * parsed as a Uri, plus a name cut from that path. It also attaches open, save and share
 * listeners, which read back this adapter's items and context.
 */
package app.statussaver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import model.StatusItem;

import java.io.File;
import java.util.List;

public class ImageStatusAdapter extends RecyclerView.Adapter {
    public final List<StatusItem> items;
    /**
     * Assigned in onCreateViewHolder, so it exists only after the first row is created; every
     * click listener reads it.
     */
    public Context context;

    public ImageStatusAdapter(List<StatusItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context = viewGroup.getContext()).inflate(R.layout.sd_image_item, viewGroup, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
        StatusItem status = this.items.get(position);
        RequestManager imageRequestManager = Glide.with(this.context);
        Uri uri = Uri.parse(status.path);
        imageRequestManager.as(Drawable.class).load(uri).into(statusViewHolder.thumbnail);
        String path = this.items.get(position).path;

        // Display name: the part after the last encoded slash ("%2F")
        String substring = path.substring(path.lastIndexOf("%2F") + 1, path.length());
        // lastIndexOf plus one lands on the "2F" of the encoding, and substring(2) strips it: for
        // "a%2Fb.jpg" the first cut gives "2Fb.jpg", then "b.jpg".
        statusViewHolder.nameText.setText(substring.substring(2));
        // Selecting the view is what lets a TextView set to marquee ellipsis scroll a long name.
        statusViewHolder.nameText.setSelected(true);


        File file = new File(path);

        statusViewHolder.thumbnail.setOnClickListener(new OpenImageClickListener(this, position, file));
        statusViewHolder.saveButton.setOnClickListener(new SaveImageClickListener(this, status, position));

        statusViewHolder.shareButton.setOnClickListener(new ShareImageClickListener(this, status));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
