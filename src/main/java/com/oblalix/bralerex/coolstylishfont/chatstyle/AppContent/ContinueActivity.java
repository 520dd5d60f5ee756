/*
 * A screen that shows native and animated ad banners, blinks four images, and routes two buttons
 * through onClick. One button opens this app's store page, and the other shows an interstitial
 * whose action callback starts MainStartActivity. Back, whether from the system key or the
 * on-screen back view, also shows an interstitial and finishes only from its callback. Each resume
 * asks AdManager to preload interstitial ids 1 and 2.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.MainStartActivity;
import ads.ActionListener;

import util.ViewUtils;

public class ContinueActivity extends AppCompatActivity {
    /**
     * Fades the image from transparent to opaque over 800 ms after a 20 ms offset. Repeat mode 2
     * is Animation.REVERSE and count -1 is Animation.INFINITE, so the image pulses in and out
     * until its animation is cleared.
     */
    public final void animateBlink(ImageView imageView) {
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(800L);
        alphaAnimation.setStartOffset(20L);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        imageView.startAnimation(alphaAnimation);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override // ads.ActionListener
            public void onAction() {
                ContinueActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    /**
     * Dispatches on view id; any id other than the continue or rate button returns without doing
     * anything.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ll_continue) {
            if (id != R.id.ll_rate) {
                return;
            }
            // Builds a market URI from this app's package name. If no installed app can handle it,
            // ActivityNotFoundException is caught and a toast is shown instead.
            Uri parse = Uri.parse(ViewUtils.newBuilder("market://details?id=").append(getPackageName()).toString());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            try {
                startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // MainStartActivity starts only from the interstitial callback. This activity is not finished,
        // so it stays in the back stack.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override // ads.ActionListener
            public void onAction() {
                ContinueActivity.this.startActivity(new Intent(ContinueActivity.this, MainStartActivity.class));
            }
        }, "", AdManager.mainClickCount);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_continue);
        // The same native ad index 1 is requested by the Glitch and number screens.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        AdManager.getInstance(this).showAnimationBanners(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3));
        // Delegates to onBackPressed, so the on-screen back view and the system back key share the
        // same interstitial path.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ContinueActivity.this.onBackPressed();
            }
        });
        // A TextView set to marquee ellipsizing scrolls only while selected, so selection is set
        // here without any user focus.
        findViewById(R.id.txt).setSelected(true);
        animateBlink((ImageView) findViewById(R.id.anim1));
        animateBlink((ImageView) findViewById(R.id.anim2));
        animateBlink((ImageView) findViewById(R.id.anim3));
        animateBlink((ImageView) findViewById(R.id.anim4));
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from MainStartActivity.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[1], "");
        // Index 2 is also the id preloaded by the Glitch and number screens' onResume.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");
    }
}
