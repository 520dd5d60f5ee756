/*
 * Second intermediate screen. Unlike ExtraScreen1, it requests its native ad once in onCreate,
 * alongside the banners, header and promo banner. On each resume it preloads the interstitials at
 * indexes 1 and 2 of interstitialAdIds. The continue tap shows an interstitial and then opens the
 * main screen, and rate calls BitmapUtils.rateApp. Back finishes only after the interstitial step
 * calls onAction.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.Extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import util.BitmapUtils;

import ads.ActionListener;
import ads.AdManager;

public class ExtraScreen2 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extrascreen2);
        TextView tv = findViewById(R.id.dtextV);
        tv.setSelected(true);
        // Loaded in onCreate rather than onResume, so returning to this screen does not request a
        // new native ad.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this).showAnimationBanners(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3));
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        AdManager.getInstance(this).showPromoBanner(this, (TextView) findViewById(R.id.for_ad_text), (ImageView) findViewById(R.id.ad_logo), (RelativeLayout) findViewById(R.id.for_ad_third_party),(LinearLayout)findViewById(R.id.ll_rate));
        findViewById(R.id.btn_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );

    }

    @Override
    public void onBackPressed() {
        // As on the continue path, the screen is left only from onAction; super.onBackPressed is
        // never called.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, requesting both interstitials again each time the screen returns
        // to the foreground.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[1], "");
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");

    }

    /**
     * Ids other than ll_continue and ll_rate fall through and do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ll_continue) {
            if (id == R.id.ll_rate) {
                BitmapUtils.rateApp(this);
            }
        }else {
            // Unlike ExtraScreen1, extraScreen2Enabled is not checked, so the target is always
            // MainStartActivity.
            AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
                @Override
                public void onAction() {
                    startActivity(new Intent(ExtraScreen2.this, MainStartActivity.class));
                }
            }, "", AdManager.mainClickCount);
        }
    }
}
