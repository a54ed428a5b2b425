package com.smart.oem.client.newdevice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.net.ApiCallback;

import java.util.Map;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The "new device" detail of one phone (dialog_set_new_device_detail): the identity the phone
 * shows its apps, which a one-click new machine replaces. The layout binds the seven fields.
 */
public class SetNewDeviceDetailViewModel extends BaseViewModel {

    public final ObservableField<String> phoneNum = new ObservableField<>();
    public final ObservableField<String> brand = new ObservableField<>();
    public final ObservableField<String> model = new ObservableField<>();
    public final ObservableField<String> imei = new ObservableField<>();
    public final ObservableField<String> androidId = new ObservableField<>();
    public final ObservableField<String> wifiMac = new ObservableField<>();
    public final ObservableField<String> serialNo = new ObservableField<>();

    public SetNewDeviceDetailViewModel(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    /** Loads the phone's identity from the server into the fields. */
    public void getNewDeviceDetail(long userPhoneId) {
        // "model" is a field of this class too (the phone model); the repository is super's.
        RepositoryProvider repository = super.model;
        repository.rxSubscribe(getApiService().getNewDeviceDetail(userPhoneId), new ApiCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> detail) {
                if (detail != null) {
                    setDetail(detail);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Shows this identity; a missing value shows "--". */
    private void setDetail(Map<String, String> detail) {
        phoneNum.set(value(detail, "phoneNum"));
        brand.set(value(detail, "brand"));
        model.set(value(detail, "model"));
        imei.set(value(detail, "imei"));
        androidId.set(value(detail, "androidId"));
        wifiMac.set(value(detail, "wifiMac"));
        serialNo.set(value(detail, "serialNo"));
    }

    private static String value(Map<String, String> detail, String key) {
        String value = detail.get(key);
        return value == null || value.isEmpty() ? "--" : value;
    }
}
