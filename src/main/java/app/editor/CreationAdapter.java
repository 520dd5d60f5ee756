/*
 * RecyclerView adapter that lists saved creation files by path, showing each file's image, its
 * file name and a readable size. Binding attaches a ZoomClickListener to the image and a
 * CreationClickListener to the option button, and both carry the row position. The listener passed
 * in is stored in a static field, so every instance shares it. ZoomClickListener reads whichever
 * listener the most recently constructed adapter stored.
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

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import callback.ItemActionListener;
import util.ViewUtils;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> implements ItemActionListener {
    /**
     * Static, so it outlives any one adapter. ZoomClickListener reads it directly rather than
     * through the adapter it was given.
     */
    public static CreationListener listener;
    /**
     * Formats sizes with at most two decimals and no trailing zeros, e.g. 1.5 or 2.25.
     */
    public static DecimalFormat sizeFormat = new DecimalFormat("#.##");
    public ArrayList<String> paths;
    public ArrayList<String> selectedPaths = new ArrayList<String>();
    public Context context;
    public ItemActionListener itemListener;

    public CreationAdapter(Context context, CreationListener listener, ArrayList<String> paths, ItemActionListener itemListener) {
        this.context = context;
        CreationAdapter.listener = listener;
        this.itemListener = itemListener;
        this.paths = paths;
        new SparseBooleanArray(selectedPaths.size());
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layout = ViewUtils.inflate(viewGroup, R.layout.cs2_mycreation_item, viewGroup, false);
        return new CreationViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        holder.image.setImageURI(Uri.parse(paths.get(position)));
        holder.image.setOnClickListener(new ZoomClickListener(this, position));
        holder.optionButton.setOnClickListener(new CreationClickListener(this, position));
        // Only the last path segment is shown, e.g. "/x/y/img.png" gives "Name  :  img.png".
        holder.nameText.setText(ViewUtils.newBuilder("Name  :  ").append(new File(paths.get(position)).getName()).toString());
        TextView sizeText = holder.sizeText;
        StringBuilder sizeLabel = ViewUtils.newBuilder("Size  :  ");
        File file = new File(paths.get(position));
        StringBuilder stringBuilder = null;
        // A path that is not an existing regular file makes binding throw, so paths must hold only
        // files that still exist when their row is bound.
        if (file.isFile()) {
            double length = (double) file.length();
            double mebibyte = (double) 1048576L;
            String unit;
            // The thresholds are strict. Exactly 1048576 bytes is not over a MiB and shows as
            // "1024 KB", and exactly 1024 bytes shows as "1024 B".
            if (length > mebibyte) {
                stringBuilder = new StringBuilder();
                // Example: 2621440 bytes / 1048576 = 2.5, giving "2.5 MiB".
                stringBuilder.append(sizeFormat.format(length / mebibyte));
                unit = " MiB";

            } else if (length > (double) 1024L) {
                stringBuilder = new StringBuilder();
                // Example: 1536 bytes is over 1024 but not over 1048576, so it shows 1536 / 1024 =
                // "1.5 KB".
                stringBuilder.append(sizeFormat.format(length / (double) 1024L));
                unit = " KB";
            } else {
                stringBuilder = new StringBuilder();
                stringBuilder.append(sizeFormat.format(length));
                unit = " B";
            }
            // The resulting text reads like "Size  :  1.5 KB".
            sizeText.setText(sizeLabel.append(stringBuilder.append(unit).toString()).toString());
        } else {
            throw new IllegalArgumentException("Expected a file");
        }
    }

    @Override
    public void onItemAction(ItemActionListener caller, int position, View v, Context context) {
    }

    public interface CreationListener {
    }

    /**
     * Looks up the four child views once per inflated row, so onBindViewHolder only has to set
     * their content.
     */
    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView optionButton;
        public TextView sizeText;
        public TextView nameText;

        public CreationViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.iv_creationimage);
            this.optionButton = (ImageView) view.findViewById(R.id.option_mycreation);
            this.sizeText = (TextView) view.findViewById(R.id.img_size);
            this.nameText = (TextView) view.findViewById(R.id.txtTitle);
        }
    }
}
