package com.smart.oem.client;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.oem.basemodule.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import util.PreferenceHelper;

/**
 * The application: keeps the open activities so that the app can close them all, and opens the
 * login, home and phone-binding screens from anywhere.
 */
public class MainApplication extends BaseApplication {

    public static final String LOGIN_ACTIVITY = "com.smart.oem.client.login.LoginActivity";
    public static final String MAIN_ACTIVITY = "com.smart.oem.client.MainActivity";
    public static final String MODIFY_PHONE_ACTIVITY = "com.smart.oem.client.mine.ModifyPhoneActivity";

    private static MainApplication mainApplication;
    public final List<Activity> activities = new ArrayList<>();
    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;
        // the screenshot interval and push link the settings screen saved
        Constant.SHOOT_TIME_INTERVAL = PreferenceHelper.getInstance(this).getInt("shoot_interval", Constant.SHOOT_TIME_INTERVAL);
        Constant.PUSH_LINK = PreferenceHelper.getInstance(this).getInt("push_link", Constant.PUSH_LINK);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    public static MainApplication getMainApplication() {
        return mainApplication;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Closes every screen and opens the login screen, e.g. when the login has expired. */
    public void toLogin() {
        finishAllActivity();
        startActivity(new Intent().setClassName(this, LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Back to the home screen, closing the screens above it. */
    public void toMainActivity() {
        startActivity(new Intent().setClassName(this, MAIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** Opens the binding of a phone number, which some functions need first. */
    public void toBindMobile(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, MODIFY_PHONE_ACTIVITY).putExtra("action", "BIND"));
    }

    public void setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }
}
