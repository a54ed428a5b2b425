/*
 * Runs the batch snapshot-restore command. execute parses a JSON array from the request's input
 * parameter into phone ids and a snapshot id. It drops phones whose device check with function
 * code 13 reports an error, enforces a server-configured batch cap, and then hands the remaining
 * phones to cloneCreate. cloneCreate posts them to the clone endpoint and reports the outcome
 * through the same CommandCallback; each early rejection in execute returns right after its
 * callback.
 */
package app.engine;

import android.content.Context;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.util.DeviceStatusUtil;
import manager.DeviceManager2;
import org.greenrobot.eventbus.EventBus;
import repository.RepositoryProvider;

/**
 * @describe 手机快照还原指令（批量）
 */
public class PhoneSnapshotReductionCommand implements Command<EngineReq> {

    public static final String key = "phone-snapshot-reduction";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    /**
     * Used only to resolve the localized result messages.
     */
    public Context context;

    public PhoneSnapshotReductionCommand(Context context, ApiService apiService,
                                         RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    /**
     * 发送快照还原请求
     */
    public void cloneCreate(EngineReq req, final CommandCallback callback, ArrayList<Long> userPhones, String templateId) {
        // The snapshot id goes out as snapshotId and the id list as userPhoneIds in one JSON body.
        HashMap<String, Object> param = new HashMap<>(2);
        param.put("snapshotId", templateId);
        param.put("userPhoneIds", userPhones);
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable apiObservable = apiService.cloneCreate(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<String>(callback) {
            @Override
            public void onSuccess(String data) {
                // Success is reported with code 0 and 9999 as the third argument; every failure in
                // this class uses 400 there.
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentPhonesnapshotreductionSuc), 9999));
                // After the callback, posts event 6006 with an empty payload on the default
                // EventBus so subscribers can react to the restore.
                EventBus.getDefault().post(new EventMessage<>(6006, ""));
            }

            @Override
            public void onFail(String error, int code) {
                // The server code is passed through, and the server text is appended to the
                // localized failure message after a full-width colon.
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentPhonesnapshotreductionFail) + "：" + error, 400));
            }
        });
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback callback) {
        ParamsBean paramsBean = req.getParams();
        ArrayList<Long> userPhones = new ArrayList<Long>();
        String templateId = "";
        // A null params bean or empty input skips parsing and leaves templateId empty, so the
        // request is rejected below as snapshot-not-found.
        if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getInputParameter())) {
            String re = paramsBean.getInputParameter();
            try {
                JSONArray jsonArray = new JSONArray(re);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jb = jsonArray.getJSONObject(i);
                    try {
                        // optLong yields 0 for a missing or non-numeric field, and the id > 0 test
                        // drops those entries.
                        long id = jb.optLong("userPhoneId");
                        if (id > 0) {
                            userPhones.add(id);
                        }
                    } catch (NumberFormatException e) {
                    }
                    // Overwritten on each element, so the last element's templateId wins:
                    // [{userPhoneId:5,templateId:a},{userPhoneId:0,templateId:b}] yields phones
                    // [5] and template b.
                    templateId = jb.optString("templateId");
                }
            } catch (JSONException e) {
                // A malformed element stops parsing and the request is rejected.
                e.printStackTrace();
                callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhonesnapshotreductionFail), 400));
                return;
            }
        }
        // Checked before the phone list, so input that has neither reports the missing snapshot.
        if (TextUtils.isEmpty(templateId)) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentCreatephonesnapshotNotFind), 400));
            return;
        }
        if (userPhones.size() == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhoneCannotFind), 400));
            return;
        }
        //符合条件的设备
        ArrayList<Long> qualifyPhones = new ArrayList<>();
        for (Long userPhoneId : userPhones) {
            // A true result means the device reports an error for function code 13, and the phone
            // is left out.
            boolean state = DeviceStatusUtil.isFunctionErrorInDevice(13, DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId), false);
            if (!state) {
                qualifyPhones.add(userPhoneId);
            }
        }
        if (qualifyPhones.size() == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentPhonesnapshotreductionCanNot), 400));
            return;
        }
        // The cap is read from server config under this name, with 5 as the fallback. For example,
        // 6 qualifying phones against a cap of 5 fail with the tip formatted with 5, and nothing
        // is sent.
        int maxLimit = Constant.getServerConfig("PHONE_CLONE_BY_BATCH_COUNT_LIMIT", 5);
        if (qualifyPhones.size() > maxLimit) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.cloneDeviceTips, maxLimit), 400));
            return;
        }
        cloneCreate(req, callback, qualifyPhones, templateId);
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void destory() {

    }
}
