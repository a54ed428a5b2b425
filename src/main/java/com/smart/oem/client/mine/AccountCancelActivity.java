/*
 * Runs the account cancellation screen. The bound number is shown masked. A tap asks
 * MineViewModule for a code in the cancel scene, and a countdown starts only when codeData reports
 * that same scene back. Confirming needs a non-empty code and then a two-button dialog before
 * cancelAccount is called. When cancelAccountResult answers, the screen clears Constant's login
 * data and the session token, then opens login.
 */
package com.smart.oem.client.mine;

import android.text.TextUtils;
import android.view.View;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.index.MineViewModule;

import app.databinding2.AccountCancelBinding;

import session.UserSession;

import util.ClickUtils;
import util.CodeCountDownTimer;
import util.CommonUtils;

/**
 * Cancels the account: a code goes to the bound phone, and after a last confirmation the account
 * is gone on the server. The login is then forgotten here and the login screen opens.
 */
public class AccountCancelActivity extends BaseActivity<AccountCancelBinding, MineViewModule> {

    /**
     * Kept so onDestroy can stop the 60-second countdown; it stays null until the first code is
     * sent.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.accountCancelTitle));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.accountIdTv.setText(Constant.userNo);
        binding.phoneNumTv.setText(PhoneMask.mask(Constant.phoneNum));
        binding.getCodeTv.setText(getString(R.string.getVerifyCode));
        binding.getCodeTv.setOnClickListener(this::requestCode);
        binding.confirmBtn.setOnClickListener(this::confirm);
        // codeData carries a scene value, and only SCENE_CANCEL_ACCOUNT starts the countdown; any
        // other value only re-enables the button that requestCode disabled.
        viewModel.codeData.observe(this, scene -> {
            if (scene == MineViewModule.SCENE_CANCEL_ACCOUNT) {
                // Counts 60000 ms in steps of 1000 ms on the get-code text.
                countDownTimer = new CodeCountDownTimer(binding.getCodeTv, 60000L, 1000L);
                countDownTimer.start();
            } else {
                binding.getCodeTv.setEnabled(true);
            }
        });
        viewModel.cancelAccountResult.observe(this, done -> onCancelled());
    }

    private void requestCode(View view) {
        // Drops taps that the click throttle counts as too quick, so one tap sends one code
        // request.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // The button stays disabled until codeData answers, which either starts the countdown or
        // re-enables it.
        binding.getCodeTv.setEnabled(false);
        // No number is passed here, unlike the new-number binding in ModifyPhoneActivity; only the
        // scene differs per request.
        viewModel.getVerifyCode("", MineViewModule.SCENE_CANCEL_ACCOUNT);
    }

    private void confirm(View view) {
        String code = binding.codeEdt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        // The code is read before the dialog opens, so text edited while it is showing is not what
        // gets sent.
        TwoButtonAlertDialog.showDialog(this, getString(R.string.accountCancelTitle), getString(R.string.accountCancelConfirmTip),
                () -> viewModel.cancelAccount(code));
    }

    /**
     * Local login data and the token are cleared before toLogin, so the login screen opens with
     * nothing of the cancelled account kept.
     */
    private void onCancelled() {
        CommonUtils.showToast(getString(R.string.accountCancelSuccess));
        Constant.clearLoginData();
        UserSession.clearTokenData();
        MainApplication.getMainApplication().toLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer ticks on this screen's views once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
