/*
 * Lists the EditText's content rendered in each FontStyle from FontStyleList, one row per style,
 * through the inner FontAdapter. No row text is stored: every bind and every tap recomputes the
 * string through textAt, so an edit followed by notifyDataSetChanged repaints the list with the
 * new input. Row and option-button clicks are given to NicknameClickListener objects that hold the
 * adapter and the row position. The adapter's listener field is this activity, and its
 * onItemAction turns a position back into text for the popup.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;

import app.bralerex.ui.ClipboardHelper;
import app.editor.FontStyleList;
import app.listeners.NicknameClickListener;
import callback.ItemActionListener;
import style.FontStyle;
import util.ViewUtils;

/**
 * Shows the typed name in every FontStyleList style. A row tap offers copy, share and message.
 */
public class CS2_pro_nickname_activity extends AppCompatActivity implements ItemActionListener {
    public EditText editText;
    public FontAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fonts_input_list);
        editText = (EditText) findViewById(R.id.editText);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_styles);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FontAdapter(this, new FontStyleList(this).styles, this);
        list.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Every row is rebound on any edit, since each row's text depends on the whole
                // input.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The tapped row's popup: Copy (clipboard and toast), Share (chooser), Message (sms:). */
    @Override
    public void onItemAction(ItemActionListener listener, int position, View view, Context context) {
        // Computed once when the popup opens; an edit made while the popup shows does not change
        // what Copy, Share or Message use.
        final String text = adapter.textAt(position);
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        popup.inflate(R.menu.cs2_popupmenu_bios);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.copy:
                        // The clipboard helper is built on this activity, while the popup itself
                        // uses the passed context.
                        new ClipboardHelper(CS2_pro_nickname_activity.this).copyText(text);
                        Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                        return true;
                    case R.id.share:
                        Intent shareIntent = ViewUtils.createIntent(Intent.ACTION_SEND, "text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(shareIntent, "choose one"));
                        return true;
                    case R.id.message:
                        // An sms: Uri with no number opens a messaging app with no recipient, and
                        // sms_body fills in the message text.
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                        sendIntent.putExtra("sms_body", text);
                        startActivity(sendIntent);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * An inner, non-static class, so textAt can read the activity's editText directly.
     */
    public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ItemActionListener listener;
        public final Context context;
        public final ArrayList<FontStyle> styles;

        public FontAdapter(Context context, ArrayList<FontStyle> styles, ItemActionListener listener) {
            this.context = context;
            this.styles = styles;
            this.listener = listener;
        }

        /** The row's style applied to the typed name, or to a sample while the field is empty. */
        public String textAt(int position) {
            String input = editText.getText().toString();
            // With an empty field each row shows its style applied to Preview Text, and that
            // sample is also what the popup copies, shares or messages.
            return styles.get(position).apply(input.isEmpty() ? "Preview Text" : input);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract; no views
            // are cached, so bind looks them up each time.
            return new RecyclerView.ViewHolder(ViewUtils.inflate(parent, R.layout.cs2_gns_list_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.textView)).setText(textAt(position));
            // The whole row and its option6 button each get their own listener for the same
            // position.
            holder.itemView.setOnClickListener(new NicknameClickListener(this, position));
            holder.itemView.findViewById(R.id.option6).setOnClickListener(new NicknameClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // One row per style, whatever the input.
            return styles.size();
        }
    }
}
