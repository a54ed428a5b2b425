package support;

/**
 * What the HTTP log records of one request: the request line and headers, the request body, the
 * response status and headers, the response body and how much of it was read, or the error.
 */
public final class HttpLogEntry {

    private final String correlationId;
    private final String requestId;
    private final String method;
    private final String url;
    private final String requestHeaders;
    private final long startNanos;
    private final boolean full;

    private long sentAtMillis;
    private long tookMs = -1;
    private String requestBody;
    private Throwable error;
    private int responseCode;
    private String statusInfo;
    private String responseHeaders;
    private String responseBody;
    private String bodyState;
    private String bodyNote;

    private HttpLogEntry(String correlationId, String requestId, String method, String url,
                         String requestHeaders, long startNanos, boolean full) {
        this.correlationId = correlationId;
        this.requestId = requestId;
        this.method = method;
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.startNanos = startNanos;
        this.full = full;
    }

    /** The short entry written when a request starts: its method and URL only. */
    public static HttpLogEntry newEntry(String correlationId, String requestId, String method,
                                        String url, long startNanos) {
        return new HttpLogEntry(correlationId, requestId, method, url, null, startNanos, false);
    }

    /** The entry that collects the whole exchange, written when it ends. */
    public static HttpLogEntry newEntryWithHeaders(String correlationId, String requestId, String method,
                                                   String url, String headers, long startNanos) {
        return new HttpLogEntry(correlationId, requestId, method, url, headers, startNanos, true);
    }

    /** Marks the request as sent now (the wall-clock time shown in the log). */
    public void start() {
        sentAtMillis = System.currentTimeMillis();
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setError(Throwable error) {
        this.error = error;
        took();
    }

    public void setResponse(int code, String statusInfo, String headers) {
        this.responseCode = code;
        this.statusInfo = statusInfo;
        this.responseHeaders = headers;
        took();
    }

    /**
     * @param body  the body's text or a description of it
     * @param state how far it was read: COMPLETE, PARTIAL (closed before its end) or HEADERS_ONLY
     * @param note  anything more, e.g. the bytes read
     */
    public void setResponseBody(String body, String state, String note) {
        this.responseBody = body;
        this.bodyState = state;
        this.bodyNote = note;
    }

    private void took() {
        tookMs = (System.nanoTime() - startNanos) / 1_000_000L;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append('[').append(requestId).append("] --> ").append(method).append(' ').append(url);
        if (!full) {
            return text.toString();
        }
        if (sentAtMillis > 0) {
            text.append(" (sent at ").append(new java.sql.Timestamp(sentAtMillis)).append(')');
        }
        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            text.append('\n').append(requestHeaders);
        }
        if (requestBody != null) {
            text.append('\n').append(requestBody);
        }
        if (error != null) {
            text.append("\n<-- ").append(correlationId).append(" failed after ").append(tookMs)
                    .append(" ms: ").append(error);
            return text.toString();
        }
        text.append('\n').append(statusInfo).append(" (").append(tookMs).append(" ms, code ")
                .append(responseCode).append(')');
        if (responseHeaders != null && !responseHeaders.isEmpty()) {
            text.append('\n').append(responseHeaders);
        }
        if (responseBody != null) {
            text.append('\n').append(responseBody);
        }
        if (bodyState != null) {
            text.append("\n<-- body ").append(bodyState);
            if (bodyNote != null && !bodyNote.isEmpty()) {
                text.append(' ').append(bodyNote);
            }
        }
        return text.toString();
    }
}
