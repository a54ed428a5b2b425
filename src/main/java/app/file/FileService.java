/*
 * Declares the Retrofit endpoints that FileApi calls, each with an explicit @HTTP method, path and
 * hasBody flag plus a fixed Content-Type header. Most endpoints appear twice with the same path:
 * an RxJava Observable form for asynchronous subscription and a Call form that FileApi executes
 * synchronously. JSON endpoints take a prebuilt okhttp3 RequestBody, and the two GET lookups pass
 * their ids as query parameters. The two PUT upload methods have no path and take the full target
 * URL through @Url, which overrides the base URL.
 */
package app.file;

import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.FilePushResultBean;
import com.smart.oem.client.bean.FilePushStateBean;
import com.smart.oem.client.bean.FileSaveServiceBean;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.PushFileResultBean;
import com.smart.oem.client.bean.PushProgressBean;
import com.smart.oem.client.influencer.bean.InfluencerFileBean;
import com.smart.oem.sdk.plus.ui.oembean.AliYunDownloadUrlBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {


    /*
     * 创建apk文件条目 onSuccess() return fileId
     * */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file/create", hasBody = true)
    Observable<BaseResponse<Long>> createFile(@Body okhttp3.RequestBody requestBody);
    /**
     * 同步创建apk文件条目 return fileId
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file/create", hasBody = true)
    Call<BaseResponse<Long>> createFileSync(@Body okhttp3.RequestBody requestBody);
    /**
     * @Description : 创建启动器应用条目
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/launcher-app/create", hasBody = true)
    Call<BaseResponse<Boolean>> createLauncherAppCreate(@Body okhttp3.RequestBody requestBody);

    /**
     * 创建指定模块的文件
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/infra/file/save", hasBody = true)
    Observable<BaseResponse<FileSaveServiceBean>> fileSaveInService(@Body okhttp3.RequestBody requestBody);
    /**
     * 创建指定模块的文件
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/infra/file/save", hasBody = true)
    Call<BaseResponse<FileSaveServiceBean>> fileSaveInServiceSync(@Body okhttp3.RequestBody requestBody);

    //获取文件推送状态 通知界面使用
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "GET", path = "/api/disk/user-file-push-record/get-progress-by-ids", hasBody = false)
    Observable<BaseResponse<List<FilePushStateBean>>> getFilePushStateByIds(@Query("taskIds") long[] taskIds);
    /**
     * 文件推送状态
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "GET", path = "/api/disk/user-file-push-record/get-progress-by-ids", hasBody = false)
    Call<BaseResponse<List<FilePushStateBean>>> getFilePushStateByIdsSync(@Query("taskIds") Long[] taskIds);

    //请求上传地址
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/infra/file/get-upload-mode", hasBody = true)
    Observable<BaseResponse<FileUploadRes>> getUploadMode(@Body okhttp3.RequestBody requestBody);
    /**
     * 同步 请求上传地址
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/infra/file/get-upload-mode", hasBody = true)
    Call<BaseResponse<FileUploadRes>> getUploadModeSync(@Body okhttp3.RequestBody requestBody);

    /**
     * 获取文件推送的进度
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file-push-record/get-progress", hasBody = true)
    Call<BaseResponse<List<PushProgressBean>>> getPushFileProgress(@Body okhttp3.RequestBody requestBody);

    /**
     * 同步 创建文件条目
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file/create", hasBody = true)
    Call<BaseResponse<Long>> influencerCreateFileSync(@Body okhttp3.RequestBody requestBody);

    /**
     * 达人主页的保存文件接口
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/talent-file/save", hasBody = true)
    Call<BaseResponse<InfluencerFileBean>> influencerSaveFileSync(@Body okhttp3.RequestBody requestBody);

    /**
     * 同步 分发文件接口
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file-push-record/push-file", hasBody = true)
    Call<BaseResponse<List<PushFileResultBean>>> pushFileSync(@Body okhttp3.RequestBody requestBody);

    /**
     * 通过put方式上传文件
     */
    @Streaming
    @Headers("Content-Type:application/octet-stream")
    @HTTP(method = "PUT", hasBody = true)
    Observable<Response<ResponseBody>> uploadFile(@Url String uploadPath, @Header("Authorization") String ticket, @Body RequestBody requestBody);
    /**
     * 同步 通过put方式上传文件
     */
    @Headers("Content-Type:application/octet-stream")
    @HTTP(method = "PUT", hasBody = true)
    @Streaming
    Call<ResponseBody> uploadFileSync(@Url String uploadPath, @Header("Authorization") String ticket, @Body RequestBody requestBody);

    //重新推送本地文件接口
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file-push-record/push", hasBody = true)
    Observable<BaseResponse<List<FilePushResultBean>>> userFilePush(@Body okhttp3.RequestBody requestBody);

    /**
     * 同步 重新推送本地文件接口
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(method = "POST", path = "/api/disk/user-file-push-record/push", hasBody = true)
    Call<BaseResponse<List<FilePushResultBean>>> userFilePushSync(@Body okhttp3.RequestBody requestBody);

    /**
     * @Description : 获取阿里云文件下载地址
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "GET", path = "/api/infra/file/download-url", hasBody = false)
    Call<BaseResponse<AliYunDownloadUrlBean>> getAliYunDownloadUrl(@Query("fileId") long fileId);
}
