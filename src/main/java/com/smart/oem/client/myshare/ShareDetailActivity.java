/*
 * Loads and shows the people of one share: start() puts the share id in the intent, initData reads
 * it and asks the shared MyShareViewModel for the list (again on each pull-down), and
 * initViewObservable draws each list it posts and redraws a single row after a change the server
 * took.
 */
package com.smart.oem.client.myshare;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;

import java.util.ArrayList;

import app.databinding2.ShareDetailBinding;

import share.ShareUserAdapter;

/**
 * The people who opened one share's link (extra {@value #EXTRA_SHARE_ID}), each switchable between
 * control and view only, and blockable (share.ShareUserAdapter). Pull down reloads.
 */
public class ShareDetailActivity extends BaseActivity<ShareDetailBinding, MyShareViewModel> {

    public static final String EXTRA_SHARE_ID = "shareId";

    public ShareUserAdapter adapter;
    public long shareId;

    public static void start(Context context, long shareId) {
        Intent intent = new Intent(context, ShareDetailActivity.class);
        intent.putExtra(EXTRA_SHARE_ID, shareId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Without the extra the id is -1, and the request is still sent with it.
        shareId = getIntent().getLongExtra(EXTRA_SHARE_ID, -1L);
        binding.layoutTitle.tvTitle.setText(getString(R.string.shareDetail));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        adapter = new ShareUserAdapter(this);
        binding.rvMyShare.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMyShare.setAdapter(adapter);
        binding.srlRefresh.setOnRefreshListener(layout -> viewModel.getShareUsers(shareId));
        viewModel.getShareUsers(shareId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shareUserListData.observe(this, list -> {
            // The spinner stops before the null check, so a failed load also ends the refresh.
            binding.srlRefresh.finishRefresh();
            // The view model posts null after a refusal or an error, so the rows already shown
            // stay.
            if (list == null) {
                return;
            }
            // A copy goes to the adapter, so the adapter does not hold the posted list itself.
            adapter.setNewInstance(new ArrayList<>(list));
            binding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvMyShare.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        });
        // Only the row at the position held in the changed bean is redrawn.
        viewModel.shareUserChangedData.observe(this, item -> adapter.notifyItemChanged(item.getPosition()));
    }
}
