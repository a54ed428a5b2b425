package com.smart.oem.client.newdevice;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import app.databinding2.MockParamsBaseBinding;
import util.CommonUtils;

/**
 * "New machine": gives the phones in the extra "userPhoneIds" (long[], from ManagerDeviceActivity
 * for one phone or GroupOperationActivity for a batch) a new device identity. For a single phone
 * the screen shows its current identity, and after the change the new one.
 */
public class SetNewDeviceActivity extends BaseActivity<MockParamsBaseBinding, SetNewDeviceDetailViewModel> {

    public long[] userPhoneIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_device;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.newMachine));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        userPhoneIds = getIntent().getLongArrayExtra("userPhoneIds");
        if (userPhoneIds == null || userPhoneIds.length == 0) {
            finish();
            return;
        }
        binding.tvPhoneCount.setText(getString(R.string.selectedDeviceNumTips, userPhoneIds.length));
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        if (userPhoneIds.length == 1) {
            viewModel.getNewDeviceDetail(userPhoneIds[0]);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        show(viewModel.imei, binding.tvMockImei);
        show(viewModel.wifiMac, binding.tvMockMac);
        show(viewModel.androidId, binding.tvMockId);
        show(viewModel.serialNo, binding.tvMockSerialNum);
        Observable.OnPropertyChangedCallback typeName = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.deviceTypeNameTv.setText(viewModel.brand.get() + " " + viewModel.model.get());
            }
        };
        viewModel.brand.addOnPropertyChangedCallback(typeName);
        viewModel.model.addOnPropertyChangedCallback(typeName);
    }

    /** Keeps the text of view equal to field. */
    private static void show(ObservableField<String> field, TextView view) {
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(field.get());
            }
        });
    }

    /** Asks the server for new identities for all the phones; a single phone then shows its new one. */
    private void onConfirmClick(View view) {
        Long[] ids = new Long[userPhoneIds.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = userPhoneIds[i];
        }
        binding.confirmBtn.setEnabled(false);
        // The view model's own "model" field is the phone model; the repository is BaseViewModel's.
        BaseViewModel base = viewModel;
        base.model.rxSubscribe(viewModel.getApiService().phoneMock(NetUtils.getUserPhoneIdsBody(ids)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                binding.confirmBtn.setEnabled(true);
                CommonUtils.showToast(getString(R.string.operationSuccessTips));
                if (userPhoneIds.length == 1) {
                    viewModel.getNewDeviceDetail(userPhoneIds[0]);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                binding.confirmBtn.setEnabled(true);
                CommonUtils.showToast(msg);
            }
        });
    }
}
