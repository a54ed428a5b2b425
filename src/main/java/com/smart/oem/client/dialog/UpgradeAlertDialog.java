package com.smart.oem.client.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

/**
 * Offers a newer client: its version and what it brings. "Upgrade now" runs the download action;
 * the caller's {@link #setDownProgress(int)} then turns the buttons into a progress bar. A forced
 * upgrade (not cancelable) has no "later" button and ignores back.
 */
public class UpgradeAlertDialog extends BaseDialogFragment {

    private String version;
    private String desc;
    private boolean canCancel;
    private Runnable upgradeRunnable;

    private View progressLayout;
    private View buttonLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    /** The last progress set, shown again if the views are made after it arrived. */
    private Integer progress;

    /**
     * Shows the offer in the activity.
     *
     * @param canCancel whether the user may put the upgrade off
     * @param upgrade   run when "upgrade now" is tapped (starts the download)
     */
    public static UpgradeAlertDialog showDialog(FragmentActivity activity, String version, String desc,
                                                boolean canCancel, Runnable upgrade) {
        UpgradeAlertDialog dialog = new UpgradeAlertDialog();
        dialog.version = version;
        dialog.desc = desc;
        dialog.canCancel = canCancel;
        dialog.upgradeRunnable = upgrade;
        dialog.show(activity.getSupportFragmentManager(), "UpgradeAlertDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        setCancelable(canCancel);
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_upgrade_alert, null);
        ((TextView) root.findViewById(R.id.tv_upgrade_title)).setText(getString(R.string.upgrade_title, version == null ? "" : version));
        ((TextView) root.findViewById(R.id.tv_upgrade_desc)).setText(desc);
        progressLayout = root.findViewById(R.id.ll_upgrade_progress);
        buttonLayout = root.findViewById(R.id.ll_upgrade_buttons);
        progressBar = root.findViewById(R.id.pb_upgrade);
        progressText = root.findViewById(R.id.tv_upgrade_progress);

        View cancel = root.findViewById(R.id.tv_upgrade_cancel);
        cancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // The buttons stay until the first progress arrives, so a refused storage permission
        // leaves "upgrade now" to tap again.
        root.findViewById(R.id.tv_upgrade_ok).setOnClickListener(v -> {
            if (upgradeRunnable != null) {
                upgradeRunnable.run();
            }
        });
        if (progress != null) {
            setDownProgress(progress);
        }
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Shows the download's progress in percent (0 to 100), or -1 when the size is unknown. Call
     * it on the main thread.
     */
    public void setDownProgress(int percent) {
        progress = percent;
        if (progressBar == null) {
            return;
        }
        buttonLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        if (percent < 0) {
            progressBar.setIndeterminate(true);
            progressText.setText(R.string.upgrade_downloading_unknown);
        } else {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(Math.min(percent, 100));
            progressText.setText(getString(R.string.upgrade_downloading, Math.min(percent, 100)));
        }
    }
}
