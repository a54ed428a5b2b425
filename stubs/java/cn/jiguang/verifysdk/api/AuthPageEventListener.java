/*
 * Stand-in for the JiGuang JVerification SDK (not served): events of the one-click auth page
 * (cmd 1 = page closed). The stand-in never shows the page, so it never sends events.
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
