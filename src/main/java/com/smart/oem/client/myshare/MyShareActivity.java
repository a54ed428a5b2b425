package com.smart.oem.client.myshare;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;

import java.util.ArrayList;

import app.databinding2.MyShareBinding;

import share.MyShareAdapter;

/**
 * My shares: the user's phone shares, newest first (share.MyShareAdapter: a running share can be
 * switched between control and view only, shown as a QR code again, stopped, or opened for the
 * people who used it). Pull down reloads.
 */
public class MyShareActivity extends BaseActivity<MyShareBinding, MyShareViewModel> {

    public MyShareAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_share;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.myShares));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.tvEmptyTip.setText(getString(R.string.noShares));
        adapter = new MyShareAdapter(this);
        binding.rvMyShare.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMyShare.setAdapter(adapter);
        binding.srlRefresh.setOnRefreshListener(layout -> viewModel.getMyShares());
        viewModel.getMyShares();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shareListData.observe(this, list -> {
            binding.srlRefresh.finishRefresh();
            if (list == null) {
                return;
            }
            adapter.setNewInstance(new ArrayList<>(list));
            boolean empty = list.isEmpty();
            binding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.tvEmptyTip.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.rvMyShare.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
        viewModel.shareChangedData.observe(this, item -> adapter.notifyItemChanged(item.getPosition()));
    }
}
