/*
 * Exposes the file service's HTTP endpoints as static helpers: each builds a parameter map, turns
 * it into a JSON body with the shared Gson, and sends it through the Retrofit FileService obtained
 * from the shared repository. Most operations come in pairs. The asynchronous form hands an RxJava
 * Observable to the repository together with a ResponseCallback. The Sync form executes the
 * Retrofit Call on the calling thread and returns null when the call throws, the status is not
 * 2xx, or the body is empty. File bytes are sent separately, as a PUT of the raw file to a
 * validated signed URL.
 */
package app.file;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.FilePushResultBean;
import com.smart.oem.client.bean.FilePushStateBean;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.FileSaveServiceBean;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.PushFileResultBean;
import com.smart.oem.client.bean.PushProgressBean;
import com.smart.oem.client.influencer.bean.InfluencerFileBean;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.exception.BizError;
import com.smart.oem.sdk.plus.ui.oembean.AliYunDownloadUrlBean;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import repository.RepositoryProvider;

import retrofit2.Call;
import retrofit2.Response;

import util.Logger;
import utils.SignedUrlValidator;

public class FileApi {

    /**
     * Every request gets its FileService from this provider, and the asynchronous forms subscribe
     * through it; it is resolved once, when the class loads.
     */
    public static final RepositoryProvider repository=RepositoryProvider.getRepository();
    /**
     * toJsonBody uses this single Gson. With HTML escaping disabled, characters such as <, >, &
     * and = in names, paths or URLs are written literally instead of as unicode escapes.
     */
    public static final Gson gson =new GsonBuilder().disableHtmlEscaping().create();

    //公用方法 json 转成body
    public static okhttp3.RequestBody toJsonBody(Map<String,Object> params){
        // Key order in the JSON follows HashMap iteration, not the order of the put calls.
        String json_params=gson.toJson(params);
        // Every JSON body built here is logged in full under the tag "json params" before it is
        // sent.
        Logger.i("json params",json_params);
        // The media type declares charset utf-8, so OkHttp encodes the string as UTF-8 bytes.
        return  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json_params);
    }

    /*
     * 创建apk文件条目 onSuccess() return fileId
     * */
    public static void createApkFile(String fileName, long iconFileId, long fileId, String fileType, String appName,
                                     String appPackage, int versionCode, String versionName,
        ResponseCallback<Long> apiCallback){
        // Posts to the same create endpoint as createFile, adding the icon id and the app's
        // package and version fields to the three basic ones.
        Map<String,Object> params=new HashMap<>();
        params.put("fileName",fileName);
        params.put("iconFileId",iconFileId);
        params.put("fileId",fileId);
        params.put("fileType",fileType);
        params.put("appName",appName);
        params.put("appPackage",appPackage);
        params.put("versionCode",versionCode);
        params.put("versionName",versionName);

        okhttp3.RequestBody requestBody=toJsonBody(params);
        // Returns without waiting; the outcome reaches apiCallback only through the repository
        // subscription.
        repository.rxSubscribeBackground(getService().createFile(requestBody),apiCallback);
    }

    /*
     * 同步创建apk文件条目,return fileId
     * */
    public static Long createApkFileSync(String fileName, long iconFileId, long fileId, String fileType, String appName,
                                     String appPackage, int versionCode, String versionName){
        // Builds the same eight-field body as createApkFile but runs the request on the calling
        // thread.
        Map<String,Object> params=new HashMap<>();
        params.put("fileName",fileName);
        params.put("iconFileId",iconFileId);
        params.put("fileId",fileId);
        params.put("fileType",fileType);
        params.put("appName",appName);
        params.put("appPackage",appPackage);
        params.put("versionCode",versionCode);
        params.put("versionName",versionName);

        okhttp3.RequestBody requestBody=toJsonBody(params);
        // call.execute() blocks until the response arrives. Any exception, from I/O or from
        // parsing the body, is swallowed by the catch below and becomes a null return.
        Call<BaseResponse<Long>> call=getService().createFileSync(requestBody);
        try {
            retrofit2.Response<BaseResponse<Long>> response = call.execute();
            // isSuccessful covers HTTP 200 to 299. Any other status falls through to return null,
            // the same value used for a missing body, a null data field or an exception, so
            // callers cannot tell these cases apart.
            if (response.isSuccessful()) {
                BaseResponse<Long> bodyResponse = response.body();
                // Only the data field is returned; the rest of the BaseResponse wrapper is dropped
                // here.
                return bodyResponse != null ? bodyResponse.getData() : null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /*
     * 创建文件条目 onSuccess() return fileId
     * fileName 文件名 表的file_name 字段
     * fileId 文件id ,来自普通文件上传返回的文件 上传模块返回id,
     * fileType 文件类型
     * */
    public static void createFile(String fileName, long fileId, String fileType, ResponseCallback<Long> callback){
        // Sends the minimal three-field create request; createApkFile posts to the same endpoint
        // with app metadata added.
        Map<String,Object> params=new HashMap<>();
        params.put("fileName",fileName);
        params.put("fileId",fileId);
        params.put("fileType",fileType);

        okhttp3.RequestBody requestBody=toJsonBody(params);
        repository.rxSubscribeBackground(getService().createFile(requestBody),callback);
    }

    /**
     * 同步 创建文件条目
     * 参数及返回值同 createFile
     */
    public static Long createFileSync(String fileName, long fileId, String fileType){
        // Uses the same three-field body as createFile, executed synchronously; null stands for
        // any failure, as in createApkFileSync.
        Map<String,Object> params=new HashMap<>();
        params.put("fileName",fileName);
        params.put("fileId",fileId);
        params.put("fileType",fileType);
        okhttp3.RequestBody requestBody=toJsonBody(params);
        Call<BaseResponse<Long>> call=getService().createFileSync(requestBody);
        try {
            retrofit2.Response<BaseResponse<Long>> response = call.execute();
            if (response.isSuccessful()) {
                BaseResponse<Long> bodyResponse = response.body();
                return bodyResponse != null ? bodyResponse.getData() : null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Description : 同步创建启动器应用条目
     */
    public static BaseResponse<Boolean> createLauncherAppCreate(FileResourceUploadData createData){
        // createData is dereferenced before the try, so a null argument throws a
        // NullPointerException to the caller instead of producing a null return.
        Map<String,Object> params=new HashMap<>();
        params.put("channelId",createData.getChannelId());
        params.put("appName",createData.getAppName());
        params.put("appPackage",createData.getAppPackage());
        params.put("versionName",createData.getVersionName());
        params.put("versionCode",createData.getVersionCode());
        // appSource is always sent as 2, whatever createData holds.
        params.put("appSource", 2);
        // The ids are renamed on the wire: getIconId goes out as iconFileId and getFileId as
        // appFileId.
        params.put("iconFileId",createData.getIconId());
        params.put("appFileId",createData.getFileId());
        okhttp3.RequestBody requestBody=toJsonBody(params);
        Call<BaseResponse<Boolean>> call=getService().createLauncherAppCreate(requestBody);
        try {
            retrofit2.Response<BaseResponse<Boolean>> response = call.execute();
            if (response.isSuccessful()) {
                // Returns the whole BaseResponse wrapper rather than only its Boolean data.
                return response.body();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建指定模块的文件
     * @param fileName 文件名称
     * @param filePath 文件路径
     * @param fileUrl 文件地址
     * @param fileSize 文件大小
     * @param fileMd5 文件MD5
     */
    public static void fileSaveInService(String fileName, String filePath, String fileUrl, long fileSize, String fileMd5, ResponseCallback<FileSaveServiceBean> callback){
        Map<String,Object> params=new HashMap<>();
        params.put("fileName",fileName);
        params.put("filePath",filePath);
        params.put("fileUrl",fileUrl);
        params.put("fileSize",fileSize);
        params.put("fileMd5",fileMd5);
        okhttp3.RequestBody requestBody=toJsonBody(params);
        // Returns at once; callback receives the FileSaveServiceBean or the failure through the
        // repository subscription.
        repository.rxSubscribeBackground(getService().fileSaveInService(requestBody),callback);
    }

    /**
     * @param : 文件名称 文件路径 文件地址 文件大小 文件MD5
     */
    public static FileSaveServiceBean fileSaveInServiceSync(String fileName, String filePath, String fileUrl, long fileSize, String fileMd5){
        // Synchronous twin of fileSaveInService with the identical five-field body; it returns
        // only the data field, or null on any failure.
        Map<String,Object> params=new HashMap<>();
        params.put("fileName",fileName);
        params.put("filePath",filePath);
        params.put("fileUrl",fileUrl);
        params.put("fileSize",fileSize);
        params.put("fileMd5",fileMd5);
        okhttp3.RequestBody requestBody=toJsonBody(params);
        Call<BaseResponse<FileSaveServiceBean>> call=getService().fileSaveInServiceSync(requestBody);
        try {
            retrofit2.Response<BaseResponse<FileSaveServiceBean>> response = call.execute();
            if (response.isSuccessful()) {
                BaseResponse<FileSaveServiceBean> bodyResponse = response.body();
                return bodyResponse != null ? bodyResponse.getData() : null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static FileService getService() {
        // Each helper fetches the service through this method once for every request.
        return repository.getService(FileService.class);
    }


    //获取文件推送状态 通知界面使用
    public static void getFilePushStateByIds(long[] taskIds, ResponseCallback<List<FilePushStateBean>> callback){
       // The ids travel as query parameters of a GET. This helper uses the repository's Blocking
       // subscription variant rather than rxSubscribeBackground.
       repository.rxSubscribeBackgroundBlocking(getService().getFilePushStateByIds(taskIds),callback);
    }

    /**
     * 文件推送状态
     */
    public static List<FilePushStateBean> getFilePushStateByIdsSync(Long[] taskIds){
        // Takes boxed Long[] where the async form takes long[]. Retrofit expands either into one
        // taskIds query parameter per element, so {3, 7} gives taskIds=3&taskIds=7.
        Call<BaseResponse<List<FilePushStateBean>>> call = getService().getFilePushStateByIdsSync(taskIds);
        try {
            retrofit2.Response<BaseResponse<List<FilePushStateBean>>> response = call.execute();
            if (response.isSuccessful()) {
                BaseResponse<List<FilePushStateBean>> bodyResponse = response.body();
                return bodyResponse != null ? bodyResponse.getData() : null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param : 任务id list
     * @Description :  按任务id获取推送文件的进度
     */
    public static List<PushProgressBean> getPushFileProgress(List<Long> param){
        // Unlike the push-state lookups, the ids go in a JSON body under taskCodes; an empty list
        // is sent as an empty JSON array.
        Map<String, Object> params = new HashMap<>(1);
        params.put("taskCodes", param);
        RequestBody requestBody = toJsonBody(params);
        Call<BaseResponse<List<PushProgressBean>>> call = getService().getPushFileProgress(requestBody);
        try {
            retrofit2.Response<BaseResponse<List<PushProgressBean>>> response = call.execute();
            if (response.isSuccessful()) {
                BaseResponse<List<PushProgressBean>> bodyResponse = response.body();
                return bodyResponse != null ? bodyResponse.getData() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //请求上传地址
    public static void  getUploadMode(String md5, String module, File file, String fileSuffix, ResponseCallback<FileUploadRes> callback ) {
        // Describes the file by module, suffix, size and MD5. file.length() is read here, so the
        // file should already be complete on disk; for a missing file it reports size 0.
        Map<String,Object> params=new HashMap<>();
        params.put("module",module);
        params.put("fileSuffix",fileSuffix);
        params.put("fileSize",file.length());
        params.put("fileMd5",md5);
        params.put("uploadToIdc",0);//是否上传到IDC中心 0否
        RequestBody requestBody=toJsonBody(params);

        repository.rxSubscribeBackground(getService().getUploadMode(requestBody),callback);
    }

    /*
     * 同步  请求上传地址
     * md5 文件 md5
     * */
    public static FileUploadRes getUploadModeSync(String md5, String module, File file, String fileSuffix){
        // Same body as getUploadMode. file.length() runs before the try, so a null file throws
        // instead of returning null.
        Map<String,Object> params=new HashMap<>();
        params.put("module",module);
        params.put("fileSuffix",fileSuffix);
        params.put("fileSize",file.length());
        params.put("fileMd5",md5);
        params.put("uploadToIdc",0);//是否上传到IDC中心 0否
        RequestBody requestBody=toJsonBody(params);
        Call<BaseResponse<FileUploadRes>> call = getService().getUploadModeSync(requestBody);
        try {
            retrofit2.Response<BaseResponse<FileUploadRes>> response = call.execute();
            if (response.isSuccessful()) {
                BaseResponse<FileUploadRes> bodyResponse = response.body();
                return bodyResponse != null ? bodyResponse.getData() : null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Description : 达人主页的保存文件接口
     */
    public static BaseResponse<InfluencerFileBean> influencerSaveFileSync(Long resourcePageId, Long parentId, String fileName, Long iconFileId, Long fileId, String fileType, String appName, String appPackage, Integer versionCode, String versionName){
        // Required keys are always put. iconFileId and versionCode are added only when non-null,
        // and the three app strings only when StringUtils.isBlankOrUndefined returns false for
        // them. For a plain file with null icon id, app fields and version, the body carries only
        // resourcePageId, fileName, fileId, fileType and parentId.
        Map<String,Object> params=new HashMap<>();
        params.put("resourcePageId",resourcePageId);
        params.put("fileName",fileName);
        if (iconFileId != null) {
            params.put("iconFileId", iconFileId);
        }
        params.put("fileId",fileId);
        params.put("fileType", fileType);
        params.put("parentId",parentId);
        if (!StringUtils.isBlankOrUndefined(appName)) {
            params.put("appName", appName);
        }
        if (!StringUtils.isBlankOrUndefined(appPackage)) {
            params.put("appPackage", appPackage);
        }
        if (versionCode != null) {
            params.put("versionCode", versionCode);
        }
        if (!StringUtils.isBlankOrUndefined(versionName)) {
            params.put("versionName", versionName);
        }
        okhttp3.RequestBody body= toJsonBody(params);
        Call<BaseResponse<InfluencerFileBean>> call=getService().influencerSaveFileSync(body);
        try {
            retrofit2.Response<BaseResponse<InfluencerFileBean>> response = call.execute();
            if (response.isSuccessful()) {
                // Returns the full wrapper, not just its data, as createLauncherAppCreate does.
                return response.body();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param : 任务code， 文件id， 设备列表, 是否需要安装, 目标文件夹
     * @Description : 同步， 发送文件到手机端
     */
    public static BaseResponse<List<PushFileResultBean>> pushFileSync(Long taskCode, long userFileId, List<Long> phoneId, int needInstall, String targetPath){
        // taskCode is optional and put only when non-null. userFileId, phoneIds, needInstall and
        // targetPath are always put into the map.
        Map<String, Object> params = new HashMap<>(5);
        if (taskCode != null) {
            params.put("taskCode", taskCode);//任务code
        }
        params.put("userFileId", userFileId);//文件id
        params.put("phoneIds", phoneId);//设备列表
        params.put("needInstall", needInstall);//是否需要安装
        params.put("targetPath", targetPath);//需要指定目标文件夹，如：Download
        // This body is built by NetUtils.getJsonRequestBodyByMap instead of toJsonBody, so it does
        // not go through this class's Gson or its logging.
        RequestBody body = NetUtils.getJsonRequestBodyByMap(params);
        Call<BaseResponse<List<PushFileResultBean>>> call = getService().pushFileSync(body);
        try {
            retrofit2.Response<BaseResponse<List<PushFileResultBean>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传文件
     */
    public static void uploadFile(File uploadFile, String uploadPath, String contentType, ResponseCallback<Response<ResponseBody>> apiCallback, UploadProgressListener listener) {
        // The signed upload URL is checked before anything is sent. A non-null message from the
        // validator aborts the upload, and apiCallback, if present, gets onFail with that message
        // and the SDK_6_05_05_004 code.
        String signError = SignedUrlValidator.validateSignedUploadUrl(uploadPath);
        if (signError != null) {
            if (apiCallback != null) {
                apiCallback.onFail(signError, BizError.SDK_6_05_05_004.getCode());
            }
            return;
        }
        okhttp3.RequestBody requestBody;
        // The body's media type is fixed to application/octet-stream here, independent of the
        // contentType argument. ProgressRequestBody receives the listener.
        requestBody = new ProgressRequestBody("application/octet-stream", uploadFile, listener);
        // uploadPath is a full URL that replaces the Retrofit base URL through @Url. The callback
        // receives the raw Response, so a non-2xx status arrives as data rather than as an error.
        repository.rxSubscribePubBackground(getService().uploadFile(uploadPath,contentType,requestBody),apiCallback);
    }

    /**
     * 同步上传文件
     */
    public static boolean uploadFileSync(File uploadFile, String uploadPath, String contentType, UploadProgressListener listener) {
        // Runs the same URL check as uploadFile. A failure is reported through listener.exception
        // with record id 0 and an IllegalArgumentException carrying the message, and the method
        // returns false without touching the network.
        String signError = SignedUrlValidator.validateSignedUploadUrl(uploadPath);
        if (signError != null) {
            if (listener != null) {
                listener.exception(BizError.SDK_6_05_05_004.getCode(), 0, new IllegalArgumentException(signError));
            }
            return false;
        }
        // A missing local file returns false without notifying the listener.
        if (!uploadFile.exists()) {
            return false;
        }

        java.net.URL url;
        HttpURLConnection connection = null;
        OutputStream os = null;
        FileInputStream fileInput = null;

        // The synchronous upload uses HttpURLConnection directly, not Retrofit, and writes the
        // file as a PUT to the signed URL.
        try {
            url = new java.net.URL(uploadPath);
            connection = (HttpURLConnection) url.openConnection();
            //配置连接
            connection.setDoInput(true);//从连接读取数据
            connection.setDoOutput(true);//向连接写入数据
            connection.setUseCaches(false);//是否使用缓存
            connection.setRequestMethod("PUT");//http请求方式
            connection.setRequestProperty("Content-Type", "application/octet-stream");//用于指定http请求中的媒体类型。
            connection.setRequestProperty("Charset", "UTF-8");//指定http请求数据的编码
            connection.setRequestProperty("Content-Length",String.valueOf(uploadFile.length()));//http请求数据长度
            connection.setUseCaches(false);
            // Chunked streaming lets the body go out as it is written, so HttpURLConnection does
            // not buffer the whole file in memory to learn its length.
            connection.setChunkedStreamingMode(10*1024*1024);//分块大小10M
            fileInput = new FileInputStream(uploadFile);
            long fileLength = uploadFile.length();
            os = connection.getOutputStream();
            // 每次读取8KB来上传
            byte[] buffer = new byte[8192];
            int len;
            long transferred = 0;
            // For a 20,000-byte file, the reads return 8192, 8192 and 3616 bytes. The listener
            // sees transferred values of 8192, 16384 and 20000 against a total of 20000, with an
            // empty url argument.
            while ((len = fileInput.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                transferred += len;
                if (listener != null) {
                    listener.transferred(fileLength, transferred, "");
                }
            }
            os.flush();
            // getResponseCode completes the exchange. Only exactly HTTP 200 counts as success, so
            // a 201 or 204 from the server yields false.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                return true;
            }else {
                return false;
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error while writing or reading the
            // response, is only printed; control then reaches the final return false after
            // cleanup.
            e.printStackTrace();
        } finally {
            // The finally block runs on every path, including the returns above. It closes the
            // file, then the request stream, then the connection, and each close has its own try
            // so one failure does not skip the rest.
            if (fileInput != null){
                try{
                    fileInput.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            if (os != null){
                try{
                    os.flush();
                    os.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            if (connection != null){
                connection.disconnect();
            }
        }
        return false;
    }

    //重新推送本地文件接口
    public static void userFilePush(long[] recordIds, long userFildId, int needInstall, long[] phoneIds, ResponseCallback<List<FilePushResultBean>> callback){
        // taskIds is included only for a non-empty recordIds array, so a null or empty array sends
        // the request without it. targetPath is always /sdcard/Download.
        Map<String,Object> params=new HashMap<>(6);
        if (recordIds!=null&&recordIds.length>0)
         params.put("taskIds",recordIds);
        params.put("userFileId",userFildId);
        params.put("needInstall",needInstall);
        params.put("targetPath","/sdcard/Download");
        params.put("phoneIds",phoneIds);

        RequestBody requestBody=toJsonBody(params);
        repository.rxSubscribeBackground(getService().userFilePush(requestBody),callback);
    }

    /**
     * @Description : 同步 重新推送本地文件接口
     * @Param : 和上面一样
     */
    public static BaseResponse<List<FilePushResultBean>> userFilePushSync(long[] recordIds, long userFileId, int needInstall, long[] phoneIds){
        // Builds the same body as userFilePush plus cover=1, which the asynchronous form does not
        // send.
        Map<String,Object> params=new HashMap<>(6);
        if (recordIds!=null&&recordIds.length>0)
            params.put("taskIds",recordIds);
        params.put("userFileId",userFileId);
        params.put("needInstall",needInstall);
        params.put("targetPath","/sdcard/Download");
        params.put("phoneIds",phoneIds);
        //是否覆盖同名文件
        params.put("cover",1);

        RequestBody requestBody=toJsonBody(params);
        Call<BaseResponse<List<FilePushResultBean>>> call = getService().userFilePushSync(requestBody);
        try {
            retrofit2.Response<BaseResponse<List<FilePushResultBean>>> response = call.execute();
            if (response.isSuccessful()) {
                // Returns the whole wrapper, not only its list.
                return response.body();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Description : 获取阿里云文件下载地址
     */
    public static AliYunDownloadUrlBean getAliYunDownloadUrlSync(long fileId) {
        // fileId goes out as a GET query parameter. Only the data field is returned; the result is
        // null on an exception, a non-2xx status or an empty body.
        Call<BaseResponse<AliYunDownloadUrlBean>> call = getService().getAliYunDownloadUrl(fileId);
        try {
            retrofit2.Response<BaseResponse<AliYunDownloadUrlBean>> response = call.execute();
            if (response.isSuccessful()) {
                BaseResponse<AliYunDownloadUrlBean> apiResponse = response.body();
                return apiResponse != null ? apiResponse.getData() : null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
