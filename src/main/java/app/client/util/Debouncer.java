/*
 * Runs only the most recent posted Runnable, after delayMillis of quiet on the main thread; each
 * post cancels the one still pending, so three posts 100 ms apart with the default 600 ms run just
 * the third.
 */
package app.client.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 封装防抖
 *
 * */
public final class Debouncer {
    public final long delayMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;

    public Debouncer() {
        this(600L);
    }

    public Debouncer(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void post(Runnable task) {
        cancel();
        pendingTask = task;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }
}
