package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.HashMap;

import rx.ApiObservable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import manager.DeviceManager2;
import repository.RepositoryProvider;

/**
 * 创建手机快照指令: takes a snapshot (clone template) of one phone. The input is
 * [{"userPhoneId", "userTemplateName"}] (or one such object); the first phone is used, and a
 * missing name becomes the phone's name. The template is then made on the server.
 */
public class CreatePhoneSnapshotHandler implements Command<EngineReq> {

    public static final String key = "create-phone-snapshot";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public CreatePhoneSnapshotHandler(Context context, ApiService apiService, RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback callback) {
        ParamsBean paramsBean = req.getParams();
        long userPhoneId = 0;
        String name = "";
        if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getInputParameter())) {
            String input = paramsBean.getInputParameter().trim();
            try {
                JSONObject first = null;
                if (input.startsWith("[")) {
                    JSONArray array = new JSONArray(input);
                    if (array.length() > 0) {
                        first = array.getJSONObject(0);
                    }
                } else {
                    first = new JSONObject(input);
                }
                if (first != null) {
                    userPhoneId = first.optLong("userPhoneId");
                    name = first.optString("userTemplateName");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (userPhoneId <= 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhoneCannotFind), 400));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            InstancePhoneRes.InstancePhone phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId);
            name = phone != null && !TextUtils.isEmpty(phone.getPhoneName()) ? phone.getPhoneName() : String.valueOf(userPhoneId);
        }
        HashMap<String, Object> param = new HashMap<>(3);
        param.put("userPhoneId", userPhoneId);
        param.put("userTemplateName", name);
        param.put("type", "CREATE");
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable<String> apiObservable = apiService.templateCreate(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<String>(callback) {
            @Override
            public void onSuccess(String templateId) {
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentCreatephonesnapshotSuc), 9999));
            }

            @Override
            public void onFail(String error, int code) {
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentCreatephonesnapshotFail) + ":" + error, 400));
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
