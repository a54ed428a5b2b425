package manager;

import android.os.Handler;
import android.os.Looper;

import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.RootTaskResultBean;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;
import util.DebugLog;

/**
 * Follows the root switches of phones until they are done. The server runs a switch as a task;
 * while it runs, the phone's root-task answer names the running step (taskItemStepId above 0), so
 * it is asked again every {@link #POLL_INTERVAL_MS}. Once no step runs, the phone's live state is
 * reloaded into DeviceManager (rootStatus now the new one), the last answer is posted on EventBus
 * and the waiting action runs. A new switch of a phone is also refused for
 * {@link #ROOT_CLICK_COOLDOWN_MS} after the last one was asked for.
 */
public class PollingManager {

    private static final String TAG = "PollingManager";
    public static final long POLL_INTERVAL_MS = 2000;
    public static final long ROOT_CLICK_COOLDOWN_MS = 10_000;

    private static volatile PollingManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** userPhoneId -> what runs when its switch is done (null: nothing waits) */
    private final Map<Long, Runnable> polling = new HashMap<>();
    /** userPhoneId -> when its last switch was asked for (ms) */
    private final Map<Long, Long> rootClicks = new HashMap<>();

    private PollingManager() {
    }

    public static PollingManager getInstance() {
        if (instance == null) {
            synchronized (PollingManager.class) {
                if (instance == null) {
                    instance = new PollingManager();
                }
            }
        }
        return instance;
    }

    private static ApiService api() {
        return RepositoryProvider.getRepository().getService(ApiService.class);
    }

    /** Whether a root switch of the phone is being followed. */
    public synchronized boolean isPolling(long userPhoneId) {
        return polling.containsKey(userPhoneId);
    }

    /** Whether the phone's last root switch was asked for less than the cooldown ago. */
    public synchronized boolean isRootClickCoolingDown(long userPhoneId) {
        Long last = rootClicks.get(userPhoneId);
        return last != null && System.currentTimeMillis() - last < ROOT_CLICK_COOLDOWN_MS;
    }

    /** Notes that a root switch of the phone is asked for now: the cooldown starts. */
    public synchronized void markRootClick(long userPhoneId) {
        rootClicks.put(userPhoneId, System.currentTimeMillis());
    }

    /** Follows the phone's root switch until it is done, then runs onDone (may be null) on the main thread. */
    public void startPolling(long userPhoneId, Runnable onDone) {
        synchronized (this) {
            boolean running = polling.containsKey(userPhoneId);
            polling.put(userPhoneId, onDone);
            if (running) {
                return;
            }
        }
        handler.postDelayed(() -> poll(userPhoneId), POLL_INTERVAL_MS);
    }

    /**
     * Asks whether a root switch of the phone runs (one started on another screen, by the
     * assistant, or before this screen was opened) and follows it if so.
     */
    public void resumePolling(long userPhoneId) {
        if (isPolling(userPhoneId)) {
            return;
        }
        RepositoryProvider.getRepository().rxSubscribe(api().getRootTask(userPhoneId), new ApiCallback<RootTaskResultBean>() {
            @Override
            public void onSuccess(RootTaskResultBean data) {
                if (data != null && data.getTaskItemStepId() > 0 && !isPolling(userPhoneId)) {
                    startPolling(userPhoneId, null);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e(TAG, "root task query failed: " + code + " " + msg);
            }
        });
    }

    private void poll(long userPhoneId) {
        if (!isPolling(userPhoneId)) {
            return;
        }
        RepositoryProvider.getRepository().rxSubscribe(api().getRootTask(userPhoneId), new ApiCallback<RootTaskResultBean>() {
            @Override
            public void onSuccess(RootTaskResultBean data) {
                if (data != null && data.getTaskItemStepId() > 0) {
                    handler.postDelayed(() -> poll(userPhoneId), POLL_INTERVAL_MS);
                } else {
                    finish(userPhoneId, data);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // Asked again later: a failed answer says nothing about the switch.
                DebugLog.e(TAG, "root task query failed: " + code + " " + msg);
                handler.postDelayed(() -> poll(userPhoneId), POLL_INTERVAL_MS);
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.e(TAG, "root task query failed", e);
                handler.postDelayed(() -> poll(userPhoneId), POLL_INTERVAL_MS);
            }
        });
    }

    /** The switch is done: reload the phone's state, then tell the screens. */
    private void finish(long userPhoneId, RootTaskResultBean last) {
        RepositoryProvider.getRepository().rxSubscribe(api().getPhoneStatus(NetUtils.getUserPhoneIdsBody(new Long[]{userPhoneId})),
                new ApiCallback<ArrayList<PhoneStatusBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PhoneStatusBean> data) {
                        DeviceManager.getInstance().setDeviceStates(data);
                        done(userPhoneId, last);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        done(userPhoneId, last);
                    }

                    @Override
                    public void onError(Throwable e) {
                        done(userPhoneId, last);
                    }
                });
    }

    private void done(long userPhoneId, RootTaskResultBean last) {
        Runnable onDone;
        synchronized (this) {
            onDone = polling.remove(userPhoneId);
        }
        if (last != null) {
            EventBus.getDefault().post(last);
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
