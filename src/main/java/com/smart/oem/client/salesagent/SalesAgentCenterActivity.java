/*
 * Shows the agent's rebate total for the current cycle and links to the rebate details and the
 * code mall. Each onResume requests the rebates again, and the allRebateData observer writes the
 * total into the same text view that opens AllRebateActivity when tapped.
 */
package com.smart.oem.client.salesagent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.salesagent.bean.AllRebateBean;
import com.smart.oem.client.salesagent.buy.BuyActivationCodeActivity;

import app.databinding2.ActivitySalesAgentCenterBinding;

import util.ClickUtils;

/**
 * The sales agent's centre (from the Mine tab's agency centre entry): the rebate earned in the
 * current cycle, which opens all rebates, and the activation-code mall, where the agent buys codes.
 */
public class SalesAgentCenterActivity extends BaseActivity<ActivitySalesAgentCenterBinding, SalesViewModule> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_agent_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.agencyCenter));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.activationCodeMallLlyt.setOnClickListener(v -> open(BuyActivationCodeActivity.class));
        binding.cumulativeReturnTv.setOnClickListener(v -> open(AllRebateActivity.class));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.allRebateData.observe(this, this::showRebate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume, rather than once in initData, refreshes the total after
        // returning from another screen, for example after buying codes.
        viewModel.getAllRebate();
    }

    private void showRebate(AllRebateBean data) {
        // A failed load (null) or a missing total leaves the text as it was.
        if (data != null && data.getTotalRebateAmount() != null) {
            binding.cumulativeReturnTv.setText(String.format(getString(R.string.money) + "%.2f",
                    data.getTotalRebateAmount().doubleValue()));
        }
    }

    private void open(Class<?> screen) {
        // A tap opens the screen only when ClickUtils.isNotFastClick() allows it, so taps it
        // rejects open nothing.
        if (ClickUtils.isNotFastClick()) {
            startActivity(new Intent(this, screen));
        }
    }
}
