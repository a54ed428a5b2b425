package util;

import android.util.Log;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

/**
 * Sends the device-profile events of CoreRuntimeKit to the analytics SDK it was given. Nothing
 * is sent before {@link #init} or after {@link #release()}.
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private volatile ThinkingAnalyticsSDK sdk;
    private volatile ExecutorService executor;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void init(ThinkingAnalyticsSDK sdk, ExecutorService executor) {
        this.sdk = sdk;
        this.executor = executor;
    }

    public void release() {
        sdk = null;
        executor = null;
    }

    /**
     * Sends the event on the caller's thread. Returns true when it was handed to the SDK, false
     * when the tracker is not initialised or the SDK threw.
     */
    public boolean cTrackSafely(String eventName, JSONObject properties) {
        ThinkingAnalyticsSDK current = sdk;
        if (current == null) {
            Log.w(TAG, "not initialised, dropped " + eventName);
            return false;
        }
        try {
            current.track(eventName, properties);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "track " + eventName + " failed", e);
            return false;
        }
    }

    /**
     * Sends the event on the tracker's executor (on the caller's thread when it has none or it
     * is shut down); failures are only logged.
     */
    public void cTrack(String eventName, JSONObject properties) {
        ExecutorService current = executor;
        if (current != null && !current.isShutdown()) {
            current.execute(() -> cTrackSafely(eventName, properties));
        } else {
            cTrackSafely(eventName, properties);
        }
    }
}
