/*
 * Stand-in for the Baidu HaoTian risk-control SDK's HTH entry point (shipped by Baidu only as a
 * downloadable AAR, not served): gzfi would return an opaque device token for the risk service.
 * The stand-in has no risk service behind it and returns an empty token, which the callers treat
 * as "no token" (MainActivity skips device collection; RiskReporter sends an empty value).
 */
package com.baidu.haotian.ac;

import android.content.Context;

public final class HTH {

    private HTH() {
    }

    /** Device token for the risk service; always empty here. */
    public static String gzfi(Context context, String extra, int timeoutMs) {
        return "";
    }
}
