package com.smart.oem.client.replace;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.DictBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ReasonsDialogBinding;

/**
 * Lets the user pick the reason for replacing phones from the server's list
 * (ChangeCloudPhoneActivity). A tap marks a reason; confirm hands its index to the listener, cancel
 * keeps the earlier choice. Confirm without a marked reason only closes the dialog.
 */
public class ReasonsDialog extends BaseDialogFragment {

    /** Told the index of the reason confirmed. */
    public interface OnReasonSelectedListener {
        void onReasonSelected(int index);
    }

    private final List<DictBean> reasons;
    private final OnReasonSelectedListener listener;
    /** The marked reason; -1 none. */
    private int selectIndex;

    /**
     * @param selectIndex the reason chosen before (-1 none), marked when the dialog opens
     * @param reasons     the reasons; null shows an empty list
     */
    public ReasonsDialog(int selectIndex, List<DictBean> reasons, OnReasonSelectedListener listener) {
        this.selectIndex = selectIndex;
        this.reasons = reasons == null ? new ArrayList<>() : reasons;
        this.listener = listener;
    }

    @Override
    public Dialog dialog() {
        ReasonsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reasons_layout, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        setCancelable(true);
        binding.tvTitle.setText(R.string.replaceReasonTitle);
        BaseQuickAdapter<DictBean, BaseViewHolder> adapter = new BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_text_layout, reasons) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DictBean item) {
                TextView tvItemContent = holder.getView(R.id.tv_item_content);
                tvItemContent.setText(item.getLabel());
                boolean selected = getItemPosition(item) == selectIndex;
                tvItemContent.setBackgroundResource(selected ? R.drawable.shape_bg_white_r18_st_main : R.drawable.shape_bg_white_r18);
                tvItemContent.setTextColor(getContext().getColor(selected ? R.color.main_color : R.color.black));
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            selectIndex = position;
            adapter.notifyDataSetChanged();
        });
        binding.rvReasonList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReasonList.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (selectIndex >= 0 && selectIndex < reasons.size() && listener != null) {
                listener.onReasonSelected(selectIndex);
            }
            dismissAllowingStateLoss();
        });
        return dialog;
    }
}
