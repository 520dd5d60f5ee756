/*
 * Shows a per-letter meaning of the name passed in the "name" extra. onCreate reads the name,
 * upper-cases it and calls buildMeaning, which appends one coloured line per shown character to
 * meaningView. Alongside that, buildMeaning builds two plain-text versions of the same lines, one
 * character first and one meaning first. Reload clears the view and runs buildMeaning again with
 * fresh random picks. Edit hands the original name and both patterns to CS2_EditNameActivity;
 * onCreate fills them first, so they are always set. Back and edit both go through AdManager's
 * interstitial.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.Random;

import app.editor.StartActivityAction;

import ads.AdManager;
import ads.ActionListener;

import util.ViewUtils;

public class CS2_NameMeaningActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * String array of the letter most recently matched; it is a field, so it stays set between
     * characters and between buildMeaning calls, and a character that matches no letter reuses it.
     */
    public String[] meanings;
    public String originalName;
    /**
     * Same lines as straightPattern with the order flipped: meaning, space, character, newline.
     */
    public String reversePattern;
    /**
     * Index into meanings for the current pick; like meanings, it carries over to the next
     * character until another letter draws a new one.
     */
    public int randomIndex = 0;
    /**
     * One line per shown character, each built from the character, a space, the meaning and a
     * newline passed to ViewUtils.joinLine; it is handed on to the edit screen.
     */
    public String straightPattern;
    public TextView meaningView;
    /**
     * Upper-cased copy of originalName; buildMeaning walks this copy because its letter tests only
     * match capitals.
     */
    public String upperName;

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id: back defers to onBackPressed, edit opens the
        // editor, reload rebuilds the meaning, and any other id returns without doing anything.
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.iv_edit) {
                if (id != R.id.iv_reload) {
                    return;
                }
                // buildMeaning appends to meaningView, so clearing it first stops a reload from stacking
                // the new lines under the old ones.
                this.meaningView.setText("");
                buildMeaning();
                return;
            }
            // The editor receives the unchanged name plus both patterns from the latest
            // buildMeaning run, so a reload before edit changes what it gets.
            Intent intent = new Intent(this, CS2_EditNameActivity.class);
            intent.putExtra("original_name", this.originalName);
            intent.putExtra("straight_pattern", this.straightPattern);
            intent.putExtra("reverse_pattern", this.reversePattern);
            AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new StartActivityAction(this, intent), "",AdManager.mainClickCount);
            // finish is called as soon as showInterstitial returns, not from its callback, so this
            // screen closes without waiting for StartActivityAction to run.
            finish();
            return;
        }
        onBackPressed();
    }

    // Picks a random meaning for every letter of the name; other characters reuse the last pick.
    public final void buildMeaning() {
        char[] charArray = this.upperName.toCharArray();
        // Initial pick in the range 0 to 9; each matched letter below replaces it with an index
        // bounded by that letter's own array.
        this.randomIndex = new Random().nextInt(10);
        for (int i = 0; i < charArray.length; i++) {
            String letter = String.valueOf(charArray[i]);
            // matches tests the whole one-character string against a one-letter pattern, so only
            // the plain capitals A to Z hit a branch. Digits, spaces, punctuation and accented
            // letters fall through and reuse the previous meaning: for "A B", the space is shown
            // with the same meaning as A.
            if (letter.matches("A")) {
                this.meanings = getResources().getStringArray(R.array.a);
                // Each branch draws a fresh index from 0 to length minus 1, so a letter repeated
                // in the name can get a different meaning each time.
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("B")) {
                this.meanings = getResources().getStringArray(R.array.b);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("C")) {
                this.meanings = getResources().getStringArray(R.array.c);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("D")) {
                this.meanings = getResources().getStringArray(R.array.d);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("E")) {
                this.meanings = getResources().getStringArray(R.array.e);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("F")) {
                this.meanings = getResources().getStringArray(R.array.f);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("G")) {
                this.meanings = getResources().getStringArray(R.array.g);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("H")) {
                this.meanings = getResources().getStringArray(R.array.h);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("I")) {
                this.meanings = getResources().getStringArray(R.array.i);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("J")) {
                this.meanings = getResources().getStringArray(R.array.j);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("K")) {
                this.meanings = getResources().getStringArray(R.array.k);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("L")) {
                this.meanings = getResources().getStringArray(R.array.l);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("M")) {
                this.meanings = getResources().getStringArray(R.array.m);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("N")) {
                this.meanings = getResources().getStringArray(R.array.n);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("O")) {
                this.meanings = getResources().getStringArray(R.array.o);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("P")) {
                this.meanings = getResources().getStringArray(R.array.p);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("Q")) {
                this.meanings = getResources().getStringArray(R.array.q);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("R")) {
                this.meanings = getResources().getStringArray(R.array.r);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("S")) {
                this.meanings = getResources().getStringArray(R.array.s);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("T")) {
                this.meanings = getResources().getStringArray(R.array.t);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("U")) {
                this.meanings = getResources().getStringArray(R.array.u);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("V")) {
                this.meanings = getResources().getStringArray(R.array.v);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("W")) {
                this.meanings = getResources().getStringArray(R.array.w);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("X")) {
                this.meanings = getResources().getStringArray(R.array.x);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("Y")) {
                this.meanings = getResources().getStringArray(R.array.y);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            } else if (letter.matches("Z")) {
                this.meanings = getResources().getStringArray(R.array.z);
                this.randomIndex = new Random().nextInt(this.meanings.length);
            }
            // Characters before the first letter have no meaning to reuse: they are skipped.
            if (this.meanings == null) continue;
            // The first shown character starts both patterns afresh, discarding text from an
            // earlier run; later characters add to them.
            if (i == 0 || this.straightPattern == null) {
                // Example for "AL": at i 0 this sets straightPattern from "A " plus A's pick, and
                // reversePattern to that pick plus " A\n". At i 1 the else branch adds the
                // matching L lines to both.
                this.straightPattern = ViewUtils.joinLine(new StringBuilder().append("").append(charArray[i]).append(" "), this.meanings[this.randomIndex], "\n");
                this.reversePattern = "" + this.meanings[this.randomIndex] + " " + charArray[i] + "\n";
            } else {
                this.straightPattern = ViewUtils.joinLine(new StringBuilder().append(this.straightPattern).append("").append(charArray[i]).append(" "), this.meanings[this.randomIndex], "\n");
                this.reversePattern += "" + this.meanings[this.randomIndex] + " " + charArray[i] + "\n";
            }
            // The shown line is built the same way as straightPattern's line but from a fresh
            // builder, so the view receives only this character's line.
            SpannableString spannableString = new SpannableString(ViewUtils.joinLine(ViewUtils.newBuilder("").append(charArray[i]).append(" "), this.meanings[this.randomIndex], "\n"));
            // The span covers index 0 to 1, the character itself, colouring it sky while the
            // meaning keeps the default text colour.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sky)), 0, 1, 33);
            this.meaningView.append(spannableString);
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs only inside onAction, so closing waits for AdManager to call the listener;
        // back presses pass innerClickCount, while edit passes mainClickCount.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_NameMeaningActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_name_meaning);
        AdManager.getInstance(this).showHeaderAnimation(this,(RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        ((TextView) findViewById(R.id.txt)).setSelected(true);
        // The "name" extra is required: the next line reads it again and upper-cases it, which
        // throws if the caller left it out.
        this.originalName = getIntent().getStringExtra("name");
        // toUpperCase uses the default locale, so in a Turkish locale a lowercase i becomes a
        // dotted capital that no letter branch matches.
        this.upperName = getIntent().getStringExtra("name").toUpperCase();
        // meaningView must be assigned before buildMeaning, which appends to it.
        this.meaningView = (TextView) findViewById(R.id.tv_meaning);
        buildMeaning();
    }
}
