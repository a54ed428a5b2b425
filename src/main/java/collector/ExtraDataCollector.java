package collector;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.TimeZone;

/**
 * Builds the cloud_phone_extra_data event: data beside the system properties (kernel, radio,
 * OpenGL ES version, system features, time zone, boot time), tagged with the same device identity
 * and collect time as the cloud_phone_prop_v2 event it belongs to.
 */
public class ExtraDataCollector {

    private static final String TAG = "ExtraDataCollector";
    /** Must stay equal to the extra schema literal CoreRuntimeKit saves and checks. */
    public static final String SCHEMA_VERSION = "cloud_phone_extra_data.1";

    /**
     * The extra data event. Never throws; a field that cannot be read is left out.
     */
    public JSONObject collect(Context context, String deviceProfileId, String manufacturer, String model,
                              String fingerprint, String collectTime) {
        JSONObject json = new JSONObject();
        try {
            json.put("schema_version", SCHEMA_VERSION);
            json.put("device_profile_id", deviceProfileId);
            json.put("manufacturer", manufacturer);
            json.put("model", model);
            json.put("build_fingerprint", fingerprint);
            json.put("collect_time", collectTime);

            json.put("kernel_version", PropertyCollector.readFirstLine("/proc/version"));
            json.put("radio_version", Build.getRadioVersion());
            json.put("time_zone", TimeZone.getDefault().getID());
            json.put("boot_time", System.currentTimeMillis() - SystemClock.elapsedRealtime());

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                json.put("gles_version", activityManager.getDeviceConfigurationInfo().getGlEsVersion());
            }

            PackageManager packageManager = context.getPackageManager();
            FeatureInfo[] features = packageManager.getSystemAvailableFeatures();
            JSONArray featureNames = new JSONArray();
            if (features != null) {
                for (FeatureInfo feature : features) {
                    // the entry without a name is the OpenGL ES version, already put above
                    if (feature.name != null) {
                        featureNames.put(feature.name);
                    }
                }
            }
            json.put("system_features", featureNames);
        } catch (JSONException e) {
            Log.e(TAG, "Extra data JSON exception");
        } catch (Exception e) {
            Log.e(TAG, "Extra data collection exception");
        }
        return json;
    }
}
