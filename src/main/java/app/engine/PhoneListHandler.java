package app.engine;

import android.content.Context;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.engine.bean.PhoneNoBean;
import com.smart.oem.client.engine.bean.Phones;
import com.smart.oem.client.net.ApiService;

import java.util.ArrayList;

import manager.DeviceManager2;
import repository.RepositoryProvider;

/**
 * 手机列表指令: answers the agent with the user's phones (those of the device groups held
 * locally) as the JSON {"phones": [{"phoneNo", "phoneName", "userPhoneId"}]}, so that the flow
 * can go on with the phones the user names. A user without phones ends the flow.
 */
public class PhoneListHandler implements Command<EngineReq> {

    public static final String key = "phone-list";
    public ApiService apiService;
    public RepositoryProvider rxHelper;
    public Context context;

    public PhoneListHandler(Context context, ApiService apiService, RepositoryProvider rxHelper) {
        this.context = context;
        this.apiService = apiService;
        this.rxHelper = rxHelper;
    }

    @Override
    public void execute(EngineReq req, CommandCallback callback) {
        ArrayList<InstancePhoneRes.InstancePhone> devices = DeviceManager2.getInstance().getGroupAllDevice();
        if (devices == null || devices.isEmpty()) {
            callback.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.addPhoneEmptyTips), 400));
            return;
        }
        ArrayList<PhoneNoBean> list = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : devices) {
            list.add(new PhoneNoBean(phone.getPhoneNo(), phone.getPhoneName(), phone.getUserPhoneId()));
        }
        EngineRes response = new EngineRes(0, "", 200);
        if (req.getParams() != null) {
            // The flow goes on with the command it was started for.
            response.setNextCommand(req.getParams().getCommand());
        }
        response.setCommandContent(AgentEngine.getInstance().getGson().toJson(new Phones(list)));
        callback.onEngineCallBack(req, response);
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public void destory() {

    }
}
