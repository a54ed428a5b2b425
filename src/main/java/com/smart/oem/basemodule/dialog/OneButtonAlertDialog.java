package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;

/**
 * An alert with a title, a message and a single button. The button runs its Runnable and closes
 * the dialog.
 */
public class OneButtonAlertDialog extends BaseDialogFragment {

    private String title;
    private String msg;
    private String btnText;
    private boolean cancelable;
    private Runnable runnable;

    /**
     * Shows the alert in the activity.
     *
     * @param cancelable whether back or a tap outside may close it
     * @param btnText    the button text; null uses "determine"
     * @param runnable   run when the button is tapped; may be null
     */
    public static OneButtonAlertDialog showDialog(FragmentActivity activity, String title, String msg, boolean cancelable,
                                                  String btnText, Runnable runnable) {
        OneButtonAlertDialog dialog = new OneButtonAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putBoolean("cancelable", cancelable);
        args.putString("btnText", btnText);
        dialog.setArguments(args);
        dialog.runnable = runnable;
        dialog.show(activity.getSupportFragmentManager(), "OneButtonAlertDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Context context = requireContext();
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            msg = args.getString("msg");
            cancelable = args.getBoolean("cancelable");
            btnText = args.getString("btnText");
        }
        Dialog dialog = getBaseDialog();
        setCancelable(cancelable);

        LinearLayout card = DialogViews.card(context);
        DialogViews.add(card, DialogViews.title(context, title), 0);
        DialogViews.add(card, DialogViews.message(context, msg, Gravity.CENTER), 12);
        LinearLayout row = DialogViews.buttonRow(context);
        TextView button = DialogViews.addButton(row, btnText != null ? btnText : getString(R.string.determine), true);
        button.setOnClickListener(v -> {
            if (runnable != null) {
                runnable.run();
            }
            dismissAllowingStateLoss();
        });
        DialogViews.add(card, row, 20);
        dialog.setContentView(DialogViews.frame(card, dialog, cancelable));
        return dialog;
    }
}
