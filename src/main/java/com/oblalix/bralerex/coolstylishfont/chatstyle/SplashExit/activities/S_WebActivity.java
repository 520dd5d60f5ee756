/*
 * Loads the URL held in the static AdManager.privacyPolicyLink into the layout's WebView. Setting
 * a plain WebViewClient keeps clicked links inside this WebView instead of handing them to an
 * external browser.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import ads.AdManager;

/**
 * Shows the privacy policy page (the privacy link from the app's config).
 */
public class S_WebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_web);
        WebView webView = findViewById(R.id.webview);
        // No other settings are changed, so JavaScript stays at the WebView default, which is off.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AdManager.privacyPolicyLink);
    }
}
