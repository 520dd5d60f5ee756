/*
 * Shows the exit screen: a three-column grid of other apps, which a S_NetworkChangeReceiver fills,
 * plus a yes/no panel. The receiver is created with this activity in onResume and unregistered in
 * onPause. It writes the activity's public view, list and adapter fields directly. The yes button
 * opens S_ThankyouActivity and then this screen finishes, the no button just finishes, and back
 * only reveals the panel.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.Receiver.S_NetworkChangeReceiver;

import adapters.AppListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ads.MoreAppItem;

public class S_ExitActivity extends AppCompatActivity implements View.OnClickListener {

    public S_NetworkChangeReceiver networkReceiver;


    public RecyclerView appList;
    /**
     * Set by the receiver on each connectivity broadcast; stays null until the first one arrives.
     */
    public ArrayList<MoreAppItem> apps;
    public AppListAdapter adapter;
    public LinearLayout exitDialog;
    public ImageView noButton, yesButton;
    public TextView noDataText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.s_activity_exit);

        noDataText = (TextView) findViewById(R.id.tv_nodata);
        appList = (RecyclerView) findViewById(R.id.rvApplist);
        appList.setHasFixedSize(true);
        // Three columns, scrolling vertically; the receiver attaches the adapter later.
        GridLayoutManager manager = new GridLayoutManager(S_ExitActivity.this, 3, GridLayoutManager.VERTICAL, false);

        appList.setLayoutManager(manager);
        exitDialog = findViewById(R.id.exit_dialog);
        exitDialog.setSelected(true);
        yesButton = (ImageView) findViewById(R.id.txtYes);
        yesButton.setOnClickListener(this);
        noButton = (ImageView) findViewById(R.id.txtNo);
        noButton.setOnClickListener(this);



    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen: it slides the panel in when the panel is hidden and
        // otherwise does nothing.
        if (exitDialog.getVisibility() == View.GONE) {
            exitDialog.setVisibility(View.VISIBLE);
            exitDialog.setAnimation(AnimationUtils.loadAnimation(S_ExitActivity.this, R.anim.s_anim_left_slide));
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            case R.id.txtYes:
                startActivity(new Intent(this, S_ThankyouActivity.class));
            case R.id.txtNo:
                finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the same instance that onResume registered, so there is one registration
        // while the screen is resumed.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver on each resume, bound to this screen so its onReceive takes the exit
        // branch.
        networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
