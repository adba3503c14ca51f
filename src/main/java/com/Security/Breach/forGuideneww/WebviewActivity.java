package com.Security.Breach.forGuideneww;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the app's site in a WebView, keeping its links inside the view.
 */
public class WebviewActivity extends Activity {
    public static final String SITE = "https://site.example/startseite";
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // With a plain WebViewClient, clicked links load in this view instead of going to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(SITE);
    }
}
