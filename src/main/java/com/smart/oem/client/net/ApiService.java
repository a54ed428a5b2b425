package com.smart.oem.client.net;

import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.ActivateCodeHistoryBean;
import com.smart.oem.client.bean.ActivateCodeHistoryDetailBean;
import com.smart.oem.client.bean.ActivateCodeResultBean;
import com.smart.oem.client.bean.ActivationCodeAndPhoneBean;
import com.smart.oem.client.bean.ActivationCodeBugBean;
import com.smart.oem.client.bean.ActivationCodeRenewResultBean;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;
import com.smart.oem.client.bean.ActivityResultBean;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.CouponBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.DeviceCloneHistoryListBean;
import com.smart.oem.client.bean.DeviceConfigBean;
import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.DeviceShareBean;
import com.smart.oem.client.bean.DeviceTransferHistoryBean;
import com.smart.oem.client.bean.DictBean;
import com.smart.oem.client.bean.DirInfo;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.bean.FileSaveServiceBean;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.HomeRecommendGameResult;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.bean.InfluencerBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.LoginDeviceBean;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.bean.MessageUnreadCountBean;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.OrderRecordRes;
import com.smart.oem.client.bean.OrderStatusBean;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.client.bean.PayMentBean;
import com.smart.oem.client.appwidget.bean.WidgetPhoneBean;
import com.smart.oem.client.bean.PhoneStatBean;
import com.smart.oem.client.bean.PhoneAppBean;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.PushFileErrorListBean;
import com.smart.oem.client.bean.PushFileResultBean;
import com.smart.oem.client.bean.RemoteResourceBean;
import com.smart.oem.client.bean.RenameVO;
import com.smart.oem.client.bean.RootTaskResultBean;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.bean.ShareUserBean;
import com.smart.oem.client.bean.SignInSimpleInfoBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.TemplateListBean;
import com.smart.oem.client.bean.TutorialBean;
import com.smart.oem.client.bean.AsrResultBean;
import com.smart.oem.client.bean.ConfirmResultBean;
import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.bean.TutorialGuessCardBean;
import com.smart.oem.client.bean.UploadResultBean;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.bean.VersionBean;
import com.smart.oem.client.bean.WeakUserInfoBean;
import com.smart.oem.client.bean.ZoneBean;
import com.smart.oem.client.salesagent.bean.AgentCenterPriceResBean;
import com.smart.oem.client.salesagent.bean.AllRebateBean;
import com.smart.oem.client.salesagent.bean.RebateInfoBean;
import com.smart.oem.client.salesagent.bean.SpuCodeDetailBean;
import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;
import com.smart.oem.sdk.plus.ui.bean.ResolutionRes;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.ApiObservable;

/**
 * The server's API (Retrofit). Every answer is an envelope {"code", "msg", "data"}; the type
 * argument of ApiObservable is the type of data. Paths are absolute, so they are resolved against
 * the host of UserSession.BASEURL.
 */
public interface ApiService {

    // ---- start: legal statements, settings, client functions

    /** Names and ids of the legal statements in these groups (e.g. "MEMBER_SERVICE_POLICY"). */
    @HTTP(method = "GET", path = "/api/infra/statement/name-list", hasBody = false)
    ApiObservable<ArrayList<StatementNameRes>> getStatementName(@Query("groupNames") String[] groupNames);

    /** The title and text (HTML) of one legal statement. */
    @HTTP(method = "GET", path = "/api/infra/statement/get", hasBody = false)
    ApiObservable<StatementRes> getStatementContent(@Query("agreementId") String agreementId);

    /** The same, with "{company}" and "{appName}" in the text filled in by the server. */
    @HTTP(method = "GET", path = "/api/infra/statement/get", hasBody = false)
    ApiObservable<StatementRes> getStatementContent(@Query("agreementId") String agreementId,
                                                    @Query("company") String company,
                                                    @Query("appName") String appName);

    /** Public settings as text, by key (e.g. "PUBLIC_EMAIL_PASSWD"). */
    @HTTP(method = "GET", path = "/api/infra/config/public-list", hasBody = false)
    ApiObservable<List<ServerConfigBean>> getPublicServerConfig(@Query("configKeys") String[] configKeys);

    /** Numeric settings, by key (e.g. "phone.collect.switch"); ConfigApi. */
    @HTTP(method = "GET", path = "/api/infra/config/list", hasBody = false)
    ApiObservable<List<ConfigBean>> getConfig(@Query("configKeys") String[] configKeys);

    /** The client functions the server switches on or off. */
    @HTTP(method = "GET", path = "/api/infra/client-function/list", hasBody = false)
    ApiObservable<List<ClientFunctionBean>> getClientFunctionList();

    /** The client's non-secret identity: {"tenantId", "clientId"}. */
    @HTTP(method = "GET", path = "/api/infra/client/no-secure-data", hasBody = false)
    ApiObservable<Map<String, String>> getClientNoSecureData();

    // ---- log in, register, reset the password

    /** Sends a verification code by SMS (body from NetUtils.getVerifyCode); data true when sent. */
    @HTTP(method = "POST", path = "/api/member/auth/send-sms-code", hasBody = true)
    ApiObservable<Boolean> sendSmsCode(@Body RequestBody body);

    /**
     * Logs in with an SMS code, registering the mobile if it has no account yet:
     * {"mobile", "code", "inviteCode"}. data: the account with its tokens.
     */
    @HTTP(method = "POST", path = "/api/member/auth/sms-login", hasBody = true)
    ApiObservable<AccountBean> smsLogin(@Body RequestBody body);

    /**
     * Logs in with a password: {"mobile" or "username", "password"}. data: the account with its
     * tokens (the answer also says "weakPassword").
     */
    @HTTP(method = "POST", path = "/api/member/auth/login", hasBody = true)
    ApiObservable<AccountBean> login(@Body RequestBody body);

    /** Resets the password with an SMS code: {"mobile", "code", "password"}. */
    @HTTP(method = "POST", path = "/api/member/auth/reset-password", hasBody = true)
    ApiObservable<Boolean> resetPassword(@Body RequestBody body);

    /** Whether the code login offers an invite-code field. */
    @HTTP(method = "GET", path = "/api/member/auth/invite-code-enable", hasBody = false)
    ApiObservable<Boolean> getInviteCodeEnable();

    /**
     * Logs in with the carrier token of JiGuang one-click login: {"loginToken"}. data: the account
     * with its tokens.
     */
    @HTTP(method = "POST", path = "/api/member/auth/one-key-login", hasBody = true)
    ApiObservable<AccountBean> oneKeyLogin(@Body RequestBody body);

    /**
     * Sends a verification code by e-mail: {"email", "bizType" (EmailBizType), and for a forgotten
     * password "captchaVerification"}; data true when sent.
     */
    @HTTP(method = "POST", path = "/api/member/auth/send-email-code", hasBody = true)
    ApiObservable<Boolean> sendEmailVerifyCode(@Body RequestBody body);

    /** Resets the password with an e-mail code: {"email", "code", "password"}. */
    @HTTP(method = "POST", path = "/api/member/auth/reset-password-by-email", hasBody = true)
    ApiObservable<Boolean> forgetPwdByEmail(@Body RequestBody body);

    /** Whether the logged-in user's password is weak, and how often a day to say so. */
    @HTTP(method = "GET", path = "/api/member/user/weak-info", hasBody = false)
    ApiObservable<WeakUserInfoBean> getWeakUserInfo();

    /** Whether the logged-in user has unread messages. */
    @HTTP(method = "GET", path = "/api/infra/message/unread-count", hasBody = false)
    ApiObservable<MessageUnreadCountBean> getMessageUnreadCount();

    /** Whether the logged-in user has signed in today (daily sign-in banner). */
    @HTTP(method = "GET", path = "/api/member/sign-in/simple-info", hasBody = false)
    ApiObservable<SignInSimpleInfoBean> signInSimpleInfo();

    /** The newest client version for this one (name and code), with its download. */
    @HTTP(method = "GET", path = "/api/infra/client-version/check", hasBody = false)
    ApiObservable<VersionBean> checkClientVersion(@Query("versionName") String versionName,
                                                  @Query("versionCode") int versionCode);

    /** The logged-in user's profile. */
    @HTTP(method = "GET", path = "/api/member/user/get", hasBody = false)
    ApiObservable<UserDataRes> getUserData();

    // ---- the Mine tab: profile, e-mail, settings, feedback, log-out (index.MineViewModule,
    // email.EmailViewModel)

    /** Changes the nickname {"name"} or the avatar {"headUrl"}. */
    @HTTP(method = "PUT", path = "/api/member/user/update", hasBody = true)
    ApiObservable<Boolean> updateUserData(@Body RequestBody body);

    /** Whether the account may be logged in on one Android device only: {"androidSingleLogin"}. */
    @HTTP(method = "PUT", path = "/api/member/user/update-android-single-login", hasBody = true)
    ApiObservable<Boolean> updateAndroidSingleLogin(@Body RequestBody body);

    /** Whether an e-mail address is bound (and which, masked), and whether a password is set. */
    @HTTP(method = "GET", path = "/api/member/user/email-status", hasBody = false)
    ApiObservable<EmailBean> getEmailStatus();

    /** Binds an address with the code sent to it (EmailBizType.BIND_EMAIL): {"email", "emailCode"}. */
    @HTTP(method = "POST", path = "/api/member/user/bind-email", hasBody = true)
    ApiObservable<Boolean> bindEmail(@Body RequestBody body);

    /** Sends an SMS code to the logged-in user's own phone (NetUtils.getVerifyCode("", scene)). */
    @HTTP(method = "POST", path = "/api/member/auth/send-sms-code", hasBody = true)
    ApiObservable<Boolean> getLoggingVerifyCode(@Body RequestBody body);

    /** Unbinds the address, confirmed by an SMS code to the login phone (scene 24): {"smsCode"}. */
    @HTTP(method = "POST", path = "/api/member/user/unbind-email", hasBody = true)
    ApiObservable<Boolean> unbindEmail(@Body RequestBody body);

    /** A new password with an SMS code to the own phone (scene 3): {"code", "password"}. */
    @HTTP(method = "PUT", path = "/api/member/user/update-password", hasBody = true)
    ApiObservable<Boolean> updatePassword(@Body RequestBody body);

    /** Proves the old phone with an SMS code (scene 2) before it is changed: {"code"}. */
    @HTTP(method = "POST", path = "/api/member/user/verify-mobile", hasBody = true)
    ApiObservable<Boolean> verifyOldMobile(@Body RequestBody body);

    /** Binds a (new) phone with an SMS code sent to it (scene 5): {"mobile", "code"}. */
    @HTTP(method = "PUT", path = "/api/member/user/update-mobile", hasBody = true)
    ApiObservable<Boolean> updateMobile(@Body RequestBody body);

    /** Real-name check: {"name", "idNo"}. */
    @HTTP(method = "POST", path = "/api/member/user/real-name", hasBody = true)
    ApiObservable<Boolean> realNameCertification(@Body RequestBody body);

    /** Cancels the account with an SMS code to its phone (scene 6): {"code"}. */
    @HTTP(method = "POST", path = "/api/member/user/cancel", hasBody = true)
    ApiObservable<Boolean> cancelAccount(@Body RequestBody body);

    /** The user's phone shares, newest first (myshare.MyShareActivity). */
    @HTTP(method = "GET", path = "/api/device/user/phone-share/my-list", hasBody = false)
    ApiObservable<ArrayList<DeviceShareBean>> getMyShares();

    /** Control (0) or view only (1) for a running share: {"id", "shareMode"}. */
    @HTTP(method = "PUT", path = "/api/device/user/phone-share/update-mode", hasBody = true)
    ApiObservable<Boolean> updateShareMode(@Body RequestBody body);

    /** Ends a running share now: {"id"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone-share/stop", hasBody = true)
    ApiObservable<Boolean> stopShare(@Body RequestBody body);

    /** The people who opened a share's link. */
    @HTTP(method = "GET", path = "/api/device/user/phone-share/user-list", hasBody = false)
    ApiObservable<ArrayList<ShareUserBean>> getShareUsers(@Query("shareId") long shareId);

    /** Control (0) or view only (1) for one person of a share: {"id", "shareMode"}. */
    @HTTP(method = "PUT", path = "/api/device/user/phone-share/user-update-mode", hasBody = true)
    ApiObservable<Boolean> updateShareUserMode(@Body RequestBody body);

    /** Blocks (1) or unblocks (0) one person of a share: {"id", "status"}. */
    @HTTP(method = "PUT", path = "/api/device/user/phone-share/user-shield", hasBody = true)
    ApiObservable<Boolean> shieldShareUser(@Body RequestBody body);

    /** The logins of the account (this device's first), for the login-device manager. */
    @HTTP(method = "GET", path = "/api/member/user/login-device-list", hasBody = false)
    ApiObservable<ArrayList<LoginDeviceBean>> getLoginDeviceList();

    /** Ends another login of the account: {"id"}. */
    @HTTP(method = "POST", path = "/api/member/user/login-device-kick", hasBody = true)
    ApiObservable<Boolean> kickLoginDevice(@Body RequestBody body);

    /** Each of the user's phones with its stream resolution: {"sortField", "sortOrder"} (both optional). */
    @HTTP(method = "POST", path = "/api/device/user/phone/get-extend-batch", hasBody = true)
    ApiObservable<ArrayList<ResolutionBean>> getPhoneExtendBatch2(@Body RequestBody body);

    /** Switches phones' resolutions: a JSON array [{"userPhoneId", "resolution"}]. */
    @HTTP(method = "PUT", path = "/api/device/user/phone/set-resolution", hasBody = true)
    ApiObservable<ResolutionRes> setResolutionBatch(@Body RequestBody body);

    /**
     * Hands in a complaint or suggestion: {"content", "type"}, or a complaint about an AI reply
     * (ChatViewModule). data: its id, read as text.
     */
    @HTTP(method = "POST", path = "/api/infra/feedback/create", hasBody = true)
    ApiObservable<String> feedbackCreate(@Body RequestBody body);

    /** Ends the login: the access token stops working. The body is an empty JSON object. */
    @HTTP(method = "POST", path = "/api/member/auth/logout", hasBody = true)
    ApiObservable<Boolean> logout(@Body RequestBody body);

    /**
     * Step 1 of an upload: {"module", "fileSuffix", "fileSize", "fileMd5", "uploadToIdc"}. Mode
     * "HIT": the file is stored already (file); "CLOUD": PUT the bytes to cloudConfig.
     */
    @HTTP(method = "POST", path = "/api/infra/file/get-upload-mode", hasBody = true)
    ApiObservable<FileUploadRes> fileUploadConfigStep1(@Body RequestBody body);

    /** Step 2: the bytes (application/octet-stream) to the URL of step 1, with its put token. */
    @HTTP(method = "PUT", hasBody = true)
    Observable<Response<ResponseBody>> uploadIconStep2(@Url String url, @Header("Authorization") String putToken,
                                                      @Body RequestBody body);

    /** Step 3: the record of the uploaded file: {"fileName", "filePath", "fileUrl", "fileSize", "fileMd5"}. */
    @HTTP(method = "POST", path = "/api/infra/file/save", hasBody = true)
    ApiObservable<FileSaveServiceBean> fileSave(@Body RequestBody body);

    /** Hands in an uploaded log file (SystemSettingActivity "upload log"): {"fileId", "fileUrl"}. */
    @HTTP(method = "POST", path = "/api/infra/client-log/create", hasBody = true)
    ApiObservable<Boolean> saveFileData(@Body RequestBody body);

    // ---- slider captcha (block puzzle): {"captchaType"}, then {"captchaType", "token", "pointJson"}

    @HTTP(method = "POST", path = "/api/system/captcha/get", hasBody = true)
    ApiObservable<ActivationCodeVerificationBean> getActivateCodeCaptchaVerification(@Body RequestBody body);

    @HTTP(method = "POST", path = "/api/system/captcha/check", hasBody = true)
    ApiObservable<ActivationCodeVerificationBean> checkCaptchaVerification(@Body RequestBody body);

    // ---- activation codes (mine/ActiveCodeActivity)

    /** What new phones these codes open: {"activationCodes"}. */
    @HTTP(method = "POST", path = "/api/trade/activation-code/buy-check", hasBody = true)
    ApiObservable<ArrayList<ActivationCodeBugBean>> activateCodeBuyCheck(@Body RequestBody body);

    /** Opens new phones with codes: {"activationCodes", "captchaVerification", "os"}. */
    @HTTP(method = "POST", path = "/api/trade/activation-code/activate", hasBody = true)
    ApiObservable<ArrayList<ActivateCodeResultBean>> addNewActivateCode(@Body RequestBody body);

    /** Renews phones with codes: {"renewList": [{"activationCode", "userPhoneId"}], "captchaVerification"}. */
    @HTTP(method = "POST", path = "/api/trade/activation-code/renew", hasBody = true)
    ApiObservable<ArrayList<ActivationCodeRenewResultBean>> activationCodeRenew(@Body RequestBody body);

    /** The goods a code buys. */
    @HTTP(method = "GET", path = "/api/trade/activation-code/goods", hasBody = false)
    ApiObservable<SpuDetailBean> activationCodeBuy(@Query("activationCode") String activationCode);

    /** Orders the goods of a code (NetUtils.activationSubmit). */
    @HTTP(method = "POST", path = "/api/trade/activation-code/submit", hasBody = true)
    ApiObservable<OrderBean> activationSubmit(@Body RequestBody body);

    /** A code with the phones it can renew. */
    @HTTP(method = "GET", path = "/api/trade/activation-code/get-with-phone", hasBody = false)
    ApiObservable<ActivationCodeAndPhoneBean> getActivateCodeAndPhone(@Query("activationCode") String activationCode);

    /** The codes used, a page at a time. */
    @HTTP(method = "GET", path = "/api/trade/activation-code/history", hasBody = false)
    ApiObservable<ActivateCodeHistoryBean> getActivateCodeHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @HTTP(method = "GET", path = "/api/trade/activation-code/history-detail", hasBody = false)
    ApiObservable<ActivateCodeHistoryDetailBean> getActivateCodeDetail(@Query("id") String id);

    // ---- phones

    /** The user's phones of these goods. */
    @HTTP(method = "GET", path = "/api/device/user/phone/list-by-spu", hasBody = false)
    ApiObservable<ArrayList<InstancePhoneRes.InstancePhone>> getGoodsPhoneList(@Query("spuIds") Long[] spuIds);

    /** How many phones (of a group, or all when groupId is null) are online, offline, ... */
    @HTTP(method = "GET", path = "/api/device/user/phone/stat", hasBody = false)
    ApiObservable<PhoneStatBean> getPhoneStat(@Query("groupId") Integer groupId);

    /**
     * The watched phones of the widgets, {"userPhoneIds"} (empty: the first three), each with its
     * state and the app in front.
     */
    @HTTP(method = "POST", path = "/api/device/user/phone/widget-list", hasBody = true)
    ApiObservable<ArrayList<WidgetPhoneBean>> getWidgetPhoneList(@Body RequestBody body);

    // ---- clone (clone/*): templates taken from a phone, and clone tasks that put one on phones

    /** The user's clone templates, a page at a time, newest first. */
    @HTTP(method = "GET", path = "/api/device/user/phone-template/page", hasBody = false)
    ApiObservable<TemplateListBean> getTemplateList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** Takes a template from a phone: {"userPhoneId", "userTemplateName", "type": "CREATE"}. data: its id. */
    @HTTP(method = "POST", path = "/api/device/user/phone-template/create", hasBody = true)
    ApiObservable<String> templateCreate(@Body RequestBody body);

    /** {"id", "userTemplateName"} */
    @HTTP(method = "PUT", path = "/api/device/user/phone-template/rename", hasBody = true)
    ApiObservable<Boolean> templateRename(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/api/device/user/phone-template/delete", hasBody = false)
    ApiObservable<Boolean> templateDelete(@Query("id") int id);

    /** Takes a template whose taking failed again from its phone: {"id"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone-template/retry", hasBody = true)
    ApiObservable<Boolean> templateRetry(@Body RequestBody body);

    /** Extends a ready template's keeping time: {"id"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone-template/renew", hasBody = true)
    ApiObservable<Boolean> templateRenew(@Body RequestBody body);

    /** Takes a ready template anew from its phone, replacing what it held: {"id"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone-template/reload", hasBody = true)
    ApiObservable<Boolean> templateReload(@Body RequestBody body);

    /** Clones a ready template onto phones: {"templateId", "userPhoneIds"}. data: the task's number. */
    @HTTP(method = "POST", path = "/api/device/user/phone-clone/create", hasBody = true)
    ApiObservable<String> cloneCreate(@Body RequestBody body);

    /** The user's clone tasks, a page at a time, newest first. */
    @HTTP(method = "GET", path = "/api/device/user/phone-clone/page", hasBody = false)
    ApiObservable<DeviceCloneHistoryListBean> cloneHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // ---- one phone's "new device" identity (newdevice/*)

    /**
     * The identity a phone shows its apps: {"phoneNum", "brand", "model", "imei", "androidId",
     * "wifiMac", "serialNo"}.
     */
    @HTTP(method = "GET", path = "/api/device/user/phone/new-device/get", hasBody = false)
    ApiObservable<Map<String, String>> getNewDeviceDetail(@Query("userPhoneId") long userPhoneId);

    // ---- AI assistant

    /** The tutorials of the learning centre. */
    @HTTP(method = "GET", path = "/api/ai/tutorial/list", hasBody = false)
    ApiObservable<ArrayList<TutorialBean>> getTutorial();

    /** The suggested-question cards, one per classify; with a classify: new cards of that one. */
    @HTTP(method = "GET", path = "/api/ai/tutorial/guess-cards", hasBody = false)
    ApiObservable<ArrayList<TutorialGuessCardBean>> getTutorialGuessCards(@Query("classify") String classify);

    /** The FAQ entries matching a question: {"text"}. */
    @HTTP(method = "POST", path = "/api/ai/faq/match", hasBody = true)
    ApiObservable<ArrayList<FaqMatchBean>> faqMatch(@Body RequestBody body);

    /** Starts speech recognition of an uploaded sound file (NetUtils.asrSubmit). data: the task. */
    @HTTP(method = "POST", path = "/api/ai/asr/submit", hasBody = true)
    ApiObservable<UploadResultBean> asrSubmit(@Body RequestBody body);

    /** The text of a recognition task (NetUtils.asrQuery); empty while it runs. */
    @HTTP(method = "POST", path = "/api/ai/asr/query", hasBody = true)
    ApiObservable<AsrResultBean> asrQuery(@Body RequestBody body);

    /**
     * Runs a workflow the user confirmed on the server: {"conversationId", "msgId", "workflowId",
     * "command", "inputParameter", "workflowData"}. Its result comes over the WebSocket.
     */
    @HTTP(method = "POST", path = "/api/ai/chat/confirm-execute", hasBody = true)
    ApiObservable<ConfirmResultBean> aiConfirmExecute(@Body RequestBody body);

    // ---- risk

    /** The risk SDK's device token: {"ztoken"}; ConfigApi. */
    @HTTP(method = "POST", path = "/api/infra/risk/dvc-collect", hasBody = true)
    ApiObservable<Boolean> dvcCollect(@Body RequestBody body);

    /** One risk event (RiskReporter); ConfigApi. */
    @HTTP(method = "POST", path = "/api/infra/risk/report", hasBody = true)
    ApiObservable<Object> pushRisk(@Body RequestBody body);

    // ---- home

    /** Marks home messages as read: a JSON array of their ids. */
    @HTTP(method = "PUT", path = "/api/infra/message/update-read", hasBody = true)
    ApiObservable<Boolean> updateRead(@Body List<Long> ids);

    // ---- home: the cloud-phone tab (index.CloudViewModule)

    /**
     * One page of the user's phones, in the list's order. groupId null: all groups; sortType 0
     * default, 1 expiry time descending, 2 ascending; phoneStateType narrows to a state
     * ("sort_phone_type_online", "_offline", "_maintenance", "_ban", "_expire"); phoneGradeIds to
     * grades; phoneNameList to these names (present but empty: none); keyword to phones whose
     * name, number or id contains it. Null parameters are left out.
     */
    @HTTP(method = "GET", path = "/api/device/user/phone/list", hasBody = false)
    ApiObservable<InstancePhoneRes> getPhoneList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                 @Query("groupId") Integer groupId, @Query("sortType") Integer sortType,
                                                 @Query("phoneStateType") String phoneStateType,
                                                 @Query("phoneGradeIds") Long[] phoneGradeIds,
                                                 @Query("phoneNameList") String[] phoneNameList,
                                                 @Query("keyword") String keyword);

    /** The live state of these phones: {"userPhoneIds"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/status", hasBody = true)
    ApiObservable<ArrayList<PhoneStatusBean>> getPhoneStatus(@Body RequestBody body);

    /** The latest screenshot of each of these phones: {"userPhoneIds"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/screenshot", hasBody = true)
    ApiObservable<ArrayList<ScreenShotOemRes>> getScreenshot(@Body RequestBody body);

    /** The same for the AI agent's screenshot-phone: {"userPhoneIds", "type"} (NetUtils.getScreenshotInstance). */
    @HTTP(method = "POST", path = "/api/device/user/phone/screenshot", hasBody = true)
    ApiObservable<ArrayList<ScreenShotOemRes>> getScreenshotInstanceOem(@Body RequestBody body);

    /** A key pair for connecting to the user's phones, valid validTime seconds. */
    @HTTP(method = "POST", path = "/api/device/user/phone/security-token", hasBody = true)
    ApiObservable<SecurityTokenBean> getSecurityToken(@Query("validTime") long validTime);

    /** The notices the server has for single phones (each names its phones). */
    @HTTP(method = "GET", path = "/api/device/user/phone/notice-list", hasBody = false)
    ApiObservable<ArrayList<DeviceMessageBean>> getDeviceMessageList();

    /** The user's device groups, each with its phone count (getDeviceGroupList carries the phones). */
    @HTTP(method = "GET", path = "/api/device/user/group/simple-list", hasBody = false)
    ApiObservable<ArrayList<GroupListBean.ListBean>> getDeviceGroupSimpleList();

    /** Creates a device group: {"parentId", "groupName"}. data: its id. */
    @HTTP(method = "POST", path = "/api/device/user/group/create", hasBody = true)
    ApiObservable<Long> createDeviceGroup(@Body RequestBody body);

    /** The icon of each phone grade: [{"id", "iconUrl"}]. */
    @HTTP(method = "GET", path = "/api/product/phone-grade/icon-list", hasBody = false)
    ApiObservable<ArrayList<Map<String, String>>> getGradeIconList();

    /** The banners and ads of these positions ("device", "device_preview", "device_default", "device_expire"). */
    @HTTP(method = "GET", path = "/api/infra/banner/list", hasBody = false)
    ApiObservable<ArrayList<BannerBean>> getBannerList(@Query("positions") String[] positions);

    /** Counts a tap on a banner: {"id", "position"}. */
    @HTTP(method = "POST", path = "/api/infra/banner/click", hasBody = true)
    ApiObservable<Boolean> bannerClick(@Body RequestBody body);

    /** Counts banners as seen: {"ids", "position"}. */
    @HTTP(method = "POST", path = "/api/infra/banner/exposure", hasBody = true)
    ApiObservable<Boolean> bannerExposure(@Body RequestBody body);

    /** The unread home pop-up messages. */
    @HTTP(method = "GET", path = "/api/infra/message/popup-list", hasBody = false)
    ApiObservable<ArrayList<MessageBean>> getMessageBox();

    /** How the user reaches customer service (channel "1" in-app chat, "2" a picture / help page). */
    @HTTP(method = "GET", path = "/api/infra/customer-service/get", hasBody = false)
    ApiObservable<IMHelpBean> getCustomerService();

    /** Receives the reward of an activity ad: {"activityType"}. data: {"type", "msg"}. */
    @HTTP(method = "POST", path = "/api/promotion/activity/receive", hasBody = true)
    ApiObservable<ActivityResultBean> receiveActivity(@Body RequestBody body);

    // ---- replacing phones (index.ChangeCloudPhoneActivity) and giving them to another user
    // (device.DeviceTransfer*), through index.CloudViewModule

    /** The zones (machine rooms) a replaced phone can move to. */
    @HTTP(method = "GET", path = "/api/device/zone/list", hasBody = false)
    ApiObservable<ArrayList<ZoneBean>> getZoneList();

    /** The systems phones of these grades can be replaced with. */
    @HTTP(method = "GET", path = "/api/device/user/phone/replace-os-list", hasBody = false)
    ApiObservable<ArrayList<DeviceConfigBean>> getReplaceOsList(@Query("phoneGradeIds") String[] phoneGradeIds);

    /** The entries of a dictionary (e.g. "PHONE_REPLACE_REASON": the reasons for a replacement). */
    @HTTP(method = "GET", path = "/api/infra/dict/list", hasBody = false)
    ApiObservable<ArrayList<DictBean>> getDictList(@Query("dictType") String dictType);

    /**
     * Which of these phones can be replaced: {"userPhoneIds", "replaceMode" (1 new data, 2 keep
     * data), "os", "zoneId"}; status 0: cannot.
     */
    @HTTP(method = "POST", path = "/api/device/user/phone/replace-preview", hasBody = true)
    ApiObservable<ArrayList<ChangeCloudPhonePreviewResultBean>> getReplacePreview(@Body RequestBody body);

    /** Replaces phones: as the preview, plus "reason". data: the result per phone. */
    @HTTP(method = "POST", path = "/api/device/user/phone/replace", hasBody = true)
    ApiObservable<ArrayList<ChangeCloudPhoneSubmitResultBean>> replacePhones(@Body RequestBody body);

    /** Whether these phones can be given away: {"userPhoneIds"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/give-check", hasBody = true)
    ApiObservable<Boolean> givePhonesCheck(@Body RequestBody body);

    /**
     * Gives phones to another user: {"recipientUserNo", "userPhoneIds", "code" (SMS scene 13),
     * "resetFlag" (1: reset them first)}. data: the number of the transfer.
     */
    @HTTP(method = "POST", path = "/api/device/user/phone/give", hasBody = true)
    ApiObservable<String> givePhones(@Body RequestBody body);

    /** The user's transfers, a page at a time: type 1 given, 2 received. */
    @HTTP(method = "GET", path = "/api/device/user/phone/give-page", hasBody = false)
    ApiObservable<PageBean<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean>> getGiveHistory(
            @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // ---- device groups and batch operations on phones (group.GroupViewModule)

    /**
     * The user's device groups with all their phones, for the group and batch screens and the
     * home tab.
     */
    @HTTP(method = "GET", path = "/api/device/user/group/list", hasBody = false)
    ApiObservable<ArrayList<GroupListBean.ListBean>> getDeviceGroupList();

    /** Renames a device group: {"id", "groupName"}. */
    @HTTP(method = "PUT", path = "/api/device/user/group/update", hasBody = true)
    ApiObservable<Boolean> updateDeviceGroup(@Body RequestBody body);

    /** Deletes a device group; its phones go to the user's first other group. */
    @HTTP(method = "DELETE", path = "/api/device/user/group/delete", hasBody = false)
    ApiObservable<Boolean> deleteDeviceGroup(@Query("id") int id);

    /** Moves phones into a group: {"userPhoneIds", "groupId"}. */
    @HTTP(method = "PUT", path = "/api/device/user/phone/set-group", hasBody = true)
    ApiObservable<Boolean> setPhoneGroup(@Body RequestBody body);

    /** Reboots phones: {"userPhoneIds"} (NetUtils.getUserPhoneIdsBody). */
    @HTTP(method = "POST", path = "/api/device/user/phone/reboot", hasBody = true)
    ApiObservable<Boolean> phoneRebootOem(@Body RequestBody body);

    /** Resets phones to factory state (their apps and data are lost): {"userPhoneIds"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/reset", hasBody = true)
    ApiObservable<Boolean> phoneResetOem(@Body RequestBody body);

    /** Gives phones a new device identity ("one-click new device", the AI agent's mock-phone): {"userPhoneIds"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone-mock/create", hasBody = true)
    ApiObservable<Boolean> phoneMock(@Body RequestBody body);

    /** Speeds phones up (frees their memory): {"userPhoneIds"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/speed-up", hasBody = true)
    ApiObservable<Boolean> phoneSpeedUp(@Body RequestBody body);

    /** Renames phones, each to its own name: {"items": [{"userPhoneId", "phoneName"}]}. */
    @HTTP(method = "PUT", path = "/api/device/user/phone/batch-rename", hasBody = true)
    ApiObservable<RenameVO> phoneBatchRename(@Body RequestBody body);

    /** The apps installed on these phones, each package once. */
    @HTTP(method = "GET", path = "/api/device/user/phone/app-list", hasBody = false)
    ApiObservable<ArrayList<PhoneAppBean>> getPhoneAppList(@Query("userPhoneIds") Long[] userPhoneIds);

    /**
     * Starts, stops or uninstalls apps on phones: {"userPhoneIds", "appPackages", "operate"
     * ("start", "stop", "uninstall")}.
     */
    @HTTP(method = "POST", path = "/api/device/user/phone/app-operate", hasBody = true)
    ApiObservable<Boolean> phoneAppOperate(@Body RequestBody body);

    // ---- one phone: root switch, shares, grants to other users (index.ManagerDeviceViewModule,
    // author.*, device.dialog.DeviceShareDialog)

    /** Switches root on (rootStatus 1) or off (0) for the phones: {"userPhoneIds", "rootStatus"}. */
    @HTTP(method = "PUT", path = "/api/device/user/phone/set-root", hasBody = true)
    ApiObservable<Boolean> phoneSetRoot(@Body RequestBody body);

    /** The phone's running root switch: taskItemStepId is 0 when none runs (any more). */
    @HTTP(method = "GET", path = "/api/device/user/phone/root-task", hasBody = false)
    ApiObservable<RootTaskResultBean> getRootTask(@Query("userPhoneId") long userPhoneId);

    /**
     * Shares a phone's screen through a link: {"userPhoneId", "shareMode" (0 control, 1 view only),
     * "duration" (hours)}. data: the share with its link.
     */
    @HTTP(method = "POST", path = "/api/device/user/phone-share/create", hasBody = true)
    ApiObservable<DeviceShareBean> createDeviceShare(@Body RequestBody body);

    /** The phone's current grants to other users (none: it is not granted). */
    @HTTP(method = "GET", path = "/api/device/user/phone/current-grant-list", hasBody = false)
    ApiObservable<ArrayList<GrantDetailBean>> getCurrentGrantList(@Query("userPhoneId") long userPhoneId);

    /**
     * Grants a phone to another user for some days: {"userPhoneId", "grantType" (1 to an account,
     * 2 by a code), "grantAccount" (the account's mobile, type 1), "grantDays"}. data: the grant.
     */
    @HTTP(method = "POST", path = "/api/device/user/phone/grant-create", hasBody = true)
    ApiObservable<GrantDetailBean> createGrant(@Body RequestBody body);

    /** Ends a grant at once: {"id"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/grant-cancel", hasBody = true)
    ApiObservable<Boolean> cancelGrant(@Body RequestBody body);

    /** A page of the grants the user made (type 1) or received (type 2), newest first. */
    @HTTP(method = "GET", path = "/api/device/user/phone/grant-page", hasBody = false)
    ApiObservable<PageBean<GrantDetailBean>> getGrantPage(@Query("type") int type, @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    // ---- buying phones, orders, payment (order.OrderViewModule)

    /**
     * The packages (SPUs with their SKUs) on sale. Parameters: bizType (0 buy, 1 renew),
     * supportGameCustomized (also the custom-game SPUs), supportGameChannel (also SPUs sold per
     * game channel).
     */
    @HTTP(method = "GET", path = "/api/product/spu/list", hasBody = false)
    ApiObservable<ArrayList<SpuDetailBean>> getProductSpuList(@QueryMap Map<String, Object> params);

    /** The starter packages for new users. */
    @HTTP(method = "GET", path = "/api/product/spu/starter-package-list", hasBody = false)
    ApiObservable<ArrayList<SpuDetailBean>> getStarterPackageList();

    /** The packages a phone can be renewed (bizType 1) or upgraded (bizType 2) with. */
    @HTTP(method = "GET", path = "/api/product/spu/list-by-user-phone", hasBody = false)
    ApiObservable<ArrayList<SpuDetailBean>> getSpuByUserPhoneId(@Query("userPhoneId") long userPhoneId,
                                                                @Query("bizType") int bizType);

    /** The packages phones can be upgraded to: {"spuId", "properties", "userPhoneIds", "supportCustomCategory"}. */
    @HTTP(method = "POST", path = "/api/product/spu/list-by-upgrade", hasBody = true)
    ApiObservable<ArrayList<SpuDetailBean>> getSpuByUpgrade(@Body RequestBody body);

    /** The games a package's phones support. */
    @HTTP(method = "GET", path = "/api/product/spu/support-game-list", hasBody = false)
    ApiObservable<ArrayList<GameSupportBean>> getSupportGame(@Query("spuId") String spuId);

    /** The recommended games of these packages, for the home tab's recommend card. */
    @HTTP(method = "GET", path = "/api/product/spu/home-recommend-game-list", hasBody = false)
    ApiObservable<ArrayList<HomeRecommendGameResult>> getHomeRecommendGames(@Query("spuIds") Long[] spuIds,
                                                                            @Query("refresh") boolean refresh);

    /** The game channels of these values (property 7 of a package). */
    @HTTP(method = "GET", path = "/api/product/game-channel/list", hasBody = false)
    ApiObservable<ArrayList<GameChannelBean>> getGameChannelList(@Query("ids") Long[] ids);

    /** The user's phones of these grades, with their package data (bizType 2: for an upgrade). */
    @HTTP(method = "GET", path = "/api/device/user/phone/list-by-grade", hasBody = false)
    ApiObservable<ArrayList<GradePhone>> getUserPhoneByPhoneGrade(@Query("bizType") int bizType,
                                                                  @Query("phoneGradeIds") long[] phoneGradeIds);

    /** The same as a JSON body (the AI agent's spu-list): {"bizType", "phoneGradeIds", "supportCustomCategory"}. */
    @HTTP(method = "POST", path = "/api/device/user/phone/list-by-grade", hasBody = true)
    ApiObservable<ArrayList<GradePhone>> getUserPhoneByPhoneGrade(@Body RequestBody body);

    /** The usable coupons for this price (cents), these packages and page ("buy", "renewal"), best first. */
    @HTTP(method = "GET", path = "/api/promotion/coupon/match", hasBody = false)
    ApiObservable<List<CouponDetailBean>> couponMatch(@Query("price") String price, @Query("spuIds") String[] spuIds,
                                                      @Query("skuIds") String[] skuIds,
                                                      @Query("requestPageCode") String requestPageCode);

    /** The user's coupons of this status (1 usable, 2 used, 3 expired), newest first. */
    @HTTP(method = "GET", path = "/api/promotion/coupon/my-list", hasBody = false)
    ApiObservable<ArrayList<CouponBean>> getCouponList(@Query("status") int status);

    /**
     * The price of an order before it is made: {"bizType", "items": [{"skuId" or "spuId", "count",
     * "userPhoneIds", "properties"}], "couponId"}.
     */
    @HTTP(method = "POST", path = "/api/trade/order/settlement", hasBody = true)
    ApiObservable<PriceResBean> calculatePrice(@Body RequestBody body);

    /**
     * Makes an order (unpaid): the settlement body plus "checkStock", "resourcePageId", ... data:
     * its trade order id and pay order id.
     */
    @HTTP(method = "POST", path = "/api/trade/order/create", hasBody = true)
    ApiObservable<OrderBean> orderCreate(@Body RequestBody body);

    // ---- a sales agent's activation codes (the order itself goes through orderCreate, with "deliveryMode")

    /** The products whose activation codes an agent buys, each SKU with its stock. */
    @HTTP(method = "GET", path = "/api/product/spu/agent-code-list", hasBody = false)
    ApiObservable<ArrayList<SpuCodeDetailBean>> getAgentSpuList();

    /** The settlement of an activation-code order (the body as calculatePrice's). */
    @HTTP(method = "POST", path = "/api/trade/order/settlement", hasBody = true)
    ApiObservable<AgentCenterPriceResBean> calculateCodePrice(@Body RequestBody body);

    /** The agent's next rebate level. */
    @HTTP(method = "GET", path = "/api/trade/agent/rebate/next", hasBody = false)
    ApiObservable<RebateInfoBean> getNextRebateInfo();

    /** The agent's rebates of the current cycle. */
    @HTTP(method = "GET", path = "/api/trade/agent/rebate/list", hasBody = false)
    ApiObservable<AllRebateBean> getAllRebate();

    @HTTP(method = "GET", path = "/api/trade/order/get-detail", hasBody = false)
    ApiObservable<OrderDetailBean> getOrderDetail(@Query("id") long tradeOrderId);

    /** The user's orders, a page at a time, newest first. */
    @HTTP(method = "GET", path = "/api/trade/order/page", hasBody = false)
    ApiObservable<OrderRecordRes> getOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** A message to the team's chat robot: {"msg": the FraBean as JSON text} (crash.CrashReporter). */
    @HTTP(method = "POST", path = "/api/infra/bot/sendMsg", hasBody = true)
    ApiObservable<Boolean> sendMsgToFra(@Body RequestBody body);

    /** The orders a refund can be asked for, made within createTime (two local times "yyyy-MM-dd HH:mm:ss"). */
    @HTTP(method = "GET", path = "/api/trade/order/refundable-page", hasBody = false)
    ApiObservable<OrderRecordRes> getRefundOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                     @Query("createTime") String[] createTime);

    /** Cancels an unpaid order: {"id"}. */
    @HTTP(method = "POST", path = "/api/trade/order/cancel", hasBody = true)
    ApiObservable<Boolean> cancelOrder(@Body RequestBody body);

    /** Delivers a failed upgrade order again: {"id", "deliveryType"} (1 or 2). */
    @HTTP(method = "POST", path = "/api/trade/order/delivery", hasBody = true)
    ApiObservable<Boolean> orderDelivery(@Body RequestBody body);

    /** The pay modes ("alipay_app", "wx_app", "ACTIVE_CODE", ...) of this kind of payment. */
    @HTTP(method = "GET", path = "/api/pay/channel/list", hasBody = false)
    ApiObservable<ArrayList<String>> getPayMode(@Query("type") long type);

    /** Starts paying a pay order with a pay mode: {"id", "channelCode"}. data: what the pay SDK needs. */
    @HTTP(method = "POST", path = "/api/pay/order/submit", hasBody = true)
    ApiObservable<PayMentBean> getPayment(@Body RequestBody body);

    /** The state of a pay order (0 unpaid, 10/20/30 paid, -1 cancelled, -2 timed out, 40 closed). */
    @HTTP(method = "GET", path = "/api/pay/order/get", hasBody = false)
    ApiObservable<OrderStatusBean> getOrderStatus(@Query("id") long payOrderId);

    // ---- influencer resource pages (influencer.InfluencerModule): a talent's page of folders and
    // files, pushing its files to the user's phones, reports

    /**
     * The phone list as the influencer screens ask for it: page number and size as text, then
     * filter slots they always leave empty (null); empty slots are not sent.
     */
    @HTTP(method = "GET", path = "/api/device/user/phone/list", hasBody = false)
    ApiObservable<InstancePhoneRes> getPhoneList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize,
                                                 @Query("filter") Object... filters);

    /** The page a share code opens: its talent, whether it is the user's own, its SKUs. */
    @HTTP(method = "GET", path = "/api/disk/talent-page/get", hasBody = false)
    ApiObservable<InfluencerBean> getSkuListByResourceId(@Query("shareCode") String shareCode);

    /**
     * One page of a folder's entries: {"resourcePageId", "parentFolderId" (0: the root), "pageNo",
     * "pageSize", "orderBy" ("1" folders first by name, "2" newest first)}.
     */
    @HTTP(method = "POST", path = "/api/disk/talent-file/page", hasBody = true)
    ApiObservable<PageBean<ResourceItem>> getResourceList(@Body RequestBody body);

    /** The folders from the root down to this one (the root "all" first). */
    @HTTP(method = "GET", path = "/api/disk/talent-file/dir-path", hasBody = false)
    ApiObservable<List<DirInfo>> getDirPath(@Query("resourcePageId") long resourcePageId,
                                            @Query("folderId") long folderId);

    /** The folders directly in this one; orderType as orderBy above. */
    @HTTP(method = "GET", path = "/api/disk/talent-file/folder-list", hasBody = false)
    ApiObservable<List<DirInfo>> getFolderList(@Query("resourcePageId") long resourcePageId,
                                               @Query("parentFolderId") long parentFolderId,
                                               @Query("orderType") int orderType);

    /** A new folder: {"resourcePageId", "parentFolderId", "fileName"}. data: its id. */
    @HTTP(method = "POST", path = "/api/disk/talent-file/create-folder", hasBody = true)
    ApiObservable<Long> createFolder(@Body RequestBody body);

    /** {"id", "fileName", "resourcePageId"}. */
    @HTTP(method = "PUT", path = "/api/disk/talent-file/rename", hasBody = true)
    ApiObservable<Boolean> renameResource(@Body RequestBody body);

    /** {"ids", "resourcePageId"}; a folder goes with what it holds. */
    @HTTP(method = "POST", path = "/api/disk/talent-file/delete", hasBody = true)
    ApiObservable<Boolean> deleteResource(@Body RequestBody body);

    /** {"ids", "folderId", "resourcePageId"}. */
    @HTTP(method = "PUT", path = "/api/disk/talent-file/move", hasBody = true)
    ApiObservable<Boolean> moveResource(@Body RequestBody body);

    /** Where to load a file: {"id", "type" (1 preview, 2 original), "resourcePageId"}. */
    @HTTP(method = "POST", path = "/api/disk/talent-file/get-url", hasBody = true)
    ApiObservable<RemoteResourceBean> getResourceUrl(@Body RequestBody body);

    /** Whether the page has room for fileSize more bytes: {"resourcePageId", "fileSize"}. */
    @HTTP(method = "POST", path = "/api/disk/talent-file/check-space", hasBody = true)
    ApiObservable<Boolean> checkSpace(@Body RequestBody body);

    /**
     * Reports files of a page: {"reasonType", "reasonContent" (reason "0" only), "resourcePageId",
     * "resourceIds"}. data: the report's id.
     */
    @HTTP(method = "POST", path = "/api/disk/talent-report/create", hasBody = true)
    ApiObservable<Integer> influencerReport(@Body RequestBody body);

    /**
     * Pushes a file to phones: {"taskCode" (again for a retry), "userFileId", "phoneIds",
     * "needInstall", "targetPath"}. data: the push tasks.
     */
    @HTTP(method = "POST", path = "/api/disk/user-file-push-record/push-file", hasBody = true)
    ApiObservable<List<PushFileResultBean>> pushFile(@Body RequestBody body);

    /** The entries of a push task with this status: {"pageNo", "pageSize", "taskCode", "status"}. */
    @HTTP(method = "POST", path = "/api/disk/user-file-push-record/page", hasBody = true)
    ApiObservable<PushFileErrorListBean> getFailTask(@Body RequestBody body);

    // ---- any API by its full URL (the AI agent's app-api nodes); headers carry the workflow ids

    @HTTP(method = "GET", hasBody = false)
    ApiObservable<Object> commonGet(@HeaderMap Map<String, Object> headers, @Url String url,
                                    @QueryMap Map<String, Object> query);

    @HTTP(method = "POST", hasBody = true)
    ApiObservable<Object> commonPost(@HeaderMap Map<String, Object> headers, @Url String url,
                                     @Body RequestBody body);

    @HTTP(method = "PUT", hasBody = true)
    ApiObservable<Object> commonPutBody(@HeaderMap Map<String, Object> headers, @Url String url,
                                        @Body RequestBody body);

    /** PUT needs a body: an empty one is sent. */
    @HTTP(method = "PUT", hasBody = true)
    ApiObservable<Object> commonPutQuery(@HeaderMap Map<String, Object> headers, @Url String url,
                                         @QueryMap Map<String, Object> query);

    @HTTP(method = "DELETE", hasBody = true)
    ApiObservable<Object> commonDeleteBody(@HeaderMap Map<String, Object> headers, @Url String url,
                                           @Body RequestBody body);

    @HTTP(method = "DELETE", hasBody = false)
    ApiObservable<Object> commonDeleteQuery(@HeaderMap Map<String, Object> headers, @Url String url,
                                            @QueryMap Map<String, Object> query);
}
