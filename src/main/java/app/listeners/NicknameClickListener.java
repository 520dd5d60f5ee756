/*
 * Row click handler for the nickname font list that forwards the tap, with its position, the
 * tapped view and the adapter's context, to the adapter's listener, passing that listener itself
 * as the first argument.
 */
package app.listeners;

import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_pro_nickname_activity;

public class NicknameClickListener implements View.OnClickListener {
    public final CS2_pro_nickname_activity.FontAdapter adapter;
    public final int position;

    public NicknameClickListener(CS2_pro_nickname_activity.FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemAction(adapter.listener, position, v, adapter.context);
    }
}
