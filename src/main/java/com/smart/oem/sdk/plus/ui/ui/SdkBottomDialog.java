/*
 * Shows a full-window confirm dialog with a title, a message, a confirm button and an optional
 * cancel button, built in onCreate from the strings passed to a constructor. Each button runs its
 * Runnable, if one is set, and then dismisses the dialog. The Runnables are public fields read at
 * click time, so they can be assigned after construction. A blank cancel label removes the cancel
 * button and the views around it, and a blank confirm label falls back to a string resource.
 */
package com.smart.oem.sdk.plus.ui.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;

public class SdkBottomDialog extends Dialog {
    private String title;
    private String message;
    private String confirmStr;
    private String cancle;
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView confirmBtn;
    private TextView calcleBtn;

    public Runnable rConfirm;
    public Runnable rCancel;

    /**
     * Leaves rConfirm and rCancel null, so both buttons only dismiss unless the public fields are
     * assigned before a click.
     */
    public SdkBottomDialog(@NonNull Context context,
                           String title,
                           String message,
                           String confirmStr,
                           String cancle) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmStr = confirmStr;
        this.cancle = cancle;
    }

    public SdkBottomDialog(Context context, String title, String message,
                           String confirmStr, String cancle,
                           Runnable rConfirm, Runnable rCancel) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmStr = confirmStr;
        this.cancle = cancle;
        this.rConfirm = rConfirm;
        this.rCancel = rCancel;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.bottom_dialog);

        Window window = getWindow();
        if(window != null) {
            // The window is stretched to fill the screen and given a transparent background so
            // only the inflated layout is drawn; the flags hide the status and navigation bars,
            // and sticky immersive mode lets them reappear briefly on a swipe.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        tvTitle = (TextView) findViewById(ViewIds.dialog_alert_two_title);
        tvMessage = (TextView) findViewById(ViewIds.dialog_alert_two_message);
        confirmBtn = (TextView) findViewById(ViewIds.dialog_alert_two_confirm);
        calcleBtn = (TextView) findViewById(ViewIds.dialog_alert_two_cancel);
        View line_view = findViewById(ViewIds.line_view);

        tvTitle.setText(title);
        tvMessage.setText(message);
        // Runs the callback first, then dismisses; with a null Runnable the button still
        // dismisses.
        confirmBtn.setOnClickListener(v -> {
            if(rConfirm != null){
                rConfirm.run();
            }
            dismiss();
        });
        calcleBtn.setOnClickListener(v -> {
            if(rCancel != null){
                rCancel.run();
            }
            dismiss();
        });

        // With a blank cancel label, as StringUtils.isBlank judges it, the divider, the cancel
        // button and the placeholder all go, leaving the confirm button alone.
        if(StringUtils.isBlank(cancle)){
            line_view.setVisibility(View.GONE);
            calcleBtn.setVisibility(View.GONE);
            findViewById(ViewIds.placeholder).setVisibility(View.GONE);
        } else {
            calcleBtn.setVisibility(View.VISIBLE);
            calcleBtn.setText(cancle);
        }
        if(StringUtils.isBlank(confirmStr)){
            confirmBtn.setText(getContext().getString(StringIds.determine));
        } else {
            confirmBtn.setText(confirmStr);
        }
    }


}
