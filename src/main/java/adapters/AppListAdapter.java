/*
 * Shows MoreAppItem entries in a RecyclerView. Each row is inflated from item_app_list, takes the
 * item's name as text, and has Glide load the logo into its image. A tap on the row asks
 * AppLinkLauncher to open the item's package. The list is held by reference, so later changes to
 * it appear only after the caller notifies the adapter.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;

import ads.MoreAppItem;
import util.AppLinkLauncher;

/**
 * Grid of other apps (logo and name); a tap opens the app's store page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    /**
     * Must be an Activity, because the click handler casts it. Any other Context makes a tap fail
     * with ClassCastException.
     */
    public final Context context;
    public final ArrayList<MoreAppItem> apps;

    public AppListAdapter(Context context, ArrayList<MoreAppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the anonymous listener captures the item bound at this position. A recycled
        // holder gets a new listener on its next bind.
        final MoreAppItem app = apps.get(position);
        holder.name.setText(app.name);
        Glide.with(context).load(app.logo).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinkLauncher.open((Activity) context, app.packageName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public Holder(View view) {
            super(view);
            logo = view.findViewById(R.id.iv_app_logo);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}
