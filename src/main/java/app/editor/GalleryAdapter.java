package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.BitmapUtils;

import util.ViewUtils;

import drawing.ColorDrawable2;
import drawing.StickerView;

/**
 * Grid of colour swatches. A click tints the first selected sticker in the activity with the
 * chosen colour.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.StickerViewHolder>
        implements View.OnClickListener {
    // sticker colors
    public String[] stickers;
    public int margin;
    public int itemWidth;
    public Context context;


    public GalleryAdapter(String[] theStickers, Context c, int maxWidth) {
        stickers = theStickers;
        context = c;
        itemWidth = maxWidth;
        // Inner margin of 10dp, converted to pixels once.
        margin = BitmapUtils.dpToPx(context, 10.0f);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View holder = ViewUtils.inflate(parent, R.layout.cs2_item_gallery, parent, false);
        final StickerViewHolder colorHolder = new StickerViewHolder(holder);
        holder.setOnClickListener(this);
        return colorHolder;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // The image is a square of side itemWidth minus both margins. With itemWidth 300 and
        // margin 30, the side is 240. The right margin is 0.
        RelativeLayout.LayoutParams params_img = new RelativeLayout.LayoutParams(itemWidth - margin * 2, itemWidth - margin * 2);
        params_img.setMargins(margin, margin, 0, margin);
        holder.imageView.setLayoutParams(params_img);
        holder.imageView.setBackground(new ColorDrawable2(Color.parseColor(stickers[position])));
        holder.itemView.setTag(stickers[position]);
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            String color = (String) view.getTag();
            CS2_EditActivity.ColorListHandler handler = (CS2_EditActivity.ColorListHandler) listener;
            // Tint the first focusable, selected sticker with the chosen color
            for (int i = 0; i < handler.activity.stickerLayout.getChildCount(); i++) {
                try {
                    if (handler.activity.stickerLayout.getChildAt(i) instanceof StickerView
                            && ((StickerView) handler.activity.stickerLayout.getChildAt(i)).isFocusable()
                            && ((StickerView) handler.activity.stickerLayout.getChildAt(i)).selected) {
                        StickerView sticker = (StickerView) handler.activity.stickerLayout.getChildAt(i);
                        int parsedColor = Color.parseColor(color);
                        Paint paint = new Paint();
                        // SRC_IN keeps the sticker's alpha and replaces its colour with the chosen
                        // one.
                        paint.setColorFilter(new PorterDuffColorFilter(parsedColor, PorterDuff.Mode.SRC_IN));
                        // Draws the bitmap onto itself, changing it in place. This needs a mutable
                        // bitmap. Any exception is swallowed and the loop moves on to the next
                        // child.
                        new Canvas(sticker.bitmap).drawBitmap(sticker.bitmap, 0.0f, 0.0f, paint);
                        sticker.postInvalidate();
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }

    }

    public interface ColorListListener {
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StickerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_sticker);
        }
    }
    // adapter click listener
    public ColorListListener listener = null;

}
