/*
 * Collects the share choices in fields: dialog() wires the views and paints the starting state,
 * shareMode and hoursIndex hold the selection, and createShare reads them into the request. On
 * success the QR dialog is shown on the host activity's fragment manager and this one is closed.
 * On failure the server's message is shown as a toast and the dialog stays open with its choices,
 * so the user can try again.
 */
package com.smart.oem.client.device.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.databinding2.ShareDeviceViewBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.DeviceShareBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.myshare.MyShareActivity;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.util.Util;

import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;
import util.CommonUtils;

/**
 * Shares one phone's screen through a link for some hours: the user picks view only or control,
 * and how long (a tap on the hours moves to the next of {@link #HOURS}); "generate" makes the share
 * on the server and shows its QR code (DeviceShareQrCodeDialog).
 */
public class DeviceShareDialog extends BaseDialogFragment {

    /** The share lengths offered, in hours. */
    public static final int[] HOURS = {1, 2, 4, 8, 12, 24};
    /**
     * Values sent as shareMode; the dialog starts in view-only mode.
     */
    public static final int MODE_CONTROL = 0;
    public static final int MODE_VIEW = 1;

    /**
     * Must be a FragmentActivity for the QR dialog to be shown; with any other Activity a
     * successful share shows nothing.
     */
    public final Activity activity;
    public final InstancePhoneRes.InstancePhone phone;
    public ShareDeviceViewBinding binding;
    public int shareMode = MODE_VIEW;
    /**
     * Index into HOURS, starting at 0 (one hour). It only moves forward and wraps: a tap at index
     * 5 (24 hours) gives (5 + 1) % 6 = 0.
     */
    public int hoursIndex;

    public DeviceShareDialog(Activity activity, InstancePhoneRes.InstancePhone phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        binding = ShareDeviceViewBinding.inflate(LayoutInflater.from(requireContext()));
        dialog.setContentView(binding.getRoot());
        binding.empty.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvDeviceName.setText(phone.getPhoneName());
        binding.tvRemainTime.setText(Util.getRemainTime(requireContext(), phone.getExpireTime(), 0));
        binding.tvTip.setText(getString(R.string.shareDeviceTip));
        binding.tvOnlyWatch.setOnClickListener(v -> setShareMode(MODE_VIEW));
        binding.tvEnableCtrl.setOnClickListener(v -> setShareMode(MODE_CONTROL));
        binding.tvHours.setOnClickListener(v -> {
            hoursIndex = (hoursIndex + 1) % HOURS.length;
            showHours();
        });
        binding.tvGenerateQrcode.setOnClickListener(v -> createShare());
        binding.tvToMyShare.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), MyShareActivity.class));
            dismissAllowingStateLoss();
        });
        // Runs after binding is set, so the mode buttons and the hours label match the fields from
        // the first frame.
        setShareMode(shareMode);
        showHours();
        return dialog;
    }

    public void setShareMode(int mode) {
        shareMode = mode;
        // For the two known modes exactly one button is selected; any other value would leave both
        // unselected.
        binding.tvOnlyWatch.setSelected(mode == MODE_VIEW);
        binding.tvEnableCtrl.setSelected(mode == MODE_CONTROL);
    }

    private void showHours() {
        // The number is put directly in front of the localized unit text, with no space added.
        binding.tvHours.setText(HOURS[hoursIndex] + getString(R.string.hours));
    }

    /** Makes the share on the server, then shows its QR code instead of this dialog. */
    public void createShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneId", phone.getUserPhoneId());
        params.put("shareMode", shareMode);
        // The duration is sent in hours, straight from the table.
        params.put("duration", HOURS[hoursIndex]);
        RepositoryProvider repository = RepositoryProvider.getRepository();
        repository.rxSubscribe(repository.getService(ApiService.class).createDeviceShare(NetUtils.getJsonRequestBodyByMap(params)),
                new ApiCallback<DeviceShareBean>() {
                    @Override
                    public void onSuccess(DeviceShareBean data) {
                        // The answer can arrive after the dialog has closed; isAdded stops the QR
                        // code from being shown for a detached dialog, and a null share has
                        // nothing to show.
                        if (data == null || !(activity instanceof FragmentActivity) || !isAdded()) {
                            return;
                        }
                        new DeviceShareQrCodeDialog(data, activity, true)
                                .show(((FragmentActivity) activity).getSupportFragmentManager(), "DeviceShareQrCodeDialog");
                        // The dialog is dismissed allowing state loss because this callback can
                        // run after the activity has saved its state.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
    }
}
