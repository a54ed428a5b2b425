/*
 * Opens a remote-control screen for the first device named in the request. execute checks that
 * DeviceManager2 knows the device and that DeviceStatusUtil finds no error, and ends with a
 * failure reply at the first check that fails. It then measures the usable screen area and
 * requests a security token. On success it saves the token's keys in the static Constant fields
 * and in preferences. It then builds SdkInitParam from the token and the device, starts
 * SdkPlusActivity with it and reports success. A failed token request sends back a fixed failure
 * text with the server's code.
 */
package app.engine;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.client.util.DeviceStatusUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.sdk.plus.ui.application.form.SdkInitParam;

import manager.DeviceManager2;

import rx.ApiObservable;

import repository.RepositoryProvider;

import util.PreferenceHelper;
import util.ScreenUtils;

/**
 *
 * 控制实例，打开联动
 */
public class ControlPhoneCommand implements Command<EngineReq>{
    public static final String key = "control-phone";

    public Context context;
    public ApiService apiClient;
    public RepositoryProvider rxHelper;

    public ControlPhoneCommand(Context context, ApiService apiClient, RepositoryProvider rxHelper){
        this.context = context;
        this.apiClient = apiClient;
        this.rxHelper = rxHelper;
    }

    @Override
    public void destory() {

    }


    @Override
    public void execute(EngineReq req, CommandCallback cb) {
        // Only the first id is used; any further ids are ignored. An empty result fails with
        // agentDataError.
        Long[] userPhoneIds= req.parsePhoneList("");
        if(userPhoneIds.length==0){
            cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError), 400));
            return;
        }
        Long userPhoneId= userPhoneIds[0];
        // A null result means DeviceManager2 does not know this id, which also fails with
        // agentDataError.
        InstancePhoneRes.InstancePhone instancePhone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId);
        if(instancePhone ==null){
            cb.onEngineCallBack(req, new EngineRes(100, context.getString(R.string.agentDataError), 400));
            return;
        }
        if (DeviceStatusUtil.isDeviceError(instancePhone)) {
            // The failure text comes from DeviceStatusUtil for this particular device.
            cb.onEngineCallBack(req, new EngineRes(100, DeviceStatusUtil.getDeviceErrorMsg(instancePhone), 400));
            return;
        }
        // 获取屏幕大小
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The status bar height is read with AgentEngine's context, not the command's context.
        int statusBarHeight= ScreenUtils.getStatusBarHeight(AgentEngine.getInstance().getContext());
        final int width = metrics.widthPixels;
        // The status bar is subtracted from the height. For example, a 1080×2400 display with an
        // 80 px status bar gives 1080×2320.
        final int height = metrics.heightPixels-statusBarHeight;
        // The value 86400L is passed to the token request as given.
        ApiObservable<SecurityTokenBean> observable = apiClient.getSecurityToken(86400L);
        rxHelper.rxSubscribe(observable, new RequestCallback2<SecurityTokenBean>(cb) {
            @Override
            public void onSuccess(SecurityTokenBean securityTokenBean) {
                // The device's instance number is put on the token bean before anything else reads
                // the bean.
                securityTokenBean.setContalInstanceNo(instancePhone.getInstanceNo());//中控连接实例编码（如有就是控制）
                // The keys go both to static fields and to stored preferences under "AccessKey"
                // and "AccessSecretKey", so readers of either source see the same values.
                Constant.AccessKey = securityTokenBean.getAccessKey();
                Constant.AccessSecretKey = securityTokenBean.getAccessSecretKey();
                PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("AccessKey", securityTokenBean.getAccessKey());
                PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("AccessSecretKey", securityTokenBean.getAccessSecretKey());
                // width and height are the values measured before the request was made.
                SdkInitParam initParam = SdkInitParam.builder()
                        .uid(securityTokenBean.getUserNo())
                        .instanceNo(instancePhone.getInstanceNo())
                        .userPhoneId(instancePhone.getUserPhoneId())
                        .width(width).height(height)
                        .phoneId(instancePhone.getPhoneId())
                        .build();

                // SdkPlusActivity reads the extras "expireTime", "initParam" and "screenShotUrl"
                // under these exact names.
                Intent plusActivity = new Intent(context, SdkPlusActivity.class);
                plusActivity.putExtra("expireTime", instancePhone.getExpireTime());
                plusActivity.putExtra("initParam", initParam);
                plusActivity.putExtra("screenShotUrl", instancePhone.getScreenShotUrl());
                context.startActivity(plusActivity);
                // Success is reported right after startActivity is called.
                cb.onEngineCallBack(req, new EngineRes(0, context.getString(R.string.agentControlPhoneSuc), 9999));
            }


            @Override
            public void onFail(String msg, int code) {
                // The server's msg is dropped; the reply uses the fixed agentControlPhoneFail text
                // and keeps only the code.
                cb.onEngineCallBack(req, new EngineRes(code, context.getString(R.string.agentControlPhoneFail), 400));
            }
        });
    }

    @Override
    public String key() {
        return key;
    }
}
