/*
 * The single test sends getUserData with no login through RepositoryProvider.rxSubscribe and
 * records which of the three ApiCallback methods ran. Recorder writes its result into a shared
 * AtomicReference, and awaitResult runs the main looper until that reference is set. An error
 * envelope from the server reaches onFail, not onSuccess or onError, and Recorder writes it as
 * "code: msg" so one string comparison checks both.
 */
package com.smart.oem.client.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.UserDataRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * Calls go through ApiService, the OkHttp interceptors and the envelope handling of
 * RepositoryProvider to the stand-in server and back into the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StandInCallTest {

    @Before
    public void startServer() {
        UserSession.BASEURL = StandInServer.start(0).baseUrl();
        // With no token the request goes out without a login, which the server answers with 401.
        UserSession.clearTokenData();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void anErrorAnswerReachesOnFailWithTheServersMessageAndCode() {
        AtomicReference<Object> result = new AtomicReference<>();
        RepositoryProvider repository = RepositoryProvider.getRepository();
        repository.rxSubscribe(repository.getService(ApiService.class).getUserData(), new Recorder<UserDataRes>(result));
        Object failure = awaitResult(result);
        // A String can only come from onFail; data from onSuccess would fail here, and a Throwable
        // from onError already fails inside awaitResult.
        assertTrue("expected onFail, got " + failure, failure instanceof String);
        assertEquals("401: 账号未登录", failure);
    }

    /** Puts the data, "code: msg" of onFail, or the error into the reference. */
    private static class Recorder<T> extends ApiCallback<T> {
        private final AtomicReference<Object> result;

        Recorder(AtomicReference<Object> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(T data) {
            result.set(data);
        }

        @Override
        public void onFail(String msg, int code) {
            // Written as "401: <message>", so the code and the server's own message are compared
            // in one assertEquals.
            result.set(code + ": " + msg);
        }

        @Override
        public void onError(Throwable e) {
            result.set(e);
        }
    }

    /** Runs the main looper, where the callbacks arrive, until a result is there (10 s at most). */
    @SuppressWarnings("unchecked")
    private static <T> T awaitResult(AtomicReference<Object> result) {
        long end = System.currentTimeMillis() + 10_000;
        // Stops as soon as any callback has written, or after 10 s of wall time; an interrupt also
        // stops it.
        while (result.get() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertNotNull("no answer from the stand-in server", result.get());
        if (result.get() instanceof Throwable) {
            // An onError result fails the test with the throwable as cause, so the stack of the
            // request error is kept.
            throw new AssertionError("request failed", (Throwable) result.get());
        }
        // Unchecked: the caller's type must match what the callback stored, or the cast fails at
        // the caller.
        return (T) result.get();
    }
}
