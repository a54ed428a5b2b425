/*
 * Lists the phones of a replace preview whose status is 0, each with its name and the server's
 * remarks, under a title that gives their count. The dialog reads the Parcelable list under
 * "failedRecords" and keeps only those records for the adapter. The OK button closes it.
 */
package com.smart.oem.client.replace;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;

import java.util.ArrayList;

import app.databinding2.DeviceResultBinding;

/**
 * The phones of a replace preview that cannot be replaced (status 0), each with the server's
 * reason. The argument "failedRecords" holds the whole preview; the replaceable phones are left
 * out here.
 */
public class FailedRecordDialog extends BaseDialogFragment {

    @Override
    public Dialog dialog() {
        DeviceResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_replace_failed_record, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        setCancelable(true);
        ArrayList<ChangeCloudPhonePreviewResultBean> failed = new ArrayList<>();
        Bundle arguments = getArguments();
        // Missing arguments or a missing list leave failed empty, so the dialog still opens,
        // showing a count of 0 and no rows.
        ArrayList<ChangeCloudPhonePreviewResultBean> records = arguments == null ? null
                : arguments.getParcelableArrayList("failedRecords");
        if (records != null) {
            for (ChangeCloudPhonePreviewResultBean record : records) {
                // Null entries and records with any status other than 0 are skipped.
                if (record != null && record.getStatus() == 0) {
                    failed.add(record);
                }
            }
        }
        TextView tvTitle = binding.getRoot().findViewById(R.id.tv_title);
        // The number of failed records fills the title string's format argument.
        tvTitle.setText(getString(R.string.replaceUnchangeableTitle, failed.size()));
        RecyclerView rvResult = binding.getRoot().findViewById(R.id.rv_result);
        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResult.setAdapter(new BaseQuickAdapter<ChangeCloudPhonePreviewResultBean, BaseViewHolder>(R.layout.item_changed_device, failed) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ChangeCloudPhonePreviewResultBean item) {
                holder.setText(R.id.tvDeviceName, item.getPhoneName());
                holder.setText(R.id.tvChangedStatus, item.getRemarks());
            }
        });
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        binding.getRoot().findViewById(R.id.tv_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        return dialog;
    }
}
