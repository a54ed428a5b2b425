package com.smart.oem.client.contral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.util.SyncControlManager;
import app.databinding2.ActivitySdkPlusBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.application.form.SdkInitParam;
import com.smart.sdk.CloudPhoneSession;

import session.UserSession;
import util.CommonUtils;

/**
 * The control screen of one cloud phone: the phone's screen fills the window, drawn by the
 * streaming SDK into sdkPlusView, under the loading cover (with the phone's last screenshot) until
 * its first picture shows. When the phone leads a sync group (SyncControlManager), the group's
 * other phones follow its input. The screen closes when the phone expires.
 * <p>
 * Extras: "initParam" (SdkInitParam: the phone, the screen size), "expireTime" (ms, 0 unknown),
 * "screenShotUrl". The access key pair must be in Constant.AccessKey/AccessSecretKey (a security
 * token asked for just before, see {@link #start}).
 */
public class SdkPlusActivity extends BaseActivity<ActivitySdkPlusBinding, BaseViewModel> {

    public static final String EXTRA_INIT_PARAM = "initParam";
    public static final String EXTRA_EXPIRE_TIME = "expireTime";
    public static final String EXTRA_SCREENSHOT_URL = "screenShotUrl";

    public SdkInitParam initParam;
    public long expireTime;
    public CloudPhoneSession session;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expireRunnable = this::onPhoneExpired;

    /**
     * Opens the control screen for the phone, with the security token just received (its user
     * number; the key pair is already kept in Constant) and the size of the screen it is shown on.
     */
    public static void start(Context context, SecurityTokenBean token, InstancePhoneRes.InstancePhone phone,
                             int width, int height) {
        SdkInitParam initParam = SdkInitParam.builder()
                .uid(token.getUserNo())
                .instanceNo(phone.getInstanceNo())
                .userPhoneId(phone.getUserPhoneId())
                .width(width).height(height)
                .phoneId(phone.getPhoneId())
                .build();
        Intent intent = new Intent(context, SdkPlusActivity.class);
        intent.putExtra(EXTRA_EXPIRE_TIME, phone.getExpireTime());
        intent.putExtra(EXTRA_INIT_PARAM, initParam);
        intent.putExtra(EXTRA_SCREENSHOT_URL, phone.getScreenShotUrl());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sdk_plus;
    }

    @Override
    public void initParam() {
        initParam = (SdkInitParam) getIntent().getSerializableExtra(EXTRA_INIT_PARAM);
        expireTime = getIntent().getLongExtra(EXTRA_EXPIRE_TIME, 0);
    }

    @Override
    public void initData() {
        super.initData();
        if (initParam == null || TextUtils.isEmpty(initParam.getInstanceNo())) {
            CommonUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (expireTime > 0) {
            long left = Util.getRemainTimeSecond(expireTime);
            if (left <= 0) {
                onPhoneExpired();
                return;
            }
            handler.postDelayed(expireRunnable, left * 1000);
        }
        showLastScreenshot(getIntent().getStringExtra(EXTRA_SCREENSHOT_URL));
        binding.playLoading.setVisibility(View.VISIBLE);
        session = CloudPhoneSession.connect(binding.sdkPlusView, UserSession.BASEURL, Constant.AccessKey,
                Constant.AccessSecretKey, initParam.getInstanceNo(), initParam.getUserPhoneId(),
                new CloudPhoneSession.Listener() {
                    @Override
                    public void onConnected() {
                        binding.playLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        CommonUtils.showToast(getString(R.string.controlPhoneConnectFail));
                        finish();
                    }
                });
        // Null unless this phone leads a sync group: then the others get the same input.
        session.setSyncInstances(SyncControlManager.getSyncSubDeviceList(initParam.getInstanceNo()));
    }

    /** The phone's last screenshot as the loading cover's background, if there is one. */
    private void showLastScreenshot(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.playLoading.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                binding.playLoading.setBackground(null);
            }
        });
    }

    private void onPhoneExpired() {
        CommonUtils.showToast(getString(R.string.expired));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(expireRunnable);
        if (session != null) {
            session.release();
            session = null;
        }
    }
}
