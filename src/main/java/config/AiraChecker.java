package config;

import app.common.AppBuildConfig;

/**
 * Tells whether this build is the Aira flavour, which has its own look in several screens.
 */
public class AiraChecker {

    public static boolean isAira() {
        return "aira".equals(AppBuildConfig.merchantName);
    }
}
