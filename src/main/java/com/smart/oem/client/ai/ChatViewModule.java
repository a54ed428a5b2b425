/*
 * Acts as the view model for a chat screen: it runs API calls through model and publishes their
 * results in MutableLiveData fields that the UI observes. Voice input goes startRecord, then
 * stopRecord, which hands the file to uploadConfigImgStep1. That call either reuses a file the
 * server already has or uploads the bytes through uploadIconStep2, and then asrSubmit starts a
 * speech recognition job that getAsrResult polls once a second through scheduleAsrRetry. Every
 * outcome of that chain is posted to asrResult, tagged with the message id it belongs to. The
 * audioStop flag is checked at each step through isFlowStopped so a stopped chain goes no further.
 * Other methods load suggestion cards, agreement names, order status and payment data, send
 * feedback and confirm workflows.
 */
package com.smart.oem.client.ai;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.client.util.AsyncTaskRunner;
import app.client.util.TaskExecutor;

import chat.ui.AsrResultBean2;
import chat.ui.AudioRecorder;
import chat.ui.ChatFragment;
import chat.ui.ChatItem;
import chat.ui.ChatMessage2;
import chat.ui.ChatMessageBean;
import chat.ui.PaymentResult;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.AsrResultBean;
import com.smart.oem.client.bean.ConfirmResultBean;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.OrderStatusBean;
import com.smart.oem.client.bean.PayMentBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.TutorialGuessCardBean;
import com.smart.oem.client.bean.UploadResultBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.ApiObservable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import repository.RepositoryProvider;

import retrofit2.Response;

import util.CommonUtils;
import util.FileHashUtils;
import util.Logger;

public class ChatViewModule extends BaseViewModel {

    public MutableLiveData<String> selectSuggestMst = new MutableLiveData<String>();
    public MutableLiveData<ArrayList<TutorialGuessCardBean>> tutorialGuessCardsData = new MutableLiveData<ArrayList<TutorialGuessCardBean>>();
    /**
     * The merged suggestion card list lives only in this field. Observers of
     * tutorialGuessCardsData get copies of it, never the list itself.
     */
    public ArrayList<TutorialGuessCardBean> tutorialGuessCardList = new ArrayList<>();

    public MutableLiveData<AsrResultBean2> asrResult = new MutableLiveData<AsrResultBean2>();

    public MutableLiveData<Float> volume = new MutableLiveData<Float>();   //音量
    public MutableLiveData<ArrayList<String>> saveImage = new MutableLiveData<ArrayList<String>>();
    public MutableLiveData<ChatMessageBean> agreementData = new MutableLiveData<ChatMessageBean>();
    public MutableLiveData<String> toLogin = new MutableLiveData<String>();
    public MutableLiveData<String> closeInputView = new MutableLiveData<String>();
    public MutableLiveData<Boolean> closeAudioPanel = new MutableLiveData<Boolean>();
    public MutableLiveData<PaymentResult> payMentBeanData = new MutableLiveData<PaymentResult>();
    public MutableLiveData<OrderStatusBean> orderStatusBeanData = new MutableLiveData<OrderStatusBean>();
    public MutableLiveData<String> feedbackResult = new MutableLiveData<String>();

    public MutableLiveData<ConfirmResultBean> confirmResultLiveData = new MutableLiveData<ConfirmResultBean>();

    /**
     * When true, isFlowStopped reports the voice chain as stopped, and each upload or polling step
     * returns at its next check. It is only read in this class.
     */
    public boolean audioStop;

    public AudioRecorder audioRecorder;

    public HashMap<String, ChatMessage2> fileTaskMap;

    /**
     * Both are held weakly, so the fragment and the view can still be garbage collected while this
     * view model lives.
     */
    public WeakReference<ChatFragment> fragmentRef;
    public WeakReference<View> rootViewRef;


    public ChatViewModule(@NonNull BaseApplication application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    /**
     * A null classify makes loadTutorialGuessCards replace the whole card list instead of merging
     * into it.
     */
    public void getSuggestList() {
        loadTutorialGuessCards(null);
    }



    public void getSuggestList(String classify) {
        loadTutorialGuessCards(classify);
    }

    /**
     * An empty or null classify replaces the list with the response. A non-empty one merges only
     * the response into the existing list. Example: the list holds cards of classify A and B, and
     * loading "B" returns [X, Y]; X then takes B's slot and Y is dropped.
     */
    public final void loadTutorialGuessCards(String classify) {
        ApiObservable<ArrayList<TutorialGuessCardBean>> observable = getApiService().getTutorialGuessCards(classify);
        model.rxSubscribe(observable, new ApiCallback<ArrayList<TutorialGuessCardBean>>() {
            @Override
            public void onSuccess(ArrayList<TutorialGuessCardBean> tutorialGuessCardBeans) {
                if (TextUtils.isEmpty(classify)){
                    // A null response yields an empty list, so observers still get an update
                    // rather than keeping stale cards.
                    tutorialGuessCardList = tutorialGuessCardBeans==null ? new ArrayList<>()
                            : new ArrayList<>(tutorialGuessCardBeans);
                } else if (tutorialGuessCardBeans!=null&&!tutorialGuessCardBeans.isEmpty()) {
                    TutorialGuessCardBean bestCard = tutorialGuessCardBeans.get(0);
                    // If the first returned card has no classify, the requested classify is used
                    // to find the slot to replace.
                    String classify1 = TextUtils.isEmpty(bestCard.getClassify())?classify:bestCard.getClassify();
                    boolean hasReplaced = false;
                    for (int i = 0; i < tutorialGuessCardList.size(); i++) {
                        if (TextUtils.equals(classify1, tutorialGuessCardList.get(i).getClassify())) {
                            tutorialGuessCardList.set(i, bestCard); // 原地替换
                            hasReplaced = true;
                            break;
                        }
                    }
                    // When no slot matched, all returned cards are appended, not just the first
                    // one. Repeated loads of new classify values therefore grow the list.
                    if (!hasReplaced) {
                        tutorialGuessCardList.addAll(tutorialGuessCardBeans);
                    }
                }
                // 通知UI更新
                tutorialGuessCardsData.postValue(new ArrayList<>(tutorialGuessCardList));

            }

            @Override
            public void onFail(String msg, int code) {
                // Failures are only logged. tutorialGuessCardsData is not posted, so the UI keeps
                // the last list it got.
                Logger.i("tutorialGuessCards onFail:" + code + ":" + msg);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Logger.i("tutorialGuessCards onError:" + (t == null ? "" : t.getMessage()));
            }
        });
    }

    /**
     * The names are wrapped with msgId in a ChatMessageBean before posting to agreementData, so
     * the result stays tied to the chat message that asked for it. A failure only shows a toast.
     */
    public void getGrantNameList(String[] groupNames, String msgId) {
        ApiObservable<ArrayList<StatementNameRes>> observable = getApiService().getStatementName(groupNames);
        model.rxSubscribe(observable, new ApiCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> statementNameRes) {
                ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageBean.setMessageId(msgId);
                chatMessageBean.setStatementNameRes(statementNameRes);
                agreementData.postValue(chatMessageBean);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }


    /**
     * Starts the voice upload chain. The server is sent the file's size and MD5 and answers with a
     * mode. "HIT" sends the stored file's URL straight to asrSubmit, and "CLOUD" uploads the bytes
     * through uploadIconStep2. onFail and onError post ERROR_NETWORK for messageId.
     */
    public void uploadConfigImgStep1(File file, String fileType, String messageId) {
        // The hash is computed once here and passed on to step 2 together with the same file.
        String md5 = FileHashUtils.getMD5(file);

        Log.e("TAG", "onActivityResult:md5=== " + md5);
        RequestBody requestBody = NetUtils.uploadConfigImgStep1("MERCHANT", fileType, file.length() + "", md5, "true", "true");
        ApiObservable<FileUploadRes> observable = getApiService().fileUploadConfigStep1(requestBody);
        model.rxSubscribe(observable, new ApiCallback<FileUploadRes>() {
            @Override
            public void onSuccess(FileUploadRes fileUploadRes) {
                // This check comes before the mode is read, so a stopped flow starts neither an
                // upload nor a recognition job.
                if (isFlowStopped()){
                    return;
                }
                String mode = fileUploadRes.getMode();
                // "HIT" means the server already holds a file with this hash, so no bytes are
                // uploaded and recognition starts on its URL.
                if ("HIT".equals(mode)) {
                    //套过去
                    long id = fileUploadRes.getFile().getId();


                    asrSubmit(fileUploadRes.getFile().getUrl(),messageId);
                } else if ("SERVER".equals(mode)) {

                } else if ("CLOUD".equals(mode)) {
                    FileUploadRes.IconConfig cloudConfig = fileUploadRes.getCloudConfig();
                    uploadIconStep2(file, cloudConfig, md5,messageId);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                postAsrFailure(messageId, "ERROR_NETWORK");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                postAsrFailure(messageId, "ERROR_NETWORK");
            }
        });

    }

    /**
     * Sends the raw file bytes as application/octet-stream to the URL and token from the step-1
     * cloud config. It uses rxSubscribePub with a Retrofit Response, so the HTTP status is checked
     * here rather than by the usual success wrapper.
     */
    public void uploadIconStep2(File image, FileUploadRes.IconConfig cloudConfig,String fileMd5,String messageId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), image);
        io.reactivex.Observable<Response<ResponseBody>> observable = getApiService().uploadIconStep2(cloudConfig.getUrl(), cloudConfig.getPutToken(), requestBody);
        model.rxSubscribePub(observable, new ApiCallback<Response<ResponseBody>>() {
            @Override
            public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                if (isFlowStopped()){
                    return;
                }
                // 检查服务器响应状态
                if (responseBodyResponse.isSuccessful()) {
                    String url = cloudConfig.getUrl();
                    // The file's address is the upload URL with its query string cut off. For
                    // example, "path/a.mp3?token=1" becomes "path/a.mp3", and that is what
                    // asrSubmit receives.
                    String substring = url.substring(0, url.indexOf("?"));
                    asrSubmit(substring,messageId);
                } else {
                    String message = responseBodyResponse.message();
                    Log.e("TAG", "onSuccess:uploadIconStep2 not suc" + message);
                    CommonUtils.showToast(message);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                postAsrFailure(messageId, "ERROR_NETWORK");
            }
        });
    }

    /**
     * Submits the audio URL as an mp3 recognition job. The returned job id starts polling through
     * getAsrResult for the same message id.
     */
    public void asrSubmit(String url,String mesageId) {
        RequestBody requestBody = NetUtils.asrSubmit(url,"mp3");

        ApiObservable<UploadResultBean> observable = getApiService().asrSubmit(requestBody);
        model.rxSubscribe(observable, new ApiCallback<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean uploadResultBean) {
                // The retry counter is reset when a job is accepted, so each new job gets the full
                // polling budget.
                asrRetryCount = 0;
                if (isFlowStopped()){
                    return;
                }
               getAsrResult(uploadResultBean.getId(),mesageId);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                postAsrFailure(mesageId, "ERROR_NETWORK");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                postAsrFailure(mesageId, "ERROR_NETWORK");
            }
        });
    }

    /**
     * Counts the polls made for the current recognition job. getAsrResult raises it and asrSubmit
     * resets it.
     */
    public int asrRetryCount = 0;

    /**
     * The limit is checked before the counter goes up, so with the counter starting at 0, polls
     * run with counts 0 to 10. That makes 11 queries, and the 12th call, which sees 11, posts
     * "FAIL" instead.
     */
    public void getAsrResult(String asrId,String messageId) {
        if (asrRetryCount>10){
            postAsrFailure(messageId, "FAIL");
            return;
        }
        // A stopped flow returns here without raising the counter and without posting any result.
        if (isFlowStopped()){
            return;
        }
        asrRetryCount++;
        RequestBody requestBody = NetUtils.asrQuery(asrId);
        ApiObservable<AsrResultBean> observable = getApiService().asrQuery(requestBody);

        model.rxSubscribe(observable, new ApiCallback<AsrResultBean>() {
            @Override
            public void onSuccess(AsrResultBean asrResultBean) {
                if (isFlowStopped()){
                    return;
                }
                String text = asrResultBean.getText();
                // Empty text means the job has no transcript yet, so another poll is scheduled.
                // Errors and failures also lead to a retry, so they use up the same 11-query
                // budget.
                if (TextUtils.isEmpty(text)){

                    scheduleAsrRetry(asrId, messageId);

                }else {
                    // A transcript is posted with status "SUCCESS" and the message id, which ends
                    // polling because no further retry is scheduled.
                    AsrResultBean2 asrResultBean2 = new AsrResultBean2();
                    asrResultBean2.setResult(text);
                    asrResultBean2.setStatus("SUCCESS");
                    asrResultBean2.setMessageId(messageId);
                    asrResult.postValue(asrResultBean2);
                }

            }

            @Override
            public void onFail(String msg, int code) {
                scheduleAsrRetry(asrId, messageId);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                scheduleAsrRetry(asrId, messageId);
            }

        });
    }

    /**
     * Only a successful response reaches orderStatusBeanData. On failure or error, observers get
     * nothing.
     */
    public void getOrderStatus(long id) {
        ApiObservable<OrderStatusBean> orderStatus = getApiService().getOrderStatus(id);
        model.rxSubscribe(orderStatus, new ApiCallback<OrderStatusBean>() {
            @Override
            public void onSuccess(OrderStatusBean orderStatusBean) {
                orderStatusBeanData.postValue(orderStatusBean);

            }

            @Override
            public void onFail(String msg, int code) {
                BaseResponse<OrderStatusBean> response = new BaseResponse<>();
                response.setCode(code);
                response.setMsg(msg);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse<OrderStatusBean> response = new BaseResponse<>();
                response.setCode(-1);
                response.setMsg(e.getMessage());
            }
        });
    }

    /**
     * On success the bean is tagged with the payment channel code and wrapped with the order id,
     * the chat item and rootPos for the observer. On failure the item's "payBtn" extent data is
     * removed, and a result carrying only the error message, the item and rootPos is posted, with
     * no payment bean.
     */
    public void getPayment(long orderId,String code,ChatItem chatItem,int rootPos) {
        RequestBody requestBody = NetUtils.getPayment(orderId,code);
        ApiObservable<PayMentBean> payment = getApiService().getPayment(requestBody);
        model.rxSubscribe(payment, new ApiCallback<PayMentBean>() {
            @Override
            public void onSuccess(PayMentBean payMentBean) {
                payMentBean.setChannelCode(code);

                PaymentResult paymentResult = new PaymentResult();
                paymentResult.setPayMentBean(payMentBean);
                paymentResult.setPayOrderId(orderId);
                paymentResult.setAssistItemInfo(chatItem);
                paymentResult.setRootPos(rootPos);
                payMentBeanData.postValue(paymentResult);

            }

            @Override
            public void onFail(String msg, int code) {
                chatItem.removeExtentData("payBtn");
                PaymentResult paymentResult = new PaymentResult();
                paymentResult.setErrMsg(msg);
                paymentResult.setAssistItemInfo(chatItem);
                paymentResult.setRootPos(rootPos);
                payMentBeanData.postValue(paymentResult);
            }
        });
    }

    /**
     * Sends a feedback JSON body with device details added. For example, release "13" gives
     * osVersion "Android13", and deviceModel is BRAND and MODEL joined by ":". feedbackType is
     * always 1. Only success posts to feedbackResult, and failures are ignored.
     */
    public void feedbackCreate(int issueType,String chatSessionId,String issueContent,String chatIssueSource){
        HashMap<String, Object> params = new HashMap<>();
        params.put("osVersion", "Android"+Build.VERSION.RELEASE);
        params.put("deviceModel", Build.BRAND+":"+Build.MODEL);
        params.put("issueType", issueType);
        params.put("issueContent", issueContent);
        params.put("chatIssueSource", chatIssueSource);
        params.put("chatSessionId", chatSessionId);
        params.put("feedbackType", 1);
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(params);
        ApiObservable<String> observable = getApiService().feedbackCreate(requestBody);
        model.rxSubscribe(observable, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                feedbackResult.postValue(s);
            }

            @Override
            public void onFail(String msg, int code) {

            }
        });
    }

    /**
     * The recorder is created once and reused on later calls. An IOException from starting it is
     * rethrown unchecked, so the caller's thread fails if it does not catch it.
     */
    public void startRecord() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder();
        }
        try {
            audioRecorder.startRecording(getApplication().getApplicationContext(), this);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stopping returns the recorded file's path, and that file starts the upload and recognition
     * chain under messageId. An empty path, or no recorder at all, ends the call without posting
     * to asrResult.
     */
    public void stopRecord(String messageId) {
        Log.d("audio", "audio stop");

        if (audioRecorder != null) {
            String path = audioRecorder.stop();
            if (TextUtils.isEmpty(path)){
                return;
            }
            uploadConfigImgStep1(new File(path), "mp3", messageId);
        }
    }

    /**
     * Stops the recorder on TaskExecutor's thread and drops the returned path, so nothing is
     * uploaded or recognised.
     */
    public void stopRecordOnly(){
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (audioRecorder != null) {
                    String stop = audioRecorder.stop();
                }
            }
        });
    }

    /**
     * The request is sent under a freshly generated UUID as msgId, and that new id is the one
     * echoed in any failure result. Success does nothing here. Failure posts a ConfirmResultBean
     * with the message and ids, then re-enables the button stored on chatItem under "confirmBtn".
     */
    public void flowConfirm(String conversationId,String msgId,String workflowId, String command,String inputParameter,String workflowData,ChatItem chatItem){
        String msgIdNew = UUID.randomUUID().toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("conversationId", conversationId);
        params.put("msgId", msgIdNew);
        params.put("workflowId", workflowId);
        params.put("command", command);
        params.put("inputParameter", inputParameter);
        params.put("workflowData", workflowData);
        RequestBody jsonRequestBodyByMap = NetUtils.getJsonRequestBodyByMap(params);
        ApiObservable<ConfirmResultBean> confirmResultBeanApiObservable = getApiService().aiConfirmExecute(jsonRequestBodyByMap);
        model.rxSubscribeBackground(confirmResultBeanApiObservable, new ApiCallback<ConfirmResultBean>() {
            @Override
            public void onSuccess(ConfirmResultBean confirmResultBean) {
            }
            @Override
            public void onFail(String msg, int code) {
                ConfirmResultBean confirmResultLiveData2 = new ConfirmResultBean();
                confirmResultLiveData2.setResult(msg);
                confirmResultLiveData2.setConversationId(conversationId);
                confirmResultLiveData2.setMsgId(msgIdNew);
                confirmResultLiveData2.setWorkflowId(workflowId);
                confirmResultLiveData.postValue(confirmResultLiveData2);

                // The stored object is cast to Button, so whatever is kept under "confirmBtn" must
                // be a Button.
                Object confirmBtn = chatItem.getExtentData("confirmBtn");

                if (confirmBtn != null) {
                    AsyncTaskRunner.runOnMain(() -> {            // 主线程直接操作
                        ((Button) confirmBtn).setEnabled(true);
                    });
                }

                // The button was already captured by the main-thread task, so dropping the
                // reference here does not stop it from being re-enabled.
                chatItem.removeExtentData("confirmBtn");
            }
        });
    }


    public final boolean isFlowStopped(){
        if (audioStop){
            Log.d("audioStop","流程已终止");
            return true;
        }
        return false;
    }

    /**
     * Waits one second on the io scheduler, then polls again through retryAsrQuery. The emitted
     * value 1 only triggers the call, and getAsrResult enforces the retry limit itself.
     */
    public final void scheduleAsrRetry(String asrId, String messageId) {
        ChatViewModule module = this;
        io.reactivex.Observable.just(1)
                .delay(1, TimeUnit.SECONDS)  // 延迟1秒
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())            // 在IO线程执行
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(integer -> module.retryAsrQuery(asrId, messageId, integer));
    }

    /**
     * Posts an empty result with the given status, "ERROR_NETWORK" or "FAIL" in this class, so the
     * UI can close the pending voice message identified by messageId.
     */
    public final void postAsrFailure(String messageId, String status) {
        AsrResultBean2 asrResultBean2 = new AsrResultBean2();
        asrResultBean2.setResult("");
        asrResultBean2.setStatus(status);
        asrResultBean2.setMessageId(messageId);
        asrResult.postValue(asrResultBean2);
    }

    /**
     * Its signature fits the subscribe lambda, which passes the emitted integer; the value is
     * ignored.
     */
    private void retryAsrQuery(String asrId, String messageId, Integer ignored) throws Exception {
        getAsrResult(asrId, messageId);
    }

    @Override
    public ApiService getApiService() {
        return model.getService(ApiService.class);
    }

    /**
     * setFragment must be called first, or fragmentRef is still null. After the fragment is
     * collected, this returns null.
     */
    public ChatFragment getFragment() {
        return fragmentRef.get();
    }

    /**
     * The weak reference itself is returned, so callers must call get() and handle null.
     */
    public WeakReference<View> getRootView() {
        return rootViewRef;
    }

    public void setFragment(ChatFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    public void setRootView(View view) {
        rootViewRef = new WeakReference<>(view);
    }

}
