/*
 * Shows one image full screen, decoding the file named by the intent data's path with a 1024 by
 * 1024 bound. Toolbar colour, text colour and title come from extras, with defaults of white,
 * black and the viewphoto string. The on-screen back view and onBackPressed close through an
 * interstitial. The hardware back key and the toolbar home item close directly with finish.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;

import ads.AdManager;
import ads.ActionListener;

import util.BitmapUtils;

public class CS2_ViewPhotoActivity extends CS2_BaseActivity {
    public String imagePath;
    public ImageView photoView;
    /**
     * Toolbar background colour; white when the extra is absent.
     */
    public int toolbarColor;
    /**
     * Colour of the toolbar title text; black when the extra is absent.
     */
    public int widgetColor;
    public String toolbarTitle;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_viewphoto);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        Intent intent = getIntent();
        backButton = (ImageView) findViewById(R.id.b8);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CS2_ViewPhotoActivity.this.onBackPressed();
            }
        });
        toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.white));
        widgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.black));
        toolbarTitle = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        // A missing title and an empty title both fall back to the viewphoto string.
        toolbarTitle = !TextUtils.isEmpty(toolbarTitle) ? toolbarTitle : getResources().getString(R.string.viewphoto);
        LinearLayout linearLayout = findViewById(R.id.toolbar);
        linearLayout.setBackgroundColor(toolbarColor);
        TextView textView = (TextView) linearLayout.findViewById(R.id.toolbar_title);
        textView.setTextColor(widgetColor);
        textView.setText(toolbarTitle);
        ContextCompat.getDrawable(this, R.drawable.gl_essence_back_button).mutate().setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar is null when the theme supplies no action bar, so the title is only
        // hidden when one exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // As in CS2_SaveActivity, the intent data must be non-null and only its path part is used,
        // so a caller can pass a plain path parsed as a Uri.
        this.imagePath = new File(intent.getData().getPath()).getAbsolutePath();
        this.photoView = findViewById(R.id.ivphoto);
        this.photoView.setImageBitmap(BitmapUtils.decodeScaledBitmap(new int[]{1024, 1024}, this.imagePath));
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_ViewPhotoActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This key press closes the screen with finish directly, skipping the interstitial that
        // onBackPressed shows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item also closes directly with finish, and super still runs afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses nativeAdIds index 2, while the save and share screens use index 1.
        AdManager.getInstance(this).loadNativeAd( (ViewGroup) findViewById(R.id.native_container),  "E9E9E9","2", AdManager.nativeAdIds[2],"");
    }
}
