/*
 * Shows background image choices as cards and highlights the selected one. Binding paints an item
 * green when its position equals selectedPosition and dark gray otherwise, sizes its card and
 * attaches a StyleItemClickListener. That listener changes selectedPosition and calls
 * notifyDataSetChanged, so every item repaints.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;

public class IconAdapter extends RecyclerView.Adapter {
    // click listener
    public IconClickListener listener;

    public Context context;
    /**
     * The layout inflated for every item; it must contain the ids crd_main and iv_suit_img.
     */
    public int itemLayout;
    public int itemHeight;
    public int itemWidth;
    // Items list
    public ArrayList<Integer> items;
    // selected item position
    public int selectedPosition;

    public IconAdapter(Context context, IconClickListener listener, int itemLayout, ArrayList<Integer> items, int itemWidth, int itemHeight) {
        this.context = context;
        this.listener = listener;
        this.itemLayout = itemLayout;
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        IconViewHolder viewHolder = (IconViewHolder) holder;

        if (selectedPosition == position) {
            viewHolder.itemView.setBackgroundResource(R.color.green);
        } else {
            viewHolder.itemView.setBackgroundResource(R.color.darkgray);
        }

        // This replaces the size set in the view holder, so itemWidth and itemHeight decide the
        // final card size.
        viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        viewHolder.iconView.setImageResource(items.get(position));
        // A new listener is created on each bind and captures the position bound now.
        viewHolder.cardView.setOnClickListener(new StyleItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView iconView;

        public IconViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearLayout = itemView.findViewById(R.id.ll_main);
            cardView = itemView.findViewById(R.id.crd_main);
            // The starting size is half the screen width by the screen height divided by 2.5. For
            // example, a 1080 by 1920 screen gives 540 by 768 pixels.
            int w = context.getResources().getDisplayMetrics().widthPixels / 2;
            int h = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.5);
            cardView.setLayoutParams(new LinearLayout.LayoutParams(w, h));

            iconView = itemView.findViewById(R.id.iv_suit_img);
        }
    }

    public interface IconClickListener {
    }

}
