/*
 * Shows a full-screen grid of caption categories read from a local SQLite database and opens
 * CS2_MainListview for the tapped category. On create, if no database file named "Main" exists,
 * CaptionDatabase.copyDatabase creates it. A background task then turns the entries into
 * id/name/description string maps for CategoryAdapter. A tap hands the category's id, name and a
 * 1-based position to CaptionActivityLauncher through an AdManager interstitial. Back also waits
 * for an interstitial before finishing, and each resume loads a native ad.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.CaptionActivityLauncher;

import app.editor.CategoryAdapter;

import model.CaptionEntry;
import model.CaptionPhrase;

import database.CaptionDatabase;

import ads.ActionListener;
import ads.AdManager;

public class CS2_CaptionActivity extends AppCompatActivity {
    public CategoryAdapter adapter;
    public CaptionDatabase database;
    public GridView gridView;

    public CS2_CaptionActivity() {
        new Handler();
    }

    /**
     * The entries are fetched in the constructor, on the thread that creates the task; only the
     * conversion into maps runs in the background.
     */
    public class LoadCaptionsTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {
        public ArrayList<CaptionEntry> captions = new ArrayList();
        public ProgressDialog progressDialog;

        public LoadCaptionsTask() {
            this.captions = database.getCaptionEntries();
            this.progressDialog = new ProgressDialog(CS2_CaptionActivity.this);
        }

        @Override
        public void onPreExecute() {
            this.progressDialog.setMessage("LOADING...");
            this.progressDialog.setIndeterminate(true);
            // Not cancelable, so the spinner blocks the screen until onPostExecute dismisses it.
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        public ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> rows = new ArrayList();
            // Each entry becomes one map with keys id, name and description. The id and
            // description are turned into text with String.valueOf, while name goes in as it is.
            for (int i = 0; i < this.captions.size(); i++) {
                HashMap<String, String> row = new HashMap();
                row.put("id", String.valueOf(this.captions.get(i).id));
                row.put("name", this.captions.get(i).name);
                row.put("description", String.valueOf(this.captions.get(i).description));
                rows.add(row);
            }
            return rows;
        }

        @Override
        public void onPostExecute(final ArrayList<HashMap<String, String>> rows) {
            this.progressDialog.dismiss();
            // This runs on the main thread, so the grid can take its adapter here. The rows keep
            // the order of getCaptionEntries, and the click handler depends on that order.
            adapter = new CategoryAdapter(CS2_CaptionActivity.this, rows);

            gridView.setAdapter(adapter);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_caption);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        });
        ((ImageView) findViewById(R.id.tv_header_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CS2_CaptionActivity.this.onBackPressed();
            }
        });
        getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true);
        gridView = (GridView) findViewById(R.id.list);
        ImageView headerTitle = (ImageView) findViewById(R.id.tv_header_title);
        this.database = new CaptionDatabase(this);
        // The path is resolved through the static CaptionDatabase.context, which is read only
        // after the database object has been built on the line above. An IOException while copying
        // stops startup with a RuntimeException.
        File databaseFile = CaptionDatabase.context.getDatabasePath("Main");
        if (!databaseFile.exists()) {
            try {
                this.database.copyDatabase();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Opens the file at that path with the given flag value and closes it at once, keeping no
        // handle.
        SQLiteDatabase.openDatabase(databaseFile.getPath(), null, 268435472).close();
        // Started after the file check, so the task's constructor queries a database file that is
        // already on disk.
        new LoadCaptionsTask().execute(new Void[0]);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The grid position is 0-based, but getPhrases and the "pos" extra get position +
                // 1. For example, the first tile (position 0) sends 1.
                int pos = position + 1;
                ArrayList<CaptionPhrase> values = database.getPhrases(pos);
                Intent intent = new Intent();
                intent.setClass(CS2_CaptionActivity.this, CS2_MainListview.class);
                // The id and name come from a fresh getCaptionEntries call at the same index. They
                // match the tapped tile only while that list keeps the order the grid was built
                // from.
                intent.putExtra("position", database.getCaptionEntries().get(position).id);
                intent.putExtra("title", database.getCaptionEntries().get(position).name);
                intent.putExtra("pos", pos);

                // The intent is not started here. CaptionActivityLauncher receives it, and the
                // interstitial call uses mainClickCount, whereas the back handlers pass
                // innerClickCount.
                AdManager.getInstance(CS2_CaptionActivity.this).showInterstitial(R.mipmap.ic_launcher, CS2_CaptionActivity.this, new CaptionActivityLauncher(CS2_CaptionActivity.this, intent), "", AdManager.mainClickCount);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The activity stays open until AdManager calls onAction, which is the only place finish
        // happens; super.onBackPressed is never called.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                getSharedPreferences("apprater", 0);
                CS2_CaptionActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, loading into native_container with nativeAdIds[1].
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", AdManager.nativeAdIds[1], "");
    }
}
