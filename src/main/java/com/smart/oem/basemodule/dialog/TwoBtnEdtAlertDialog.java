package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.iaiphone.app.R;

/**
 * An alert with a title, a one-line input and cancel/confirm buttons. The confirm Runnable reads
 * the input through {@link #getEdtText()}; both buttons close the dialog.
 */
public class TwoBtnEdtAlertDialog extends BaseDialogFragment {

    private String title;
    private String text;
    private String hint;
    private int maxLength;
    private String confirmText;
    private String cancelText;
    private Runnable confirmRunnable;
    private EditText editText;
    private boolean shown;

    /**
     * Shows the dialog in the activity.
     *
     * @param text      the text the input starts with
     * @param hint      shown while the input is empty
     * @param maxLength the most characters the input takes
     */
    public static TwoBtnEdtAlertDialog showDialog(FragmentActivity activity, String title, String text, String hint, int maxLength,
                                                  String confirmText, String cancelText, Runnable confirmRunnable) {
        TwoBtnEdtAlertDialog dialog = new TwoBtnEdtAlertDialog();
        dialog.title = title;
        dialog.text = text;
        dialog.hint = hint;
        dialog.maxLength = maxLength;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.confirmRunnable = confirmRunnable;
        dialog.show(activity.getSupportFragmentManager(), "TwoBtnEdtAlertDialog");
        return dialog;
    }

    /**
     * The confirm action cannot be kept across recreation, so a dialog restored by the system
     * closes itself instead of showing a form whose confirm does nothing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && !shown) {
            dismissAllowingStateLoss();
        }
    }

    /** The input as typed, untrimmed. */
    public String getEdtText() {
        return editText == null ? "" : editText.getText().toString();
    }

    /**
     * showDialog already shows the dialog, and some callers call show again on the result; the
     * second call is ignored so the fragment is not added twice.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (shown) {
            return;
        }
        shown = true;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
    }

    @Override
    public Dialog dialog() {
        Context context = requireContext();
        Dialog dialog = getBaseDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // The window shrinks above the keyboard, so the centred card stays in view.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        LinearLayout card = DialogViews.card(context);
        DialogViews.add(card, DialogViews.title(context, title), 0);

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setHint(hint);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        int padding = DialogViews.dp(context, 12);
        editText.setPadding(padding, 0, padding, 0);
        editText.setMinHeight(DialogViews.dp(context, 44));
        editText.setBackground(DialogViews.rounded(context, context.getColor(R.color.color_FFF0F0F0), 8));
        if (text != null) {
            editText.setText(text);
            editText.setSelection(editText.length());
        }
        DialogViews.add(card, editText, 16);

        LinearLayout row = DialogViews.buttonRow(context);
        TextView cancel = DialogViews.addButton(row, cancelText != null ? cancelText : getString(R.string.cancel), false);
        TextView confirm = DialogViews.addButton(row, confirmText != null ? confirmText : getString(R.string.determine), true);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        confirm.setOnClickListener(v -> {
            if (confirmRunnable != null) {
                confirmRunnable.run();
            }
            dismissAllowingStateLoss();
        });
        DialogViews.add(card, row, 20);
        dialog.setContentView(DialogViews.frame(card, dialog, true));
        return dialog;
    }
}
