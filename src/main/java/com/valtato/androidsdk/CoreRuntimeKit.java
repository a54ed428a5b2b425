/*
 * Gathers device properties, OS details, hardware, sensor and GPU data and reports them as
 * analytics events through AnalyticsTracker, skipping the full report when the stored device
 * profile still matches. init creates the singleton and its one-thread executor and optionally
 * posts a 1x1 GLSurfaceView that reads GPU strings. A second later startRun queues
 * checkDeviceChange, which hops to the main thread for the WebView user agent and then queues
 * collectAndReport. GPU data goes out at once if gpuInfo is known, or later from setGpuInfo while
 * gpuInfoPending is set, with a five-second timeout as fallback. The static fields coordinate the
 * GL, main and executor threads until release schedules clearState thirty seconds later.
 */
package com.valtato.androidsdk;

import android.app.Application;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.MainThread;

import collector.EventBuilder;
import collector.ExtraDataCollector;
import collector.HardwareCollector;

import collector.PropertyCollector;
import util.AnalyticsTracker;
import util.Logger;
import util.PrefsStore;
import util.SystemProperties;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.valtato.androidsdk.bean.GpuInfo;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreRuntimeKit {
    public static final String TAG = "CoreRuntimeKit";
    public static final String EVENT_PHONE_PROP = "cloud_phone_prop";
    public static final String EVENT_PHONE_PROP_V2 = "cloud_phone_prop_v2";
    public static final String EVENT_PHONE_OS = "cloud_phone_os";
    public static final String EVENT_PHONE_GPU = "cloud_phone_gpu";
    public static final String EVENT_PHONE_SENSOR = "cloud_phone_sensor";
    public static final String EVENT_PHONE_EXTRA_DATA = "cloud_phone_extra_data";
    public static final String EVENT_PHONE_BASE_DATA = "cloud_phone_base_data";

    public ExecutorService executor;
    /**
     * Non-null from init until clearState; callbacks compare it with their own instance so that
     * work from a released kit stops.
     */
    public static CoreRuntimeKit instance;
    public static Handler mainHandler;
    public static GpuInfo gpuInfo;
    /**
     * Set by init with a root view or by setGLSurfaceView; collectAndReport reads it to decide
     * whether waiting for GPU info is worthwhile.
     */
    public static boolean glSurfaceAttached;
    /**
     * Set by collectAndReport when it finds no GPU info but a surface is attached; setGpuInfo
     * consumes it to start runCollection, and onGpuInfoTimeout clears it when giving up.
     */
    public static boolean gpuInfoPending;
    private static final long GPU_INFO_TIMEOUT_MS = 5000L;
    static {
        // Runs at class load, so a missing library fails the first use of the class with
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    /**
     * Resolved from the library loaded above and called only from collectGpuProperties.
     */
    private native String getVulkanVersionFromNative();

    public CoreRuntimeKit() {
    }

    public CoreRuntimeKit(Application context) {
        // One worker runs tasks one at a time in submission order; the queue holds 10, and
        // DiscardOldestPolicy silently drops the oldest waiting task when an eleventh arrives.
        executor = new ThreadPoolExecutor(1, 1, 30000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(10), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Does nothing if rootView is null or GPU info is already known; otherwise the renderer's
     * onSurfaceCreated, on the GL thread, reads the four GL strings and hands them to setGpuInfo.
     */
    public static void createGLSurfaceView(ViewGroup rootView, Application context) {
        if (rootView != null && CoreRuntimeKit.gpuInfo == null) {
            Log.i(TAG, "Recommended call setGLSurfaceView() in welcomeActivity and destory glSurfaceView by system ");
            GLSurfaceView glSurfaceView = new GLSurfaceView(rootView.getContext());
            // A 1x1 size still yields a real surface, so onSurfaceCreated fires while the view
            // takes a single pixel.
            glSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
            rootView.addView(glSurfaceView);
            glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
                @Override
                public void onSurfaceCreated(
                        GL10 gl, EGLConfig config) {
                    // 获取 GPU 渲染器名称
                    String renderer = gl.glGetString(GL10.GL_RENDERER);
                    String vendor = gl.glGetString(GL10.GL_VENDOR);
                    String version = gl.glGetString(GL10.GL_VERSION);
                    String extensions = gl.glGetString(GL10.GL_EXTENSIONS);
                    // gpu信息
                    GpuInfo gpuInfo = new GpuInfo(renderer, vendor, version, extensions);
                    Logger.e("TAG", "createGLSurfaceView:gpuInfo: " + gpuInfo.toString());
                    // Called on the GL render thread; setGpuInfo is synchronized on the class, the
                    // same lock collectAndReport holds while checking gpuInfo.
                    CoreRuntimeKit.setGpuInfo(gpuInfo, context);
                    // the 1x1 probe view is removed on the main thread once the GPU info is read
                    rootView.post(() -> rootView.removeView(glSurfaceView));
                }

                @Override
                public void onSurfaceChanged(
                        GL10 gl, int width, int height) {
                }

                @Override
                public void onDrawFrame(GL10 gl) {
                }
            });
        }
    }

    /**
     * Initializes the kit once, creating its single-thread executor, and schedules the collection.
     *
     * @param context the application
     */
    @MainThread
    public static void init(Application context, ViewGroup rootView, ThinkingAnalyticsSDK thinkingAnalyticsSDK) {
        // Repeated calls while an instance exists are ignored, including their rootView and SDK
        // arguments; after clearState a new call builds a fresh instance.
        if (instance != null) {
            return;
        }
        instance = new CoreRuntimeKit(context);
        Objects.requireNonNull(thinkingAnalyticsSDK, "ThinkingAnalyticsSDK can not be null!!!");
        // The tracker is given this kit's executor.
        AnalyticsTracker.getInstance().init(thinkingAnalyticsSDK, instance.executor);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (rootView != null) {
            // Set before the view is posted, so by the time collectAndReport checks it, at least a
            // second later, it already signals that GPU info is expected.
            glSurfaceAttached = true;
            mainHandler.post(() -> createGLSurfaceView(rootView, context));
        }
        // delay 1s to start
        mainHandler.postDelayed(() -> startRun(context), 1000);
    }

    /**
     * Falls back when the property is null or empty; for example an empty "ro.product.model"
     * yields Build.MODEL.
     */
    public static String getPropertyOrDefault(String key, String defaultValue) {
        String value = SystemProperties.getSystemPropertyValue(key);
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }

    /**
     * Runs on the main thread. shutdown lets queued tasks finish but rejects new ones, and nulling
     * instance and mainHandler makes later callbacks, release and scheduleGpuTimeout do nothing.
     */
    private void clearState() {
        Log.e(TAG, "release: ");
        if (executor != null) {
            executor.shutdown();
        }
        CoreRuntimeKit.instance = null;
        CoreRuntimeKit.glSurfaceAttached = false;
        AnalyticsTracker.getInstance().release();
        CoreRuntimeKit.mainHandler = null;
    }

    /**
     * Runs on the main thread, where the WebView for the user agent is built; it stops if this kit
     * was replaced or its executor shut down in the meantime.
     */
    private void reportIfActive(Application context) {
        if (CoreRuntimeKit.instance != this || this.executor == null || this.executor.isShutdown()) {
            return;
        }
        this.runInBackground(context, this.getWebViewUserAgent(context));
    }

    /**
     * Runs on the executor. An unchanged profile sends nothing and only schedules teardown; a
     * changed one moves to the main thread to get the user agent.
     */
    private void checkDeviceChange(Application context) {
        if (!this.isDeviceProfileChanged(context)) {
            this.release();
            return;
        }
        Handler handler = CoreRuntimeKit.mainHandler;
        if (handler == null) {
            return;
        }
        handler.post(() -> this.reportIfActive(context));
    }

    /**
     * Fires on the main thread five seconds after scheduleGpuTimeout. It does nothing if another
     * instance is current, if setGpuInfo already consumed the pending flag, or if GPU info
     * arrived; otherwise it drops the GPU event and releases.
     */
    private void onGpuInfoTimeout() {
        if (CoreRuntimeKit.instance != this || !CoreRuntimeKit.gpuInfoPending || CoreRuntimeKit.gpuInfo != null) {
            return;
        }
        Log.e(TAG, "GPU info wait timeout");
        CoreRuntimeKit.gpuInfoPending = false;
        this.release();
    }

    /**
     * Queued by setGpuInfo on the executor; it dereferences instance, so it must run before
     * clearState clears it.
     */
    public static void runCollection(Application context) {
        instance.collectGpuProperties(context);
        instance.release();
    }

    /**
     * Alternative to createGLSurfaceView using a view the app owns and removes itself.
     * GLSurfaceView accepts setRenderer only once, so the view must not already have a renderer.
     */
    public static void setGLSurfaceView(GLSurfaceView glSurfaceView, Application context) {
        CoreRuntimeKit.glSurfaceAttached = true;
        glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(
                    GL10 gl, EGLConfig config) {
                // 获取 GPU 渲染器名称
                String renderer = gl.glGetString(GL10.GL_RENDERER);
                String vendor = gl.glGetString(GL10.GL_VENDOR);
                String version = gl.glGetString(GL10.GL_VERSION);
                String extensions = gl.glGetString(GL10.GL_EXTENSIONS);
                // gpu信息
                GpuInfo gpuInfo = new GpuInfo(renderer, vendor, version, extensions);
                Logger.e("TAG", "getBaseJsonObject:gpuInfo: " + gpuInfo.toString());
                CoreRuntimeKit.setGpuInfo(gpuInfo, context);
            }

            @Override
            public void onSurfaceChanged(
                    GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
            }
        });
    }

    /**
     * Always stores gpuInfo, so a later collectAndReport finds it. The pending flag is cleared
     * only when a task is actually queued; with no instance or executor it stays set for the
     * timeout to handle.
     */
    public static synchronized void setGpuInfo(GpuInfo gpuInfo, Application context){
        CoreRuntimeKit.gpuInfo = gpuInfo;
        Logger.e(TAG, "setGpuInfo: " + gpuInfoPending + ";instance:" + instance);
        if (gpuInfoPending) {
            CoreRuntimeKit current = instance;
            if (current != null) {
                ExecutorService currentExecutor = current.executor;
                if (currentExecutor != null) {
                    gpuInfoPending = false;
                    // Queued behind any earlier executor tasks, so the GPU event follows them.
                    currentExecutor.execute(() -> CoreRuntimeKit.runCollection(context));
                }
            }
        }
    }

    @MainThread
    public static void startRun(Application context) {
        if (instance != null) {
            instance.startCollection(false, context);
        }
    }

    @MainThread
    public static void testRun(Application context) {
        if (instance != null) {
            instance.startCollection(true, context);
        }
    }

    /**
     * Sends events in this order: prop v2, extra data, base data, OS, GPU (now or deferred),
     * sensor; then it saves the profile and releases unless GPU info is still awaited.
     */
    public final void collectAndReport(Application context, String webUserAgent) {
        EventBuilder.BuildResult buildResult;
        PropertyCollector propertyCollector = new PropertyCollector();

        // 采集包含 gpu 之外的属性
        JSONObject v2EventData = new JSONObject();
        try {
            // prop属性
            propertyCollector.getPropJsonObject(context, v2EventData);
            // 基础信息
            propertyCollector.getBaseJsonObject(context,v2EventData);
        } catch (JSONException e) {
            Log.e(TAG, "Property JSON exception");
        } catch (Exception e) {
            Log.e(TAG, "Property collection exception");
        }

        // Builds from whatever was collected, so an exception part-way yields an event with only
        // the earlier fields.
        buildResult = new EventBuilder().build(v2EventData, null);
        boolean propTrack = AnalyticsTracker.getInstance().cTrackSafely(EVENT_PHONE_PROP_V2, buildResult.getEvent());

        // Read back from the built event so that the extra data and saved preferences use the same
        // values the event carried.
        String collectTime = buildResult.getEvent().optString("collect_time", "");
        String manufacturer = buildResult.getEvent().optString("manufacturer", "");
        String model = buildResult.getEvent().optString("model", "");
        String fingerprint = buildResult.getEvent().optString("build_fingerprint", "");

        ExtraDataCollector extraDataCollector = new ExtraDataCollector();
        JSONObject extraData = extraDataCollector.collect(context, buildResult.getDeviceProfileId(),
                manufacturer, model, fingerprint, collectTime);
        boolean isExtraDataReported = AnalyticsTracker.getInstance().cTrackSafely(EVENT_PHONE_EXTRA_DATA, extraData);

        // 基本信息
        HardwareCollector hardwareCollector = new HardwareCollector();
        JSONObject eventDataExtra = new JSONObject();
        try {
            propertyCollector.getFileSystemJsonObject(context,eventDataExtra);
            propertyCollector.getCPUDataJsonObject(context,eventDataExtra);
            hardwareCollector.getCameraJsonObject(context,eventDataExtra);
            // Sent inside the try, so an exception from any of the three collectors skips this
            // event entirely.
            AnalyticsTracker.getInstance().cTrack(EVENT_PHONE_BASE_DATA,eventDataExtra);
        } catch (Exception e) {
        }
        // 额外的event
        // 操作系统等信息。
        JSONObject osInfoData = new JSONObject();
        try {
            osInfoData.put("WebView_User-Agen", webUserAgent);
            String java_runtime_name = System.getProperty("java.runtime.name");
            String java_vm_version = System.getProperty("java.vm.version");
            String os_version = System.getProperty("os.version");
            osInfoData.put("java.runtime.name", java_runtime_name);
            osInfoData.put("java.vm.version", java_vm_version);
            osInfoData.put("os.version", os_version);

            // 获取语言和国家信息
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();

            osInfoData.put("language", language);
            osInfoData.put("country", country);
            // Sent only if every put above succeeded.
            AnalyticsTracker.getInstance().cTrack(EVENT_PHONE_OS, osInfoData);
        } catch (JSONException e) {
            // JSON 错误
        } catch (Exception e) {
            // 其他异常
            Log.e(TAG, "Exception collecting OS data");
        }

        // gpu的采集可能依赖于 surface的创建成功，因此大概率需要提前创建机会
        synchronized (CoreRuntimeKit.class) {
        // Three cases: gpuInfo set means report now and clear the flag; gpuInfo null with a
        // surface attached means wait and arm the timeout; gpuInfo null with no surface means the
        // GPU event is never sent.
        if (gpuInfo == null) {
            CoreRuntimeKit.gpuInfoPending = CoreRuntimeKit.glSurfaceAttached;
            if (CoreRuntimeKit.gpuInfoPending) {
                scheduleGpuTimeout();
            }
        } else {
            CoreRuntimeKit.gpuInfoPending = false;
            // Runs while holding the class lock, so a concurrent setGpuInfo blocks until it
            // finishes.
            collectGpuProperties(context);
        }
        }
        try {
            // sensor 传感器
            JSONObject sensorJsonObject = hardwareCollector.getSensorJsonObject(context);
            AnalyticsTracker.getInstance().cTrack(EVENT_PHONE_SENSOR, sensorJsonObject);

        } catch (Exception e) {
        }
        // The profile is saved whatever happened, but the LAST_REPORTED keys are written only when
        // both the prop v2 and extra data events were tracked.
        saveDeviceInfo(context, buildResult, propTrack && isExtraDataReported);
        // While waiting, release is left to runCollection or onGpuInfoTimeout.
        if (!gpuInfoPending) {
            this.release();
        }

    }

    /**
     * If gpuInfo is null, the first getter throws inside the try, so no GPU event is sent; the
     * display values and the native call come before the try and are not covered by it.
     */
    public final void collectGpuProperties(Application context) {
        // gpu属性单独上报
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        float refreshRate = display.getRefreshRate();// 屏幕刷新率
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;// 像素比
        int densityDpi = displayMetrics.densityDpi;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        String vulkanVersion = getVulkanVersionFromNative();
        try {
            JSONObject gpuData = new JSONObject();
            gpuData.put("gpu_vendor", gpuInfo.getVendor());
            gpuData.put("gpu_renderer", gpuInfo.getRenderer());
            gpuData.put("gpu_version", gpuInfo.getVersion());
            gpuData.put("gpu_extensions", gpuInfo.getExtensions());
            gpuData.put("refresh_rate", refreshRate);
            gpuData.put("density", density);
            gpuData.put("densityDpi", densityDpi);
            // For example, 1080 and 2340 become "1080x2340".
            gpuData.put("widthPixels_heightPixels", widthPixels + "x" + heightPixels);
            gpuData.put("HDR_support", HardwareCollector.isHdrSupported(context));
            gpuData.put("vulkan_version", vulkanVersion);
            AnalyticsTracker.getInstance().cTrack(EVENT_PHONE_GPU, gpuData);
        } catch (Exception e) {
        }
    }

    /**
     * Returns "" if the WebView cannot be created; the finally block destroys any view that was
     * built.
     */
    public final String getWebViewUserAgent(Application context) {
        WebView webView = null;
        try {
            webView = new WebView(context);
            return webView.getSettings().getUserAgentString();
        } catch (Exception e) {
            return "";
        } finally {
            if (webView != null) {
                webView.destroy();
            }
        }
    }

    /**
     * Teardown is delayed thirty seconds on the main thread; with no handler it does nothing.
     */
    public void release() {
        Handler handler = CoreRuntimeKit.mainHandler;
        if(handler != null) {
            handler.postDelayed(() -> clearState(), 30000);
        }
    }

    /**
     * Returns true on the first run (no stored manufacturer), when manufacturer, model or
     * fingerprint differ, when the profile id differs from the last reported one, or when either
     * stored schema string differs from the fixed value. Only when all match does it return false.
     */
    public final boolean isDeviceProfileChanged(Application context) {
        String manufacturer = getPropertyOrDefault("ro.product.manufacturer", Build.MANUFACTURER);
        String model = getPropertyOrDefault("ro.product.model", Build.MODEL);
        String fingerprint = getPropertyOrDefault("ro.build.fingerprint", Build.FINGERPRINT);
        String lastManufacturer = PrefsStore.getInstance(context).getString("MANUFACTURER");
        if (TextUtils.isEmpty(lastManufacturer) || !TextUtils.equals(manufacturer, lastManufacturer)) {
            return true;
        }
        if (!TextUtils.equals(model, PrefsStore.getInstance(context).getString("MODEL"))) {
            return true;
        }
        if (!TextUtils.equals(fingerprint, PrefsStore.getInstance(context).getString("FINGERPRINT"))) {
            return true;
        }
        String deviceProfileId = EventBuilder.buildDeviceProfileId(manufacturer, model, fingerprint);
        String lastDeviceProfileId = PrefsStore.getInstance(context).getString("LAST_REPORTED_DEVICE_PROFILE_ID");
        if (!TextUtils.equals(deviceProfileId, lastDeviceProfileId)) {
            return true;
        }
        String schemaVersion = PrefsStore.getInstance(context).getString("LAST_REPORTED_SCHEMA_VERSION");
        // Compared with fixed strings, so changing a constant here forces every device to report
        // again.
        if (!TextUtils.equals(schemaVersion, "cloud_phone_prop_v2.1")) {
            return true;
        }
        String extraSchemaVer = PrefsStore.getInstance(context).getString("LAST_REPORTED_EXTRA_SCHEMA_VERSION");
        return !TextUtils.equals(extraSchemaVer, "cloud_phone_extra_data.1");
    }

    /**
     * A test run collects straight away on the calling thread; a normal run queues the profile
     * check on the executor.
     */
    public final void startCollection(boolean isTestRun, Application context) {
        Log.i(TAG, "CoreRuntimeKit: start");
        if (isTestRun) {
            this.runInBackground(context, this.getWebViewUserAgent(context));
            Log.i(TAG, "CoreRuntimeKit: end");
            return;
        }
        executor.execute(() -> this.checkDeviceChange(context));
        Log.i(TAG, "CoreRuntimeKit: end");
    }

    public final void saveDeviceInfo(Application context, EventBuilder.BuildResult result, boolean isReported) {
        PrefsStore store = PrefsStore.getInstance(context);
        String manufacturer = result.getEvent().optString("manufacturer", "");
        String model = result.getEvent().optString("model", "");
        String fingerprint = result.getEvent().optString("build_fingerprint", "");

        // Falls back to Build values when the event lacks a field, so the next comparison still
        // has values to compare against.
        store.saveString("MANUFACTURER", TextUtils.isEmpty(manufacturer) ? Build.MANUFACTURER : manufacturer);
        store.saveString("MODEL", TextUtils.isEmpty(model) ? Build.MODEL : model);
        store.saveString("FINGERPRINT", TextUtils.isEmpty(fingerprint) ? Build.FINGERPRINT : fingerprint);
        // An unreported result or an empty payload hash leaves the LAST_REPORTED keys at their
        // previous values, so isDeviceProfileChanged keeps comparing against the last successful
        // report.
        if (!isReported || TextUtils.isEmpty(result.getPayloadHashSha256())) {
            return;
        }
        store.saveString("LAST_REPORTED_DEVICE_PROFILE_ID", result.getDeviceProfileId());
        store.saveString("LAST_REPORTED_PAYLOAD_HASH_SHA256", result.getPayloadHashSha256());
        store.saveString("LAST_REPORTED_SCHEMA_VERSION", result.getSchemaVersion());
        store.saveString("LAST_REPORTED_EXTRA_SCHEMA_VERSION", "cloud_phone_extra_data.1");
        store.saveString("LAST_REPORTED_TIME", result.getEvent().optString("collect_time", ""));
    }

    /**
     * Without a main handler, for example after clearState, no timeout is armed.
     */
    public final void scheduleGpuTimeout() {
        Handler handler = CoreRuntimeKit.mainHandler;
        if (handler == null) {
            return;
        }
        handler.postDelayed(() -> this.onGpuInfoTimeout(), GPU_INFO_TIMEOUT_MS);
    }

    public final void runInBackground(Application context, String webUserAgent) {
        // Ignored once the executor is missing or shut down, so late callers after clearState
        // queue nothing.
        if (this.executor == null || this.executor.isShutdown()) {
            return;
        }
        this.executor.execute(() -> this.collectAndReport(context, webUserAgent));
    }
}
