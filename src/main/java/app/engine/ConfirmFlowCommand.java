/*
 * Confirms a pending AI action on the server for the message and session in the request. The JSON
 * body carries msgId from getMessageId and conversationId from getSessionId. Only a failure
 * produces an engine callback. onSuccess is empty, so a successful confirm sends nothing back to
 * cb.
 */
package app.engine;

import android.content.Context;

import com.google.gson.Gson;
import com.smart.oem.client.bean.ConfirmResultBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.HashMap;

import rx.ApiObservable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import repository.RepositoryProvider;

import util.Logger;

/**
 *
 * 确认执行命令
 */
public class ConfirmFlowCommand implements Command<EngineReq>{
    public static final String key = "confirm_flow";

    public Context context;
    public ApiService apiClient;
    public RepositoryProvider rxHelper;

    public ConfirmFlowCommand(Context context, ApiService apiClient, RepositoryProvider rxHelper){
        this.context = context;
        this.apiClient = apiClient;
        this.rxHelper = rxHelper;
    }

    @Override
    public void destory() {

    }

    @Override
    public void execute(final EngineReq reqVo, final CommandCallback cb) {
        // The request's params must not be null, since getParams() is used directly. The input
        // parameter is only logged and is not part of the body sent.
        Logger.i(key, "inputParameter:" + reqVo.getParams().getInputParameter());
        HashMap<String, Object> param = new HashMap<>();
        param.put("msgId", reqVo.getMessageId());
        param.put("conversationId", reqVo.getSessionId());
        String content = new Gson().toJson(param);
        Logger.i("oem", content);
        // The body is sent with the media type NetUtils.TYPE_JSON.
        RequestBody body = RequestBody.create(MediaType.parse(NetUtils.TYPE_JSON), content);
        ApiObservable<ConfirmResultBean> observable = apiClient.aiConfirmExecute(body);
        rxHelper.rxSubscribeBackground(observable, new RequestCallback2<ConfirmResultBean>(cb) {
            @Override
            public void onSuccess(ConfirmResultBean detailBean) {

            }

            @Override
            public void onFail(String msg, int code) {
                // The server's code and message pass through unchanged, with 300 as the third
                // argument.
                cb.onEngineCallBack(reqVo, new EngineRes(code, msg, 300));
            }
        });
    }

    @Override
    public String key() {
        return key;
    }
}
