/*
 * Shows the user's activation code history as a paged list that loads more rows as the user
 * scrolls. initData builds the list and its listeners, then calls loadHistory, which asks the view
 * model for page pageNo with 20 rows per page. The observer in initViewObservable receives each
 * page. It replaces the rows when pageNo is 1 and appends them otherwise, then sets the load-more
 * state and advances pageNo. Long-pressing a row copies its code to the clipboard. Tapping a row's
 * status tip returns the code to the caller with result 222222 and closes the screen.
 */
package com.smart.oem.client.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.ActivateCodeHistoryBean;
import com.smart.oem.client.bean.ActivateCodeHistoryDetailBean;
import com.smart.oem.client.util.Util;
import com.smart.oem.client.vm.ActiveCodeModule;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.databinding2.ActivateCodeHistoryBinding;

import java.util.Date;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.LoadMoreModule;

import util.CommonUtils;

public class ActivateCodeHistoryActivity extends BaseActivity<ActivateCodeHistoryBinding, ActiveCodeModule> {

    /**
     * Assigned in initData; the LiveData observer and both item listeners read it.
     */
    public HistoryAdapter historyAdapter;
    /**
     * Next page to request, starting at 1. The observer increments it only after a non-null
     * result. Its value also tells the observer whether a response is the first page, which
     * replaces the rows, or a later one, which is appended.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_code_history;
    }

    @Override
    public void initData() {
        super.initData();

        binding.layoutTitle.tvTitle.setText(getString(R.string.activeCodeHistory));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);

        if (Util.isAira()) {
            binding.llParent.setBackgroundColor(this.getColor(R.color.color_FFE9EEEB));
        } else {
            binding.llParent.setBackgroundColor(this.getColor(R.color.white));
        }

        binding.rvActivateCodeHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter();
        binding.rvActivateCodeHistory.setAdapter(historyAdapter);

        // 空数据布局
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_activate_history_empty, null, false);
        TextView textView = emptyView.findViewById(R.id.tv_desc);
        textView.setText(getString(R.string.usedRecordEmpty));
        // The drawable goes in the top slot, so the empty-state icon sits above the text; 0 leaves
        // the other slots without a drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap._icon_jlwk, 0, 0);

        if (Util.isAira()) {
            textView.setTextColor(getColor(R.color.main_color50));
        }
        historyAdapter.setEmptyView(emptyView);

        // With auto load enabled, the adapter calls onLoadMore when the list end is reached, which
        // requests the current pageNo.
        historyAdapter.getLoadMoreModule().setEnableLoadMore(true);
        //set auto
        historyAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //load next page
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadHistory();
            }
        });

        historyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position can point past the data rows, for example at the load-more footer.
                // Returning true consumes the long press without copying anything.
                if (position >= historyAdapter.getData().size()) {
                    return true;
                }

                ActivateCodeHistoryDetailBean historyBean = historyAdapter.getData().get(position);
                if (historyBean == null) {
                    return true;
                }

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The code is copied as plain text with the label "ActivationCode".
                ClipData clip = ClipData.newPlainText("ActivationCode", historyBean.getActivationCode());
                clipboardManager.setPrimaryClip(clip);

                CommonUtils.showToast(getString(R.string.activateCodeCopyTip));
                return true;
            }
        });

        // The child view id must be registered, otherwise OnItemChildClickListener never fires for
        // it. convert shows this tip only for rows whose activateResult is 1.
        historyAdapter.addChildClickViewIds(R.id.cvActivateCodeStatusTip);
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cvActivateCodeStatusTip) {
                    ActivateCodeHistoryDetailBean historyBean = historyAdapter.getData().get(position);
                    if (historyBean == null) {
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("activationCode", historyBean.getActivationCode());
                    // Hands the code back under the "activationCode" extra with result code 222222
                    // to the activity that started this screen for a result.
                    setResult(222222, intent);
                    finish();
                }
            }
        });

        // load data
        loadHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.activateCodeHistoryLiveData.observe(this, new Observer<ActivateCodeHistoryBean>() {
            @Override
            public void onChanged(ActivateCodeHistoryBean activateCodeHistoryBean) {
                if (activateCodeHistoryBean != null) {
                    // A first-page response replaces the rows, which also clears stale data if
                    // page 1 is loaded again.
                    if (pageNo == 1) {
                        historyAdapter.setNewInstance(activateCodeHistoryBean.getList());
                    } else {
                        historyAdapter.addData(activateCodeHistoryBean.getList());
                    }

                    // Compares the rows held with the server total. For example, with a total of
                    // 45, after two pages 40 < 45 keeps load-more active; after the third page 45
                    // reaches the total and loadMoreEnd(true) stops further loads.
                    if (historyAdapter.getData().size() < activateCodeHistoryBean.getTotal()) {
                        // 加载完成
                        historyAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        // 加载完毕
                        historyAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }

                    // Advances only after a successful page, so the next load-more asks for the
                    // following page.
                    pageNo++;
                } else {
                    // On a null result, pageNo is left unchanged and the load-more state is reset,
                    // so the next scroll retries the same page.
                    historyAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

    }

    private void onBackClick(View v) {
        finish();
    }

    public final void loadHistory() {
        // Fires the request only; rows arrive asynchronously through activateCodeHistoryLiveData.
        viewModel.getActivateCodeHistory(pageNo, 20);
    }

    /**
     * Implementing LoadMoreModule is what makes getLoadMoreModule() available on this adapter.
     */
    public static class HistoryAdapter extends BaseQuickAdapter<ActivateCodeHistoryDetailBean, BaseViewHolder> implements LoadMoreModule {

        public HistoryAdapter() {
            super(R.layout.item_activate_code_history);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ActivateCodeHistoryDetailBean bean) {
            TextView tvActiveCodeTime = baseViewHolder.getView(R.id.tv_activate_code_time);
            TextView tvActiveCodeStatus = baseViewHolder.getView(R.id.tv_activate_code_status);
            TextView tvActiveCode = baseViewHolder.getView(R.id.tv_activation_code);
            TextView tvInstanceNo = baseViewHolder.getView(R.id.tv_instance_no);
            TextView tvActiveDuration = baseViewHolder.getView(R.id.tv_activate_duration);
            View cvActivateCodeStatusTip = baseViewHolder.getView(R.id.cvActivateCodeStatusTip);

            String activeTime = bean.getActivateTime();
            // activateTime is a string of epoch milliseconds. A blank or non-numeric value shows
            // "--" instead of reaching Long.parseLong, which would throw.
            if (StringUtils.isBlankOrUndefined(activeTime) || !StringUtils.isNumeric(activeTime)) {
                tvActiveCodeTime.setText("--");
            } else {
                tvActiveCodeTime.setText(DateUtil.format(new Date(Long.parseLong(activeTime)), ("yyyy.MM.dd HH:mm")));
            }

            // 激活状态
            int activateResult = bean.getActivateResult();
            // Only status 1 shows the status tip, so only those rows can return their code to the
            // caller; statuses 0 and 2 hide it.
            switch (activateResult) {
                case 0:
                    tvActiveCodeStatus.setText(getContext().getString(R.string.haveFinished));
                    tvActiveCodeStatus.setTextColor(getContext().getColor(R.color.main_color));
                    cvActivateCodeStatusTip.setVisibility(View.GONE);
                    break;
                case 1:
                    tvActiveCodeStatus.setText(getContext().getString(R.string.lacked));
                    tvActiveCodeStatus.setTextColor(getContext().getColor(R.color.color_FFEB5757));
                    cvActivateCodeStatusTip.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvActiveCodeStatus.setText(getContext().getString(R.string.activating));
                    tvActiveCodeStatus.setTextColor(getContext().getColor(R.color.main_color));
                    cvActivateCodeStatusTip.setVisibility(View.GONE);
                    break;
            }

            tvActiveCode.setText(bean.getActivationCode());

            // A blank or undefined phone number shows "--".
            if (StringUtils.isBlankOrUndefined(bean.getPhoneNo())) {
                tvInstanceNo.setText("--");
            } else {
                tvInstanceNo.setText(bean.getPhoneNo());
            }

            // activateDuration is in seconds and is shown as days, hours and minutes, omitting
            // zero parts and dropping seconds. For example, 90061 gives day 1, hour 25 % 24 = 1
            // and minute 1501 % 60 = 1. A value under 60 gives empty text.
            StringBuilder useTimeBuilder = new StringBuilder();
            int activateDuration = bean.getActivateDuration();
            long day = activateDuration / (60 * 60) / 24;
            long hour = activateDuration / (60 * 60) % 24;
            long minute = activateDuration / 60 % 60;

            if (day > 0) {
                useTimeBuilder.append(day).append(getContext().getString(R.string.day));
            }

            if (hour > 0) {
                useTimeBuilder.append(hour).append(getContext().getString(R.string.hoursLabel));
            }

            if (minute > 0) {
                useTimeBuilder.append(minute).append(getContext().getString(R.string.minuteLabel));
            }
            tvActiveDuration.setText(useTimeBuilder.toString());
        }
    }
}
