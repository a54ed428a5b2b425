package com.smart.oem.client.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;

import callback.ResponseCallback;

import util.CommonUtils;

/**
 * The result of one server call: its data, an error answer of the server (its message and code),
 * or a failure to reach it.
 */
public abstract class ApiCallback<T> implements ResponseCallback<T> {

    /** The server answered with code 0; data may be null. */
    @Override
    public abstract void onSuccess(T data);

    /** The server answered with an error code; msg is its message. */
    @Override
    public abstract void onFail(String msg, int code);

    /** The server answered with this error code, before onFail; nothing by default. */
    @Override
    public void codeHandle(int code) {
    }

    /**
     * The server could not be reached or its answer not read. Shows the network-error toast;
     * overriders that call super keep it.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("ApiCallback", "request failed", e);
        BaseApplication app = BaseApplication.getApplication();
        if (app != null) {
            String text = app.getString(R.string.networkErrorTip);
            new Handler(Looper.getMainLooper()).post(() -> CommonUtils.showToast(text));
        }
    }
}
