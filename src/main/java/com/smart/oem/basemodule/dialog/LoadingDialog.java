package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner over the activity while a request runs. One loading dialog exists at a time; showing
 * a new one closes the previous one.
 */
public class LoadingDialog {

    private static Dialog dialog;

    private LoadingDialog() {
    }

    /** Shows the spinner in the activity. Back closes it; a tap outside does not. */
    public static void showLoadingDialog(Activity activity) {
        hideLoadingDialog();
        Dialog loading = new Dialog(activity);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        FrameLayout box = new FrameLayout(activity);
        int padding = DialogViews.dp(activity, 20);
        box.setPadding(padding, padding, padding, padding);
        box.setBackground(DialogViews.rounded(activity, 0x99000000, 12));
        box.addView(new ProgressBar(activity));
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (dialog == loading) {
                    dialog = null;
                }
            }
        });
        loading.setContentView(box);
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        dialog = loading;
    }

    /** Closes the spinner if one is showing. */
    public static void hideLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
