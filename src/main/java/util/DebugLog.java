package util;

import android.content.Context;
import android.util.Log;

import com.smart.oem.basemodule.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logs to logcat and also appends each line to a daily file ("yyyy-MM-dd.log") in
 * {@link #getLogDir()}, the folder the settings screen zips for log export and upload. The file
 * writes run in order on one background thread.
 */
public class DebugLog {

    private static final DebugLog INSTANCE = new DebugLog();

    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private DebugLog() {
    }

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        INSTANCE.write("I", tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        INSTANCE.write("E", tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
        StringWriter trace = new StringWriter();
        if (tr != null) {
            tr.printStackTrace(new PrintWriter(trace));
        }
        INSTANCE.write("E", tag, msg + "\n" + trace);
    }

    /**
     * The internal folder holding the log files (created when missing), or null before the
     * application has started.
     */
    public String getLogDir() {
        Context context = BaseApplication.getApplication();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private void write(String level, String tag, String msg) {
        Date now = new Date();
        writer.execute(() -> {
            String dir = getLogDir();
            if (dir == null) {
                return;
            }
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
            try (Writer out = new FileWriter(new File(dir, day + ".log"), true)) {
                out.write(time + " " + level + "/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                Log.e("DebugLog", "write log failed", e);
            }
        });
    }
}
