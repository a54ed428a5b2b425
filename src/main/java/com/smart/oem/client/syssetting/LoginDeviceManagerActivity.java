/*
 * Lists the account's logged-in devices and lets the user log out any device except the current
 * one. initData wires the back button and the list, subscribes to loginDeviceData, then asks the
 * view model for the devices. Each emission replaces the contents of devices, which the inner
 * adapter reads by position. A kick tap opens a two-button dialog whose confirm action calls
 * kickLoginDevice with that device's id.
 */
package com.smart.oem.client.syssetting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.LoginDeviceBean;
import com.smart.oem.client.index.MineViewModule;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityLogindeviceManagerBinding;

import util.CommonUtils;

/**
 * The devices logged in to the account, this one first; any other can be logged out after a
 * confirmation.
 */
public class LoginDeviceManagerActivity extends BaseActivity<ActivityLogindeviceManagerBinding, MineViewModule> {

    /**
     * The observer and the adapter share this list; it is refilled in place so the adapter always
     * reads the latest emission.
     */
    public final List<LoginDeviceBean> devices = new ArrayList<>();
    public RecyclerView deviceList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logindevice_manager;
    }

    @Override
    public void initData() {
        super.initData();
        findViewById(R.id.iv_login_device_back).setOnClickListener(v -> finish());
        deviceList = findViewById(R.id.rv_login_device);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceList.setAdapter(new DeviceAdapter());
        // Clearing before adding makes the list mirror the latest emission exactly rather than
        // grow with each one.
        viewModel.loginDeviceData.observe(this, list -> {
            devices.clear();
            devices.addAll(list);
            deviceList.getAdapter().notifyDataSetChanged();
        });
        viewModel.getLoginDevices();
    }

    private void confirmKick(LoginDeviceBean device) {
        // Only the dialog's confirm action sends the logout; the list here changes only when
        // loginDeviceData emits again.
        TwoButtonAlertDialog.showDialog(this, getString(R.string.loginDeviceManage), getString(R.string.loginDeviceKickTip),
                () -> viewModel.kickLoginDevice(device.getId()));
    }

    /**
     * An inner, non-static class, so it reads the activity's devices list and calls confirmKick
     * directly.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView time;
            final TextView kick;

            Holder(View view) {
                super(view);
                name = view.findViewById(R.id.tv_device_name);
                time = view.findViewById(R.id.tv_login_time);
                kick = view.findViewById(R.id.tv_kick);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only for layout parameters.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_device, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LoginDeviceBean device = devices.get(position);
            holder.name.setText(device.getDeviceName());
            holder.time.setText(getString(R.string.loginDeviceTime,
                    CommonUtils.timeStampToStr(device.getLastActiveTime(), "yyyy-MM-dd HH:mm")));
            if (device.isCurrent()) {
                holder.kick.setText(getString(R.string.loginDeviceCurrent));
                // The listener is cleared because holders are reused: a holder that last showed
                // another device would otherwise keep that device's logout action.
                holder.kick.setOnClickListener(null);
            } else {
                holder.kick.setText(getString(R.string.loginDeviceKick));
                holder.kick.setOnClickListener(v -> confirmKick(device));
            }
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
