/*
 * Signs outgoing requests with HMAC for hosts whose signing configuration is enabled; file
 * transfers and requests to hosts with signing off pass through unchanged. For a signed request it
 * makes a fresh nonce and millisecond timestamp, copies the JSON body and gathers query and form
 * parameters. It hands these to RequestSigner along with the method, encoded path, app id, key
 * version and restored secret. The signature goes into six Arm-* headers on a copy of the request.
 * The body helpers first unwrap WrappedRequestBody layers, so a body wrapped earlier in the chain
 * is still judged by its original type.
 */
package com.smart.oem.basemodule.net;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import config.SignConfig;

import support.RequestSigner;
import support.WrappedRequestBody;

public final class ClientSignInterceptor implements Interceptor {

    /**
     * 文件上传/下载链路标识请求头。
     */
    private static final String DOWNLOAD_TYPE_HEADER = "type";

    /**
     * 必须跳过签名的文件传输方式。
     */
    private static final String DOWNLOAD_LISTENER      = "downloadlistener";

    private static final String CONTENT_TYPE_HEADER = "Content-Type";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        if (isFileTransfer(originRequest)) {
            return chain.proceed(originRequest);
        }

        // Configuration is chosen per host, so one client can sign requests to one host and not
        // another.
        SignConfig signConfig = SignConfig.forHost(originRequest.url().host());
        if (!signConfig.isEnabled()) {
            return chain.proceed(originRequest);
        }

        // nonce 与 timestamp 由客户端生成。
        String timestamp = String.valueOf(System.currentTimeMillis());
        // A UUID with its dashes removed gives a 32-character hex nonce, so two requests in the
        // same millisecond still get different nonces.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The body is read before the secret is restored, so an unreadable body fails the call
        // before the secret is ever loaded.
        byte[] bodyBytes = resolveJsonPayload(originRequest);

        // 请求结束后擦除 secret 与请求体副本。
        byte[] secret = signConfig.restoreSecret();
        // The outer try exists so the finally block zeroes both arrays whether signing fails or
        // the downstream call returns or throws.
        try {
            try {
                String signature = RequestSigner.sign(
                        originRequest.method(),
                        originRequest.url().encodedPath(),
                        collectParameters(originRequest),
                        signConfig.getAppId(),
                        signConfig.getKeyVersion(),
                        nonce,
                        timestamp,
                        bodyBytes,
                        secret
                );

                // header() replaces any existing value with the same name, so the request ends up
                // with only the freshly computed Arm-* values.
                Request signedRequest = originRequest.newBuilder()
                        .header("Arm-App-Id", signConfig.getAppId())
                        .header("Arm-Key-Version", signConfig.getKeyVersion())
                        .header("Arm-Signature-Algorithm", "ARM-HMAC-SHA256")
                        .header("Arm-Signature-Nonce", nonce)
                        .header("Arm-Timestamp", timestamp)
                        .header("Arm-Signature", signature)
                        .build();
                return chain.proceed(signedRequest);
            } catch (GeneralSecurityException | IllegalArgumentException exception) {
                // Signing errors are wrapped in a ProtocolException, which is an IOException, so
                // they surface through OkHttp's normal failure path; the message holds only the
                // method and path, and the original error is kept as the cause.
                ProtocolException protocolException = new ProtocolException(
                        "CLIENT_SIGN 请求签名失败，method=" + originRequest.method()
                                + ", path=" + originRequest.url().encodedPath()
                );
                protocolException.initCause(exception);
                throw protocolException;
            }
        } finally {
            Arrays.fill(bodyBytes, (byte) 0);
            Arrays.fill(secret, (byte) 0);
        }
    }

    /**
     * 以 multipart、octet-stream 或 downloadlistener 方式传输的文件请求不参与签名。
     */
    private boolean isFileTransfer(Request request) {
        if (DOWNLOAD_LISTENER.equals(request.header(DOWNLOAD_TYPE_HEADER))) {
            return true;
        }
        RequestBody body = resolveOriginalBody(request);
        if (body instanceof MultipartBody) {
            return true;
        }
        // A missing type resolves to "", which matches neither prefix, so such a request is
        // signed.
        String contentType = resolveContentType(request).toLowerCase(Locale.ROOT);
        return contentType.startsWith("application/octet-stream")
                || contentType.startsWith("multipart/");
    }

    /**
     * Query pairs come first in URL order with decoded values, then form fields; duplicates stay
     * as separate entries, and any sorting for the signature is up to RequestSigner.
     */
    private List<String[]> collectParameters(Request request) {
        List<String[]> parameters = new ArrayList<>();
        HttpUrl url = request.url();
        for (int index = 0; index < url.querySize(); index++) {
            parameters.add(new String[]{url.queryParameterName(index), url.queryParameterValue(index)});
        }

        RequestBody rawBody = resolveOriginalBody(request);
        if (rawBody instanceof FormBody) {
            FormBody form = (FormBody) rawBody;
            for (int index = 0; index < form.size(); index++) {
                parameters.add(new String[]{form.name(index), form.value(index)});
            }
        }
        return parameters;
    }

    /**
     * 识别 JSON 请求体：Content-Type 等于或以 application/json 开头。
     */
    private boolean isJsonRequest(Request request) {
        String contentType = resolveContentType(request);
        return contentType.toLowerCase(Locale.ROOT).startsWith("application/json");
    }

    /**
     * 优先读取请求头，其次读取请求体类型。
     */
    private String resolveContentType(Request request) {
        // The header takes precedence: a header of application/json on a body typed text/plain
        // counts as JSON.
        String headerValue = request.header(CONTENT_TYPE_HEADER);
        if (headerValue != null) {
            return headerValue;
        }
        RequestBody rawBody = resolveOriginalBody(request);
        MediaType mediaType = rawBody == null ? null : rawBody.contentType();
        return mediaType == null ? "" : mediaType.toString();
    }

    /**
     * 只把 JSON 请求体纳入签名；GET 等无请求体请求返回空数组。
     */
    private byte[] resolveJsonPayload(Request request) throws IOException {
        // GET is skipped by method alone; other methods without a JSON body also sign an empty
        // array.
        if ("GET".equalsIgnoreCase(request.method())) {
            return new byte[0];
        }

        RequestBody rawBody = resolveOriginalBody(request);
        if (!isJsonRequest(request) || rawBody == null) {
            return new byte[0];
        }
        // Calling writeTo on a one-shot or duplex body would use up data meant for the server, so
        // such a body is refused rather than read.
        if (rawBody.isOneShot() || rawBody.isDuplex()) {
            throw new ProtocolException("CLIENT_SIGN 无法安全重复读取 JSON RequestBody");
        }

        Buffer buffer = new Buffer();
        try {
            rawBody.writeTo(buffer);
            return buffer.readByteArray();
        } catch (IOException exception) {
            ProtocolException protocolException = new ProtocolException("CLIENT_SIGN 无法读取 JSON RequestBody");
            protocolException.initCause(exception);
            throw protocolException;
        }
    }

    /**
     * 逐层解开包装请求体，返回原始请求体。
     */
    private RequestBody resolveOriginalBody(Request request) {
        RequestBody body = request.body();
        while (body instanceof WrappedRequestBody) {
            body = ((WrappedRequestBody) body).getOriginalBody();
        }
        return body;
    }

}
