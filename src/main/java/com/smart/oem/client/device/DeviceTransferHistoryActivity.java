/*
 * Shows two paged lists of device transfer records: those the user initiated (type 1) and those
 * received (type 2). Both use one RecyclerView, and its adapter is swapped when a tab is picked.
 * selectTab and the load-more listeners ask the view model for pages of 20. The single observer in
 * initViewObservable writes each response into the adapter that matches the view model's
 * deviceTransferHistoryType. Each tab keeps its own page counter, which starts at 1 and advances
 * only after a non-null response. Each record row also holds a nested, collapsible list of the
 * devices it covered.
 */
package com.smart.oem.client.device;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateTime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.DeviceTransferHistoryBean;
import com.smart.oem.client.index.CloudViewModule;

import java.util.Locale;

import app.databinding2.DeviceTransferHistoryBinding;

import util.ClipboardUtils;
import util.ClickUtils;
import util.CommonUtils;

import callback.DeviceCardCallback;

public class DeviceTransferHistoryActivity extends BaseActivity<DeviceTransferHistoryBinding, CloudViewModule> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_transger_history;
    }

    /**
     * 当前选中tab
     */
    public int currentTab = -1;

    /**
     * 发起数据页码
     */
    public int initiatePage = 1;

    /**
     * 接收数据页码
     */
    public int receivePage = 1;

    /**
     * Both adapters, their empty views and their listeners are wired before the final
     * selectTab(1), because selectTab reads the adapters and may request page 1 at once. Since
     * currentTab starts at -1, that first call is never skipped as a repeat.
     */
    @Override
    public void initData() {
        super.initData();
        binding.imageBack.setOnClickListener(v -> finish());

        // 发起的adapter
        initiateAdapter = new TransferDataAdapter(1);
        // The layout manager is set once and serves both adapters, because later only the adapter
        // is swapped.
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(initiateAdapter);

        // 接收的adapter
        receiveAdapter = new TransferDataAdapter(2);
        // Two separate empty views are inflated, one per adapter, since an Android view can have
        // only one parent at a time. Both get the same text, top icon and transparent background.
        View emptyView1 = LayoutInflater.from(this).inflate(R.layout.layout_activate_history_empty, null, false);
        TextView tv1 = emptyView1.findViewById(R.id.tv_desc);
        tv1.setText(getString(R.string.transferRecordEmpty));
        tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_zyjl, 0, 0);
        emptyView1.setBackgroundColor(getColor(R.color.translate));

        View emptyView2 = LayoutInflater.from(this).inflate(R.layout.layout_activate_history_empty, null, false);
        TextView tv2 = emptyView2.findViewById(R.id.tv_desc);
        tv2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_zyjl, 0, 0);
        emptyView2.setBackgroundColor(getColor(R.color.translate));
        tv2.setText(getString(R.string.transferRecordEmpty));

        initiateAdapter.setEmptyView(emptyView1);
        receiveAdapter.setEmptyView(emptyView2);

        // 发起的加载更多
        initiateAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load-more on, the listener requests whatever page initiatePage points to now.
        // The observer has already advanced it past the last page shown.
        initiateAdapter.getLoadMoreModule().setAutoLoadMore(true);
        initiateAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.getDeviceTransferHistory(1, initiatePage, 20));

        // 接收的加载更多
        receiveAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Same wiring for received records, using type 2 and its own counter, receivePage.
        receiveAdapter.getLoadMoreModule().setAutoLoadMore(true);
        receiveAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.getDeviceTransferHistory(2, receivePage, 20));

        // 切换Tab
        binding.mcvInitiate.setOnClickListener(v -> selectTab(1));
        binding.mcvReceive.setOnClickListener(v -> selectTab(2));

        // Opens on the initiated tab, which also sends its first page request because its adapter
        // is still empty.
        selectTab(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both tabs share one result stream; each response is applied to the tab whose request it
        // answers, even when the other tab is current by the time it arrives.
        viewModel.deviceTransferHistoryResult.observe(this, responseBean -> {
            // Routing reads viewModel.deviceTransferHistoryType when the result is delivered.
            // Values other than 1 or 2 leave both lists untouched.
            if (viewModel.deviceTransferHistoryType == 1) {
                if (responseBean != null) {
                    // Page 1 replaces the rows, so a first load never appends to stale rows; later
                    // pages are appended.
                    if (initiatePage == 1) {
                        initiateAdapter.setNewInstance(responseBean.getList());
                    } else {
                        initiateAdapter.addData(responseBean.getList());
                    }
                    // Example: total 45 with pages of 20 gives sizes 20 and 40, which keep loading
                    // open, then 45, which is not below 45 and so ends loading.
                    if (initiateAdapter.getData().size() < responseBean.getTotal()) {
                        initiateAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        initiateAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    // The counter advances only on a non-null response, so a page whose response
                    // was null is requested again with the same number.
                    initiatePage++;
                } else {
                    // A null response still completes the load-more state, so a later scroll can
                    // trigger another attempt.
                    initiateAdapter.getLoadMoreModule().loadMoreComplete();
                }
            } else if (viewModel.deviceTransferHistoryType == 2) {
                // Same paging rules as the initiated branch, applied to the received list and
                // receivePage.
                if (responseBean != null) {
                    if (receivePage == 1) {
                        receiveAdapter.setNewInstance(responseBean.getList());
                    } else {
                        receiveAdapter.addData(responseBean.getList());
                    }
                    if (receiveAdapter.getData().size() < responseBean.getTotal()) {
                        receiveAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        receiveAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    receivePage++;
                } else {
                    receiveAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    /**
     * 切换Tab
     *
     * @param tabType 1 发起记录 2 接收记录
     */
    public final void selectTab(int tabType) {
        // Tapping the tab already selected does nothing, so a repeat tap sends no duplicate
        // request.
        if (currentTab == tabType) {
            return;
        }
        currentTab = tabType;
        // Highlights the chosen card and text, resets the other, then swaps the shared list's
        // adapter. Each adapter keeps its own rows and page counter, so returning to a tab shows
        // its earlier list.
        if (tabType == 1) {
            binding.tvTransferInitiate.setTextColor(getColor(R.color.main_color));
            binding.tvTransferReceive.setTextColor(getColor(R.color.black));
            binding.mcvInitiate.setCardBackgroundColor(getColor(R.color.main_color5));
            binding.mcvReceive.setCardBackgroundColor(getColor(R.color.white));
            binding.rvData.setAdapter(initiateAdapter);
            // A request is sent only while this tab has no rows, and it uses the tab's current
            // page counter.
            if (initiateAdapter.getData().isEmpty()) {
                viewModel.getDeviceTransferHistory(1, initiatePage, 20);
            }
        } else if (tabType == 2) {
            binding.tvTransferInitiate.setTextColor(getColor(R.color.black));
            binding.tvTransferReceive.setTextColor(getColor(R.color.main_color));
            binding.mcvInitiate.setCardBackgroundColor(getColor(R.color.white));
            binding.mcvReceive.setCardBackgroundColor(getColor(R.color.main_color5));
            binding.rvData.setAdapter(receiveAdapter);
            if (receiveAdapter.getData().isEmpty()) {
                viewModel.getDeviceTransferHistory(2, receivePage, 20);
            }
        }
    }

    /**
     * 数据适配器
     */
    public static class TransferDataAdapter extends BaseQuickAdapter<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean, BaseViewHolder> implements DeviceCardCallback {
        /**
         * 1 for initiated records, 2 for received. It picks which counterpart account is shown and
         * is handed to each nested device adapter.
         */
        public final int tabType;

        public TransferDataAdapter(int tabType) {
            super(R.layout.item_device_transfer_data);
            this.tabType = tabType;
        }

        /**
         * Rows are recycled, so every property set here is set again on each bind: backgrounds,
         * margin, texts, nested data, visibility, arrow and click listener.
         */
        @Override
        public void convert(BaseViewHolder holder, DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean item) {
            // The position is looked up from the item so that only the first row gets a 20dp top
            // margin. That value is converted to pixels with the screen density: at density 3.0 it
            // is 60 px. Every other row gets 0.
            int position = getItemPosition(item);
            View llParent = holder.getView(R.id.ll_parent);
            View llData = holder.getView(R.id.ll_data);
            TextView tvDeviceCount = holder.getView(R.id.tv_device_count);
            llData.setBackgroundResource(R.drawable.shape_app_bg_ret_white_r20);
            llParent.setBackgroundResource(R.drawable.shape_bg_white50_r20);
            ((RecyclerView.LayoutParams) llParent.getLayoutParams()).topMargin = position == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics()) : 0;
            holder.setText(R.id.tv_create_time, new DateTime(item.getCreateTime()).toString("yyyy.MM.dd HH:mm"));
            holder.setText(R.id.tv_order_no, getContext().getString(R.string.orderIdWithColon, item.getGiveNo()));
            // Initiated records show the recipient account; received records show the previous
            // owner's account number.
            holder.setText(R.id.tv_transfer_type, tabType == 1 ? getContext().getString(R.string.targetAccount) : getContext().getString(R.string.sourceAccount));
            holder.setText(R.id.tv_transfer_type_no, tabType == 1 ? item.getRecipientUser() : item.getOldUserNo());
            // The device count is the size of the record's item list followed by the unit string.
            // For example, three devices show "3" and then the unit.
            holder.setText(R.id.tv_device_count, String.format(Locale.getDefault(), "%d" + getContext().getString(R.string.unit), item.getItemList().size()));

            RecyclerView recyclerView = holder.getView(R.id.frv_device_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            TransferDeviceAdapter adapter;
            // A recycled holder already carries its nested adapter, so only its data is replaced.
            // A new adapter with this tabType is created only the first time a holder is bound.
            if (recyclerView.getAdapter() == null) {
                adapter = new TransferDeviceAdapter(tabType);
                recyclerView.setAdapter(adapter);
            } else {
                adapter = (TransferDeviceAdapter) recyclerView.getAdapter();
            }
            adapter.setNewInstance(item.getItemList());
            // The expanded flag is stored on the item, so it survives recycling and is restored
            // here. The click handler flips it and updates the list and arrow in place, without a
            // rebind.
            recyclerView.setVisibility(item.isExpend() ? View.VISIBLE : View.GONE);
            tvDeviceCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isExpend() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow, 0);
            llData.setOnClickListener(v -> {
                item.setExpend(!item.isExpend());
                recyclerView.setVisibility(item.isExpend() ? View.VISIBLE : View.GONE);
                tvDeviceCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isExpend() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow, 0);
            });
        }
    }

    /**
     * 设备列表适配器
     */
    public static class TransferDeviceAdapter extends BaseQuickAdapter<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean.DeviceTransferHistoryDetailItemBean, BaseViewHolder> {
        /**
         * Comes from the outer adapter; only type 1 shows the per-device transfer state.
         */
        public final int tabType;

        public TransferDeviceAdapter(int tabType) {
            super(R.layout.item_device_transfer_detail);
            this.tabType = tabType;
        }

        @Override
        public void convert(BaseViewHolder holder, DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean.DeviceTransferHistoryDetailItemBean item) {
            // Hides the divider under the last device only. For example, with three devices only
            // position 2 hides it.
            holder.getView(R.id.v_splitter).setVisibility(getItemPosition(item) == getData().size() - 1 ? View.GONE : View.VISIBLE);
            holder.setVisible(R.id.tv_transfer_state, tabType == 1);
            holder.setText(R.id.tv_device_name, item.getPhoneName());
            holder.setText(R.id.tv_phone_no, String.format(Locale.getDefault(), getContext().getString(R.string.deviceNo) + " %s", item.getPhoneNo()));
            // OS type and version are joined with no separator between them.
            holder.setText(R.id.tv_system_memory, String.format(Locale.getDefault(), "%s%s", item.getOsType(), item.getOs()));
            TextView textView = holder.getView(R.id.tv_transfer_state);
            // Statuses 0 and 1 both show the in-progress text in green, 2 shows failure in red,
            // and 3 shows success in the main color. Other values set neither text nor color here.
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                textView.setText(getContext().getString(R.string.moving));
                textView.setTextColor(getContext().getColor(R.color.color_FF338E62));
            } else if (item.getStatus() == 2) {
                textView.setText(getContext().getString(R.string.moveFail));
                textView.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            } else if (item.getStatus() == 3) {
                textView.setText(getContext().getString(R.string.moveSuccess));
                textView.setTextColor(getContext().getColor(R.color.main_color));
            }
            holder.getView(R.id.tv_phone_no).setOnClickListener(v -> {
                // Copies the device number to the clipboard and shows a toast. Taps rejected by
                // ClickUtils.isNotFastClick are dropped.
                if (!ClickUtils.isNotFastClick()) return;
                ClipboardUtils.copyToClipboard(getContext(), item.getPhoneNo());
                CommonUtils.showToast("云机编号已复制");
            });
        }
    }

    /**
     * Assigned in initData and read by selectTab, the load-more listeners and the result observer.
     */
    public TransferDataAdapter initiateAdapter;
    public TransferDataAdapter receiveAdapter;
}
