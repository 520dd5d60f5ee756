/*
 * One holder type serves the image, video and saved-file rows. findViewById yields null for an id
 * missing from the inflated layout, so a field is usable only where that row's layout contains it.
 */
package app.statussaver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

public class StatusViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView thumbnail;
    public ImageView saveButton;
    public LinearLayout playLayout;
    public ImageView deleteButton;
    public ImageView shareButton;

    public StatusViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.ivThumbnail);
        this.saveButton = view.findViewById(R.id.save);
        this.nameText = view.findViewById(R.id.text_imgname);
        this.shareButton = view.findViewById(R.id.share);
        ImageView imageView = view.findViewById(R.id.ic_play);
        // The saved-file adapter toggles this play overlay per row, showing it only for .mp4
        // names.
        this.playLayout = view.findViewById(R.id.ll_play);
        this.deleteButton = view.findViewById(R.id.btn_delete);
    }

}
