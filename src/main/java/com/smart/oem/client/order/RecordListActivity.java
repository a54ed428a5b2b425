/*
 * Shows the user's orders as a paged list. initData builds the adapter with its cancel and
 * load-more hooks and asks for page 1. Each answer arrives through orderResData in onOrdersLoaded,
 * which replaces or extends orders and tells the load-more footer whether another page exists.
 * currentPage is the state they share: load-more asks for currentPage + 1, and each answer sets it
 * to the page the server returned.
 */
package com.smart.oem.client.order;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.OrderRecordRes;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityRecordlistBinding;
import navigation.ImHelpNavigator;

/**
 * The user's orders, page by page (the Mine tab's order record, DeepLinkRouter "orderList"). Each
 * row pays, cancels or retries its order through OrderRecordAdapter; a changed order reloads the
 * list.
 */
public class RecordListActivity extends BaseActivity<ActivityRecordlistBinding, OrderViewModule> {
    private static final int PAGE_SIZE = 20;

    public final ArrayList<OrderRecordRes.ListBean> orders = new ArrayList<>();
    public OrderRecordAdapter adapter;
    public int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recordlist;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.recordTitle);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderRecordAdapter(this, R.layout.item_order_record, viewModel, orders);
        adapter.setOnRecordOpListener(new OrderRecordAdapter.OnRecordOpListener() {
            @Override
            public void onCancel(OrderRecordRes.ListBean item) {
                viewModel.cancelOrder(item.getId());
            }

            @Override
            public void onPay(OrderRecordRes.ListBean item) {
            }
        });
        binding.rvRecord.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_buy_record_empty);
        // The next page is asked for with isLoadMore true, so its rows are appended to orders
        // instead of replacing them.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.getOrderList(currentPage + 1, PAGE_SIZE, true));
        viewModel.getCustomerService();
        viewModel.getOrderList(1, PAGE_SIZE, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderResData.observe(this, this::onOrdersLoaded);
        // Any changed order reloads page 1 as a fresh load, which clears the rows and builds them
        // again from the server's answer.
        viewModel.orderChangedData.observe(this, id -> viewModel.getOrderList(1, PAGE_SIZE, false));
        viewModel.imHelpResult.observe(this, s -> ImHelpNavigator.toImHelp(this));
    }

    public final void onOrdersLoaded(OrderRecordRes res) {
        // A null answer counts as a failed load: the footer shows its failure state and the rows
        // already shown stay as they are.
        if (res == null) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        List<OrderRecordRes.ListBean> page = res.getList();
        if (!res.isLoadMore()) {
            orders.clear();
        }
        if (page != null) {
            orders.addAll(page);
        }
        currentPage = res.getPageNo();
        adapter.notifyDataSetChanged();
        // Paging stops on a missing or short page, or once total is covered. For example, total 40
        // on page 2 gives 40 <= 20 * 2, so it ends even though that page was a full 20.
        if (page == null || page.size() < PAGE_SIZE || res.getTotal() <= PAGE_SIZE * currentPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
