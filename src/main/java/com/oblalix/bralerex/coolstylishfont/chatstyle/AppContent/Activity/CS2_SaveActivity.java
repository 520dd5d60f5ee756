/*
 * Shows a saved image whose file path comes from the launching intent's data; a tap opens it full
 * size in CS2_ViewPhotoActivity after an interstitial. onCreate also asks the package manager for
 * every activity that accepts an image sent with ACTION_SEND. It reorders that list in place: apps
 * whose package names contain the listed fragments come first, in fragment order, then the rest in
 * their original order. addMatchingTargets does the promoting and depends on two helper lists that
 * exist only during that step. The back view and the toolbar home item both end in onBackPressed,
 * which closes via the interstitial callback.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.editor.StartActivityAction;

import ads.AdManager;
import ads.ActionListener;

import util.ViewUtils;

import util.BitmapUtils;

public class CS2_SaveActivity extends AppCompatActivity {
    public ImageView backButton;
    /**
     * Share-capable activities from the query; after onCreate it holds the reordered list.
     */
    public List<ResolveInfo> shareTargets;
    public String imagePath;
    /**
     * Collects promoted entries in order, then the rest; set to null once the reorder is copied
     * back.
     */
    public List<ResolveInfo> sortedTargets;
    /**
     * Package names already promoted, used to keep them out of the second pass.
     */
    public List<String> promotedPackages;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_save);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.GONE);
        Intent intent = getIntent();
        this.backButton = findViewById(R.id.b7);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CS2_SaveActivity.this.onBackPressed();
            }
        });
        int screenWidth = BitmapUtils.getScreenWidth(this);
        BitmapUtils.dpToPx(this, 10.0f);
        Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
        ImageView imageView = findViewById(R.id.ivsharephoto);
        int i = screenWidth / 3;
        // The intent's data must be non-null; its path component is the image file path used
        // everywhere below.
        this.imagePath = new File(intent.getData().getPath()).getAbsolutePath();
        imageView.setImageBitmap(BitmapUtils.decodeScaledBitmap(new int[]{720, 720}, this.imagePath));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent().setClass(CS2_SaveActivity.this, CS2_ViewPhotoActivity.class);
                    // CS2_ViewPhotoActivity reads getData().getPath(), so a bare path parsed as a
                    // Uri comes back unchanged as long as it has no '#', '?' or '%' characters.
                    intent.setData(Uri.parse(CS2_SaveActivity.this.imagePath));
                    CS2_SaveActivity currentActivity = CS2_SaveActivity.this;
                    AdManager.getInstance(currentActivity).showInterstitial(R.mipmap.ic_launcher, currentActivity, new StartActivityAction(currentActivity, intent), "",AdManager.mainClickCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        PackageManager packageManager = getPackageManager();
        Intent shareIntent = ViewUtils.createIntent("android.intent.action.SEND", "image/*");
        shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(this.imagePath)));
        this.shareTargets = packageManager.queryIntentActivities(shareIntent, 0);
        this.promotedPackages = new ArrayList<>();
        this.sortedTargets = new ArrayList<>();
        // Call order sets priority: every match of an earlier fragment precedes every match of a
        // later one.
        addMatchingTargets("facebook.katana");
        addMatchingTargets("instagram.android");
        addMatchingTargets("facebook.orca");
        addMatchingTargets("snapchat.android");
        addMatchingTargets("whatsapp");
        addMatchingTargets("pinterest");
        addMatchingTargets("twitter.android");
        addMatchingTargets("naver.line.android");
        addMatchingTargets("viber.voip");
        addMatchingTargets("linkedin.android");
        addMatchingTargets("android.imoim");
        // Second pass keeps the rest in query order. Example: for a query of [m, w, k], where k
        // contains the first fragment and w the fifth, the promotion calls give [k, w]; this loop
        // then adds m, giving [k, w, m].
        for (int index = 0; index < this.shareTargets.size(); index++) {
            ResolveInfo resolveInfo = this.shareTargets.get(index);
            if (!this.promotedPackages.contains(resolveInfo.activityInfo.packageName)) {
                this.sortedTargets.add(resolveInfo);
            }
        }
        // shareTargets is refilled in place with the reordered list, and the helper lists are then
        // dropped.
        this.shareTargets.clear();
        this.shareTargets.addAll(this.sortedTargets);
        this.promotedPackages.clear();
        this.sortedTargets.clear();
        this.promotedPackages = null;
        this.sortedTargets = null;
        if (this.shareTargets.size() > 0) {
            ResolveInfo resolveInfo2 = this.shareTargets.get(0);
        }
        if (this.shareTargets.size() > 1) {
            ResolveInfo resolveInfo3 = this.shareTargets.get(1);
        }
        if (this.shareTargets.size() > 2) {
            ResolveInfo resolveInfo4 = this.shareTargets.get(2);
        }
    }

    /**
     * Adds every queried app whose package name contains fragment, a plain substring test, to both
     * helper lists. It only works while those lists are non-null, which holds only during the
     * onCreate calls.
     */
    public final void addMatchingTargets(String fragment) {
        for (int i = 0; i < this.shareTargets.size(); i++) {
            ResolveInfo resolveInfo = this.shareTargets.get(i);
            String packageName = resolveInfo.activityInfo.packageName;
            // A plain substring test: an entry whose package name contains two fragments is added
            // once per fragment, so it can appear twice in the result.
            if (packageName.contains(fragment)) {
                this.promotedPackages.add(packageName);
                this.sortedTargets.add(resolveInfo);
            }
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_SaveActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item runs onBackPressed, yet super is still called and its result returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is requested again each time the screen returns
        // to the front.
        AdManager.getInstance(this).loadNativeAd( (ViewGroup) findViewById(R.id.native_container),  "E9E9E9","1", AdManager.nativeAdIds[1],"");
    }
}
