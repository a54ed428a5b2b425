/*
 * Stand-in for JCore's JCollectionAuth (JiGuang JCore SDK, not served): the data-collection consent
 * switch of the JiGuang SDKs. The stand-in SDK collects nothing, so the switch has no effect.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    /** Grants or withdraws consent to collection. Nothing is collected here either way. */
    public static void setAuth(Context context, boolean auth) {
    }
}
