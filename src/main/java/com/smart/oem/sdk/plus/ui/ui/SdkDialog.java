/*
 * Shows a two-button dialog whose title, message and button labels come from the constructor and
 * are applied in onCreate, with clicks reported to an OnDialogClickListener. Both buttons share
 * one onClick, which calls the matching listener method and then dismisses. When the first
 * constructor gets a non-zero millisUntilFinished, onCreate starts a CountDownTimerKit bound to
 * the confirm button. Blank labels are handled in onCreate: no cancel label hides the cancel
 * button and the placeholder, and no confirm label uses a string resource.
 */
package com.smart.oem.sdk.plus.ui.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.oem.sdk.plus.ui.utils.CountDownTimerKit;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;

public class SdkDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;
    private String ack;
    private String cancle;
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnAck;
    private TextView btnCalcle;
    private CountDownTimerKit countDownTimerKit;
    /**
     * Zero means no countdown; only the first constructor sets this field, so the second
     * constructor never starts one.
     */
    private Long millisUntilFinished = 0L;
    private OnDialogClickListener listener;
    private View placeholder;

    public interface OnDialogClickListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public SdkDialog(@NonNull Context context, String title, String message, String ack, String cancle,
                     OnDialogClickListener listener, long millisUntilFinished) {
        super(context);
        this.millisUntilFinished = millisUntilFinished;
        this.title = title;
        this.message = message;
        this.ack = ack;
        this.cancle = cancle;
        this.listener = listener;
        // Views only exist after onCreate, which applies the same handling
        if (StringUtils.isBlank(cancle) && this.btnCalcle != null) {
            this.btnCalcle.setVisibility(View.GONE);
        }
        if (StringUtils.isBlank(ack) && this.btnAck != null) {
            this.btnAck.setText(getContext().getString(StringIds.determine));
        }
    }

    public SdkDialog(@NonNull Context context, String title, String message, String ack, String cancle, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.ack = ack;
        this.cancle = cancle;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.ys_dialog_enter_btn) {// 确认
            if (null != listener) {
                listener.onConfirmClick();
            }
        } else if (v.getId() == ViewIds.ys_dialog_cancle_btn) {// 取消
            if (null != listener) {
                listener.onCancelClick();
            }
        }
        // Reached for every click this handler receives, so the dialog closes even when the
        // listener is null.
        SdkDialog.this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.ys_dialog);

        tvTitle = (TextView) findViewById(ViewIds.ys_dialog_title);
        tvMessage = (TextView) findViewById(ViewIds.ys_dialog_msg);
        btnAck = (TextView) findViewById(ViewIds.ys_dialog_enter_btn);
        btnCalcle = (TextView) findViewById(ViewIds.ys_dialog_cancle_btn);

        tvTitle.setText(title);
        tvMessage.setText(message);
        btnAck.setText(ack);
        btnCalcle.setText(cancle);
        btnAck.setOnClickListener(this);
        btnCalcle.setOnClickListener(this);
        // Any non-zero millisUntilFinished starts a countdown on the confirm button, which has
        // already been given its label and click handler above.
        if (millisUntilFinished != 0L) {
            countDownTimerKit = new CountDownTimerKit(btnAck, 5000L, 1000L, 5000L);
            countDownTimerKit.start();
        }

        // Runs after the labels are set, so a blank confirm label has the text set above
        // overwritten with the fallback string; a blank cancel label also removes the placeholder
        // view.
        if (StringUtils.isBlank(cancle)) {
            this.btnCalcle.setVisibility(View.GONE);
            findViewById(ViewIds.placeholder).setVisibility(View.GONE);
        }
        if (StringUtils.isBlank(ack)) {
            this.btnAck.setText(getContext().getString(StringIds.determine));
        }
    }
}
