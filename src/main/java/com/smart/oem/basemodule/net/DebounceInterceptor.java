package com.smart.oem.basemodule.net;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import util.Logger;

/**
 * Answers locally when the same request (method, URL and body) is sent within 500 ms of its
 * previous attempt: a second tap sends nothing twice. A read (GET) always goes out, since two
 * screens may ask for the same data at once and each needs the answer.
 */
public class DebounceInterceptor implements Interceptor {
    /** The code of the local answer to a repeat; RepositoryProvider hands it to no caller. */
    public static final int REPEAT = 429;

    /**
     * One entry per request: full URL, query included, and the body of a small request (a
     * changed choice priced again is another request); entries are never removed.
     */
    private HashMap<String, Long> map = new HashMap<>(32);


    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        if ("GET".equals(chain.request().method())) {
            return chain.proceed(chain.request());
        }
        String key = chain.request().method() + " " + url + bodyOf(chain.request().body());
        boolean isRunning = false;
        Long startTime = map.get(key);
        long endTime = System.currentTimeMillis();
        if (startTime != null && ((endTime - startTime)) < 500L) {
            isRunning = true;
            Logger.e("TAG","429 intercept: url :"+url+"isRunning:"+isRunning);
        }
        // Updated even when blocked, so calls at 0, 400 and 800 ms block the second and third.
        map.put(key, endTime);

        if (isRunning) {

            Response.Builder response = new Response.Builder();
            BaseResponse<Object> baseResponse = new BaseResponse<>();
            baseResponse.setCode(REPEAT);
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

    /** The text of a body up to 8 KB (JSON, a form); "" for none or a larger one (a file). */
    private static String bodyOf(RequestBody body) throws IOException {
        if (body == null || body.contentLength() < 0 || body.contentLength() > 8192) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
