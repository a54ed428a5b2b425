/*
 * setUp logs in with a blocking call before any activity exists, so the screen's first requests
 * carry the token. The test opens SetNewDeviceActivity for one phone through the "userPhoneIds"
 * extra and waits until the identity texts are filled. It then taps confirm and waits for the
 * shown Android ID to change, and afterwards checks that the IMEI changed too and the button is
 * enabled again. pause keeps the tap's request apart from the screen's first load, and await idles
 * the main looper until a condition holds or 10 s pass.
 */
package com.smart.oem.client.newdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * "New machine" on one phone through SetNewDeviceActivity and the stand-in server: the screen
 * shows the phone's identity, and after the button a different one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SetNewDeviceActivityTest {

    @Before
    public void startServerAndLogIn() {
        StandInServer server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        UserSession.accessToken = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData().getAccessToken();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Cleared after the test as well, so a later test class does not start with this login.
        UserSession.clearTokenData();
    }

    @Test
    public void theButtonShowsANewIdentity() {
        Intent intent = new Intent(BaseApplication.getApplication(), SetNewDeviceActivity.class);
        // A long array with one id, phone 101.
        intent.putExtra("userPhoneIds", new long[]{101L});
        SetNewDeviceActivity activity = Robolectric.buildActivity(SetNewDeviceActivity.class, intent).setup().get();
        // The wait ends once the IMEI text is longer than two characters, taken as the loaded
        // value.
        await(() -> activity.binding.tvMockImei.getText().length() > 2);
        String oldImei = activity.binding.tvMockImei.getText().toString();
        String oldAndroidId = activity.binding.tvMockId.getText().toString();
        // The shown IMEI is the same value the view model holds in imei.
        assertEquals(oldImei, activity.viewModel.imei.get());

        // The confirm may ask a URL the first load just used, and a repeat within 500 ms is
        // answered by the app itself.
        pause();
        activity.binding.confirmBtn.performClick();
        // The wait is on the Android ID; the IMEI is only compared once that has changed.
        await(() -> !oldAndroidId.equals(activity.binding.tvMockId.getText().toString()));
        assertNotEquals(oldImei, activity.binding.tvMockImei.getText().toString());
        // The button is usable again once the request has finished.
        assertTrue(activity.binding.confirmBtn.isEnabled());
    }

    /** The app answers a repeat of the same URL within 500 ms itself: wait like a user. */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
