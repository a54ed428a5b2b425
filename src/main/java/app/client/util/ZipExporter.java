/*
 * The setters fill the fields that doExport reads, so they are set before export() is called.
 * export either requests the permission and stops, or starts one worker thread. That thread
 * collects the folder's files, writes the zip into the cache folder and then copies it to
 * Downloads. Progress, success and failure reach the callback only through mainHandler.
 */
package app.client.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips every file of an internal folder (e.g. the log folder) and saves the zip as
 * Download/&lt;subfolder&gt;/&lt;zip name&gt;. The work runs on a background thread; the callback is
 * called on the main thread. On success it gets the type set with {@link #setType}, a message with
 * the saved location and the zip file itself (a copy in the app's cache folder, e.g. for upload).
 * Before Android 10 the storage permission is asked first; pass the activity's permission result
 * to {@link #handlePermissionResult}.
 */
public class ZipExporter {

    /**
     * Tags the permission request, so handlePermissionResult can ignore results of other requests
     * the activity makes.
     */
    private static final int REQUEST_CODE = 7301;

    /** Progress and result of an export. */
    public interface ExportCallback {
        void onSuccess(String type, String message, File file);

        void onFailure(String message);

        /**
         * Called just before the system permission request; the export stops there until
         * handlePermissionResult resumes it.
         */
        void onPermissionRequired(String[] permissions);

        /**
         * Percent of files zipped so far, sent after each file: with 3 files it gives 33, 66, 100.
         */
        void onProgressUpdate(int progress);
    }

    private final Activity activity;
    /**
     * Every callback is posted through this handler, so the worker thread never calls the callback
     * directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when each posted runnable runs, not when it is posted; null means events are dropped.
     */
    private ExportCallback callback;
    /**
     * A null path yields no files, which is reported as a failure.
     */
    private String internalFolderPath;
    private String zipFileName;
    private String externalSubfolderName;
    /**
     * Passed unchanged to onSuccess.
     */
    private String type;

    public ZipExporter(Activity activity) {
        this.activity = activity;
    }

    public ZipExporter setCallback(ExportCallback callback) {
        this.callback = callback;
        return this;
    }

    public ZipExporter setInternalFolderPath(String internalFolderPath) {
        this.internalFolderPath = internalFolderPath;
        return this;
    }

    public ZipExporter setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
        return this;
    }

    public ZipExporter setExternalSubfolderName(String externalSubfolderName) {
        this.externalSubfolderName = externalSubfolderName;
        return this;
    }

    public ZipExporter setType(String type) {
        this.type = type;
        return this;
    }

    public void export() {
        // From Android 10 saveToDownloads goes through MediaStore, so only older versions check
        // the write permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (callback != null) {
                callback.onPermissionRequired(permissions);
            }
            // The result arrives in the activity, which has to forward it to
            // handlePermissionResult; nothing else resumes the export.
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            return;
        }
        // Each call starts its own thread, keeping zipping and copying off the main thread.
        new Thread(this::doExport, "ZipExporter").start();
    }

    /** Continues the export once the storage permission is granted; reports a failure otherwise. */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Only the first result is checked, because the request asks for a single permission;
        // export() checks again and this time starts the thread.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            export();
        } else {
            fail("没有存储权限，无法导出");
        }
    }

    private void doExport() {
        File folder = internalFolderPath == null ? null : new File(internalFolderPath);
        List<File> files = new ArrayList<>();
        if (folder != null) {
            collectFiles(folder, files);
        }
        if (files.isEmpty()) {
            // Also reached for an empty folder or one whose listing fails.
            fail("没有可导出的文件");
            return;
        }
        // Built in the cache folder first, so onSuccess can hand back a file the app can read; an
        // older zip of the same name is overwritten.
        File zipFile = new File(activity.getCacheDir(), zipFileName);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Entry names are relative to the folder, keeping subfolders: folder /x/logs and
                // file /x/logs/a/b.txt give "a/b.txt".
                zip.putNextEntry(new ZipEntry(folder.toURI().relativize(file.toURI()).getPath()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, zip);
                }
                zip.closeEntry();
                // Integer division: with 4 files it gives 25, 50, 75, 100.
                int progress = (i + 1) * 100 / files.size();
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onProgressUpdate(progress);
                    }
                });
            }
        } catch (IOException e) {
            fail("压缩失败：" + e.getMessage());
            return;
        }
        // Runs only after the try-with-resources has closed the zip stream, so the copy holds a
        // complete archive.
        try {
            saveToDownloads(zipFile);
        } catch (IOException e) {
            fail("保存失败：" + e.getMessage());
            return;
        }
        String message = "已导出到：下载/" + externalSubfolderName + "/" + zipFileName;
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(type, message, zipFile);
            }
        });
    }

    private void saveToDownloads(File zipFile) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, zipFileName);
            values.put(MediaStore.Downloads.MIME_TYPE, "application/zip");
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + externalSubfolderName);
            // A null uri means MediaStore created no entry; it becomes an IOException and a save
            // failure.
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("cannot create " + zipFileName);
            }
            try (InputStream in = new FileInputStream(zipFile); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("cannot write " + zipFileName);
                }
                copy(in, out);
            }
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), externalSubfolderName);
        // exists() is checked first because mkdirs() also returns false for a folder that already
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(zipFile);
             OutputStream out = new FileOutputStream(new File(dir, zipFileName))) {
            copy(in, out);
        }
    }

    private static void collectFiles(File dir, List<File> out) {
        // listFiles returns null for a non-folder or an I/O error; such entries add nothing.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child, out);
            } else {
                out.add(child);
            }
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, and leaves closing both streams to the caller.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Used by the worker thread and by handlePermissionResult alike, so posting keeps onFailure on
     * the main thread.
     */
    private void fail(String message) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(message);
            }
        });
    }
}
