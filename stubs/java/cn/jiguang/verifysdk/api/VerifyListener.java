/*
 * Stand-in for the JiGuang JVerification SDK (not served): result of JVerificationInterface.loginAuth.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {

    /** code 6000 means content is the login token; any other code is a failure. */
    void onResult(int code, String content, String operator, JSONObject extras);
}
