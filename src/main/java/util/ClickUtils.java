package util;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap counts only when the previous counted tap was at least
 * {@link #MIN_CLICK_INTERVAL} ms ago. The time is shared by all callers.
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 1000L;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    public static synchronized boolean isNotFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
