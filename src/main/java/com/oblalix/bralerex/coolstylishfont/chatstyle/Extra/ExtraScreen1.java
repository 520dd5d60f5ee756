/*
 * Intermediate screen that fills its header, three animated banners and a promo banner through the
 * AdManager singleton in onCreate, plus a native ad with index 1 on each resume. Taps go through
 * onClick: continue shows an interstitial charged to mainClickCount and then opens either
 * ExtraScreen2 or the main screen, and rate calls BitmapUtils.rateApp. Back shows an interstitial
 * charged to innerClickCount before finishing.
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

public class ExtraScreen1 extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extrascreen1);

        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        AdManager.getInstance(this).showAnimationBanners(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3));
        AdManager.getInstance(this).showPromoBanner(this, (TextView) findViewById(R.id.for_ad_text), (ImageView) findViewById(R.id.ad_logo), (RelativeLayout) findViewById(R.id.for_ad_third_party),(LinearLayout)findViewById(R.id.ll_rate));

        findViewById(R.id.btn_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );
        TextView tv = findViewById(R.id.dtextV);
        tv.setSelected(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the native ad is requested again each time the screen
        // returns to the foreground.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1], "");
    }

    /**
     * Has the public void (View) signature an XML onClick attribute needs; ids other than
     * ll_continue and ll_rate fall through and do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ll_continue) {
            if (id == R.id.ll_rate) {
                BitmapUtils.rateApp(this);
            }
        }else {
            // The next activity starts only inside onAction, and this screen is not finished, so
            // it stays on the back stack beneath it.
            AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
                @Override
                public void onAction() {
                    // An extraScreen2Enabled of "1" sends the user through ExtraScreen2 first; any other value
                    // goes straight to the main screen.
                    if (AdManager.extraScreen2Enabled.equals("1")) {
                        startActivity(new Intent(ExtraScreen1.this, ExtraScreen2.class));
                    } else {
                        startActivity(new Intent(ExtraScreen1.this, MainStartActivity.class));
                    }
                }
            }, "", AdManager.mainClickCount);
        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only when AdManager runs
        // onAction.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }
}
