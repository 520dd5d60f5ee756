/*
 * Acts as a hub screen. It lays out a header and three animated banner slots through AdManager and
 * routes two buttons to the saved-creations list and the name-meaning flow. Both routes launch
 * their target through StartActivityAction once the interstitial step runs. A child result with
 * request code 3 and RESULT_OK makes this screen pass RESULT_OK back and close.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.CS1_Adapter.A_MyNameMeaningActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import app.editor.StartActivityAction;

import ads.AdManager;
import ads.ActionListener;

public class CS2_SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView; Android rejects it once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cs2_activity_second_splash_without_creation);
        AdManager.getInstance(this).showHeaderAnimation(this, (RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);

        // The banner slots are filled once here, unlike the native ad, which is requested again on
        // every resume.
        AdManager.getInstance(this).showAnimationBanners(this,
                (RelativeLayout) findViewById(R.id.rl_anim1),(RelativeLayout)findViewById(R.id.rl_anim2),(RelativeLayout)findViewById(R.id.rl_anim3));

        // The on-screen back control goes through onBackPressed, so it gets the same interstitial
        // as the system back.
        backButton = (ImageView) findViewById(R.id.b2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CS2_SecondSplashActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);

        // Only RESULT_OK with request code 3 is acted on: it forwards RESULT_OK to whoever started
        // this screen and closes it. Any other code or result leaves the screen open.
        if (res == RESULT_OK) {
            if (req == 3) {

                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                CS2_SecondSplashActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses nativeAdIds index 1, the same slot the save and share screens use.
        AdManager.getInstance(this).loadNativeAd( (ViewGroup) findViewById(R.id.native_container),  "E9E9E9","1", AdManager.nativeAdIds[1],"");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Both targets are started by StartActivityAction after the interstitial step, not
        // directly. Ids other than these two are ignored.
        if (id == R.id.iv_creation) {
            Intent intent = new Intent(this, CS2_MyCreationActivity.class);
            AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new StartActivityAction(this,intent), "",AdManager.mainClickCount);
        }
        else if (id == R.id.iv_start) {
            Intent intent = new Intent(this,A_MyNameMeaningActivity.class);
            AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new StartActivityAction(this,intent), "",AdManager.mainClickCount);
        }
    }
}
