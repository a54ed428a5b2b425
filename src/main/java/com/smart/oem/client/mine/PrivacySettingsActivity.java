/*
 * Shows privacy settings: a real-name certification entry, a multi-device login switch and account
 * cancellation, all drawn from values cached in Constant and refreshed through MineViewModule.
 * initData wires handlers and observers and requests user data; each userData emission redraws the
 * switch and certification label from Constant. Tapping the switch sends the inverse of
 * Constant.isAndroidSingleLogin to the view model, and a successful reply triggers another user
 * data load. EventBus registration in initData and unregistration in onDestroy bound when onEvent
 * refreshes run.
 */
package com.smart.oem.client.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.index.MineViewModule;

import app.databinding2.ActivityPrivacySettingsBinding;

import util.ClickUtils;
import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrivacySettingsActivity extends BaseActivity<ActivityPrivacySettingsBinding, MineViewModule> {

    public int requestCode = 301;




    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_settings;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        binding.layoutTitle.tvTitle.setText(getString(R.string.privacySettings));
        //返回
        binding.layoutTitle.imageBack.setOnClickListener(v -> goBack(v));
        //是否显示实名
        updateCertificationVisibility();
        //账号注销
        binding.llytAccountCancel.setOnClickListener(v -> openAccountCancel(v));
        binding.llCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.isRealName){
                    return;
                }
                startActivity(new Intent(PrivacySettingsActivity.this, RealNameCertificationActivity.class));
            }
        });
        //多端登录是否开启
        if (Constant.isAndroidSingleLogin) {
            // The image shows the multi-login state, so single-login on draws the "off" image and
            // single-login off draws the "on" image.
            binding.ivMultiLoginSwitch.setImageResource(R.drawable.layer_switch_false);
        } else {
            binding.ivMultiLoginSwitch.setImageResource(R.drawable.layer_switch_true);
        }
        binding.llytLoginManage.setOnClickListener(v -> toggleSingleLogin(v));
        viewModel.androidSingleLogin.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onSingleLoginUpdated(aBoolean);
            }
        });
        binding.tvCertification.setText(getString(Constant.isRealName ? R.string.haveFinished : R.string.unverified));
        viewModel.userData.observe(this, new Observer<UserDataRes>() {
            @Override
            public void onChanged(UserDataRes userDataRes) {
                refreshUserStatus(userDataRes);
            }
        });
        viewModel.getUserData();
    }

    /**
     * Ignores its argument and redraws both controls from Constant, which the user data request is
     * expected to have refreshed.
     */
    private void refreshUserStatus(UserDataRes userDataRes) {
        if (Constant.isAndroidSingleLogin) {
            binding.ivMultiLoginSwitch.setImageResource(R.drawable.layer_switch_false);
        } else {
            binding.ivMultiLoginSwitch.setImageResource(R.drawable.layer_switch_true);
        }
        binding.tvCertification.setText(getString(Constant.isRealName ? R.string.haveFinished : R.string.unverified));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage msg) {
        if (msg == null) {
            return;
        }
        // 6003 reloads user data; 6013 redraws the certification label on the UI thread because
        // EventBus's default mode calls subscribers on the posting thread.
        if (6003 == msg.getType()) {
            viewModel.getUserData();
        } else if (6013 == msg.getType()) {
            runOnUiThread(() -> refreshCertificationStatus());
        }
    }

    private void refreshCertificationStatus() {
        binding.tvCertification.setText(getString(Constant.isRealName ? R.string.haveFinished : R.string.unverified));
    }

    public final void updateCertificationVisibility() {
        // Only a server config value of exactly 1 for ANDROID_REAL_NAME_ENTRY shows the
        // certification row; any other value hides it.
        boolean displayCertification = Constant.getServerConfig("ANDROID_REAL_NAME_ENTRY", 0) == 1;
        binding.llCertification.setVisibility(displayCertification ? View.VISIBLE : View.GONE);
    }

    private void goBack(View v) {
        finish();
    }

    private void openAccountCancel(View v) {
        // Drops fast repeated taps; cancellation also requires a bound phone, otherwise the user
        // is sent to bind one instead.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        //没有绑定手机
        if (TextUtils.isEmpty(Constant.phoneNum)) {
            //跳绑定手机页
            MainApplication.getMainApplication().toBindMobile(this);
            return;
        }
        startActivity(new Intent(PrivacySettingsActivity.this, AccountCancelActivity.class));
    }

    private void toggleSingleLogin(View v) {

        // Requests the opposite of the cached flag; the switch image changes only after
        // onSingleLoginUpdated reloads user data and refreshUserStatus redraws from Constant.
        viewModel.updateAndroidSingleLogin(!Constant.isAndroidSingleLogin);
    }

    private void onSingleLoginUpdated(Boolean bean) {
        // true means the update succeeded and triggers a reload; false shows a failure toast and
        // leaves the switch as drawn.
        if (bean) {
            viewModel.getUserData();
        } else {
            CommonUtils.showToast(getString(R.string.modifyFail));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
