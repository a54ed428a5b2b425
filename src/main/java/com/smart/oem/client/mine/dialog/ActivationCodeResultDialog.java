/*
 * Builds its dialog from the "result" argument list. Entries with status 0 only add to
 * successCount, and the rest go into the failed list, which backs both the RecyclerView and the
 * copy button. When nothing failed, the fail count, the list card and the copy button are hidden,
 * so only the success count shows. Closing goes through onDismiss, which reports successCount to
 * the caller's listener if one is set.
 */
package com.smart.oem.client.mine.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.mine.ActivateCodeHistoryActivity;
import com.smart.oem.client.mine.bean.ActivationCodeResultBean;

import java.util.ArrayList;

import app.databinding2.ActivationCodeResultDialogBinding;

import util.CommonUtils;

/**
 * The outcome of redeeming or renewing with activation codes (ActiveCodeActivity): how many codes
 * worked, and each code that did not with the reason (status 1 used, 2 overtime, 3 not exist,
 * 4 not match, 5 out of stock). The failed codes can be copied; the history is one tap away.
 * Argument "result": the codes' outcomes (status 0 = done). However it closes, the listener gets
 * the number of codes that worked.
 */
public class ActivationCodeResultDialog extends BaseDialogFragment {

    /** The request code ActiveCodeActivity opens the history with, so a code chosen there comes back to it. */
    private static final int HISTORY_REQUEST_CODE = 111111;

    /** Told, when the dialog closes, how many codes worked. */
    public interface OnResultDismissListener {
        void onDialogDismiss(int successCount);
    }

    /**
     * Set by the caller before showing; while it is null, the count is not reported.
     */
    private OnResultDismissListener onDialogDismissListener;
    /**
     * Recounted in dialog() and read in onDismiss.
     */
    private int successCount;

    public void setOnDialogDismissListener(OnResultDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    @Override
    public Dialog dialog() {
        ActivationCodeResultDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_activation_code_result, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        setCancelable(true);

        Bundle arguments = getArguments();
        // A missing Bundle or key gives null, which is handled as an empty list: 0 codes worked
        // and nothing failed.
        ArrayList<ActivationCodeResultBean> results = arguments == null ? null : arguments.getParcelableArrayList("result");
        ArrayList<ActivationCodeResultBean> failed = new ArrayList<>();
        // Reset so that rebuilding the dialog does not add to an earlier count.
        successCount = 0;
        // Example: statuses 0, 2, 0, 5 give successCount 2, and failed holds the status-2 and
        // status-5 codes in that order.
        if (results != null) {
            for (ActivationCodeResultBean result : results) {
                if (result.getActivateStatus() == 0) {
                    successCount++;
                } else {
                    failed.add(result);
                }
            }
        }
        binding.tvSuccessCount.setText(getString(R.string.activationResultSuccessCount, successCount));
        binding.tvFailCount.setText(getString(R.string.activationResultFailCount, failed.size()));
        binding.tvFailCount.setVisibility(failed.isEmpty() ? View.GONE : View.VISIBLE);
        binding.resultCv.setVisibility(failed.isEmpty() ? View.GONE : View.VISIBLE);
        binding.cvCopyErrorCode.setVisibility(failed.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter and the copy handler both read the same failed list, so the codes listed are
        // the codes copied, in the same order.
        binding.rvResult.setAdapter(new BaseQuickAdapter<ActivationCodeResultBean, BaseViewHolder>(R.layout.item_activation_code_result, failed) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ActivationCodeResultBean item) {
                holder.setText(R.id.tv_activation_code, item.getActivationCode());
                holder.setText(R.id.tv_status, statusText(item.getActivateStatus()));
            }
        });
        binding.cvCopyErrorCode.setOnClickListener(v -> {
            // Joins codes one per line with no trailing newline, e.g. two codes give
            // "first\nsecond".
            StringBuilder codes = new StringBuilder();
            for (ActivationCodeResultBean result : failed) {
                if (codes.length() > 0) {
                    codes.append('\n');
                }
                codes.append(result.getActivationCode());
            }
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("ActivationCode", codes.toString()));
            CommonUtils.showToast(getString(R.string.activateCodeCopyTip));
        });
        binding.tvToHistory.setOnClickListener(v -> {
            // Started from the host activity rather than the fragment, so the result comes back to
            // that activity under HISTORY_REQUEST_CODE.
            requireActivity().startActivityForResult(new Intent(requireContext(), ActivateCodeHistoryActivity.class), HISTORY_REQUEST_CODE);
            // dismissAllowingStateLoss lets the dialog close even if the host has already saved
            // its state while the new screen opens.
            dismissAllowingStateLoss();
        });
        binding.cvBack.setOnClickListener(v -> dismissAllowingStateLoss());
        return dialog;
    }

    /** Why a code did not work. */
    private int statusText(int status) {
        switch (status) {
            case 1:
                return R.string.activationCodeUsed;
            case 2:
                return R.string.activateCodeStateOvertime;
            case 3:
                return R.string.activateCodeStateNotExist;
            case 4:
                return R.string.activateCodeStateNotMatch;
            case 5:
                return R.string.activateCodeStateOutOfStock;
            default:
                // Statuses outside 1 to 5 fall back to a generic failure text.
                return R.string.activeCodeActiveFail;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The count is sent however the dialog closed, including by the back key, which
        // setCancelable(true) allows.
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDialogDismiss(successCount);
        }
    }
}
