/*
 * Shows a paged list of orders that fall within a refund date window, then returns the chosen
 * order's first item id and order number to the calling screen. initData builds the adapter over
 * the shared orders list, computes the date window, and asks the view model for page 1;
 * initViewObservable sends each response to onOrdersLoaded. onOrdersLoaded changes that list and
 * currentPage, and the adapter's load-more callback asks for currentPage + 1. A tap on a row sends
 * the result back through a result Intent, which callers read with the two static readers.
 */
package com.smart.oem.client.order;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.OrderRecordRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import databinding.ActivityRefundOrderSelectBinding;

import adapter.OrderSelectAdapter;

import util.ToastUtils;

public class RefundOrderSelectActivity extends BaseActivity<ActivityRefundOrderSelectBinding, OrderViewModule> {
    private static final String EXTRA_SELECTED_ORDER_ITEM_ID = "extra_selected_order_item_id";
    private static final String EXTRA_ORDER_ITEM_ID = "extra_order_item_id";
    private static final String EXTRA_ORDER_NO = "extra_order_no";

    /**
     * The adapter gets this same list object, so changes made here only show on screen after
     * notifyDataSetChanged.
     */
    public final ArrayList<OrderRecordRes.ListBean> orders = new ArrayList<>();

    public OrderSelectAdapter adapter;
    public long orderItemId;
    /**
     * This holds the last page number the server reported, not the last one requested, so a failed
     * load-more asks for the same page again.
     */
    public int currentPage = 1;
    public String[] dateRange;

    /**
     * The selected id travels as an Intent extra; initData reads it with a default of 0 and passes
     * it to the adapter.
     */
    public static void startForResult(Activity activity, long selectedOrderItemId, int requestCode) {
        Intent intent = new Intent(activity, RefundOrderSelectActivity.class);
        intent.putExtra(EXTRA_SELECTED_ORDER_ITEM_ID, selectedOrderItemId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        orderItemId = getIntent().getLongExtra(EXTRA_SELECTED_ORDER_ITEM_ID, 0);
        binding.layoutTitle.tvTitle.setText(R.string.refund_order_select_title);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClicked);

        binding.rvOrders.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderSelectAdapter(orders, orderItemId);
        binding.rvOrders.setAdapter(adapter);

        // The window is computed once, so every page request, load-more included, uses the same
        // start and end strings.
        dateRange = buildDateRange();
        // This must run after the adapter is created, because it sets the empty view on the
        // adapter.
        initEmptyView();
        adapter.setOnItemClickListener(this::onItemClicked);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        viewModel.getRefundOrderList(1, 30, false, dateRange);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderResData.observe(this, this::onOrdersLoaded);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_order_select;
    }

    /**
     * Builds the refund window from a config value given in seconds. Zero, negative or non-numeric
     * values fall back to 15552000 seconds, which is 180 days of 86400 seconds each.
     * Long.parseLong also throws NumberFormatException for null. The upper bound keeps durationSec
     * * 1000 within the range of a long.
     */
    public final String[] buildDateRange() {
        long durationSec;
        try {
            durationSec = Long.parseLong(Constant.getServerConfig("ORDER_REFUND_DURATION_SEC"));
            if (durationSec <= 0 || durationSec > 9223372036854775L) {
                durationSec = 15552000;
            }
        } catch (NumberFormatException e) {
            durationSec = 15552000; // default 180 days
        }

        long endTs = System.currentTimeMillis();
        long startTs = endTs - durationSec * 1000;

        // The window is widened to whole days: the start is pulled back to 00:00:00, and the end
        // is pushed to 23:59:59 of the current day. With the default at 14:30 today, the range
        // runs from midnight 180 days ago to the end of today.
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTs);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTs);
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        endCal.set(Calendar.MILLISECOND, 0);

        Date startDate = startCal.getTime();
        Date endDate = endCal.getTime();
        // The formatter uses the device's default time zone; Locale.CHINA fixes only the locale
        // used for formatting.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String startStr = fmt.format(startDate);
        String endStr = fmt.format(endDate);
        return new String[]{startStr, endStr};
    }

    public final void initEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_buy_record_empty, null, false);
        TextView tvEmptyMessage = emptyView.findViewById(R.id.tvEmptyMessage);
        View tvTip = emptyView.findViewById(R.id.tv_tip);
        tvEmptyMessage.setText(R.string.noBuyRecord);
        tvEmptyMessage.setTextColor(getColor(R.color.color_80022918));
        tvTip.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onItemClicked(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        returnSelectedOrder(position);
    }

    /**
     * The bounds check ignores taps whose position no longer matches the list. If there is no
     * first item, or its id is not positive, the screen shows a data-error toast and stays open
     * instead of returning.
     */
    public final void returnSelectedOrder(int position) {
        if (position < 0 || position >= orders.size()) {
            return;
        }
        OrderRecordRes.ListBean order = orders.get(position);
        OrderRecordRes.ItemsBean item = adapter.getFirstOrderItem(order);
        if (item == null || item.getId() <= 0) {
            ToastUtils.showToast(getString(R.string.dataError));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_ORDER_ITEM_ID, item.getId());
        intent.putExtra(EXTRA_ORDER_NO, order.getNo());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The isLoadMore flag of true marks this response as a page to append rather than a fresh
     * list.
     */
    private void loadNextPage() {
        viewModel.getRefundOrderList(currentPage + 1, 30, true, dateRange);
    }

    /**
     * A null response marks the load-more as failed and leaves the list unchanged. A response with
     * isLoadMore false replaces the list; one with true appends to it.
     */
    public final void onOrdersLoaded(OrderRecordRes res) {
        if (res == null) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<OrderRecordRes.ListBean> currentList = res.getList();
        int currentSize = currentList == null ? 0 : currentList.size();
        int pageNo = res.getPageNo();
        if (!res.isLoadMore()) {
            orders.clear();
        }
        if (currentList != null) {
            orders.addAll(currentList);
        }
        currentPage = pageNo;
        adapter.notifyDataSetChanged();

        // Paging stops when a page is short, or when the total is below pageSize × pageNo. With
        // pageSize 30 and a total of 65, page 2 keeps paging (65 ≥ 60), and page 3 returns 5 rows
        // and ends it.
        if (currentSize == 0 || currentSize < viewModel.pageSize || res.getTotal() < viewModel.pageSize * pageNo) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns 0 when the Intent is null or has no item id extra.
     */
    public static long readOrderItemId(Intent data) {
        return data == null ? 0 : data.getLongExtra(EXTRA_ORDER_ITEM_ID, 0);
    }

    public static String readOrderNo(Intent data) {
        // Returns an empty string for a null Intent, but getStringExtra returns null when the
        // Intent is present and the extra is absent.
        return data == null ? "" : data.getStringExtra(EXTRA_ORDER_NO);
    }
}
