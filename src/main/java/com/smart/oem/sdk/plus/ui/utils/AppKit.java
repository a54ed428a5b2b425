package com.smart.oem.sdk.plus.ui.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.iaiphone.app.R;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.bean.FileInfoBean;
import com.smart.oem.sdk.plus.ui.bean.ImageDataBean;
import com.smart.oem.sdk.plus.ui.bean.VideoDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import listener.ApkFoundListener;
import listener2.BaseInfoListener;
import listener2.FileFoundListener;
import listener2.ImageLoadListener;
import listener2.VideoLoadListener;

/**
 * What the upload screens offer from the device: the installed apps, the package files, documents,
 * images and videos in storage. All of it blocks, so callers run it off the main thread. App icons
 * are saved as PNG files (the upload sends them along). filescan.FileScanner is the app-side copy.
 */
public class AppKit {

    /** Installed apps are handed over in batches of this many. */
    private static final int APP_PAGE_SIZE = 20;

    /**
     * Turns the installed packages into apps to upload, leaving out system apps and this app.
     * The listener gets them in batches numbered from 1 (batch 1 replaces a shown list, later ones
     * add to it); the last batch may be empty, so it is always called at least once.
     */
    public static void appList(Context context, List<PackageInfo> packages, BaseInfoListener listener) {
        PackageManager pm = context.getPackageManager();
        String iconDir = iconDir(context);
        List<BaseInfo> batch = new ArrayList<>(APP_PAGE_SIZE);
        int page = 0;
        for (PackageInfo packageInfo : packages) {
            ApplicationInfo app = packageInfo.applicationInfo;
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || context.getPackageName().equals(packageInfo.packageName) || TextUtils.isEmpty(app.sourceDir)) {
                continue;
            }
            AppInfo appInfo = new AppInfo();
            appInfo.setType("apk");
            appInfo.setName(String.valueOf(pm.getApplicationLabel(app)));
            appInfo.setPath(app.sourceDir);
            appInfo.setSize(new File(app.sourceDir).length());
            appInfo.setId(packageInfo.packageName);
            appInfo.setPackageName(packageInfo.packageName);
            appInfo.setVersion(packageInfo.versionCode);
            appInfo.setVersionName(packageInfo.versionName);
            setIcon(context, appInfo, BitmapUtils.drawableToBitmap(pm.getApplicationIcon(app)), iconDir,
                    packageInfo.packageName + "_" + packageInfo.versionCode + ".png");
            batch.add(appInfo);
            if (batch.size() == APP_PAGE_SIZE) {
                page++;
                listener.onListListener(batch, page);
                batch = new ArrayList<>(APP_PAGE_SIZE);
            }
        }
        listener.onListListener(batch, page + 1);
    }

    /**
     * Walks all of external storage and returns every package file found (apk, xapk, apkm, apks);
     * the listener, when given, also sees each one as it is found.
     */
    public static List<BaseInfo> apkList(Context context, ApkFoundListener apkListener) {
        List<BaseInfo> apkList = new ArrayList<>();
        apkList(context, Environment.getExternalStorageDirectory(), context.getPackageManager(), apkList,
                iconDir(context), apkListener);
        return apkList;
    }

    private static void apkList(Context context, File dir, PackageManager pm, List<BaseInfo> apkList, String path,
                                ApkFoundListener apkListener) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                apkList(context, file, pm, apkList, path, apkListener);
                continue;
            }
            // The name and the content must agree: a renamed file is not taken for a package.
            String ext = extension(file.getName());
            if (!isPackage(ext) || !ext.equalsIgnoreCase(FileTypeUtils.getType(file))) {
                continue;
            }
            AppInfo appInfo = buildApkInfoByFile(context, file, pm, path);
            if (appInfo != null) {
                apkList.add(appInfo);
                if (apkListener != null) {
                    apkListener.onApkFound(appInfo);
                }
            }
        }
    }

    /**
     * Reads a package file (by its extension: apk, xapk, apkm or apks) into an app to upload; its
     * icon is saved under path (a directory ending in "/"). Null when the file cannot be read as a
     * package.
     */
    public static AppInfo buildApkInfoByFile(Context context, File file, PackageManager pm, String path) {
        String ext = extension(file.getName());
        if ("xapk".equals(ext)) {
            return ApkParser.parseXApk(context, file);
        } else if ("apkm".equals(ext)) {
            return ApkParser.parseApkm(context, file);
        } else if ("apks".equals(ext)) {
            return ApkParser.parseApks(context, file);
        } else if (!"apk".equals(ext)) {
            return null;
        }
        PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            LogUtils.e(AppKit.class, "APK[{}]解析失败", file.getName());
            return null;
        }
        ApplicationInfo app = packageInfo.applicationInfo;
        // Pointing the source at the archive lets loadIcon read the icon from the file itself.
        app.sourceDir = file.getAbsolutePath();
        app.publicSourceDir = file.getAbsolutePath();
        AppInfo appInfo = new AppInfo();
        appInfo.setType("apk");
        appInfo.setTypeName(context.getString(R.string.installPackage));
        appInfo.setSize(file.length());
        appInfo.setName(file.getName());
        appInfo.setPath(file.getAbsolutePath());
        appInfo.setId(packageInfo.packageName);
        appInfo.setPackageName(packageInfo.packageName);
        appInfo.setVersion(packageInfo.versionCode);
        appInfo.setVersionName(packageInfo.versionName);
        // "game.apk" with version code 12 gives the icon file "game.apk_12.png".
        setIcon(context, appInfo, BitmapUtils.drawableToBitmap(app.loadIcon(pm)), path,
                appInfo.getName() + "_" + appInfo.getVersion() + ".png");
        return appInfo;
    }

    /**
     * Gives the app its icon and the PNG file of it (path + name); without an icon of its own the
     * app's default icon is used.
     */
    static void setIcon(Context context, AppInfo appInfo, Bitmap icon, String path, String name) {
        if (icon == null) {
            icon = BitmapUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.icon));
        }
        appInfo.setIcon(icon);
        File file = new File(path + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            appInfo.setIconUri(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            LogUtils.e(AppKit.class, "icon[{}] not saved: {}", name, e);
        }
    }

    /** The external cache directory with a trailing "/", or the internal one without external storage. */
    static String iconDir(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath() + "/";
    }

    /**
     * Lists the documents in external storage whose extension and detected type are both one of
     * fileType (lower case); the listener sees each one as it is added.
     */
    public static List<FileInfoBean> fileList(Context context, String[] fileType, FileFoundListener fileListener) {
        List<FileInfoBean> fileList = new ArrayList<>();
        fileList(Environment.getExternalStorageDirectory(), fileList, fileType, fileListener);
        return fileList;
    }

    private static void fileList(File dir, List<FileInfoBean> fileList, String[] fileType, FileFoundListener fileListener) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                fileList(file, fileList, fileType, fileListener);
                continue;
            }
            String ext = extension(file.getName());
            for (String type : fileType) {
                if (type.equals(ext) && type.equals(FileTypeUtils.getType(file))) {
                    FileInfoBean info = new FileInfoBean();
                    info.setPath(file.getAbsolutePath());
                    String name = file.getName();
                    info.setName(name.substring(0, name.length() - ext.length() - 1));
                    info.setFullName(name);
                    info.setSize(file.length());
                    info.setSuffix(type);
                    info.setMineType(type);
                    fileList.add(info);
                    if (fileListener != null) {
                        fileListener.onFindFound(info);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Hands every image of the media store to the listener in pages of pageSize (numbered from
     * 1), and the rest in a last call that always comes. The suffix is the part of the MIME type
     * after "/"; rows without a MIME type are left out.
     */
    public static void getImageList(Context context, int pageSize, ImageLoadListener listener) {
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            if (cursor == null) {
                listener.onImageLoad(null, 1);
                return;
            }
            int page = 0;
            List<ImageDataBean> images = new ArrayList<>(pageSize);
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                if (TextUtils.isEmpty(mimeType)) {
                    continue;
                }
                ImageDataBean image = new ImageDataBean();
                image.setUri(Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)))));
                image.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)));
                image.setFullName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
                image.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                image.setMineType(mimeType);
                image.setSuffix(mimeType.substring(mimeType.indexOf("/") + 1));
                images.add(image);
                if (images.size() == pageSize) {
                    page++;
                    listener.onImageLoad(images, page);
                    images = new ArrayList<>(pageSize);
                }
            }
            listener.onImageLoad(images, page + 1);
        }
    }

    /** Like getImageList, for the videos (with their duration in ms). */
    public static void getVideoList(Context context, int pageSize, VideoLoadListener listener) {
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION}, null, null, null)) {
            if (cursor == null) {
                listener.onVideoLoad(null, 1);
                return;
            }
            int page = 0;
            List<VideoDataBean> videos = new ArrayList<>(pageSize);
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                if (TextUtils.isEmpty(mimeType)) {
                    continue;
                }
                VideoDataBean video = new VideoDataBean();
                video.setUri(Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)))));
                video.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                video.setFullName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                video.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                video.setMineType(mimeType);
                video.setSuffix(mimeType.substring(mimeType.indexOf("/") + 1));
                video.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                videos.add(video);
                if (videos.size() == pageSize) {
                    page++;
                    listener.onVideoLoad(videos, page);
                    videos = new ArrayList<>(pageSize);
                }
            }
            listener.onVideoLoad(videos, page + 1);
        }
    }

    private static boolean isPackage(String ext) {
        return "apk".equals(ext) || "xapk".equals(ext) || "apkm".equals(ext) || "apks".equals(ext);
    }

    /** The lower-case text after the last dot of a file name, or "". */
    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 && dot < name.length() - 1 ? name.substring(dot + 1).toLowerCase() : "";
    }
}
