package app.client.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards submit buttons (create order, renew, upgrade) against double submission: a tap goes
 * through only while the activity is alive and when the same view was not let through within
 * the last {@link #SUBMIT_INTERVAL} ms.
 */
public class ClickUtils {

    private static final long SUBMIT_INTERVAL = 1000L;
    private static final Map<View, Long> lastSubmit = new WeakHashMap<>();

    public static synchronized boolean canSubmit(Activity activity, View view) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        Long last = lastSubmit.get(view);
        if (last != null && now - last < SUBMIT_INTERVAL) {
            return false;
        }
        lastSubmit.put(view, now);
        return true;
    }
}
