/*
 * Looks up the description text and copy button of one emoticon row once, so the adapter can bind
 * text and click handlers without repeated lookups.
 */
package app.bralerex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

public class EmoticonViewHolder extends RecyclerView.ViewHolder{
    public TextView descriptionView;
    public ImageView copyButton;
    public EmoticonViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks an id, which would leave the matching
        // field null.
        descriptionView = (TextView) itemView.findViewById(R.id.descriptionEmotic);
        copyButton=itemView.findViewById(R.id.copybtn);
        RelativeLayout cardView = itemView.findViewById(R.id.card_view);
    }
}
