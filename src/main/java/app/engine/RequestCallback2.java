/*
 * Serves as the base for the network callbacks in these commands, holding the CommandCallback that
 * results are sent to. codeHandle reacts to codes 401 and 902 by going to login. onError turns any
 * thrown error into a reply with the networkErrorTip text. onFail does nothing by default, so each
 * command overrides it with its own reply.
 */
package app.engine;

import app.client.util.AsyncTaskRunner;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.engine.bean.EngineRes;

import callback.ResponseCallback;

import util.CommonUtils;

/**
 * 请求回调结果抽象实现
 *
 */
public abstract class RequestCallback2<T> implements ResponseCallback<T>{

    /**
     * This may be null; onError checks it before use.
     */
    public CommandCallback callback;

    public RequestCallback2(CommandCallback callback) {
        this.callback = callback;
    }

    /**
     * 处理其他错误码
     *
     * @param code code
     */
    @Override
    public void codeHandle(int code) {
        // Code 401 goes to login. Code 902 also posts the login_other toast through
        // AsyncTaskRunner.runOnMain before going to login. Other codes get no handling here.
        if (code == 401) {
            MainApplication.getMainApplication().toLogin();
        } else if (code == 902) {
            AsyncTaskRunner.runOnMain(RequestCallback2::showLoginElsewhereToast);
            MainApplication.getMainApplication().toLogin();
        }
    }

    @Override
    public void onFail(String msg, int code) {

    }

    @Override
    public void onError(Throwable throwables) {
        if(callback!=null){
            // The request is passed as null, because this class keeps only the callback, so
            // receivers must accept a null request.
            callback.onEngineCallBack(null, new EngineRes(100, BaseApplication.getApplication().getString(R.string.networkErrorTip),
                    400));
        }

    }

    /**
     * 异地登陆提示
     */
    public static void showLoginElsewhereToast(){
        CommonUtils.showToast(BaseApplication.getApplication().getString(R.string.login_other));
    }
}
