package util;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (ro.product.model, ...) through the hidden
 * android.os.SystemProperties class.
 */
public class SystemProperties {

    /**
     * The property's value, "" when it is not set, or null when it cannot be read.
     */
    public static String getSystemPropertyValue(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            Log.w("SystemProperties", "read " + key + " failed", e);
            return null;
        }
    }
}
