/*
 * Lists saved images from a GlitterNameArt folder in a single-column RecyclerView, with delete,
 * share and set-as-wallpaper in a popup menu on each item. From API 29 it reads the files in that
 * folder under the app's external files directory. On earlier versions it asks MediaStore for
 * images whose path contains that folder, newest first. If no path is found, the ivnophoto
 * placeholder is shown and no list is built. Delete and wallpaper each go through a YES/NO dialog
 * whose listener is given the item position, and setWallpaper decodes a path and applies it.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import callback.ItemActionListener;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import app.listeners.CancelDialogListener;
import app.listeners.DeleteItemListener;
import app.listeners.DismissDialogListener;
import app.listeners.WallpaperConfirmListener;

import app.editor.CreationListAdapter;

import ads.ActionListener;
import ads.AdManager;

/**
 * Extends CS2_BaseActivity, so any rationale dialog it shows is dismissed on stop. It also passes
 * itself to CreationListAdapter as the CreationCallback.
 */
public class CS2_CreationActivity extends CS2_BaseActivity implements CreationListAdapter.CreationCallback {
   /**
    * Absolute image paths in display order. The share handler indexes this list by the adapter
    * position, and the delete and wallpaper listeners are given that same position.
    */
   public ArrayList<String> imagePaths;
   public ImageView emptyView;
   public ImageView backButton;
   public RecyclerView recyclerView;
   public CreationListAdapter creationAdapter;
   public String title;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(R.layout.cs2_activity_creation);
      AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout)this.findViewById(R.id.rl_anim_header), View.INVISIBLE);
      Intent intent = this.getIntent();
      intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.white));
      intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.black));
      String toolbarTitle = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
      // Falls back to the mycreation string when the extra is missing or empty.
      this.title = !TextUtils.isEmpty(toolbarTitle) ? toolbarTitle : this.getResources().getString(R.string.mycreation);
      this.backButton = (ImageView)this.findViewById(R.id.b4);
      this.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            CS2_CreationActivity.this.onBackPressed();
         }
      });
      ArrayList<String> mediaImages = new ArrayList<>();
      int sdkVersion = Build.VERSION.SDK_INT;

      try {
         // API 29 is Android 10. From there the folder under getExternalFilesDir(null) is listed
         // directly; below it the MediaStore _data column is queried.
         if (sdkVersion >= 29) {
            // listFiles returns null when the folder is missing or cannot be read. The loop then
            // throws, the outer catch prints the error, and the list stays empty.
            File[] files = (new File(this.getExternalFilesDir(null).getAbsolutePath() + File.separator + "GlitterNameArt")).listFiles();

            for (File file : files) {
               try {
                  if (file.isFile()) {
                     mediaImages.add(file.getAbsolutePath());
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // This reverses whatever order listFiles returned, while the query branch is sorted by
            // date_added, newest first.
            Collections.reverse(mediaImages);
         } else {
            // The LIKE pattern matches any image path that has a /GlitterNameArt/ segment,
            // whatever its parent folders.
            Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, "_data like ? ", new String[]{"%/GlitterNameArt/%"}, "date_added DESC");
            int columnIndex = cursor.getColumnIndexOrThrow("_data");

            while(cursor.moveToNext()) {
               String absolutePathOfImage = cursor.getString(columnIndex);
               mediaImages.add(absolutePathOfImage);
            }
            cursor.close();
         }
      } catch (Exception e) {
         // A failure in either branch is printed and keeps whatever paths were collected before
         // it.
         e.printStackTrace();
      }

      this.imagePaths = mediaImages;
      this.emptyView = (ImageView)this.findViewById(R.id.ivnophoto);
      // With no images, recyclerView and creationAdapter stay null.
      if (this.imagePaths.isEmpty()) {
         this.emptyView.setVisibility(View.VISIBLE);
      } else {
         this.emptyView.setVisibility(View.GONE);
         this.recyclerView = (RecyclerView)this.findViewById(R.id.rv_mycreation1);
         // A GridLayoutManager with a span count of 1 lays out the items as a single column.
         this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
         this.creationAdapter = new CreationListAdapter(this, this, this.imagePaths, new ItemActionListener() {

            @Override
            @SuppressLint("RestrictedApi")
            public void onItemAction(ItemActionListener listener, int position, View anchor, Context context) {
               MenuBuilder menu = new MenuBuilder(CS2_CreationActivity.this);
               MenuInflater menuInflater = new MenuInflater(CS2_CreationActivity.this);
               ContextThemeWrapper popupThemeContext = new ContextThemeWrapper(context, R.style.popupMenuStyle);
               menuInflater.inflate(R.menu.cs2_popup_name_meaning, menu);
               MenuPopupHelper menuPopupHelper = new MenuPopupHelper(popupThemeContext, menu, anchor);
               menuPopupHelper.setGravity(Gravity.RIGHT);
               menuPopupHelper.setForceShowIcon(true);
               menu.setCallback(new MenuBuilder.Callback() {
                  @Override
                  public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
                     int itemId = item.getItemId();
                     // The position is captured from this call, so the dialog acts on the item
                     // that was tapped when the menu opened.
                     if (itemId == R.id.delete) {
                        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(CS2_CreationActivity.this);
                        confirmDialog.setMessage("Are you sure you want delete this?");
                        confirmDialog.setPositiveButton("YES", new DeleteItemListener(CS2_CreationActivity.this, position));
                        confirmDialog.setNegativeButton("NO", new DismissDialogListener(CS2_CreationActivity.this));
                        confirmDialog.show();
                     } else if (itemId == R.id.share) {
                        Intent share = new Intent("android.intent.action.SEND");
                        // The read-grant flag lets the receiving app open the content URI from
                        // FileProvider. FileProvider needs the authority string to match a
                        // provider declared for the app.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/*");
                        // The path also goes in as plain text, and it serves as the chooser's
                        // title too.
                        share.putExtra("android.intent.extra.TEXT", CS2_CreationActivity.this.imagePaths.get(position));
                        Uri imageUri = FileProvider.getUriForFile(CS2_CreationActivity.this, "com.oblalix.bralerex.coolstylishfont.chatstyle.provider", new File(CS2_CreationActivity.this.imagePaths.get(position)));
                        share.putExtra("android.intent.extra.STREAM", imageUri);
                        CS2_CreationActivity.this.startActivity(Intent.createChooser(share, CS2_CreationActivity.this.imagePaths.get(position)));
                     } else if (itemId == R.id.wallpaper) {
                        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(CS2_CreationActivity.this);
                        confirmDialog.setMessage("Are you sure you want set this image as wallpaper?");
                        confirmDialog.setPositiveButton("YES", new WallpaperConfirmListener(CS2_CreationActivity.this, position));
                        confirmDialog.setNegativeButton("NO", new CancelDialogListener(CS2_CreationActivity.this));
                        confirmDialog.show();
                     }

                     // Returning false tells the menu that this callback did not consume the
                     // selection.
                     return false;
                  }

                  @Override
                  public void onMenuModeChange(MenuBuilder menuBuilder) {

                  }
               });
               menuPopupHelper.show();
            }
         });
         this.recyclerView.setAdapter(this.creationAdapter);
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Key code 4 (back) finishes the activity and is taken here, so onBackPressed's ad does not
      // follow on a finishing screen.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         this.finish();
         return true;
      }

      return super.onKeyDown(keyCode, event);
   }

   /**
    * Decodes the file at full size as ARGB_8888 and applies it through WallpaperManager, then
    * suggests half the display size as the desired dimensions. For example, a 1080x2400 display
    * gives 540x1200. An IOException is printed, and in that case no toast is shown.
    */
   @SuppressLint("MissingPermission")
   public final void setWallpaper(String path) {
      WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
      DisplayMetrics displayMetrics = new DisplayMetrics();
      this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      int height = displayMetrics.heightPixels;
      int width = displayMetrics.widthPixels;

      try {
         BitmapFactory.Options opt = new BitmapFactory.Options();
         opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
         Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
         wallpaperManager.setBitmap(bitmap);
         wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
         Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_LONG).show();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onBackPressed() {
      // The activity stays open until AdManager calls onAction with innerClickCount; only the
      // on-screen back button reaches this path, since onKeyDown takes the key.
      AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
         @Override
         public void onAction() {
            CS2_CreationActivity.this.getSharedPreferences("apprater", 0);
            CS2_CreationActivity.this.finish();
         }
      }, "", AdManager.innerClickCount);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reloaded on every resume into native_container with nativeAdIds[1].
      AdManager.getInstance(this).loadNativeAd((ViewGroup)this.findViewById(R.id.native_container), "E9E9E9", "1", AdManager.nativeAdIds[1], "");
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The home (up) item finishes the activity but still falls through to the superclass
      // handler.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }
}
