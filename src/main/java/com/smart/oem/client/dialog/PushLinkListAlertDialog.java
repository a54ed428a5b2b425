/*
 * Shows a dialog that asks the user to pick one of two options and then confirm or cancel. The
 * options are labelled with the PushFlowLink string plus 1 or 2. showDialog creates the fragment,
 * stores the confirm callback and the preselected item, and shows it. dialog() then builds the
 * view, styles it one of two ways depending on Util.isAira(), and wires row clicks to the shared
 * chooseItem field. The Cancel and Confirm buttons run their callbacks and then dismiss the
 * fragment.
 */
package com.smart.oem.client.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.util.Util;

import util.CommonUtils;

public class PushLinkListAlertDialog extends BaseDialogFragment {
    /**
     * Fields are assigned before show() so they are in place when dialog() builds the view. The
     * fragment is returned so that the argument-less confirm Runnable can read chooseItem from it
     * after the user picks.
     */
    public static PushLinkListAlertDialog showDialog(FragmentActivity activity, int chooseItem, Runnable confirm) {
        PushLinkListAlertDialog dialog = new PushLinkListAlertDialog();
        dialog.rConfirm = confirm;
        dialog.chooseItem = chooseItem;

        dialog.show(activity.getSupportFragmentManager(), "AlertDialog");
        return dialog;
    }

    private Runnable rCancel;
    public Runnable rConfirm;
    public String title;
    public String message;
    public String confirmBtnTxt;
    /**
     * Holds the selected option, 1 or 2, and defaults to 1. Any other value leaves both checkboxes
     * unchecked when the dialog opens, until a row is tapped.
     */
    public int chooseItem = 1;

    /**
     * Runs rCancel only when it is set, then dismisses. dismissAllowingStateLoss avoids the
     * IllegalStateException that dismiss() throws once the host's state has been saved.
     */
    public void cancel() {
        if (null != rCancel) {
            rCancel.run();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The callback runs before dismissal, while chooseItem still holds the final choice.
     */
    public void confirm() {
        if (null != rConfirm) {
            rConfirm.run();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog dialog() {

        // Null title and message are replaced by empty strings, so any later reader gets a
        // non-null value.
        if (null == message) {
            message = "";
        }

        if (null == title) {
            title = "";
        }

        Dialog dialog = getBaseDialog();
        dialog.setContentView(R.layout.dialog_app_push_link);
        final MaterialCardView dialog_bg = dialog.findViewById(R.id.dialog_bg);
        View llyt_bg = dialog.findViewById(R.id.llyt_bg);
        // With isAira the card gets a 41dp corner radius and one background, otherwise a 12dp
        // radius and another; dp2px converts the dp value to pixels, which setRadius expects.
        if (Util.isAira()) {
            dialog_bg.setRadius(CommonUtils.dp2px(getActivity(), 41.0F));
            llyt_bg.setBackgroundResource(R.drawable.shape_bg_fff7f7f7_r20);
        } else {
            llyt_bg.setBackgroundResource(R.drawable.shape_bg_dialog_greyf9_r8);
            dialog_bg.setRadius(CommonUtils.dp2px(getActivity(), 12.0F));
        }
        View dialog_alert_1_llyt = dialog.findViewById(R.id.dialog_alert_1_llyt);
        View dialog_alert_2_llyt = dialog.findViewById(R.id.dialog_alert_2_llyt);
        TextView dialog_alert_1_tv = dialog.findViewById(R.id.dialog_alert_1_tv);
        TextView dialog_alert_2_tv = dialog.findViewById(R.id.dialog_alert_2_tv);
        AppCompatCheckBox dialog_alert_1_cb = dialog.findViewById(R.id.dialog_alert_1_cb);
        AppCompatCheckBox dialog_alert_2_cb = dialog.findViewById(R.id.dialog_alert_2_cb);

        dialog_alert_1_cb.setBackgroundResource(Util.isAira() ? R.drawable.selector_circle_hook : R.drawable.selector_second_sel);
        dialog_alert_2_cb.setBackgroundResource(Util.isAira() ? R.drawable.selector_circle_hook : R.drawable.selector_second_sel);

        dialog_alert_1_tv.setText(getString(R.string.PushFlowLink) + "1");
        dialog_alert_2_tv.setText(getString(R.string.PushFlowLink) + "2");
        // Each row is one half of a radio pair: tapping it records the choice, checks its own box
        // and clears the other, so exactly one box is checked afterwards.
        dialog_alert_1_llyt.setOnClickListener(v -> {
            chooseItem = 1;
            dialog_alert_1_cb.setChecked(true);
            dialog_alert_2_cb.setChecked(false);
        });
        dialog_alert_2_llyt.setOnClickListener(v -> {
            chooseItem = 2;
            dialog_alert_1_cb.setChecked(false);
            dialog_alert_2_cb.setChecked(true);
        });

        // The initial state follows chooseItem as set by showDialog; for example, chooseItem 2
        // checks only the second box.
        dialog_alert_1_cb.setChecked(chooseItem == 1);
        dialog_alert_2_cb.setChecked(chooseItem == 2);

        // Back presses and outside taps don't close the dialog, so it closes only through cancel()
        // or confirm().
        setCancelable(false);
        TextView cancel = dialog.findViewById(R.id.dialog_alert_cancel_tv);
        TextView confirm = dialog.findViewById(R.id.dialog_alert_confirm_tv);

        cancel.setBackgroundResource(Util.isAira() ? R.drawable.shape_bg_main_color5_r30 : R.drawable.shape_bg_dialog_white_str1_r4_tv);
        confirm.setBackgroundResource(Util.isAira() ? R.drawable.shape_bg_theme_r30 : R.drawable.shape_bg_dialog_r4_tv);

        // setTextSize with a bare number uses sp units: 14sp with isAira, 12sp otherwise.
        cancel.setTextSize(Util.isAira() ? 14 : 12);
        confirm.setTextSize(Util.isAira() ? 14 : 12);

        cancel.setOnClickListener((v -> cancel()));
        confirm.setOnClickListener((v -> confirm()));

        return dialog;
    }
}
