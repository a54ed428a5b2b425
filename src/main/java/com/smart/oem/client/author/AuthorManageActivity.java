/*
 * The type field is the selected tab, and both the row adapter and openGrant read it. Switching
 * tabs clears the rows and asks the view model for page 1 of that type. grantPage delivers the
 * result to onGrantPage, which replaces all rows. Coming back to this page reloads the current
 * tab. Only the first page is ever requested.
 */
package com.smart.oem.client.author;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.AuthorizationManageBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import java.util.ArrayList;

import util.CommonUtils;

/**
 * The user's grants, in two lists: the phones the user granted to others ("authorization") and
 * those others granted to the user ("authorized"). A tap opens the grant's page.
 */
public class AuthorManageActivity extends BaseActivity<AuthorizationManageBinding, AuthorViewModule> {

    /**
     * These values are passed unchanged to getGrantPage to pick which list is loaded.
     */
    public static final int TYPE_GIVEN = 1;
    public static final int TYPE_RECEIVED = 2;

    public int type = TYPE_GIVEN;
    public GrantAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorimanage;
    }

    @Override
    public void initData() {
        super.initData();
        binding.imageBack.setOnClickListener(v -> finish());
        adapter = new GrantAdapter();
        binding.dataListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.dataListRv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openGrant(adapter.getItem(position)));
        binding.authorizationCb.setText(getString(R.string.authorized));
        binding.authorizedCb.setText(getString(R.string.beAuthorized));
        binding.authorizationCb.setOnClickListener(v -> showType(TYPE_GIVEN));
        binding.authorizedCb.setOnClickListener(v -> showType(TYPE_RECEIVED));
        // The page opens on the given tab.
        showType(TYPE_GIVEN);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantPage.observe(this, this::onGrantPage);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A grant may have been ended on its page.
        viewModel.getGrantPage(type, 1);
    }

    public void showType(int type) {
        this.type = type;
        binding.authorizationCb.setChecked(type == TYPE_GIVEN);
        binding.authorizedCb.setChecked(type == TYPE_RECEIVED);
        // The old tab's rows are cleared at once so they don't show while the new page loads.
        adapter.setList(new ArrayList<>());
        viewModel.getGrantPage(type, 1);
    }

    private void onGrantPage(PageBean<GrantDetailBean> page) {
        // A null page or a null list counts as empty; flParent is shown only when there are no
        // rows.
        adapter.setList(page == null || page.getList() == null ? new ArrayList<>() : page.getList());
        binding.flParent.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openGrant(GrantDetailBean grant) {
        // The code page opens only for a code grant the user gave. A received code grant opens the
        // detail page, which shows it read-only because received is true.
        boolean code = grant.getGrantType() == GrantDetailBean.TYPE_CODE && type == TYPE_GIVEN;
        Intent intent = new Intent(this, code ? AuthorCodeActivity.class : AuthorDetailActivity.class);
        intent.putExtra("grant", grant);
        intent.putExtra("userPhoneId", grant.getUserPhoneId());
        intent.putExtra("phoneNo", grant.getPhoneNo());
        intent.putExtra("received", type == TYPE_RECEIVED);
        startActivity(intent);
    }

    /** A grant's row: the phone, the other account (or the code), its state and end. */
    public class GrantAdapter extends BaseQuickAdapter<GrantDetailBean, BaseViewHolder> {

        public GrantAdapter() {
            super(R.layout.item_author_grant);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GrantDetailBean item) {
            holder.setText(R.id.tv_grant_phone, item.getPhoneName() + "  " + item.getPhoneNo());
            // Received rows name the owner; given rows name the code for a code grant and the
            // account otherwise.
            String other = type == TYPE_RECEIVED ? item.getOwnerAccount()
                    : item.getGrantType() == GrantDetailBean.TYPE_CODE ? item.getGrantCode() : item.getGrantAccount();
            holder.setText(R.id.tv_grant_account, other);
            int state = item.getStatus() == 0 ? R.string.authorCodeUnused
                    : item.getStatus() == 1 ? R.string.authorStatusActive : R.string.authorStatusEnded;
            // The end time is appended after two spaces, and only when it is positive.
            holder.setText(R.id.tv_grant_status, getString(state)
                    + (item.getExpireTime() > 0 ? "  " + CommonUtils.timeStampToStr(item.getExpireTime()) : ""));
        }
    }
}
