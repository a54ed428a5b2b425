package connection;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import messaging.EventBusManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import session.UserSession;

import util.Logger;

/**
 * The long connection to the server while a user is logged in: a WebSocket to UserSession.wsUrl()
 * followed by the access token. The messages it brings go to {@link EventBusManager}. When it
 * cannot be opened or drops, it is tried again after {@value #FIRST_RETRY_MS} ms, then after twice
 * as long each time up to {@value #MAX_RETRY_MS} ms, until {@link #stop()}; this only goes to the
 * log. The home screen starts it; switching accounts stops it and starts it for the new login.
 */
public class ConnectionManager {

    private static final String TAG = "ConnectionManager";
    public static final long FIRST_RETRY_MS = 5_000;
    public static final long MAX_RETRY_MS = 60_000;

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reconnect = this::connect;
    private OkHttpClient client;
    private WebSocket webSocket;
    private boolean started;
    private long retryDelay = FIRST_RETRY_MS;
    /** Counts starts and stops, so that the callbacks of a socket given up on are ignored. */
    private int generation;

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    /** Opens the connection for the logged-in user, unless it is already started. */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        generation++;
        retryDelay = FIRST_RETRY_MS;
        connect();
    }

    /** Closes the connection and gives up retrying. */
    public synchronized void stop() {
        started = false;
        generation++;
        handler.removeCallbacks(reconnect);
        if (webSocket != null) {
            webSocket.close(1000, "stop");
            webSocket = null;
        }
    }

    private synchronized void connect() {
        if (!started || webSocket != null) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            Logger.i(TAG, "no login, not connecting");
            started = false;
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(UserSession.wsUrl() + UserSession.accessToken).build();
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "bad address " + UserSession.wsUrl());
            started = false;
            return;
        }
        final int connection = generation;
        webSocket = client().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket socket, @NonNull Response response) {
                synchronized (ConnectionManager.this) {
                    if (connection != generation) {
                        return;
                    }
                    retryDelay = FIRST_RETRY_MS;
                }
                Logger.i(TAG, "connected");
            }

            @Override
            public void onMessage(@NonNull WebSocket socket, @NonNull String text) {
                synchronized (ConnectionManager.this) {
                    if (connection != generation) {
                        return;
                    }
                }
                EventBusManager.getInstance().post(text);
            }

            @Override
            public void onClosing(@NonNull WebSocket socket, int code, @NonNull String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(@NonNull WebSocket socket, int code, @NonNull String reason) {
                Logger.i(TAG, "closed " + code + " " + reason);
                retryLater(connection);
            }

            @Override
            public void onFailure(@NonNull WebSocket socket, @NonNull Throwable t, @Nullable Response response) {
                Logger.i(TAG, "cannot connect: " + (response != null ? "HTTP " + response.code() : String.valueOf(t)));
                retryLater(connection);
            }
        });
    }

    private synchronized void retryLater(int connection) {
        if (connection != generation || !started) {
            return;
        }
        webSocket = null;
        handler.removeCallbacks(reconnect);
        handler.postDelayed(reconnect, retryDelay);
        retryDelay = Math.min(retryDelay * 2, MAX_RETRY_MS);
    }

    private OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .pingInterval(30, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
