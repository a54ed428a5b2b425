/*
 * Finds user files on Android for listing. Recursive walks from the external storage root collect
 * one of three sets: install packages, files of chosen types, or files outside the known media,
 * document and package set. MediaStore queries page through images and videos. Each walk fills one
 * list that is passed down the recursion, and it also reports each added item to an optional
 * listener as soon as it is found, so callers can show progress before the returned list is
 * complete. Plain .apk entries are built with the platform PackageManager, and the bundle formats
 * with ApkParser. Static extension predicates classify names or bare suffixes for callers.
 */
package filescan;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import listener.ApkFoundListener;
import listener.FileFoundListener;
import listener.ImageLoadListener;
import listener.VideoLoadListener;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.FileInfoBean;
import com.smart.oem.client.bean.ImageDataBean;
import com.smart.oem.client.bean.VideoDataBean;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.utils.ApkParser;
import com.smart.oem.sdk.plus.ui.utils.AppKit;
import com.smart.oem.sdk.plus.ui.utils.BitmapUtils;
import com.smart.oem.sdk.plus.ui.utils.FileTypeUtils;
import com.smart.oem.sdk.plus.ui.utils.LogUtils;
import com.smart.oem.sdk.plus.ui.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import util.BitmapSaveUtils;

public class FileScanner {

    /**
     * Starts the package walk at the external storage root. The external cache directory path,
     * with a trailing slash, is passed down and used as the folder named in the fallback icon URI.
     */
    public static List<BaseInfo> apkList(Context context, ApkFoundListener apkListener) {
        List<BaseInfo> apkList = new ArrayList<>();
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        apkList(context, new File(rootPath), context.getPackageManager(), apkList, context.getExternalCacheDir() + "/", apkListener);
        return apkList;
    }


    @SuppressLint("ResourceType")
    public static void apkList(Context context, File dir, PackageManager pm, List<BaseInfo> apkList, String path, ApkFoundListener apkListener) {
        File[] files = dir.listFiles();
        // listFiles returns null for unreadable directories and for plain files. Replacing null
        // with an empty array is therefore also what ends the recursion on ordinary files handed
        // in by the else branch below.
        files = files == null ? new File[0] : files;
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".apk") && "apk".equalsIgnoreCase(FileTypeUtils.getType(file))) {
                buildApkInfo(context, file, pm, apkList, path, apkListener);
            } else if (file.isFile() && file.getName().toLowerCase().endsWith(".xapk") && "xapk".equalsIgnoreCase(FileTypeUtils.getType(file))) {
                buildXApkInfo(context, file, apkList, apkListener);
            } else if (file.isFile() && file.getName().toLowerCase().endsWith(".apkm") && "apkm".equalsIgnoreCase(FileTypeUtils.getType(file))) {
                buildApkMInfo(context, file, apkList, apkListener);
            } else if (file.isFile() && file.getName().toLowerCase().endsWith(".apks") && "apks".equalsIgnoreCase(FileTypeUtils.getType(file))) {
                buildApkSInfo(context, file, apkList, apkListener);
            } else {
                // Every other entry is recursed into, including ordinary files, for which the
                // empty listing above yields no work.
                apkList(context, file, pm, apkList, path, apkListener);
            }
        }
    }

    public static void buildApkMInfo(Context context, File file, List<BaseInfo> apkList, ApkFoundListener apkListener) {
        // A null result from ApkParser means the .apkm bundle could not be read, and it is dropped
        // without notifying the listener.
        AppInfo appInfo = ApkParser.parseApkm(context, file);
        if (appInfo != null) {
            apkList.add(appInfo);
            if (apkListener != null) {
                apkListener.onApkFound(appInfo);
            }
        }
    }

    public static void buildApkSInfo(Context context, File file, List<BaseInfo> apkList, ApkFoundListener apkListener) {
        // Same flow as buildApkMInfo, for .apks bundles.
        AppInfo appInfo = ApkParser.parseApks(context, file);
        if (appInfo != null) {
            apkList.add(appInfo);
            if (apkListener != null) {
                apkListener.onApkFound(appInfo);
            }
        }
    }

    public static void buildXApkInfo(Context context, File file, List<BaseInfo> apkList, ApkFoundListener apkListener) {
        // Same flow as buildApkMInfo, for .xapk bundles.
        AppInfo appInfo = ApkParser.parseXApk(context, file);
        if (appInfo != null) {
            apkList.add(appInfo);
            if (apkListener != null) {
                apkListener.onApkFound(appInfo);
            }
        }
    }

    public static void buildApkInfo(Context context, File file, PackageManager pm, List<BaseInfo> apkList, String path, ApkFoundListener apkListener) {
        // Reads package metadata straight from the archive without installing it. An archive whose
        // package info or application info cannot be read is logged and skipped.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                PackageManager.GET_ACTIVITIES);
        if (packageInfo == null) {
            LogUtils.e(AppKit.class, "APK[{}]解析失败", file.getName());
            return;
        }
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        if (appInfo == null) {
            LogUtils.e(AppKit.class, "APK[{}]信息加载失败", file.getName());
            return;
        }

        AppInfo appInfoO = new AppInfo();
        appInfoO.setType("apk");
        appInfoO.setTypeName(BaseApplication.getApplication().getString(R.string.installPackage));
        appInfoO.setSize(file.length());
        appInfoO.setName(file.getName());
        appInfoO.setPath(file.getAbsolutePath());
        // Id and package name both hold the package name, so two archives of the same app get the
        // same id.
        appInfoO.setId(packageInfo.packageName);
        appInfoO.setPackageName(packageInfo.packageName);
        appInfoO.setVersion(packageInfo.versionCode);

        LogUtils.i(AppKit.class, "本地APK文件[路径={},\n名称={}]"
                , file.getAbsolutePath(), file.getName());

        // Points the ApplicationInfo at the archive file so that loadIcon can read the icon out of
        // the archive's own resources.
        appInfo.publicSourceDir = file.getAbsolutePath();
        Bitmap iconBitmap = BitmapUtils.drawableToBitmap(appInfo.loadIcon(pm));
        // The file name keeps its extension, e.g. game.apk with versionCode 12 gives
        // game.apk_12.png.
        String iconName = appInfoO.getName() + "_" + appInfoO.getVersion() + ".png";

        if (iconBitmap != null) {
            appInfoO.setIcon(iconBitmap);

            // When the save succeeds, the saved copy's file path becomes iconUri. When it fails,
            // the entry keeps only the in-memory icon and has no iconUri.
            Uri uri = BitmapSaveUtils.saveBitmapToPublicDir(context,
                    iconBitmap,iconName);

            if (uri != null) {
                appInfoO.setIconUri(UriUtils.getPathFromUri(context, uri));
            }
        } else {
            // With no decodable package icon, the bundled R.drawable.icon raw resource is decoded
            // instead, and iconUri names unknown_icon.png under the given path. No file is written
            // there by this method, and an IOException from closing the stream is ignored.
            LogUtils.i(AppKit.class, "1-iconName={},iconUri={}", "unknown_icon.png", path);
            try (InputStream iconStream = context.getResources().openRawResource(R.drawable.icon)) {
                appInfoO.setIcon(BitmapFactory.decodeStream(iconStream));
            } catch (IOException ignored) {
            }
            appInfoO.setIconUri(path + "unknown_icon.png");
        }

        // This is reached only when both the package icon and the fallback decode produced
        // nothing. Such entries are neither listed nor reported.
        if (appInfoO.getIcon() == null) {
            LogUtils.i(AppKit.class, "2-文件[{}]缺少icon，跳过", appInfoO.getName());
            return;
        }
        apkList.add(appInfoO);
        if (apkListener != null) {
            apkListener.onApkFound(appInfoO);
        }
    }

    /**
     * Compares a type name, such as FileTypeUtils returns, against the four package formats that
     * apkList recognizes, ignoring case.
     */
    public static boolean isApk(String type) {
        return "apk".equalsIgnoreCase(type) || "xapk".equalsIgnoreCase(type) || "apkm".equalsIgnoreCase(type) || "apks".equalsIgnoreCase(type);
    }

    /**
     * Collects every file under external storage that isSupportedFile rejects, that is, files that
     * are not images, videos, listed documents or packages.
     */
    public static List<FileInfoBean> fileListExcludeSpecified(Context context, FileFoundListener fileListener) {
        List<FileInfoBean> fileList = new ArrayList<>();
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        fileListExcludeSpecified(new File(rootPath), fileList, fileListener);
        return fileList;
    }

    /**
     * Directories are always descended into. Supported files are left out, and the rest are added
     * with their lowercased suffix as type, which is empty when getFileSuffix finds none.
     */
    public static void fileListExcludeSpecified(File dir, List<FileInfoBean> fileList, FileFoundListener fileListener) {
        File[] files = dir.listFiles();
        files = files == null ? new File[0] : files;
        for (File file : files) {
            if (file.isDirectory()) {
                fileListExcludeSpecified(file, fileList, fileListener);
            } else if (!isSupportedFile(file)) {
                buildFileInfo(file, fileList, getFileSuffix(file.getName()), fileListener);
            }
        }
    }

    /**
     * isSupportedFile lowercases each entry before matching, so the mixed case here still works
     * there. fileList, however, compares an entry against a lowercased detected type, so only
     * entries written in lowercase can match in fileList.
     */
    public static String[] fileTypes = new String[]{"txt", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "xlsm", "pdf", "rar", "zip", "csv", "rtf",
            "odt", "ofd", "Irc", "Pot", "potx", "Pps", "ppsx", "pptm", "potm", "ppsm", "dot", "dotx", "docm", "dotm", "xltm", "xltx", "xlt", "et",
            "ett", "wps", "wpt", "aps", "dpt", "awg", "pst", "vsd", "vSdX", "vsdm", "xml", "epub", "Markdown", "Sb3"};

    public static String getFileSuffix(String name) {
        // A dot at index 0 or as the last character yields an empty suffix: a.TXT gives txt, while
        // .bashrc and notes. both give an empty string.
        int indexOf = name.lastIndexOf(".");
        if (indexOf > 0 && indexOf < (name.length() - 1)) {
            return name.substring(indexOf + 1).toLowerCase();
        }
        return "";
    }

    public static void buildFileInfo(File file, List<FileInfoBean> fileList, String type, FileFoundListener fileListener) {
        // The name drops only the last extension, e.g. report.final.pdf gives report.final, and a
        // name without a dot is kept whole. The given type fills both the suffix and the MIME type
        // fields.
        FileInfoBean fileInfoO = new FileInfoBean();
        fileInfoO.setPath(file.getAbsolutePath());
        String fileName = file.getName();
        int lastIndexOfDot = fileName.lastIndexOf(".");
        fileInfoO.setName(lastIndexOfDot != -1 ? fileName.substring(0, lastIndexOfDot) : fileName);
        fileInfoO.setFullName(file.getName());
        fileInfoO.setSize(file.length());
        fileInfoO.setSuffix(type);
        fileInfoO.setMineType(type);
        fileList.add(fileInfoO);
        if (fileListener != null) {
            fileListener.onFindFound(fileInfoO);
        }
    }


    /**
     * Collects files under external storage whose name ending and detected content type both equal
     * one of the given types.
     */
    public static List<FileInfoBean> fileList(Context context, String[] fileType, FileFoundListener fileListener) {
        List<FileInfoBean> fileList = new ArrayList<>();
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        fileList(new File(rootPath), fileList, fileType, fileListener);
        return fileList;
    }

    public static void fileList(File dir, List<FileInfoBean> fileList, String[] fileType, FileFoundListener fileListener) {
        File[] files = dir.listFiles();
        files = files == null ? new File[0] : files;
        for (File file : files) {
            if (!file.isDirectory()) {
                for (String type : fileType) {
                    // The break stops at the first matching type, so a file is added at most once
                    // even when several types fit it.
                    if (file.getName().toLowerCase().endsWith(type) && type.equals(FileTypeUtils.getType(file).toLowerCase())) {
                        buildFileInfo(file, fileList, type, fileListener);
                        break;
                    }
                }
            } else {
                fileList(file, fileList, fileType, fileListener);
            }
        }
    }

    // True for images, videos, known document types and install packages
    public static boolean isSupportedFile(File file) {
        final String fileName = file.getName();
        // Only the lowercased name is tested, so extensions match in any case.
        final String name = fileName.toLowerCase();
        FileTypeUtils.getType(file).toLowerCase();

        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") ||
                name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp") ||
                name.endsWith(".tiff") || name.endsWith(".tif") || name.endsWith(".raw") ||
                name.endsWith(".cr2") || name.endsWith(".nef") || name.endsWith(".orf") ||
                name.endsWith(".sr2") || name.endsWith(".heic") || name.endsWith(".heif") ||
                name.endsWith(".svg") || name.endsWith(".psd") || name.endsWith(".ai") ||
                name.endsWith(".eps") || name.endsWith(".ico") || name.endsWith(".cur")) {
            return true;
        }

        if (name.endsWith(".mp4") || name.endsWith(".avi") || name.endsWith(".mov") ||
                name.endsWith(".wmv") || name.endsWith(".flv") || name.endsWith(".mkv") ||
                name.endsWith(".webm") || name.endsWith(".m4v") || name.endsWith(".3gp") ||
                name.endsWith(".3g2") || name.endsWith(".rm") || name.endsWith(".rmvb") ||
                name.endsWith(".swf") || name.endsWith(".vob") || name.endsWith(".ogv") ||
                name.endsWith(".mts") || name.endsWith(".m2ts") || name.endsWith(".ts") ||
                name.endsWith(".divx") || name.endsWith(".xvid") || name.endsWith(".asf")) {
            return true;
        }

        // A name that matches none of the image, video, document or package lists counts as
        // unsupported, and fileListExcludeSpecified collects exactly those files.
        for (String format : fileTypes) {
            if (name.endsWith("." + format.toLowerCase())) {
                return true;
            }
        }

        return name.endsWith(".apk") || name.endsWith(".apks") || name.endsWith(".apkm") || name.endsWith(".xapk");
    }


    /**
     * Streams MediaStore image rows to the listener in pages of pageSize. Full pages go out as
     * they fill, and one final call carries the remainder: pageSize 20 with 45 usable rows gives
     * pages 1 and 2 with 20 items each, then page 3 with 5. With 40 rows, page 3 arrives empty. A
     * failed query delivers null as page 1, and without a listener nothing is delivered at all.
     */
    public static void getImageList(Context context, int pageSize, ImageLoadListener listener) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri videoCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = contentResolver.query(videoCollection, new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE}, null, null, null);
        // pageSize must not be negative, because ArrayList rejects a negative capacity. With 0, no
        // page ever fills, so every row arrives in the final call as page 1.
        List<ImageDataBean> imageDataList = new ArrayList<>(pageSize);
        if (cursor != null) {
            int page = 0;
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                Uri contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id + "");
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                // Rows without a MIME type are skipped because the suffix below is cut out of it.
                if (TextUtils.isEmpty(mimeType)) {
                    continue;
                }
                ImageDataBean imageData = new ImageDataBean();
                imageData.setFullName(displayName);
                imageData.setName(title);
                imageData.setSize(size);
                imageData.setUri(videoCollection);
                imageData.setMineType(mimeType);
                // The row's own content URI, built from its id, is the value the bean ends up
                // holding.
                imageData.setUri(contentUri);
                // Takes the text after the slash, e.g. image/jpeg gives jpeg. A value without a
                // slash is kept whole, because indexOf returns -1 and the substring starts at 0.
                imageData.setSuffix(mimeType.substring(mimeType.indexOf("/") + 1));
                imageDataList.add(imageData);


                // A fresh list replaces the delivered one, so the listener may keep the page it
                // received. page only advances when a listener exists.
                if (imageDataList.size() == pageSize) {
                    if (listener != null) {
                        page++;
                        listener.onImageLoad(imageDataList, page);
                    }
                    imageDataList = new ArrayList<>(pageSize);
                }
            }
            cursor.close();
            // This final call happens after every successful query, so the listener learns the
            // scan has ended even when the row count is an exact multiple of pageSize.
            if (listener != null) {
                listener.onImageLoad(imageDataList, page + 1);
            }
        } else {
            if (listener != null) {
                listener.onImageLoad(null, 1);
            }
        }
    }


    /**
     * Same paging as getImageList, with duration added. The suffix is the text after '/' in the
     * MIME type, so rows without one are skipped.
     */
    public static void getVideoList(Context context, int pageSize, VideoLoadListener listener) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = contentResolver.query(videoCollection, new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION
        }, null, null, null);
        int page = 0;
        List<VideoDataBean> videoDataList = new ArrayList<>(pageSize);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                Uri contentUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id + "");
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                if (TextUtils.isEmpty(mimeType)) {
                    continue;
                }
                // Duration is read as MediaStore stores it, in milliseconds.
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));

                VideoDataBean videoData = new VideoDataBean();
                videoData.setFullName(displayName);
                videoData.setName(title);
                videoData.setSize(size);
                videoData.setUri(videoCollection);
                videoData.setMineType(mimeType);
                videoData.setUri(contentUri);
                videoData.setSuffix(mimeType.substring(mimeType.indexOf("/") + 1));
                videoData.setDuration(duration);
                videoDataList.add(videoData);
                // Paging matches getImageList: pageSize 10 with 25 rows gives 10, then 10, then 5
                // as page 3.
                if (videoDataList.size() == pageSize) {
                    if (listener != null) {
                        page++;
                        listener.onVideoLoad(videoDataList, page);
                    }
                    videoDataList = new ArrayList<>(pageSize);
                }
            }
            cursor.close();
            if (listener != null) {
                listener.onVideoLoad(videoDataList, page + 1);
            }
        } else {
            if (listener != null) {
                listener.onVideoLoad(null, 1);
            }
        }
    }

    public static boolean isWord(String name) {
        // These name predicates lowercase the whole name and test for a dotted extension, e.g.
        // Report.DOCX counts as Word.
        return name.toLowerCase().endsWith(".doc") || name.toLowerCase().endsWith(".docx");
    }

    public static boolean isPDF(String name) {
        return name.toLowerCase().endsWith(".pdf");
    }

    public static boolean isExcel(String name) {
        return name.toLowerCase().endsWith(".xls") || name.toLowerCase().endsWith(".xlsx");
    }

    public static boolean isZip(String name) {
        // Only the last extension is tested, so archive.tar.gz matches through .gz.
        return name.toLowerCase().endsWith(".zip") ||
                name.toLowerCase().endsWith(".rar") ||
                name.toLowerCase().endsWith(".7z") ||
                name.toLowerCase().endsWith(".gz") ||
                name.toLowerCase().endsWith(".tar") ||
                name.toLowerCase().endsWith(".bz2") ||
                name.toLowerCase().endsWith(".xz") ||
                name.toLowerCase().endsWith(".lz");
    }

    public static boolean isMusic(String name) {
        // The list includes .rm, which isSupportedFile also lists as a video.
        return name.toLowerCase().endsWith(".wav") ||
                name.toLowerCase().endsWith(".mp3") ||
                name.toLowerCase().endsWith(".aac") ||
                name.toLowerCase().endsWith(".flac") ||
                name.toLowerCase().endsWith(".ogg") ||
                name.toLowerCase().endsWith(".wma") ||
                name.toLowerCase().endsWith(".m4a") ||
                name.toLowerCase().endsWith(".aif") ||
                name.toLowerCase().endsWith(".aiff") ||
                name.toLowerCase().endsWith(".aifc") ||
                name.toLowerCase().endsWith(".au") ||
                name.toLowerCase().endsWith(".snd") ||
                name.toLowerCase().endsWith(".ape") ||
                name.toLowerCase().endsWith(".amr") ||
                name.toLowerCase().endsWith(".ra") ||
                name.toLowerCase().endsWith(".rm") ||
                name.toLowerCase().endsWith(".opus") ||
                name.toLowerCase().endsWith(".ac3") ||
                name.toLowerCase().endsWith(".m4b");
    }

    public static boolean isOfficeFile(String name) {
        // Takes a bare suffix rather than a file name and compares it case-sensitively, so pdf
        // matches but PDF and .pdf do not. getFileSuffix output is already lowercase.
        return name.equals("pdf") || name.equals("txt") || name.equals("doc") || name.equals("docx")
                || name.equals("xls") || name.equals("xlsx");
    }

    public static boolean isImgByType(String name) {
        // Bare-suffix form of isImg over the same list, also case-sensitive.
        return name.equals("jpg") || name.equals("jpeg") || name.equals("png") ||
                name.equals("gif") || name.equals("bmp") || name.equals("webp") ||
                name.equals("tiff") || name.equals("tif") || name.equals("raw") ||
                name.equals("cr2") || name.equals("nef") || name.equals("orf") ||
                name.equals("sr2") || name.equals("heic") || name.equals("heif") ||
                name.equals("svg") || name.equals("psd") || name.equals("ai") ||
                name.equals("eps") || name.equals("ico") || name.equals("cur");
    }

    public static boolean isImg(String imageName) {
        // Unlike isWord and the other name predicates, this one does not lowercase the name, so
        // photo.JPG is not treated as an image here.
        return imageName.endsWith(".jpg") || imageName.endsWith(".jpeg") || imageName.endsWith(".png") ||
                imageName.endsWith(".gif") || imageName.endsWith(".bmp") || imageName.endsWith(".webp") ||
                imageName.endsWith(".tiff") || imageName.endsWith(".tif") || imageName.endsWith(".raw") ||
                imageName.endsWith(".cr2") || imageName.endsWith(".nef") || imageName.endsWith(".orf") ||
                imageName.endsWith(".sr2") || imageName.endsWith(".heic") || imageName.endsWith(".heif") ||
                imageName.endsWith(".svg") || imageName.endsWith(".psd") || imageName.endsWith(".ai") ||
                imageName.endsWith(".eps") || imageName.endsWith(".ico") || imageName.endsWith(".cur");
    }
}
