/*
 * Shows one image full screen: onCreate reads a path from the launching intent's "file" extra and
 * has Glide load it into image_view1, while the header animation and, on each resume, a native ad
 * are filled through the AdManager singleton. Both the toolbar back button and the system back key
 * lead to onBackPressed, which closes the screen only after the interstitial step calls onAction.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ads.ActionListener;
import ads.AdManager;

public class Show_ImageActivity extends AppCompatActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd_activity_imageshow);

        findViewById(R.id.btn_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );

        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        Intent mainIntent = getIntent();

        imageView = (ImageView) findViewById(R.id.image_view1);
        String path = mainIntent.getStringExtra("file");
        Glide.with(this)
                .load(path)
                .into(imageView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once in onCreate, so returning to this screen requests the
        // native ad again, here with index 2 of nativeAdIds.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "2", AdManager.nativeAdIds[2], "");
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }
}
