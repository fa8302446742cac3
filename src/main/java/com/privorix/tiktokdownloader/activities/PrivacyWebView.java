/*
 * Activity that shows the privacy policy page in an embedded WebView with JavaScript enabled; its
 * back button runs the normal back handling, which closes the activity.
 */
package com.privorix.tiktokdownloader.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.privorix.tiktokdownloader.R;

public class PrivacyWebView extends AppCompatActivity {
    Button backButton;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacy_policy_webview);

        backButton = findViewById(R.id.back_icon_privacy);
        webView = findViewById(R.id.webViewPrivacy);
        webView.getSettings().setJavaScriptEnabled(true);
        // Installing a plain WebViewClient keeps clicked links loading inside this view instead of
        // handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://app-policies.example/privacy-policy");
        
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }
}
