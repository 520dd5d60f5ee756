/*
 * Colour swatch grid built on the gallery item layout. Each row's image becomes a square sized
 * from itemWidth, filled with a ColorDrawable parsed from its colour string, and the string is
 * kept as the view tag. A click reads the tag back and passes it to listener, which is declared at
 * the end of the class and is null until set.
 */
package app.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.BitmapUtils;

import util.ViewUtils;


/**
 * Grid of colour swatches. A click hands the chosen colour to the listener, which tints the
 * sticker being edited.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder>
        implements View.OnClickListener {
    // sticker colors
    public String[] colors;
    public int margin;
    public int itemWidth;
    public Context context;


    /**
     * maxWidth is stored as itemWidth in pixels. The margin depends on display density, so the
     * swatch side changes from device to device.
     */
    public ColorListAdapter(String[] colorValues, Context c, int maxWidth) {
        colors = colorValues;
        context = c;
        itemWidth = maxWidth;
        // Inner margin of 10dp, converted to pixels once.
        margin = BitmapUtils.dpToPx(context, 10.0f);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View holder = ViewUtils.inflate(parent, R.layout.cs2_item_gallery, parent, false);
        final ColorViewHolder colorHolder = new ColorViewHolder(holder);
        // One shared listener serves every row, and the tag identifies the row, not its position.
        holder.setOnClickListener(this);
        return colorHolder;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // The image is a square of side itemWidth minus both margins. With itemWidth 300 and
        // margin 30, the side is 240. The right margin is 0.
        RelativeLayout.LayoutParams params_img = new RelativeLayout.LayoutParams(itemWidth - margin * 2, itemWidth - margin * 2);
        params_img.setMargins(margin, margin, 0, margin);
        holder.imageView.setLayoutParams(params_img);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one with no leading #, so every entry must be a valid colour like #FF0000.
        holder.imageView.setBackground(new ColorDrawable(Color.parseColor(colors[position])));
        // Set again on each bind so a recycled row never reports its previous colour.
        holder.itemView.setTag(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onColorClick((String) view.getTag());
        }
    }

    public interface ColorListListener {
        void onColorClick(String color);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_sticker);
        }
    }
    // adapter click listener
    public ColorListListener listener = null;

}
