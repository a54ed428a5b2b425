/*
 * Routes both failure paths into onFail. A thrown request error logs, shows the network-error
 * toast and calls onFail with its message and code 404. codeHandle calls onFail with an empty
 * message for any code other than 200.
 */
package app.file;

import android.util.Log;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;

import util.CommonUtils;

public abstract  class ResponseCallback<T>  implements callback.ResponseCallback<T> {

    // 网络请求异常会调用 onFail code=404
    @Override
    public void onError(Throwable e) {
        Log.e("TAG", "onError: "+e.getMessage() );
        CommonUtils.showToast(BaseApplication.getApplication().getString(R.string.networkErrorTip));
        onFail(e.getMessage(), 404);
    }

    /*
     *  code非200 回调onFail()
     * */
    @Override
    public void codeHandle(int code) {
        if (code!=200){
            onFail("",code);
        }
    }

    @Override
    public abstract void onSuccess(T data);

    @Override
    public abstract void onFail(String msg, int code);
}
