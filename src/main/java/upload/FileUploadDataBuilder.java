package upload;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.FileInfoBean;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.bean.ImageDataBean;
import com.smart.oem.sdk.plus.ui.bean.VideoDataBean;
import com.smart.oem.sdk.plus.ui.db.FileUploadDataDao;
import com.smart.oem.sdk.plus.ui.db.SdkDataBase;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.smart.oem.sdk.plus.ui.utils.UriUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds upload records (one per item and phone) from what the upload screens offer, and reads
 * and changes the local upload history (SdkDataBase). The SDK-side twin of
 * app.file.FileUploadDataHelper. Records belong to the user current when they are built
 * (Constant.userNo), and the history queries read the user current when they run. The upload
 * engine (tasks.CheckTaskManager) stores the records and stamps token and state.
 */
public class FileUploadDataBuilder {

    private static FileUploadDataDao dao() {
        return SdkDataBase.getInstance(BaseApplication.getApplication()).fileUploadDataDao();
    }

    /** Installed apps: the app's base APK goes up with its icon, and is installed on the phone. */
    public static List<FileUploadData> buildFileUploadDataListFromApp(List<AppInfo> list, long userPhoneId) {
        List<FileUploadData> uploadDataList = new ArrayList<>();
        if (list != null) {
            for (AppInfo bean : list) {
                FileUploadData data = buildFromAppInfo(bean, userPhoneId);
                // The label of an installed app has no extension to strip, and the upload is an apk.
                data.setFileName(bean.getName());
                data.setFileFullName(bean.getName());
                data.setFileType("apk");
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    /** Package files found in storage (apk, xapk, apkm, apks): uploaded with their icon and installed. */
    public static List<FileUploadData> buildFileUploadDataListFromApk(List<AppInfo> list, long userPhoneId) {
        List<FileUploadData> uploadDataList = new ArrayList<>();
        if (list != null) {
            for (AppInfo bean : list) {
                FileUploadData data = buildFromAppInfo(bean, userPhoneId);
                // "game.v2.apk" gives the name "game.v2"; the full name keeps the extension.
                data.setFileName(stripExtension(bean.getName()));
                data.setFileFullName(bean.getName());
                data.setFileType(bean.getType());
                uploadDataList.add(data);
            }
        }
        return uploadDataList;
    }

    public static List<FileUploadData> buildFileUploadDataListFromImage(List<ImageDataBean> list, long userPhoneId) {
        List<FileUploadData> uploadDataList = new ArrayList<>();
        if (list != null) {
            for (ImageDataBean bean : list) {
                // The content uri is turned into a file path now, not when the upload runs.
                uploadDataList.add(buildFromFile(bean.getName(), bean.getFullName(), bean.getSuffix(),
                        UriUtils.getPathFromUri(BaseApplication.getApplication(), bean.getUri()), bean.getSize(), userPhoneId));
            }
        }
        return uploadDataList;
    }

    public static List<FileUploadData> buildFileUploadDataListFromVideo(List<VideoDataBean> list, long userPhoneId) {
        List<FileUploadData> uploadDataList = new ArrayList<>();
        if (list != null) {
            for (VideoDataBean bean : list) {
                uploadDataList.add(buildFromFile(bean.getName(), bean.getFullName(), bean.getSuffix(),
                        UriUtils.getPathFromUri(BaseApplication.getApplication(), bean.getUri()), bean.getSize(), userPhoneId));
            }
        }
        return uploadDataList;
    }

    public static List<FileUploadData> buildFileUploadDataListFromDocument(List<FileInfoBean> list, long userPhoneId) {
        List<FileUploadData> uploadDataList = new ArrayList<>();
        if (list != null) {
            for (FileInfoBean bean : list) {
                uploadDataList.add(buildFromFile(bean.getName(), bean.getFullName(), bean.getSuffix(), bean.getPath(),
                        bean.getSize(), userPhoneId));
            }
        }
        return uploadDataList;
    }

    /** Stores a new record and gives it the row id. */
    public static void addFileUploadData(FileUploadData data) {
        data.setId(dao().addFileUploadData(data));
    }

    public static void updateFileUploadData(FileUploadData data) {
        dao().updateFileUploadData(data);
    }

    public static void deleteFileUpload(List<FileUploadData> list) {
        dao().deleteFileUpload(list);
    }

    /** Page (1-based) of the current user's uploads under way or failed, newest first. */
    public static List<FileUploadData> getNotSuccessFileUploadDataList(int page, int size) {
        return dao().getNotSuccessFileUploadDataList(size, (page - 1) * size, Constant.userNo);
    }

    /** Page (1-based) of the current user's finished uploads, last finished first. */
    public static List<FileUploadData> getSuccessFileUploadDataList(int page, int size) {
        return dao().getSuccessFileUploadDataList(size, (page - 1) * size, Constant.userNo);
    }

    /** The current user's uploads whose push is running on the server. */
    public static List<FileUploadData> getPushingData() {
        return dao().getPushingData(Constant.userNo);
    }

    /**
     * The app part of a record: its icon (saved as a file by AppKit; "/c/app_3.png" gives the
     * icon name "app_3.png" and type "png") and package.
     */
    private static FileUploadData buildFromAppInfo(AppInfo bean, long userPhoneId) {
        FileUploadData data = new FileUploadData();
        data.setUserNo(Constant.userNo);
        String iconUri = bean.getIconUri();
        if (!StringUtils.isBlankOrUndefined(iconUri)) {
            String fullName = iconUri.substring(iconUri.lastIndexOf("/") + 1);
            data.setIconFullName(fullName);
            data.setIconType(fullName.substring(fullName.lastIndexOf(".") + 1));
        }
        data.setIconLocalPath(iconUri);
        data.setAppName(bean.getName());
        data.setAppPackage(bean.getPackageName());
        data.setVersionCode(bean.getVersion());
        data.setVersionName(bean.getVersionName());
        data.setFileLocalPath(bean.getPath());
        data.setFileSize(bean.getSize());
        data.setUserPhoneId(userPhoneId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    private static FileUploadData buildFromFile(String name, String fullName, String type, String path, long size, long userPhoneId) {
        FileUploadData data = new FileUploadData();
        data.setUserNo(Constant.userNo);
        data.setFileName(name);
        data.setFileFullName(fullName);
        data.setFileType(type);
        data.setFileLocalPath(path);
        data.setFileSize(size);
        data.setUserPhoneId(userPhoneId);
        data.setCreateTime(System.currentTimeMillis());
        return data;
    }

    private static String stripExtension(String name) {
        int dotIndex = name.lastIndexOf(".");
        return dotIndex < 0 ? name : name.substring(0, dotIndex);
    }
}
