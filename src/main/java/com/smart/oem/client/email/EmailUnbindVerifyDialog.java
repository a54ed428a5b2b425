/*
 * Dialog that confirms unbinding an email with an SMS code sent to the stored phone number; the
 * bind/unbind screen opens it. It builds its own EmailViewModel instead of sharing the activity's,
 * so its observers only see requests made here. Sending a code disables the button until codeData
 * reports. On a true unbind result it posts BACK_PREVIOUS_PAGE, which closes the activity, and
 * REFRESH_EMAIL_STATUS, then dismisses itself.
 */
package com.smart.oem.client.email;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EventMessage;

import app.databinding2.DialogEmailUnbindVerifyBinding;

import repository.RepositoryProvider;

import util.ClickUtils;
import util.CodeCountDownTimer;
import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class EmailUnbindVerifyDialog extends BaseDialogFragment {
    private DialogEmailUnbindVerifyBinding binding;
    private EmailViewModel viewModel;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CodeCountDownTimer mCountDownTimerUtils;


    @Override
    public Dialog dialog() {
        // initViews is called only after binding and viewModel are set, since it uses both.
        Dialog dialog = getBaseDialog();
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_email_unbind_verify, null, false);
        viewModel = new EmailViewModel(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        dialog.setContentView(binding.getRoot());
        initViews();

        return dialog;
    }

    private void initViews() {
        // This stays empty when the number has 4 or fewer characters, so nothing is shown.
        String showPhoneNumber = "";
        if (Constant.phoneNum.length() > 4) {
            byte[] phoneNumber = Constant.phoneNum.getBytes();
            int length = Constant.phoneNum.length();
            // Keeps the first three and the last four characters and overwrites the rest with byte
            // 42. For an 11-character number, indices 3 to 6 are replaced.
            for (int i = 3; i < length - 4; i++) {
                phoneNumber[i] = (byte) 42;
            }
            String newPhoneNumber = new String(phoneNumber);
            showPhoneNumber = newPhoneNumber;
        }
        binding.tvPhone.setText(showPhoneNumber);

        binding.tvVerifyCode.setOnClickListener(v -> {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            viewModel.getLoggingVerifyCode();
            // Re-enabled by the codeData observer when sending fails.
            binding.tvVerifyCode.setEnabled(false);

        });
        binding.mcvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        binding.mcvConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            String smsCode = binding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(smsCode)) {
                CommonUtils.showToast(getString(R.string.verificationCodePlaceholder));
                return;
            }
            viewModel.unbindEmail(smsCode);
        });


        // The fragment is the lifecycle owner, so these observers stop with the dialog.
        viewModel.codeData.observe(this, (aBoolean) -> {
            if (aBoolean) {
                mCountDownTimerUtils = new CodeCountDownTimer(binding.tvVerifyCode, 60 * 1000, 1000);
                mCountDownTimerUtils.start();
            } else {
                binding.tvVerifyCode.setEnabled(true);
            }
        });

        // Only true is acted on; a failed request just shows a toast and leaves the dialog open.
        viewModel.unbindEmailResult.observe(this, (aBoolean) -> {
            if (aBoolean) {
                CommonUtils.showToast(getString(R.string.unbind_email_success));
                EventBus.getDefault().post(new EventMessage(Constant.EventType.BACK_PREVIOUS_PAGE, ""));
                EventBus.getDefault().post(new EventMessage(Constant.EventType.REFRESH_EMAIL_STATUS, ""));
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
