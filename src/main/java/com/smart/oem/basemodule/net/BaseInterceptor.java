package com.smart.oem.basemodule.net;

import android.text.TextUtils;

import com.smart.oem.basemodule.base.BaseApplication;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import config.AppSession;

import support.PreferenceStore;

public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Headers headers = original.headers();
        // A caller-supplied Authorization header suppresses the Bearer token added below.
        String userToken = headers.get("Authorization");
        String ua = headers.get("USERAGENT");

        Request.Builder builder = original.newBuilder();
        if (AppSession.notNg) {
            // Rewrites every "/api" anywhere in the full URL string, host and query included, not
            // only the first path segment.
            builder.url(original.url().toString().replaceAll("/api", "/app-api"));
        }

        // Stored tokens are reloaded only while the in-memory access token is empty; the refresh
        // token is restored alongside it.
        if (TextUtils.isEmpty(AppSession.accessToken)) {
            String accessToken = PreferenceStore.getInstance(BaseApplication.getApplication()).getString("accessToken");
            String refreshToken = PreferenceStore.getInstance(BaseApplication.getApplication()).getString("refreshToken");
            if (!TextUtils.isEmpty(accessToken)) {
                AppSession.accessToken = accessToken;
            }
            if (!TextUtils.isEmpty(refreshToken)) {
                AppSession.refreshToken = refreshToken;
            }
        }
        if (!TextUtils.isEmpty(AppSession.accessToken) && userToken == null) {
            builder.addHeader("Authorization", "Bearer " + AppSession.accessToken);
        }

        String cuid = AppSession.getCuid();
        if (!TextUtils.isEmpty(cuid)) {
            builder.addHeader("Aira-Cuid", cuid);
        }

        // addHeader appends, so this User-Agent sits next to any existing one, and the USERAGENT
        // header itself stays on the request.
        if (!TextUtils.isEmpty(ua)) {
            builder.addHeader("User-Agent", ua);
        }

        builder.addHeader("Aira-Version", AppSession.APP_VERSIONNAME);

        // clientId is reloaded only when tenantId is empty.
        if (TextUtils.isEmpty(AppSession.tenantId)){
            String tenant = PreferenceStore.getInstance(BaseApplication.getApplication()).getString("tenantId");
            String clientId = PreferenceStore.getInstance(BaseApplication.getApplication()).getString("clientId");
            if (!TextUtils.isEmpty(tenant)){
                AppSession.tenantId = tenant;
            }
            if (!TextUtils.isEmpty(clientId)){
                AppSession.clientId = clientId;
            }
        }

        if (!TextUtils.isEmpty(AppSession.tenantId)){
            builder.addHeader("tenant-Id",AppSession.tenantId);
        }

        if (!TextUtils.isEmpty(AppSession.clientId)){
            builder.addHeader("client-Id",AppSession.clientId);
        }

        builder.addHeader("Aira-Language", Locale.getDefault().toLanguageTag());//返回当前locale的BCP 47语言标识符。例如，美国的“en-US”。

        Request request = builder.build();
        return chain.proceed(request);
    }
}
