/*
 * Shows the files saved under the public Pictures directory's "status" folder, including
 * subfolders, in a two-column grid through SavedMediaAdapter. The listing is rebuilt on every
 * onResume, so files added while the user was away appear on return. The result is kept in the
 * static MediaSaver.savedFiles list rather than in this activity. The image and video tabs, and
 * back, go through AdManager interstitials.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.ActionListener;
import ads.AdManager;

import app.statussaver.SavedMediaAdapter;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.MediaSaver;

import app.editor.StartActivityAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class GetSavedStatusActivity extends AppCompatActivity {
    public File statusDir;
    /**
     * Static, so there is one reference shared by every instance; onCreate sets it before onResume
     * reads it.
     */
    public static ImageView noDataImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd_activity_savedget);

        recyclerView = findViewById(R.id.recyclerViewFiles);
        noDataImage = findViewById(R.id.nodatafound);

        ads.AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        imagesTab = findViewById(R.id.images);
        videosTab = findViewById(R.id.videos);
        // This tab is the current screen, so it gets no click listener.
        TextView savedTab = findViewById(R.id.saved);


        imagesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetSavedStatusActivity.this, GetImageStatusActivity.class);
                ads.AdManager.getInstance(GetSavedStatusActivity.this).showInterstitial(R.mipmap.ic_launcher, GetSavedStatusActivity.this, new StartActivityAction(GetSavedStatusActivity.this, intent), "", AdManager.mainClickCount);
            }
        });


        videosTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetSavedStatusActivity.this, GetVideoStatusActivity.class);
                ads.AdManager.getInstance(GetSavedStatusActivity.this).showInterstitial(R.mipmap.ic_launcher, GetSavedStatusActivity.this, new StartActivityAction(GetSavedStatusActivity.this, intent), "", AdManager.mainClickCount);
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public RecyclerView recyclerView;
    public SavedMediaAdapter adapter;

    public String statusPath;

    public TextView imagesTab;
    public TextView videosTab;

    @Override
    public void onResume() {
        // The native ad is requested before super.onResume and before the listing is rebuilt.
        ads.AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "2", ads.AdManager.nativeAdIds[2], "");
        super.onResume();
        try {
            // The path is the public Pictures directory plus "/status/", for example
            // "/storage/emulated/0/Pictures/status/" on a typical device.
            statusPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/status/";
            statusDir = new File(statusPath);
            // clear empties the old list object, which an adapter made earlier may still hold, and
            // then the static field is pointed at a new list.
            MediaSaver.savedFiles.clear();
            MediaSaver.savedFiles = listStatusFiles(statusDir);

            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            // A new adapter is made on every resume, wrapping the freshly built list.
            adapter = new SavedMediaAdapter(MediaSaver.savedFiles);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // An empty result, including a missing folder, shows the no-data image.
            if (MediaSaver.savedFiles.size() == 0) {
                noDataImage.setVisibility(View.VISIBLE);
            } else {
                noDataImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Walks the folder breadth-first with a queue, adding each directory's children to the end. It
     * keeps files whose names end in ".jpg", ".gif" or ".mp4"; the match is case-sensitive, so
     * "a.JPG" and ".png" files are left out. If the folder is missing, listFiles gives null and
     * the wrapping throws; the exception is caught and an empty list is returned. A failure
     * partway through returns the files found so far.
     */
    public final List<File> listStatusFiles(File file) {
        ArrayList<File> files = new ArrayList<File>();
        try {
            LinkedList queue = new LinkedList(Arrays.asList(file.listFiles()));
            while (!queue.isEmpty()) {
                File entry = (File) queue.remove();
                if (entry.isDirectory()) {
                    queue.addAll(Arrays.asList(entry.listFiles()));
                } else if (entry.getName().endsWith(".jpg") || entry.getName().endsWith(".gif") || entry.getName().endsWith(".mp4")) {
                    files.add(entry);
                }
            }
        } catch (Exception e) {
        }
        return files;
    }

    @Override
    public void onBackPressed() {
        // finish runs from the ad callback, counted against innerClickCount.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }
}
