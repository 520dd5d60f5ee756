/*
 * Shows font choices for the name preview as cards and highlights the selected one. Each card's
 * text is drawn in its own font. Binding picks a green or dark gray background by comparing the
 * position with selectedPosition, loads the typeface from its asset path and attaches a
 * FontItemClickListener. That listener updates selectedPosition and refreshes the whole list.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;

public class NameFontAdapter extends RecyclerView.Adapter {
    // click listener
    public NameFontClickListener listener;

    public Context context;
    public int itemLayout;
    public int itemHeight;
    public int itemWidth;
    // Items list
    public ArrayList<String> fonts;
    // selected item position
    public int selectedPosition;

    public NameFontAdapter(Context context, NameFontClickListener listener, int itemLayout, ArrayList<String> items, int itemWidth, int itemHeight) {
        this.context = context;
        this.listener = listener;
        this.itemLayout = itemLayout;
        this.fonts = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new NameFontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        NameFontViewHolder viewHolder = (NameFontViewHolder) holder;

        if (selectedPosition == position) {
            viewHolder.itemView.setBackgroundResource(R.color.green);
        } else {
            viewHolder.itemView.setBackgroundResource(R.color.darkgray);
        }

        // This overrides the size set in the view holder with itemWidth by itemHeight.
        viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        // The typeface is loaded again from assets each time a card is bound.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts.get(position));
        viewHolder.textView.setTypeface(typeface);
        viewHolder.cardView.setOnClickListener(new FontItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public class NameFontViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView textView;

        public NameFontViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearLayout = itemView.findViewById(R.id.ll_main);
            cardView = itemView.findViewById(R.id.crd_main);
            // The starting size is half the screen width by the screen height divided by 2.5. For
            // example, a 720 by 1280 screen gives 360 by 512 pixels. Binding then replaces it.
            int w = context.getResources().getDisplayMetrics().widthPixels / 2;
            int h = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.5);
            cardView.setLayoutParams(new LinearLayout.LayoutParams(w, h));

            textView = itemView.findViewById(R.id.tv_font);
        }
    }

    public interface NameFontClickListener {

    }

}
