/*
 * Checks the login-device manager against a local StandInServer. Two logins are made for the same
 * account. The first is used once and kept as the "other" device, and the second becomes the app's
 * session. The screen must list both with the current one first. Kicking the other through its row
 * and the confirm dialog leaves one entry, and the kicked token then gets 401 from the server.
 * logIn only returns a token; each caller decides which token the session holds.
 */
package com.smart.oem.client.syssetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/** The login-device manager lists the account's logins and logs another one out. */
@RunWith(RobolectricTestRunner.class)
public class LoginDeviceManagerTest {

    private ApiService api;

    @Before
    public void setUp() {
        // The app's requests go to whatever base URL UserSession holds, so it is set before the
        // ApiService is obtained.
        UserSession.BASEURL = StandInServer.start(0).baseUrl();
        api = RepositoryProvider.getRepository().getService(ApiService.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private String logIn() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Demo2024pass");
        AccountBean account = api.login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        return account.getAccessToken();
    }

    @Test
    public void anotherLoginIsListedAndLoggedOut() throws InterruptedException {
        // Another device logs in and uses its login once.
        UserSession.accessToken = logIn();
        // Using the first token once gives the server a request from that login before it is set
        // aside.
        api.getUserData().blockingFirst();
        String other = UserSession.accessToken;
        // The second login repeats the first request, so it waits past the 500 ms window within
        // which a repeat is dropped.
        Thread.sleep(600);
        // The second login is the session the screen runs under, so it is the entry marked
        // current.
        UserSession.accessToken = logIn();

        LoginDeviceManagerActivity activity = Robolectric.buildActivity(LoginDeviceManagerActivity.class).setup().get();
        await(() -> activity.devices.size() == 2);
        assertTrue(activity.devices.get(0).isCurrent());
        // named by the client id the app sends (it adds no device name), not the HTTP library's agent
        assertEquals(UserSession.getCuid(), activity.devices.get(0).getDeviceName());

        activity.deviceList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        activity.deviceList.layout(0, 0, 1080, 1920);
        // The app drops a repeat of the same request within 500 ms (the list reloads after the kick).
        Thread.sleep(600);
        // Row 1 is the other login; only a non-current row is expected to show the kick text.
        TextView kick = activity.deviceList.getChildAt(1).findViewById(R.id.tv_kick);
        assertEquals(activity.getString(R.string.loginDeviceKick), kick.getText().toString());
        kick.performClick();
        idle();
        // The kick's confirmation is the first fragment shown once the looper has run.
        TwoButtonAlertDialog dialog = (TwoButtonAlertDialog) activity.getSupportFragmentManager().getFragments().get(0);
        clickText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.determine));
        // The list reloads after the kick, leaving only the current login.
        await(() -> activity.devices.size() == 1);

        String mine = UserSession.accessToken;
        UserSession.accessToken = other;
        // The kicked token is rejected with 401, and the current token is put back afterwards.
        assertEquals(401, api.getUserData().blockingFirst().getCode());
        UserSession.accessToken = mine;
    }

    /** Taps the text view showing this text. */
    private static boolean clickText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too. The search
        // is depth-first, and the first match returns performClick's result.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False means no view under this one showed the text.
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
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
