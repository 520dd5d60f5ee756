/*
 * RecyclerView adapter over an array of asset paths. Each bind decodes the asset into a bitmap
 * through BitmapUtils and stores the path as the row's tag. A click reads the tag back and hands
 * it to the optional listener. The path array is held by reference, so edits to it appear only
 * after the owner notifies the adapter.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.BitmapUtils;
import util.ViewUtils;

/**
 * Grid of thumbnails whose view tags hold asset paths. A click hands the path to the listener.
 */
public class AssetGalleryAdapter extends RecyclerView.Adapter<AssetGalleryAdapter.GalleryViewHolder> implements OnClickListener {
	public String[] paths;
	public Context context;
	/**
	 * Null until the owner assigns it. onClick checks for null, so clicks do nothing until a
	 * listener is set.
	 */
	public GalleryListener listener = null;
	
	public AssetGalleryAdapter(String[] paths, Context context) {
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
		holder.image.setImageBitmap(BitmapUtils.decodeAsset(context, new int[] {200,200}, paths[position]));
		// The tag must be set on every bind because holders are recycled. A stale tag would report
		// the previous path.
		holder.itemView.setTag(paths[position]);
	}
	
	@Override public int getItemCount() {return paths.length;}
	
	@Override public void onClick(View v) {
		if(listener != null) {
			// The cast assumes a String tag, which holds only for views bound by this adapter.
			listener.onAssetClick((String) v.getTag());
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
		void onAssetClick(String path);
	}
}
