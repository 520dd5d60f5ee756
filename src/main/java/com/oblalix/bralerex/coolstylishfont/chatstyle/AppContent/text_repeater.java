/*
 * Lets the user enter text and a repeat count, then generate, copy, share, reset or clear, with a
 * native ad and an exit interstitial. onCreate looks up the views into public fields and passes
 * the activity itself to separate listener classes for each button, giving them access to those
 * fields. The builder and text fields are not touched in this class. The repeat-count field is
 * checked on every change and emptied when its value falls outside 1 to 3000.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActionListener;
import ads.AdManager;

import app.bralerex.ui.CopyTextListener;
import app.bralerex.ui.ShareRepeatedTextListener;
import app.bralerex.ui.ClearTextListener;
import app.bralerex.ui.ClearFieldsClickListener;
import app.bralerex.ui.RepeatClickListener;

public class text_repeater extends AppCompatActivity {

    public RelativeLayout generateButton, resetButton;
    public ImageView copyImage, shareImage, clearButton;
    public ImageView backButton;
    public TextView generatedText;
    public CheckBox newLineCheckBox;
    public EditText repeatLimitText, textInput;
    /**
     * Never assigned in this class, so it stays null unless something else sets it.
     */
    public StringBuilder builder;
    /**
     * Starts as an empty string rather than null.
     */
    public String text = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);

        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1],"");
        AdManager.getInstance(this).showHeaderAnimation(this, findViewById(R.id.rl_anim_header), View.GONE);

        backButton = (ImageView) findViewById(R.id.repetaer_back);
        textInput = (EditText) findViewById(R.id.repeatedText_text);
        repeatLimitText = (EditText) findViewById(R.id.repeatedText_repeatLimit);
        resetButton = (RelativeLayout) findViewById(R.id.repeatedText_resetButton);
        generateButton = (RelativeLayout) findViewById(R.id.repeatedText_generateButton);
        generatedText = (TextView) findViewById(R.id.repeatedText_generatedText);
        copyImage = (ImageView) findViewById(R.id.repeatedText_copyImage);
        shareImage = (ImageView) findViewById(R.id.repeatedText_shareImage);
        newLineCheckBox = (CheckBox) findViewById(R.id.newLineCheckBox);
        clearButton = (ImageView) findViewById(R.id.clearbtn1);

        // Each listener receives this activity; text_repeater.this on the next lines is the same
        // object.
        resetButton.setOnClickListener(new ClearFieldsClickListener(this));
        generateButton.setOnClickListener(new RepeatClickListener(this));
        copyImage.setOnClickListener(new CopyTextListener(text_repeater.this));
        shareImage.setOnClickListener(new ShareRepeatedTextListener(text_repeater.this));
        clearButton.setOnClickListener(new ClearTextListener(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Caps input at 30 characters, but the watcher below is what enforces the numeric range.
        repeatLimitText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // Accept only repeat counts from 1 to 3000
        repeatLimitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input is skipped, so setText("") below re-enters this watcher without
                // showing the toast again.
                if (repeatLimitText.getText().length() > 0) {
                    int num;
                    try {
                        // A digit string too long for int, letters, or a lone "-" throws
                        // NumberFormatException, which becomes -1 and is rejected.
                        num = Integer.parseInt(repeatLimitText.getText().toString());
                    } catch (NumberFormatException e) {
                        num = -1;
                    }
                    // For example, "3000" is kept, while "0" or "3001" shows the toast and clears
                    // the field.
                    if (num < 1 || num > 3000) {
                        Toast.makeText(text_repeater.this, "Please enter the code in the range till 3000", Toast.LENGTH_LONG).show();
                        repeatLimitText.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home action sets RESULT_CANCELED and finishes directly, skipping the
            // interstitial that onBackPressed shows.
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reload as in text_art, on slot 2 of interstitialAdIds, so back presses here can show
        // an ad.
        AdManager.getInstance(this).preloadAds(this,AdManager.interstitialAdIds[2],"");
    }
}
