package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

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
            case R.id.tile_photo_editor: screen = CS2_MainActivity.class; break;
            default:
                return;
        }
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this,
                new SocialActivityLauncher(this, new Intent(this, screen)), "", AdManager.innerClickCount);
    }
}
