/*
 * Lists the saved images in a single-column RecyclerView and lets the user delete, share or set
 * each one as wallpaper. On API 29 and above it reads the files in an app-specific folder; on
 * older versions it queries MediaStore for paths inside a named folder, newest first. The paths go
 * into the static creationPaths, which CreationAdapter and the popup menu handlers both index by
 * position. The menu handlers reach this activity through CreationAdapter.listener, and the delete
 * and wallpaper choices wait for a confirming dialog whose listener receives the position.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import android.view.Gravity;

import app.listeners.DeleteItemListener;
import app.listeners.WallpaperConfirmListener;
import app.listeners.CancelDialogListener;
import app.listeners.DismissDialogListener;

import app.editor.CreationAdapter;

import callback.ItemActionListener;

import ads.AdManager;
import ads.ActionListener;

public class CS2_MyCreationActivity extends AppCompatActivity implements CreationAdapter.CreationListener {
    public ImageView backButton;

    /**
     * Static, so the list outlives any single instance; onCreate replaces it on each creation.
     */
    public static ArrayList<String> creationPaths = new ArrayList<>();
    public CreationAdapter adapter;
    public TextView createNewButton;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;

    @SuppressLint({"ResourceType"})
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_my_creation);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.GONE);
        // Replaces the VM policy with one that detects nothing, so the file URI that the share
        // action puts in its intent is not flagged by the file-URI exposure check.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This icon finishes directly, skipping the interstitial that onBackPressed shows.
                finish();
            }
        });
        this.emptyView = (LinearLayout) findViewById(R.id.noimage);
        this.createNewButton = (TextView) findViewById(R.id.txtcreatenew);
        this.createNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // creationPaths is static and shared with the menu handlers. It is replaced by imagePaths
        // before the adapter is built, so the adapter and the handlers see the same list and
        // positions.
        creationPaths.clear();
        ArrayList<String> imagePaths = new ArrayList<>();
        int sdkVersion = Build.VERSION.SDK_INT;
        try {
            Uri imagesUri;
            if (sdkVersion >= 29) {
                // If the folder is missing, listFiles returns null, the loop throws, and the outer
                // catch leaves imagePaths empty, which shows the empty view.
                File folder = new File(getExternalFilesDir(null).getAbsolutePath() + File.separator + "GlitterNameArt1");

                File[] filesInDir = folder.listFiles();
                for (File file : filesInDir) {
                    try {
                        // Keeps only regular files; subfolders are skipped.
                        if (file.isFile()) {
                            imagePaths.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reverses the order that listFiles returned; listFiles itself promises no
                // particular order.
                Collections.reverse(imagePaths);
            } else {
                imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The LIKE pattern matches any path that contains the /GlitterNameArt/ segment,
                // and date_added DESC puts the newest image first.
                Cursor cursor = getContentResolver().query(imagesUri, new String[]{"_data", "bucket_display_name"},
                        "_data like ? ", new String[]{"%/GlitterNameArt/%"},
                        "date_added DESC");
                // getColumnIndexOrThrow throws if _data is missing, and the outer catch then keeps
                // any paths already read.
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                while (cursor.moveToNext()) {
                    imagePaths.add(cursor.getString(columnIndex));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned before the adapter is built, so the adapter and the menu handlers index the
        // same list.
        creationPaths = imagePaths;
        if (creationPaths.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_mycreation);
        this.recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.adapter = new CreationAdapter(this, this, creationPaths, new ItemActionListener() {
            @Override
            @SuppressLint({"RestrictedApi"})
            public void onItemAction(ItemActionListener listener, final int position, View view, Context context) {
                // Builds the popup from the menu resource with the themed context, anchors it on
                // the tapped item view, aligns it to the right and forces the icons to show.
                MenuBuilder menuBuilder = new MenuBuilder(CS2_MyCreationActivity.this);
                MenuInflater inflater = new MenuInflater(CS2_MyCreationActivity.this);
                ContextThemeWrapper popupThemeContext = new ContextThemeWrapper(context, R.style.popupMenuStyle);
                inflater.inflate(R.menu.cs2_popup_name_meaning, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(popupThemeContext, menuBuilder, view);
                optionsMenu.setGravity(Gravity.RIGHT);
                optionsMenu.setForceShowIcon(true);
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.delete:
                                // Each handler casts the static CreationAdapter.listener to this
                                // activity rather than using the enclosing instance.
                                CS2_MyCreationActivity creationActivity1 = (CS2_MyCreationActivity) CreationAdapter.listener;
                                AlertDialog.Builder builder = new AlertDialog.Builder(creationActivity1);
                                builder.setMessage("Are you sure you want delete this?");
                                // The position captured when the menu was built is passed to the
                                // confirm listener, so the delete applies to the item that was
                                // tapped.
                                builder.setPositiveButton("YES", new DeleteItemListener(creationActivity1, position));
                                builder.setNegativeButton("NO", new DismissDialogListener(creationActivity1));
                                builder.show();
                                break;
                            case R.id.share:
                                CS2_MyCreationActivity creationActivity2 = (CS2_MyCreationActivity) CreationAdapter.listener;
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("image/*");
                                StringBuilder sb = new StringBuilder();
                                sb.append(creationActivity2.getResources().getString(R.string.app_name));
                                sb.append(" Create By : https://play.google.com/store/apps/details?id=");
                                sb.append(creationActivity2.getPackageName());
                                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                                // Looks up the file path in the static creationPaths by the same
                                // position and shares it as a file URI, along with the app name
                                // and package name as text.
                                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(CS2_MyCreationActivity.creationPaths.get(position))));
                                creationActivity2.startActivity(Intent.createChooser(intent, "Share Image using"));
                                break;
                            case R.id.wallpaper:
                                CS2_MyCreationActivity creationActivity = (CS2_MyCreationActivity) CreationAdapter.listener;
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(creationActivity);
                                builder2.setMessage("Are you sure you want set this image as wallpaper?");
                                builder2.setPositiveButton("YES", new WallpaperConfirmListener(creationActivity, position));
                                builder2.setNegativeButton("NO", new CancelDialogListener(creationActivity));
                                builder2.show();
                                break;
                        }
                        // Returns false for every item, including the handled ones.
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });
                optionsMenu.show();
            }
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    @SuppressLint({"MissingPermission"})
    public final void setWallpaper(String path) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            wallpaperManager.setBitmap(BitmapFactory.decodeFile(path, options));
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen only after AdManager calls onAction.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_MyCreationActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the native ad on every resume.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", AdManager.nativeAdIds[1], "");
    }
}
