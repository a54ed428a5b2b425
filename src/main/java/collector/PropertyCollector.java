package collector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import util.SystemProperties;

/**
 * Reads the device's system properties, Build fields, storage and CPU data into the JSON objects
 * of CoreRuntimeKit's events.
 */
public class PropertyCollector {

    /**
     * The system properties put into the prop event. The identity keys ro.product.manufacturer,
     * ro.product.model and ro.build.fingerprint are read back by {@link EventBuilder}.
     */
    private static final String[] PROP_KEYS = {
            "ro.product.brand",
            "ro.product.manufacturer",
            "ro.product.model",
            "ro.product.name",
            "ro.product.device",
            "ro.product.board",
            "ro.product.cpu.abi",
            "ro.product.cpu.abilist",
            "ro.product.locale",
            "ro.board.platform",
            "ro.hardware",
            "ro.bootloader",
            "ro.build.fingerprint",
            "ro.build.id",
            "ro.build.display.id",
            "ro.build.type",
            "ro.build.tags",
            "ro.build.date.utc",
            "ro.build.characteristics",
            "ro.build.version.release",
            "ro.build.version.sdk",
            "ro.build.version.incremental",
            "ro.build.version.security_patch",
            "ro.opengles.version",
            "ro.sf.lcd_density",
            "ro.kernel.qemu",
            "ro.debuggable",
            "ro.secure",
            "gsm.version.baseband",
            "persist.sys.timezone",
    };

    /**
     * Puts each system property of {@link #PROP_KEYS} under its own name; a property that is not
     * set or cannot be read is put as "".
     */
    public void getPropJsonObject(Context context, JSONObject json) throws JSONException {
        for (String key : PROP_KEYS) {
            String value = SystemProperties.getSystemPropertyValue(key);
            json.put(key, value != null ? value : "");
        }
    }

    /**
     * Puts the android.os.Build fields, the screen size and the total memory.
     */
    public void getBaseJsonObject(Context context, JSONObject json) throws JSONException {
        json.put("brand", Build.BRAND);
        json.put("product", Build.PRODUCT);
        json.put("device", Build.DEVICE);
        json.put("board", Build.BOARD);
        json.put("hardware", Build.HARDWARE);
        json.put("display", Build.DISPLAY);
        json.put("build_id", Build.ID);
        json.put("build_type", Build.TYPE);
        json.put("build_tags", Build.TAGS);
        json.put("build_time", Build.TIME);
        json.put("os_release", Build.VERSION.RELEASE);
        json.put("sdk_int", Build.VERSION.SDK_INT);
        json.put("incremental", Build.VERSION.INCREMENTAL);
        json.put("supported_abis", new JSONArray(Build.SUPPORTED_ABIS));

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("screen_width", metrics.widthPixels);
        json.put("screen_height", metrics.heightPixels);
        json.put("screen_density_dpi", metrics.densityDpi);

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            json.put("total_memory", memoryInfo.totalMem);
        }
    }

    /**
     * Puts the total and available bytes of the data, system and external storage.
     */
    public void getFileSystemJsonObject(Context context, JSONObject json) throws JSONException {
        putStorage(json, "data", Environment.getDataDirectory());
        putStorage(json, "system", Environment.getRootDirectory());
        putStorage(json, "external", Environment.getExternalStorageDirectory());
    }

    /**
     * Puts the core count, the ABIs, the hardware line of /proc/cpuinfo and the maximum frequency
     * (kHz) of each core.
     */
    public void getCPUDataJsonObject(Context context, JSONObject json) throws JSONException {
        int cores = Runtime.getRuntime().availableProcessors();
        json.put("cpu_cores", cores);
        json.put("cpu_abis", new JSONArray(Build.SUPPORTED_ABIS));
        json.put("cpu_hardware", readCpuInfo("Hardware"));
        json.put("cpu_processor", readCpuInfo("Processor"));
        JSONArray maxFreqs = new JSONArray();
        for (int i = 0; i < cores; i++) {
            maxFreqs.put(readFirstLine("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq"));
        }
        json.put("cpu_max_freq", maxFreqs);
    }

    private static void putStorage(JSONObject json, String name, File dir) throws JSONException {
        if (dir == null || !dir.exists()) {
            return;
        }
        try {
            StatFs statFs = new StatFs(dir.getPath());
            json.put(name + "_total_bytes", statFs.getTotalBytes());
            json.put(name + "_available_bytes", statFs.getAvailableBytes());
        } catch (IllegalArgumentException e) {
            // the path is not a mounted file system
        }
    }

    /** The value of the first /proc/cpuinfo line whose name is {@code field}, or "". */
    private static String readCpuInfo(String field) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(field)) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (IOException e) {
            // not readable on this device
        }
        return "";
    }

    /** The trimmed first line of the file, or "" when it cannot be read. */
    static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line != null ? line.trim() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
