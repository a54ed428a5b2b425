package com.smart.oem.client.order.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.iaiphone.app.R;

/**
 * Asks what to do with an order whose upgrade failed: deliver it again one way (left, delivery
 * type 1) or the other (right, type 2), or, when the server offers customer service, contact it.
 * Each choice closes the dialog and runs its runnable.
 */
public class DeviceUpgradeFailDialog extends DialogFragment {

    private boolean showCustomerService;
    private Runnable leftRunnable;
    private Runnable rightRunnable;
    private Runnable customerServiceRunnable;

    public void setShowCustomerService(boolean showCustomerService) {
        this.showCustomerService = showCustomerService;
    }

    public void setLeftRunnable(Runnable leftRunnable) {
        this.leftRunnable = leftRunnable;
    }

    public void setRightRunnable(Runnable rightRunnable) {
        this.rightRunnable = rightRunnable;
    }

    public void setCustomerServiceRunnable(Runnable customerServiceRunnable) {
        this.customerServiceRunnable = customerServiceRunnable;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.upgrade)
                .setNegativeButton(R.string.retry, (dialog, which) -> run(leftRunnable))
                .setPositiveButton(R.string.confirmUpgrade, (dialog, which) -> run(rightRunnable));
        if (showCustomerService) {
            builder.setNeutralButton(R.string.contactService, (dialog, which) -> run(customerServiceRunnable));
        }
        return builder.create();
    }

    private static void run(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
