/*
 * Stand-in for the cloud-phone streaming SDK's BaseSdk (com.smart.sdk, vendor SDK, not served). Only
 * getVersion() is called (app.resources.SdkConfig); the streaming SDK itself is not provided.
 */
package com.smart.sdk;

public final class BaseSdk {

    /** Version reported for this stand-in; no real SDK version is known. */
    private static final String VERSION = "0.0.0-standin";

    private BaseSdk() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
