/*
 * Lets the user bind an email address or, when one is already bound, start unbinding it, switching
 * the screen between two layouts based on an EmailBean. The bean comes first from the "email"
 * Parcelable extra. After a successful bind it comes again from EmailViewModel.emailResult, which
 * getEmailStatus fills, so updateEmailView runs at start and again on each status result. Code
 * sending and binding go through the view model, whose LiveData results drive the countdown timer
 * and the error styling. The activity is registered with EventBus from initData to onDestroy and
 * finishes when a BACK_PREVIOUS_PAGE event arrives, which the unbind dialog posts after success.
 */
package com.smart.oem.client.email;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.bean.EventMessage;

import app.databinding2.ActivityEmailBindUnbindBinding;

import util.ClickUtils;
import util.CodeCountDownTimer;
import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description ：绑定/解绑邮箱
 */
public class EmailBindUnbindActivity extends BaseActivity<ActivityEmailBindUnbindBinding, EmailViewModel> {

    /**
     * A new timer is created on each successful send; the field is kept so onDestroy can cancel
     * the running countdown.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Holds the last known binding state; null is handled like an unbound bean, so it leads to the
     * bind layout.
     */
    public EmailBean emailBean;

    @Override
    public void initData() {
        super.initData();
        // onEvent only receives events while registered; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        binding.llTitle.tvTitle.setText(getString(R.string.bind_email_title));
        binding.llTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This is null when the extra is missing, and updateEmailView then shows the bind layout.
        emailBean = getIntent().getParcelableExtra("email");
        updateEmailView(emailBean);
        binding.imgClear.setOnClickListener(view -> binding.etVerifyCode.setText(""));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // false comes both from a failed request and from a server answer of false, and either way
        // the button made unclickable on tap becomes clickable again for a retry. On true, 60 *
        // 1000 = 60000 ms total with 1000 ms ticks gives the timer sixty ticks.
        viewModel.sendEmailVerifyCodeResult.observe(this, (aBoolean) -> {
            if (aBoolean) {
                countDownTimer = new CodeCountDownTimer(binding.tvVerifyCode, 60 * 1000, 1000);
                countDownTimer.start();
            } else {
                binding.tvVerifyCode.setClickable(true);
            }
        });

        // The view model posts 0 on success and the server's error code on failure. After success
        // the status is fetched again, so emailResult switches the screen to the unbind layout.
        viewModel.bindEmailResult.observe(this, (code) -> {
            if (code == 0) {
                CommonUtils.showToast(getString(R.string.bind_email_success));
                EventBus.getDefault().post(new EventMessage(Constant.EventType.REFRESH_EMAIL_STATUS, ""));
                viewModel.getEmailStatus();
            } else if (code == 1002032000 || code == 1002032003) {
                binding.imgClear.setVisibility(View.VISIBLE);
                binding.etVerifyCode.setTextColor(getColor(R.color.color_FFEB5757));
            }
        });

        viewModel.emailResult.observe(this, (emailBean) -> {
            this.emailBean = emailBean;
            updateEmailView(this.emailBean);
        });
    }

    /**
     * In the bound branch the masked address is shown, and the action card either leads to phone
     * binding or opens the SMS-verified unbind dialog. In the unbound branch the code button and
     * the action card are wired for sending a code and binding.
     */
    public final void updateEmailView(EmailBean bean) {
        if (bean != null && bean.isBound()) {
            binding.tvCurrentEmail.setText(bean.getEmailMasked());
            binding.llBind.setVisibility(View.GONE);
            binding.llUnBind.setVisibility(View.VISIBLE);
            binding.tvOp.setText(getString(R.string.unbind));

            binding.cvOp.setOnClickListener(v -> {
                // Taps that ClickUtils judges too fast are dropped, so repeated taps don't stack
                // dialogs or screens.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                // Unbinding is verified by an SMS code to the phone, so a user with no stored
                // number is sent to bind one first.
                if (TextUtils.isEmpty(Constant.phoneNum)) {
                    MainApplication.getMainApplication().toBindMobile(this);
                } else {
                    new EmailUnbindVerifyDialog().show(getSupportFragmentManager(), "EmailUnbindVerifyDialog");
                }
            });
        } else {
            binding.llBind.setVisibility(View.VISIBLE);
            binding.llUnBind.setVisibility(View.GONE);
            binding.tvOp.setText(getString(R.string.bind_email));

            binding.tvVerifyCode.setOnClickListener(v -> {
                String email = binding.etEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    CommonUtils.showToast(getString(R.string.enter_email));
                    return;
                }
                if (!CommonUtils.isValidEmail(email)) {
                    CommonUtils.showToast(getString(R.string.error_email_tip));
                    return;
                }
                // Repeated sends are blocked until the result observer either starts the countdown
                // or restores clickability.
                v.setClickable(false);
                // Hides the clear button, which the error path of bindEmailResult may have shown.
                binding.imgClear.setVisibility(View.GONE);
                viewModel.sendEmailVerifyCode(email, EmailBizType.BIND_EMAIL);
            });

            // The checks run in order: empty email, email format, then empty code. Each stops with
            // its own toast before any request is made.
            binding.cvOp.setOnClickListener(v -> {
                String email = binding.etEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    CommonUtils.showToast(getString(R.string.enter_email));
                    return;
                }
                if (!CommonUtils.isValidEmail(email)) {
                    CommonUtils.showToast(getString(R.string.error_email_tip));
                    return;
                }
                String verifyCode = binding.etVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
                    return;
                }

                viewModel.bindEmail(email, verifyCode);
            });

            binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit resets the red error color set after a rejected code. The clear
                    // button hides only once the field is empty; otherwise it stays as it was.
                    binding.etVerifyCode.setTextColor(getColor(R.color.black));
                    if (s.toString().isEmpty()) {
                        binding.imgClear.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        if (Constant.EventType.BACK_PREVIOUS_PAGE == message.getType()) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_bind_unbind;
    }
}
