/*
 * Bridges WebView events to the host screen. Load progress drives a progress bar, page titles are
 * copied into an optional TextView, and JavaScript alerts and geolocation requests get native
 * dialogs. JavaScript confirm and prompt fall through to the WebChromeClient defaults. The
 * showProgress flag is shared by setShowProgress and onProgressChanged and decides whether
 * progress events touch the bar at all. Every file chooser entry point ends in
 * FileChooserCallback.openFileChooserCallBack, with an empty accept type when none is known.
 */
package com.smart.oem.basemodule.views.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smart.oem.basemodule.base.BaseApplication;

import app.res.StringRes;

public class ProgressWebChromeClient extends WebChromeClient {
    /**
     * The forwarding methods call this without a null check, so it must be set before any page
     * opens a file picker.
     */
    public FileChooserCallback fileChooserCallback;
    /**
     * While showProgress is true, onProgressChanged uses progressBar without a null check, so a
     * real bar is needed unless showProgress is turned off first.
     */
    public ProgressBar progressBar;public boolean showProgress = true;
    /**
     * Only the four-argument constructor sets this, and received titles are ignored while it is
     * null.
     */
    public TextView titleView;
    /**
     * Used only to host the geolocation dialog; when it is null, geolocation is refused without
     * asking.
     */
    public Context context;

    public ProgressWebChromeClient(FileChooserCallback fileChooserCallback, ProgressBar progressBar, Context context) {
        this.fileChooserCallback = fileChooserCallback;
        this.progressBar = progressBar;
        this.context = context;
    }

    public ProgressWebChromeClient(FileChooserCallback fileChooserCallback, ProgressBar progressBar, TextView titleView, Context context) {
        this.fileChooserCallback = fileChooserCallback;
        this.progressBar = progressBar;
        this.context = context;
        this.titleView = titleView;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Ask the user before granting geolocation to the origin, without remembering the decision
        if (context == null) {
            // With no context to show a dialog, the origin is denied, and the false retain flag
            // keeps that answer from being remembered.
            callback.invoke(origin, false, false);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog
                .Builder(context)
                .setTitle(BaseApplication.getApplication().getString(StringRes.tip))
                .setMessage(origin)
                .setPositiveButton("ok",
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Grants this one request; retain is false, so the same origin is
                                // asked again next time.
                                callback.invoke(origin, true, false);
                            }
                        })
                .setNegativeButton("cancel",
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        });
        // The user must press a button, so the pending request is answered through one of the two
        // callbacks rather than dismissed silently.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
        // Builds on the WebView's own context, so alerts still appear when the stored context is
        // null.
        AlertDialog.Builder builder = new AlertDialog
                .Builder(webView.getContext())
                .setTitle(BaseApplication.getApplication().getString(StringRes.tip))
                .setMessage(message)
                .setPositiveButton("ok",
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                jsResult.confirm();
                            }
                        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // Returning true marks the alert as handled here; the page waits until jsResult.confirm()
        // runs from the only button, which is why the dialog cannot be cancelled.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (showProgress) {
            // A value of 100 hides the bar; any lower value re-shows it if gone, so a new load
            // after a finished one shows again. For example, 100 then 30 gives GONE, then VISIBLE
            // at 30.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                // Only GONE is reversed here; a bar left INVISIBLE stays hidden.
                if(View.GONE == progressBar.getVisibility()){
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // Null or empty titles are skipped, so the last shown title stays.
        if (titleView != null && !TextUtils.isEmpty(s)){
            titleView.setText(s);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // The capture hint is dropped and only the accept type is passed on.
        openFileChooser(valueCallback, acceptType);
    }

    // Hands the file chooser callback to the owner of the WebView
    @SuppressLint("NewApi")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Accept types in fileChooserParams are not forwarded. Returning true makes the receiver
        // responsible for eventually calling valueCallback.onReceiveValue.
        fileChooserCallback.openFileChooserCallBack(valueCallback,"");
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        fileChooserCallback.openFileChooserCallBack(valueCallback,acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openFileChooser(valueCallback,"");
    }

    public interface FileChooserCallback {
        /**
         * The raw type carries both ValueCallback<Uri[]> from onShowFileChooser and
         * ValueCallback<Uri> from the overloads, so the receiver must handle either.
         */
        void openFileChooserCallBack(ValueCallback valueCallback, String acceptType);
    }

    /**
     * Applies the visibility at once instead of waiting for the next progress event. Turning it on
     * shows the bar even if nothing is loading, and turning it off stops onProgressChanged from
     * touching the bar.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        if (progressBar != null) {
            if (showProgress) {
                progressBar.setVisibility(View.VISIBLE);
            }else{
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
