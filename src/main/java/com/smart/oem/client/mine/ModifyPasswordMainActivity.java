package com.smart.oem.client.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.login.ForgetPwdActivity;

import app.databinding2.ActivityModifyPasswordMainBinding;

import util.ClickUtils;

/**
 * Chooses how to change the password: with a code to the bound phone (ModifyPwdActivity) or, when
 * the e-mail function is on and an address is bound, with a code to that address (the reset of
 * ForgetPwdActivity). Extras: "email" (EmailBean, may be absent) and "emailFunction".
 */
public class ModifyPasswordMainActivity extends BaseActivity<ActivityModifyPasswordMainBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password_main;
    }

    @Override
    public void initData() {
        super.initData();
        binding.llTitle.tvTitle.setText(getString(R.string.modifyPwdTitle));
        binding.llTitle.imageBack.setOnClickListener(v -> finish());
        EmailBean email = getIntent().getParcelableExtra("email");
        boolean emailFunction = getIntent().getBooleanExtra("emailFunction", false);

        binding.tvPhoneSetting.setText(TextUtils.isEmpty(Constant.phoneNum) ? getString(R.string.not_bind)
                : PhoneMask.mask(Constant.phoneNum));
        binding.cvPhoneSetting.setOnClickListener(this::byPhone);
        boolean emailBound = email != null && email.isBound();
        binding.flEmailSetting.setVisibility(emailFunction && emailBound ? View.VISIBLE : View.GONE);
        if (emailBound) {
            binding.tvEmailSetting.setText(email.getEmailMasked());
        }
        binding.flEmailSetting.setOnClickListener(this::byEmail);
    }

    private void byPhone(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        Intent intent = new Intent(this, ModifyPwdActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    private void byEmail(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        startActivity(new Intent(this, ForgetPwdActivity.class));
        finish();
    }
}
