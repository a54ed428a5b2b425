/*
 * Reports a named risk event by sending a JSON body through ConfigApi and then recording the same
 * event, with the same "z" value, through TrackManager. One shared instance is created eagerly and
 * returned by getInstance.
 */
package riskreport;

import android.os.Build;

import com.baidu.haotian.ac.HTH;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ConfigApi;
import com.smart.oem.client.net.NetUtils;

import session.UserSession;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import track.TrackManager;

/**
 * @description 风控上报
 */
public class RiskReporter {

    public static RiskReporter instance = new RiskReporter();

    public ConfigApi riskApi = new ConfigApi();

    /**
     * Builds the body from fixed keys plus the event name, z, the current time in milliseconds,
     * the device model and brand, the user agent, and an empty "extra" map.
     */
    public static RequestBody buildRequestBody(String ev, String z) {
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("sc", "arm_risk_prod");
        mapParam.put("ev", ev);
        mapParam.put("app", "android");
        mapParam.put("z", z);
        mapParam.put("ts", System.currentTimeMillis());
        mapParam.put("appid", "<APP_ID>");
        mapParam.put("aid", "<AID>");
        mapParam.put("model", Build.MODEL);
        mapParam.put("brand", Build.BRAND);
        mapParam.put("ver", "4.11.0");
        mapParam.put("ua", UserSession.getAndroidUserAgent());
        Map<String, Object> extra = new HashMap<>();
        mapParam.put("extra", extra);
        return NetUtils.getJsonRequestBodyByMap(mapParam);
    }

    public void push(String ev) {
        // The value from HTH.gzfi is reused both as "z" in the request and in the tracking event.
        String timeStamp = HTH.gzfi(BaseApplication.getApplication(), null, 1000);
        RequestBody requestBody = buildRequestBody(ev, timeStamp);
        // Neither callback acts, so the tracking call below does not depend on the request's
        // outcome.
        riskApi.pushRisk(requestBody, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(String msg, int errorCode) {

            }
        });
        JSONObject json = new JSONObject();
        try {
            json.put("z", timeStamp);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so push fails instead of tracking without
            // "z".
            throw new RuntimeException(e);
        }
        TrackManager.getInstance().cTrack(ev, json);
    }

    public static RiskReporter getInstance() {
        return instance;
    }

}
