/*
 * RecyclerView adapter over a FontItem array held in a static field, so constructing a new adapter
 * replaces the array that every instance uses for counting and binding. Each bound row gets a
 * BiosClickListener on its container and a StyleClickListener on its option button. Both listeners
 * are created fresh with the row's position.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import callback.ItemActionListener;
import model.FontItem;
import util.ViewUtils;

/**
 * Shows each FontItem's text. Option-button clicks go to itemListener.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder>
        implements ItemActionListener {

    /**
     * Static and shared: getItemCount and onBindViewHolder of any instance use whichever array the
     * last constructor stored.
     */
    public static FontItem[] styles;
    public StyleListener listener;
    public ItemActionListener itemListener;
    public Context context;

    public StyleAdapter(Context context, FontItem[] styles, StyleListener listener, ItemActionListener itemListener) {
        StyleAdapter.styles = styles;
        this.listener = listener;
        this.itemListener = itemListener;
        this.context = context;
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = ViewUtils.inflate(viewGroup, R.layout.cs2_gns_list_item, viewGroup, false);
        return new StyleViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, int position) {
        holder.label.setText(styles[position].text);
        // A TextView runs marquee scrolling only while selected. This keeps long styled text
        // moving if the layout sets marquee ellipsizing.
        holder.label.setSelected(true);
        // New listeners on each bind keep the position matched to the row now shown when holders
        // are recycled.
        holder.container.setOnClickListener(new BiosClickListener(this, position));

        String styleValue = styles[position].text;

        holder.optionButton.setOnClickListener(new StyleClickListener(this, position));

    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView optionButton;
        public RelativeLayout container;

        /**
         * Looks up the row's views once per inflated row, so binding only has to set their
         * content.
         */
        public StyleViewHolder(View view) {
            super(view);
            this.optionButton = (ImageView) view.findViewById(R.id.option6);
            this.label = (TextView) view.findViewById(R.id.textView);
            this.container = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        }
    }

    @Override
    public int getItemCount() {
        return styles.length;
    }

    @Override
    public void onItemAction(ItemActionListener caller, int position, View v, Context context) {
    }


    public interface StyleListener {
    }

}
