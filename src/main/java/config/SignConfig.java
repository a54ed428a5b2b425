package config;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;

import session.UserSession;

/**
 * Whether and how requests to a host are signed (ClientSignInterceptor). The key is never in the
 * source: it is given at run time by the Java system property {@code cloudphone.sign.secret},
 * with {@code cloudphone.sign.appId} and {@code cloudphone.sign.keyVersion} (default "1").
 * Without a secret nothing is signed. Only requests to the host of {@link UserSession#BASEURL}
 * are signed.
 */
public final class SignConfig {

    private static final SignConfig DISABLED = new SignConfig(false, "", "");

    private final boolean enabled;
    private final String appId;
    private final String keyVersion;

    private SignConfig(boolean enabled, String appId, String keyVersion) {
        this.enabled = enabled;
        this.appId = appId;
        this.keyVersion = keyVersion;
    }

    public static SignConfig forHost(String host) {
        HttpUrl base = HttpUrl.parse(UserSession.BASEURL);
        if (TextUtils.isEmpty(System.getProperty("cloudphone.sign.secret"))
                || base == null || !base.host().equalsIgnoreCase(host)) {
            return DISABLED;
        }
        return new SignConfig(true, System.getProperty("cloudphone.sign.appId", ""),
                System.getProperty("cloudphone.sign.keyVersion", "1"));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    /** A fresh copy of the key; the caller wipes it after use. */
    public byte[] restoreSecret() {
        return System.getProperty("cloudphone.sign.secret", "").getBytes(StandardCharsets.UTF_8);
    }
}
