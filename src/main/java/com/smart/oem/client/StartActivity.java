package com.smart.oem.client;

import android.content.Intent;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;

import app.databinding2.ActivityStartBinding;
import session.UserSession;
import util.PreferenceHelper;

/**
 * The launcher. A user with a saved login goes to the home screen, with the widget extras
 * widget_type and widget_value passed on; anyone else to the guest home, which asks for the
 * privacy agreement first.
 */
public class StartActivity extends BaseActivity<ActivityStartBinding, BaseViewModelImpl> {

    public static final String START_DEMO_ACTIVITY = "com.smart.oem.client.demo.StartDemoActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent;
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            UserSession.accessToken = PreferenceHelper.getInstance(this).getString("accessToken");
        }
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            intent = new Intent().setClassName(this, START_DEMO_ACTIVITY);
        } else {
            intent = new Intent().setClassName(this, MainApplication.MAIN_ACTIVITY);
            Intent launch = getIntent();
            if (launch != null && launch.hasExtra("widget_type")) {
                intent.putExtra("widget_type", launch.getStringExtra("widget_type"));
                intent.putExtra("widget_value", launch.getStringExtra("widget_value"));
            }
        }
        startActivity(intent);
        finish();
    }
}
