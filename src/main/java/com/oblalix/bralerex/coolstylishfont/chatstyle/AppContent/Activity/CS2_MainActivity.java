/*
 * Runs the home screen, where two image buttons open the edit and creation screens through
 * AdManager.showInterstitial, and back does the same before closing. When permission request 102
 * is granted, TouchOffsetUtils.pendingAction picks gallery, documents or camera through EasyImage.
 * A picked image goes to UCropActivity with request code 69, and the cropped result is opened in
 * CS2_EditNameActivity as intent data. onDestroy clears EasyImage preference keys, and each
 * onResume reloads the native ad.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;
import java.util.List;

import com.yalantis.ucrop.UCropActivity;

import pl.aprilapps.easyimage.EasyImage;

import app.listeners.MainActivityLauncher;

import ads.AdManager;
import ads.ActionListener;

import stickers.TouchOffsetUtils;

public class CS2_MainActivity extends CS2_BaseActivity {
    public ImageView backButton;

    /**
     * Wraps the intent in a MainActivityLauncher and passes it to showInterstitial as the
     * callback, so AdManager decides when the launch happens; this path passes mainClickCount,
     * while back presses pass innerClickCount.
     */
    public static void openActivityWithAd(final CS2_MainActivity activity, final Intent intent) {
        AdManager.getInstance(activity).showInterstitial(R.mipmap.ic_launcher, activity, new MainActivityLauncher(activity, intent), "", AdManager.mainClickCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are routed. The crop result (69) is handled first and returns, so
        // EasyImage never sees it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 69) {
                // Reads the output URI under the same key used below to name the cache file as the
                // crop target; a null URI returns without opening the editor.
                Uri uri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (uri != null) {
                    Intent editIntent = new Intent(this, CS2_EditNameActivity.class);
                    editIntent.setData(uri);
                    startActivity(editIntent);
                    return;
                }
                return;
            }
            // Any other successful result goes to EasyImage, which calls back one of the three
            // methods below.
            EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
                @Override
                public void onImagesPicked(List<File> list, EasyImage.ImageSource pickerSource, int type) {
                    CS2_MainActivity activity = CS2_MainActivity.this;
                    // Only the first picked file is cropped; any further files in the list are
                    // ignored.
                    Uri fromFile = Uri.fromFile(list.get(0));
                    // Every crop writes to the same cache file name, so each new crop replaces the
                    // previous output.
                    File file = new File(activity.getCacheDir(), "CropImage.jpg");
                    Intent intent = new Intent();
                    float aspectRatio = (float) 0;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", fromFile);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile(file));
                    bundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatio);
                    bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatio);
                    // Limits the cropped output to 1440 pixels on each side.
                    bundle.putInt("com.yalantis.ucrop.MaxSizeX", 1440);
                    bundle.putInt("com.yalantis.ucrop.MaxSizeY", 1440);
                    Bundle compressionOptions = new Bundle();
                    compressionOptions.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
                    // The compression option is merged into the main bundle so a single extras
                    // bundle carries every crop setting.
                    bundle.putAll(compressionOptions);
                    intent.setClass(activity, UCropActivity.class);
                    intent.putExtras(bundle);
                    // Request code 69 brings the crop result back to the first branch of this
                    // method.
                    activity.startActivityForResult(intent, 69);
                }

                @Override
                public void onCanceled(EasyImage.ImageSource pickerSource, int type) {
                    // Only camera picks delete the file returned by lastlyTakenButCanceledPhoto; other sources leave
                    // their files in place.
                    if (pickerSource == EasyImage.ImageSource.CAMERA) {
                        File cameraFile = EasyImage.lastlyTakenButCanceledPhoto(CS2_MainActivity.this);
                        if (cameraFile != null) {
                            cameraFile.delete();
                        }
                    }
                }

                @Override
                public void onImagePickerError(Exception exc, EasyImage.ImageSource pickerSource, int type) {
                    // Picker errors are only printed, and the user stays on this screen.
                    exc.printStackTrace();
                }
            });
        }
        if (resultCode == 96) {
            ((Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error")).getMessage();
        }
    }

    @Override
    public void onDestroy() {
        // Removes four EasyImage preference keys when the screen is destroyed, so the values
        // stored under them do not outlast this activity.
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("pl.aprilapps.folder_name").remove("pl.aprilapps.easyimage.allow_multiple").remove("pl.aprilapps.easyimage.copy_taken_photos").remove("pl.aprilapps.easyimage.copy_picked_images").apply();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish runs only inside the ActionListener callback, so the screen closes only when
        // AdManager calls onAction.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_MainActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the full-screen flag before setContentView, so the layout is drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_main);
        backButton = (ImageView) findViewById(R.id.b5);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.GONE);
        AdManager.getInstance(this).showAnimationBanners(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3));
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back icon reuses onBackPressed, so it goes through the same
                // interstitial.
                CS2_MainActivity.this.onBackPressed();
            }
        });
        ((ImageView) findViewById(R.id.ivgallery)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery icon opens CS2_EditActivity rather than calling the picker directly.
                CS2_MainActivity.openActivityWithAd(CS2_MainActivity.this,
                        new Intent(CS2_MainActivity.this, CS2_EditActivity.class));
            }
        });
        ((ImageView) findViewById(R.id.ivmycreation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception while building or launching the creation screen is printed and
                    // the tap is ignored.
                    CS2_MainActivity.openActivityWithAd(CS2_MainActivity.this, new Intent().setClass(CS2_MainActivity.this, CS2_CreationActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 102 is handled here, and 0 means granted. A denial, or an interrupted
        // request with no result, does nothing.
        if (requestCode != 102) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == 0) {
            // pendingAction 1 or 2 chooses the picker call. Any other value does nothing.
            int pendingAction = TouchOffsetUtils.pendingAction;
            if (pendingAction == 1) {
                if (EasyImage.canDeviceHandleGallery(this)) {
                    EasyImage.openGallery(this, 0);
                } else {
                    EasyImage.openDocuments(this, 0);
                }
            } else if (pendingAction == 2) {
                EasyImage.openCamera(this, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the native ad on every resume into native_container, using the same arguments as
        // the other screens.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", AdManager.nativeAdIds[1], "");
    }
}
