/*
 * Shows the phrase list for one category, using the position and title from the launching intent.
 * LoadItemsTask reads that category's phrases from CaptionDatabase in its constructor, turns them
 * into string maps in the background and installs a QuotesAdapter. A local receiver for the action
 * that dispatchStatusBroadcast sends is registered in onCreate and removed in onDestroy. onCreate
 * also splits an asset text into three parallel arrays, and back goes through an interstitial.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.listeners.QuoteClickListener;

import app.editor.QuotesAdapter;

import model.CaptionPhrase;

import database.CaptionDatabase;

import ads.AdManager;
import ads.ActionListener;

public class CS2_MainListview extends AppCompatActivity {
    public String[] parts;

    public int partIndex = 0;

    public CaptionDatabase dataSource;

    /**
     * The 1000-slot arrays are replaced by smaller ones once the asset text is split in onCreate.
     */
    public String[] firstParts = new String[1000];
    public String[] secondParts = new String[1000];
    public String[] thirdParts = new String[1000];

    public int position;

    public QuotesAdapter adapter;
    public ListView listView;

    public TextView textView;

    /**
     * Listens for the action that dispatchStatusBroadcast sends, through the same
     * LocalBroadcastManager.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
        }
    };


    /**
     * Runs the database read in its constructor, on the thread that creates it, and only the map
     * building in doInBackground.
     */
    public class LoadItemsTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {
        public ProgressDialog progressDialog;
        public ArrayList<CaptionPhrase> items = new ArrayList<CaptionPhrase>();

        @Override
        public void onPreExecute() {
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setMessage("LOADING...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public LoadItemsTask() {
            // Uses the position field, so position must be set before the task is built; onCreate
            // reads it from the extras first.
            items = dataSource.getPhrases(position);
            progressDialog = new ProgressDialog(CS2_MainListview.this);
        }

        /**
         * Sends the status intent to the receivers registered for its action in this process.
         */
        public void dispatchStatusBroadcast() {
            Intent intent = new Intent("custom.event.beststatus");
            intent.putExtra("message", "This is my message!");
            LocalBroadcastManager.getInstance(CS2_MainListview.this).sendBroadcast(intent);
        }

        @Override
        public ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> quotesArray = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                HashMap<String, String> quoteMap = new HashMap();
                // id is the list index, not a database key, so ids run 0, 1, 2 in list order.
                quoteMap.put("id", String.valueOf(i));
                quoteMap.put("name", items.get(i).name);
                // subname and desc are always empty and read is always "0"; only name and bookmark
                // come from the phrase.
                quoteMap.put("subname", "");
                quoteMap.put("desc", "");
                quoteMap.put("read", String.valueOf(0));
                quoteMap.put("bookmark", String.valueOf(items.get(i).bookmark));
                quotesArray.add(quoteMap);
            }
            return quotesArray;
        }

        @Override
        public void onPostExecute(ArrayList<HashMap<String, String>> result) {
            progressDialog.dismiss();
            // The click listener receives this task.
            adapter = new QuotesAdapter(CS2_MainListview.this, result, new QuoteClickListener(this));
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_cat_item_list);

        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        ((ImageView) findViewById(R.id.tv_header_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CS2_MainListview.this.onBackPressed();
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mMessageReceiver, new IntentFilter("custom.event.beststatus"));
        ClipboardManager clipboardManager;
        this.dataSource = new CaptionDatabase(this);

        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with position and title.
        this.position = getIntent().getExtras().getInt("position");

        String title = getIntent().getExtras().getString("title");

        textView = (TextView) findViewById(R.id.txttoolbar);
        textView.setText(title);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        try {
            InputStream in = getAssets().open(null);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            // Splits the whole asset text on the literal marker @xyz@.
            parts = new String(buffer).split("@xyz@");

            // With 9 parts each array holds 3. Part i goes to firstParts, secondParts or thirdParts by
            // i % 3 at slot i / 3, so part 7 goes to secondParts[2].
            firstParts = new String[parts.length / 3];
            secondParts = new String[parts.length / 3];
            thirdParts = new String[parts.length / 3];

            // Deals the parts out in turn; the loop ends when an index runs past the arrays
            while (true) {
                // The loop depends on the field partIndex still being 0 when onCreate starts.
                if (partIndex % 3 == 0) {
                    firstParts[partIndex / 3] = parts[partIndex];
                } else if (partIndex % 3 == 1) {
                    secondParts[partIndex / 3] = parts[partIndex];
                } else if (partIndex % 3 == 2) {
                    thirdParts[partIndex / 3] = parts[partIndex];
                }
                partIndex++;
            }

        } catch (Exception e) {
            System.out.println("excepton occur" + e);
        }


        // listView is assigned before the task starts, so onPostExecute finds it when it sets the
        // adapter.
        listView = (ListView) findViewById(R.id.msg_list);
        this.registerForContextMenu(listView);
        // The task's constructor queries the database right here on the UI thread, and then
        // execute starts the background step.
        new LoadItemsTask().execute();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so the receiver is not left registered after the
        // activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Closes the list only after AdManager calls onAction.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_MainListview.this.finish();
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
