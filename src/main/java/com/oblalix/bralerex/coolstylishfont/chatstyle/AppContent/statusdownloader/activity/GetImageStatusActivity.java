/*
 * Lists image files from a document tree whose URI PrefsHelper stores, and shows them in a
 * two-column grid through ImageStatusAdapter. The listing is built once in onCreate, from the
 * tree's top-level entries only, and is not refreshed on resume. The video and saved tabs, and
 * back, each pass through an AdManager interstitial before their action runs. A native ad is
 * loaded on every resume.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.statusdownloader.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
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

import app.statussaver.ImageStatusAdapter;

import model.StatusItem;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import util.PrefsHelper;
import util.UriPathResolver;

import app.editor.StartActivityAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GetImageStatusActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageStatusAdapter adapter;
    /**
     * Filled in onCreate; each StatusItem carries the resolved File, its name and the original
     * document URI string.
     */
    public List<StatusItem> mediaItems = new ArrayList<>();

    public ImageView noDataImage;
    public PrefsHelper storageHelper;
    /**
     * Top-level entries of the stored tree, or null when the tree fails any of the access checks.
     */
    public DocumentFile[] documentFiles;
    public TextView videosTab;
    public TextView savedTab;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd_activity_imageget);

        recyclerView = findViewById(R.id.recyclerViewImage);
        this.noDataImage = findViewById(R.id.nodatafound);

        ads.AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        TextView imagesTab = findViewById(R.id.images);
        this.videosTab = findViewById(R.id.videos);
        this.savedTab = findViewById(R.id.saved);


        videosTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetImageStatusActivity.this, GetVideoStatusActivity.class);
                // Switching tabs goes through the interstitial; StartActivityAction receives the intent
                // to start.
                ads.AdManager.getInstance(GetImageStatusActivity.this).showInterstitial(R.mipmap.ic_launcher, GetImageStatusActivity.this, new StartActivityAction(GetImageStatusActivity.this, intent), "", AdManager.mainClickCount);
            }
        });
        savedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetImageStatusActivity.this, GetSavedStatusActivity.class);
                ads.AdManager.getInstance(GetImageStatusActivity.this).showInterstitial(R.mipmap.ic_launcher, GetImageStatusActivity.this, new StartActivityAction(GetImageStatusActivity.this, intent), "", AdManager.mainClickCount);
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });


        this.storageHelper = new PrefsHelper(this);
        String uri = this.storageHelper.getWhatsAppUri();

        // An empty stored URI means no folder has been chosen; then nothing is listed and
        // noDataImage keeps the visibility set in the layout.
        if(!uri.isEmpty())
        {
            mediaItems.clear();
            mediaItems = new ArrayList<>();
            DocumentFile baseDocumentTreeUri = DocumentFile.fromTreeUri(this, Uri.parse(uri));
            // The tree must exist, be a directory, and be both readable and writable. A tree that
            // can be read but not written is treated as having no files.
            if (baseDocumentTreeUri == null || !baseDocumentTreeUri.exists() || !baseDocumentTreeUri.isDirectory() || !baseDocumentTreeUri.canRead() || !baseDocumentTreeUri.canWrite()) {
                this.documentFiles = null;
            } else {
                this.documentFiles = baseDocumentTreeUri.listFiles();
            }
            // When the folder is unusable or empty, neither the adapter nor noDataImage is
            // touched.
            if(documentFiles != null && documentFiles.length != 0){
                for (int i = 0; i < documentFiles.length; i++) {
                    // Matching tests substrings of the whole URI string, not the extension, so
                    // ".nomedia" anywhere excludes an entry, and a name like "a.jpgx" still counts
                    // as an image.
                    if(!documentFiles[i].getUri().toString().contains(".nomedia")) {
                        if (documentFiles[i].getUri().toString().contains(".jpg") || documentFiles[i].getUri().toString().contains(".png") ||
                                documentFiles[i].getUri().toString().contains(".gif") || documentFiles[i].getUri().toString().contains(".jpeg")) {
                            // UriPathResolver turns the document URI into a file path. StatusItem
                            // keeps both that File and the URI string, so either can be used
                            // later.
                            String p = new UriPathResolver(this).resolve(Uri.parse(documentFiles[i].getUri().toString()));
                            File pp = new File(p);
                            mediaItems.add(new StatusItem(pp, pp.getName(), documentFiles[i].getUri().toString()));
                        }
                    }
                }


                // The adapter is attached only when at least one image was found.
                if (!this.mediaItems.isEmpty()) {
                    this.adapter = new ImageStatusAdapter(this.mediaItems);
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

        // Installs a VM policy with no checks enabled, replacing the policy for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // RecyclerView lays out once it has both an adapter and a layout manager, so setting the
        // two-column grid after the adapter still works.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onBackPressed() {
        // Leaving runs finish from the ad callback, counted against innerClickCount.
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
        // Loads the native ad with slot 2 and colour "CFCDCD" on every resume, not only on first
        // create.
        ads.AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "2", ads.AdManager.nativeAdIds[2], "");
    }
}
