/*
 * RecyclerView holder for one number-style row. It looks up the index text, result text, copy
 * icon, share icon and container once at creation, so a bind needs no findViewById calls.
 */
package app.bralerex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

public class NumberStyleViewHolder extends RecyclerView.ViewHolder {
    public TextView numberText;
    public TextView resultText;
    public ImageView copyButton;
    public ImageView shareButton;
    /**
     * May be null if num_container is absent from the row layout.
     */
    public View container;

    public NumberStyleViewHolder(View itemView) {
        super(itemView);
        numberText = itemView.findViewById(R.id.tv_num_index);
        resultText = itemView.findViewById(R.id.tv_num_result);
        copyButton = itemView.findViewById(R.id.iv_num_copy);
        shareButton = itemView.findViewById(R.id.iv_num_share);
        container = itemView.findViewById(R.id.num_container);
    }
}
