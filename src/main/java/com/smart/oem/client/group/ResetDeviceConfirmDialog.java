/*
 * Everything the dialog needs is set on a new instance by showDialog before it is shown. dialog()
 * then builds the view and picks one of two ways to unlock the confirm button. With several
 * phones, a ConfirmTextWatcher over the input field drives the button; otherwise a CountDownTimer
 * enables it when it finishes. confirm() runs the caller's Runnable and then dismisses, and
 * onDestroyView stops a running timer.
 */
package com.smart.oem.client.group;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.ResetDeviceGroupBean;

import java.util.ArrayList;

import app.databinding2.DialogResetDeviceConfirmBinding;
import app.ui.devicemanage.ConfirmTextWatcher;
import app.ui.devicemanage.ResetGroupAdapter;

/**
 * Asks before phones are reset to factory state, listing them under their groups. Resetting one
 * phone is confirmed after a short countdown; resetting several needs the confirmation text typed
 * exactly. Only the confirm button runs the reset.
 */
public class ResetDeviceConfirmDialog extends BaseDialogFragment {

    /** Seconds the confirm button of a one-phone reset stays disabled. */
    public static final int SINGLE_COUNTDOWN_SECONDS = 5;

    /**
     * Never null once showDialog has run, because a null list is swapped for an empty one before
     * the adapter gets it.
     */
    private ArrayList<ResetDeviceGroupBean> groups;
    private int count;
    /**
     * Called at most once per dialog, since confirm() dismisses right after running it.
     */
    private Runnable confirmRunnable;
    private CountDownTimer countDownTimer;
    public DialogResetDeviceConfirmBinding binding;

    /**
     * @param groups  the phones to reset, by group (DeviceGroupBuilder)
     * @param count   how many phones are reset
     * @param confirm run when the user confirms
     */
    public static ResetDeviceConfirmDialog showDialog(FragmentActivity activity, ArrayList<ResetDeviceGroupBean> groups,
                                                      int count, Runnable confirm) {
        ResetDeviceConfirmDialog dialog = new ResetDeviceConfirmDialog();
        dialog.groups = groups == null ? new ArrayList<>() : groups;
        dialog.count = count;
        dialog.confirmRunnable = confirm;
        dialog.show(activity.getSupportFragmentManager(), "ResetDeviceConfirmDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        binding = DialogResetDeviceConfirmBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Back and taps outside do not close the dialog, so it ends only through the cancel or
        // confirm button.
        setCancelable(false);

        binding.tvResetDeviceCount.setText(getString(R.string.reset_device_count, count));
        binding.rvResetDeviceGroup.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvResetDeviceGroup.setAdapter(new ResetGroupAdapter(groups));
        binding.tvResetCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvResetConfirm.setOnClickListener(v -> confirm());
        // Starts disabled on both paths; only the text watcher or the countdown's onFinish can
        // enable it.
        binding.tvResetConfirm.setEnabled(false);

        // A count of 0 or 1 takes the countdown path.
        if (count > 1) {
            // Several phones: the confirm button follows the typed text.
            String expected = getString(R.string.reset_device_confirm_text);
            binding.llResetSingleCountdown.setVisibility(View.GONE);
            binding.llResetInputConfirm.setVisibility(View.VISIBLE);
            binding.tvResetConfirmInputTip.setText(getString(R.string.reset_device_confirm_input_tip, expected));
            binding.etResetConfirm.addTextChangedListener(new ConfirmTextWatcher(expected, binding.tvResetConfirm, null));
        } else {
            binding.llResetInputConfirm.setVisibility(View.GONE);
            binding.tvResetConfirmInputTip.setVisibility(View.GONE);
            binding.llResetSingleCountdown.setVisibility(View.VISIBLE);
            startCountdown();
        }
        return dialog;
    }

    private void startCountdown() {
        binding.tvResetSingleCountdown.setText(getString(R.string.reset_device_countdown, SINGLE_COUNTDOWN_SECONDS));
        countDownTimer = new CountDownTimer(SINGLE_COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label reads 5 down to 1 rather than 4 down to 0: 4300 ms left
                // gives (4300 + 999) / 1000 = 5, and 3001 ms gives 4.
                long seconds = (millisUntilFinished + 999) / 1000;
                binding.tvResetSingleCountdown.setText(getString(R.string.reset_device_countdown, seconds));
            }

            @Override
            public void onFinish() {
                // Removes the countdown row once it would read 0, and the button becomes usable at
                // the same moment.
                binding.llResetSingleCountdown.setVisibility(View.GONE);
                binding.tvResetConfirm.setEnabled(true);
            }
        }.start();
    }

    private void confirm() {
        // A click that arrives while the button is still disabled does nothing.
        if (!binding.tvResetConfirm.isEnabled()) {
            return;
        }
        if (confirmRunnable != null) {
            confirmRunnable.run();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so that onTick and onFinish do not touch the binding after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
