/*
 * Shows drawable resources as tappable cards, each of which opens a new sticker through
 * StickerClickListener with the row's position. Card size is set twice. The view holder first
 * sizes it from the screen, then every bind replaces that with the itemWidth by itemHeight given
 * to the constructor, so those values decide what is shown.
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

public class StickerListAdapter extends RecyclerView.Adapter {

    /**
     * Has no methods. StickerClickListener casts the instance to CS2_EditNameActivity, so the
     * callback given must be one.
     */
    public interface StickerCallback {
    }

    public StickerCallback callback;
    public Context context;
    public int layoutRes;
    public ArrayList<Integer> resourceIds;
    public int itemHeight;
    public int itemWidth;

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;

        public StickerViewHolder(View itemView) {
            super(itemView);
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.ll_main);
            this.card = (CardView) itemView.findViewById(R.id.crd_main);
            // The size is half the screen width by the screen height over 2.5. On a 1080 by 2400
            // px screen that is 540 by 960 px, which onBindViewHolder later overwrites.
            int screenWidth = StickerListAdapter.this.context.getResources().getDisplayMetrics().widthPixels / 2;
            double screenHeight = (double) StickerListAdapter.this.context.getResources().getDisplayMetrics().heightPixels;
            this.card.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (screenHeight / 2.5d)));
            this.image = (ImageView) itemView.findViewById(R.id.iv_suit_img);
        }
    }

    public StickerListAdapter(Context context, StickerCallback callback, int layoutRes, ArrayList<Integer> resourceIds, int itemWidth, int itemHeight) {
        this.context = context;
        this.callback = callback;
        this.layoutRes = layoutRes;
        this.resourceIds = resourceIds;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates whichever layout the caller supplied. That layout must contain crd_main and
        // iv_suit_img, or the holder's calls on those views fail.
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        viewHolder.card.setLayoutParams(new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight));
        viewHolder.image.setImageResource(this.resourceIds.get(position).intValue());
        viewHolder.card.setOnClickListener(new StickerClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.resourceIds.size();
    }
}
