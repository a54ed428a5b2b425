package com.smart.oem.client.device.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

import app.databinding2.DeviceTransferNoticeDialogBinding;

/**
 * The last check before phones are given to another account (DeviceTransferActivity): how many
 * phones go to which receiver, and that they leave this account. The right button runs the
 * transfer, the left one goes back. Set the count, receiver and runnable before showing it.
 */
public class DeviceTransferNoticeDialog extends BaseDialogFragment {

    private Runnable rightRunnable;
    private int chooseDeviceCount;
    private String receiveNo = "";

    public void setRightRunnable(Runnable rightRunnable) {
        this.rightRunnable = rightRunnable;
    }

    public void setChooseDeviceCount(int chooseDeviceCount) {
        this.chooseDeviceCount = chooseDeviceCount;
    }

    public void setReceiveNo(String receiveNo) {
        this.receiveNo = receiveNo == null ? "" : receiveNo;
    }

    @Override
    public Dialog dialog() {
        DeviceTransferNoticeDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_device_transfer_notice, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        setCancelable(true);
        binding.tvTitle.setText(R.string.transferNoticeTitle);
        binding.tvChooseCount.setText(getString(R.string.transferNoticeCount, chooseDeviceCount));
        binding.tvReceiveNo.setText(getString(R.string.transferNoticeReceiver, receiveNo));
        binding.tvNotice.setText(R.string.transferNoticeText);
        binding.wtvLeft.setText(R.string.thinkAgain);
        binding.wtvRight.setText(R.string.confirm);
        binding.wtvLeft.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.wtvRight.setOnClickListener(v -> {
            // Closes first, so the answer's dialog is not shown under this one.
            dismissAllowingStateLoss();
            if (rightRunnable != null) {
                rightRunnable.run();
            }
        });
        return dialog;
    }
}
