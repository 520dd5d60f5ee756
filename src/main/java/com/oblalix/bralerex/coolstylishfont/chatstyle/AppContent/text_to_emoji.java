/*
 * Turns typed text into large emoji art. Each character of the input selects a text asset, every
 * asterisk in that asset is replaced by the emoji the user picked, and the pieces are appended to
 * the result view separated by blank lines. The user first enters an emoji in one field and
 * confirms it through the set layout, which copies it into the picked-emoji view that each
 * conversion reads. Clicking the art layout rebuilds the whole result from the current input,
 * while the copy and share buttons only read what the result view already holds. Ads are loaded on
 * create, preloaded on resume and shown as an interstitial before the activity closes on back.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import app.bralerex.ui.ClipboardHelper;

import ads.ActionListener;
import ads.AdManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the view references looked up in onCreate and the per-conversion state (input snapshot,
 * current piece, skip flag, count) that the art click listener changes; the listeners all run on
 * the UI thread, so that state is not shared across threads.
 */
public class text_to_emoji extends AppCompatActivity {
    public TextView resultView,pickedEmoji;
    public EditText inputText,emojiInput;
    public RelativeLayout setEmojiLayout,artLayout;
    public ImageView emojiBack,backspaceButton;
    /**
     * inputString is the input snapshot taken at each conversion click; currentText holds the art
     * for the character being converted and is reset to empty at the top of each iteration.
     */
    public String inputString, currentText;
    /**
     * Set after any of the symbols ? $ , = ! - " : + _ * # % &, so that the letter lookup at the end
     * of the loop skips that symbol. Cleared again at the start of the next character.
     */
    public boolean skipNext;
    /**
     * Number of chars visited in the last conversion: reset to 0 on each art click and incremented
     * once per UTF-16 unit, so an emoji written as a surrogate pair counts 2.
     */
    public int charCount;
    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        },"", AdManager.innerClickCount);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the preload call is
        // repeated each time the screen comes back to the foreground.
        AdManager.getInstance(this).preloadAds(this,AdManager.interstitialAdIds[2],"");    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise each lookup returns null
        // and the listener setup that follows fails.
        setContentView(R.layout.activity_text_to_emoji);
        ViewGroup adContainer = findViewById(R.id.native_container);
        AdManager.getInstance(this).loadNativeAd(adContainer, "CFCDCD", "1", AdManager.nativeAdIds[1],"");

        AdManager.getInstance(this).showHeaderAnimation(this,(RelativeLayout) findViewById(R.id.rl_anim_header), View.GONE);
        emojiBack=(ImageView)findViewById(R.id.emoji_back);
        artLayout=(RelativeLayout)findViewById(R.id.Art);
        backspaceButton = findViewById(R.id.iv_emojify_backspace);
        resultView = findViewById(R.id.tv_emojify_result);
        inputText = findViewById(R.id.edt_emojify_text);
        emojiInput=(EditText)findViewById(R.id.pickemo);
        pickedEmoji=(TextView)findViewById(R.id.pickedemo);
        setEmojiLayout=(RelativeLayout)findViewById(R.id.setEmo);

        // The back icon goes through onBackPressed so it takes the same interstitial-then-finish
        // path as the system back key.
        emojiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView copyButton = findViewById(R.id.imgbtn_emojify_copy);

        // Runs on every edit of the emoji field, including programmatic ones such as the clear()
        // inside it.
        emojiInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim() drops surrounding whitespace. An entry that trims to exactly one 7-bit
                // ASCII char is wiped, such as a single letter. Emoji are kept, whether they take
                // one UTF-16 unit (such as the heart) or two (a surrogate pair).
                if (emojiInput.getText().toString().trim().matches("[\\x00-\\x7F]")) {
                    emojiInput.clearFocus();
                    emojiInput.setError("Space is not allowed");
                    // clear() fires this watcher again. The text is then empty, matches nothing, and
                    // the branch is not re-entered, so there is no loop.
                    emojiInput.getText().clear();

                }

            }
        });


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the result view as it stands, including the leading newline each
                // conversion writes.
                String resultText = resultView.getText().toString();


                // Each conversion starts the result with a newline, so this check is only true
                // while the view holds no text at all, for example before any conversion if the
                // layout starts it empty.
                if (resultText.isEmpty()) {
                    Toast.makeText(text_to_emoji.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The toast is shown before the clip is set, and also when getSystemService
                    // returns null, in which case nothing is copied.
                    Toast.makeText(text_to_emoji.this, "Copied " , Toast.LENGTH_LONG).show();

                    // The label only describes the clip; the copied content is resultText as plain
                    // text.
                    ClipData clip = ClipData.newPlainText("simple text" , resultText);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                }
            }
        });

        ImageView shareButton = findViewById(R.id.imgbtn_emojify_share);

        ClipboardHelper clipboardHelper = new ClipboardHelper(this);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText = resultView.getText().toString();

                if (shareText.isEmpty()) {
                    // The toast and the chooser use the helper's context field rather than this
                    // activity directly.
                    Toast.makeText(clipboardHelper.context, "Please Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Sends the result as plain text through a chooser titled "choose one";
                        // any exception while building or starting it is caught and nothing is
                        // shown to the user.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        clipboardHelper.context.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {
                    }
                }


            }
        });


        // Starts false so the first character of the first conversion is looked up normally.
        skipNext = false;

        // AllCaps uppercases letters as they enter the field, so typed letters reach the loop in
        // uppercase and take the plain-name asset branch instead of the sml branch.
        inputText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // A tap empties the input; the result view keeps its art until the next conversion.
        backspaceButton.setOnClickListener(v -> inputText.setText(""));
        backspaceButton.setOnLongClickListener(view -> {
            inputText.getText().clear();

            // Returning false leaves the long press unconsumed, so the tap listener may also fire
            // on release, which only empties the already empty field again.
            return false;
        });


        artLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before the empty check, so an empty input leaves charCount at 0 and the
                // previous result untouched.
                charCount = 0;
                inputString = inputText.getText().toString();

                if (inputString.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please input some text", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Replaces any previous result with a single newline; every piece below is
                // appended after it, so the output is rebuilt from scratch on each click.
                resultView.setText("\n");

                // Iterates UTF-16 units, so a character outside the BMP arrives as two surrogate
                // halves; neither matches a symbol or the uppercase test, so each half goes to the
                // sml branch on its own.
                for (char current : inputString.toCharArray()) {
                    charCount++;
                    // Cleared for each char so that a branch whose read fails appends an empty
                    // piece rather than the previous char's art.
                    currentText = "";

                    // Clears the flag set by a symbol on the previous char (or at the end of the
                    // last conversion). The current char is still converted.
                    if (skipNext) {
                        skipNext = false;
                    }

                    //question
                    if (current == '?') {
                        // Unlike the other symbols, a failed read here also shows the exception
                        // text in a toast.
                        try {
                            InputStream is = getApplicationContext().getAssets().open("ques.txt");
                            // The buffer is sized from available() and filled by a single read()
                            // call, and the stream is closed before the bytes are decoded.
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            // Each literal asterisk becomes the picked emoji text, copied as-is.
                            // new String(buffer) decodes with the platform default charset.
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                        resultView.append(currentText + "\n\n");
                        // Set so that when the loop falls through to the & test, its else-if guard
                        // skips the letter lookup for this symbol.
                        skipNext = true;
                    }
                    //$
                    if (current == '$') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("dollar.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            // Same read-and-substitute pattern as the question mark, but a failed
                            // read is only logged, so an empty piece with its separator is
                            // appended and no toast appears.
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        // Cleared after the append; the next iteration clears it again at its top
                        // anyway.
                        currentText = "";
                        skipNext = true;
                    }
                    //,
                    if (current == ',') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("comma.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }
                    //=
                    if (current == '=') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("equals.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //!
                    if (current == '!') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("exclamation.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }
                    //-
                    if (current == '-') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("minus.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }
                    //"
                    if (current == '"') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("doublequotes.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //:
                    if (current == ':') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("colon.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //+
                    if (current == '+') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("plus.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //_
                    if (current == '_') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("underscore.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //*
                    if (current == '*') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("star.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            // The star asset's own asterisks are substituted as well, so a '*' in
                            // the input yields its art drawn in the picked emoji like every other
                            // symbol.
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //#
                    if (current == '#') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("hash.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //%

                    if (current == '%') {
                        try {
                            InputStream is = getApplicationContext().getAssets().open("modulo.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    }

                    //&

                    if (current == '&') {
                        // The & branch sets skipNext too, but its own else is never taken for '&',
                        // so here the flag only waits to be cleared at the next char.
                        try {
                            InputStream is = getApplicationContext().getAssets().open("ampersand.txt");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resultView.append(currentText + "\n\n");

                        currentText = "";
                        skipNext = true;
                    } else if (!skipNext) {
                        // Masking with 0x5F clears bit 0x20, so chars 0x00-0x1F and 0x40-0x5F are
                        // left unchanged. 'A' (0x41) stays 0x41 and uses A.txt, and '@' matches
                        // the same way. 'a' (0x61) becomes 0x41 and fails, and space (0x20)
                        // becomes 0x00 and fails. Digits fail the mask ('7' 0x37 becomes 0x17) but
                        // pass isDigit, so '7' uses 7.txt.
                        if (current == (char) (current & 0x5F) || Character.isDigit(current)) // uppercase english normal and special
                        {
                            try {
                                // The asset name is the char itself plus .txt; opening an asset
                                // that does not exist throws, the error is logged, and only the
                                // blank-line separator is appended.
                                InputStream is = getApplicationContext().getAssets().open(current + ".txt");
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                is.close();
                                currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            resultView.append(currentText + "\n\n");

                        } else {
                            try {
                                // Everything else gets the sml prefix: a space opens "sml .txt",
                                // and a lowercase 'b', if one reaches the field, opens "smlb.txt".
                                InputStream is = getApplicationContext().getAssets().open("sml" + current + ".txt");
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                is.close();
                                currentText = new String(buffer).replace("*", pickedEmoji.getText().toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            resultView.append(currentText + "\n\n");
                        }
                    }

                }
            }
        });

        setEmojiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the emoji entry into pickedEmoji, which each later conversion reads for
                // its asterisk substitution; art that is already shown is not redrawn.
                String emojiText=emojiInput.getText().toString();
                // Rejects empty text and text made only of 7-bit ASCII, such as "ab". Mixed text
                // such as 'a' followed by an emoji passes whole, so each asterisk would then
                // become both.
                if (emojiText.isEmpty()||emojiText.matches("[\\x00-\\x7F]+"))
                {
                    Toast.makeText(getApplicationContext(), "Please choose a emoji", Toast.LENGTH_SHORT).show();

                } else
                { pickedEmoji.setText(emojiText); }


            }
        });

    }
}
