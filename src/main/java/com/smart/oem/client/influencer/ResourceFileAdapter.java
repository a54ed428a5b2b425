/*
 * Binds ResourceItem entries to rows of the item_resource_file layout in a BaseQuickAdapter list.
 * For each row, convert fills in the name, creation time and size, picks a fallback icon by file
 * type, and loads the icon URL with Glide. It also draws the checkbox state and dims the row
 * unless the item is both approved and available. Taps on the checkbox and the handle icon go
 * through private helpers to the ItemActionListener, which also decides for each item whether the
 * handle is shown.
 */
package com.smart.oem.client.influencer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.influencer.bean.AuditEnum;
import com.smart.oem.client.influencer.bean.AvailableEnum;
import com.smart.oem.client.influencer.bean.FileType;

import java.util.List;

import datetime.DateFormatUtils;
import util.CommonUtils;

public class ResourceFileAdapter extends BaseQuickAdapter<ResourceItem, BaseViewHolder> {

    public ItemActionListener listener;

    public ResourceFileAdapter(@Nullable List<ResourceItem> data, ItemActionListener listener) {
        super(R.layout.item_resource_file, data);
        this.listener = listener;
    }

    private void onHandleClick(ResourceItem item, View v) {
        if (listener != null) {
            listener.onItemHandle(v, item);
        }
    }


    /**
     * With no listener, the tap does nothing, not even a toggle. Otherwise the checked flag flips
     * on the item itself, notifyItemChanged rebinds that row so convert draws the new checkbox
     * icon, and only then is the listener told.
     */
    private void onCheckClick(ResourceItem item, View v) {
        if (listener == null) {
            return;
        }
        item.setChecked(!item.isChecked());
        notifyItemChanged(getItemPosition(item));
        listener.onItemChecked(v, item);
    }

    /**
     * Hides the status label and restores full text colours and full icon opacity. Rows are
     * recycled, so this undoes any earlier showInvalidState on the same holder.
     */
    public final void showNormalState(BaseViewHolder helper) {
        helper.setGone(R.id.tvNotNormal, true);
        helper.setTextColorRes(R.id.tvFileName, R.color.main_color);
        helper.setTextColorRes(R.id.tvCreateTime, R.color.main_color50);
        helper.setTextColorRes(R.id.tvFileSize, R.color.main_color50);
        helper.findView(R.id.flIcon).setAlpha(1f);
    }

    /**
     * Shows desc in the status label, switches the text to the main_color10 and main_color5
     * colours, and halves the icon's alpha.
     */
    public final void showInvalidState(BaseViewHolder helper, String desc) {
        helper.setGone(R.id.tvNotNormal, false);
        helper.setText(R.id.tvNotNormal, desc);
        helper.setTextColorRes(R.id.tvFileName, R.color.main_color10);
        helper.setTextColorRes(R.id.tvCreateTime, R.color.main_color5);
        helper.setTextColorRes(R.id.tvFileSize, R.color.main_color5);
        helper.findView(R.id.flIcon).setAlpha(0.5f);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ResourceItem item) {
        helper.setText(R.id.tvFileName, item.getFileName());
        helper.setText(R.id.tvCreateTime, DateFormatUtils.getDateFormat(item.getCreateTime(), "yyyy.MM.dd HH:mm"));
        helper.setText(R.id.tvFileSize, CommonUtils.getFileSize(item.getFileSize()));
        // 根据文件类型选择默认资源
        int dftResId;
        // Folders hide the size field and fall back to the folder icon; every other type shows the
        // size and falls back to the error icon.
        if (item.getItemType() == FileType.FOLDER.getType()) {
            helper.setVisible(R.id.tvFileSize, false);
            dftResId = R.mipmap.icon_file_folder;
        } else {
            helper.setVisible(R.id.tvFileSize, true);
            dftResId = R.mipmap.icon_file_error_default;
        }
        helper.setImageResource(R.id.ivFileTypeIcon, R.mipmap.icon_file_folder);
        if (item.isChecked()) {
            helper.setImageResource(R.id.ivCheckBox, R.mipmap.icon_circle_hook_true);
        } else {
            helper.setImageResource(R.id.ivCheckBox, R.mipmap.icon_circle_hook_false);
        }

        ImageView ivCheckBox = helper.findView(R.id.ivCheckBox);
        if (ivCheckBox != null) {
            // Click listeners are reassigned on every bind because a recycled holder may now show
            // a different item.
            ivCheckBox.setOnClickListener(v -> onCheckClick(item, v));
            ivCheckBox.setVisibility(View.VISIBLE);
        }
        ImageView ivHandler = helper.findView(R.id.ivHandler);

        if (ivHandler != null) {
            ivHandler.setOnClickListener(v -> onHandleClick(item, v));
        }
        if (listener.isShowHandler(item)) {
            helper.setVisible(R.id.ivHandler, true);
        } else {
            helper.setVisible(R.id.ivHandler, false);
        }

        ImageView iconView = helper.getView(R.id.ivFileTypeIcon);
        if (iconView != null) {
            // error(dftResId) supplies the type-based fallback image when the load of
            // getIconFileUrl fails.
            Glide.with(iconView)
                    .load(item.getIconFileUrl())
                    .error(dftResId)
                    .into(iconView);
        }



        // 审核  状态：审核通过、可用
        int auditStatus = item.getAuditStatus();
        // Example: an approved item whose status is not available gets the invalid look with
        // getStatusDesc. Any item whose audit is not approved gets getAuditDesc, whatever its
        // availability.
        if (auditStatus == AuditEnum.APPROVED.getCode()
                && item.getStatus() == AvailableEnum.AVAILABLE.getCode()) {// 审核通过、可用
            showNormalState(helper);
        } else {
            if (item.getAuditStatus() != AuditEnum.APPROVED.getCode()) {
                showInvalidState(helper, item.getAuditDesc());
            } else {
                showInvalidState(helper, item.getStatusDesc());
            }
        }




    }

    /**
     * Row callbacks: within this adapter, isShowHandler is called on each bind, onItemChecked
     * after a checkbox toggle, and onItemHandle on a handle tap.
     */
    public interface ItemActionListener {

        boolean isShowHandler(ResourceItem item);

        void onItemDeleted(View view, ResourceItem fileBean);

        void onItemChecked(View view, ResourceItem item);

        void onItemHandle(View view, ResourceItem fileBean);

        void onItemClicked(View view, ResourceItem fileBean);
    }


}
