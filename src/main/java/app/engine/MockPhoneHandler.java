package app.engine;

import android.content.Context;

import com.iaiphone.app.R;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;

import rx.ApiObservable;

import okhttp3.RequestBody;

import repository.RepositoryProvider;

/**
 * 一键新机指令（批量）: gives the phones of the input ([{"userPhoneId"}]) a new device identity
 * (brand, model, IMEI, ...), as the "one-click new device" of the phone menu does.
 */
public class MockPhoneHandler implements Command<EngineReq> {

    public static final String key = "mock-phone";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public MockPhoneHandler(Context context, ApiService apiService, RepositoryProvider rxHelper) {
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
        RequestBody requestBody = NetUtils.getUserPhoneIdsBody(phones.toArray(new Long[0]));
        ApiObservable<Boolean> apiObservable = apiService.phoneMock(requestBody);
        rxHelper.rxSubscribeBackground(apiObservable, new RequestCallback2<Boolean>(callback) {
            @Override
            public void onSuccess(Boolean data) {
                callback.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentMockPhoneSuc), 9999));
            }

            @Override
            public void onFail(String error, int code) {
                callback.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentMockPhoneFail) + ":" + error, 400));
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
