package app.file;

import android.util.Log;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.FileInfoBean;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.ImageDataBean;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.bean.VideoDataBean;
import com.smart.oem.client.influencer.upload.FileUploadManager;
import com.smart.oem.client.room.AppDataBase;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.smart.oem.sdk.plus.ui.utils.UriUtils;

import filescan.FileScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds upload records from the different pick sources and passes storage calls to the Room DAO.
 * Every query is limited to the current Constant.userNo.
 */
public class FileUploadDataHelper {

    public static void addFileUploadData(FileResourceUploadData bean) {
        // The id returned by the insert is written back so the caller's object carries the stored
        // row id.
        long id = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().addFileUploadData(bean);
        bean.setId(id);
    }

    public static FileResourceUploadData buildFileUploadDataFromChooseFile(ResourceItem bean, long userPhoneId) {
        FileResourceUploadData data = new FileResourceUploadData();
        // The token is read when the record is built, so records built before a token change keep
        // the old one.
        data.setToken(FileUploadManager.getInstance().getFileUploadToken());
        String name = bean.getFileName();
        // Only the last extension is removed, so "report.final.pdf" becomes "report.final". A name
        // without a dot is kept whole. The name must not be null.
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex < 0) {
            data.setFileName(name);
        } else {
            data.setFileName(name.substring(0, dotIndex));
        }
        data.setFileType(bean.getFileType());
        data.setUserFileId(bean.getUserFileId());
        data.setResourcePageId(bean.getResourcePageId());
        data.setParentId(bean.getParentId());
        data.setFileSize(bean.getFileSize());
        // Only records built from a chosen file get an initial state here. The other builders
        // leave the state unset.
        data.setState("FILE_PUSH_REQUEST_WAIT");
        data.setUserPhoneId(userPhoneId);
        // The user number is read from a static field at build time. The queries below read the
        // same field at call time, so records only show up for the user who was current when they
        // were created.
        data.setUserNo(Constant.userNo);
        data.setCreateTime(System.currentTimeMillis());
        // The full name is rebuilt from the stripped name and the reported type, not taken from
        // the original name, so "photo.JPG" with type "jpg" becomes "photo.jpg". When the type is
        // blank, the full name stays unset.
        if (!StringUtils.isBlankOrUndefined(bean.getFileType())) {
            data.setFileFullName(data.getFileName() + "." + data.getFileType());
        }
        // The same server URL is stored as the icon path for APKs and as the file path for
        // everything else.
        if (FileScanner.isApk(bean.getFileType())) {
            data.setAppName(bean.getFileName());
            data.setIconServerPath(bean.getIconFileUrl());
        } else {
            data.setFileServerPath(bean.getIconFileUrl());
        }
        return data;
    }

    public static List<FileResourceUploadData> buildFileUploadDataListFromApk(List<AppInfo> list, long userPhoneId) {
        List<FileResourceUploadData> uploadDataList = new ArrayList<>();
        // A null or empty input gives an empty list, never null. Output order follows input order.
        if (list != null && !list.isEmpty()) {
            for (AppInfo bean : list) {
                FileResourceUploadData data = buildFileUploadDataListFromApk(bean, userPhoneId);
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static List<FileResourceUploadData> buildFileUploadDataListFromApp(List<AppInfo> list, long userPhoneId) {
        List<FileResourceUploadData> uploadDataList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (AppInfo bean : list) {
                // A channel id of 0 marks this as an upload to a phone rather than to a channel.
                FileResourceUploadData data = buildFileUploadDataListFromApp(bean, userPhoneId, 0L);
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static List<FileResourceUploadData> buildFileUploadDataListFromAppToChannel(List<AppInfo> list, long channelId) {
        List<FileResourceUploadData> uploadDataList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (AppInfo bean : list) {
                // A user phone id of 0 marks this as an upload to a channel rather than to a
                // phone.
                FileResourceUploadData data = buildFileUploadDataListFromApp(bean, 0L, channelId);
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static List<FileResourceUploadData> buildFileUploadDataListFromFile(List<FileInfoBean> list, long userPhoneId) {
        List<FileResourceUploadData> uploadDataList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (FileInfoBean bean : list) {
                FileResourceUploadData data = buildFileUploadDataListFromFile(bean, userPhoneId);
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static List<FileResourceUploadData> buildFileUploadDataListFromImage(List<ImageDataBean> list, long userPhoneId) {
        List<FileResourceUploadData> uploadDataList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (ImageDataBean bean : list) {
                FileResourceUploadData data = buildFileUploadDataListFromImage(bean, userPhoneId);
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static List<FileResourceUploadData> buildFileUploadDataListFromVideo(List<VideoDataBean> list, long userPhoneId) {
        List<FileResourceUploadData> uploadDataList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (VideoDataBean bean : list) {
                FileResourceUploadData data = buildFileUploadDataListFromVideo(bean, userPhoneId);
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static void deleteFileUpload(FileResourceUploadData data) {
        AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().deleteFileUpload(data);
    }

    public static void updateFileUploadData(FileResourceUploadData bean) {
        AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().updateFileUploadData(bean);
        Log.e("FileUpload", "file = " + bean);
    }

    public static void deleteFileUpload(List<FileResourceUploadData> list) {
        AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().deleteFileUpload(list);
    }

    public static FileResourceUploadData buildFileUploadDataListFromApk(AppInfo bean, long userPhoneId) {
        FileResourceUploadData data = new FileResourceUploadData();
        data.setUserNo(Constant.userNo);
        String iconUri = bean.getIconUri();
        // With a blank icon URI the icon name and type are skipped, but the raw URI is still
        // stored as the icon's local path. "/icons/app.png" gives full name "app.png" and type
        // "png". With no "/" the whole URI is the name, and with no "." the type equals the whole
        // name.
        if (!StringUtils.isBlankOrUndefined(iconUri)) {
            String fullName = iconUri.substring(iconUri.lastIndexOf("/") + 1);
            String type = fullName.substring(fullName.lastIndexOf(".") + 1);
            data.setIconFullName(fullName);
            data.setIconType(type);
        }
        data.setIconLocalPath(bean.getIconUri());
        data.setAppPackage(bean.getPackageName());
        data.setVersionCode(bean.getVersion());
        data.setVersionName(bean.getVersionName());
        String name = bean.getName();
        // The name must not be null. Only the text after the last dot is removed.
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex < 0) {
            data.setFileName(name);
        } else {
            data.setFileName(name.substring(0, dotIndex));
        }
        data.setFileFullName(bean.getName());
        data.setFileType(bean.getType());
        data.setFileLocalPath(bean.getPath());
        data.setFileSize(bean.getSize());
        data.setAppName(bean.getName());
        data.setUserPhoneId(userPhoneId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    public static FileResourceUploadData buildFileUploadDataListFromApp(AppInfo bean, long userPhoneId, long channelId) {
        FileResourceUploadData data = new FileResourceUploadData();
        data.setUserNo(Constant.userNo);
        // There is no blank check here, so iconUri must be non-null. The name and type split works
        // as in the APK builder.
        String iconUri = bean.getIconUri();
        String fullName = iconUri.substring(iconUri.lastIndexOf("/") + 1);
        String type = fullName.substring(fullName.lastIndexOf(".") + 1);
        data.setIconFullName(fullName);
        data.setIconLocalPath(bean.getIconUri());
        data.setIconType(type);
        data.setAppPackage(bean.getPackageName());
        data.setVersionCode(bean.getVersion());
        data.setVersionName(bean.getVersionName());
        // Unlike the APK builder, the app name is kept as the file name without stripping an
        // extension, and the type is always "apk".
        data.setFileName(bean.getName());
        data.setFileFullName(bean.getName());
        data.setFileType("apk");
        data.setFileLocalPath(bean.getPath());
        data.setFileSize(bean.getSize());
        data.setAppName(bean.getName());
        data.setUserPhoneId(userPhoneId);
        data.setChannelId(channelId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    public static FileResourceUploadData buildFileUploadDataListFromFile(FileInfoBean bean, long userPhoneId) {
        FileResourceUploadData data = new FileResourceUploadData();
        data.setUserNo(Constant.userNo);
        data.setFileName(bean.getName());
        data.setFileFullName(bean.getFullName());
        data.setFileType(bean.getSuffix());
        data.setFileLocalPath(bean.getPath());
        data.setFileSize(bean.getSize());
        data.setUserPhoneId(userPhoneId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    public static FileResourceUploadData buildFileUploadDataListFromImage(ImageDataBean bean, long userPhoneId) {
        FileResourceUploadData data = new FileResourceUploadData();
        data.setUserNo(Constant.userNo);
        // The content URI is resolved to a file path when the record is built, not when the upload
        // runs.
        String pathFromUri = UriUtils.getPathFromUri(BaseApplication.getApplication(), bean.getUri());
        data.setFileName(bean.getName());
        data.setFileFullName(bean.getFullName());
        data.setFileType(bean.getSuffix());
        data.setFileLocalPath(pathFromUri);
        data.setFileSize(bean.getSize());
        data.setUserPhoneId(userPhoneId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    public static FileResourceUploadData buildFileUploadDataListFromVideo(VideoDataBean bean, long userPhoneId) {
        FileResourceUploadData data = new FileResourceUploadData();
        data.setUserNo(Constant.userNo);
        String pathFromUri = UriUtils.getPathFromUri(BaseApplication.getApplication(), bean.getUri());
        data.setFileName(bean.getName());
        data.setFileFullName(bean.getFullName());
        data.setFileType(bean.getSuffix());
        data.setFileLocalPath(pathFromUri);
        data.setFileSize(bean.getSize());
        data.setUserPhoneId(userPhoneId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    public static List<FileResourceUploadData> getFileResourceUploadDataList(int page, int size) {
        // Pages are 1-based: page 3 with size 20 gives offset 40, so rows 41 to 60 are read. Page
        // 0 gives an offset of -size. Large page and size values can overflow the int.
        int offset = (page - 1) * size;
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getFileResourceUploadDataList(size, offset, Constant.userNo);
        return list;
    }

    public static List<FileResourceUploadData> getFileUploadDataByChannelId(long channelId) {
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getFileUploadDataByChannelId(Constant.userNo, channelId);
        return list;
    }

    public static List<FileResourceUploadData> getNotPushApkFileUploadData() {
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getNotPushApkFileUploadData(Constant.userNo);
        return list;
    }

    public static List<FileResourceUploadData> getNotPushFileUploadData() {
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getNotPushFileUploadData(Constant.userNo);
        return list;
    }

    public static long getNotSuccessCount() {
        long count = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getNotSuccessCount(Constant.userNo);
        return count;
    }

    public static List<FileResourceUploadData> getNotSuccessFileUploadDataList(int page, int size) {
        int offset = (page - 1) * size;
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getNotSuccessFileUploadDataList(size, offset, Constant.userNo);
        return list;
    }

    public static List<FileResourceUploadData> getPushFailAndPushingData(int page, int size) {
        int offset = (page - 1) * size;
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getPushFailAndPushingData(size, offset, Constant.userNo);
        return list;
    }

    public static List<FileResourceUploadData> getPushSuccessData(int page, int size) {
        int offset = (page - 1) * size;
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getPushSuccessData(size, offset, Constant.userNo);
        return list;
    }

    public static List<FileResourceUploadData> getPushingData() {
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getPushingData(Constant.userNo);
        return list;
    }

    public static long getSuccessCount() {
        long count = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getSuccessCount(Constant.userNo);
        return count;
    }

    public static List<FileResourceUploadData> getSuccessFileUploadDataList(int page, int size) {
        int offset = (page - 1) * size;
        List<FileResourceUploadData> list = AppDataBase.getInstance(BaseApplication.getApplication()).fileResourceUploadDataDao().getSuccessFileUploadDataList(size, offset, Constant.userNo);
        return list;
    }

}
