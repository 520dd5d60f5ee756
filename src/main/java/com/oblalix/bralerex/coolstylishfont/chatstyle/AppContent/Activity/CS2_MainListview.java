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

import d1.a_2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.listeners.QuoteClickListener;

import app.editor.QuotesAdapter;

import w2.CaptionPhrase;

import y2.CaptionDatabase;

import ads.AdManager;
import ads.ActionListener;

public class CS2_MainListview extends AppCompatActivity {
    public String[] parts;

    public int i = 0;

    public CaptionDatabase dataSource;

    public String[] A = new String[1000];
    public String[] B = new String[1000];
    public String[] C = new String[1000];

    public int position;

    public QuotesAdapter adapter;
    public ListView listView;

    public TextView textView;

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
        }
    };


    /**
     * Builds list rows from the phrases for the category in the position field, then shows them
     * with a progress dialog over the load.
     */
    public class LoadItemsTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {
        public ProgressDialog progressdialog;
        public ArrayList<CaptionPhrase> items = new ArrayList<CaptionPhrase>();

        @Override
        public void onPreExecute() {
            progressdialog.setMessage("LOADING...");
            progressdialog.setIndeterminate(true);
            progressdialog.setCancelable(false);
            progressdialog.show();
        }

        public LoadItemsTask() {
            // The database read happens here on the calling thread, not in doInBackground. Only
            // the map building runs in the background.
            items = dataSource.getPhrases(position);
            progressdialog = new ProgressDialog(CS2_MainListview.this);
        }

        /**
         * Sends the status intent to the receivers registered for its action in this process.
         */
        public void dispatchStatusBroadcast() {
            Intent intent = new Intent("custom.event.beststatus");
            intent.putExtra("message", "This is my message!");
            a_2 broadcastManager = a_2.a(CS2_MainListview.this);
            // Holds the same lock as registration and unregistration, so the receiver lists cannot
            // change mid-match.
            synchronized (broadcastManager.d) {
                String action = intent.getAction();
                String type = intent.resolveTypeIfNeeded(broadcastManager.c.getContentResolver());
                Uri data = intent.getData();
                String scheme = intent.getScheme();
                Set<String> categories = intent.getCategories();
                // Intent.FLAG_DEBUG_LOG_RESOLUTION
                boolean debug = (intent.getFlags() & 8) != 0;
                if (debug) {
                    String message = "Resolving type " + type + " scheme " + scheme + " of intent " + intent;
                }
                // Only entries registered under this exact action are tried. With none registered,
                // nothing is queued.
                ArrayList<a_2.c_2> entries = broadcastManager.e.get(intent.getAction());
                if (entries != null) {
                    if (debug) {
                        String message = "Action list: " + entries;
                    }
                    ArrayList<a_2.c_2> matched = null;
                    for (int j = 0; j < entries.size(); j++) {
                        a_2.c_2 entry = entries.get(j);
                        if (debug) {
                            String message = "Matching against filter " + entry.a;
                        }
                        // c marks an entry already taken in this pass, so it is queued at most
                        // once per send.
                        if (!entry.c) {
                            // Negative values from IntentFilter.match mean no match. The last
                            // argument is only a log tag.
                            int match = entry.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                            if (match >= 0) {
                                if (debug) {
                                    Integer.toHexString(match);
                                }
                                if (matched == null) {
                                    matched = new ArrayList<>();
                                }
                                matched.add(entry);
                                entry.c = true;
                            }
                        }
                    }
                    if (matched != null) {
                        // Clears the taken marks so the next send can match these entries again.
                        for (int j = 0; j < matched.size(); j++) {
                            matched.get(j).c = false;
                        }
                        broadcastManager.f.add(new a_2.b_2(intent, matched));
                        // Posts message 1 only when none is pending, so sends that arrive while
                        // one is waiting add to f without extra messages.
                        if (!broadcastManager.g.hasMessages(1)) {
                            broadcastManager.g.sendEmptyMessage(1);
                        }
                    }
                }
            }
        }

        @Override
        public ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> quotesArray = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                HashMap<String, String> quoteMap = new HashMap();
                // "id" is the row's index in this list, not a database key. "read" is always "0".
                quoteMap.put("id", String.valueOf(i));
                quoteMap.put("name", items.get(i).name);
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
            progressdialog.dismiss();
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

        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        ((ImageView) findViewById(R.id.tv_header_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CS2_MainListview.this.onBackPressed();
            }
        });
        // Register the receiver for the status action with the in-process broadcast manager
        a_2 broadcastManager = a_2.a(this);
        BroadcastReceiver receiver = this.mMessageReceiver;
        IntentFilter filter = new IntentFilter("custom.event.beststatus");
        // The entry goes into both d, keyed by receiver, and e, keyed by action. onDestroy finds
        // it through d and then removes it from e.
        synchronized (broadcastManager.d) {
            a_2.c_2 entry = new a_2.c_2(filter, receiver);
            ArrayList<a_2.c_2> receiverEntries = broadcastManager.d.get(receiver);
            if (receiverEntries == null) {
                receiverEntries = new ArrayList<>(1);
                broadcastManager.d.put(receiver, receiverEntries);
            }
            receiverEntries.add(entry);
            for (int j = 0; j < filter.countActions(); j++) {
                String action = filter.getAction(j);
                ArrayList<a_2.c_2> actionEntries = broadcastManager.e.get(action);
                if (actionEntries == null) {
                    actionEntries = new ArrayList<>(1);
                    broadcastManager.e.put(action, actionEntries);
                }
                actionEntries.add(entry);
            }
        }
        ClipboardManager cm;
        this.dataSource = new CaptionDatabase(this);

        // The launching intent must carry extras with "position" and "title", or getExtras() is
        // null here.
        this.position = getIntent().getExtras().getInt("position");

        String title = getIntent().getExtras().getString("title");

        textView = (TextView) findViewById(R.id.txttoolbar);
        textView.setText(title);

        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        try {
            InputStream in = getAssets().open(null);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            // String.split drops trailing empty strings, so a trailing separator adds no part.
            parts = new String(buffer).split("@xyz@");

            // With 9 parts each array holds 3. Part i goes to A, B or C by i % 3 at slot i / 3, so
            // part 7 goes to B[2].
            A = new String[parts.length / 3];
            B = new String[parts.length / 3];
            C = new String[parts.length / 3];

            // Deals the parts out in turn; the loop ends when an index runs past the arrays
            while (true) {
                // The loop depends on the field i still being 0 when onCreate starts.
                if (i % 3 == 0) {
                    A[i / 3] = parts[i];
                } else if (i % 3 == 1) {
                    B[i / 3] = parts[i];
                } else if (i % 3 == 2) {
                    C[i / 3] = parts[i];
                }
                i++;
            }

        } catch (Exception e) {
            System.out.println("excepton occur" + e);
        }


        listView = (ListView) findViewById(R.id.msg_list);
        this.registerForContextMenu(listView);
        new LoadItemsTask().execute();
    }

    @Override
    public void onDestroy() {
        // Unregister the receiver from the in-process broadcast manager
        a_2 broadcastManager = a_2.a(this);
        BroadcastReceiver receiver = this.mMessageReceiver;
        synchronized (broadcastManager.d) {
            ArrayList<a_2.c_2> receiverEntries = broadcastManager.d.remove(receiver);
            if (receiverEntries != null) {
                // Walks backwards so removing by index does not skip the following entry.
                for (int j = receiverEntries.size() - 1; j >= 0; j--) {
                    a_2.c_2 entry = receiverEntries.get(j);
                    entry.d = true;
                    for (int k = 0; k < entry.a.countActions(); k++) {
                        String action = entry.a.getAction(k);
                        ArrayList<a_2.c_2> actionEntries = broadcastManager.e.get(action);
                        if (actionEntries != null) {
                            for (int n = actionEntries.size() - 1; n >= 0; n--) {
                                a_2.c_2 actionEntry = actionEntries.get(n);
                                // Matches by receiver identity, so every entry of this receiver
                                // under the action is removed.
                                if (actionEntry.b == receiver) {
                                    actionEntry.d = true;
                                    actionEntries.remove(n);
                                }
                            }
                            // Drops the action key once no entries remain, so later sends find no
                            // list for it.
                            if (actionEntries.size() <= 0) {
                                broadcastManager.e.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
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
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", AdManager.nativeAdIds[1], "");
    }

}
