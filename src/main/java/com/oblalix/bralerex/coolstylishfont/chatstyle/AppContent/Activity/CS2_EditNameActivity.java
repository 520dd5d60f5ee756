/*
 * Builds the editor from the launching Intent: the shown text is the straight_pattern extra, or
 * original_name if that is missing, and the Intent's data Uri marks a custom background image.
 * onCreate fills four horizontal pickers for asset fonts, textures, backgrounds and stickers, and
 * their adapters report picks through the callback interfaces this activity implements. It also
 * wires the two colour bars and the alpha and hue seek bars to listener objects that hold this
 * activity. Save renders stickerContainer to a file, records its path and moves on after an
 * interstitial; back also passes through an interstitial before finishing.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import ads.ActionListener;
import ads.AdManager;
import app.editor.IconAdapter;
import app.editor.NameFontAdapter;
import app.editor.StickerListAdapter;
import app.editor.SuitListAdapter;
import app.listeners.AlphaSeekBarListener;
import app.listeners.EditNameActivityLauncher;
import app.listeners.HueSeekBarListener;
import app.listeners.ImageColorListener;
import app.listeners.ImageResetListener;
import app.listeners.NameTextColorListener;
import app.listeners.TextColorChangeListener;
import sticker.StickerView;
import util.BitmapUtils;

/**
 * Name art editor: the name's pattern over a background, with font, text colour, texture, background
 * and stickers to pick. Save writes the picture under GlitterNameArt1 and opens CS2_ShareActivity.
 */
public class CS2_EditNameActivity extends AppCompatActivity implements NameFontAdapter.NameFontClickListener,
        IconAdapter.IconClickListener, SuitListAdapter.SuitCallback, StickerListAdapter.StickerCallback {
    public TextView nameTextView;
    public ArrayList<String> fontList = new ArrayList<>();
    /**
     * Texture drawables offered by the texture picker, in display order.
     */
    public ArrayList<Integer> shaderResIds = new ArrayList<>(Arrays.asList(R.drawable.nameart_texture_1,
            R.drawable.nameart_texture_2, R.drawable.nameart_texture_3, R.drawable.nameart_texture_4));
    public Shader shader;
    public ImageView backgroundImageView;
    public ArrayList<Integer> backgroundImages = new ArrayList<>(Arrays.asList(R.drawable.nameart_bg_1,
            R.drawable.nameart_bg_2, R.drawable.nameart_bg_3, R.drawable.nameart_bg_4));
    public int backgroundIndex;
    public boolean useColor;
    public boolean isCustomImage;
    public Uri customImageUri;
    /**
     * Everything drawn inside this container is what save() writes to the JPEG.
     */
    public ViewGroup stickerContainer;
    public ArrayList<Integer> stickerResIds = new ArrayList<>(Arrays.asList(R.drawable.nameart_sticker_1,
            R.drawable.nameart_sticker_2, R.drawable.nameart_sticker_3, R.drawable.nameart_sticker_4));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cs2_activity_edit_name);
        stickerContainer = findViewById(R.id.sticker_container);
        backgroundImageView = findViewById(R.id.background_image);
        nameTextView = findViewById(R.id.name_text);
        String pattern = getIntent().getStringExtra("straight_pattern");
        // The styled pattern is preferred to the plain name; if both extras are missing, setText
        // receives null and the text view shows nothing.
        nameTextView.setText(pattern != null ? pattern : getIntent().getStringExtra("original_name"));
        // A non-null data Uri means the caller supplied its own background image, and
        // isCustomImage records that.
        customImageUri = getIntent().getData();
        isCustomImage = customImageUri != null;
        try {
            // Each asset under fonts becomes a path of the form fonts/name that the font picker
            // uses; if listing throws, the font picker stays empty and the rest of the screen
            // still builds.
            for (String font : getAssets().list("fonts")) {
                fontList.add("fonts/" + font);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // One pixel size, converted from 64 dp, serves as both the width and the height for every
        // picker.
        int size = dpToPx(this, 64);
        // This activity is passed to each adapter and implements the matching callback interface,
        // so picks are handled here.
        setList(R.id.rv_font, new NameFontAdapter(this, this, R.layout.cs2_item_name_font, fontList, size, size));
        setList(R.id.rv_texture, new SuitListAdapter(this, this, R.layout.cs2_item_name_art, shaderResIds, size, size));
        setList(R.id.rv_background, new IconAdapter(this, this, R.layout.cs2_item_name_art, backgroundImages, size, size));
        setList(R.id.rv_sticker, new StickerListAdapter(this, this, R.layout.cs2_item_name_art, stickerResIds, size, size));
        ColorSeekBar textColorBar = findViewById(R.id.text_color_bar);
        textColorBar.setOnColorChangeListener(new TextColorChangeListener(this));
        // The init-done listener runs once the bar has finished setting up, separately from the
        // change listener that follows each drag.
        textColorBar.setOnInitDoneListener(new NameTextColorListener(this));
        ColorSeekBar backgroundColorBar = findViewById(R.id.background_color_bar);
        backgroundColorBar.setOnColorChangeListener(new ImageColorListener(this));
        backgroundColorBar.setOnInitDoneListener(new ImageResetListener(this));
        ((SeekBar) findViewById(R.id.sb_alpha)).setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        ((SeekBar) findViewById(R.id.sb_hue)).setOnSeekBarChangeListener(new HueSeekBarListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Shows the adapter in a horizontal, non-reversed list inside the view with the given id.
     */
    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    public int dpToPx(Context context, int dp) {
        return BitmapUtils.dpToPx(context, dp);
    }

    // Hides the border of every sticker.
    public void clearSelection() {
        for (int i = 0; i < stickerContainer.getChildCount(); i++) {
            View child = stickerContainer.getChildAt(i);
            // Children that are not a StickerView are skipped.
            if (child instanceof StickerView) {
                ((StickerView) child).setBorderVisibility(false);
            }
        }
    }

    // Draws the canvas to a JPEG in the folder CS2_MyCreationActivity lists, then opens the share screen.
    public void save() {
        // Borders are hidden first so that selection frames are not drawn into the saved picture.
        clearSelection();
        // The bitmap matches the container's current size; before layout its width or height is 0,
        // and createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(stickerContainer.getWidth(), stickerContainer.getHeight(), Bitmap.Config.ARGB_8888);
        stickerContainer.draw(new Canvas(bitmap));
        // App-specific external storage; mkdirs does nothing when the folder already exists.
        File folder = new File(getExternalFilesDir(null), "GlitterNameArt1");
        folder.mkdirs();
        // The file name uses the current time in milliseconds, so saves made in different
        // milliseconds get different names.
        File file = new File(folder, "NameArt_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparent
            // pixels are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write failure nothing is opened and BitmapUtils.lastPath keeps its previous
            // value.
            Toast.makeText(this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            return;
        }
        // The path is recorded in the static BitmapUtils.lastPath before the ad step begins; the
        // share Intent itself carries no extras.
        BitmapUtils.lastPath = file.getAbsolutePath();
        // EditNameActivityLauncher holds the share Intent and is given to the interstitial as its
        // follow-up action; save passes mainClickCount, while back passes innerClickCount.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this,
                new EditNameActivityLauncher(this, new Intent(this, CS2_ShareActivity.class)), "", AdManager.mainClickCount);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once: finish() runs only inside the listener handed to the
        // interstitial, and super.onBackPressed is never called.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_EditNameActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }
}
