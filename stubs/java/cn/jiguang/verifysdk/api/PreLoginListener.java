/*
 * Stand-in for the JiGuang JVerification SDK (not served): result of JVerificationInterface.preLogin.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {

    /** code 7000 means the number was pre-fetched; any other code is a failure. */
    void onResult(int code, String content, JSONObject extras);
}
