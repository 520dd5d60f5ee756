/*
 * Lists font files from the app's assets, draws each row in its own typeface and applies the
 * tapped font through the listener. Each row carries its asset path as its view tag, and onClick
 * reads that tag back. A tap has an effect only after listener has been assigned.
 */
package app.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EditActivityCallback;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.ViewUtils;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder>
        implements View.OnClickListener { ;
    /**
     * Asset-relative paths that are handed to Typeface.createFromAsset, so they must name font
     * files present in assets.
     */
    public String[] fonts;
    public Context context;
    public FontClickListener listener = null;

    public FontAdapter(String[] fonts, Context c) {
        this.fonts = fonts;
        this.context = c;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = ViewUtils.inflate(parent, R.layout.cs2_item_font, parent, false);
        FontViewHolder fontHolder = new FontViewHolder(holder);
        holder.setOnClickListener(this);
        return fontHolder;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // A new Typeface is loaded from assets on each bind, including when a row scrolls back
        // into view.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        holder.textView.setTypeface(typeface);
        holder.itemView.setTag(fonts[position]);
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public void onClick(View view) {
        // The listener must be an EditActivityCallback. Only the font argument of applyTextStyle
        // is filled, and the other two are passed as empty strings.
        if (listener != null) {
            String fontPath = (String) view.getTag();
            ((EditActivityCallback) this.listener).activity.applyTextStyle("", fontPath, "");
        }
    }

    static public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public FontViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }// end of view holder

    public interface FontClickListener {

    }
}
