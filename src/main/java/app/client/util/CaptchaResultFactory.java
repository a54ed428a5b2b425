/*
 * Builds the result maps passed on by the captcha flow and the JSON point sent with a slide check;
 * a success map holds the encoded data under "encode" and TRUE under "result", a failure map only
 * FALSE under "result".
 */
package app.client.util;

import com.google.gson.Gson;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;

import java.util.HashMap;

/**
 * 构造验证码流程使用的结果Map与坐标数据。
 */
public final class CaptchaResultFactory {

    public static HashMap<String, Object> buildSuccessResult(String encodeData) {
        HashMap<String, Object> result = new HashMap<>(2);
        result.put("encode", encodeData);
        result.put("result", Boolean.TRUE);
        return result;
    }

    public static HashMap<String, Object> buildFailResult() {
        HashMap<String, Object> result = new HashMap<>(1);
        result.put("result", Boolean.FALSE);
        return result;
    }

    public static String buildPointPayload(double x) {
        ActivationCodeVerificationBean.PointListDTO pointList = new ActivationCodeVerificationBean.PointListDTO();
        pointList.setX(x);
        // Only x comes from the caller; y is always 5.
        pointList.setY(5);
        return new Gson().toJson(pointList);
    }
}
