/*
 * Turns typed text into glitch text. Any characters already found in the GlitchMarks arrays are
 * dropped, and random marks from those arrays are appended after each remaining character. The
 * seek bar sets the most marks per character and each checkbox switches one mark set on or off.
 * Every edit, seek-bar move or checkbox toggle rebuilds the preview through updatePreview. Copy
 * and share each call buildGlitchText again, so they take a new random draw rather than the
 * previewed string. Back shows an interstitial before finishing.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import app.bralerex.ui.ClipboardHelper;
import app.bralerex.ui.GlitchMarks;

import ads.AdManager;
import ads.ActionListener;

import util.ViewUtils;

import java.util.Random;

public class Glitch extends AppCompatActivity {
    public ImageView backButton;
    public ImageView backspaceImageview;
    public ImageView copyButton;
    public CheckBox cursedCheckbox;
    public CheckBox downCheckbox;
    public EditText inputText;
    public ImageView shareButton;
    public SeekBar seekBar;
    public TextView resultText;
    public CheckBox upwardCheckbox;

    /**
     * Reads the text, seek bar and checkboxes directly, so it may run only after onCreate has
     * assigned those fields.
     */
    public final String buildGlitchText() {
        String text = this.inputText.getText().toString();
        // The +2 keeps the bound at least 2. nextInt(n) returns 0..n-1, so at progress 0 an
        // enabled set adds 0 or 1 mark per character, and at progress 5 it adds 0 to 6.
        int progress = this.seekBar.getProgress() + 2;
        int upCount = this.upwardCheckbox.isChecked() ? progress : 0;
        int middleCount = this.cursedCheckbox.isChecked() ? progress : 0;
        // progress is reused from here on as the down-mark bound, 0 when that box is unchecked.
        if (!this.downCheckbox.isChecked()) {
            progress = 0;
        }
        StringBuilder glitchedText = new StringBuilder();
        // Seeded from the clock, so two calls in the same millisecond on the same input give
        // identical output; otherwise each call differs.
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // characters that are already glitch marks are dropped
            boolean isSpecial = false;
            // A character found in any of the three sets is skipped, so glitched text pasted back
            // in loses its old marks before new ones are added.
            for (char mark : GlitchMarks.UP_MARKS) {
                if (ch == mark) {
                    isSpecial = true;
                    break;
                }
            }
            if (!isSpecial) {
                for (char mark : GlitchMarks.DOWN_MARKS) {
                    if (ch == mark) {
                        isSpecial = true;
                        break;
                    }
                }
            }
            if (!isSpecial) {
                for (char mark : GlitchMarks.MIDDLE_MARKS) {
                    if (ch == mark) {
                        isSpecial = true;
                        break;
                    }
                }
            }
            if (!isSpecial) {
                glitchedText.append(text.charAt(i));
                // The guards matter because Random.nextInt(0) throws IllegalArgumentException; a
                // disabled set has bound 0 and contributes no marks.
                int upMarks = upCount > 0 ? random.nextInt(upCount) : 0;
                int downMarks = progress > 0 ? random.nextInt(progress) : 0;
                int middleMarks = middleCount > 0 ? random.nextInt(middleCount) : 0;
                // Marks are appended in up, down, middle order, each picked uniformly and with
                // repeats allowed from its array.
                for (int j = 0; j < upMarks; j++) {
                    char[] upChars = GlitchMarks.UP_MARKS;
                    glitchedText.append(upChars[random.nextInt(upChars.length)]);
                }
                for (int j = 0; j < downMarks; j++) {
                    char[] downChars = GlitchMarks.DOWN_MARKS;
                    glitchedText.append(downChars[random.nextInt(downChars.length)]);
                }
                for (int j = 0; j < middleMarks; j++) {
                    char[] middleChars = GlitchMarks.MIDDLE_MARKS;
                    glitchedText.append(middleChars[random.nextInt(middleChars.length)]);
                }
            }
        }
        return glitchedText.toString();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override // ads.ActionListener
            public void onAction() {
                Glitch.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_glitch);
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.GONE);
        this.backButton = (ImageView) findViewById(R.id.glitch_back);
        this.inputText = (EditText) findViewById(R.id.edt_glitch_text);
        this.backspaceImageview = (ImageView) findViewById(R.id.iv_glitch_backspace);
        this.resultText = (TextView) findViewById(R.id.tv_glitch_result);
        this.seekBar = (SeekBar) findViewById(R.id.glitch_seekbar);
        this.copyButton = (ImageView) findViewById(R.id.imgbtn_glitch_copy);
        this.shareButton = (ImageView) findViewById(R.id.imgbtn_glitch_share);
        this.upwardCheckbox = (CheckBox) findViewById(R.id.cb_upward);
        this.cursedCheckbox = (CheckBox) findViewById(R.id.cb_middle);
        this.downCheckbox = (CheckBox) findViewById(R.id.cb_down);
        // Up and down start checked and middle unchecked. These calls come before any listener is
        // attached, so they do not trigger updatePreview.
        this.upwardCheckbox.setChecked(true);
        this.downCheckbox.setChecked(true);
        this.downCheckbox.setSelected(true);
        // Holds the application context that the copy listener uses for its toasts and the
        // clipboard service; it is final so the anonymous listener can capture it.
        final ClipboardHelper clipboardHelper = new ClipboardHelper(getApplicationContext());
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Glitch.this.onBackPressed();
            }
        });
        this.inputText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Rebuilds the whole preview after every edit, so the preview's marks are redrawn
                // at random on each keystroke.
                Glitch.updatePreview(Glitch.this);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for programmatic progress changes as well as user drags, since fromUser is
                // not checked.
                Glitch.updatePreview(Glitch.this);
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The built text is empty only when the input is empty or holds nothing but mark
                // characters; in either case the toast asks for text.
                String text = Glitch.this.buildGlitchText();
                if (text.isEmpty()) {
                    Toast.makeText(clipboardHelper.context, "Please Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // "clipboard" is Context.CLIPBOARD_SERVICE. The null check skips setting the
                    // clip if the service is unavailable.
                    ClipboardManager clipboardManager = (ClipboardManager) clipboardHelper.context.getSystemService("clipboard");
                    Toast.makeText(clipboardHelper.context, "Copied ", Toast.LENGTH_LONG).show();
                    ClipData clipData = ClipData.newPlainText("simple text", text);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                    }
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // This checks the raw input rather than the built text, so input made only of mark
                // characters still opens the chooser, with an empty string.
                if (Glitch.this.inputText.getText().length() > 0) {
                    Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", Glitch.this.buildGlitchText());
                    // Wrapping the intent in a chooser makes the system show the app picker on
                    // every share, instead of using a remembered default.
                    Glitch.this.startActivity(Intent.createChooser(shareIntent, "choose one"));
                    return;
                }
                Toast.makeText(Glitch.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
            }
        });
        this.upwardCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Glitch.updatePreview(Glitch.this);
            }
        });
        this.cursedCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Glitch.updatePreview(Glitch.this);
            }
        });
        this.downCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Glitch.updatePreview(Glitch.this);
            }
        });
        this.backspaceImageview.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Clearing the field fires afterTextChanged, which resets the preview to the empty
                // result.
                Glitch.this.inputText.setText("");
            }
        });
        this.backspaceImageview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed, so the click listener also
                // runs when the finger lifts; both paths clear the field.
                Glitch.this.inputText.getText().clear();
                return false;
            }
        });
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // Index 2 is the same interstitial id preloaded by ContinueActivity and the number screen.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");
    }

    /**
     * Static and given the activity explicitly, so the anonymous listeners can call it. The built
     * text fills the argument of the preview_text string resource.
     */
    public static void updatePreview(Glitch glitch) {
        glitch.resultText.setText(glitch.getString(R.string.preview_text, new Object[]{glitch.buildGlitchText()}));
    }
}
