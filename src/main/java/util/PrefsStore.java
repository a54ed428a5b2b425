package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the device-profile collection (last reported device identity and schema),
 * kept in their own SharedPreferences file apart from the app settings.
 */
public class PrefsStore {

    private static final String PREFS_NAME = "prefs_store";
    private static volatile PrefsStore instance;

    private final SharedPreferences preferences;

    private PrefsStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore(context);
                }
            }
        }
        return instance;
    }

    /** The saved text, or "" when the key was never saved. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
