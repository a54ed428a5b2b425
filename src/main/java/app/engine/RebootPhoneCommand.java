/*
 * Handles the batch reboot command. execute takes phone ids from the request and keeps those whose
 * device check for function code 6 reports no error. It sends the kept ids to the reboot endpoint.
 * The outcome, or the reason for rejecting the request before any network call, goes back through
 * the CommandCallback, with 400 on failures and 9999 on success.
 */
package app.engine;

import android.content.Context;

import com.iaiphone.app.R;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import rx.ApiObservable;

import okhttp3.RequestBody;

import java.util.Arrays;

import app.client.util.DeviceStatusUtil;
import manager.DeviceManager2;
import repository.RepositoryProvider;

/**
 * @describe 重启手机指令（批量）
 */
public class RebootPhoneCommand implements Command<EngineReq> {

    public static final String key = "reboot-phone";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public RebootPhoneCommand(Context context, ApiService apiService,
                              RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback callback) {
        // Parsing is left to EngineReq; an empty result is treated as bad input and answered with
        // the generic data-error message.
        Long[] ids = req.parsePhoneList("");
        if (ids.length == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.dataError), 400));
            return;
        }
        // Sized to all ids, but only the first len slots are filled. Only those slots are sent,
        // so 3 ids with 1 dropped gives [a, b].
        Long[] phones = new Long[ids.length];
        int len = 0;
        for (Long userPhoneId : ids) {
            // Devices are looked up through DeviceManager2 by user phone id; a true result
            // excludes that phone from the batch.
            boolean state = DeviceStatusUtil.isFunctionErrorInDevice(6, DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId), false);
            if (!state) {
                phones[len] = userPhoneId;
                len++;
            }
        }
        // If every id fails the check, nothing is sent and the can't-reboot message is returned
        // instead.
        if (len == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentRebootPhoneCanNot), 400));
            return;
        }
        RequestBody requestBody = NetUtils.getUserPhoneIdsBody(Arrays.copyOf(phones, len));
        ApiObservable apiObservable = apiService.phoneRebootOem(requestBody);
        // The response is typed Boolean, but its value is not read; reaching onSuccess alone
        // counts as success.
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<Boolean>(callback) {
            @Override
            public void onSuccess(Boolean data) {
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentRebootPhoneSuc), 9999));
            }

            @Override
            public void onFail(String error, int code) {
                // The server code is passed through, and its message is appended after a colon.
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentRebootPhoneFail) + ":" + error, 400));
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
