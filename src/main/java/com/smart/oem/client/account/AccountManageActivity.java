/*
 * Keeps the activity's accounts list in step with the view model's accountList, which the inner
 * adapter draws from. Removing a row goes through the view model, and its reload posts a new list
 * back to the same observer. The logged-in account is found by comparing Constant.userNo, so that
 * row can be neither removed nor tapped to log in again.
 */
package com.smart.oem.client.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AccountItemDialogBinding;
import app.databinding2.AccountManageBinding;

/**
 * The accounts saved on this device (AccountManageModel), the logged-in one marked. Tapping
 * another account, or "add", opens the login screen in its account-management mode (password
 * login, the account's number filled in); once it reports a login (LoginActivity's
 * LOGIN_SUCCESS_RESULT_CODE), Constant.switchAccount tells the open screens to reload for the new
 * account, event 6007 marks the user's data as changed, and this screen closes. Other accounts can
 * be removed from the list.
 */
public class AccountManageActivity extends BaseActivity<AccountManageBinding, AccountManageModel> {

    /**
     * Only a result carrying this request code together with the login screen's success code
     * counts as a switch.
     */
    public static final int REQUEST_LOGIN = 601;

    /**
     * The adapter's backing list; only the accountList observer refills it.
     */
    public final List<AccountBean> accounts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.account_manage_layout;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.accountManage));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setText(getString(R.string.addAccount));
        // The empty mobile opens a blank login form for a new account.
        binding.layoutTitle.tvRight.setOnClickListener(v -> logIn(""));
        binding.rvAccountList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAccountList.setAdapter(new AccountAdapter());
        // Clearing and refilling keeps the same list instance the adapter reads.
        // notifyDataSetChanged then rebinds every row, so the current and remove icons are worked
        // out again.
        viewModel.accountList.observe(this, list -> {
            accounts.clear();
            accounts.addAll(list);
            binding.rvAccountList.getAdapter().notifyDataSetChanged();
        });
        // The list arrives through the observer above, posted from an IO thread. A failed read
        // arrives as an empty list.
        viewModel.loadAll();
    }

    /**
     * With no user logged in (an empty userNo), no row is current, so every row shows a remove
     * icon and can be tapped.
     */
    private static boolean isCurrent(AccountBean bean) {
        return !TextUtils.isEmpty(Constant.userNo) && Constant.userNo.equals(bean.getUserNo());
    }

    /** The login screen in account-management mode, with this mobile filled in ("" none). */
    private void logIn(String mobile) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_FROM, "AccountManage");
        intent.putExtra("mobile", mobile);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the login screen, leaves this screen open and
        // switchAccount unchanged.
        if (requestCode == REQUEST_LOGIN && resultCode == LoginActivity.LOGIN_SUCCESS_RESULT_CODE) {
            Constant.switchAccount = true;
            EventBus.getDefault().post(new EventMessage<>(6007, ""));
            finish();
        }
    }

    private class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final AccountItemDialogBinding binding;

            Holder(AccountItemDialogBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.dialog_account_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AccountBean bean = accounts.get(position);
            // The account is used when the name is empty; if both are null the row shows an empty
            // string.
            String name = TextUtils.isEmpty(bean.getName()) ? bean.getAccount() : bean.getName();
            holder.binding.tvName.setText(name == null ? "" : name);
            holder.binding.tvMobile.setText(bean.getMobile() == null ? "" : bean.getMobile());
            // current is captured by the listeners below, so it stays fixed until the row is bound
            // again.
            boolean current = isCurrent(bean);
            holder.binding.ivCurrent.setImageResource(R.mipmap.icon_checked);
            holder.binding.ivCurrent.setVisibility(current ? View.VISIBLE : View.GONE);
            holder.binding.ivRemove.setImageResource(R.mipmap.icon_edt_clear);
            // The current account shows the check mark and no remove icon; every other row shows
            // the reverse.
            holder.binding.ivRemove.setVisibility(current ? View.GONE : View.VISIBLE);
            // The view model deletes the account and then reloads, which reaches the observer in
            // initData and redraws the list.
            holder.binding.ivRemove.setOnClickListener(v -> viewModel.delete(bean));
            holder.binding.getRoot().setOnClickListener(v -> {
                // The mobile is passed as "" when it is empty or null.
                if (!current) {
                    logIn(TextUtils.isEmpty(bean.getMobile()) ? "" : bean.getMobile());
                }
            });
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }
}
