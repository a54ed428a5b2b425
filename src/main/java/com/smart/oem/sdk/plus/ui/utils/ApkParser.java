/*
 * Turns a split-APK bundle file into an AppInfo: the three public entry points differ only in the
 * type tag and JSON keys they pass to one shared parse. parse fills in the file facts, then reads
 * the manifest and icon.png from the zip. Only when one of them is missing does it copy the base
 * APK to a temporary cache file for PackageManager to read, deleting that copy afterwards. A
 * result without a package name becomes null; otherwise the icon is handed to AppKit to store.
 */
package com.smart.oem.sdk.plus.ui.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.iaiphone.app.R;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads split-APK bundles, which are zip archives of APKs: XAPK (package facts in manifest.json),
 * APKM (in info.json) and APKS (none; they come from base.apk). The icon is the bundle's icon.png,
 * else the base APK's icon. Each gives null when the file is no readable bundle.
 */
public class ApkParser {

    public static AppInfo parseXApk(Context context, File file) {
        return parse(context, file, "xapk", "manifest.json", "package_name", "version_code", "version_name");
    }

    public static AppInfo parseApkm(Context context, File file) {
        return parse(context, file, "apkm", "info.json", "pname", "versioncode", "release_version");
    }

    /**
     * With no manifest name, parse must read package and version from the base APK, and a bundle
     * without a readable one yields null.
     */
    public static AppInfo parseApks(Context context, File file) {
        return parse(context, file, "apks", null, null, null, null);
    }

    /**
     * The app of the bundle: package, version code and name from its manifest entry (keys named
     * here), or from the base APK when there is no manifest.
     */
    private static AppInfo parse(Context context, File file, String type, String manifest, String packageKey,
                                 String versionCodeKey, String versionNameKey) {
        AppInfo appInfo = new AppInfo();
        appInfo.setType(type);
        appInfo.setTypeName(context.getString(R.string.installPackage));
        appInfo.setName(file.getName());
        appInfo.setPath(file.getAbsolutePath());
        // File facts are set before the zip is opened; a missing file has length 0 and then fails
        // at new ZipFile with an IOException.
        appInfo.setSize(file.length());
        Bitmap icon = null;
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry manifestEntry = manifest == null ? null : zip.getEntry(manifest);
            if (manifestEntry != null) {
                // optString gives an empty string and optInt 0 for a missing key, so a manifest
                // without the package key ends at the blank check below rather than throwing.
                JSONObject json = new JSONObject(read(zip, manifestEntry));
                appInfo.setPackageName(json.optString(packageKey));
                appInfo.setVersion(json.optInt(versionCodeKey));
                appInfo.setVersionName(json.optString(versionNameKey));
            }
            ZipEntry iconEntry = zip.getEntry("icon.png");
            if (iconEntry != null) {
                try (InputStream in = zip.getInputStream(iconEntry)) {
                    // decodeStream returns null for bytes it cannot decode, which sends the code
                    // on to the base APK for an icon.
                    icon = BitmapFactory.decodeStream(in);
                }
            }
            if (manifestEntry == null || icon == null) {
                // The base APK gives what the bundle does not say.
                ZipEntry base = baseApk(zip);
                PackageInfo packageInfo = null;
                File baseFile = null;
                try {
                    if (base != null) {
                        // getPackageArchiveInfo needs a file path, so the base APK is first copied
                        // out of the zip into the cache directory.
                        baseFile = File.createTempFile("base", ".apk", context.getCacheDir());
                        try (InputStream in = zip.getInputStream(base); OutputStream out = new FileOutputStream(baseFile)) {
                            copy(in, out);
                        }
                        PackageManager pm = context.getPackageManager();
                        packageInfo = pm.getPackageArchiveInfo(baseFile.getAbsolutePath(), 0);
                        if (packageInfo != null && packageInfo.applicationInfo != null && icon == null) {
                            // Pointing both source dirs at the copied file lets loadIcon read the
                            // icon from that archive's resources.
                            packageInfo.applicationInfo.sourceDir = baseFile.getAbsolutePath();
                            packageInfo.applicationInfo.publicSourceDir = baseFile.getAbsolutePath();
                            icon = BitmapUtils.drawableToBitmap(packageInfo.applicationInfo.loadIcon(pm));
                        }
                    }
                    if (manifestEntry == null) {
                        if (packageInfo == null) {
                            LogUtils.e(ApkParser.class, "{}[{}]解析失败", type, file.getName());
                            // Without a manifest, the base APK is the only source of the package
                            // name, so an unreadable one ends here; the finally still deletes the
                            // temporary copy.
                            return null;
                        }
                        appInfo.setPackageName(packageInfo.packageName);
                        appInfo.setVersion(packageInfo.versionCode);
                        appInfo.setVersionName(packageInfo.versionName);
                    }
                } finally {
                    if (baseFile != null) {
                        baseFile.delete();
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // Only I/O and JSON failures become null; other runtime exceptions propagate out of
            // the method.
            LogUtils.e(ApkParser.class, "{}[{}]解析失败: {}", type, file.getName(), e);
            return null;
        }
        // A manifest with an empty package value passes the earlier steps and is rejected here.
        if (StringUtils.isBlank(appInfo.getPackageName())) {
            return null;
        }
        appInfo.setId(appInfo.getPackageName());
        // The stored icon is named from the file name and version code: app.xapk with version 120
        // gives app.xapk_120.png.
        AppKit.setIcon(context, appInfo, icon, AppKit.iconDir(context), appInfo.getName() + "_" + appInfo.getVersion() + ".png");
        return appInfo;
    }

    /** "base.apk", else the first APK at the top of the archive. */
    private static ZipEntry baseApk(ZipFile zip) {
        ZipEntry base = zip.getEntry("base.apk");
        if (base != null) {
            return base;
        }
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // Only top-level files count, matched case-insensitively on .apk: splits/config.apk is
            // skipped, while Base.APK, missed by the exact lookup above, is taken here. The first
            // match in entry order wins.
            if (!entry.isDirectory() && !entry.getName().contains("/") && entry.getName().toLowerCase().endsWith(".apk")) {
                return entry;
            }
        }
        return null;
    }

    private static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
