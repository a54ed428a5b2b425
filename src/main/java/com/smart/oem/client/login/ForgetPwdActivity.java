/*
 * Drives a password-reset screen that works by phone number or by email, toggled by the mode
 * field. updateSwitchView rewires one shared input field and the get-code and confirm buttons for
 * the current mode, so each click reaches the matching request or submit method. Those methods
 * check the text fields, then call the view model. LiveData observers then start a 60-second
 * resend countdown, re-enable the code button or close the screen. A server config fetched at
 * start decides whether the switch button is shown and prompts display of a cached password rule.
 */
package com.smart.oem.client.login;

import app.client.util.CaptchaDialogLauncher;
import app.client.util.KeyboardUtils;
import app.client.util.ServerConfigCache;

import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import app.databinding2.ActivityForgetBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.email.EmailBizType;
import com.smart.oem.client.vm.LoginViewModule;

import track.TrackManager;

import java.util.HashMap;
import java.util.List;

import util.CodeCountDownTimer;
import util.CommonUtils;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetBinding, LoginViewModule> {
    /**
     * A new timer is created each time a code send succeeds; it is kept in a field so onDestroy
     * can cancel the most recently started one.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Flipped by the switch button; updateSwitchView must run after each change so the input field
     * and button listeners follow the new mode.
     */
    public int mode = 0;//0-phone; 1-email
    public int clickCount = 0;

    @Override
    public void initParam() {

    }

    @Override
    public void onDestroy() {
        // The timer holds binding.activityGetCodeTv; cancelling it stops further ticks from
        // touching that view after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initData() {
        TrackManager.getInstance().cTrack("click_forger_password");
        binding.layoutTitle.tvTitle.setText(getString(R.string.forgetPassword));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1; any other value would become 0.
                if (mode==0){//phone,switch email
                    mode = 1;
                } else {
                    mode = 0;
                }
                // Posting defers hiding the keyboard until the current click handling has
                // finished.
                binding.tvSwitch.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(ForgetPwdActivity.this);
                    }
                });
                updateSwitchView();
            }
        });
        binding.layoutTitle.tvTitle.setOnClickListener(this::onTitleClick);
        binding.imgEye.setOnClickListener(this::togglePasswordVisibility);
        // Applies the mode 0 (phone) layout and listeners before any switch click.
        updateSwitchView();

        // 获取是否允许邮箱找回密码的配置
        viewModel.getPublicServerConfig(new String[]{"PUBLIC_EMAIL_PASSWD", "PUBLIC_SETTING_PASSWORD_RULE"});
    }

    @Override
    public void initViewObservable() {
        // codeData drives the phone path and sendEmailVerifyCodeResult the email path; both lead
        // to the same countdown on the shared code button.
        viewModel.codeData.observe(this, this::onCodeStateChanged);
        viewModel.forgotPasswdData.observe(this, this::onForgetPwdResult);

        viewModel.sendEmailVerifyCodeResult.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // true starts a countdown of 60 000 ms ticking every 1 000 ms, so 60 ticks; false
                // makes the code button clickable again so the user can retry.
                if (result){
                    countDownTimer = new CodeCountDownTimer(binding.activityGetCodeTv, 60 * 1000, 1000);
                    countDownTimer.start();
                } else {
                    binding.activityGetCodeTv.setClickable(true);
                }
            }
        });

        viewModel.forgetPwdByEmailResult.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Only a true result closes the screen; false keeps the entered values for another
                // try.
                if (result) {
                    finish();
                }
            }
        });

        // 根据配置显示或隐藏邮箱切换按钮
        viewModel.systemConfigs.observe(this, new androidx.lifecycle.Observer<List<ServerConfigBean>>() {
            @Override
            public void onChanged(List<ServerConfigBean> serverConfigBeans) {
                // A null or empty list leaves the switch visibility and password tip unchanged.
                if (serverConfigBeans == null || serverConfigBeans.isEmpty()) {
                    return;
                }
                // Re-reads the cached rule now that configs have arrived; if the cache still lacks
                // it, the tip stays as it was.
                showPasswordRule();
                for (ServerConfigBean bean : serverConfigBeans) {
                    if ("PUBLIC_EMAIL_PASSWD".equals(bean.getConfigKey())) {
                        // Only "1" shows the switch; "0", any other value or a null value hides
                        // it. The loop stops at the first PUBLIC_EMAIL_PASSWD entry, and with no
                        // such entry the visibility is left alone.
                        if ("0".equals(bean.getValue())) {
                            binding.tvSwitch.setVisibility(View.GONE);
                        } else if ("1".equals(bean.getValue())) {
                            binding.tvSwitch.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvSwitch.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        });
    }

    private void onTitleClick(View view) {
        clickCount++;
    }

    private void onCodeStateChanged(Integer integer) {
        // Re-enables the code button for any state value; only 4, the same value requestPhoneCode
        // passes to getCode, also starts the 60-second countdown.
        binding.activityGetCodeTv.setClickable(true);
        if (4 == integer) {
            countDownTimer = new CodeCountDownTimer(binding.activityGetCodeTv, 60 * 1000, 1000);
            countDownTimer.start();
        }

    }

    /**
     * Closes the screen on any emitted value, true or false, unlike the email path, which waits
     * for true.
     */
    private void onForgetPwdResult(Boolean aBoolean) {
        finish();
    }

    private void onPhoneCaptchaResult(HashMap result) {
        // Disables the code button so it cannot be tapped again while a code is pending; codeData
        // later makes it clickable.
        binding.activityGetCodeTv.setClickable(false);
    }

    private void onEmailCodeSent() {
        binding.activityGetCodeTv.setClickable(false);
    }

    /**
     * Checks the address before showing the captcha dialog; the email is captured in the lambda,
     * so the code goes to the value checked here even if the field changes meanwhile.
     */
    private void requestEmailCode(View view) {
        String email = binding.activityPhoneNumEdt.getText().toString().trim();
        if (email.isEmpty()) {
            CommonUtils.showToast(getString(R.string.enter_email));
            return;
        }
        if (!CommonUtils.isValidEmail(email)) {
            CommonUtils.showToast(getString(R.string.error_email_tip));
            return;
        }
        CaptchaDialogLauncher.launch(this, result ->
                onEmailCaptchaResult(email, result));
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows: email empty,
     * email format, password empty, code empty, then password characters via isNumberLetter.
     */
    private void submitEmailReset(View view) {
        String email = binding.activityPhoneNumEdt.getText().toString().trim();
        String pwd = binding.activityNewPwdEdt.getText().toString().trim();
        String code = binding.activityForgetCodeEdt.getText().toString().trim();
        if (email.isEmpty()) {
            CommonUtils.showToast(getString(R.string.enter_email));
            return;
        }
        if (!CommonUtils.isValidEmail(email)) {
            CommonUtils.showToast(getString(R.string.error_email_tip));
            return;
        }
        if (pwd.isEmpty()) {
            CommonUtils.showToast(getString(R.string.passwordPlaceholder));
            return;
        }
        if (code.isEmpty()) {
            CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        if (!CommonUtils.isNumberLetter(pwd)) {
            CommonUtils.showToast(getString(R.string.settingPasswordTips));
            return;
        }
        viewModel.forgetPwdByEmail(email, code, pwd);
    }

    private void requestPhoneCode(View view) {
        String phoneNumber = binding.activityPhoneNumEdt.getText().toString().trim();
        if (phoneNumber.isEmpty()) {
            CommonUtils.showToast(getString(R.string.inputPhone));
            return;
        }
        // Requires exactly 11 characters after trimming, so a 10-digit entry is rejected; the key
        // listener set in phone mode allows only digits to be typed.
        if (phoneNumber.length()!=11) {
            CommonUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }
        viewModel.getCode(ForgetPwdActivity.this, phoneNumber, 4, this::onPhoneCaptchaResult);
    }

    /**
     * Same check order as submitEmailReset, with the 11-character phone rule in place of the email
     * checks.
     */
    private void submitPhoneReset(View view) {
        String phone  = binding.activityPhoneNumEdt.getText().toString().trim();
        String pwd  = binding.activityNewPwdEdt.getText().toString().trim();
        String code  = binding.activityForgetCodeEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            CommonUtils.showToast(getString(R.string.inputPhone));
            return;
        }
        if (phone.length()!=11) {
            CommonUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }
        if (pwd.isEmpty()) {
            CommonUtils.showToast(getString(R.string.passwordPlaceholder));
            return;
        }
        if (code.isEmpty()) {
            CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        if (!CommonUtils.isNumberLetter(pwd)) {
            CommonUtils.showToast(getString(R.string.settingPasswordTips));
            return;
        }
        viewModel.forgotPasswd(phone, code, pwd);
    }

    private void onEmailCaptchaResult(String email, HashMap result) {
        // Anything other than Boolean TRUE under "result", including a missing key or the string
        // "true", stops here without sending a code.
        if (!Boolean.TRUE.equals(result.get("result"))) {
            return;
        }
        // String.valueOf turns a missing "encode" entry into the text "null" rather than throwing.
        String verifyCodeStr = String.valueOf(result.get("encode"));
        viewModel.sendEmailVerifyCode(email, EmailBizType.FORGOT_PWD, verifyCodeStr,
                this::onEmailCodeSent);
    }
    private void onBackClick(View view) {
        finish();
    }

    private void togglePasswordVisibility(View v) {
        int visible = 129;
        // Compares for exact equality, so any input type other than
        // InputType.TYPE_TEXT_VARIATION_PASSWORD, including the value held in visible, takes this
        // branch; repeated taps alternate between the two types.
        if (binding.activityNewPwdEdt.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            // 输入框如果是隐藏状态的操作
            binding.imgEye.setImageResource(R.mipmap.eye_fill);//眼睛睁开
            binding.activityNewPwdEdt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.activityNewPwdEdt.setSelection(binding.activityNewPwdEdt.getText().length());//将光标移至文字末尾
        } else {
            binding.imgEye.setImageResource(R.mipmap.eye_slash_fill);//眼睛闭着
            binding.activityNewPwdEdt.setInputType(visible);
            binding.activityNewPwdEdt.setSelection(binding.activityNewPwdEdt.getText().length());//将光标移至文字末尾
        }
    }


    /**
     * 切换 手机号, 邮箱的button
     */
    public final void updateSwitchView() {
        // Phone and email share activityPhoneNumEdt; each branch resets hint, input type, allowed
        // characters, left margin and both button listeners, so nothing set by the other mode
        // carries over.
        if (mode == 0) {
            // 手机号找回
            binding.tvSwitch.setText(getString(R.string.switch_email));
            binding.tvPhoneCode.setVisibility(View.VISIBLE);
            // 调整输入框左边距离
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.activityPhoneNumEdt.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
            // The changed leftMargin on the existing params takes effect on screen only after
            // requestLayout.
            binding.activityPhoneNumEdt.requestLayout();

            binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhone));
            binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Limits typing to the digits 0 to 9, matching the 11-character check in the phone
            // methods.
            binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            binding.activityGetCodeTv.setOnClickListener(this::requestPhoneCode);
            binding.activityConfirmBtn.setOnClickListener(this::submitPhoneReset);
        } else {
            // 邮箱找回
            binding.tvSwitch.setText(getString(R.string.switch_phone));
            binding.tvPhoneCode.setVisibility(View.GONE);
            // 调整邮箱输入框左边距离
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.activityPhoneNumEdt.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
            binding.activityPhoneNumEdt.requestLayout();

            binding.activityPhoneNumEdt.setHint(getString(R.string.enter_email));
            binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_TEXT);
            // The characters allowed for an email come from the email_digits string resource.
            binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.email_digits)));
            binding.activityGetCodeTv.setOnClickListener(this::requestEmailCode);
            binding.activityConfirmBtn.setOnClickListener(this::submitEmailReset);
        }

        // 显示密码规则（来自ServerConfig配置）
        showPasswordRule();
    }

    /**
     * 设置密码规则提示文本
     * 从ServerConfig读取PUBLIC_SETTING_PASSWORD_RULE配置（支持HTML标签），有配置时才显示
     */
    public final void showPasswordRule() {
        // Reads from the shared ServerConfigCache, not from the list passed to the systemConfigs
        // observer.
        String serverRule = ServerConfigCache.getInstance().getConfig("PUBLIC_SETTING_PASSWORD_RULE");
        // A null or empty rule leaves tvPwdTip untouched; nothing here hides it, so once shown it
        // stays visible.
        if (!TextUtils.isEmpty(serverRule)) {
            binding.tvPwdTip.setText(HtmlCompat.fromHtml(serverRule, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.tvPwdTip.setVisibility(View.VISIBLE);
        }
    }
}
