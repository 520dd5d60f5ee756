/*
 * Binds a list of saved image file paths to rows that show a thumbnail, the file name and a
 * human-readable size. Each bind attaches two per-row listeners. ZoomImageClickListener casts
 * callback to CS2_CreationActivity and opens a full-width preview. ItemOptionClickListener
 * forwards option taps to itemListener. The paths list is held by reference, so the row count and
 * contents follow whatever the caller puts in it.
 */
package app.editor;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ItemActionListener;
import util.ViewUtils;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CreationListAdapter extends RecyclerView.Adapter implements ItemActionListener {

    /**
     * Has no methods. Its only use shown is as the object ZoomImageClickListener casts to
     * CS2_CreationActivity, so the instance passed in must be one.
     */
    public interface CreationCallback {
    }

    public CreationCallback callback;
    public Context context;
    public ArrayList<String> paths;
    /**
     * Shared by every instance. It prints at most two decimals and drops trailing zeros, so 1.50
     * shows as 1.5 and 2.00 as 2.
     */
    public static DecimalFormat sizeFormat = new DecimalFormat("#.##");
    public ArrayList<String> checkedPaths = new ArrayList<>();
    public ItemActionListener itemListener;

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView optionButton;
        public TextView sizeText;
        public ImageView thumbnail;

        public CreationViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_creationimage);
            this.optionButton = (ImageView) view.findViewById(R.id.option_mycreation);
            this.sizeText = (TextView) view.findViewById(R.id.img_size);
            this.nameText = (TextView) view.findViewById(R.id.txtTitle);
        }
    }

    @Override
    public void onItemAction(ItemActionListener callBack, int pos, View view, Context itemContext) {
    }

    public CreationListAdapter(Context context, CreationCallback callback, ArrayList<String> paths, ItemActionListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
        this.callback = callback;
        this.paths = paths;
        new SparseBooleanArray(this.checkedPaths.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CreationViewHolder(ViewUtils.inflate(viewGroup, R.layout.cs2_mycreation_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationViewHolder viewHolder = (CreationViewHolder) holder;
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        viewHolder.thumbnail.setImageURI(Uri.parse(this.paths.get(position)));
        // Each listener captures the position at bind time, so a row must be rebound if the list
        // is reordered for taps to reach the right entry.
        viewHolder.thumbnail.setOnClickListener(new ZoomImageClickListener(this, position));
        viewHolder.optionButton.setOnClickListener(new ItemOptionClickListener(this, position));
        viewHolder.nameText.setText(ViewUtils.newBuilder("Name  :  ").append(new File(this.paths.get(position)).getName()).toString());
        TextView sizeText = viewHolder.sizeText;
        StringBuilder sizeLabel = ViewUtils.newBuilder("Size  :  ");
        File file = new File(this.paths.get(position));
        // A path that is missing or names a directory throws here, so binding that row fails
        // rather than showing a zero size.
        if (!file.isFile()) {
            throw new IllegalArgumentException("Expected a file");
        }
        // Human-readable file size
        double size = (double) file.length();
        StringBuilder sizeValue;
        String unit;
        // The comparisons are strictly greater-than, so exactly 1048576 bytes shows as 1024 KB and
        // exactly 1024 bytes as 1024 B. Likewise, 1536 bytes gives 1.5 KB and 2500000 bytes gives
        // 2.38 MiB.
        if (size > 1048576.0d) {
            sizeValue = new StringBuilder();
            sizeValue.append(sizeFormat.format(size / 1048576.0d));
            unit = " MiB";
        } else if (size > 1024.0d) {
            sizeValue = new StringBuilder();
            sizeValue.append(sizeFormat.format(size / 1024.0d));
            unit = " KB";
        } else {
            sizeValue = new StringBuilder();
            sizeValue.append(sizeFormat.format(size));
            unit = " B";
        }
        sizeText.setText(sizeLabel.append(sizeValue.append(unit).toString()).toString());
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }
}
