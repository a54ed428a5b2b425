package com.smart.oem.basemodule.net;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import util.Logger;

/**
 * Answers locally when the same URL is requested within 500 ms of its previous attempt.
 */
public class DebounceInterceptor implements Interceptor {
    /**
     * One entry per full URL, query included; entries are never removed.
     */
    private HashMap<String, Long> map = new HashMap<>(32);


    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        boolean isRunning = false;
        Long startTime = map.get(url);
        long endTime = System.currentTimeMillis();
        if (startTime != null && ((endTime - startTime)) < 500L) {
            isRunning = true;
            Logger.e("TAG","429 intercept: url :"+url+"isRunning:"+isRunning);
        }
        // Updated even when blocked, so calls at 0, 400 and 800 ms block the second and third.
        map.put(url, endTime);

        if (isRunning) {

            Response.Builder response = new Response.Builder();
            BaseResponse<Object> baseResponse = new BaseResponse<>();
            baseResponse.setCode(429);
            baseResponse.setMsg("DebounceInterceptor Interceptor request:"+url);
            baseResponse.setTs(0L);
            response.body(ResponseBody.create(MediaType.parse("application/json"), new Gson().toJson(baseResponse)));
            response.request(chain.request());
            // HTTP 200 with code 429 in the body, so callers see a business error, not a network
            // failure.
            response.code(200);
            response.protocol(Protocol.HTTP_1_0);
            response.message("OK");
            return response.build();
        } else {

            Request build = chain.request().newBuilder().build();
            return chain.proceed(build);
        }
    }


}
