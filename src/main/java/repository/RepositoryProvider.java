package repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.oem.basemodule.base.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import core.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import session.UserSession;

import sse.ChatSseCallback;

import callback.ResponseCallback;

/**
 * The way to the server for view models and other callers: the service interfaces, and running a
 * call so that its envelope ends in the callback (code 0: onSuccess with the data; another code:
 * onFail with the server's message and code; no answer: onError).
 */
public class RepositoryProvider {

    private static volatile RepositoryProvider repository;

    public static RepositoryProvider getRepository() {
        if (repository == null) {
            synchronized (RepositoryProvider.class) {
                if (repository == null) {
                    repository = new RepositoryProvider();
                }
            }
        }
        return repository;
    }

    public <T> T getService(Class<T> service) {
        return RetrofitManager.getInstance().getApiService(service);
    }

    /** Runs the call on an IO thread; the callback runs on the main thread. */
    public <T> void rxSubscribe(Observable<BaseResponse<T>> observable, ResponseCallback<T> callback) {
        subscribe(observable, AndroidSchedulers.mainThread(), callback);
    }

    /** Runs the call and its callback on IO threads. */
    public <T> void rxSubscribeBackground(Observable<BaseResponse<T>> observable, ResponseCallback<T> callback) {
        subscribe(observable, Schedulers.io(), callback);
    }

    private <T> void subscribe(Observable<BaseResponse<T>> observable, Scheduler callbackOn, ResponseCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(callbackOn)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.codeHandle(response.getCode());
                        callback.onFail(response.getMsg(), response.getCode());
                    }
                }, callback::onError);
    }

    /**
     * Runs a call whose answer is not the server's envelope (e.g. a Retrofit Response of an upload
     * to object storage) on an IO thread and hands the whole answer to onSuccess on the main
     * thread; a failure to get it goes to onError.
     */
    public <T> void rxSubscribePub(Observable<T> observable, ResponseCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError);
    }

    /**
     * Runs the call on the calling thread and delivers its envelope there, as rxSubscribe does,
     * before returning; for callers already off the main thread.
     */
    public <T> void rxSubscribeBackgroundBlocking(Observable<BaseResponse<T>> observable, ResponseCallback<T> callback) {
        BaseResponse<T> response;
        try {
            response = observable.blockingFirst();
        } catch (RuntimeException e) {
            callback.onError(e.getCause() != null ? e.getCause() : e);
            return;
        }
        if (response.isSuccess()) {
            callback.onSuccess(response.getData());
        } else {
            callback.codeHandle(response.getCode());
            callback.onFail(response.getMsg(), response.getCode());
        }
    }

    /** As rxSubscribePub, with the callback on an IO thread. */
    public <T> void rxSubscribePubBackground(Observable<T> observable, ResponseCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback::onSuccess, callback::onError);
    }

    /**
     * Posts body to the server-sent event stream at path (e.g. "/api/ai/chat/conversation-stream")
     * and reads each event's data as an envelope of the given type (a {@code BaseResponse<T>}).
     *
     * @param mainThread whether the callback runs on the main thread rather than on the stream's
     * @return the open stream; cancel() ends it
     */
    public <T> EventSource rxSubscribeSSE(boolean mainThread, String path, Type type, RequestBody body,
                                          ChatSseCallback<T> callback) {
        Handler handler = mainThread ? new Handler(Looper.getMainLooper()) : null;
        String base = UserSession.BASEURL.endsWith("/")
                ? UserSession.BASEURL.substring(0, UserSession.BASEURL.length() - 1) : UserSession.BASEURL;
        Request request = new Request.Builder()
                .url(base + path)
                .header("Accept", "text/event-stream")
                .post(body)
                .build();
        EventSourceListener listener = new EventSourceListener() {
            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String eventType,
                                @NonNull String data) {
                BaseResponse<T> response;
                try {
                    response = RetrofitManager.getInstance().getGson().fromJson(data, type);
                } catch (RuntimeException e) {
                    deliver(handler, () -> callback.onError(e));
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.isSuccess()) {
                    deliver(handler, () -> callback.onEvent(response.getData()));
                } else {
                    deliver(handler, () -> {
                        callback.codeHandle(response.getCode());
                        callback.onFail(response.getMsg(), response.getCode());
                    });
                }
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                deliver(handler, callback::onClose);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                if (t == null && response != null && !response.isSuccessful()) {
                    int code = response.code();
                    String message = response.message();
                    deliver(handler, () -> {
                        callback.codeHandle(code);
                        callback.onFail(message, code);
                    });
                } else {
                    Throwable error = t != null ? t : new IOException("event stream failed");
                    deliver(handler, () -> callback.onError(error));
                }
            }
        };
        return EventSources.createFactory(RetrofitManager.getInstance().getOkHttpClient())
                .newEventSource(request, listener);
    }

    private static void deliver(Handler handler, Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
