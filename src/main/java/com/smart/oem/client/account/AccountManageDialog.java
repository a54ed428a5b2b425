/*
 * Builds a bottom list by hand: a backdrop that closes the dialog on tap, holding a white
 * RecyclerView pinned to its bottom edge. A fragment-scoped view model loads the saved accounts,
 * and onAccounts filters them into accounts for the adapter. The removing field carries a remove
 * tap over to the next list that arrives, so that onAccounts can report the removal through the
 * callback.
 */
package com.smart.oem.client.account;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AccountItemDialogBinding;

import callback.AccountSelectCallback;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The saved-account picker of the login screen: a list at the bottom of the screen, the account
 * now in the form marked. A tap picks an account (selected), the remove icon forgets one (then
 * lastFirst with the new first account, or clear when none is left). In code-login mode, and in
 * password mode without user-name login, only accounts with a mobile number are offered.
 */
public class AccountManageDialog extends BaseDialogFragment {

    /**
     * The text in the login form. When it is empty, no row is marked current and lastFirst always
     * gets 1 after a removal.
     */
    public final String currentPhone;
    public final AccountSelectCallback callback;
    /**
     * Together with usernameLoginEnabled, decides whether accounts without a mobile are listed.
     */
    public final boolean passwordLoginMode;
    public final boolean usernameLoginEnabled;
    public AccountManageModel model;
    public final List<AccountBean> accounts = new ArrayList<>();
    public RecyclerView recyclerView;
    /** The account being removed, until the list has been read again. */
    public AccountBean removing;

    public AccountManageDialog(String currentPhone, AccountSelectCallback callback,
                               boolean passwordLoginMode, boolean usernameLoginEnabled) {
        this.currentPhone = currentPhone;
        this.callback = callback;
        this.passwordLoginMode = passwordLoginMode;
        this.usernameLoginEnabled = usernameLoginEnabled;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        FrameLayout backdrop = new FrameLayout(requireContext());
        backdrop.setOnClickListener(v -> dismissAllowingStateLoss());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setBackgroundColor(Color.WHITE);
        int padding = CommonUtils.dp2px(requireContext(), 16);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new AccountAdapter());
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity keep the list against the
        // bottom edge, growing upward with its rows.
        backdrop.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(backdrop);

        // The model is scoped to this fragment, so it and its LiveData last as long as the dialog
        // does.
        model = new ViewModelProvider(this, new AppViewModelFactory(BaseApplication.getApplication(),
                RepositoryProvider.getRepository())).get(AccountManageModel.class);
        model.accountList.observe(this, this::onAccounts);
        model.loadAll();
        return dialog;
    }

    private void onAccounts(ArrayList<AccountBean> list) {
        accounts.clear();
        for (AccountBean bean : list) {
            // Example: in code-login mode, an account with an empty mobile is dropped. In password
            // mode with user-name login on, every account is kept.
            if ((passwordLoginMode && usernameLoginEnabled) || !TextUtils.isEmpty(bean.getMobile())) {
                accounts.add(bean);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        // A plain load, such as the first one, triggers no callback.
        if (removing == null) {
            return;
        }
        // removing is cleared before the callbacks, so a later reload is not taken for another
        // removal.
        AccountBean removed = removing;
        removing = null;
        // Nothing is left to pick, so the form is cleared and the picker closes.
        if (accounts.isEmpty()) {
            callback.clear();
            dismissAllowingStateLoss();
        } else {
            // The first argument is 0 if the removed account was the one in the form and 1
            // otherwise; the new first account is passed either way.
            callback.lastFirst(isCurrent(removed) ? 0 : 1, accounts.get(0));
        }
    }

    /** Whether this account is the one in the login form. */
    private boolean isCurrent(AccountBean bean) {
        // Matching on the account as well as the mobile lets a user-name entry in the form mark
        // its row.
        return !TextUtils.isEmpty(currentPhone)
                && (currentPhone.equals(bean.getMobile()) || currentPhone.equals(bean.getAccount()));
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
            // Unlike the account screen, the account comes first here and the name is the
            // fallback.
            String name = TextUtils.isEmpty(bean.getAccount()) ? bean.getName() : bean.getAccount();
            holder.binding.tvName.setText(name == null ? "" : name);
            holder.binding.tvMobile.setText(bean.getMobile() == null ? "" : bean.getMobile());
            holder.binding.ivCurrent.setImageResource(R.mipmap.icon_checked);
            holder.binding.ivCurrent.setVisibility(isCurrent(bean) ? View.VISIBLE : View.GONE);
            holder.binding.ivRemove.setImageResource(R.mipmap.icon_edt_clear);
            holder.binding.ivRemove.setOnClickListener(v -> {
                // removing is set before delete so that the reload which follows is recognised as
                // a removal. Here even the current account can be removed.
                removing = bean;
                model.delete(bean);
            });
            holder.binding.getRoot().setOnClickListener(v -> {
                callback.selected(bean);
                dismissAllowingStateLoss();
            });
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }
}
