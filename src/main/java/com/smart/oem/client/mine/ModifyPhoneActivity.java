/*
 * Runs the phone-binding flow as four panels, and showStep keeps one of them visible. Panel 1
 * shows the current number. Panel 2 sends a code to that number and checks it through
 * verifyOldMobile. Panel 3 takes an 11-character new number and its code for updateMobile, and
 * panel 4 is the success view. Both get-code buttons share one onCodeSent handler through the
 * codeButton field, so the countdown lands on whichever button asked last. A CHANGE request with
 * no stored number falls back to a first binding at step 3.
 */
package com.smart.oem.client.mine;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.index.MineViewModule;

import org.greenrobot.eventbus.EventBus;

import app.databinding2.ActivityModifyPhoneBinding;

import navigation.ImHelpNavigator;

import util.ClickUtils;
import util.CodeCountDownTimer;
import util.CommonUtils;

/**
 * Binds a phone number (extra "action" BIND) or changes the bound one (CHANGE). A change shows
 * the current number (step 1), proves it with a code sent to it (step 2), then binds the new
 * number with a code sent to that (step 3); a first binding starts at step 3. After the binding
 * Constant.phoneNum holds the new number, event 6003 makes the profile reload, and the screen
 * closes a moment after the success view.
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding, MineViewModule> {

    /**
     * These are the values of the "action" extra; anything other than CHANGE, including no extra
     * at all, opens the first binding.
     */
    public static final String ACTION_BIND = "BIND";
    public static final String ACTION_CHANGE = "CHANGE";
    /** How long the success view stays before the screen closes. */
    public static final long SUCCESS_CLOSE_DELAY_MS = 3000L;

    /**
     * cancelCountDown stops this timer and sets it to null before a new one is created, so at most
     * one countdown runs at a time.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Runs on the main looper for the delayed close; onDestroy removes its callbacks so finish is
     * not posted after the screen is destroyed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The "get code" button of the step whose code was asked for last. */
    private TextView codeButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        // Example: action CHANGE with phoneNum "13812345678" starts at step 1; CHANGE with an
        // empty phoneNum is treated as BIND and starts at step 3.
        boolean change = ACTION_CHANGE.equals(getIntent().getStringExtra("action")) && !TextUtils.isEmpty(Constant.phoneNum);
        binding.layoutTitle.tvTitle.setText(getString(change ? R.string.changePhoneTitle : R.string.bind_phone_title));
        // Both proof steps show the same masked text, e.g. "138****5678".
        String masked = PhoneMask.mask(Constant.phoneNum);
        binding.tvPhoneNumStep1.setText(masked);
        binding.tvPhoneNumStep2.setText(masked);
        showStep(change ? 1 : 3);

        binding.tvChangePhone.setOnClickListener(v -> showStep(2));
        binding.tvGetCodeStep2.setOnClickListener(v -> requestCode(binding.tvGetCodeStep2, "", MineViewModule.SCENE_VERIFY_OLD_MOBILE));
        binding.tvNextStep.setOnClickListener(this::verifyOldPhone);
        binding.tvContactCustomService.setOnClickListener(v -> ImHelpNavigator.toImHelp(this));
        binding.tvGetCodeStep3.setOnClickListener(v -> {
            String mobile = binding.etNewPhoneNum.getText().toString().trim();
            // Only the length is checked here: a 10-digit entry is refused, while any 11-character
            // entry goes on to the request.
            if (mobile.length() != 11) {
                CommonUtils.showToast(getString(R.string.phoneIncorrectTip));
                return;
            }
            requestCode(binding.tvGetCodeStep3, mobile, MineViewModule.SCENE_BIND_MOBILE);
        });
        binding.ivClear.setOnClickListener(v -> binding.etNewPhoneNum.setText(""));
        binding.etNewPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text to clear.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.tvBind.setOnClickListener(this::bindNewPhone);

        viewModel.codeData.observe(this, this::onCodeSent);
        // Once the old number is proved, its countdown is ended before step 3 opens, so no step-2
        // timer keeps running.
        viewModel.verifyOldMobileResult.observe(this, proved -> {
            cancelCountDown();
            showStep(3);
        });
        viewModel.updateMobileResult.observe(this, this::onBound);
    }

    /** 1 current number, 2 prove it, 3 the new number; 4 the success view. */
    public final void showStep(int step) {
        binding.llStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.llStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.llStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.llRebindSuccess.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
    }

    private void requestCode(TextView button, String mobile, int scene) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // Remembered before the request, so onCodeSent knows which button to re-enable or count
        // down.
        codeButton = button;
        button.setEnabled(false);
        viewModel.getVerifyCode(mobile, scene);
    }

    private void onCodeSent(Integer scene) {
        if (codeButton == null) {
            return;
        }
        // A scene of 0 means no code went out: the button is re-enabled and no countdown starts.
        if (scene == 0) {
            codeButton.setEnabled(true);
            return;
        }
        // Any earlier countdown is stopped first, so a timer from step 2 does not run beside a new
        // one for step 3.
        cancelCountDown();
        countDownTimer = new CodeCountDownTimer(codeButton, 60000L, 1000L);
        countDownTimer.start();
    }

    private void verifyOldPhone(View view) {
        String code = binding.etVerifyCodeStep2.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        viewModel.verifyOldMobile(code);
    }

    private void bindNewPhone(View view) {
        String mobile = binding.etNewPhoneNum.getText().toString().trim();
        String code = binding.etVerifyCodeStep3.getText().toString().trim();
        // The length check is repeated because the number can be edited after its code was
        // requested.
        if (mobile.length() != 11) {
            CommonUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        viewModel.updateMobile(mobile, code);
    }

    private void onBound(String mobile) {
        cancelCountDown();
        showStep(4);
        binding.tvCountdown.setText(getString(R.string.bindPhoneSuccess));
        EventBus.getDefault().post(new EventMessage<>(6003, ""));
        // Closes the screen 3000 ms after the success view appears.
        handler.postDelayed(this::finish, SUCCESS_CLOSE_DELAY_MS);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // onFinish is called directly after cancel, so the timer's end handling runs even
            // though the count was cut short.
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Here the timer is only cancelled, without onFinish, because the views are going away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
