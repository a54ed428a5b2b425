/*
 * Lets the user pick one of five display modes, numbered 0 to 4, shown as cards cvMode1, cvMode4,
 * cvMode9, cvMode16 and cvModeList. dialog() inflates the binding, reads the starting mode from
 * the "mode" argument and then calls initViews, which wires the clicks and highlights the current
 * card. A card click stores a new mode, repaints the strokes and notifies the listener, but only
 * when the mode actually changes. Every click dismisses. Tapping the background dismisses with no
 * change.
 */
package com.smart.oem.client.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

import app.databinding2.PopupWindowModeBinding;

public class ModeDialog extends BaseDialogFragment {

    private OnModeChangeListener onOpClickListener;

    private PopupWindowModeBinding binding;

    /**
     * Current mode, 0 to 4. It stays 0 when no arguments are given on first build.
     */
    private int mode;

    private void initViews() {
        binding.flParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.cvMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: opened with mode 2, tapping cvMode1 sets mode 0, moves the highlight to
                // cvMode1 and calls onModeChange(0). Tapping cvMode9 instead only dismisses, with
                // no callback.
                if (mode != 0) {
                    mode = 0;
                    updateUI(mode);
                    if (onOpClickListener != null) {
                        onOpClickListener.onModeChange(0);
                    }
                }
                dismiss();
            }
        });
        binding.cvMode4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != 1) {
                    mode = 1;
                    updateUI(mode);
                    if (onOpClickListener != null) {
                        onOpClickListener.onModeChange(1);
                    }
                }
                dismiss();
            }
        });
        binding.cvMode9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != 2) {
                    mode = 2;
                    updateUI(mode);
                    if (onOpClickListener != null) {
                        onOpClickListener.onModeChange(2);
                    }
                }
                dismiss();
            }
        });
        binding.cvMode16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != 3) {
                    mode = 3;
                    updateUI(mode);
                    if (onOpClickListener != null) {
                        onOpClickListener.onModeChange(3);
                    }
                }
                dismiss();
            }
        });
        binding.cvModeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != 4) {
                    mode = 4;
                    updateUI(mode);
                    if (onOpClickListener != null) {
                        onOpClickListener.onModeChange(4);
                    }
                }
                dismiss();
            }
        });
        // Paints the initial highlight. This needs dialog() to have read the mode argument before
        // calling initViews.
        updateUI(mode);
    }

    /**
     * The parameter shadows the field; callers pass the field itself.
     */
    private void updateUI(int mode) {
        Context ctx = getContext();
        // With no context, for example when the fragment is not attached, no stroke colors are
        // changed.
        if (ctx == null) {
            return;
        }
        // Exactly one card gets main_color for a mode from 0 to 4; any other value leaves all five
        // strokes translate.
        binding.cvMode1.setStrokeColor(mode == 0 ? ctx.getColor(R.color.main_color) : ctx.getColor(R.color.translate));
        binding.cvMode4.setStrokeColor(mode == 1 ? ctx.getColor(R.color.main_color) : ctx.getColor(R.color.translate));
        binding.cvMode9.setStrokeColor(mode == 2 ? ctx.getColor(R.color.main_color) : ctx.getColor(R.color.translate));
        binding.cvMode16.setStrokeColor(mode == 3 ? ctx.getColor(R.color.main_color) : ctx.getColor(R.color.translate));
        binding.cvModeList.setStrokeColor(mode == 4 ? ctx.getColor(R.color.main_color) : ctx.getColor(R.color.translate));
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        // The binding must exist before initViews, since the listeners and updateUI use it. It is
        // inflated with no parent and attached by setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.popup_window_mode, null, false);
        dialog.setContentView(binding.getRoot());
        Bundle args = getArguments();
        // With no arguments, mode keeps whatever value it already had.
        if (args != null) {
            mode = args.getInt("mode", 0);
        }
        initViews();
        return dialog;
    }

    /**
     * May be left null; clicks then still update the highlight and dismiss.
     */
    public void setOnOpClickListener(OnModeChangeListener listener) {
        this.onOpClickListener = listener;
    }

    public interface OnModeChangeListener {
        /**
         * Called with the newly chosen mode, 0 to 4, only when it differs from the previous one.
         */
        void onModeChange(int mode);
    }
}
