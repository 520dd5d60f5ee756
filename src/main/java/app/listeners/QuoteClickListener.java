/*
 * Handles the option action on a phrase row of CS2_MainListview. It looks up the phrase at the
 * given position in the running LoadItemsTask's items and builds a popup anchored on the tapped
 * view. The popup's menu entries act on that phrase through the clipboard helper or a send
 * chooser.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MainListview;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import app.bralerex.ui.ClipboardHelper;
import callback.ItemActionListener;
import util.ViewUtils;

/**
 * A phrase row's option button: a popup to copy the phrase or share it as plain text.
 */
public class QuoteClickListener implements ItemActionListener {
    public final CS2_MainListview.LoadItemsTask task;

    public QuoteClickListener(CS2_MainListview.LoadItemsTask task) {
        this.task = task;
    }

    @Override
    public void onItemAction(ItemActionListener listener, int position, View view, final Context context) {
        // Read once when the popup opens, so the menu acts on the phrase that was at this position
        // then; position must be a valid index into task.items.
        final String text = task.items.get(position).name;
        // Gravity.RIGHT aligns the popup with the right edge of the anchor view.
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        popup.inflate(R.menu.cs2_popupmenu_quote);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the click as handled; any other menu id returns false so
                // the default handling runs.
                switch (item.getItemId()) {
                    case R.id.copy:
                        new ClipboardHelper(context).copyText(text);
                        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                        return true;
                    case R.id.share:
                        Intent intent = ViewUtils.createIntent(Intent.ACTION_SEND, "text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                        // Started from the passed context; the chooser title is fixed text.
                        context.startActivity(Intent.createChooser(intent, "choose one"));
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }
}
