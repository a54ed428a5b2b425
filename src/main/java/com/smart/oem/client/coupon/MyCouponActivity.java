/*
 * Lists the user's coupons by status in three tabs, asking OrderViewModule for each tab's list and
 * showing whatever couponListData delivers. The status field remembers the open tab, and the same
 * value is sent with the request and checked before a coupon is used. Child clicks either expand a
 * coupon's rule text or, on a usable coupon whose button reads goToUse, open BuyDeviceActivity
 * with that coupon.
 */
package com.smart.oem.client.coupon;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.CouponBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.order.buy.BuyDeviceActivity;

import java.util.ArrayList;

import app.databinding2.MyCouponActivityBinding;

import coupon.ui.CouponAdapter;

/**
 * The user's coupons in three tabs: usable, used and expired. "Use" on a usable coupon opens the
 * buy screen with that coupon (extra "coupon"), which picks a package the coupon fits.
 */
public class MyCouponActivity extends BaseActivity<MyCouponActivityBinding, OrderViewModule> {

    /**
     * Tab and coupon status codes: the same numbers go to getCouponList and are compared with
     * CouponDetailBean.getStatus().
     */
    public static final int STATUS_UNUSED = 1;
    public static final int STATUS_USED = 2;
    public static final int STATUS_EXPIRED = 3;

    public CouponAdapter adapter;
    /** The tab shown: one of the STATUS_ values. */
    public int status = STATUS_UNUSED;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.coupon));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        adapter = new CouponAdapter(false);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCoupon.setAdapter(adapter);
        // Only these two child views reach onCouponChildClick: the operation button and the expand
        // arrow.
        adapter.addChildClickViewIds(R.id.tv_coupon_op, R.id.ivExpand);
        adapter.setOnItemChildClickListener((a, view, position) -> onCouponChildClick(view, adapter.getData().get(position)));
        binding.llUnused.setOnClickListener(v -> showTab(STATUS_UNUSED));
        binding.llUsed.setOnClickListener(v -> showTab(STATUS_USED));
        binding.llExpire.setOnClickListener(v -> showTab(STATUS_EXPIRED));
        showTab(STATUS_UNUSED);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.couponListData.observe(this, this::showCoupons);
    }

    /**
     * INVISIBLE, unlike GONE, keeps each tab's marker view in the layout so the tabs don't shift.
     * The list is emptied before the request so the previous tab's coupons don't show while the
     * new list loads.
     */
    public final void showTab(int status) {
        this.status = status;
        binding.vUnused.setVisibility(status == STATUS_UNUSED ? View.VISIBLE : View.INVISIBLE);
        binding.vUsed.setVisibility(status == STATUS_USED ? View.VISIBLE : View.INVISIBLE);
        binding.vExpire.setVisibility(status == STATUS_EXPIRED ? View.VISIBLE : View.INVISIBLE);
        adapter.setList(new ArrayList<>());
        viewModel.getCouponList(status);
    }

    private void showCoupons(ArrayList<CouponBean> coupons) {
        // A failed request (null) leaves the list empty.
        adapter.setList(coupons == null ? new ArrayList<>() : coupons);
    }

    private void onCouponChildClick(View view, CouponBean item) {
        // The expand arrow toggles that coupon's rule text by its id and never opens the buy
        // screen.
        if (view.getId() == R.id.ivExpand) {
            adapter.showOrHideRuleDetail(item.getId());
            return;
        }
        CouponDetailBean coupon = item.getData();
        // Only a usable coupon within its validity (the adapter clears canUse otherwise) is used.
        if (status != STATUS_UNUSED || coupon == null || coupon.getStatus() != STATUS_UNUSED
                || !getString(R.string.goToUse).contentEquals(((android.widget.TextView) view).getText())) {
            return;
        }
        Intent intent = new Intent(this, BuyDeviceActivity.class);
        intent.putExtra("coupon", coupon);
        startActivity(intent);
    }
}
