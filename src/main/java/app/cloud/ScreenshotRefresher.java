/*
 * Runnable that asks the CloudViewModule for fresh screenshots of every known device. The module
 * is held through a weak reference, so a queued or repeating run does not keep it from being
 * collected; once it is gone, runs do nothing.
 */
package app.cloud;

import android.text.TextUtils;

import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;

import java.lang.ref.WeakReference;
import java.util.List;

import session.UserSession;

import util.DebugLog;

public class ScreenshotRefresher implements Runnable {
    public WeakReference<CloudViewModule> moduleRef;

    public ScreenshotRefresher(CloudViewModule module) {
        this.moduleRef = new WeakReference<>(module);
    }

    @Override
    public void run() {
        try {
            if (this.moduleRef != null && this.moduleRef.get() != null) {
                // Runs are skipped without an access token or with an empty device list; otherwise
                // each userPhoneId, in DeviceManager order, goes into one array for a single
                // request.
                if (TextUtils.isEmpty(UserSession.accessToken)) {
                    DebugLog.i("ScreenshotRefresh", "跳过轮询，原因=访问令牌为空");
                    return;
                }
                List<InstancePhoneRes.InstancePhone> phoneList = DeviceManager.getInstance().getAllDevice();
                if (phoneList != null && !phoneList.isEmpty()) {
                    int total = phoneList.size();
                    Long[] longs = new Long[total];

                    for (int i = 0; i < phoneList.size(); ++i) {
                        longs[i] = phoneList.get(i).getUserPhoneId();
                    }

                    CloudViewModule module = this.moduleRef.get();
                    DebugLog.i("ScreenshotRefresh", "开始轮询，设备数量=" + total);
                    module.getScreenshotInstanceOem(longs, "定时轮询");
                } else {
                    DebugLog.i("ScreenshotRefresh", "跳过轮询，原因=设备列表为空");
                }
            }
        } catch (Throwable e) {
            // Throwable is caught so any failure is only logged and does not escape to the thread
            // running this task.
            DebugLog.e("ScreenshotRefresh", "轮询任务异常", e);
        }
    }
}
