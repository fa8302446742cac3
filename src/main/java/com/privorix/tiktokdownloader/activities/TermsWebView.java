/*
 * Activity that shows the terms page in an embedded WebView with JavaScript enabled; its back icon
 * runs the normal back handling, which closes the activity.
 */
package com.privorix.tiktokdownloader.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.privorix.tiktokdownloader.R;

public class TermsWebView extends AppCompatActivity {
    Button back_icon;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.terms_webview);

        back_icon = findViewById(R.id.back_icon);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Installing a plain WebViewClient keeps clicked links loading inside this view instead of
        // opening an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://app-policies.example/terms");

        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
