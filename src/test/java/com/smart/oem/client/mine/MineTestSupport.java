package com.smart.oem.client.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

/**
 * What the Mine tests share: logging the demo user in through the app's ApiService, and waiting
 * for the answers, which arrive on the main looper.
 */
final class MineTestSupport {

    static final String DEMO_USER_NO = "U10001";
    static final String DEMO_MOBILE = "13800000001";
    static final String DEMO_PASSWORD = "Demo2024pass";

    private MineTestSupport() {
    }

    /** Logs the demo user in (password login) and keeps its token where the app reads it. */
    static void logInDemoUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", DEMO_MOBILE);
        params.put("password", DEMO_PASSWORD);
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app drops a repeat of the same request within 500 ms (DebounceInterceptor). */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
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
