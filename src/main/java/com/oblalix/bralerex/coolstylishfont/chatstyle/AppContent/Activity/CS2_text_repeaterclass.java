/*
 * Shows a screen where the user types text and a repeat count, with buttons to generate, reset,
 * clear, copy and share. Each of those buttons gets a listener object that is handed this
 * activity, and the fields it might use are public. The count field is checked on every edit: a
 * value outside 1 to 3000, or one that is not a number, brings up a toast and the field is
 * emptied. Leaving the screen goes through an interstitial ad before it finishes. A native ad is
 * loaded each time the screen resumes.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClearInputClickListener;
import app.listeners.ClearTextClickListener;
import app.listeners.CopyTextClickListener;
import app.listeners.RepeatTextClickListener;
import app.listeners.ShareTextClickListener;

import ads.ActionListener;
import ads.AdManager;

public class CS2_text_repeaterclass extends AppCompatActivity {

    public String inputText = "";
    public EditText textInput, repeatLimitInput;
    public ImageView backButton, resetButton, generateButton,clearButton;
    public LinearLayout copyLayout, shareLayout;
    public TextView generatedTextView;
    public StringBuilder builder;


    public CheckBox newLineCheckBox;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fullscreen flag is set before the layout is inflated, so the content is laid out
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_text_repeaterclass);
        // Every lookup below must find its view in the inflated layout, because listeners are
        // attached to the results straight away with no null checks.
        backButton = (ImageView)findViewById(R.id.repetaer_back);
        textInput = (EditText) findViewById(R.id.repeatedText_text);
        repeatLimitInput = (EditText) findViewById(R.id.repeatedText_repeatLimit);

        resetButton = (ImageView) findViewById(R.id.repeatedText_resetButton);
        generateButton = (ImageView) findViewById(R.id.repeatedText_generateButton);
        copyLayout = (LinearLayout) findViewById(R.id.repeatedText_copyImage);
        shareLayout = (LinearLayout) findViewById(R.id.repeatedText_shareImage);
        generatedTextView = (TextView)findViewById(R.id.repeatedText_generatedText);
        newLineCheckBox = (CheckBox)findViewById(R.id.newLineCheckBox);
        clearButton = (ImageView)findViewById(R.id.clearbtn1);

        // Each listener gets this activity, which is how it reaches the input and output views
        // declared above.
        resetButton.setOnClickListener(new ClearTextClickListener(this));
        generateButton.setOnClickListener(new RepeatTextClickListener(this));
        copyLayout.setOnClickListener(new CopyTextClickListener(this));
        shareLayout.setOnClickListener(new ShareTextClickListener(this));
        clearButton.setOnClickListener(new ClearInputClickListener(this));


        // The on-screen back arrow calls onBackPressed, so it goes through the same ad-then-finish
        // path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View param)
            {
                onBackPressed();
            }
        });

        // A 30-character limit allows digit strings far beyond int range; those fail in parseInt
        // below and are treated as -1, so "99999999999" is cleared just like "3001".
        repeatLimitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        repeatLimitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is skipped, which matters because the setText("") below runs this
                // watcher again with length 0 and so does not show a second toast.
                if (repeatLimitInput.getText().length() > 0){
                    int repeatLimit;
                    try {
                        repeatLimit = Integer.parseInt(repeatLimitInput.getText().toString());
                    } catch (NumberFormatException e) {
                        // Too large or not a number: treated as out of range
                        repeatLimit = -1;
                    }
                    // The accepted range is 1 to 3000 inclusive, so "0" and "3001" are both
                    // rejected.
                    if (repeatLimit < 1 || repeatLimit > 3000){
                        Toast.makeText(CS2_text_repeaterclass.this, "Please enter the code in the range till 3000", Toast.LENGTH_LONG).show();
                        repeatLimitInput.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button returns RESULT_CANCELED to the caller and finishes without
        // showing an ad.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // finish() is called only from the callback given to showInterstitial, with
        // innerClickCount passed as the counter argument.
        AdManager
                .getInstance(this)
                .showInterstitial(
                        R.mipmap.ic_launcher,
                        this,
                        new ActionListener() {
                            @Override
                            public void onAction() {
                                finish();
                            }
                        },
                        "",
                        AdManager.innerClickCount
                );
    }


    @Override
    public void onResume() {
        super.onResume();
        // The native ad is reloaded into native_container on every resume, with "E9E9E9" as the
        // hex background and the second entry of nativeAdIds.
        AdManager.getInstance(this).loadNativeAd(
                (ViewGroup) findViewById(R.id.native_container),
                "E9E9E9",
                "1",
                AdManager.nativeAdIds[1],
                ""
        );
    }
}
