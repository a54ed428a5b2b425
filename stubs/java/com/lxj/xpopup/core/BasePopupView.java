/*
 * Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): the base of a popup that shows
 * custom content. The sources use only this type, as the argument of the dismiss callback
 * (ActivationCodeChooseDeviceActivity), and build popups through their own builder
 * (popup.PopupBuilderFactory.Builder: dismissOnTouchOutside, offsetY, dismiss callback, show).
 * This small replacement shows the view in a Dialog, closes it and reports the dismissal; it has
 * none of XPopup's animations, shadows or anchoring.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A subclass names its content layout in getImplLayoutId() and finds its views in onCreate(),
 * which runs once, before the first show. Closing by dismiss(), back or (if allowed) a touch
 * outside calls onDismiss() and then the dismiss listener.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Told each time the popup closes, whatever closed it. */
    public interface OnDismissListener {
        void onDismiss(BasePopupView popupView);
    }

    private Dialog dialog;
    private boolean dismissOnTouchOutside = true;
    private int offsetY;
    private OnDismissListener onDismissListener;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout inflated into this view before the first show; 0 inflates nothing. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once after the content is inflated. */
    protected void onCreate() {
    }

    /** Runs each time the popup has closed, before the dismiss listener. */
    protected void onDismiss() {
    }

    /** Whether a touch outside the content closes the popup; true by default. */
    public BasePopupView setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    /** Vertical shift of the popup in pixels from its centred position (negative is up). */
    public BasePopupView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public BasePopupView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Shows the popup, creating it on the first call. The context must be an Activity. */
    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    BasePopupView.this.onDismiss();
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(BasePopupView.this);
                    }
                }
            });
        }
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.y = offsetY;
            window.setAttributes(params);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** Closes the popup if it is showing. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
