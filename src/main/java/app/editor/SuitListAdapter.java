/*
 * Lists texture drawables as cards and marks one chosen row with a green background, with the rest
 * dark gray. Taps go to ShaderClickListener, which applies the texture in the edit activity,
 * toggles selectedPosition and calls notifyDataSetChanged so onBindViewHolder repaints the
 * highlight. Sizing matches StickerListAdapter: the holder's screen-based size is replaced on each
 * bind by itemWidth and itemHeight.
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

public class SuitListAdapter extends RecyclerView.Adapter {

    /**
     * Has no methods. ShaderClickListener casts it to CS2_EditNameActivity, so the callback must
     * be one.
     */
    public interface SuitCallback {
    }

    public SuitCallback callback;
    public Context context;
    public int layoutRes;
    public ArrayList<Integer> resourceIds;
    /**
     * Index of the highlighted row, or -1 for none. As an unset int it starts at 0, so the first
     * row is green until the first tap.
     */
    public int selectedPosition;
    public int itemWidth;
    public int itemHeight;

    public class SuitViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;

        public SuitViewHolder(View itemView) {
            super(itemView);
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.ll_main);
            this.card = (CardView) itemView.findViewById(R.id.crd_main);
            int screenWidth = SuitListAdapter.this.context.getResources().getDisplayMetrics().widthPixels / 2;
            double screenHeight = (double) SuitListAdapter.this.context.getResources().getDisplayMetrics().heightPixels;
            // For example, a 1080 by 2400 px screen gives 540 by 960 px, which onBindViewHolder
            // replaces.
            this.card.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (screenHeight / 2.5d)));
            this.image = (ImageView) itemView.findViewById(R.id.iv_suit_img);
        }
    }

    public SuitListAdapter(Context context, SuitCallback callback, int layoutRes, ArrayList<Integer> resourceIds, int itemWidth, int itemHeight) {
        this.context = context;
        this.callback = callback;
        this.layoutRes = layoutRes;
        this.resourceIds = resourceIds;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuitViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuitViewHolder viewHolder = (SuitViewHolder) holder;
        // Every bind sets one of the two colours, so a recycled view never keeps a highlight from
        // its previous row.
        if (this.selectedPosition == position) {
            viewHolder.itemView.setBackgroundResource(R.color.green);
        } else {
            viewHolder.itemView.setBackgroundResource(R.color.darkgray);
        }
        viewHolder.card.setLayoutParams(new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight));
        viewHolder.image.setImageResource(this.resourceIds.get(position).intValue());
        viewHolder.card.setOnClickListener(new ShaderClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.resourceIds.size();
    }
}
