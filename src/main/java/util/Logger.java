package util;

import android.util.Log;

/**
 * Thin wrapper over logcat. The one-argument forms log under the tag "Logger".
 */
public class Logger {

    private static final String TAG = "Logger";
    /** logcat cuts a single entry at about 4 KB; longer texts are split by {@link #l}. */
    private static final int CHUNK = 3000;

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /**
     * Logs a long text (e.g. a request or socket message) in pieces so logcat keeps all of it.
     */
    public static void l(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += CHUNK) {
            Log.i(tag, text.substring(start, Math.min(text.length(), start + CHUNK)));
        }
        if (text.isEmpty()) {
            Log.i(tag, text);
        }
    }
}
