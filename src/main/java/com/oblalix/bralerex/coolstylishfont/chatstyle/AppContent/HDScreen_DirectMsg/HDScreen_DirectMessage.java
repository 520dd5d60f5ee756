/*
 * Builds a direct-message screen where the user picks a country code, types a phone number and
 * writes a message. The send tap is handled by SendButtonListener, which is given the activity
 * itself; the views and state it may need sit in public fields. A picked contact comes back
 * through onActivityResult as a "selectNumber" extra, is parsed with libphonenumber, and is split
 * between the country picker and the phone field. A TextWatcher keeps the clear button visible
 * only while the message is non-empty.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.HDScreen_DirectMsg;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.hbb20.CountryCodePicker;

import ads.ActionListener;
import ads.AdManager;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import listeners.SendButtonListener;

public class HDScreen_DirectMessage extends AppCompatActivity {

    public ImageView sendButton;
    public EditText phoneEditText;
    public EditText messageEditText;
    public Button clearButton;
    public Context context;
    /**
     * onActivityResult only handles a result whose request code equals this value (55).
     */
    public int contactRequestCode = 55;
    public com.hbb20.CountryCodePicker countryCodePicker;
    /**
     * Holds the last number returned by the contact pick; it stays null until one arrives.
     */
    public String selectedNumber = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code, or with no data, are ignored.
        if (requestCode == this.contactRequestCode && data != null)
        {
            String number = data.getStringExtra("selectNumber");
            this.selectedNumber = number;
            int countryCode;
            String phoneNumber = selectedNumber;

            // 0 means no country was found; if NumberParseException is thrown the value stays 0 and
            // the raw number is shown.
            countryCode = 0;

            try {
                // With an empty default region, libphonenumber can only work out a country from a
                // number in international "+" form; other numbers throw NumberParseException and
                // countryCode stays 0.
                countryCode = PhoneNumberUtil.createInstance(this).parse(phoneNumber, "").getCountryCode();
            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
            }

            if (countryCode == 0) {
                phoneEditText.setText(phoneNumber);
            } else {

                // The prefix to cut is chosen by total length, not by the parsed country code: 12
                // chars drops "+" and 1 digit, 13 drops "+" and 2, 14 drops "+" and 3. For
                // example, "+919876543210" has 13 chars and becomes "9876543210". Any other length
                // keeps the full text, and without a "+" the field is not set here.
                if (phoneNumber.startsWith("+")) {
                    int size = phoneNumber.length();

                    if (size == 12) {
                        phoneEditText.setText(phoneNumber.substring(2));
                    } else if (size == 13) {
                        phoneEditText.setText(phoneNumber.substring(3));
                    } else if (size == 14) {
                        phoneEditText.setText(phoneNumber.substring(4));
                    } else {
                        phoneEditText.setText(phoneNumber);
                    }
                }
                // The picker takes the parsed code, so the picker and the field together hold the
                // full number.
                countryCodePicker.setCountryForPhoneCode(countryCode);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hdscreen_activity_direct_message);
        ads.AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", ads.AdManager.nativeAdIds[1], "");
        // The header animation in rl_anim_header is shown with View.INVISIBLE passed as its
        // visibility argument.
        ads.AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        findViewById(R.id.icn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        context = this;
        phoneEditText = findViewById(R.id.et_phone);
        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        TextView validityTextView = findViewById(R.id.tv_validity);
        ImageView validityImage = findViewById(R.id.img_validity);
        messageEditText = findViewById(R.id.edt_textmsg);
        LinearLayout generalLayout = (LinearLayout) findViewById(R.id.linear_main);

        clearButton = (Button) findViewById(R.id.clearText);

        sendButton = findViewById(R.id.send_button);
        // The listener gets this activity, so the views assigned above must be set before any tap
        // can reach it.
        sendButton.setOnClickListener(new SendButtonListener(this));

        messageEditText.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            // The button is VISIBLE while the message has any character and GONE, taking no layout
            // space, when it is empty.
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() != 0) {
                    HDScreen_DirectMessage.this.clearButton.setVisibility(View.VISIBLE);
                } else {
                    HDScreen_DirectMessage.this.clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    /**
     * Takes a View so it matches the click-handler signature. Clearing the text also fires the
     * watcher, which hides the button as well.
     */
    public void clear(View view) {
        messageEditText.setText("");
        clearButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // finish runs only from the AdManager callback, and this path counts against
        // innerClickCount.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 79 is examined. grantResults[0] is compared with 0, the value of
        // PERMISSION_GRANTED, and an empty array is treated as not granted. Any other code returns
        // at once.
        switch (requestCode) {
            case 79:
                // Neither outcome has more to do here, so the screen carries on.
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    break;
                } else {
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only interstitial slot 2 is preloaded on this screen.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");
    }
}
