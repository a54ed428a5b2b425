/*
 * Handles the batch reset command. execute takes phone ids from the request and keeps those whose
 * device check for function code 7 reports no error. It sends the kept ids to the reset endpoint.
 * Rejections and the server outcome are reported through the CommandCallback, with 400 on failures
 * and 9999 on success.
 */
package app.engine;

import android.content.Context;

import java.util.Arrays;

import com.iaiphone.app.R;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import rx.ApiObservable;

import okhttp3.RequestBody;

import app.client.util.DeviceStatusUtil;
import repository.RepositoryProvider;

/**
 * @describe 重置手机指令（批量）
 */
public class ResetPhoneCommand implements Command<EngineReq> {

    public static final String key = "reset-phone";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public ResetPhoneCommand(Context context, ApiService apiService,
                             RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(final EngineReq req, final CommandCallback callback) {
        // Parsing is left to EngineReq; an empty id list is rejected with the generic data-error
        // message before any lookup.
        Long[] ids = req.parsePhoneList("");
        if (ids.length == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.dataError), 400));
            return;
        }
        //符合条件的设备
        Long[] phones = new Long[ids.length];
        // Only the first len slots are filled, and only those go to getUserPhoneIdsBody.
        // With 4 ids and 2 skipped, the last two slots stay null and are not sent.
        int len = 0;
        for (Long userPhoneId : ids) {
            // Unlike the reboot and root commands, devices are resolved through DeviceManager's
            // getInstanceByUserPhoneId; a true result excludes the phone.
            boolean state = DeviceStatusUtil.isFunctionErrorInDevice(7, DeviceManager.getInstance().getInstanceByUserPhoneId(userPhoneId), false);
            if (!state) {
                phones[len] = userPhoneId;
                len++;
            }
        }
        // If no phone passes the check, the can't-reset message is returned and no request is
        // made.
        if (len == 0) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentResetPhoneCanNot), 400));
            return;
        }
        RequestBody requestBody = NetUtils.getUserPhoneIdsBody(Arrays.copyOf(phones, len));
        ApiObservable apiObservable = apiService.phoneResetOem(requestBody);
        // The Boolean response value is not inspected; onSuccess alone means the reset request was
        // accepted.
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<Boolean>(callback) {
            @Override
            public void onSuccess(Boolean data) {
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentResetPhoneSuc), 9999));
            }

            @Override
            public void onFail(String error, int code) {
                // The server code is passed through, and its error text is appended after a colon.
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentResetPhoneFail) + ":" + error, 400));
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
