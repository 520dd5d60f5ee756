/*
 * Uses the same input layout and FontStyleList styles as the nickname screen. Its inner
 * DecorationAdapter builds each row's text at bind time and gives that row's copy and share
 * buttons listeners that hold the text. Because the text is captured per bind, an edit calls
 * notifyDataSetChanged so every row is rebound and its buttons receive the new string.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;

import app.bralerex.ui.ClipboardHelper;
import app.bralerex.ui.ShareTextClickListener;
import app.bralerex.ui.ValidatedTextClickListener;
import app.editor.FontStyleList;
import style.FontStyle;
import util.ViewUtils;

/**
 * Shows the typed text in every FontStyleList style, each row with copy and share.
 */
public class decoration extends AppCompatActivity {
    public EditText editText;
    public DecorationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fonts_input_list);
        editText = (EditText) findViewById(R.id.editText);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_styles);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DecorationAdapter(new FontStyleList(this).styles);
        list.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public class DecorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Explicit reference to the enclosing activity; it is used to read the field and as the
         * clipboard helper's context.
         */
        public final decoration host = decoration.this;
        public final ArrayList<FontStyle> styles;

        public DecorationAdapter(ArrayList<FontStyle> styles) {
            this.styles = styles;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ViewUtils.inflate(parent, R.layout.decoration_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String input = host.editText.getText().toString();
            // This styled input, not the displayed sample, is what both buttons carry.
            String text = styles.get(position).apply(input);
            // An empty field shows each style on a sample; copy and share then only toast.
            ((TextView) holder.itemView.findViewById(R.id.tv_style)).setText(input.isEmpty() ? styles.get(position).apply("Preview Text") : text);
            // New copy and share listeners are made on every bind and replace the ones a recycled
            // row held; the copy listener gets the adapter, a ClipboardHelper on the activity and
            // the text.
            holder.itemView.findViewById(R.id.btn_copy).setOnClickListener(new ValidatedTextClickListener(this, new ClipboardHelper(host), text));
            holder.itemView.findViewById(R.id.btn_share).setOnClickListener(new ShareTextClickListener(this, text));
        }

        @Override
        public int getItemCount() {
            // One row per style, whatever the input.
            return styles.size();
        }
    }
}
