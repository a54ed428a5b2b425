package support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.Logger;

/**
 * Writes HTTP log entries to the log on one background thread, in the order they were queued, so
 * that requests never wait for the log.
 */
public final class LogDispatcher {

    private static final LogDispatcher INSTANCE = new LogDispatcher();

    private final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "http-log");
        thread.setDaemon(true);
        return thread;
    });

    public static LogDispatcher getInstance() {
        return INSTANCE;
    }

    public void enqueue(HttpLogEntry entry) {
        writer.execute(() -> Logger.l("http", entry.toString()));
    }
}
