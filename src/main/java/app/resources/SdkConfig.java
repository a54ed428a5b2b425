/*
 * Holds string type labels and returns the version string from BaseSdk.getVersion, calling it
 * again on every request.
 */
package app.resources;

import com.smart.sdk.BaseSdk;

public class SdkConfig {
    public static final String TYPE_DEFAULT = "DEFAULT";
    @Deprecated
    public static final String TYPE_DYNAMIC = "DYNAMIC";
    public static final String TYPE_FIXED = "FIXED";
    public static final String TYPE_FULL = "FULL";

    public static String getAndroidSdkVersion() {
        return BaseSdk.getVersion();
    }
}
