/*
 * The chat page is shown in a WebView that is built in code once a non-empty address arrives. That
 * WebView is shared by the back handling and onDestroy. Clearing it in onDestroy turns later back
 * presses into the default behaviour.
 */
package com.smart.oem.client.imhelp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;

import app.databinding2.LoadingWebViewBinding;

/**
 * The in-app customer-service chat (customer-service channel "1"): the chat's web page, whose
 * address the server gives as the channel value (extra "channelValue"), in a web view. Back goes
 * back in the page's history first.
 */
public class ALiImHelpActivity extends BaseActivity<LoadingWebViewBinding, BaseViewModelImpl> {

    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aliim_help;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("channelValue");
        // With no address there is nothing to show, so the screen closes before any view is built.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.contactService);
        // The back arrow goes through onBackPressed, so it steps back through the page's history
        // as well.
        findViewById(R.id.image_back).setOnClickListener(v -> onBackPressed());
        webView = new WebView(this);
        binding.mboundView0.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With its own client set, links open inside this view instead of being handed to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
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
            // Once cleared, onBackPressed falls through to the default back behaviour.
            webView = null;
        }
        super.onDestroy();
    }
}
