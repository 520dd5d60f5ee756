/*
 * Looks up the copy button, share button and text view of one text-art row once from the item
 * view, so the adapter can bind the text and click listeners to them.
 */
package app.bralerex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

public class TextArtViewHolder extends RecyclerView.ViewHolder {

    public ImageView copyButton;
    public ImageView shareButton;
    public TextView textArtView;

    public TextArtViewHolder(View itemView) {
        super(itemView);
        this.copyButton = itemView.findViewById(R.id.imgbtn_text_art_copy);
        this.shareButton = itemView.findViewById(R.id.imgbtn_text_art_share);
        this.textArtView = itemView.findViewById(R.id.tv_text_art);
    }
}
