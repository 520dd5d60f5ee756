/*
 * Shows the most recently saved image, read from the static BitmapUtils.lastPath rather than from
 * the intent, with its path printed below. One button sends that file to a single fixed app. The
 * home button and back both return to CS2_SecondSplashActivity after an interstitial. onClick
 * builds the share intent and its content Uri before checking which view was clicked, so this work
 * also happens for the home button.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;

import ads.AdManager;
import ads.ActionListener;

import util.ViewUtils;

import util.BitmapUtils;

public class CS2_ShareActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton, homeButton;
    /**
     * Last Uri built for the image; it is kept across clicks and left unchanged when building a
     * new one fails.
     */
    public Uri shareUri;
    public ImageView imageView;
    public TextView pathText;
    public String imagePath = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_share);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        // An empty VmPolicy turns off every VM-policy check for the whole process, not just for
        // this screen.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // lastPath must be set before this screen opens; nothing here reads the intent for the
        // path.
        imagePath = BitmapUtils.lastPath;
        backButton = (ImageView) findViewById(R.id.b3);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CS2_ShareActivity.this.onBackPressed();
            }
        });
        homeButton = (ImageView) findViewById(R.id.ivHome);
        homeButton.setOnClickListener(this);
        findViewById(R.id.twitter).setOnClickListener(this);
        imageView = findViewById(R.id.iv_Image);
        imageView.setImageBitmap(BitmapUtils.decodeScaledBitmap(new int[]{720, 720}, imagePath));
        pathText = findViewById(R.id.path);
        pathText.setText(imagePath);
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(CS2_ShareActivity.this.getApplicationContext(), CS2_SecondSplashActivity.class);
                // CLEAR_TOP finishes every activity above an existing CS2_SecondSplashActivity in
                // the task; in standard launch mode that instance is itself recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                CS2_ShareActivity.this.startActivity(intent);
                CS2_ShareActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "image/*");
        shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From M on, the file goes out as a FileProvider content Uri. The authority must
                // match the provider this app declares, and the file must lie under one of its
                // configured paths, or this throws.
                uri = FileProvider.getUriForFile(this, "com.oblalix.bralerex.coolstylishfont.chatstyle.provider", new File(this.imagePath));
            } else {
                uri = Uri.fromFile(new File(this.imagePath));
            }
            this.shareUri = uri;
        } catch (Exception e) {
        }
        // If Uri creation threw, the earlier shareUri is attached instead; before any success that
        // value is null.
        shareIntent.putExtra("android.intent.extra.STREAM", this.shareUri);
        int id = view.getId();
        if (id != R.id.ivHome) {
            if (id == R.id.twitter) {
                try {
                    // setPackage limits the send to that one package; if it is not installed,
                    // startActivity throws and the toast is shown instead.
                    shareIntent.setPackage("com.twitter.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).loadNativeAd( (ViewGroup) findViewById(R.id.native_container),  "E9E9E9","1", AdManager.nativeAdIds[1],"");
    }
}
