/*
 * Changes the password of an account that has a bound phone. The code request uses
 * SCENE_CHANGE_PASSWORD with no number, and a countdown starts only when codeData echoes that
 * scene. submit checks the code, then the password, then the repetition, and sends the code and
 * password to modifyPassword. modifyPwdResult shows a toast and closes the screen. With no bound
 * number, initData hands over to the phone binding and returns before any listener is set.
 */
package com.smart.oem.client.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.index.MineViewModule;

import app.client.util.ServerConfigCache;
import app.databinding2.ActivityModifyPwdBinding;

import util.ClickUtils;
import util.CodeCountDownTimer;
import util.CommonUtils;

/**
 * Sets or changes the password with a code sent to the bound phone (extra "type" 1, the only way
 * this screen has). The new password is typed twice; the server's password rule
 * (PUBLIC_SETTING_PASSWORD_RULE) is shown when known. Without a bound phone the phone binding
 * opens instead.
 */
public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding, MineViewModule> {

    /**
     * Stays null until the first code goes out; onDestroy stops it if it exists.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.modifyPwdTitle));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        // The return stops the rest of the setup, including the observers, on a screen that is
        // already closing.
        if (TextUtils.isEmpty(Constant.phoneNum)) {
            MainApplication.getMainApplication().toBindMobile(this);
            finish();
            return;
        }
        binding.accountIdTv.setText(Constant.userNo);
        binding.phoneNumTv.setText(PhoneMask.mask(Constant.phoneNum));
        // The rule is rendered as HTML; an empty or missing value leaves the tip hidden.
        String rule = ServerConfigCache.getInstance().getConfig("PUBLIC_SETTING_PASSWORD_RULE");
        if (!TextUtils.isEmpty(rule)) {
            binding.tvPwdTip.setText(HtmlCompat.fromHtml(rule, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.tvPwdTip.setVisibility(View.VISIBLE);
        }
        binding.getCodeTv.setText(getString(R.string.getVerifyCode));
        binding.getCodeTv.setOnClickListener(this::requestCode);
        binding.confirmBtn.setOnClickListener(this::submit);
        // Any scene other than SCENE_CHANGE_PASSWORD counts as a failed request and only
        // re-enables the button.
        viewModel.codeData.observe(this, scene -> {
            if (scene == MineViewModule.SCENE_CHANGE_PASSWORD) {
                countDownTimer = new CodeCountDownTimer(binding.getCodeTv, 60000L, 1000L);
                countDownTimer.start();
            } else {
                binding.getCodeTv.setEnabled(true);
            }
        });
        viewModel.modifyPwdResult.observe(this, done -> {
            CommonUtils.showToast(getString(R.string.modifySuc));
            finish();
        });
    }

    private void requestCode(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        binding.getCodeTv.setEnabled(false);
        viewModel.getVerifyCode("", MineViewModule.SCENE_CHANGE_PASSWORD);
    }

    private void submit(View view) {
        String code = binding.codeEdt.getText().toString().trim();
        // Unlike the code, the password is not trimmed, so leading or trailing spaces are part of
        // it.
        String password = binding.newPwdEdt.getText().toString();
        String again = binding.pwdAgainEdt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(getString(R.string.passwordPlaceholder));
            return;
        }
        // The comparison is exact: "abc123" against "abc123 " is refused.
        if (!password.equals(again)) {
            CommonUtils.showToast(getString(R.string.pwdNotSame));
            return;
        }
        viewModel.modifyPassword(code, password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
