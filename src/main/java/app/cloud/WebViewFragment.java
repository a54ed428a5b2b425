/*
 * Hosts a WebView that shows the URL of a ClientFunctionBean action. initData configures it:
 * JavaScript on, app cache, database and DOM storage off, no-cache loading, the user agent set to
 * Constant.userNo, and no zoom. It also shows a loading animation that is stopped when a page
 * finishes loading. setAction loads the URL right away only when the binding exists and the type
 * is "link", while onResume loads the action URL on every resume. Back presses walk the WebView's
 * history before the base fragment handles them.
 */
package app.cloud;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.index.MineViewModule;

import app.databinding2.BaseWebLoadingBinding;

import base.BaseFragment;

public class WebViewFragment extends BaseFragment<BaseWebLoadingBinding, MineViewModule> {
    /**
     * Stays null until setAction is called; both loading paths skip a null action.
     */
    public ClientFunctionBean.ActionBean action;

    @Override
    public int initContentView() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        // Uses binding, so this runs only after the view has been inflated.
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setDatabaseEnabled(false);//关闭本地DB存储
        webSettings.setDomStorageEnabled(false);
        // With no-cache mode and storage turned off, each load goes to the network and pages
        // cannot keep local data between loads.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAllowContentAccess(true);
        webSettings.getUserAgentString();
        // The whole user-agent string is replaced with Constant.userNo, not appended to the
        // default.
        webSettings.setUserAgentString(Constant.userNo);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.start();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs each time any page finishes, including later navigations, and hiding or
                // stopping again has no further effect.
                binding.loadingLlyt.setVisibility(View.GONE);

                binding.loadingView.stop();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors are only logged; no error view is shown and the loading state is not
                // changed here.
                super.onReceivedError(view, request, error);
                Log.e("TAG", "onReceivedError: "+error.getErrorCode() );
                Log.e("TAG", "onReceivedError: "+error.getDescription() );
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("TAG", "onReceivedHttpError: "+errorResponse.getReasonPhrase() );

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The super call keeps WebViewClient's default handling, which cancels the
                // request; the error is then logged.
                super.onReceivedSslError(view, handler, error);
                Log.e("TAG", "onReceivedSslError: "+error.toString() );


            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                return true;
            }

        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after stepping back in the WebView's history, and defers to BaseFragment
        // only when there is no history left.
        if (binding.webview.canGoBack()){
            binding.webview.goBack();
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the action URL on every resume, returning the page to that URL. Unlike
        // setAction, this path does not check the action type.
        if (binding != null&&action!=null) {
            binding.webview.loadUrl(action.getUrl());
        }

    }

    public void setAction(ClientFunctionBean.ActionBean action) {
        this.action = action;
        // If called before the view exists, the action is only stored and is first loaded in
        // onResume.
        if (action!=null&&binding!=null&& "link".equals(action.getType())){
            binding.webview.loadUrl(action.getUrl());
        }
    }
}
