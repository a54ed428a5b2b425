/*
 * Adds session headers to each outgoing request before passing it down the chain. It can rewrite
 * the URL path. When UserSession's token, tenant or client fields are empty in memory, it fills
 * them from preferences. It then adds bearer authorization, device id, user agent, version,
 * tenant, client and language headers. The UserSession fields are static, so values loaded here
 * stay in place for later requests.
 */
package com.smart.oem.basemodule.net;

import android.text.TextUtils;

import com.smart.oem.basemodule.base.BaseApplication;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.UserSession;

import util.PreferenceHelper;

public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Headers headers = original.headers();
        // These are read from the caller's request: a caller-supplied Authorization stops the
        // bearer token being added, and a USERAGENT value is copied into User-Agent.
        String userToken = headers.get("Authorization");
        String ua = headers.get("USERAGENT");

        Request.Builder builder = original.newBuilder();
        if (UserSession.notNg) {
            builder.url(original.url().toString().replaceAll("/api", "/app-api"));
        }

        // Preferences are read only while the in-memory token is empty, and an empty stored value
        // leaves the session field unchanged.
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            String accessToken = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("accessToken");
            String refreshToken = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("refreshToken");
            if (!TextUtils.isEmpty(accessToken)) {
                UserSession.accessToken = accessToken;
            }
            if (!TextUtils.isEmpty(refreshToken)) {
                UserSession.refreshToken = refreshToken;
            }
        }
        if (!TextUtils.isEmpty(UserSession.accessToken) && userToken == null) {
            builder.addHeader("Authorization", "Bearer " + UserSession.accessToken);
        }

        String cuid = UserSession.getCuid();
        if (!TextUtils.isEmpty(cuid)) {
            builder.addHeader("Aira-Cuid", cuid);
        }

        if (!TextUtils.isEmpty(ua)) {
            builder.addHeader("User-Agent", ua);
        }

        builder.addHeader("Aira-Version", UserSession.APP_VERSIONNAME);

        if (TextUtils.isEmpty(UserSession.tenantId)){
            String tenant = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("tenantId");
            String clientId = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("clientId");
            if (!TextUtils.isEmpty(tenant)){
                UserSession.tenantId = tenant;
            }
            if (!TextUtils.isEmpty(clientId)){
                UserSession.clientId = clientId;
            }
        }

        if (!TextUtils.isEmpty(UserSession.tenantId)){
            builder.addHeader("tenant-Id",UserSession.tenantId);
        }

        if (!TextUtils.isEmpty(UserSession.clientId)){
            builder.addHeader("client-Id",UserSession.clientId);
        }

        builder.addHeader("Aira-Language", Locale.getDefault().toLanguageTag());//返回当前locale的BCP 47语言标识符。例如，美国的“en-US”。

        Request request = builder.build();
        return chain.proceed(request);
    }
}
