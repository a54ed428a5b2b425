/*
 * Sets root status on a batch of phones. execute reads userPhoneId and rootStatus entries from the
 * input parameter's JSON array and keeps phones whose device check for function code 8 passes. It
 * then sends them with a single root status to the set-root endpoint. Parse failures, empty input
 * and fully filtered batches are rejected through the CommandCallback before any network call;
 * otherwise the server's answer is reported there.
 */
package app.engine;

import android.content.Context;

import java.util.Arrays;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import rx.ApiObservable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.util.DeviceStatusUtil;
import manager.DeviceManager2;
import repository.RepositoryProvider;
import util.Logger;

/**
 * @describe 设置手机root指令
 */
public class SetRootPhoneCommand implements Command<EngineReq> {

    public static final String key = "set-root-phone";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public SetRootPhoneCommand(Context context, ApiService apiService,
                               RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback callback) {
        Long[] ids = null;
        int type = 0;
        // Expects req.getParams() to be non-null, since it is dereferenced directly.
        ParamsBean paramsBean = req.getParams();
        String re = paramsBean.getInputParameter();
        // The raw input is logged under the command key before parsing.
        Logger.i("set-root-phone", "inputParameter:" + re);
        try {
            JSONArray jsonArray = new JSONArray(re);
            // Sized to the array length, so every element gets a slot; a missing userPhoneId makes
            // optLong store 0.
            ids = new Long[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jb = jsonArray.getJSONObject(i);
                try {
                    ids[i] = jb.optLong("userPhoneId");
                } catch (NumberFormatException e) {
                }

                try {
                    // Reassigned on every element, so the last element's rootStatus applies to the
                    // whole batch, and a missing field gives 0. For example,
                    // [{userPhoneId:3,rootStatus:1},{userPhoneId:4,rootStatus:0}] sends both
                    // phones with status 0.
                    type = jb.optInt("rootStatus");
                } catch (NumberFormatException e) {
                }
            }
        } catch (JSONException e) {
            // If the array or any element fails to parse, ids is discarded and left null.
            ids = null;
            e.printStackTrace();
        }

        // A parse failure becomes an empty array, so it takes the same data-error path as an empty
        // input array.
        if (ids == null) {
            ids = new Long[]{};
        }
        if (ids.length == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.dataError), 400));
            return;
        }
        // Only the first len slots are filled; only those are sent.
        Long[] phones = new Long[ids.length];
        int len = 0;
        for (Long userPhoneId : ids) {
            // A true result excludes the phone; ids of 0 from missing fields go to the lookup like
            // any other id.
            boolean state = DeviceStatusUtil.isFunctionErrorInDevice(8, DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId), false);
            if (!state) {
                phones[len] = userPhoneId;
                len++;
            }
        }
        if (len == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentRootPhoneCanNot), 400));
            return;
        }
        // The body is built by NetUtils.phoneSetRoot, which takes the root status alongside the
        // trimmed id array.
        RequestBody requestBody = NetUtils.phoneSetRoot(Arrays.copyOf(phones, len), type);
        ApiObservable apiObservable = apiService.phoneSetRoot(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<Boolean>(callback) {
            @Override
            public void onSuccess(Boolean data) {
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentRootPhoneSuc), 9999));
            }

            @Override
            public void onFail(String error, int code) {
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentRootPhoneFail) + ":" + error, 400));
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
