/*
 * Constants that describe this build. APP_VERSIONCODE and APP_VERSIONNAME repeat VERSION_CODE and
 * VERSION_NAME under second names, and DEBUG is fixed to false.
 */
package app.common;

public final class AppBuildConfig {
    public static final int VERSION_CODE = 41100000;
    public static final String VERSION_NAME = "4.11.0";
    public static final String APPLICATION_ID = "com.iaiphone.app";
    public static final String BUILD_TYPE = "release";
    public static final String merchantName = "aira";
    public static final String abi = "default";
    
    public static final int APP_VERSIONCODE = VERSION_CODE;
    public static final String APP_VERSIONNAME = VERSION_NAME;
    public static final boolean DEBUG = false;
}
