package track;

import android.app.Application;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

/**
 * The app's event tracking (ThinkingData). {@link #init} runs only after the user accepted the
 * privacy agreement; events tracked before that are dropped. Every event carries the install
 * channel as the "channel" property.
 */
public class TrackManager {

    private static final String TAG = "TrackManager";
    private static final TrackManager INSTANCE = new TrackManager();

    private volatile ThinkingAnalyticsSDK analyticsSDK;
    private volatile String channel;

    private TrackManager() {
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the analytics SDK. Later calls keep the first SDK instance and only update the
     * channel.
     */
    public void init(Application application, String channel) {
        this.channel = channel;
        if (analyticsSDK == null) {
            analyticsSDK = ThinkingAnalyticsSDK.sharedInstance(application, null, null);
        }
    }

    /** The SDK started by {@link #init}, or null before it. */
    public ThinkingAnalyticsSDK getAnalyticsSDK() {
        return analyticsSDK;
    }

    public void cTrack(String eventName) {
        cTrack(eventName, null);
    }

    /**
     * Sends the event with a copy of the given properties plus "channel". The caller's object is
     * not changed.
     */
    public void cTrack(String eventName, JSONObject properties) {
        ThinkingAnalyticsSDK sdk = analyticsSDK;
        if (sdk == null) {
            Log.w(TAG, "not initialised, dropped " + eventName);
            return;
        }
        JSONObject merged = new JSONObject();
        try {
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, properties.opt(key));
                }
            }
            if (channel != null && !merged.has("channel")) {
                merged.put("channel", channel);
            }
        } catch (JSONException e) {
            Log.e(TAG, "properties of " + eventName + " dropped", e);
        }
        try {
            sdk.track(eventName, merged);
        } catch (Exception e) {
            Log.e(TAG, "track " + eventName + " failed", e);
        }
    }
}
