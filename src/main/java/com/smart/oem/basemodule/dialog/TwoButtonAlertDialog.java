package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;

/**
 * An alert with a title, a message, a cancel button (left) and a confirm button (right). Each
 * button runs its Runnable and closes the dialog. Made by createHomeDialog it is a home pop-up
 * for DialogManager's queue; made by showDialog it is shown at once.
 */
public class TwoButtonAlertDialog extends CommonDialog.BaseHomeDialog {

    private FragmentActivity activity;
    private boolean cancelable = true;
    private String title;
    private String msg;
    private int msgGravity = Gravity.CENTER;
    private String confirmText;
    private String cancelText;
    private Runnable confirmRunnable;
    private Runnable cancelRunnable;

    /** Shows the alert with the "determine" and "cancel" buttons. */
    public static TwoButtonAlertDialog showDialog(FragmentActivity activity, String title, String msg, Runnable confirmRunnable) {
        return showDialog(activity, true, title, msg, activity.getString(R.string.determine),
                activity.getString(R.string.cancel), confirmRunnable, null);
    }

    /** Shows the alert with the given button texts. */
    public static TwoButtonAlertDialog showDialog(FragmentActivity activity, String title, String msg, String confirmText,
                                                  String cancelText, Runnable confirmRunnable) {
        return showDialog(activity, true, title, msg, confirmText, cancelText, confirmRunnable, null);
    }

    /**
     * Shows the alert.
     *
     * @param cancelable     whether back or a tap outside may close it
     * @param cancelRunnable run when the cancel button is tapped; may be null
     */
    public static TwoButtonAlertDialog showDialog(FragmentActivity activity, boolean cancelable, String title, String msg,
                                                  String confirmText, String cancelText, Runnable confirmRunnable,
                                                  Runnable cancelRunnable) {
        TwoButtonAlertDialog dialog = createHomeDialog(activity, cancelable, title, msg, Gravity.CENTER, confirmText,
                cancelText, confirmRunnable, cancelRunnable);
        dialog.show(activity.getSupportFragmentManager(), "TwoButtonAlertDialog");
        return dialog;
    }

    /**
     * Makes the alert without showing it, for DialogManager.pushDialog; the manager shows it when
     * its turn comes.
     *
     * @param msgGravity gravity of the message text
     */
    public static TwoButtonAlertDialog createHomeDialog(FragmentActivity activity, boolean cancelable, String title, String msg,
                                                        int msgGravity, String confirmText, String cancelText,
                                                        Runnable confirmRunnable, Runnable cancelRunnable) {
        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog();
        dialog.activity = activity;
        dialog.cancelable = cancelable;
        dialog.title = title;
        dialog.msg = msg;
        dialog.msgGravity = msgGravity;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.confirmRunnable = confirmRunnable;
        dialog.cancelRunnable = cancelRunnable;
        return dialog;
    }

    @Override
    public void onDialogShow() {
        if (activity != null) {
            show(activity.getSupportFragmentManager(), "TwoButtonAlertDialog");
        }
    }

    @Override
    public Dialog dialog() {
        Context context = requireContext();
        Dialog dialog = getBaseDialog();
        setCancelable(cancelable);

        LinearLayout card = DialogViews.card(context);
        DialogViews.add(card, DialogViews.title(context, title), 0);
        DialogViews.add(card, DialogViews.message(context, msg, msgGravity), 12);
        LinearLayout row = DialogViews.buttonRow(context);
        TextView cancel = DialogViews.addButton(row, cancelText != null ? cancelText : getString(R.string.cancel), false);
        TextView confirm = DialogViews.addButton(row, confirmText != null ? confirmText : getString(R.string.determine), true);
        cancel.setOnClickListener(v -> {
            if (cancelRunnable != null) {
                cancelRunnable.run();
            }
            dismissDialog();
        });
        confirm.setOnClickListener(v -> {
            if (confirmRunnable != null) {
                confirmRunnable.run();
            }
            dismissDialog();
        });
        DialogViews.add(card, row, 20);
        dialog.setContentView(DialogViews.frame(card, dialog, cancelable));
        return dialog;
    }
}
