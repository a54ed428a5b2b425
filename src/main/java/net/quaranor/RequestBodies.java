/*
 * Builds JSON OkHttp request bodies for CloudPhoneApi by serializing a parameter map with one
 * shared Gson instance. The JSON is logged before it is wrapped.
 */
package net.quaranor;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.Logger;

public class RequestBodies {

    public static Gson gson = new Gson();
    public static String TYPE_JSON = "application/json; charset=utf-8";

    public static RequestBody getJsonRequestBodyByMap(Map<String, Object> params) {
        String payload = gson.toJson(params);
        Logger.i("json params", payload);
        // Gson's default settings drop map entries whose value is null. For example, a null
        // resolution produces no "resolution" key at all.
        RequestBody requestBody = RequestBody.create(MediaType.parse(TYPE_JSON), payload);
        return requestBody;
    }

    /**
     * Produces {"userPhoneIds":[...]}, with the array written as a JSON list in the same order.
     */
    public static RequestBody getUserPhoneIdsBody(Long[] userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * Builds the map the same way as getJsonRequestBodyByMap but logs under the "oem" tag. Key
     * order in the JSON follows HashMap iteration, not insertion order.
     */
    public static RequestBody phoneSetResolution(Long[] userPhoneIds, String resolutionType, String resolution) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        params.put("resolutionType", resolutionType);
        params.put("resolution", resolution);
        String payload = gson.toJson(params);
        Logger.i("oem", payload);
        return RequestBody.create(MediaType.parse(TYPE_JSON), payload);
    }


}
