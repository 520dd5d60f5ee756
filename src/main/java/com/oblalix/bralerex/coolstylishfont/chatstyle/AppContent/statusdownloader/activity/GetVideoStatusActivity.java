/*
 * Lists ".mp4" entries from a document tree whose URI is read from the "USER PREFS" preferences
 * under "WhatsApp_Uri", and shows them in a two-column grid through VideoStatusAdapter. The
 * listing covers only the tree's top level and is built once in onCreate. The image and saved
 * tabs, and back, run their action only after an AdManager interstitial. A native ad is loaded on
 * each resume.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.ActionListener;
import ads.AdManager;

import app.statussaver.VideoStatusAdapter;

import model.StatusItem;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.UriPathResolver;

import app.editor.StartActivityAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GetVideoStatusActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public VideoStatusAdapter adapter;
    /**
     * Filled in onCreate with one StatusItem per matching video, holding the resolved File, its
     * name and the URI string.
     */
    public List<StatusItem> mediaItems = new ArrayList<>();
    public ImageView noDataImage;
    /**
     * Top-level entries of the stored tree, or null when the tree fails the access checks.
     */
    public DocumentFile[] documentFiles;
    public TextView savedTab;
    public TextView imagesTab;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd_activity_videoget);

        recyclerView = findViewById(R.id.recyclerViewVideo);
        this.noDataImage = findViewById(R.id.nodatafound);

        ads.AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        imagesTab = findViewById(R.id.images);
        // This tab is the current screen, so it gets no listener.
        TextView videosTab = findViewById(R.id.videos);
        savedTab = findViewById(R.id.saved);


        imagesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetVideoStatusActivity.this, GetImageStatusActivity.class);
                // Switching tabs goes through the interstitial; StartActivityAction receives the intent
                // to start.
                ads.AdManager.getInstance(GetVideoStatusActivity.this).showInterstitial(R.mipmap.ic_launcher, GetVideoStatusActivity.this, new StartActivityAction(GetVideoStatusActivity.this, intent), "", AdManager.mainClickCount);
            }
        });
        savedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetVideoStatusActivity.this, GetSavedStatusActivity.class);
                ads.AdManager.getInstance(GetVideoStatusActivity.this).showInterstitial(R.mipmap.ic_launcher, GetVideoStatusActivity.this, new StartActivityAction(GetVideoStatusActivity.this, intent), "", AdManager.mainClickCount);

            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Installs a VM policy with no checks enabled for the whole process; here it is done
        // before the listing, not after.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        SharedPreferences userData = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userData.edit();

        // A missing key falls back to "", which skips the listing and leaves noDataImage as the
        // layout set it.
        String uri = userData.getString("WhatsApp_Uri", "");
        if(!uri.isEmpty())
        {
            mediaItems.clear();
            mediaItems = new ArrayList<>();
            DocumentFile baseDocumentTreeUri = DocumentFile.fromTreeUri(this, Uri.parse(uri));
            // The tree must exist, be a directory, and be readable and writable; failing any check
            // counts as no files.
            if (baseDocumentTreeUri == null || !baseDocumentTreeUri.exists() || !baseDocumentTreeUri.isDirectory() || !baseDocumentTreeUri.canRead() || !baseDocumentTreeUri.canWrite()) {
                this.documentFiles = null;
            } else {
                this.documentFiles = baseDocumentTreeUri.listFiles();
            }
            // When the folder is unusable or empty, neither the adapter nor noDataImage is
            // changed.
            if(documentFiles != null && documentFiles.length != 0){
                for (int i = 0; i < documentFiles.length; i++) {
                    // Both tests are substring checks on the full URI string, so ".nomedia"
                    // anywhere excludes an entry and ".mp4" anywhere includes one, for example
                    // "clip.mp4.tmp".
                    if(!documentFiles[i].getUri().toString().contains(".nomedia")) {
                        if (documentFiles[i].getUri().toString().contains(".mp4")) {
                            // Resolves the document URI to a file path; the URI string is kept
                            // alongside it in the StatusItem.
                            String p = new UriPathResolver(this).resolve(Uri.parse(documentFiles[i].getUri().toString()));
                            File pp = new File(p);
                            mediaItems.add(new StatusItem(pp, pp.getName(), documentFiles[i].getUri().toString()));
                        }
                    }
                }


                // The adapter is set only when at least one video was found.
                if (!this.mediaItems.isEmpty()) {
                    this.adapter = new VideoStatusAdapter(this.mediaItems);
                    this.recyclerView.setAdapter(adapter);
                    this.adapter.notifyDataSetChanged();
                }
                if (this.mediaItems.size() == 0) {
                    this.noDataImage.setVisibility(View.VISIBLE);
                } else {
                    this.noDataImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs from the AdManager callback, counted against innerClickCount.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the native ad with slot 2 and colour "CFCDCD" on every resume, including returns
        // from other tabs.
        ads.AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "2", ads.AdManager.nativeAdIds[2], "");
    }
}
