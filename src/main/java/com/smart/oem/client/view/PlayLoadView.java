package com.smart.oem.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The cover of the cloud-phone screen while its picture loads: a spinner in the middle that
 * turns while this view is shown and stops when it is hidden or leaves the window.
 */
public class PlayLoadView extends FrameLayout {

    public final CommonLoadingView loadingView;

    public PlayLoadView(Context context) {
        this(context, null);
    }

    public PlayLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new CommonLoadingView(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpinning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingView.stop();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateSpinning();
    }

    private void updateSpinning() {
        if (loadingView == null) {
            // onVisibilityChanged can come from the super constructor, before the spinner exists.
            return;
        }
        if (isAttachedToWindow() && isShown()) {
            loadingView.start();
        } else {
            loadingView.stop();
        }
    }
}
