package sse;

import com.smart.oem.client.net.ApiCallback;

/**
 * The events of one server-sent event stream opened with
 * {@link repository.RepositoryProvider#rxSubscribeSSE}: each event's data (onEvent), an event with
 * an error code (codeHandle, then onFail), the end of the stream (onClose) or its failure
 * (onError).
 */
public abstract class ChatSseCallback<T> extends ApiCallback<T> {

    /** One event of the stream whose code was 0. */
    public abstract void onEvent(T data);

    /** The server ended the stream. */
    public abstract void onClose();

    /** An event or the HTTP answer carried this error code; called before onFail. */
    public void codeHandle(int code) {
    }
}
