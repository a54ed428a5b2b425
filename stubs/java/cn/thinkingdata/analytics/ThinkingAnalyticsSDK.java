/*
 * Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android:ThinkingAnalyticsSDK, not
 * served): an event reporting service. The stand-in sends and stores nothing; events are only
 * logged by name. The sources only pass an instance around (CoreRuntimeKit.init), so the members
 * here are the minimum an owner needs: get an instance and track an event.
 */
package cn.thinkingdata.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ThinkingAnalyticsSDK {

    private static final String TAG = "ThinkingAnalyticsSDK";

    private static ThinkingAnalyticsSDK instance;

    private ThinkingAnalyticsSDK() {
    }

    /** The one instance of this process; appId and serverUrl are ignored, nothing is sent. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK();
        }
        return instance;
    }

    /** Logs the event name; the properties are dropped. */
    public void track(String eventName, JSONObject properties) {
        Log.d(TAG, "track (not sent): " + eventName);
    }
}
