package com.smart.oem.client.net;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON bodies of the server calls.
 */
public class NetUtils {

    public static final String TYPE_JSON = "application/json; charset=utf-8";

    private static final Gson GSON = new Gson();

    /** The map as a JSON object; entries with a null value are left out. */
    public static RequestBody getJsonRequestBodyByMap(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse(TYPE_JSON), GSON.toJson(params));
    }

    /** {"userPhoneIds": [...]} */
    public static RequestBody getUserPhoneIdsBody(Long[] userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * Asks for a verification code by SMS: {"mobile", "scene"}. The scene says what the code is
     * for (1 log in or register, 4 reset the password, ...); an empty mobile means the logged-in
     * user's own number.
     */
    public static RequestBody getVerifyCode(String mobile, int scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("scene", scene);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * Submits the order of the goods an activation code buys: {"payChannel",
     * "captchaVerification", "submitTime"}.
     */
    public static RequestBody activationSubmit(int payChannel, String captchaVerification, long submitTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("payChannel", payChannel);
        params.put("captchaVerification", captchaVerification);
        params.put("submitTime", submitTime);
        return getJsonRequestBodyByMap(params);
    }
}
