package collector;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Turns the collected properties into the cloud_phone_prop_v2 event: the properties plus the
 * device identity (manufacturer, model, build_fingerprint), its profile id, a hash of the
 * properties, the schema version and the collect time.
 */
public class EventBuilder {

    public static final String SCHEMA_VERSION = "cloud_phone_prop_v2.1";

    /**
     * Builds the event from {@code properties}, which are copied and not changed.
     *
     * @param properties  the collected properties (system properties under their own names)
     * @param collectTime the collect time in ms, or null for now
     */
    public BuildResult build(JSONObject properties, Long collectTime) {
        JSONObject event = new JSONObject();
        String payloadHash = "";
        // Identity as CoreRuntimeKit.isDeviceProfileChanged reads it: the system property, or the
        // Build field when the property is empty.
        String manufacturer = valueOrDefault(properties, "ro.product.manufacturer", Build.MANUFACTURER);
        String model = valueOrDefault(properties, "ro.product.model", Build.MODEL);
        String fingerprint = valueOrDefault(properties, "ro.build.fingerprint", Build.FINGERPRINT);
        String deviceProfileId = buildDeviceProfileId(manufacturer, model, fingerprint);
        try {
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, properties.get(key));
                }
                // Hash of the properties alone, so it changes only when the device data does.
                payloadHash = sha256Hex(properties.toString());
            }
            long time = collectTime != null ? collectTime : System.currentTimeMillis();
            event.put("collect_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time)));
            event.put("manufacturer", manufacturer);
            event.put("model", model);
            event.put("build_fingerprint", fingerprint);
            event.put("device_profile_id", deviceProfileId);
            event.put("payload_hash_sha256", payloadHash);
            event.put("schema_version", SCHEMA_VERSION);
        } catch (JSONException e) {
            // only thrown for non-finite numbers, which the collectors do not put
        }
        return new BuildResult(event, deviceProfileId, payloadHash, SCHEMA_VERSION);
    }

    /**
     * The id of a device profile: the SHA-256 (hex) of manufacturer, model and fingerprint joined
     * by '|', or "" when SHA-256 is unavailable.
     */
    public static String buildDeviceProfileId(String manufacturer, String model, String fingerprint) {
        return sha256Hex(nullToEmpty(manufacturer) + "|" + nullToEmpty(model) + "|" + nullToEmpty(fingerprint));
    }

    private static String valueOrDefault(JSONObject properties, String key, String defaultValue) {
        String value = properties != null ? properties.optString(key, "") : "";
        return !TextUtils.isEmpty(value) ? value : nullToEmpty(defaultValue);
    }

    private static String nullToEmpty(String s) {
        return s != null ? s : "";
    }

    /** Lower-case hex SHA-256 of the UTF-8 text, or "" when the digest is unavailable. */
    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The built event with the values saved after a successful report. */
    public static class BuildResult {
        private final JSONObject event;
        private final String deviceProfileId;
        private final String payloadHashSha256;
        private final String schemaVersion;

        BuildResult(JSONObject event, String deviceProfileId, String payloadHashSha256, String schemaVersion) {
            this.event = event;
            this.deviceProfileId = deviceProfileId;
            this.payloadHashSha256 = payloadHashSha256;
            this.schemaVersion = schemaVersion;
        }

        public JSONObject getEvent() {
            return event;
        }

        public String getDeviceProfileId() {
            return deviceProfileId;
        }

        public String getPayloadHashSha256() {
            return payloadHashSha256;
        }

        public String getSchemaVersion() {
            return schemaVersion;
        }
    }
}
