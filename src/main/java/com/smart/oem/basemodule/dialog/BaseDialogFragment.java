package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments. A subclass builds its whole Dialog in {@link #dialog()},
 * usually starting from {@link #getBaseDialog()} and setting its own content view, and
 * onCreateDialog hands that Dialog to the DialogFragment.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Builds the dialog this fragment shows. Called from onCreateDialog, so the fragment is
     * attached and its activity is available.
     */
    public abstract Dialog dialog();

    /** Set by {@link #getBaseDialog()}: the dialog's window fills the screen. */
    private boolean fillsScreen;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return dialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A floating window is reset to wrap its content when its decor is made at
        // setContentView, so the size is applied once the content is set.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (fillsScreen && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * A dialog without a title whose window is transparent and fills the screen, so the content
     * view draws its own backdrop and card (a tap on the backdrop is the content's to handle).
     * The screen behind is dimmed.
     */
    public Dialog getBaseDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        fillsScreen = true;
        return dialog;
    }

    /**
     * Like {@link #getBaseDialog()}, but fully transparent: the screen behind is not dimmed, so
     * the content view supplies any shade itself.
     */
    public Dialog getTranSlateBaseDialog() {
        Dialog dialog = getBaseDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }
}
