package com.smart.oem.client.net;

import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.ServerConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import repository.RepositoryProvider;

/**
 * The server-setting and risk calls that screens make without a view model. Callbacks run on the
 * main thread.
 */
public class ConfigApi {

    private final RepositoryProvider repository = RepositoryProvider.getRepository();

    /** The numeric settings with these keys; keys the server does not know are left out. */
    public void getConfig(String[] configKeys, ApiCallback<List<ConfigBean>> callback) {
        repository.rxSubscribe(service().getConfig(configKeys), callback);
    }

    /** The public settings with these keys, as text; keys the server does not know are left out. */
    public void getServerConfig(String[] configKeys, ApiCallback<List<ServerConfigBean>> callback) {
        repository.rxSubscribe(service().getPublicServerConfig(configKeys), callback);
    }

    /** Hands the risk SDK's device token to the server: {"ztoken"}. */
    public void dvcCollect(String ztoken, ApiCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ztoken", ztoken);
        repository.rxSubscribe(service().dvcCollect(NetUtils.getJsonRequestBodyByMap(params)), callback);
    }

    /** Reports a risk event (the body RiskReporter builds). */
    public void pushRisk(RequestBody body, ApiCallback<Object> callback) {
        repository.rxSubscribe(service().pushRisk(body), callback);
    }

    private ApiService service() {
        return repository.getService(ApiService.class);
    }
}
