/*
 * Stand-in for the JiGuang JVerification SDK (not served): options for JVerificationInterface.loginAuth.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    private boolean autoFinish = true;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    /** Whether the auth page closes by itself once login ends. */
    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    /** Login timeout in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
        this.authPageEventListener = authPageEventListener;
    }
}
