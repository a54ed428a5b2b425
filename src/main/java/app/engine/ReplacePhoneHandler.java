package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;

import rx.ApiObservable;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.RepositoryProvider;

/**
 * 更换手机指令（批量）: replaces the phones of the input, [{"userPhoneId", "replaceMode",
 * "reason"}] (replaceMode 1 new data, the default, or 2 keep the data; the last entry's mode and
 * reason count). On success the phone list is told to reload (event 6006), as after a snapshot
 * reduction.
 */
public class ReplacePhoneHandler implements Command<EngineReq> {

    public static final String key = "replace-phone";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public ReplacePhoneHandler(Context context, ApiService apiService, RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback callback) {
        Long[] ids = req.parsePhoneList("");
        ArrayList<Long> phones = new ArrayList<>();
        for (Long id : ids) {
            if (id != null && id > 0) {
                phones.add(id);
            }
        }
        if (phones.isEmpty()) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhoneCannotFind), 400));
            return;
        }
        int replaceMode = 1;
        String reason = "";
        ParamsBean paramsBean = req.getParams();
        String input = paramsBean.getInputParameter().trim();
        try {
            JSONArray array;
            if (input.startsWith("[")) {
                array = new JSONArray(input);
            } else {
                array = new JSONArray();
                array.put(new JSONObject(input));
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                replaceMode = item.optInt("replaceMode", replaceMode);
                reason = item.optString("reason", reason);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> param = new HashMap<>(3);
        param.put("userPhoneIds", phones);
        param.put("replaceMode", replaceMode);
        if (!TextUtils.isEmpty(reason)) {
            param.put("reason", reason);
        }
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable<ArrayList<ChangeCloudPhoneSubmitResultBean>> apiObservable = apiService.replacePhones(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<ArrayList<ChangeCloudPhoneSubmitResultBean>>(callback) {
            @Override
            public void onSuccess(ArrayList<ChangeCloudPhoneSubmitResultBean> data) {
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentReplacePhoneSuc), 9999));
                EventBus.getDefault().post(new EventMessage<>(6006, ""));
            }

            @Override
            public void onFail(String error, int code) {
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentReplacePhoneFail) + ":" + error, 400));
            }
        });
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void destory() {

    }
}
