/*
 * Runs a screen that transfers a set of cloud phones to another account. It takes the phone IDs
 * from the launching intent and lets the user pick them again through a chooser activity. Before
 * the transfer can be sent, the user must give a receiver ID, a verify code and, when server
 * config turns the option on, a factory-reset choice. initData wires the clicks and starts the
 * view model requests, and initViewObservable turns the LiveData results into UI changes and
 * dialogs. The click handlers read phoneIds and recoverFactory when they fire, not when they are
 * wired.
 */
package com.smart.oem.client.device;

import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.device.dialog.DeviceTransferNoticeDialog;
import com.smart.oem.client.device.dialog.DeviceTransferSuccessDialog;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import navigation.ImHelpNavigator;

import java.util.ArrayList;
import java.util.Date;

import app.databinding2.ChooseDevicesBinding;

import util.CodeCountDownTimer;
import util.CommonUtils;
import track.TrackManager;
import org.greenrobot.eventbus.EventBus;

public class DeviceTransferActivity extends BaseActivity<ChooseDevicesBinding, CloudViewModule> {

    /**
     * Devices to transfer. Set from the launch intent and replaced by a non-empty chooser result;
     * initData closes the screen before any handler can see it null or empty.
     */
    public ArrayList<Long> phoneIds;
    /**
     * Three states: null means no choice yet, true means reset and false means keep. The confirm
     * handler refuses null.
     */
    public Boolean recoverFactory;
    public final Date openTime = new Date();
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    public CodeCountDownTimer verifyCodeTimer;

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.moveDevice));
        binding.layoutTitle.tvRight.setText(getString(R.string.moveRecord));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        // Converts 24dp to pixels for the current screen density, for example 48px at density 2.0.
        // The params object is changed in place.
        rightParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24f,getResources().getDisplayMetrics());
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceTransferActivity.this,DeviceTransferHistoryActivity.class));
            }
        });
        binding.tvConfirmTransfer.setBackgroundResource(R.drawable.shape_bg_theme_r30);
        // Missing config falls back to 0, and only the value 1 shows the reset option.
        int local_give_switch = Constant.getServerConfig("PHONE_GIVE_AUTO_RESET_SWITCH",0);
        binding.llRecoverFactory.setVisibility(local_give_switch == 1 ? View.VISIBLE : View.GONE);
        binding.cbRecoverCheck.setBackgroundResource(Util.isAira() ? R.drawable.selector_circle_hook : R.drawable.selector_second_sel);
        binding.cbNotRecoverCheck.setBackgroundResource(Util.isAira() ? R.drawable.selector_circle_hook : R.drawable.selector_second_sel);
        // Clears the choice to null, so with the option visible the user must pick one before
        // confirming.
        resetRecoverChoice();
        // Without the factory reset option the transfer never resets the devices
        if (local_give_switch != 1) {
            recoverFactory = false;
        }
        binding.llRecover.setOnClickListener(this::onRecoverClick);
        binding.llNotRecover.setOnClickListener(this::onNotRecoverClick);
        binding.llChooseDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceTransferActivity.this, DeviceTransferChooseActivity.class);
                intent.putExtra("userPhoneIds", getPhoneIds(DeviceTransferActivity.this));
                // Sends the current selection so the chooser can show it. onActivityResult filters
                // by result code 889, not by this request code.
                startActivityForResult(intent,999);
            }
        });
        binding.tvConfirmTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String userNo = binding.etReceiveNo.getText().toString();
                // The checks run in order (receiver ID, verify code, reset choice), and each stops
                // at the first missing value with its own toast.
                if (StringUtils.isBlankOrUndefined(userNo)) {
                    CommonUtils.showToast(getString(R.string.inputTargetIDPlaceholder));
                    return;
                }
                final String verifyCode = binding.etVerifyCode.getText().toString();
                if (StringUtils.isBlankOrUndefined(verifyCode)) {
                    CommonUtils.showToast(getString(R.string.inputCurrentAccountPlaceholder));
                    return;
                }
                // When the option is hidden, recoverFactory was already set to false, so this only
                // blocks a visible option that has no choice.
                if (getRecoverChoice(DeviceTransferActivity.this) == null) {
                    CommonUtils.showToast(getString(R.string.transfer_restore_factory_required));
                    return;
                }
                DeviceTransferNoticeDialog dialog = new DeviceTransferNoticeDialog();
                dialog.setRightRunnable(new Runnable() {
                    @Override
                    public void run() {
                        TrackManager.getInstance().cTrack("cloud_phone_manage_batch_transfer_phone");
                        // Maps true to 1 and false to 0. userNo and verifyCode are the values
                        // captured at the confirm click, not re-read when the dialog button fires.
                        viewModel.deviceTransfer(userNo, getPhoneIds(DeviceTransferActivity.this),verifyCode,getRecoverChoice(DeviceTransferActivity.this) ? 1 : 0);
                    }
                });
                dialog.setChooseDeviceCount(getPhoneIds(DeviceTransferActivity.this).size());
                dialog.setReceiveNo(binding.etReceiveNo.getText().toString());
                dialog.show(getSupportFragmentManager(), "DeviceTransferNoticeDialog");
            }
        });
        binding.tvGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently when no devices are selected, without a toast.
                if (getPhoneIds(DeviceTransferActivity.this) == null || getPhoneIds(DeviceTransferActivity.this).isEmpty())
                    return;
                if (StringUtils.isBlankOrUndefined(binding.etReceiveNo.getText().toString())) {
                    CommonUtils.showToast(getString(R.string.inputTargetIDPlaceholder));
                    return;
                }
                // Type 13 is the value onVerifyCodeResult checks before it starts the countdown.
                // The button stays disabled until codeData reports back.
                viewModel.getVerifyCode(13);
                binding.tvGetVerifyCode.setEnabled(false);
            }
        });
        // A missing extra gives null, which shows an error and closes the screen before any
        // request is made.
        phoneIds = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        if (phoneIds == null || phoneIds.isEmpty()) {
            CommonUtils.showToast(getString(R.string.dataErrorNoCloudPhone));
            finish();
            return;
        }
        viewModel.getCustomerService();
        viewModel.getStatementContent("PHONE_GIVE_RULE");
        // Its result arrives through deviceTransferPreviewBeanLiveData and decides whether the
        // confirm button is enabled.
        viewModel.deviceTransferCheck(phoneIds);
        // Runs only after the null and empty check above, because it reads phoneIds.size().
        updateChooseCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantAgreementData.observe(this, new Observer<StatementNameRes>() {
            @Override
            public void onChanged(StatementNameRes statementNameRes) {
                if (statementNameRes != null && !StringUtils.isBlankOrUndefined(statementNameRes.getAgreementId())) {
                    viewModel.getStatementContent(statementNameRes.getAgreementId(), getString(R.string.company_copyright),getString(com.umeng.umzid.R.string.app_name));
                }
            }
        });
        viewModel.codeData.observe(this,this::onVerifyCodeResult);
        viewModel.deviceTransferResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String transferNo) {
                DeviceTransferSuccessDialog dialog = new DeviceTransferSuccessDialog();
                dialog.setTransferNo(transferNo);
                // The customer-service entry shows only if iMHelpBeanData already holds a value,
                // which comes from getCustomerService in initData.
                dialog.setShowCustomerService(viewModel.iMHelpBeanData.getValue() != null);
                dialog.setCustomerServiceRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ImHelpNavigator.toImHelp(DeviceTransferActivity.this);
                        // Returns result code 3344 to the caller before closing after the jump to
                        // help.
                        setResult(3344);
                        finish();
                    }
                });
                dialog.setLeftRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Both buttons close this screen and go to the main activity. The right
                        // button also opens the transfer history.
                        finish();
                        CommonUtils.showToast(getString(R.string.moveSuccessWarnTips));
                        MainApplication.getMainApplication().toMainActivity();
                    }
                });
                dialog.setRightRunnable(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        CommonUtils.showToast(getString(R.string.moveSuccessWarnTips));
                        MainApplication.getMainApplication().toMainActivity();
                        startActivity(new Intent(DeviceTransferActivity.this,DeviceTransferHistoryActivity.class));
                    }
                });
                dialog.show(getSupportFragmentManager(), "DeviceTransferSuccessDialog");
                // Posts code 6100 with an empty payload on the default bus once the success dialog
                // is shown.
                EventBus.getDefault().post(new EventMessage<String>(6100, ""));
            }
        });
        viewModel.deviceTransferPreviewBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // Enabled state, clickability and background change together, so the button's look
                // always matches whether it can be pressed.
                binding.tvConfirmTransfer.setEnabled(enabled);
                binding.tvConfirmTransfer.setClickable(enabled);
                binding.tvConfirmTransfer.setBackgroundResource(enabled ? R.drawable.shape_bg_theme_r30 : R.drawable.shape_bg_fff0f0f0_r30);
            }
        });
        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes statementRes) {
                // Title and rule change only when the content is not blank; otherwise the earlier
                // text stays.
                if (statementRes != null && !StringUtils.isBlankOrUndefined(statementRes.getContent())) {
                    binding.tvTransferTitle.setText(statementRes.getTitle());
                    binding.tvTransferRule.setText(Html.fromHtml(statementRes.getContent(),Html.FROM_HTML_MODE_LEGACY));
                }
            }
        });
    }

    private void onVerifyCodeResult(Integer type) {
        // Re-enabled for every reported type, so any result unlocks the button, but only type 13
        // starts the countdown.
        binding.tvGetVerifyCode.setEnabled(true);
        // 13 is the verify code type requested for a device transfer
        if (13 == type) {
            // Counts down 60000 ms in steps of 1000 ms on the button, which makes 60 ticks.
            verifyCodeTimer = new CodeCountDownTimer(binding.tvGetVerifyCode,60 * 1000,1000);
            verifyCodeTimer.start();
        }
    }

    /**
     * Unchecks both boxes and sets the choice back to null, so the confirm check treats it as not
     * chosen.
     */
    public final void resetRecoverChoice() {
        recoverFactory = null;
        binding.cbRecoverCheck.setChecked(false);
        binding.cbNotRecoverCheck.setChecked(false);
    }

    /**
     * Sets the two boxes to opposite states, so exactly one of them is checked.
     */
    public final void setRecoverChoice(boolean recoverChoice) {
        recoverFactory = recoverChoice;
        binding.cbRecoverCheck.setChecked(recoverChoice);
        binding.cbNotRecoverCheck.setChecked(!recoverChoice);
    }

    /**
     * Returns the raw list the handlers use for sizes, intent extras and view model calls.
     */
    public static ArrayList getPhoneIds(DeviceTransferActivity activity) {
        return activity.phoneIds;
    }

    public static Boolean getRecoverChoice(DeviceTransferActivity activity) {
        return activity.recoverFactory;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRecoverClick(View v) {
        setRecoverChoice(true);
    }

    private void onNotRecoverClick(View v) {
        setRecoverChoice(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_transfer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 889 is the chooser's result code. A selection that is null or empty keeps the previous
        // phoneIds and only shows a toast.
        if (resultCode == 889) {
            if (data == null)
                return;
            ArrayList<Long> userPhoneIds = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");
            if (userPhoneIds != null && !userPhoneIds.isEmpty()) {
                phoneIds = userPhoneIds;
                updateChooseCount();
                // Checks eligibility again for the new selection, which can change the confirm
                // button's state.
                viewModel.deviceTransferCheck(userPhoneIds);
            } else {
                CommonUtils.showToast(getString(R.string.dataErrorNoCloudPhone));
            }
        }
    }

    public final void updateChooseCount(){
        // Fills the count into the string resource, for example 3 for three selected devices.
        binding.tvChooseCount.setText(getString(R.string.selectedDeviceNumTips,phoneIds.size()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer stays null until the first type 13 result, so there may be nothing to cancel.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
    }
}
