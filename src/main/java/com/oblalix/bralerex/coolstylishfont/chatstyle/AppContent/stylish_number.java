/*
 * Lists every digit style in a RecyclerView. Each row shows its 1-based number and the current
 * text with each digit replaced by that style's string, plus share and copy buttons bound to the
 * styled text. The adapter starts with the ten digits as its text and is also held in a static
 * field. The edit field gets a NumberTextWatcher, and back shows an interstitial before finishing.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import app.bralerex.ui.CopyStyledTextClickListener;
import app.bralerex.ui.NoOpClickListener;
import app.bralerex.ui.NumberStyleViewHolder;
import app.bralerex.ui.NumberTextWatcher;
import app.bralerex.ui.ShareStyledTextClickListener;
import app.bralerex.ui.StyleSymbols;

import ads.AdManager;
import ads.ActionListener;

import util.ViewUtils;

public class stylish_number extends AppCompatActivity {
    /**
     * The nested StyleAdapter declared below.
     */
    public static StyleAdapter styleAdapter;
    /**
     * This is the adapter's starting text, so before any input each row shows all ten digits in
     * its own style.
     */
    public static String digits = "0123456789";
    public ImageView backButton;
    public ImageView backspaceImageview;
    public EditText editText;
    public RecyclerView list;

    /**
     * The row count is styles.length and row i reads StyleSymbols.STYLED_DIGITS[i] directly. The
     * label array and the styled-digit table must therefore be index-aligned, with the table at
     * least as long. Of the constructor's arguments, only styles and text are kept.
     */
    public class StyleAdapter extends RecyclerView.Adapter {
        public Context context = null;
        public String[] styles;
        public String text;
        public stylish_number host = stylish_number.this;

        public StyleAdapter(Context context, String[] styles, String[][] symbols, String text, int option) {
            this.styles = styles;
            this.text = text;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public long getItemId(int position) {
            // Requires the label at this position to parse as a long; any other label throws
            // NumberFormatException here.
            return Long.parseLong(this.styles[position]);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.styles.length;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new NumberStyleViewHolder(ViewUtils.inflate(viewGroup, R.layout.num_item, viewGroup, false));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            NumberStyleViewHolder holder = (NumberStyleViewHolder) viewHolder;
            // Row numbers are 1-based, so position 0 shows "1".
            holder.numberText.setText(String.valueOf(position + 1));
            holder.resultText.setSelected(true);
            StringBuilder sb = new StringBuilder();
            int randomValue = ((int) (Math.random() * 100.0d)) % 3;
            // A lone space shows the full 0–9 sample in this style instead, because mapping a
            // space would yield nothing.
            if (this.text.equalsIgnoreCase(" ")) {
                holder.resultText.setText(mapDigits("0123456789".toLowerCase().toCharArray(), StyleSymbols.STYLED_DIGITS[position]));
                sb.append(position + 1);
                sb.append("");
            } else if (!this.text.isEmpty()) {
                holder.resultText.setText(mapDigits(this.text.toLowerCase().toCharArray(), StyleSymbols.STYLED_DIGITS[position]));
                sb.append(position + 1);
                sb.append("");
            }
            // Share and copy get the styled form of the current text, computed separately from
            // what the row displays.
            String text = mapDigits(this.text.toLowerCase().toCharArray(), StyleSymbols.STYLED_DIGITS[position]);
            holder.shareButton.setOnClickListener(new ShareStyledTextClickListener(this, text));
            holder.copyButton.setOnClickListener(new CopyStyledTextClickListener(this, text));
            holder.container.setOnClickListener(new NoOpClickListener(this));
        }

        /**
         * Replaces each digit d with mappings[d] and drops characters below '0', including spaces.
         * Lowercase letters fall above the accepted range and are dropped too. For example, "a12"
         * becomes mappings[1] + mappings[2].
         */
        public final String mapDigits(char[] charArray, String[] mappings) {
            StringBuilder result = new StringBuilder();
            for (char c : charArray) {
                // 48 is '0' and 57 is '9', so '7' (55) gives index 7.
                int index = c - 48;
                if (index >= 0 && c - 57 <= 10) {
                    result.append(mappings[index]);
                }
            }
            return result.toString();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override // ads.ActionListener
            public void onAction() {
                stylish_number.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stylish_number);
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.GONE);
        ImageView backImage = (ImageView) findViewById(R.id.number_back);
        this.backButton = backImage;
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                stylish_number.this.onBackPressed();
            }
        });
        this.list = (RecyclerView) findViewById(R.id.rv_number_style);
        this.editText = (EditText) findViewById(R.id.edt_num_style_text);
        // Each row is laid out in a vertical linear list.
        this.list.setLayoutManager(new LinearLayoutManager(null));
        // The adapter starts on the digits string, with the first label array and styled-digit
        // table from StyleSymbols.
        StyleAdapter newAdapter = new StyleAdapter(null, StyleSymbols.LABELS, StyleSymbols.STYLED_DIGITS, digits, 1);
        // The new adapter replaces any instance kept by an earlier launch of this screen, so the
        // static field always points to the latest one.
        styleAdapter = newAdapter;
        this.list.setAdapter(newAdapter);
        this.editText.addTextChangedListener(new NumberTextWatcher());
        ImageView backspaceImage = (ImageView) findViewById(R.id.iv_num_style_backspace);
        this.backspaceImageview = backspaceImage;
        backspaceImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The tap clears the field and fires the attached NumberTextWatcher like any edit.
                stylish_number.this.editText.setText("");
            }
        });
        this.backspaceImageview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public boolean onLongClick(View view) {
                stylish_number.this.editText.getText().clear();
                // Returning false leaves the long press unconsumed, so the tap handler's clear may
                // run as well.
                return false;
            }
        });
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // Only interstitial id 2 is preloaded here, the same id the Glitch screen uses.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");
    }
}
