/*
 * Reads the grant passed in, and closes with a toast if it is absent. Otherwise it fills the page
 * from the grant, using the locally known phone for the name and the time left. The phoneNo extra
 * wins over the grant's own number. Parts of the shared layout that serve new grants are hidden.
 * Clearing asks for confirmation and then calls cancelGrant; once grantCancelled fires, the page
 * reports success and closes.
 */
package com.smart.oem.client.author;

import android.view.View;

import app.databinding2.AuthoriCodeBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import manager.DeviceManager2;
import util.ClipboardUtils;
import util.CommonUtils;

/**
 * One grant of a phone by a code (extras "grant", "userPhoneId", "phoneNo"): the code to hand on,
 * whether it has been used, the days and when it ends. The code can be copied, or cleared (the
 * grant ends).
 */
public class AuthorCodeActivity extends BaseActivity<AuthoriCodeBinding, AuthorViewModule> {

    public GrantDetailBean grant;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authori_code;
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
        String phoneNo = getIntent().getStringExtra("phoneNo");
        AuthorPhoneActivity.showPhone(DeviceManager2.getInstance().getDeviceByUserPhoneId(grant.getUserPhoneId()),
                phoneNo != null ? phoneNo : grant.getPhoneNo(), binding.nameTv, binding.phoneIdTv, binding.remainTimeTv);
        // showPhone leaves the name blank when DeviceManager2 doesn't know the phone, so the
        // grant's stored name is used instead.
        if (binding.nameTv.getText().length() == 0) {
            binding.nameTv.setText(grant.getPhoneName());
        }
        binding.codeValueTv.setText(grant.getGrantCode());
        // Status 0 reads as unused, 1 as active, and any other value as ended.
        binding.authoriCodeStatueTv.setText(getString(grant.getStatus() == 0 ? R.string.authorCodeUnused
                : grant.getStatus() == 1 ? R.string.authorStatusActive : R.string.authorStatusEnded));
        binding.authorizedDayTv.setText(getString(R.string.authorDays, grant.getGrantDays()));
        // A non-positive end time is shown as blank.
        binding.authorizedExpiretimeTv.setText(grant.getExpireTime() > 0 ? CommonUtils.timeStampToStr(grant.getExpireTime()) : "");
        binding.mcvAddDuration.setVisibility(View.GONE);
        binding.cvBeGrantDetail.setVisibility(View.GONE);
        binding.activityAuthorAgreementTip1Llyt.setVisibility(View.GONE);
        binding.cvCopy.setOnClickListener(v -> {
            ClipboardUtils.copyToClipboard(this, grant.getGrantCode());
            CommonUtils.showToast(getString(R.string.copyFinish));
        });
        // The clear button is hidden only for status 2; every other status keeps it.
        binding.cvClear.setVisibility(grant.getStatus() == 2 ? View.GONE : View.VISIBLE);
        binding.cvClear.setOnClickListener(v -> TwoButtonAlertDialog.showDialog(this, getString(R.string.tip),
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
