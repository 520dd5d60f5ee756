package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.BitmapUtils;
import style.StickerView2;
import util.ViewUtils;

/**
 * Grid of thumbnails whose view tags hold asset paths. A click routes the path to the edit
 * activity by substring.
 */
public class GalleryAdapter2 extends RecyclerView.Adapter<GalleryAdapter2.GalleryViewHolder> implements OnClickListener {
	public String[] paths;
	public Context context;
	public GalleryListener listener = null;
	
	public GalleryAdapter2(String[] paths, Context context) {
		this.paths = paths;
		this.context = context;
	}
	
	@Override
	public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		View layout = ViewUtils.inflate(parent, R.layout.cs2_item_gallery, parent, false);
		GalleryViewHolder vh = new GalleryViewHolder(layout);
		
		// One listener serves every row; the row's path comes back from the tag set in
		// onBindViewHolder.
		layout.setOnClickListener(this);
		return vh;
	}
	
	public void onBindViewHolder(GalleryViewHolder holder, int position) {
		// Thumbnails are decoded on the bind thread at 200x200.
		holder.image.setImageBitmap(BitmapUtils.loadBitmap(context, new int[] {200,200}, paths[position]));
		holder.itemView.setTag(paths[position]);
	}
	
	@Override public int getItemCount() {return paths.length;}
	
	@Override public void onClick(View v) {
		if(listener != null) {
			String tag = (String) v.getTag();
			// The listener must be a CS2_EditActivity.GalleryItemListener, or this cast throws.
			CS2_EditActivity activity = ((CS2_EditActivity.GalleryItemListener) listener).activity;
			activity.titleText.setText("Edit Photo");
			activity.saveButton.setImageResource(R.drawable.ic_save);
			// Items are applied only while both panels are hidden
			if(activity.editPanel.getVisibility() == View.GONE && activity.optionPanel.getVisibility() == View.GONE) {
				// The first matching substring wins. A tag holding both "thumb_frame_" and
				// "sticker_" is treated as a frame.
				if(tag.contains("thumb_background_")) {
					activity.applyBackground(tag);
				} else if(tag.contains("thumb_frame_")) {
					// A "_00000" frame clears the current frame instead of loading one.
					if(tag.contains("_00000"))
						activity.frameImage.setImageBitmap(null);
					else
						activity.frameImage.setImageBitmap(BitmapUtils.loadBitmap(activity, new int[] {1440,1440}, tag.replace("thumb_", "")));
				} else if(tag.contains("sticker_")) {
					CS2_EditActivity.addSticker(activity, tag);
				} else if(tag.contains("text_")) {
					StickerView2 stickerView = new StickerView2(activity, true);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
					// Top and bottom are tied to R.id.image, so the sticker spans the image's
					// height.
					params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
					params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
					activity.stickerContainer.addView(stickerView, params);
					Bitmap bitmap = BitmapUtils.loadBitmap(activity, new int[] {720,720}, tag.replace("thumb_", ""));
					int width = bitmap.getWidth();
					int height = bitmap.getHeight();
					// With screenWidth 1080, size is 540: a 720x360 bitmap becomes 540x270, and
					// 360x720 becomes 270x540.
					int size = activity.screenWidth / 2;
					// Scale the longer side to half the screen width
					stickerView.setBitmap(width >= height ? BitmapUtils.scaleBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth())
							: BitmapUtils.scaleBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size), true);
					stickerView.setTag(tag);
				} else if(tag.contains("heart_") || tag.contains("sparkles")) {
					CS2_EditActivity.addSticker(activity, tag);
				} else if(tag.contains("pattern_")) {
					activity.patternImage.setImageBitmap(BitmapUtils.loadBitmap(activity, new int[] {1440,1440}, tag.replace("thumb_", "")));
				}
			}
		}
	}
	
	public static class GalleryViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		
		public GalleryViewHolder(View view) {
			super(view);
			this.image = (ImageView) view.findViewById(R.id.item_sticker);
		}
	}
	
	public interface GalleryListener {
	}
}
