/*
 * Looks up the phone in DeviceManager2 by the id extra and shows it; the type switch toggles the
 * account field and the second term. Confirm checks, in order, the account (account grants only),
 * the days and the terms, then calls createGrant. When grantCreated fires, the new grant's page
 * opens and this form closes. The static showPhone is shared with the two grant pages.
 */
package com.smart.oem.client.author;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.databinding2.ActivityAuthorPhoneBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import manager.DeviceManager2;
import util.CommonUtils;

/**
 * Grants one phone (extras "userPhoneId", "phoneNo") to another user for some days: to an account,
 * named by its mobile, or by a code the user hands on. The days are at most what the phone has
 * left (and {@link #MAX_DAYS}); the terms must be ticked. Once granted, the grant's page opens.
 */
public class AuthorPhoneActivity extends BaseActivity<ActivityAuthorPhoneBinding, AuthorViewModule> {

    /** The most days a grant may last. */
    public static final int MAX_DAYS = 30;

    public long userPhoneId;
    public InstancePhoneRes.InstancePhone phone;
    /**
     * Starts as an account grant; chooseType keeps this field in step with the highlighted option.
     */
    public int grantType = GrantDetailBean.TYPE_ACCOUNT;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_phone;
    }

    /** Shows the phone's name, number and time left in the three views of a grant page. */
    static void showPhone(InstancePhoneRes.InstancePhone phone, String phoneNo, TextView name, TextView number, TextView left) {
        // The number is always set, but the name and time left only for a known phone; otherwise
        // those views keep their text, which the grant pages test to fall back on the grant's
        // name.
        number.setText(phoneNo);
        if (phone != null) {
            name.setText(phone.getPhoneName());
            left.setText(Util.getRemainTime(left.getContext(), phone.getExpireTime(), 0));
        }
    }

    @Override
    public void initData() {
        super.initData();
        userPhoneId = getIntent().getLongExtra("userPhoneId", 0);
        phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId);
        binding.layoutTitle.tvTitle.setText(getString(R.string.deviceAuthor));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        showPhone(phone, getIntent().getStringExtra("phoneNo"), binding.nameTv, binding.phoneIdTv, binding.remainTimeTv);
        binding.tvUnitSpanner.setText(getString(R.string.day));
        binding.activityAgreementTv.setText(getString(R.string.authorAgreementTip1));
        binding.llAuthorizeTypeAccount.setOnClickListener(v -> chooseType(GrantDetailBean.TYPE_ACCOUNT));
        binding.llAuthorizeTypeCode.setOnClickListener(v -> chooseType(GrantDetailBean.TYPE_CODE));
        // Fills in the largest number of days allowed.
        binding.tvAllDuration.setOnClickListener(v -> binding.setAuthorDayEdt.setText(String.valueOf(maxDays())));
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        chooseType(GrantDetailBean.TYPE_ACCOUNT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantCreated.observe(this, this::onGrantCreated);
    }

    /** The whole days the phone has left, at most MAX_DAYS. */
    public int maxDays() {
        // An unknown phone allows MAX_DAYS. Otherwise the seconds left are cut to whole days: 10.5
        // days (907200 seconds) give 10, and 45 days give 30. A negative remainder gives 0, after
        // which no entry passes the range check.
        long days = phone == null ? MAX_DAYS : Util.getRemainTimeSecond(phone.getExpireTime()) / 86400;
        return (int) Math.max(0, Math.min(MAX_DAYS, days));
    }

    /** Account: the account's mobile is asked for, and the second term names it. Code: neither. */
    public void chooseType(int type) {
        grantType = type;
        boolean account = type == GrantDetailBean.TYPE_ACCOUNT;
        binding.vAuthorizeTypeAccount.setVisibility(account ? View.VISIBLE : View.INVISIBLE);
        binding.vAuthorizeTypeCode.setVisibility(account ? View.INVISIBLE : View.VISIBLE);
        binding.authorAccountPlaneLlyt.setVisibility(account ? View.VISIBLE : View.GONE);
        binding.authorAccountEdt.setVisibility(account ? View.VISIBLE : View.GONE);
        binding.activityAuthorAgreementTip2Llyt.setVisibility(account ? View.VISIBLE : View.GONE);
        binding.activityAgreement2Tv.setVisibility(account ? View.VISIBLE : View.GONE);
        binding.authorAgreementTip2Cb.setVisibility(account ? View.VISIBLE : View.GONE);
        // The second term's text is set on every call, whichever type is chosen.
        binding.activityAgreement2Tv.setText(getString(R.string.authorAgreementTip2, getString(R.string.authorAgreementAccount)));
    }

    private void onConfirmClick(View view) {
        String account = binding.authorAccountEdt.getText().toString().trim();
        if (grantType == GrantDetailBean.TYPE_ACCOUNT && TextUtils.isEmpty(account)) {
            CommonUtils.showToast(getString(R.string.authorAccountEmpty));
            return;
        }
        int days;
        try {
            // Text that is not a whole number counts as 0, so it fails the range check below.
            days = Integer.parseInt(binding.setAuthorDayEdt.getText().toString().trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        // maxDays is computed again here, so the limit follows the time left at the moment of
        // confirming.
        if (days < 1 || days > maxDays()) {
            CommonUtils.showToast(getString(R.string.authorDaysRange, maxDays()));
            return;
        }
        // The first term must always be ticked; the second only for an account grant.
        if (!binding.authorAgreementTip1Cb.isChecked()
                || (grantType == GrantDetailBean.TYPE_ACCOUNT && !binding.authorAgreementTip2Cb.isChecked())) {
            CommonUtils.showToast(getString(R.string.authorAgreementNotChecked));
            return;
        }
        // The account field's text is passed whatever the type.
        viewModel.createGrant(userPhoneId, grantType, account, days);
    }

    private void onGrantCreated(GrantDetailBean grant) {
        // The page is chosen by the type in the returned grant. received isn't set, so the detail
        // page treats the grant as given and lets it be ended.
        Intent intent = new Intent(this, grant.getGrantType() == GrantDetailBean.TYPE_CODE
                ? AuthorCodeActivity.class : AuthorDetailActivity.class);
        intent.putExtra("grant", grant);
        intent.putExtra("userPhoneId", userPhoneId);
        intent.putExtra("phoneNo", getIntent().getStringExtra("phoneNo"));
        startActivity(intent);
        // Closing the form means going back from the grant page doesn't return to it.
        finish();
    }
}
