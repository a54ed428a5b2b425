/*
 * Shows a paged list of the user's clone tasks and the status of each target phone. initData sets
 * up the RecyclerView and CloneHistoryAdapter and requests page 1 through loadHistory. The
 * cloneHistoryResult observer fills the list and advances pageNo. When the user scrolls near the
 * end, the adapter's load-more module calls loadHistory again, until the loaded row count reaches
 * the total the server reports. Each row summarises one task's device outcomes, and tapping it
 * expands or collapses a per-status list of phone numbers.
 */
package com.smart.oem.client.clone;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.DeviceCloneHistoryBean;
import com.smart.oem.client.bean.DeviceCloneHistoryListBean;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import config.AiraChecker;

import java.util.Date;
import java.util.Locale;

import app.databinding2.DeviceCloneHistoryBinding;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import callback.DeviceCardCallback;

public class DeviceCloneHistoryActivity extends BaseActivity<DeviceCloneHistoryBinding, DeviceCloneViewModel> {

    /**
     * Created in initData and used by the result observer to replace or append pages.
     */
    public CloneHistoryAdapter adapter;

    /**
     * The next page to request. While it is 1, the next result replaces the list rather than
     * appending to it. It only advances on a non-null result, so a failed load retries the same
     * page.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_history;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.cloneRecord));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The Aira variant uses its own page background colour.
        if (AiraChecker.isAira()){
            binding.pageContainer.setBackgroundColor(getResources().getColor(R.color.color_FFE9EEEB));
        }

        binding.rvCloneHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CloneHistoryAdapter();
        binding.rvCloneHistory.setAdapter(adapter);

        // Inflated without a parent and handed to the adapter, which shows it when the list has no
        // items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_spu_empty, null, false);
        emptyView.setBackgroundColor(getResources().getColor(R.color.translate));
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_zyjl, 0, 0);
        tvEmpty.setText(getString(R.string.cloneRecordEmpty));
        if (AiraChecker.isAira()){
            emptyView.setBackgroundColor(getResources().getColor(R.color.translate));
        }
        adapter.setEmptyView(emptyView);

        //开启自动加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load enabled, the module fires onLoadMore as the list end comes into view, and
        // each call requests page pageNo.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadHistory();
            }
        });

        // Initial request for page 1; the rows arrive later through cloneHistoryResult.
        loadHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cloneHistoryResult.observe(this, new Observer<DeviceCloneHistoryListBean>() {
            @Override
            public void onChanged(DeviceCloneHistoryListBean data) {
                // A null result only clears the loading state, so the next scroll to the end
                // retries the same pageNo.
                if (data != null) {
                    if (pageNo == 1) {
                        adapter.setNewInstance(data.getList());
                    } else {
                        adapter.addData(data.getList());
                    }

                    // Compares the accumulated row count with the server total. For example, with
                    // total 45 the list holds 40 after page 2, so more pages are allowed. After
                    // page 3 it holds 45, and loadMoreEnd stops further requests.
                    if (adapter.getData().size() < data.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    pageNo++;
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public final void loadHistory() {
        // Page size is fixed at 20; the reply comes back asynchronously through the view model's
        // LiveData.
        viewModel.cloneHistory(pageNo, 20);
    }

    /**
     * Binds one DeviceCloneHistoryBean per row, using the bean's expend flag to decide whether
     * phone numbers are listed.
     */
    public static class CloneHistoryAdapter extends BaseQuickAdapter<DeviceCloneHistoryBean, BaseViewHolder> implements DeviceCardCallback {

        public CloneHistoryAdapter() {
            super(R.layout.item_device_clone_history);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, DeviceCloneHistoryBean item) {
            // Only the first row gets a 30dp top margin. Other rows are explicitly reset to 0
            // because recycled views keep their old layout params.
            int itemPosition = getItemPosition(item);
            View llParent = helper.getView(R.id.ll_parent);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llParent.getLayoutParams();
            params.topMargin = itemPosition == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics()) : 0;
            llParent.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_white50_r20 : R.drawable.shape_bg_fff9f9f9_r22);
            TextView tvCloneId = helper.getView(R.id.tv_clone_id);
            TextView tvCloneTime = helper.getView(R.id.tv_clone_time);
            TextView tvTemplateName = helper.getView(R.id.tv_template_name);
            TextView tvTemplateSize = helper.getView(R.id.tv_template_size);
            TextView tvPhoneCount = helper.getView(R.id.tv_phone_count);
            ProgressBar pbClone = helper.getView(R.id.pb_clone);
            TextView tvCloneStatusCount = helper.getView(R.id.tv_clone_status_count);
            ImageView imgArrow = helper.getView(R.id.img_arrow);
            View flPhoneNum = helper.getView(R.id.fl_phone_num);

            tvCloneId.setText(String.format(getContext().getString(R.string.cloneReductionNo) + "：%s", item.getReductionNo()));
            String createTime = item.getCreateTime();
            // createTime must be a numeric string; it is parsed as epoch milliseconds and
            // formatted as yyyy.MM.dd HH:mm. A blank, undefined or non-numeric value shows "--".
            if (!StringUtils.isBlankOrUndefined(createTime) && StringUtils.isNumeric(createTime)) {
                tvCloneTime.setText(DateUtil.format(new Date(Long.parseLong(createTime)), "yyyy.MM.dd HH:mm"));
            } else {
                tvCloneTime.setText("--");
            }

            tvTemplateName.setText(String.format(getContext().getString(R.string.cloneTemplate) + "：%s", item.getTemplateName()));
            // The size is treated as KB. For example, 2097152 is above 1024*1024 and shows 2.00G,
            // and 1536 shows 1.50M. Exactly 1024 falls through to the last branch and shows
            // 1024KB, while 0 shows "--".
            if (item.getFileSize() > 1024 * 1024) {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fG", (float) item.getFileSize() / 1024f / 1024f));
            } else if (item.getFileSize() > 1024) {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fM", (float) item.getFileSize() / 1024f));
            } else if (item.getFileSize() == 0) {
                tvTemplateSize.setText(getContext().getString(R.string.templateSize) + "：--");
            } else {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%dKB", item.getFileSize()));
            }
            imgArrow.setImageResource(item.isExpend() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow);

            // With no clone infos every counter is zero and all three status sections are hidden.
            if (item.getCloneInfos() == null || item.getCloneInfos().isEmpty()) {
                tvPhoneCount.setText(String.format(Locale.getDefault(), "x%d", 0));
                pbClone.setMax(0);
                pbClone.setProgress(0);
                tvCloneStatusCount.setText("0/0/0");
                helper.setGone(R.id.llStatusSuccess, true);
                helper.setGone(R.id.llStatusFail, true);
                helper.setGone(R.id.llStatusCloning, true);
            } else {
                int size = item.getCloneInfos().size();
                tvPhoneCount.setText(String.format(Locale.getDefault(), "x%d", size));

                // Status 3 counts as success and 2 as failure; any other status only counts toward
                // the total. For example, 5 phones with 2 successes and 1 failure show 2/1/5 and a
                // progress bar at 3 of 5.
                int successCount = 0;
                int failCount = 0;
                for (DeviceCloneHistoryBean.CloneInfo clone : item.getCloneInfos()) {
                    if (clone.getStatus() == 3) {
                        successCount++;
                    } else if (clone.getStatus() == 2) {
                        failCount++;
                    }
                }

                tvCloneStatusCount.setText(String.format(Locale.getDefault(), "%d/%d/%d", successCount, failCount, size));
                pbClone.setMax(size);
                pbClone.setProgress(successCount + failCount);

                // Phone lists are built only when the row is expanded. Each number is followed by
                // a comma, so a list reads like 101,102, and a status section is hidden when its
                // list is empty.
                if (item.isExpend()) {
                    StringBuilder sbSuccess = new StringBuilder();
                    StringBuilder sbFail = new StringBuilder();
                    StringBuilder sbCloning = new StringBuilder();

                    for (DeviceCloneHistoryBean.CloneInfo clone : item.getCloneInfos()) {
                        String phoneNo = String.valueOf(clone.getPhoneNo());
                        if (clone.getStatus() == 3) {//成功
                            sbSuccess.append(phoneNo).append(",");
                        } else if (clone.getStatus() == 2) {//失败
                            sbFail.append(phoneNo).append(",");
                        } else {//克隆中
                            sbCloning.append(phoneNo).append(",");
                        }
                    }

                    if (TextUtils.isEmpty(sbSuccess.toString())) {
                        helper.setGone(R.id.llStatusSuccess, true);
                    } else {
                        helper.setVisible(R.id.llStatusSuccess, true);
                        helper.setText(R.id.tv_phone_num_success, sbSuccess.toString());
                    }

                    if (TextUtils.isEmpty(sbFail.toString())) {
                        helper.setGone(R.id.llStatusFail, true);
                    } else {
                        helper.setVisible(R.id.llStatusFail, true);
                        helper.setText(R.id.tv_phone_num_fail, sbFail.toString());
                    }

                    if (TextUtils.isEmpty(sbCloning.toString())) {
                        helper.setGone(R.id.llStatusCloning, true);
                    } else {
                        helper.setVisible(R.id.llStatusCloning, true);
                        helper.setText(R.id.tv_phone_num_cloning, sbCloning.toString());
                    }
                }
            }
            // The whole phone-number block is hidden when collapsed, regardless of the visibility
            // left on its status sections from an earlier bind.
            flPhoneNum.setVisibility(item.isExpend() ? View.VISIBLE : View.GONE);

            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag lives on the bean itself, so the choice survives rebinding. Every
                    // row is refreshed because convert reads isExpend.
                    item.setExpend(!item.isExpend());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
