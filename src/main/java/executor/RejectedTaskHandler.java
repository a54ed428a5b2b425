package executor;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * For an executor whose threads and queue are full: the task runs on the thread that submitted it
 * (unless the executor is shut down, when it is dropped), so no upload or push is lost.
 */
public class RejectedTaskHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            Log.e("RejectedTaskHandler", "executor is shut down, task dropped: " + task);
            return;
        }
        task.run();
    }
}
