/*
 * Declares the cloud phone backend's HTTP endpoints as a Retrofit service, covering file saving,
 * upload and push, push progress, phone listing, status, screenshots, resolution, reboot, reset,
 * root and grants, plus token and download-address lookups. Several endpoints are declared twice
 * on the same path. One form returns an ApiObservable for reactive callers. The Sync form returns
 * a Retrofit Call that the caller executes or enqueues itself. JSON endpoints take a ready-made
 * RequestBody, such as those built by RequestBodies, and every response except the raw upload is
 * parsed into a BaseResponse wrapper.
 */
package net.quaranor;

import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;
import com.smart.oem.sdk.plus.ui.bean.GrantInfo;
import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;
import com.smart.oem.sdk.plus.ui.bean.ResolutionRes;
import com.smart.oem.sdk.plus.ui.oembean.AliYunDownloadUrlBean;
import com.smart.oem.sdk.plus.ui.oembean.FilePushResultOemBean;
import com.smart.oem.sdk.plus.ui.oembean.FilePushStateOemBean;
import com.smart.oem.sdk.plus.ui.oembean.FileSaveServiceOemBean;
import com.smart.oem.sdk.plus.ui.oembean.FileUploadOemRes;
import com.smart.oem.sdk.plus.ui.oembean.InstancePhoneOemRes;
import com.smart.oem.sdk.plus.ui.oembean.PhoneStatusOemBean;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.bean.SecurityTokenBean;

import base.CloudBaseApi;

import java.util.ArrayList;
import java.util.List;

import rx.ApiObservable;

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

public interface CloudPhoneApi extends CloudBaseApi {

    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/infra/file/save", method = "POST", hasBody = true)
    @Streaming
    ApiObservable<BaseResponse<FileSaveServiceOemBean>> fileSaveInService(@Body RequestBody body);


    /**
     * This is the Call twin of fileSaveInService and hits the same path. Execute it on a
     * background thread, since execute blocks until the response arrives.
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/infra/file/save", method = "POST", hasBody = true)
    @Streaming
    Call<BaseResponse<FileSaveServiceOemBean>> fileSaveInServiceSync(@Body RequestBody body);


    /**
     * Returns the upload mode for a file, as a FileUploadOemRes. Callers of uploadFile need that
     * result for its target URL and token.
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/infra/file/get-upload-mode", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<FileUploadOemRes>> getUploadMode(@Body RequestBody body);

    /**
     * This is the blocking twin of getUploadMode, sharing the same path and body.
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/infra/file/get-upload-mode", method = "POST", hasBody = true)
    Call<BaseResponse<FileUploadOemRes>> getUploadModeSync(@Body RequestBody body);

    @Streaming
    @Headers("Content-Type:application/octet-stream")
    @HTTP(method = "PUT", hasBody = true)
    ApiObservable<Response<ResponseBody>> uploadFile(@Url String ossUploadUrl, @Header("Authorization") String token, @Body RequestBody body);

    /**
     * Returns the unbuffered ResponseBody directly. Non-2xx replies leave body() null and put the
     * payload in errorBody().
     */
    @Streaming
    @Headers("Content-Type:application/octet-stream")
    @HTTP(method = "PUT", hasBody = true)
    Call<ResponseBody> uploadFileSync(@Url String ossUploadUrl, @Header("Authorization") String token, @Body RequestBody body);

    /**
     * 根据用户文件向云手机推送
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/disk/user-file-push-record/push", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<List<FilePushResultOemBean>>> userFilePush(@Body RequestBody body);


    /**
     * This is the blocking twin of userFilePush and returns one FilePushResultOemBean per pushed
     * entry.
     */
    @Streaming
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/disk/user-file-push-record/push", method = "POST", hasBody = true)
    Call<BaseResponse<List<FilePushResultOemBean>>> userFilePushSync(@Body RequestBody body);


    /**
     * 根据云手机id获取分辨率
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/get-extend-batch", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<ArrayList<ResolutionBean>>> getPhoneExtendBatch(@Body RequestBody body);

    /**
     * 设置分辨率
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/set-resolution", method = "PUT", hasBody = true)
    ApiObservable<BaseResponse<ResolutionRes>> phoneSetResolution(@Body RequestBody body);


    /**
     * 重启云手机
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/reboot", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<Boolean>> phoneRebootOem(@Body RequestBody body);

    /**
     * 重置云手机
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/reset", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<Boolean>> phoneResetOem(@Body RequestBody body);

    /**
     * 获取推送文件的状态
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(path = "/api/disk/user-file-push-record/get-progress-by-ids", method = "GET", hasBody = false)
    ApiObservable<BaseResponse<List<FilePushStateOemBean>>> getFilePushStateByIds(@Query("taskIds") long[] taskIds);


    /**
     * Each array element becomes a separate taskIds query parameter; for example, {3, 7} is sent
     * as taskIds=3&taskIds=7. This twin takes boxed Long values, while the observable form takes
     * long[].
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(path = "/api/disk/user-file-push-record/get-progress-by-ids", method = "GET", hasBody = false)
    Call<BaseResponse<List<FilePushStateOemBean>>> getFilePushStateByIdsSync(@Query("taskIds") Long[] taskIds);

    /**
     * 创建文件记录
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/disk/user-file/create", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<Long>> createFile(@Body RequestBody body);


    /**
     * This is the blocking form of createFile, and its BaseResponse carries the new record's id as
     * a Long.
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/disk/user-file/create", method = "POST", hasBody = true)
    Call<BaseResponse<Long>> createFileSync(@Body RequestBody body);


    /**
     * 查找云手机
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(path = "/api/device/user/phone/list", method = "GET", hasBody = false)
    @Streaming
    ApiObservable<BaseResponse<InstancePhoneOemRes>> searchPhone(@Query("phoneNameList") String[] phoneNameList
    );

    /**
     * 查找设备状态
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/status", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<ArrayList<PhoneStatusOemBean>>> getPhoneStatus(@Body RequestBody body);

    /**
     * 截图汇总信息
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/screenshot", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<ArrayList<ScreenShotOemRes>>> getScreenshotInstanceOem(@Body RequestBody body);


    /**
     * 设备列表
     */
    @Streaming
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(path = "/api/device/user/phone/list", method = "GET", hasBody = false)
    ApiObservable<BaseResponse<InstancePhoneOemRes>> getPhoneList(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("groupId") Long groupId
    );

    /**
     * 对接机器人发送消息
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/infra/bot/sendMsg", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<Boolean>> sendMsgToFra(@Body RequestBody body);


    /**
     * 修改授权模式
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/update-grant-mode", method = "PUT", hasBody = true)
    ApiObservable<BaseResponse<GrantInfo>> updateGrantMode(@Body RequestBody body);


    /**
     * 设置云手机获取root权限
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/set-root", method = "PUT", hasBody = true)
    ApiObservable<BaseResponse<Boolean>> phoneSetRoot(@Body RequestBody body);


    /**
     * 设备授权
     *
     * @param userPhoneId 云手机id
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(path = "/api/device/user/phone/current-grant-list", method = "GET", hasBody = false)
    ApiObservable<BaseResponse<List<GrantDetailBean>>> getCurrentGrantList(@Query("userPhoneId") String userPhoneId);

    /**
     * 获取可用临时 token
     *
     * @param validTime 有效期
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/device/user/phone/security-token", method = "POST", hasBody = true)
    ApiObservable<BaseResponse<SecurityTokenBean>> getSecurityToken(@Query("validTime") long validTime);


    /**
     * 根据文件id获取阿里云下载地址
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(path = "/api/infra/file/download-url", method = "GET", hasBody = false)
    Call<BaseResponse<AliYunDownloadUrlBean>> getAliYunDownloadUrl(@Query("fileId") long fileId);

    /**
     * This endpoint has only a blocking Call form, so it must be executed off the main thread.
     */
    @Headers("Content-Type:application/json")
    @HTTP(path = "/api/disk/launcher-app/create", method = "POST", hasBody = true)
    Call<BaseResponse<Boolean>> createLauncherAppCreate(@Body RequestBody body);
}
