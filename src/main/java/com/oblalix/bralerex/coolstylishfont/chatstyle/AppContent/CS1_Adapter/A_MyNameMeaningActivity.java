/*
 * Shows a name-entry screen that opens CS2_NameMeaningActivity with the typed name once the user
 * taps find, passing the name in the "name" extra. Both that navigation and leaving the screen go
 * through an AdManager interstitial, and the real action runs only in the listener AdManager calls
 * back. On create the screen fills a native ad container and three animated banner slots. Each
 * onResume preloads interstitial slots 1 and 2 so they can be ready for those two calls.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.CS1_Adapter;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_NameMeaningActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import ads.AdManager;

public class A_MyNameMeaningActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back does not finish the activity right away; finish runs inside the ActionListener that
        // AdManager invokes, and this path is counted against innerClickCount.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ads.ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amy_name_meaning);
        // The native ad goes into native_container with nativeAdIds[1] and background colour
        // "E9E9E9".
        ads.AdManager.getInstance(A_MyNameMeaningActivity.this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", ads.AdManager.nativeAdIds[1], "");
        ads.AdManager.getInstance(this).showAnimationBanners(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3));

        ImageView btnfind = (ImageView) findViewById(R.id.btnfind);
        btnfind.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String name = ((EditText) findViewById(R.id.getname)).getText().toString();
                // Only an exactly empty field is rejected, so a name of just spaces, such as "  ",
                // is still sent on.
                if (name.equals("")) {
                    Toast.makeText(A_MyNameMeaningActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(A_MyNameMeaningActivity.this, CS2_NameMeaningActivity.class);
                    intent.putExtra("name", name);
                    // The intent is wrapped in StartActivityAction so the next screen opens from
                    // the ad callback; this click counts against mainClickCount, not
                    // innerClickCount.
                    ads.AdManager.getInstance(A_MyNameMeaningActivity.this).showInterstitial(R.mipmap.ic_launcher, A_MyNameMeaningActivity.this, new app.editor.StartActivityAction(A_MyNameMeaningActivity.this, intent), "", AdManager.mainClickCount);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preloading runs on every resume, including after returning from the meaning screen, so
        // both slots are requested again each time.
        ads.AdManager.getInstance(this).preloadAds(this, ads.AdManager.interstitialAdIds[1], "");
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");
    }
}
