/*
 * Follows the same flow as the code page, but for a grant to an account. It reads the grant, falls
 * back to the grant's name when the phone isn't known locally, and closes on grantCancelled. The
 * received extra decides whose account is shown and whether the grant can be ended.
 */
package com.smart.oem.client.author;

import android.view.View;

import app.databinding2.AuthorizeDetailBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import manager.DeviceManager2;
import util.CommonUtils;

/**
 * One grant of a phone to an account (extras "grant", "userPhoneId", "phoneNo"): the account, the
 * days and when it ends. The phone's owner can end it (extra "received" false, the default); a
 * grant received is only shown, with its owner's account.
 */
public class AuthorDetailActivity extends BaseActivity<AuthorizeDetailBinding, AuthorViewModule> {

    public GrantDetailBean grant;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authori_detail;
    }

    @Override
    public void initData() {
        super.initData();
        grant = (GrantDetailBean) getIntent().getSerializableExtra("grant");
        binding.layoutTitle.tvTitle.setText(getString(R.string.deviceAuthor));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        if (grant == null) {
            CommonUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        boolean received = getIntent().getBooleanExtra("received", false);
        String phoneNo = getIntent().getStringExtra("phoneNo");
        AuthorPhoneActivity.showPhone(DeviceManager2.getInstance().getDeviceByUserPhoneId(grant.getUserPhoneId()),
                phoneNo != null ? phoneNo : grant.getPhoneNo(), binding.nameTv, binding.phoneIdTv, binding.remainTimeTv);
        if (binding.nameTv.getText().length() == 0) {
            binding.nameTv.setText(grant.getPhoneName());
        }
        // For a received grant the name is blank and the account is the owner's; for a given grant
        // both describe the account it went to.
        binding.accountNameTv.setText(received ? "" : grant.getGrantUserName());
        binding.accountTv.setText(received ? grant.getOwnerAccount() : grant.getGrantAccount());
        binding.authorizedDayTv.setText(getString(R.string.authorDays, grant.getGrantDays()));
        binding.authorizedExpiretimeTv.setText(CommonUtils.timeStampToStr(grant.getExpireTime()));
        // Only status 1 reads as active; 0 and every other value read as ended here, unlike on the
        // code page.
        binding.grantStatusTv.setText(getString(grant.getStatus() == 1 ? R.string.authorStatusActive : R.string.authorStatusEnded));
        binding.mcvAddDuration.setVisibility(View.GONE);
        binding.activityAuthorAgreementTip1Llyt.setVisibility(View.GONE);
        // Shown only for a grant the user gave that is still active (status 1).
        binding.cancelBtn.setVisibility(received || grant.getStatus() != 1 ? View.GONE : View.VISIBLE);
        binding.cancelBtn.setOnClickListener(v -> TwoButtonAlertDialog.showDialog(this, getString(R.string.tip),
                getString(R.string.authorCancelTip), () -> viewModel.cancelGrant(grant.getId())));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantCancelled.observe(this, done -> {
            CommonUtils.showToast(getString(R.string.operationSuccessTips));
            finish();
        });
    }
}
