/*
 * Shows the agent's rebate summary and level table. initData builds a list adapter over the shared
 * levels list and asks the view model for the rebates, and the allRebateData observer fills the
 * three summary texts and refills levels. Each level row is one simple_list_item_1 line, built
 * from the pay_to_rebate string with both amounts passed through money.
 */
package com.smart.oem.client.salesagent;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.salesagent.bean.AllRebateBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.databinding2.AllRebateBinding;

/**
 * The agent's rebates of the current cycle: the cycle, what was spent and the rebate earned, and
 * every rebate level (spend this much, get that rebate).
 */
public class AllRebateActivity extends BaseActivity<AllRebateBinding, SalesViewModule> {

    /**
     * The adapter was built on this list, so it is cleared and refilled in place rather than
     * replaced; the adapter keeps reading it.
     */
    public final List<AllRebateBean.LevelBean> levels = new ArrayList<>();
    public BaseQuickAdapter<AllRebateBean.LevelBean, BaseViewHolder> levelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_rebate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.allRebate));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        levelAdapter = new BaseQuickAdapter<AllRebateBean.LevelBean, BaseViewHolder>(android.R.layout.simple_list_item_1, levels) {
            @Override
            public void convert(BaseViewHolder holder, AllRebateBean.LevelBean level) {
                holder.setText(android.R.id.text1, getString(R.string.pay_to_rebate,
                        money(level.getConsumeAmount()), money(level.getRebateAmount())));
            }
        };
        binding.rvRebate.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRebate.setAdapter(levelAdapter);
        viewModel.getAllRebate();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.allRebateData.observe(this, this::showRebates);
    }

    private void showRebates(AllRebateBean data) {
        // The list is cleared before the null check, so a failed load (null) empties the level
        // table while the summary texts keep whatever they last showed.
        levels.clear();
        if (data != null) {
            binding.tvRebateCycle.setText(data.getRebateCycle());
            binding.tvTotalConsumptionAmount.setText(money(data.getTotalConsumptionAmount()));
            binding.tvTotalRebateAmount.setText(money(data.getTotalRebateAmount()));
            if (data.getLevels() != null) {
                levels.addAll(data.getLevels());
            }
        }
        // The whole list is refreshed because the number of levels can change between loads.
        levelAdapter.notifyDataSetChanged();
    }

    /** An amount in yuan as shown, e.g. ¥12.50; nothing for none. */
    public String money(BigDecimal amount) {
        // A null amount gives an empty string. Otherwise the value goes through its double and is
        // rounded to two decimals after the money string prefix, so 12.5 becomes 12.50 after the
        // prefix.
        return amount == null ? "" : String.format(getString(R.string.money) + "%.2f", amount.doubleValue());
    }
}
