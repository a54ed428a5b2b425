/*
 * Runs a three-step check chained through callbacks: startCheck tests the local network
 * synchronously, checkServer is called only when a network exists, and checkScreen only when the
 * server reports the phone usable. The checking flag is set in startCheck and cleared only in
 * finishCheck, and it blocks both a second run and a change of phone while requests are out. Every
 * step writes through addLine into one StringBuilder that setPhone and startCheck empty, so the
 * text view shows only the current run. The phone comes from the intent at start and from the
 * chooser's result later.
 */
package com.smart.oem.client.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding2.ActivityDeviceNetworkCheckBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;

import manager.DeviceManager2;

/**
 * Checks the way to one cloud phone (extra "userPhoneIds", the first one; another can be chosen
 * with DeviceNetWorkCheckChooseActivity): this device's network, the server (with its answer
 * time) and the phone's state, then the phone's screen. Each step's result is added to the log;
 * a failed step ends the check.
 */
public class DeviceNetWorkCheckActivity extends BaseActivity<ActivityDeviceNetworkCheckBinding, BaseViewModel> {

    /**
     * Request code matched in onActivityResult; any other request or result code leaves the phone
     * and log as they were.
     */
    public static final int REQUEST_CHOOSE_DEVICE = 889;

    /**
     * The phone under check, stored as DeviceManager2 returns it, null included; while it is null
     * startCheck opens the chooser instead of checking.
     */
    public InstancePhoneRes.InstancePhone phone;
    /**
     * Every branch that ends a run, in each step and each callback, goes through finishCheck, the
     * only place that sets this back to false.
     */
    public boolean checking;
    /**
     * Text of the current run: addLine appends to it, and setPhone and startCheck empty it.
     */
    private final StringBuilder log = new StringBuilder();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_network_check;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.device_network_check));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.llChooseDevices.setOnClickListener(this::chooseDevice);
        binding.tvConfirm.setText(getString(R.string.networkCheckStart));
        binding.tvConfirm.setOnClickListener(v -> startCheck());
        @SuppressWarnings("unchecked")
        ArrayList<Long> ids = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        // Only the first id is used, however many the list holds; a missing or empty list leaves
        // no phone selected.
        setPhone(ids == null || ids.isEmpty() ? null : DeviceManager2.getInstance().getDeviceByUserPhoneId(ids.get(0)));
    }

    private void setPhone(InstancePhoneRes.InstancePhone phone) {
        this.phone = phone;
        // Name and number are joined by two spaces; null shows the prompt to pick a device.
        binding.tvCurDevice.setText(phone == null ? getString(R.string.pleaseSelectDevice)
                : phone.getPhoneName() + "  " + phone.getPhoneNo());
        // A new phone drops the previous run's log, since that log belongs to another phone.
        log.setLength(0);
        binding.checkingMsgTv.setText("");
    }

    private void chooseDevice(View view) {
        // No switch mid-run: checkScreen reads the phone field when it starts, so a change here
        // would send step 3 for a different phone than step 2.
        if (checking) {
            return;
        }
        Intent intent = new Intent(this, DeviceNetWorkCheckChooseActivity.class);
        // The current phone's id is passed to the chooser; an empty list is sent when none is
        // chosen.
        ArrayList<Long> ids = new ArrayList<>();
        if (phone != null) {
            ids.add(phone.getUserPhoneId());
        }
        intent.putExtra("userPhoneIds", ids);
        startActivityForResult(intent, REQUEST_CHOOSE_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's own result code with data counts; leaving it without a choice keeps
        // the current phone.
        if (requestCode == REQUEST_CHOOSE_DEVICE && resultCode == DeviceNetWorkCheckChooseActivity.CHOOSE_DEVICES_RESULT_CODE
                && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<Long> ids = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");
            // An empty selection keeps the current phone instead of clearing it.
            if (ids != null && !ids.isEmpty()) {
                setPhone(DeviceManager2.getInstance().getDeviceByUserPhoneId(ids.get(0)));
            }
        }
    }

    private void addLine(String line) {
        log.append(line).append('\n');
        // The whole log is set each time rather than appended to the view.
        binding.checkingMsgTv.setText(log);
        // Posted so the scroll runs after the new text has been laid out; scrolling at once could
        // stop short of the last line.
        binding.scrollview.post(() -> binding.scrollview.fullScroll(View.FOCUS_DOWN));
    }

    private void finishCheck(String result) {
        addLine(result);
        // Clearing the flag lets a new run or a change of phone start, and the button now offers
        // to check again.
        checking = false;
        binding.tvConfirm.setText(getString(R.string.networkCheckAgain));
    }

    /** Step 1: this device's network. */
    public void startCheck() {
        if (checking) {
            return;
        }
        // Without a phone the tap opens the chooser, and the user taps start again after choosing.
        if (phone == null) {
            chooseDevice(binding.llChooseDevices);
            return;
        }
        checking = true;
        // Emptied here too, so a repeat run on the same phone starts with a blank log.
        log.setLength(0);
        binding.tvConfirm.setText(getString(R.string.networkChecking));
        // With no active network the run ends here, before any request is made.
        String network = networkType();
        if (network == null) {
            addLine(getString(R.string.networkCheckLocal, getString(R.string.networkCheckNone)));
            finishCheck(getString(R.string.networkCheckFail));
            return;
        }
        addLine(getString(R.string.networkCheckLocal, network));
        checkServer();
    }

    /** This device's network ("Wi-Fi", "mobile", "other"), or null without one. */
    private String networkType() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing ConnectivityManager and missing capabilities for the active network count
        // as no network.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return null;
        }
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports is reported
        // as Wi-Fi; any other transport, such as ethernet, is reported as other.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "Wi-Fi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return getString(R.string.networkCheckMobile);
        }
        return getString(R.string.networkCheckOther);
    }

    /** Step 2: the server's answer time and the phone's state. */
    private void checkServer() {
        // Measured from just before the request is subscribed to the success callback, so the
        // figure covers the round trip and the server's work: a start at 1000 and a success at
        // 1180 log 180 ms.
        long start = System.currentTimeMillis();
        viewModel.model.rxSubscribe(viewModel.getApiService().getPhoneStatus(NetUtils.getUserPhoneIdsBody(new Long[]{phone.getUserPhoneId()})),
                new ApiCallback<ArrayList<PhoneStatusBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PhoneStatusBean> data) {
                        addLine(getString(R.string.networkCheckServer, System.currentTimeMillis() - start));
                        // Only the first status is read, as the request sends one id.
                        PhoneStatusBean state = data == null || data.isEmpty() ? null : data.get(0);
                        // A missing status is logged as offline; onlineStatus 1 counts as offline
                        // and maintainStatusNew 1 as maintenance, and any other values lead to the
                        // screen step.
                        if (state == null || state.getOnlineStatus() == 1) {
                            addLine(getString(R.string.networkCheckPhone, getString(R.string.deviceOffLine)));
                            finishCheck(getString(R.string.networkCheckFail));
                        } else if (state.getMaintainStatusNew() == 1) {
                            addLine(getString(R.string.networkCheckPhone, getString(R.string.deviceMaintain)));
                            finishCheck(getString(R.string.networkCheckFail));
                        } else {
                            addLine(getString(R.string.networkCheckPhone, getString(R.string.networkCheckOnline)));
                            checkScreen();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        addLine(getString(R.string.networkCheckServerFail, msg));
                        finishCheck(getString(R.string.networkCheckFail));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // instead of throwing.
                        addLine(getString(R.string.networkCheckServerFail, String.valueOf(e.getMessage())));
                        finishCheck(getString(R.string.networkCheckFail));
                    }
                });
    }

    /** Step 3: the phone's screen (a fresh screenshot of it). */
    private void checkScreen() {
        // The screen time is timed on its own, from this request to its answer, apart from the
        // server time.
        long start = System.currentTimeMillis();
        viewModel.model.rxSubscribe(viewModel.getApiService().getScreenshot(NetUtils.getUserPhoneIdsBody(new Long[]{phone.getUserPhoneId()})),
                new ApiCallback<ArrayList<ScreenShotOemRes>>() {
                    @Override
                    public void onSuccess(ArrayList<ScreenShotOemRes> data) {
                        // The screen counts as shown only when the first entry has a non-empty
                        // picture URL; the picture itself is not downloaded.
                        boolean shown = data != null && !data.isEmpty() && !TextUtils.isEmpty(data.get(0).getPicUrl());
                        if (shown) {
                            addLine(getString(R.string.networkCheckScreen, System.currentTimeMillis() - start));
                            finishCheck(getString(R.string.networkCheckOk));
                        } else {
                            addLine(getString(R.string.networkCheckScreenFail));
                            finishCheck(getString(R.string.networkCheckFail));
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        // Failures here are logged with the same server-failure line as step 2.
                        addLine(getString(R.string.networkCheckServerFail, msg));
                        finishCheck(getString(R.string.networkCheckFail));
                    }

                    @Override
                    public void onError(Throwable e) {
                        addLine(getString(R.string.networkCheckServerFail, String.valueOf(e.getMessage())));
                        finishCheck(getString(R.string.networkCheckFail));
                    }
                });
    }
}
