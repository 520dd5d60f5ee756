/*
 * Shows a grid of color swatches from an array of color strings and reports taps to a
 * ColorGridListener. Each bound row stores its color string as its view tag. The adapter itself is
 * the click listener for every row, so onClick reads that tag back to learn which color was
 * tapped.
 */
package app.editor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.ViewUtils;

import android.graphics.drawable.ColorDrawable;

/**
 * RecyclerView adapter to a grid of colors
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder>
        implements View.OnClickListener { ;
    /**
     * Each entry must be a string that Color.parseColor accepts, such as "#FF0000" or "red",
     * because every bind parses it.
     */
    public String[] colors;
    public ColorGridListener listener = null;

    public ColorAdapter(String[] colors, Context c) {
        this.colors = colors;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = ViewUtils.inflate(parent, R.layout.cs2_item_color, parent, false);
        ColorViewHolder colorHolder = new ColorViewHolder(holder);
        // One listener object serves all rows, and a row is identified later through its tag, not
        // its position.
        holder.setOnClickListener(this);
        return colorHolder;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.swatch.setBackground(new ColorDrawable(Color.parseColor(colors[position])));
        // The tag is rewritten on every bind because recycled rows are reused for other positions.
        holder.itemView.setTag(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until listener is set.
        if (listener != null) {
            String color = (String) view.getTag();
            // The color string passes through unchanged, in the same form it has in the colors
            // array.
            listener.onColorSelected(color);
        }
    }

    static public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.image);
        }
    }// end of view holder

    public interface ColorGridListener {
        void onColorSelected(String color);
    }
}
