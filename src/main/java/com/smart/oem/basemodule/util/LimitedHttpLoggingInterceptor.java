/*
 * Records each HTTP exchange through LogDispatcher. A light entry is queued as the request starts.
 * A fuller entry with headers then collects the request body, the response status and headers, or
 * the error. That entry is queued here on failure, for headers-only responses and for empty
 * bodies; otherwise it is handed to LoggingResponseBody along with the response body. Only text
 * bodies that can be read more than once are wrapped; other bodies are just described.
 */
package com.smart.oem.basemodule.util;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import support.BodyDescriber;
import support.HttpLogEntry;
import support.LogDispatcher;
import support.LoggingResponseBody;
import support.WrappedRequestBody;

/**
 * HTTP 调试拦截器。
 * 作用：将 URL、响应码、Headers、错误以及可选的 Body 记录入队
 * 边界：SSE 响应只记录 Headers，放行的响应不在此处关闭。
 */
public final class LimitedHttpLoggingInterceptor implements Interceptor {

    private final boolean captureBody;

    public LimitedHttpLoggingInterceptor(boolean captureBody) {
        this.captureBody = captureBody;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long requestStartNanos = System.nanoTime();
        // The short id is the first 8 hex characters of a dashless UUID, and requestId is that id
        // with "http-" in front; both entries carry the same pair.
        String correlationId = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        String requestId = "http-" + correlationId;
        // 先入队一条轻量记录。
        LogDispatcher.getInstance().enqueue(HttpLogEntry.newEntry(correlationId, requestId,
                request.method(), request.url().toString(), requestStartNanos));

        HttpLogEntry entry = HttpLogEntry.newEntryWithHeaders(correlationId, requestId,
                request.method(), request.url().toString(), request.headers().toString().trim(),
                requestStartNanos);
        entry.start();

        if (captureBody && request.body() != null) {
            RequestBody rawBody = request.body();
            // A multipart upload or a one-shot body is described with length -1 instead of being
            // read.
            if (isTextContentType(rawBody.contentType()) && !rawBody.isOneShot()
                    && !rawBody.isDuplex()) {
                request = request.newBuilder()
                        .method(request.method(), new WrappedRequestBody(rawBody, entry))
                        .build();
            } else {
                entry.setRequestBody(BodyDescriber.describe(rawBody.contentType(), -1L,
                        "unsupported_or_streaming_body"));
            }
        } else if (request.body() != null) {
            entry.setRequestBody(BodyDescriber.describe(request.body().contentType(), -1L, "headers_only"));
        }

        Response response;
        try {
            // The possibly wrapped request is the one sent, so its body passes through
            // WrappedRequestBody when the next link in the chain writes it.
            response = chain.proceed(request);
        } catch (IOException | RuntimeException e) {
            // 请求失败时记录异常并入队，再原样抛出。
            entry.setError(e);
            LogDispatcher.getInstance().enqueue(entry);
            // The error is rethrown unchanged, so logging does not change what the caller sees
            // when a request fails.
            throw e;
        }

        String statusInfo = "<-- " + response.code() + " " + response.message() + " "
                + response.request().url();
        entry.setResponse(response.code(), statusInfo, response.headers().toString().trim());

        ResponseBody body = response.body();
        // An event stream is not wrapped, so it reaches the caller unchanged; the same happens
        // whenever capture is off.
        if (!captureBody || isEventStream(body == null ? null : body.contentType())) {
            entry.setResponseBody(
                    BodyDescriber.describe(null, -1L, "headers_only"),
                    "HEADERS_ONLY", "");
            LogDispatcher.getInstance().enqueue(entry);
            return response;
        }

        // A length of 0 is complete at once, while an unknown length of -1 falls through and is
        // wrapped.
        if (body == null || body.contentLength() == 0L) {
            entry.setResponseBody(BodyDescriber.describeComplete(), "COMPLETE", "");
            LogDispatcher.getInstance().enqueue(entry);
            return response;
        }

        // The entry is not queued on this path; LoggingResponseBody receives it together with
        // whether the body is text.
        return response.newBuilder().body(
                new LoggingResponseBody(body, entry, isTextContentType(body.contentType()))
        ).build();
    }

    private boolean isTextContentType(MediaType mediaType) {
        if (mediaType == null || isEventStream(mediaType)) {
            return false;
        }
        String type = mediaType.type().toLowerCase(Locale.US);
        String subtype = mediaType.subtype().toLowerCase(Locale.US);
        // Both parts are lower-cased first, so application/problem+json matches on its json
        // subtype; text/event-stream was already rejected above.
        return "text".equals(type)
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("javascript")
                || subtype.contains("graphql")
                || subtype.contains("x-www-form-urlencoded");
    }

    private boolean isEventStream(MediaType mediaType) {
        return mediaType != null
                && "event-stream".equalsIgnoreCase(mediaType.subtype());
    }

}
