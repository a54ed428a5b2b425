/*
 * Opens the URL given in the intent inside a WebView that is added in code under the layout's
 * title bar, with JavaScript and DOM storage on. The page's title, when reported and not hidden,
 * replaces the title text. Back presses, from the key or the back icon, step through the page's
 * history before closing the screen. The web view is destroyed with the activity.
 */
package com.smart.oem.client.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.iaiphone.app.R;

/**
 * Shows one web page (extra {@link #PARAM_URL}) in a web view, with the page's title as the
 * screen's title unless {@link #HIDE_TITLE} is true. Back goes back in the page's history first.
 */
public class LoadUrlActivity extends AppCompatActivity {

    public static final String PARAM_URL = "PARAM_URL";
    public static final String HIDE_TITLE = "HIDE_TITLE";

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_url);
        // Routed through onBackPressed so the icon also steps back through page history first.
        findViewById(R.id.image_back).setOnClickListener(v -> onBackPressed());
        boolean hideTitle = getIntent().getBooleanExtra(HIDE_TITLE, false);
        if (getSupportActionBar() != null && hideTitle) {
            getSupportActionBar().hide();
        }
        webView = new WebView(this);
        // The layout is a vertical LinearLayout holding the title bar: the web view fills the rest.
        ViewGroup content = findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) content.getChildAt(0);
        parent.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, links the page follows load in this view instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!hideTitle && !TextUtils.isEmpty(title)) {
                    ((TextView) findViewById(R.id.tv_title)).setText(title);
                }
            }
        });
        // A missing or empty URL closes the screen. The web view has already been added by then,
        // and onDestroy still releases it.
        String url = getIntent().getStringExtra(PARAM_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // webView is null once onDestroy has run, and then back simply leaves.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
