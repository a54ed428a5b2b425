package com.smart.oem.client.contral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.util.SyncControlManager;
import app.databinding2.ActivitySdkPlusBinding;
import app.resources.LayoutResources;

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
import com.smart.oem.sdk.plus.ui.clipboard.ClipboardDialog;
import com.smart.oem.sdk.plus.ui.oembean.InstancePhoneOemRes;
import com.smart.oem.sdk.plus.ui.ui.FloatScreenshotService;
import com.smart.oem.sdk.plus.ui.ui.SdkBottomDialog;
import com.smart.oem.sdk.plus.ui.ui.SdkDialog;
import com.smart.oem.sdk.plus.ui.ui.dialog.CloudPhoneChooseDialog;
import com.smart.sdk.CloudPhoneSession;

import session.UserSession;
import util.CommonUtils;
import util.PreferenceHelper;

/**
 * The control screen of one cloud phone: the phone's screen fills the window, drawn by the
 * streaming SDK into sdkPlusView, under the loading cover (with the phone's last screenshot) until
 * its first picture shows. When the phone leads a sync group (SyncControlManager), the group's
 * other phones follow its input. The screen closes when the phone expires.
 * <p>
 * A floating ball (ys_float_ball_view, with its first-use guide) opens the controls: the
 * clipboard and common phrases sent to the phone (ClipboardDialog), another phone shown instead
 * (CloudPhoneChooseDialog), and the phone's floating window over other apps
 * (FloatScreenshotService, whose way back brings this screen to the front). Leaving is confirmed.
 * <p>
 * Extras: "initParam" (SdkInitParam: the phone, the screen size), "expireTime" (ms, 0 unknown),
 * "screenShotUrl". The access key pair must be in Constant.AccessKey/AccessSecretKey (a security
 * token asked for just before, see {@link #start}).
 */
public class SdkPlusActivity extends BaseActivity<ActivitySdkPlusBinding, BaseViewModel> {

    public static final String EXTRA_INIT_PARAM = "initParam";
    public static final String EXTRA_EXPIRE_TIME = "expireTime";
    public static final String EXTRA_SCREENSHOT_URL = "screenShotUrl";
    /** Preference: the floating ball's first-use guide was read. */
    private static final String KEY_FLOAT_BALL_GUIDE = "guideFirstFloatball";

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
        showFloatBall();
    }

    /** The floating ball over the phone's screen; the first time, its guide under it. */
    private void showFloatBall() {
        ViewGroup content = findViewById(android.R.id.content);
        if (!PreferenceHelper.getInstance(this).getBoolean(KEY_FLOAT_BALL_GUIDE, false)) {
            View guide = getLayoutInflater().inflate(LayoutResources.guide_first_floatball, content, false);
            guide.findViewById(R.id.guide_first_floatball_ok).setOnClickListener(v -> {
                PreferenceHelper.getInstance(this).saveBoolean(KEY_FLOAT_BALL_GUIDE, true);
                content.removeView(guide);
            });
            content.addView(guide);
        }
        View ball = getLayoutInflater().inflate(LayoutResources.ys_float_ball_view, content, false);
        content.addView(ball);
        View menu = ball.findViewById(R.id.ys_float_ball_menu);
        ball.findViewById(R.id.ys_float_ball).setOnClickListener(v ->
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        ball.findViewById(R.id.ys_float_ball_clipboard).setOnClickListener(v -> {
            menu.setVisibility(View.GONE);
            new ClipboardDialog().show(getSupportFragmentManager(), "clipboard");
        });
        ball.findViewById(R.id.ys_float_ball_switch).setOnClickListener(v -> {
            menu.setVisibility(View.GONE);
            CloudPhoneChooseDialog dialog = new CloudPhoneChooseDialog();
            dialog.setUserPhoneId(initParam.getUserPhoneId());
            dialog.setOnDeviceChooseListener(this::switchPhone);
            dialog.show(getSupportFragmentManager(), "chooseCloudPhone");
        });
        ball.findViewById(R.id.ys_float_ball_window).setOnClickListener(v -> {
            menu.setVisibility(View.GONE);
            openFloatWindow();
        });
    }

    /** Shows the chosen phone instead, with the same key pair and screen size. */
    private void switchPhone(InstancePhoneOemRes.InstancePhone phone) {
        SdkInitParam param = SdkInitParam.builder()
                .uid(initParam.getUid())
                .instanceNo(phone.getInstanceNo())
                .userPhoneId(phone.getUserPhoneId())
                .width(initParam.getWidth()).height(initParam.getHeight())
                .phoneId(phone.getPhoneId())
                .build();
        Intent intent = new Intent(this, SdkPlusActivity.class);
        intent.putExtra(EXTRA_EXPIRE_TIME, phone.getExpireTime());
        intent.putExtra(EXTRA_INIT_PARAM, param);
        startActivity(intent);
        finish();
    }

    /**
     * Floats the phone's screen over other apps and leaves this screen behind them; without the
     * permission to draw over other apps, asks for it in Settings first.
     */
    private void openFloatWindow() {
        if (!Settings.canDrawOverlays(this)) {
            new SdkDialog(this, getString(R.string.floatWindow), getString(R.string.floatWindowPermissionTip),
                    getString(R.string.goToset), getString(R.string.cancel), new SdkDialog.OnDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                }

                @Override
                public void onCancelClick() {
                }
            }).show();
            return;
        }
        FloatScreenshotService.start(this, initParam.getUserPhoneId());
        moveTaskToBack(true);
    }

    @Override
    public void onBackPressed() {
        new SdkBottomDialog(this, getString(R.string.exitControlTitle), getString(R.string.exitControlTip),
                getString(R.string.exit), getString(R.string.cancel), this::finish, null).show();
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
