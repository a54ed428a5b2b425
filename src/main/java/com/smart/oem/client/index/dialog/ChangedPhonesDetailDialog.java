/*
 * Shows the outcome of a batch of cloud-phone change submissions in a dialog. It gives a summary
 * line with success and failure counts, then a list of only the failed entries, each with its
 * phone name and remarks. The constructor stores the results and two optional click callbacks, and
 * dialog() later inflates the layout, wires the buttons and fills the list from the stored
 * results. Each button runs its callback, if one was given, and then closes the dialog. A result
 * counts as failed when its status is 0.
 */
package com.smart.oem.client.index.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;

import java.util.ArrayList;

import app.databinding2.DialogChangedPhonesDetailBinding;

public class ChangedPhonesDetailDialog extends BaseDialogFragment {
    /**
     * Set only inside dialog(), so it is null until the dialog has been built.
     */
    private DialogChangedPhonesDetailBinding binding;
    private View.OnClickListener okListener, customerListener;
    /**
     * Public and read when dialog() runs, so replacing it after that has no effect on the views
     * already shown.
     */
    public ArrayList<ChangeCloudPhoneSubmitResultBean> resultBeans;
    private BaseQuickAdapter<ChangeCloudPhoneSubmitResultBean, BaseViewHolder> adapter;

    public ChangedPhonesDetailDialog(View.OnClickListener customerListener, View.OnClickListener okListener, ArrayList<ChangeCloudPhoneSubmitResultBean> resultBeans) {
        this.customerListener = customerListener;
        this.resultBeans = resultBeans;
        this.okListener = okListener;
    }

    /**
     * Counts entries with status 0 as failures and every other entry as a success. For example,
     * five results with two at status 0 give the replaceResult string filled with 3 and 2.
     */
    private String getFailCount(ArrayList<ChangeCloudPhoneSubmitResultBean> resultBeans) {
        int failCount = 0;
        for (ChangeCloudPhoneSubmitResultBean changeSuccessYdBean : resultBeans) {
            if (changeSuccessYdBean.getStatus() == 0) failCount++;
        }
        return getString(R.string.replaceResult, resultBeans.size() - failCount, failCount);
    }

    /**
     * Returns a new list, empty for null input, that holds the status-0 entries in their original
     * order and skips null elements.
     */
    private ArrayList<ChangeCloudPhoneSubmitResultBean> getFailedResultBeans(ArrayList<ChangeCloudPhoneSubmitResultBean> resultBeans) {
        ArrayList<ChangeCloudPhoneSubmitResultBean> changeDeviceFailBeans = new ArrayList<>();
        if (resultBeans == null) return changeDeviceFailBeans;
        for (ChangeCloudPhoneSubmitResultBean resultBean : resultBeans) {
            if (resultBean != null && resultBean.getStatus() == 0) {
                changeDeviceFailBeans.add(resultBean);
            }
        }
        return changeDeviceFailBeans;
    }

    @Override
    public Dialog dialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_changed_phones_detail, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        setCancelable(true);
        // Tapping the outer frame closes the dialog without running any callback.
        binding.flParent.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customerListener != null) {
                    customerListener.onClick(view);
                }
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        binding.tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        binding.tvChangedResult.setText(getFailCount(resultBeans));
        ArrayList<ChangeCloudPhoneSubmitResultBean> changedDeviceFailBeans = getFailedResultBeans(resultBeans);
        // The detail section is hidden when nothing failed.
        binding.llChangedDetail.setVisibility(changedDeviceFailBeans.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter is backed by the filtered list, not by resultBeans, so only failed entries
        // get rows.
        adapter = new BaseQuickAdapter<ChangeCloudPhoneSubmitResultBean, BaseViewHolder>(R.layout.item_changed_device, changedDeviceFailBeans) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ChangeCloudPhoneSubmitResultBean changeCloudPhoneResultBean) {
                holder.setText(R.id.tvDeviceName, changeCloudPhoneResultBean.getPhoneName());
                holder.setText(R.id.tvChangedStatus, changeCloudPhoneResultBean.getRemarks());
            }
        };
        binding.rvChangedDetail.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvChangedDetail.setAdapter(adapter);
        return dialog;
    }
}
