package com.smart.oem.basemodule.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import util.Logger;

/**
 * Sends the same request (method, URL and body) only once within 500 ms of its previous attempt:
 * a repeat (a second tap, or a second screen asking for the same data at once) is not sent and
 * gets the answer the first one brings. A request whose body is over 8 KB or of unknown length (a
 * file), or that asks for an event stream (read as it arrives), is always sent.
 */
public class DebounceInterceptor implements Interceptor {
    /**
     * One entry per request: full URL, query included, and the body of a small request (a
     * changed choice priced again is another request); entries older than 500 ms are dropped.
     */
    private HashMap<String, Long> map = new HashMap<>(32);
    /** The answer of each request's last sending, for its repeats. */
    private final HashMap<String, CompletableFuture<Response>> answers = new HashMap<>(32);


    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        String bodyText = bodyOf(chain.request().body());
        if (bodyText == null || "text/event-stream".equals(chain.request().header("Accept"))) {
            return chain.proceed(chain.request());
        }
        String key = chain.request().method() + " " + url + bodyText;
        boolean isRunning = false;
        CompletableFuture<Response> answer;
        synchronized (this) {
            Long startTime = map.get(key);
            long endTime = System.currentTimeMillis();
            if (startTime != null && ((endTime - startTime)) < 500L) {
                isRunning = true;
                Logger.e("TAG","repeat within 500 ms, not sent: url :"+url+"isRunning:"+isRunning);
            }
            // Updated even when blocked, so calls at 0, 400 and 800 ms block the second and third.
            map.put(key, endTime);
            if (!isRunning) {
                map.values().removeIf(t -> endTime - t >= 500L);
                answers.keySet().retainAll(map.keySet());
                answers.put(key, new CompletableFuture<>());
            }
            answer = answers.get(key);
        }

        if (isRunning) {
            // The answer of the request it repeats, read again from memory.
            Response first;
            try {
                first = answer.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IOException("the repeated request failed", e);
            }
            synchronized (first) {
                return first.newBuilder().request(chain.request()).body(first.peekBody(Long.MAX_VALUE)).build();
            }
        } else {

            Request build = chain.request().newBuilder().build();
            try {
                Response response = chain.proceed(build);
                answer.complete(response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build());
                return response;
            } catch (IOException | RuntimeException e) {
                answer.completeExceptionally(e);
                throw e;
            }
        }
    }

    /** The text of a body up to 8 KB (JSON, a form); "" for none, null for a larger one (a file), which is sent as is. */
    private static String bodyOf(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        if (body.contentLength() < 0 || body.contentLength() > 8192) {
            return null;
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
