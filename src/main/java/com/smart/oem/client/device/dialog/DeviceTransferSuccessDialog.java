/*
 * Shows a dialog whose content is fixed by setters called before show: the transfer number,
 * whether the customer-service link appears, and one runnable for each exit. Each exit goes
 * through close, which dismisses first and then runs its runnable.
 */
package com.smart.oem.client.device.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

import app.databinding2.DialogDeviceTransferSuccessBinding;

/**
 * Tells that the phones were given away, with the transfer's number. Left goes back home, right
 * to the transfer records, and the customer-service link (when shown) to customer service. It
 * closes only through one of them. Set everything before showing it.
 */
public class DeviceTransferSuccessDialog extends BaseDialogFragment {

    /**
     * Empty instead of null, so the formatted number line never reads "null".
     */
    private String transferNo = "";
    private boolean showCustomerService;
    private Runnable customerServiceRunnable;
    private Runnable leftRunnable;
    private Runnable rightRunnable;

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo == null ? "" : transferNo;
    }

    public void setShowCustomerService(boolean showCustomerService) {
        this.showCustomerService = showCustomerService;
    }

    public void setCustomerServiceRunnable(Runnable customerServiceRunnable) {
        this.customerServiceRunnable = customerServiceRunnable;
    }

    public void setLeftRunnable(Runnable leftRunnable) {
        this.leftRunnable = leftRunnable;
    }

    public void setRightRunnable(Runnable rightRunnable) {
        this.rightRunnable = rightRunnable;
    }

    @Override
    public Dialog dialog() {
        DialogDeviceTransferSuccessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_device_transfer_success, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        // The back key and outside taps do nothing, so the dialog closes only through one of its
        // three exits.
        setCancelable(false);
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.moveSuccess);
        ((TextView) root.findViewById(R.id.tv_transfer_no)).setText(getString(R.string.transferSuccessNo, transferNo));
        TextView tvCustomerService = root.findViewById(R.id.tv_customer_service);
        // Hidden with GONE so it takes no room; its listener is set either way.
        tvCustomerService.setVisibility(showCustomerService ? View.VISIBLE : View.GONE);
        tvCustomerService.setOnClickListener(v -> close(customerServiceRunnable));
        root.findViewById(R.id.wtv_left).setOnClickListener(v -> close(leftRunnable));
        root.findViewById(R.id.wtv_right).setOnClickListener(v -> close(rightRunnable));
        return dialog;
    }

    /**
     * Dismisses before running, so anything the runnable opens is not covered by this dialog.
     */
    private void close(Runnable runnable) {
        dismissAllowingStateLoss();
        // Without a runnable the tap still closes the dialog.
        if (runnable != null) {
            runnable.run();
        }
    }
}
