/*
 * Checks that a screenshot interval picked in system settings takes effect at once and is stored.
 * The test starts a local StandInServer and logs in. It then opens the interval dialog from the
 * settings row, taps the option with view id 10, and confirms. Finally it reads the value from
 * Constant, from the "shoot_interval" preference and from the settings label.
 */
package com.smart.oem.client.syssetting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;
import session.UserSession;
import standin.StandInServer;
import util.PreferenceHelper;

/** A screenshot interval chosen in the system settings is used and kept for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShootIntervalTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aChosenScreenshotIntervalIsKept() {
        // The server is started inside the test; tearDown stops it.
        UserSession.BASEURL = StandInServer.start(0).baseUrl();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Demo2024pass");
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();

        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        settings.binding.llytShotRate.performClick();
        // Running the main looper lets the dialog show, so getDialog returns its window.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = settings.shootTimeDialog.getDialog();
        dialog.findViewById(10).performClick();
        dialog.findViewById(R.id.dialog_alert_confirm_tv).performClick();
        // Runs the confirm handler's posted work before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The label shows 10 seconds while the stored value is 10000, 1000 times the number shown.
        assertEquals(10000, Constant.SHOOT_TIME_INTERVAL);
        // The preference is what keeps the interval for the next start.
        assertEquals(10000, PreferenceHelper.getInstance(BaseApplication.getApplication()).getInt("shoot_interval"));
        assertEquals("10" + settings.getString(R.string.secondShot), settings.binding.tvShotRate.getText().toString());
    }
}
