/*
 * Maps each tool tile's view id to the activity class it opens. For a known tile it starts that
 * screen through the ad manager's interstitial step rather than directly. The layout supplies the
 * tiles and names onClick as their handler, so a new tile needs its id both in the layout and in
 * this switch.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.decoration;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Glitch;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.emotion_cla;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.stylish_number;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.symbol_c;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_art;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_repeater;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.text_to_emoji;

import ads.AdManager;
import app.listeners.SocialActivityLauncher;

/**
 * The tools hub that "Let's start" opens: one tile per tool, each opening its screen after the
 * interstitial step.
 */
public class CS2_stylish_text_social extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cs2_activity_stylish_text_social);
    }

    /** Bound to every tile in the layout (android:onClick). */
    public void onClick(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.tile_text_art: screen = text_art.class; break;
            case R.id.tile_text_repeater: screen = text_repeater.class; break;
            // Two repeater tiles lead to different classes: text_repeater and
            // CS2_text_repeaterclass.
            case R.id.tile_repeat_text: screen = CS2_text_repeaterclass.class; break;
            case R.id.tile_text_to_emoji: screen = text_to_emoji.class; break;
            case R.id.tile_emoticons: screen = emotion_cla.class; break;
            case R.id.tile_symbols: screen = symbol_c.class; break;
            case R.id.tile_stylish_numbers: screen = stylish_number.class; break;
            case R.id.tile_glitch: screen = Glitch.class; break;
            case R.id.tile_decoration: screen = decoration.class; break;
            case R.id.tile_nickname: screen = CS2_pro_nickname_activity.class; break;
            case R.id.tile_bios: screen = CS2_Bios_main.class; break;
            case R.id.tile_captions: screen = CS2_CaptionActivity.class; break;
            // The name art tile opens CS2_SecondSplashActivity, not the editor itself.
            case R.id.tile_name_art: screen = CS2_SecondSplashActivity.class; break;
            case R.id.tile_photo_editor: screen = CS2_MainActivity.class; break;
            // An id outside the switch returns early, so that tap shows no ad and opens no screen.
            default:
                return;
        }
        // The Intent is built now but started by SocialActivityLauncher, which is given to the
        // interstitial as its follow-up, with innerClickCount as the counter.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this,
                new SocialActivityLauncher(this, new Intent(this, screen)), "", AdManager.innerClickCount);
    }
}
