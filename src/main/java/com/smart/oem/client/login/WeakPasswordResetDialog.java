package com.smart.oem.client.login;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.client.util.CaptchaDialogLauncher;
import app.client.util.ServerConfigCache;

import com.iaiphone.app.R;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.HashMap;
import java.util.Map;

import app.databinding2.DialogWeakPasswordResetBinding;

import repository.RepositoryProvider;

import util.CodeCountDownTimer;
import util.CommonUtils;

/**
 * Shown when the server refuses a password login because the password is weak: the user sets a
 * new one with an SMS code sent to the mobile (after the slider captcha), and the login is then
 * made again with it through the listener.
 */
public class WeakPasswordResetDialog {

    /** The password was reset: log in with it. */
    public interface OnResetListener {
        void onReset(String mobile, String newPassword, boolean usernameLogin);
    }

    /** The SMS scene of a password reset. */
    public static final int SCENE_RESET_PASSWORD = 4;

    public static Dialog show(Activity activity, String account, boolean usernameLogin, OnResetListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWeakPasswordResetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_weak_password_reset, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The code goes to a mobile number; a user name is not one, so the field then starts empty.
        if (account != null && account.matches("\\d{11}")) {
            binding.edtResetAccount.setText(account);
        }
        String rule = ServerConfigCache.getInstance().getConfig("PUBLIC_SETTING_PASSWORD_RULE");
        binding.tvPasswordRule.setText(TextUtils.isEmpty(rule)
                ? activity.getString(R.string.settingPasswordTips)
                : HtmlCompat.fromHtml(rule, HtmlCompat.FROM_HTML_MODE_LEGACY));

        RepositoryProvider repository = RepositoryProvider.getRepository();
        ApiService api = repository.getService(ApiService.class);
        CodeCountDownTimer[] timer = new CodeCountDownTimer[1];
        dialog.setOnDismissListener(d -> {
            if (timer[0] != null) {
                timer[0].cancel();
            }
        });

        binding.tvGetResetCode.setOnClickListener(v -> {
            String mobile = binding.edtResetAccount.getText().toString().trim();
            if (!checkMobile(activity, mobile)) {
                return;
            }
            CaptchaDialogLauncher.launch((FragmentActivity) activity, result -> {
                if (!Boolean.TRUE.equals(result.get("result"))) {
                    return;
                }
                binding.tvGetResetCode.setEnabled(false);
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("scene", SCENE_RESET_PASSWORD);
                params.put("captchaVerification", String.valueOf(result.get("encode")));
                repository.rxSubscribe(api.sendSmsCode(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean sent) {
                        if (!Boolean.TRUE.equals(sent)) {
                            binding.tvGetResetCode.setEnabled(true);
                            CommonUtils.showToast(activity.getString(R.string.toastSendFail));
                            return;
                        }
                        CommonUtils.showToast(activity.getString(R.string.codeTips));
                        timer[0] = new CodeCountDownTimer(binding.tvGetResetCode, 60_000L, 1000L);
                        timer[0].start();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        binding.tvGetResetCode.setEnabled(true);
                        CommonUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.tvGetResetCode.setEnabled(true);
                    }
                });
            });
        });

        binding.tvResetConfirm.setOnClickListener(v -> {
            String mobile = binding.edtResetAccount.getText().toString().trim();
            String code = binding.edtResetCode.getText().toString().trim();
            String password = binding.edtNewPassword.getText().toString().trim();
            String again = binding.edtNewPasswordAgain.getText().toString().trim();
            if (!checkMobile(activity, mobile)) {
                return;
            }
            if (code.isEmpty()) {
                CommonUtils.showToast(activity.getString(R.string.verificationCodePlaceholder));
                return;
            }
            if (password.isEmpty()) {
                CommonUtils.showToast(activity.getString(R.string.passwordPlaceholder));
                return;
            }
            if (!CommonUtils.isNumberLetter(password) || !password.equals(again)) {
                CommonUtils.showToast(activity.getString(R.string.settingPasswordTips));
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("code", code);
            params.put("password", password);
            binding.tvResetConfirm.setEnabled(false);
            repository.rxSubscribe(api.resetPassword(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean done) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onReset(mobile, password, usernameLogin);
                    }
                }

                @Override
                public void onFail(String msg, int errorCode) {
                    binding.tvResetConfirm.setEnabled(true);
                    CommonUtils.showToast(msg);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    binding.tvResetConfirm.setEnabled(true);
                }
            });
        });
        dialog.show();
        return dialog;
    }

    private static boolean checkMobile(Activity activity, String mobile) {
        if (mobile.isEmpty()) {
            CommonUtils.showToast(activity.getString(R.string.inputPhone));
            return false;
        }
        if (mobile.length() != 11) {
            CommonUtils.showToast(activity.getString(R.string.phoneIncorrectTip));
            return false;
        }
        return true;
    }
}
