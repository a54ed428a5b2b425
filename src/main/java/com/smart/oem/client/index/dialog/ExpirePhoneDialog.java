/*
 * Builds the dialog's content from its fragment arguments when the base dialog type asks for it,
 * and shows each phone as a plain text row. onDialogShow is the hook that displays the dialog: it
 * writes the notice date first and then shows the dialog on the activity given to the constructor.
 * Without that activity, the dialog never shows. getSort hands the base home-dialog type the order
 * value 2.
 */
package com.smart.oem.client.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.CommonDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.order.SelectDeviceActivity;
import com.smart.oem.client.util.Util;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.DialogExpirePhoneBinding;

import cn.hutool.core.date.DateTime;

import util.CommonUtils;
import util.PreferenceHelper;

/**
 * The daily reminder of the cloud-phone tab: the user's phones about to expire (argument
 * "expirePhones", a parcelable list), each with the time it has left, and a way to renew them.
 * It is queued by DialogManager; showing it stores today's date under "EXPIRE_NOTICE_DATE" plus
 * the user number, so the tab does not show it again today.
 */
public class ExpirePhoneDialog extends CommonDialog.BaseHomeDialog {

    public static final String ARG_EXPIRE_PHONES = "expirePhones";
    public static final String PREF_NOTICE_DATE = "EXPIRE_NOTICE_DATE";

    private FragmentActivity activity;

    /**
     * This constructor leaves activity null, so onDialogShow returns without saving the date or
     * showing anything.
     */
    public ExpirePhoneDialog() {
    }

    public ExpirePhoneDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Missing arguments or a missing list both give an empty list, so the title reads "(0)" and
     * the adapter has no rows instead of failing on null.
     */
    private List<InstancePhoneRes.InstancePhone> phones() {
        List<InstancePhoneRes.InstancePhone> phones = getArguments() == null ? null
                : getArguments().getParcelableArrayList(ARG_EXPIRE_PHONES);
        return phones == null ? new ArrayList<>() : phones;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        DialogExpirePhoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_expire_phone, null, false);
        dialog.setContentView(binding.getRoot());
        List<InstancePhoneRes.InstancePhone> phones = phones();
        // With three phones in the arguments, the title is the phoneExpire text followed by "
        // (3)".
        binding.tvTitle.setText(getString(R.string.phoneExpire) + " (" + phones.size() + ")");
        binding.rvExpirePhone.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvExpirePhone.setAdapter(new PhoneAdapter(phones));
        // A tap on the llParent layout closes the dialog, the same as the close button does.
        binding.llParent.setOnClickListener(v -> dismissDialog());
        binding.mcvClose.setOnClickListener(v -> dismissDialog());
        // Batch renewal opens SelectDeviceActivity with no extras and then closes this dialog.
        binding.mcvBatchRenewal.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), SelectDeviceActivity.class));
            dismissDialog();
        });
        return dialog;
    }

    @Override
    public void onDialogShow() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The key joins the constant with Constant.userNo, so each user keeps a separate date,
        // written as eight digits (year, month, day). It is saved before the dialog is shown.
        PreferenceHelper.getInstance(activity).saveString(PREF_NOTICE_DATE + Constant.userNo,
                DateTime.now().toString("yyyyMMdd"));
        // The fragment is shown under the tag "ExpirePhoneDialog" on the activity's support
        // fragment manager.
        show(activity.getSupportFragmentManager(), "ExpirePhoneDialog");
    }

    @Override
    public int getSort() {
        return 2;
    }

    /** One row per phone: its name and the time it has left. */
    private static class PhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<InstancePhoneRes.InstancePhone> phones;

        PhoneAdapter(List<InstancePhoneRes.InstancePhone> phones) {
            this.phones = phones;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Each row is a bare TextView built in code with 8 dp padding and 14 sp text, without
            // any layout file.
            TextView row = new TextView(context);
            int padding = CommonUtils.dp2px(context, 8);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            InstancePhoneRes.InstancePhone phone = phones.get(position);
            // The row text is the phone name, two spaces, and then the labelExpireWithHolder
            // string filled with the short remaining time that Util.getRemainTimeShort returns for
            // the expire time and 0L.
            Context context = holder.itemView.getContext();
            ((TextView) holder.itemView).setText(phone.getPhoneName() + "  "
                    + context.getString(R.string.labelExpireWithHolder,
                    Util.getRemainTimeShort(context, phone.getExpireTime(), 0L)));
        }

        @Override
        public int getItemCount() {
            return phones.size();
        }
    }
}
