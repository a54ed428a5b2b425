/*
 * Stand-in for the JiGuang JVerification SDK (cn.jiguang.sdk:jverification, not served): one-click
 * carrier login. It answers as the SDK does on a device with no carrier SIM: verification is not
 * available, the SDK is not initialised, pre-fetch and login fail with a non-success code (callbacks
 * on the main thread), and no auth page is ever shown. Callers then fall back to SMS/password login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {

    /** Pre-fetch failed (success is 7000). */
    private static final int CODE_PRE_LOGIN_FAILED = 7001;
    /** Token fetch failed (success is 6000). */
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String MSG_NO_CARRIER = "carrier verification not available on this device";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    /** Whether the network and SIM allow carrier verification: never here. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** The SDK is never initialised here. */
    public static boolean isInitSuccess() {
        return false;
    }

    /** Reports a failed pre-fetch on the main thread. */
    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_PRE_LOGIN_FAILED, MSG_NO_CARRIER, null);
            }
        });
    }

    /** Opens no auth page and reports a failed login on the main thread; content is no token. */
    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED, MSG_NO_CARRIER, null, null);
            }
        });
    }

    /** Sets the look of the auth page. No page is shown, so the config is not kept. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** Closes the auth page. None is ever open here. */
    public static void dismissLoginAuthActivity() {
    }
}
