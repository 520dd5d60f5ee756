/*
 * Home screen that opens the app's features: stylish text, direct message, a status viewer, rating
 * the app, and either sharing it or opening a configured link. Most navigation goes through
 * launchWithAd, which starts the target activity only when the interstitial ad callback runs. The
 * status viewer needs a document-tree URI saved under the "WhatsApp_Uri" key. If there is none, a
 * dialog leads to the system folder picker, pointed at the statuses folder. onActivityResult then
 * persists the permission, accepts only the two expected tree URIs, saves the URI and opens the
 * status screen. Sharing writes a banner image to the external cache and sends it with a store
 * link.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.HDScreen_DirectMsg.HDScreen_DirectMessage;
import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity.GetImageStatusActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import util.PrefsHelper;
import util.ViewUtils;
import util.AppLinkLauncher;

import ads.ActionListener;
import ads.AdManager;

public class MainStartActivity extends AppCompatActivity {

    public ImageView startButton;
    public ImageView directWpButton;
    public ImageView statusSaverButton, rateButton, playGameButton, shareButton;
    /**
     * A new PrefsHelper is created each time it is needed rather than once in onCreate.
     */
    public PrefsHelper prefs;
    /**
     * Set by the share button to the content or file URI of the banner written to the cache.
     */
    public Uri sharedImageUri;
    /**
     * Links the folder-picker request made in the status-saver dialog to the result handled in
     * onActivityResult.
     */
    public int pickFolderRequestCode = 101;

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the folder-picker request with RESULT_OK is handled; a cancelled pick does nothing.
        if (requestCode == pickFolderRequestCode && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            try {
                // The read/write grant is persisted so the saved URI still works after the app
                // restarts; if this fails, the error is only printed and the URI check below still
                // runs.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The picked tree is compared as an exact string against two forms: the Android/media
            // location and the older top-level WhatsApp folder. Any other folder gets a toast and
            // nothing is saved, so the dialog will appear again on the next tap.
            if (uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses") || uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses")) {
                prefs = new PrefsHelper(this);
                // commit() writes synchronously, so the URI is stored before the status screen
                // opens.
                prefs.editor.putString("WhatsApp_Uri", uri.toString()).commit();
                launchWithAd(new Intent(MainStartActivity.this, GetImageStatusActivity.class));
            } else {
                Toast.makeText(this, "Ple ase Select Right Folder", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns a URL-encoded (%2F for '/') relative path to the statuses folder, meant to be
     * appended after "primary%3A" in a document URI. It checks for the Android/media layout on
     * external storage first. If that directory exists the result is
     * "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"; otherwise it falls back to
     * "WhatsApp%2FMedia%2F.Statuses".
     */
    public String getWhatsAppStatusPath() {
        String path;
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());

        String separator = File.separator;
        sb.append(separator);
        String mediaFolder = "Android/media/com.whatsapp/WhatsApp";
        sb.append(mediaFolder);
        sb.append(separator);
        sb.append("Media");
        sb.append(separator);
        sb.append(".Statuses");
        File file = new File(sb.toString());
        // Returned path is URL-encoded for use in a document tree URI
        if (file.isDirectory()) {
            path = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else {
            path = "WhatsApp%2FMedia%2F.Statuses";
        }
        return path;
    }

    /**
     * The intent is captured and started only inside onAction, with mainClickCount as the counter
     * argument, unlike the innerClickCount used for back navigation.
     */
    public void launchWithAd(Intent intent) {
        AdManager.getInstance(MainStartActivity.this).showInterstitial(
                R.mipmap.ic_launcher,
                MainStartActivity.this,
                new ActionListener() {
                    @Override
                    public void onAction() {
                        startActivity(intent);
                    }
                },
                "",
                AdManager.mainClickCount
        );
    }

    @Override
    public void onBackPressed() {
        AdManager
                .getInstance(this)
                .showInterstitial(
                        R.mipmap.ic_launcher,
                        this,
                        new ActionListener() {
                            @Override
                            public void onAction() {
                                finish();
                            }
                        },
                        "",
                        AdManager.innerClickCount
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start);
        ImageView moreAppsButton = (ImageView) findViewById(R.id.ic_setting);
        startButton = (ImageView) findViewById(R.id.btn_Letsstart);
        directWpButton = (ImageView) findViewById(R.id.btn_direct_wp);
        statusSaverButton = (ImageView) findViewById(R.id.btn_status_saver);
        rateButton = (ImageView) findViewById(R.id.btn_rate_App);
        playGameButton = (ImageView) findViewById(R.id.btn_playgame);
        shareButton = (ImageView) findViewById(R.id.btn_shareapp);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each feature button below opens its screen through launchWithAd rather than
                // starting it directly.
                launchWithAd(new Intent(MainStartActivity.this, CS2_stylish_text_social.class));
            }
        });

        directWpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchWithAd(new Intent(MainStartActivity.this, HDScreen_DirectMessage.class));
            }
        });


        statusSaverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs = new PrefsHelper(MainStartActivity.this);
                // An empty stored URI means no statuses folder has been granted yet, so the
                // permission dialog is shown instead of the status screen.
                if (prefs.getWhatsAppUri().equalsIgnoreCase("")) {
                    LayoutInflater layoutInflater = LayoutInflater.from(MainStartActivity.this);
                    View dialogView = layoutInflater.inflate(R.layout.sd_dialog_whatsapp_permission, null);
                    final AlertDialog dialog = new AlertDialog.Builder(MainStartActivity.this).create();
                    // A transparent window background lets the custom dialog layout's own shape
                    // show through.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setView(dialogView);
                    View allowButton = dialogView.findViewById(R.id.tvAllow);
                    allowButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The "USER PREFS" file is read again here. If a URI is already stored
                            // under that key, the picker is skipped and the status screen opens.
                            SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", MODE_PRIVATE);
                            if (sharedPreferences.getString("WhatsApp_Uri", "").equalsIgnoreCase("")) {
                                // Ask the user to pick the WhatsApp statuses folder
                                try {
                                    StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                                    String statusPath = getWhatsAppStatusPath();
                                    Intent intent;
                                    String initialUri;
                                    // On Android Q and later, the initial URI comes from the
                                    // primary volume's own picker intent, turned from a root URI
                                    // into a document URI. "%3A" (an encoded ':') and the status
                                    // path are then added. For example, ".../root/primary" becomes
                                    // ".../document/primary%3AAndroid%2Fmedia%2F...".
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        StorageVolume volume = storageManager.getPrimaryStorageVolume();
                                        intent = volume.createOpenDocumentTreeIntent();
                                        Uri rootUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                                        initialUri = rootUri.toString().replace("/root/", "/document/");
                                        initialUri = initialUri + "%3A" + statusPath;
                                    } else {
                                        // Before Q, the document URI for the primary volume is
                                        // built directly from the fixed authority string.
                                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                                        initialUri = "content://com.android.externalstorage.documents/document/primary%3A" + statusPath;
                                    }
                                    // EXTRA_INITIAL_URI only tells the picker where to open; the
                                    // user can still choose another folder, which onActivityResult
                                    // then rejects.
                                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                    intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                                    // The chosen folder comes back to onActivityResult under
                                    // pickFolderRequestCode.
                                    startActivityForResult(intent, pickFolderRequestCode);
                                } catch (Exception e) {
                                    // Any failure while building the intent, such as a missing
                                    // initial-URI extra, is only logged. The dialog is already
                                    // dismissed, so the tap has no visible effect.
                                    e.printStackTrace();
                                }
                            } else {
                                launchWithAd(new Intent(MainStartActivity.this, GetImageStatusActivity.class));
                            }
                        }
                    });
                    dialog.show();
                } else {
                    launchWithAd(new Intent(MainStartActivity.this, GetImageStatusActivity.class));
                }
            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = MainStartActivity.this;
                // The market: scheme needs an installed store app. Without one,
                // ActivityNotFoundException is caught and a toast is shown.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Exactly one of share and play-game is visible, depending on whether AdManager.qurekaButton is
        // the string "1".
        if (AdManager.qurekaButton.equals("1")) {
            shareButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            playGameButton.setVisibility(View.GONE);
        }

        playGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link held in AdManager.qurekalink through AppLinkLauncher; no
                // interstitial is shown on this path.
                AppLinkLauncher.open(MainStartActivity.this, AdManager.qurekalink);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainStartActivity activity = MainStartActivity.this;
                // The banner is decoded and written as a full-quality PNG to image.png in the
                // external cache, replacing the previous copy on each share. A write failure is
                // rethrown as a RuntimeException.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.banner);
                File bannerFile = new File(activity.getExternalCacheDir()+ "/" + "image.png");
                try {
                    FileOutputStream out = new FileOutputStream(bannerFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The store link goes in EXTRA_TEXT next to the image, so receivers that take text
                // get both.
                Intent sharingIntent = ViewUtils.createIntent(Intent.ACTION_SEND, "image/*");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // From M onward the file is exposed through FileProvider under the authority
                // "<package>.provider", which must match a provider declared for the app; older
                // versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.sharedImageUri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".provider", bannerFile);
                } else {
                    activity.sharedImageUri = Uri.fromFile(bannerFile);
                }
                sharingIntent.putExtra(Intent.EXTRA_STREAM, activity.sharedImageUri);
                // A chooser is always shown, so the user picks the target app each time.
                startActivity(Intent.createChooser(sharingIntent, "Share Image using"));

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same native-ad reload as on other screens, here with "CFCDCD" as the background colour.
        AdManager.getInstance(this).loadNativeAd(
                (ViewGroup) findViewById(R.id.native_container),
                "CFCDCD",
                "1",
                AdManager.nativeAdIds[1],
                ""
        );
    }
}
