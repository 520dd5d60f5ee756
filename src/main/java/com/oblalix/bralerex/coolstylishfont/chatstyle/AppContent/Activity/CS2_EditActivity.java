/*
 * Runs the editor for a square picture: a background image, a frame overlay and stacked
 * StickerLayerView layers for assets, photos and text captions, all inside photoLayout. Category
 * icons refill the bottom recycler from an asset folder, and a click there either replaces the
 * background or adds a layer scaled to half the square. dispatchTouchEvent hit-tests layers from
 * the top down; a focused text layer's edit handle opens the text panel filled from that layer,
 * and the save button or crop menu item then renders the preview into a bitmap that overwrites the
 * layer flagged as editing or becomes a new layer. The mode field decides what save, back and menu
 * actions do, and TouchOffsetUtils.pendingAction records which action to resume after a storage
 * permission grant. Saving captures photoLayout into a JPEG in SaveImageTask and opens the save
 * screen after an interstitial.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import com.yalantis.ucrop.UCropActivity;

import pl.aprilapps.easyimage.EasyImage;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import app.editor.ColorAdapter;
import app.editor.FontAdapter;
import app.editor.ColorListAdapter;
import app.editor.AssetGalleryAdapter;
import app.listeners.EditActivityCallback;
import app.listeners.EditActivityLauncher;

import ads.ActionListener;
import ads.AdManager;

import util.BitmapUtils;
import stickers.StickerLayerView;
import stickers.TouchOffsetUtils;

/**
 * Editor screen: a square photoLayout holds the background image, a frame overlay and stacked
 * StickerLayerView layers for stickers, text and photos. mode 0 is photo editing, 1 the text panel, 2
 * the picker.
 */
public class CS2_EditActivity extends CS2_BaseActivity {
    /**
     * Caption of the text panel; addTextLayer stamps it onto new text layers, and the save paths
     * overwrite it with the preview's text before rendering.
     */
    public String text;
    /**
     * Asset path of the chosen font, passed to Typeface.createFromAsset; onCreate sets the default
     * and applyTextStyle replaces it when a layer is reopened.
     */
    public String fontPath;
    /**
     * Which panel is open: 0 photo editing, 1 text panel, 2 picker. The save button, options menu,
     * back button and back key all branch on it.
     */
    public int mode = 0;
    /**
     * Hex strings for Color.parseColor, shared by the text-color grid and by the per-layer color
     * list built in dispatchTouchEvent.
     */
    public String[] colorValues = {"#000000", "#515A5A", "#AAB7B8", "#FFFFFF", "#873600",
            "#DC7633", "#9C640C", "#9A7D0A", "#0E6655", "#1D8348", "#52BE80", "#48C9B0",
            "#1A5276", "#2980B9", "#5DADE2", "#5B2C6F", "#A569BD", "#C39BD3", "#7B241C",
            "#C0392B", "#E74C3C", "#FA8072", "#F08080"};
    /**
     * Path of the last written JPEG, or empty when the write failed; SaveImageTask checks it to
     * choose between the error toast and the save screen.
     */
    public String savedPath;
    /**
     * While true, onPrepareOptionsMenu shows the loader item instead of the crop item; onCreate
     * clears it and SaveImageTask sets it for the length of a save.
     */
    public boolean ready = true;
    public TextView titleView;
    public ImageView backButton;
    public String title;
    /**
     * Tint for the toolbar icons, read from the launching intent with a resource default.
     */
    public int widgetColor;
    public boolean editTextMode = false;
    public ImageView saveButton;
    /**
     * Color given to new or edited text layers; changed by the color grid and by applyTextStyle.
     */
    public String textColor = "#ffffff";
    public String[] fontNames;
    /**
     * Asset paths of the category now listed in selectRecycler; each category click overwrites it
     * with folder-prefixed names.
     */
    public String[] assetNames;
    public RecyclerView selectRecycler;
    public ImageView backgroundIcon;
    public ImageView patternIcon;
    public ImageView effectIcon;
    public ImageView stickerIcon;
    public ImageView textIcon;
    public RecyclerView textRecycler;
    public ImageView circleView;
    public AutofitTextView autofitText;
    public EditText editText;
    /**
     * Screen width in pixels; the photo area is a photoSize by photoSize square, and added layers
     * are scaled so their longer side is half of it.
     */
    public int photoSize;
    public RelativeLayout photoLayout;
    public ImageView photoFrameView;
    public ImageView photoView;
    public ImageView sparkleIcon;
    public ImageView frameIcon;
    public RelativeLayout textLayout;
    public ImageView captionIcon;
    /**
     * Bitmap of the default caption drawn in onCreate.
     */
    public Bitmap textBitmap;
    public ImageView addPhotoIcon;
    public RelativeLayout cameraLayout;
    /**
     * Set to true whenever a touch is dispatched with both panels hidden; dispatchTouchEvent
     * copies it into consumed and into the edit flag.
     */
    public boolean active;
    /**
     * Whether the last ACTION_DOWN hit a layer or one of its handles; ACTION_UP clears layer focus
     * only when it is false.
     */
    public boolean consumed;
    /**
     * Color list for recoloring a layer; on ACTION_UP its identity is compared with the recycler's
     * adapter to tell whether that list is showing.
     */
    public ColorListAdapter colorListAdapter;
    /**
     * Current category adapter; setAssetListener must run after each replacement because the click
     * listener lives on the instance.
     */
    public AssetGalleryAdapter assetAdapter;

    /**
     * Adds an asset as a new movable layer. The tapped path is a thumbnail, so "thumb_" is
     * stripped to load the full asset, which is decoded against a 512 by 512 bound and then scaled
     * so its longer side is photoSize / 2 with the aspect ratio kept. With photoSize 1080, a 400
     * by 200 bitmap becomes 540 by 270 (200 * 540 / 400), and a 300 by 600 one becomes 270 by 540.
     * The path is kept as the view's tag.
     */
    public static void addStickerLayer(CS2_EditActivity activity, String path) {
        StickerLayerView stickerView = new StickerLayerView(activity, true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Both rules tie the layer's top and bottom to the sibling with id image.
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        activity.photoLayout.addView(stickerView, params);
        Bitmap bitmap = BitmapUtils.decodeAsset(activity, new int[]{512, 512}, path.replace("thumb_", ""));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetSize = activity.photoSize / 2;
        stickerView.setBitmap(width >= height
                ? BitmapUtils.resize(bitmap, targetSize, bitmap.getHeight() * targetSize / bitmap.getWidth())
                : BitmapUtils.resize(bitmap, bitmap.getWidth() * targetSize / bitmap.getHeight(), targetSize), true);
        stickerView.setTag(path);
    }

    // Hit-tests the stickers from the top-most one down and routes the touch to its handles
    @SuppressLint("WrongConstant")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Layer hit-testing runs only while neither the text panel nor the picker panel is shown;
        // otherwise touches go straight to the normal dispatch at the end.
        if (textLayout.getVisibility() == View.GONE && cameraLayout.getVisibility() == View.GONE) {
            active = true;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                consumed = false;
                // Converts the touch into coordinates inside photoLayout by subtracting its
                // offsets from TouchOffsetUtils, so they can be compared with the layers' handle
                // and content areas.
                int x = (int) ev.getX() - TouchOffsetUtils.getScreenX(photoLayout);
                int y = (int) ev.getY() - TouchOffsetUtils.getScreenY(photoLayout);
                // Children are scanned from last to first; the last child draws on top, so the
                // top-most layer under the finger wins, and each branch below breaks out after the
                // first hit.
                int i = photoLayout.getChildCount() - 1;
                boolean isNewEditMode;
                while (true) {
                    if (i < 0) {
                        break;
                    }
                    try {
                        if (photoLayout.getChildAt(i) instanceof StickerLayerView) {
                            StickerLayerView stickerView = (StickerLayerView) photoLayout.getChildAt(i);
                            // Handles respond only on the focused layer. Delete and rotate touches
                            // are just marked consumed here and then pass on through the normal
                            // dispatch at the end.
                            if ((stickerView.isOnDeleteHandle(x, y) && stickerView.isFocusable())
                                    || (stickerView.isOnRotateHandle(x, y) && stickerView.isFocusable())) {
                                consumed = active;
                                break;
                            }
                            if (stickerView.isOnEditHandle(x, y) && stickerView.isFocusable()) {
                                consumed = active;
                                // A layer with stored text is reopened in the text panel: active
                                // is true at this point, so mode becomes 1 and the layer is
                                // flagged as editing, which is how the save paths later find the
                                // layer to overwrite.
                                if (!stickerView.getText().equals("")) {
                                    isNewEditMode = active;
                                    mode = (isNewEditMode ? 1 : 0);
                                    stickerView.setEdit(isNewEditMode);
                                    textLayout.setVisibility(View.VISIBLE);
                                    textRecycler.setVisibility(View.GONE);
                                    editText.setVisibility(View.VISIBLE);
                                    editText.requestFocus();
                                    // The layer's circle value drives the shadow: 1 gives the
                                    // preview a white (-1) shadow offset 4 pixels right and down
                                    // with radius 1.6, while 0 removes it with a zero radius.
                                    circleView.setTag(stickerView.getCircle());
                                    if (circleView.getTag().equals(0)) {
                                        circleView.setImageResource(R.drawable.round_img);
                                        autofitText.setShadowLayer(0, 0, 0, -1);
                                    } else if (circleView.getTag().equals(1)) {
                                        circleView.setImageResource(R.drawable.round_img);
                                        autofitText.setShadowLayer(1.6f, 4.0f, 4.0f, -1);
                                    }
                                    // Loads the layer's text, color and font into the preview and
                                    // the input; empty values leave the current ones in place.
                                    applyTextStyle(stickerView.getColor(), stickerView.getFont(), stickerView.getText());
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 1);
                                } else {
                                    // A layer without text is recolored instead: the bottom
                                    // recycler switches to a color list sized to its height, and
                                    // each click sets the color on this same layer.
                                    colorListAdapter = new ColorListAdapter(
                                            colorValues, this, selectRecycler.getHeight());
                                    selectRecycler.setAdapter(colorListAdapter);
                                    colorListAdapter.listener = new ColorListAdapter.ColorListListener() {
                                        @Override
                                        public void onColorClick(String color) {
                                            stickerView.setColor(color);
                                        }
                                    };
                                }
                                break;
                            } else if (stickerView.isOnFlipHandle(x, y) && stickerView.isFocusable()) {
                                consumed = active;
                                break;
                            } else if (stickerView.getContentRect().contains(x, y)) {
                                consumed = active;
                                if (!stickerView.isFocusable()) {
                                    clearFocusStates();
                                    stickerView.setFocusable(active);
                                    if (!stickerView.getTag().equals("text")) {
                                        stickerView.bringToFront();
                                    }
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        i--;
                        isNewEditMode = true;
                        active = isNewEditMode;
                    }
                    // Moves to the next lower child; reached only when the current child was not
                    // hit, since every hit breaks out first.
                    i--;
                    isNewEditMode = true;
                    active = isNewEditMode;
                }
            }
            // On release, a touch that hit no layer clears every layer's focus, except when the
            // color list is showing and the release lies in the band from the recycler's top down
            // its height, so tapping a swatch keeps the layer being recolored focused.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                Rect recyclerRect = new Rect(0, selectRecycler.getTop(), photoSize,
                        selectRecycler.getTop() + selectRecycler.getHeight());
                if (!consumed && (selectRecycler.getAdapter() != colorListAdapter
                        || !recyclerRect.contains((int) ev.getX(), (int) ev.getY()))) {
                    clearFocusStates();
                }
            }
        }
        try {
            // Touch dispatch is wrapped so an exception from any child view ends this event as
            // unhandled instead of escaping.
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The listener belongs to the adapter instance, so it has to be reinstalled each time a new
     * AssetGalleryAdapter is set.
     */
    public final void setAssetListener() {
        assetAdapter.listener = new AssetGalleryAdapter.GalleryListener() {
            @Override
            public void onAssetClick(String path) {
                // Background and pattern assets replace the base image; every other category,
                // frames included, is added as a sticker layer.
                if (path.startsWith("backgrounds/") || path.startsWith("pattern/")) {
                    loadBackground(path);
                } else {
                    addStickerLayer(CS2_EditActivity.this, path);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 69 is used both by the gallery PICK intent and by the crop screen started
        // below, and both return an image URI that becomes a new photo layer.
        if (resultCode == RESULT_OK) {
            if (requestCode == 69) {
                Uri uri = data.getData();
                try {
                    // MediaStore.Images.Media.getBitmap reads the whole image through the content
                    // resolver; on an IOException only the trace is printed and no layer is added.
                    addImageLayer(MediaStore.Images.Media.getBitmap(getContentResolver(), uri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Other request codes are passed to EasyImage, which reports picked files, cancels
                // and errors through the callbacks below.
                EasyImage.handleActivityResult(requestCode, resultCode, data, this,
                        new EasyImage.Callbacks() {
                            @Override
                            public void onImagesPicked(List<File> files, EasyImage.ImageSource source, int requestCode) {
                                // Hand the picked image to the crop screen
                                Uri inputUri = Uri.fromFile(files.get(0));
                                // The crop output always goes to the same file in the cache
                                // directory, so each crop overwrites the previous one; the result
                                // is limited to 1440 pixels per side, the same bound
                                // loadBackground decodes to.
                                Uri outputUri = Uri.fromFile(new File(getCacheDir(), "CropImage.jpg"));
                                Intent cropIntent = new Intent();
                                Bundle options = new Bundle();
                                options.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                                options.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                                options.putFloat("com.yalantis.ucrop.AspectRatioX", 0.0f);
                                options.putFloat("com.yalantis.ucrop.AspectRatioY", 0.0f);
                                options.putInt("com.yalantis.ucrop.MaxSizeX", 1440);
                                options.putInt("com.yalantis.ucrop.MaxSizeY", 1440);
                                Bundle compressionOptions = new Bundle();
                                compressionOptions.putString("com.yalantis.ucrop.CompressionFormatName",
                                        Bitmap.CompressFormat.JPEG.name());
                                options.putAll(compressionOptions);
                                cropIntent.setClass(CS2_EditActivity.this, UCropActivity.class);
                                cropIntent.putExtras(options);
                                // Started with 69 so the cropped result comes back to the first
                                // branch above.
                                startActivityForResult(cropIntent, 69);
                            }

                            @Override
                            public void onCanceled(EasyImage.ImageSource source, int requestCode) {
                                // A cancelled camera capture may leave the taken file behind, so
                                // it is deleted if EasyImage still reports one.
                                if (source == EasyImage.ImageSource.CAMERA) {
                                    File file = EasyImage.lastlyTakenButCanceledPhoto(CS2_EditActivity.this);
                                    if (file != null) {
                                        file.delete();
                                    }
                                }
                            }

                            @Override
                            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int requestCode) {
                                e.printStackTrace();
                            }
                        });
            }
        }
        if (resultCode == 96) {
            Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            error.getMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_edit);
        Intent intent = getIntent();
        TypedValue.applyDimension(1, 50.0f, getResources().getDisplayMetrics());

        intent.getIntExtra("com.yalantis.ucrop.ToolbarColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        // Toolbar colors and title can be overridden through intent extras that use the crop
        // screen's keys; each falls back to a resource when absent or empty.
        widgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        // title is assigned inside the condition, so an empty or missing extra falls back to the
        // edit-photo string.
        this.title = TextUtils.isEmpty(title = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText")) ?
                getResources().getString(R.string.editphoto) : title;

        Drawable saveIcon = ContextCompat.getDrawable(this, R.drawable.ic_save).mutate();
        saveIcon.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
        // Cleared so the options menu starts with the crop item visible and the loader hidden.
        ready = false;
        saveButton = findViewById(R.id.save_img);
        backButton = findViewById(R.id.b5);
        backButton.setOnClickListener(v -> {
            // In text mode the back button only closes the text panel and keyboard, without
            // applying the typed text, and leaves no sticker marked editing.
            if (mode == 1) {
                clearEditStates();
                textLayout.setVisibility(View.GONE);
                mode = 0;
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                onBackPressed();
            }
        });
        titleView = findViewById(R.id.toolbar_title);
        // Save acts as a confirm button whose action depends on mode: in photo mode it writes the
        // image, in text mode it turns the preview into a layer.
        saveButton.setOnClickListener(v -> {
            editTextMode = false;
            if (mode == 0) {
                saveImage();
            } else if (mode == 1) {
                // The preview view, fed by the input's TextWatcher, is what gets rendered, so the
                // layer's bitmap carries the preview's font, color and shadow.
                text = autofitText.getText().toString();
                if (!text.equals("")) {
                    // Builds a bitmap from the preview's drawing cache before the cache is turned
                    // off again.
                    autofitText.setDrawingCacheEnabled(true);
                    autofitText.setDrawingCacheQuality(1048576);
                    Bitmap bitmap = Bitmap.createBitmap(autofitText.getDrawingCache());
                    autofitText.setDrawingCacheEnabled(false);

                    // The first layer flagged as editing, set when its edit handle opened this
                    // panel, receives the new text, style and bitmap; if none is flagged, a fresh
                    // text layer is added.
                    boolean hasEditableSticker = false;
                    for (int i = 0; i < photoLayout.getChildCount(); i++) {
                        boolean isEditing;
                        try {
                            isEditing = photoLayout.getChildAt(i) instanceof StickerLayerView
                                    && ((StickerLayerView) photoLayout.getChildAt(i)).editing;
                        } catch (Exception e) {
                            e.getMessage();
                            isEditing = false;
                            i++;
                        }
                        if (isEditing) {
                            try {
                                StickerLayerView stickerView = (StickerLayerView) photoLayout.getChildAt(i);
                                stickerView.setEdit(false);
                                stickerView.setText(text);
                                stickerView.setColor(textColor);
                                stickerView.setFont(fontPath);
                                stickerView.setCircle((Integer) circleView.getTag());
                                stickerView.setBitmap(bitmap, false);
                                hasEditableSticker = true;
                                break;
                            } catch (Exception e) {
                            }
                        }
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    if (!hasEditableSticker) {
                        addTextLayer(bitmap);
                    }
                }
            }
            // Whatever happened above, the panel closes and every layer loses its editing flag, so
            // an empty caption discards the edit and leaves the old layer as it was.
            clearEditStates();
            titleView.setText("Edit Photo");
            saveButton.setImageResource(R.drawable.ic_save);
            textLayout.setVisibility(View.GONE);
            mode = 0;
            setControlsEnabled(true);
            hideKeyboard();
        });
        // The photo area is a square as wide as the screen, centred in its parent.
        photoSize = BitmapUtils.getScreenWidth(this);
        photoLayout = findViewById(R.id.rlphoto);
        RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(photoSize, photoSize);
        photoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        photoLayout.setLayoutParams(photoParams);
        photoView = findViewById(R.id.ivphoto);
        photoFrameView = findViewById(R.id.ivframe);
        // Shows a default background; loadBackground removes the thumb_ part of the path, so the
        // full background asset is loaded.
        loadBackground("backgrounds/thumb_background_00001.webp");
        selectRecycler = findViewById(R.id.rvselect);
        selectRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Fills the bottom recycler with background thumbnails as the starting category.
        loadBackgrounds();
        backgroundIcon = findViewById(R.id.icbackground);
        // Each category icon shows its own selected drawable, the _s variant, resets the others to
        // their plain drawables, then refills the bottom recycler from one asset folder.
        backgroundIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg_s);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            loadBackgrounds();
        });
        patternIcon = findViewById(R.id.icpattern);
        patternIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img_s);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            try {
                // Unlike the other categories, every file in pattern is listed, not only thumb_
                // names; a name without thumb_ passes through loadBackground unchanged.
                assetNames = getAssets().list("pattern");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (assetNames != null) {
                for (int i = 0; i < assetNames.length; i++) {
                    assetNames[i] = "pattern/" + assetNames[i];
                }
                // The prefixed names are full asset paths, which the click listener routes by
                // their folder prefix.
                assetAdapter = new AssetGalleryAdapter(assetNames, this);
                selectRecycler.setAdapter(assetAdapter);
                setAssetListener();
            }
        });
        if (editTextMode) {
            titleView.setText("Edit Text");
            saveButton.setImageResource(R.drawable.ic_align_center);
        }
        effectIcon = findViewById(R.id.iceffect);
        effectIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img_s);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            try {
                // Only names containing thumb_ are offered; the layer added on click loads the
                // same name with thumb_ removed, so each thumbnail needs a matching full asset in
                // the folder.
                assetNames = getAssets().list("stickers");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (assetNames != null) {
                ArrayList<String> filesList = new ArrayList<>();
                for (String s : assetNames) {
                    if (s.contains("thumb_")) {
                        filesList.add("stickers/" + s);
                    }
                }
                assetNames = filesList.toArray(new String[filesList.size()]);
                assetAdapter = new AssetGalleryAdapter(assetNames, this);
                selectRecycler.setAdapter(assetAdapter);
                setAssetListener();
            }
        });
        stickerIcon = findViewById(R.id.icsticker);
        stickerIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img_s);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            try {
                assetNames = getAssets().list("hearts");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (assetNames != null) {
                ArrayList<String> filesList = new ArrayList<>();
                for (String s : assetNames) {
                    if (s.contains("thumb_")) {
                        filesList.add("hearts/" + s);
                    }
                }
                assetNames = filesList.toArray(new String[filesList.size()]);
                assetAdapter = new AssetGalleryAdapter(assetNames, this);
                selectRecycler.setAdapter(assetAdapter);
                setAssetListener();
            }
        });
        sparkleIcon = findViewById(R.id.icsparkle);
        sparkleIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img_s);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            try {
                assetNames = getAssets().list("sparkles");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (assetNames != null) {
                ArrayList<String> filesList = new ArrayList<>();
                for (String s : assetNames) {
                    if (s.contains("thumb_")) {
                        filesList.add("sparkles/" + s);
                    }
                }
                assetNames = filesList.toArray(new String[filesList.size()]);
                assetAdapter = new AssetGalleryAdapter(assetNames, this);
                selectRecycler.setAdapter(assetAdapter);
                setAssetListener();
            }
        });
        frameIcon = findViewById(R.id.icframe);
        frameIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            patternIcon.setImageResource(R.drawable.bg_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img_s);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            try {
                assetNames = getAssets().list("frames");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (assetNames != null) {
                ArrayList<String> filesList = new ArrayList<>();
                for (String s : assetNames) {
                    if (s.contains("thumb_")) {
                        filesList.add("frames/" + s);
                    }
                }
                assetNames = filesList.toArray(new String[filesList.size()]);
                assetAdapter = new AssetGalleryAdapter(assetNames, this);
                selectRecycler.setAdapter(assetAdapter);
                setAssetListener();
            }
        });
        captionIcon = findViewById(R.id.icabc);
        captionIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img_s);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            try {
                assetNames = getAssets().list("texts");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (assetNames != null) {
                ArrayList<String> filesList = new ArrayList<>();
                for (String s : assetNames) {
                    if (s.contains("thumb_")) {
                        filesList.add("texts/" + s);
                    }
                }
                assetNames = filesList.toArray(new String[filesList.size()]);
                assetAdapter = new AssetGalleryAdapter(assetNames, this);
                selectRecycler.setAdapter(assetAdapter);
                setAssetListener();
            }
        });
        textIcon = findViewById(R.id.ictext);
        // Opens the text panel for a new caption: both text views are cleared and mode becomes 1,
        // while the current color, font and shadow carry over from the last caption.
        textIcon.setOnClickListener(v -> {
            autofitText.setText("");
            editText.setText("");
            titleView.setText("Edit Text");
            saveButton.setImageResource(R.drawable.check_img);
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick_s);
            addPhotoIcon.setImageResource(R.drawable.galleryimg);
            mode = 1;
            textLayout.setVisibility(View.VISIBLE);
            textRecycler.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
            // The shadow follows the current circle value, so the last choice carries over to the
            // new caption.
            if (circleView.getTag().equals(0)) {
                circleView.setImageResource(R.drawable.round_img);
                autofitText.setShadowLayer(0, 0, 0, -1);
            } else if (circleView.getTag().equals(1)) {
                circleView.setImageResource(R.drawable.round_img);
                autofitText.setShadowLayer(1.6f, 4.0f, 4.0f, -1);
            }
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 1);
        });
        cameraLayout = findViewById(R.id.rlcamera);
        addPhotoIcon = findViewById(R.id.icadmore);
        addPhotoIcon.setOnClickListener(v -> {
            backgroundIcon.setImageResource(R.drawable.glitter_bg);
            patternIcon.setImageResource(R.drawable.bg_img);
            effectIcon.setImageResource(R.drawable.nature_img);
            stickerIcon.setImageResource(R.drawable.love_img);
            sparkleIcon.setImageResource(R.drawable.light_img);
            frameIcon.setImageResource(R.drawable.frame_img);
            captionIcon.setImageResource(R.drawable.caption_img);
            textIcon.setImageResource(R.drawable.color_pick);
            addPhotoIcon.setImageResource(R.drawable.galleryimg_s);
            if (ContextCompat.checkSelfPermission(CS2_EditActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                requestPermissionWithRationale("android.permission.WRITE_EXTERNAL_STORAGE",
                        getString(R.string.permission_write_storage_rationale), 102);
            } else {
                // The system PICK intent returns under request 69, the same code the crop screen
                // uses, so the picked photo skips cropping and is added directly.
                Intent pickIntent;
                if (EasyImage.canDeviceHandleGallery(CS2_EditActivity.this)) {
                    pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                } else {
                    pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                }
                startActivityForResult(pickIntent, 69);
            }
            // The pick runs on its own screen and no picker panel shows here, so the editor stays
            // in photo mode 0 and the save button saves the added photo.
            mode = 0;
            setControlsEnabled(true);
        });
        ImageView galleryIcon = findViewById(R.id.ivgallery);
        galleryIcon.setOnClickListener(v -> {
            // Closes the picker panel before leaving for the gallery or documents chooser.
            cameraLayout.setVisibility(View.GONE);
            mode = 0;
            setControlsEnabled(true);
            try {
                // Remembered so the action can resume once the permission is granted
                TouchOffsetUtils.pendingAction = 1;
                if (ContextCompat.checkSelfPermission(CS2_EditActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    requestPermissionWithRationale("android.permission.WRITE_EXTERNAL_STORAGE",
                            getString(R.string.permission_write_storage_rationale), 102);
                } else if (EasyImage.canDeviceHandleGallery(CS2_EditActivity.this)) {
                    EasyImage.openGallery(CS2_EditActivity.this, 0);
                } else {
                    EasyImage.openDocuments(CS2_EditActivity.this, 0);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        });
        ImageView cameraIcon = findViewById(R.id.ivcamera);
        cameraIcon.setOnClickListener(v -> {
            cameraLayout.setVisibility(View.GONE);
            mode = 0;
            setControlsEnabled(true);
            try {
                // 2 marks a camera launch to resume after a permission grant.
                TouchOffsetUtils.pendingAction = 2;
                if (ContextCompat.checkSelfPermission(CS2_EditActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    requestPermissionWithRationale("android.permission.WRITE_EXTERNAL_STORAGE",
                            getString(R.string.permission_write_storage_rationale), 102);
                } else {
                    // The EasyImage result comes back through onActivityResult, which sends the
                    // image to the crop screen before it becomes a layer.
                    EasyImage.openCamera(CS2_EditActivity.this, 0);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        });
        textLayout = findViewById(R.id.rltext);
        textRecycler = findViewById(R.id.rvtext);
        autofitText = findViewById(R.id.afltext);
        editText = findViewById(R.id.edtext);
        ImageView editTextIcon = findViewById(R.id.ivchangetext);
        editTextIcon.setOnClickListener(v -> {
            textRecycler.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, 1);
        });
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
        editText.setTypeface(mTypeface);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors every edit into the preview, which is the view the save paths render
                // into a bitmap.
                autofitText.setText(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ImageView changeFontIcon = findViewById(R.id.ivchangefont);
        // Swaps the input for a four-column vertical grid of fonts and hides the keyboard; the
        // grid's clicks go to an EditActivityCallback bound to this screen.
        changeFontIcon.setOnClickListener(v -> {
            textRecycler.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            hideKeyboard();
            textRecycler.setLayoutManager(new GridLayoutManager(this, 4, 1, false));
            try {
                fontNames = getAssets().list("fonts");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fontNames != null) {
                for (int i = 0; i < fontNames.length; i++) {
                    // Prefixed so each entry is an asset path that Typeface.createFromAsset can
                    // open.
                    fontNames[i] = "fonts/" + fontNames[i];
                }
                FontAdapter fontAdapter = new FontAdapter(fontNames, this);
                textRecycler.setAdapter(fontAdapter);
                fontAdapter.listener = new EditActivityCallback(this);
            }
        });
        ImageView changeColorIcon = findViewById(R.id.ivchangecolor);
        // Swaps the input for a six-column grid of the shared palette; a pick recolors the preview
        // at once and is stored in textColor for the layer written on save.
        changeColorIcon.setOnClickListener(v -> {
            textRecycler.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            hideKeyboard();
            textRecycler.setLayoutManager(new GridLayoutManager(this, 6, 1, false));
            ColorAdapter colorAdapter = new ColorAdapter(colorValues, this);
            textRecycler.setAdapter(colorAdapter);
            colorAdapter.listener = new ColorAdapter.ColorGridListener() {
                @Override
                public void onColorSelected(String color) {
                    autofitText.setTextColor(Color.parseColor(color));
                    textColor = color;
                }
            };
        });
        circleView = findViewById(R.id.ivcircle);
        // Toggles the circle value between 0 and 1, turning the preview's white shadow off or on;
        // the value is read back through the tag when a text layer is written.
        circleView.setOnClickListener(v -> {
            if (circleView.getTag().equals(0)) {
                circleView.setImageResource(R.drawable.round_img);
                circleView.setTag(1);
                autofitText.setShadowLayer(1.6f, 4.0f, 4.0f, -1);
            } else if (circleView.getTag().equals(1)) {
                circleView.setTag(0);
                circleView.setImageResource(R.drawable.round_img);
                autofitText.setShadowLayer(0, 0, 0, -1);
            }
        });
        // These defaults must be set before addTextLayer below, which copies them onto the first
        // layer; the circle tag in particular is cast to Integer there and must already hold 0.
        fontPath = "fonts/font1.ttf";
        text = "Name Art";
        circleView.setTag(0);
        // Render the default caption into a bitmap for the first text layer
        String previewText = text;
        // Draws the default caption in white at text size 200 into a bitmap sized to the text.
        // baseline is the ascent's magnitude, since ascent is negative; the height adds the
        // descent, and + 0.5f rounds both sizes. For example, an ascent of -180 and a descent of
        // 50 give a 230-pixel-tall bitmap with the text drawn at y = 180.
        Typeface previewTypeface = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
        Paint paint = new Paint(1);
        paint.setTextSize(200.0f);
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(previewTypeface);
        float baseline = -paint.ascent();
        Bitmap previewBitmap = Bitmap.createBitmap((int) (paint.measureText(previewText) + 0.5f),
                (int) (paint.descent() + baseline + 0.5f), Bitmap.Config.ARGB_8888);
        new Canvas(previewBitmap).drawText(previewText, 0.0f, baseline, paint);
        textBitmap = previewBitmap;
        addTextLayer(previewBitmap);
        // Raises the frame overlay above the first text layer, which was just added on top of it.
        photoFrameView.bringToFront();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The crop item repeats the save button: in photo mode it saves, in text mode it turns the
        // preview into a layer; home in text mode drops the editing flags without applying
        // anything.
        if (mode == 0) {
            if (item.getItemId() == R.id.menu_crop) {
                saveImage();
            } else {
                item.getItemId();
            }
        } else if (mode == 1) {
            if (item.getItemId() == R.id.menu_crop) {
                text = autofitText.getText().toString();
                if (!text.equals("")) {
                    autofitText.setDrawingCacheEnabled(true);
                    autofitText.setDrawingCacheQuality(1048576);
                    Bitmap bitmap = Bitmap.createBitmap(autofitText.getDrawingCache());
                    autofitText.setDrawingCacheEnabled(false);
                    boolean found = false;
                    for (int i = 0; i < photoLayout.getChildCount(); i++) {
                        boolean isEditing;
                        try {
                            isEditing = photoLayout.getChildAt(i) instanceof StickerLayerView &&
                                    ((StickerLayerView) photoLayout.getChildAt(i)).editing;
                        } catch (Exception e) {
                            e.getMessage();
                            isEditing = false;
                            i++;
                        }
                        if (isEditing) {
                            try {
                                ((StickerLayerView) photoLayout.getChildAt(i)).setEdit(false);
                                ((StickerLayerView) photoLayout.getChildAt(i)).setText(text);
                                ((StickerLayerView) photoLayout.getChildAt(i)).setColor(textColor);
                                ((StickerLayerView) photoLayout.getChildAt(i)).setFont(fontPath);
                                ((StickerLayerView) photoLayout.getChildAt(i)).setCircle((Integer) circleView.getTag());
                                ((StickerLayerView) photoLayout.getChildAt(i)).setBitmap(bitmap, false);
                                found = true;
                                break;
                            } catch (Exception e) {
                            }
                        }
                    }
                    if (!found) {
                        addTextLayer(bitmap);
                    }
                }
            } else if (item.getItemId() == android.R.id.home) {
                clearEditStates();
            }
            // Any item in text mode closes the panel and returns to photo mode; in picker mode the
            // panel simply closes.
            textLayout.setVisibility(View.GONE);
            mode = 0;
            setControlsEnabled(true);
            hideKeyboard();
        } else if (mode == 2) {
            cameraLayout.setVisibility(View.GONE);
            mode = 0;
            setControlsEnabled(true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Decodes the full asset for a thumbnail path against a 1440 by 1440 bound and shows it as the
     * base image; a path without thumb_ is used as is.
     */
    public final void loadBackground(String bgPath) {
        photoView.setImageBitmap(BitmapUtils.decodeAsset(this,
                new int[]{1440, 1440},
                bgPath.replace("thumb_", "")));
    }

    /**
     * Adds a photo from the gallery or the crop screen as a layer, scaled like stickers so its
     * longer side is photoSize / 2. With photoSize 1080, a 1440 by 1080 photo becomes 540 by 405
     * (1080 * 540 / 1440). It is tagged "isimage", while asset layers keep their path and text
     * layers are tagged "text".
     */
    public final void addImageLayer(Bitmap bitmap) {
        StickerLayerView stickerView = new StickerLayerView(this, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        photoLayout.addView(stickerView, params);
        Bitmap finalBitmap;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            int targetWidth = photoSize / 2;
            int scaledHeight = bitmap.getHeight() * targetWidth / bitmap.getWidth();
            finalBitmap = BitmapUtils.resize(bitmap, targetWidth, scaledHeight);
        } else {
            int targetHeight = photoSize / 2;
            int scaledWidth = bitmap.getWidth() * targetHeight / bitmap.getHeight();
            finalBitmap = BitmapUtils.resize(bitmap, scaledWidth, targetHeight);
        }
        stickerView.setEffect(true);
        stickerView.setBitmap(finalBitmap, true);
        stickerView.setTag("isimage");
    }

    /**
     * Registers an already written JPEG with the media store by its file path; SaveImageTask calls
     * it only below API 29.
     */
    public final void insertImageToGallery(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Adds a text layer and stores the current text, color, font and circle value on it, so its
     * edit handle can later restore them into the panel through applyTextStyle. The tag "text"
     * keeps it from being raised in the stack when focused.
     */
    public final void addTextLayer(Bitmap bitmap) {
        StickerLayerView stickerView = new StickerLayerView(this, true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        photoLayout.addView(stickerView, params);
        stickerView.setBitmap(bitmap, true);
        stickerView.setTag("text");
        stickerView.setColor(textColor);
        stickerView.setFont(fontPath);
        stickerView.setText(text);
        stickerView.setCircle((Integer) circleView.getTag());
    }

    /**
     * Saving writes to storage, so the write permission is checked first; 3 is recorded so that a
     * later grant resumes the save through onRequestPermissionsResult.
     */
    public final void saveImage() {
        try {
            TouchOffsetUtils.pendingAction = 3;
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                requestPermissionWithRationale("android.permission.WRITE_EXTERNAL_STORAGE",
                        getString(R.string.permission_write_storage_rationale), 102);
            } else {
                new SaveImageTask().execute(new Void[0]);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Toggles clickability of every category icon and of the photo area; the shown callers all
     * pass true when returning to photo mode.
     */
    public final void setControlsEnabled(boolean enabled) {
        backgroundIcon.setClickable(enabled);
        patternIcon.setClickable(enabled);
        effectIcon.setClickable(enabled);
        stickerIcon.setClickable(enabled);
        textIcon.setClickable(enabled);
        captionIcon.setClickable(enabled);
        addPhotoIcon.setClickable(enabled);
        sparkleIcon.setClickable(enabled);
        frameIcon.setClickable(enabled);
        photoLayout.setClickable(enabled);
    }

    /**
     * Hides the keyboard using whichever view holds focus; with no focused view it does nothing.
     */
    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Lists the backgrounds folder, keeps names containing thumb_, prefixes them with the folder
     * and installs a fresh adapter with its listener.
     */
    public final void loadBackgrounds() {
        try {
            assetNames = getAssets().list("backgrounds");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (assetNames != null) {
            ArrayList<String> filesList = new ArrayList<>();
            for (String s : assetNames) {
                if (s.contains("thumb_")) {
                    filesList.add("backgrounds/" + s);
                }
            }
            assetNames = filesList.toArray(new String[filesList.size()]);
            assetAdapter = new AssetGalleryAdapter(assetNames, this);
            selectRecycler.setAdapter(assetAdapter);
            setAssetListener();
        }
    }

    /**
     * Fills the text panel from a layer's stored values. An empty argument leaves the matching
     * current value unchanged; font must be an asset path.
     */
    public final void applyTextStyle(String color, String font, String text) {
        if (!text.equals("")) {
            autofitText.setText(text);
            editText.setText(text);
            this.text = text;
        }
        if (!color.equals("")) {
            // Color.parseColor throws on a malformed value; the colors stored on layers in the
            // shown code come from colorValues or textColor.
            autofitText.setTextColor(Color.parseColor(color));
            textColor = color;
        }
        if (!font.equals("")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), font);
            autofitText.setTypeface(typeface);
            fontPath = font;
        }
    }

    /**
     * Clears the editing flag on every layer, so no layer is picked up by the next text-panel
     * save.
     */
    public final void clearEditStates() {
        for (int i = 0; i < photoLayout.getChildCount(); i++) {
            try {
                if (photoLayout.getChildAt(i) instanceof StickerLayerView) {
                    ((StickerLayerView) photoLayout.getChildAt(i)).setEdit(false);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Unfocuses every layer; handles work only on focused layers, so they stay inactive until a
     * layer is touched again.
     */
    public final void clearFocusStates() {
        for (int i = 0; i < photoLayout.getChildCount(); i++) {
            try {
                if (photoLayout.getChildAt(i) instanceof StickerLayerView) {
                    photoLayout.getChildAt(i).setFocusable(false);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    @SuppressLint("PrivateResource")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Tints the loader and crop icons with widgetColor; mutate keeps the tint from reaching
        // other users of the same drawable.
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);
        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        // The loader icon is cast to Animatable and started, so the menu resource must give it an
        // animated drawable.
        Drawable iconToBeChanged = menuItemLoader.getIcon();
        if (iconToBeChanged != null) {
            try {
                iconToBeChanged.mutate();
                iconToBeChanged.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
                menuItemLoader.setIcon(iconToBeChanged);
            } catch (IllegalStateException e) {
                e.getMessage();
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }
        MenuItem menuItemCrop = menu.findItem(R.id.menu_crop);
        Drawable iconToBeChanged2 = menuItemCrop.getIcon();
        if (iconToBeChanged2 == null) {
            // Returning true shows the menu even when the crop item has no icon.
            return true;
        }
        iconToBeChanged2.mutate();
        iconToBeChanged2.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
        menuItemCrop.setIcon(iconToBeChanged2);
        return true;
    }

    @Override
    public void onBackPressed() {
        editTextMode = false;
        // Leaving goes through an interstitial; the activity finishes only in the listener's
        // callback.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this,
                new ActionListener() {
                    @Override
                    public void onAction() {
                        CS2_EditActivity.this.finish();
                    }
                }, "", AdManager.innerClickCount);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. In photo mode it finishes at once, without the interstitial
        // that onBackPressed shows; in text or picker mode it closes the panel and returns false,
        // so the key is reported as unhandled.
        if (keyCode == 4) {
            if (mode == 0) {
                finish();
                return true;
            } else if (mode == 1) {
                clearEditStates();
                mode = 0;
                titleView.setText("Edit Photo");
                saveButton.setImageResource(R.drawable.ic_save);
                textLayout.setVisibility(View.GONE);
                setControlsEnabled(true);
                return false;
            } else if (mode == 2) {
                mode = 0;
                cameraLayout.setVisibility(View.GONE);
                setControlsEnabled(true);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // ready selects which of the two items appears: the loader during a save, the crop item
        // otherwise.
        menu.findItem(R.id.menu_crop).setVisible(!ready);
        menu.findItem(R.id.menu_loader).setVisible(ready);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 102) {
            // 0 is PERMISSION_GRANTED; the action recorded in pendingAction before the request is
            // resumed. A dismissed request delivers no results and resumes nothing.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // 1 resumes the gallery or documents chooser, 2 the camera and 3 the save,
                // matching the values set before each request.
                if (TouchOffsetUtils.pendingAction == 1) {
                    if (EasyImage.canDeviceHandleGallery(CS2_EditActivity.this)) {
                        EasyImage.openGallery(CS2_EditActivity.this, 0);
                    } else {
                        EasyImage.openDocuments(CS2_EditActivity.this, 0);
                    }
                } else if (TouchOffsetUtils.pendingAction == 2) {
                    EasyImage.openCamera(CS2_EditActivity.this, 0);
                } else if (TouchOffsetUtils.pendingAction == 3) {
                    new SaveImageTask().execute(new Void[0]);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Writes the composed photo area to a JPEG file and opens the save screen
    public class SaveImageTask extends AsyncTask {
        public SaveImageTask() {
        }

        @Override
        public void onPreExecute() {
            // Set so onPrepareOptionsMenu shows the loader; onPostExecute clears it again.
            ready = true;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Nothing runs off the main thread; the capture and the file write all happen in
            // onPostExecute, on the main thread where the views are read.
            return "";
        }

        @Override
        public void onPostExecute(Object result) {
            // The drawing cache of photoLayout holds the composed square: background, frame and
            // all layers as they appear on screen.
            CS2_EditActivity.this.photoLayout.setDrawingCacheEnabled(true);
            CS2_EditActivity.this.photoLayout.setDrawingCacheQuality(1048576);
            Bitmap drawingCache = CS2_EditActivity.this.photoLayout.getDrawingCache();
            // The file name is the day stamp in yyyyMMdd followed by the current milliseconds and
            // .jpg.
            String format = new SimpleDateFormat("yyyyMMdd").format(new Date());
            String timeInMillis = String.valueOf(System.currentTimeMillis());
            String fileName = format + timeInMillis + ".jpg";
            String externalStorageState = Environment.getExternalStorageState();
            int sdkInt = Build.VERSION.SDK_INT;
            boolean mounted = "mounted".equals(externalStorageState);
            String folderPath;
            // From API 29 the folder sits in the app's external files directory, or in internal
            // storage when external storage is not mounted; earlier versions use a subfolder of
            // the shared Pictures directory.
            if (sdkInt >= 29) {
                if (mounted) {
                    folderPath = CS2_EditActivity.this.getExternalFilesDir(null).getAbsolutePath()
                            + File.separator + "GlitterNameArt";
                } else {
                    folderPath = CS2_EditActivity.this.getFilesDir() + File.separator + "GlitterNameArt";
                }
            } else if (mounted) {
                try {
                    folderPath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator
                            + "Pictures" + File.separator + "GlitterNameArt";
                } catch (Exception e) {
                    folderPath = Environment.getExternalStorageDirectory() + File.separator + "GlitterNameArt";
                }
            } else {
                folderPath = CS2_EditActivity.this.getFilesDir() + File.separator + "GlitterNameArt";
            }
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Stays empty unless the whole write succeeds, so any failure below ends in the error
            // toast.
            String savedFilePath = "";
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG quality setting.
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                File imageFile = new File(folder.getAbsolutePath() + File.separator + fileName);
                imageFile.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                try {
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                savedFilePath = folder.getAbsolutePath() + File.separator + fileName;
                // Only below Android Q is the file registered with the media store by path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        CS2_EditActivity.this.insertImageToGallery(savedFilePath);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                // The cache is released whether or not the write worked.
                CS2_EditActivity.this.photoLayout.setDrawingCacheEnabled(false);
            }
            CS2_EditActivity.this.savedPath = savedFilePath;
            // Switches the menu back to the crop item.
            CS2_EditActivity.this.ready = false;
            if (CS2_EditActivity.this.savedPath.equals("")) {
                Toast.makeText(CS2_EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                // On success the file path travels as the intent data to the save screen, which an
                // EditActivityLauncher starts after the interstitial.
                Intent saveIntent = new Intent().setClass(CS2_EditActivity.this, CS2_SaveActivity.class);
                saveIntent.setData(Uri.parse(CS2_EditActivity.this.savedPath));
                AdManager.getInstance(CS2_EditActivity.this).showInterstitial(R.mipmap.ic_launcher, CS2_EditActivity.this,
                        new EditActivityLauncher(CS2_EditActivity.this, saveIntent),
                        "", AdManager.mainClickCount);
            }
        }
    }
}
