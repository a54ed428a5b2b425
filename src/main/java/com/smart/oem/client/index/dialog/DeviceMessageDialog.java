/*
 * Shows a list of device messages one image at a time in a full-screen dialog, with a counter and
 * a "no remind" checkbox for each message. showDialog finds the host activity, skips the call when
 * there is nothing to show or this dialog is already on screen, and stores a copy of the list plus
 * the first message's id and image URL as arguments. The back key and back button both call
 * showNextMessage, which moves to the next message or closes the dialog after the last one. When
 * the fragment is re-created only the arguments are left, so initMessageData rebuilds a single
 * message from them and the list stays null.
 */
package com.smart.oem.client.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.DeviceMessageBean;

import gd.NoticeBinder;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.DeviceMessageDialogBinding;

/**
 * 设备消息弹框
 */
public class DeviceMessageDialog extends BaseDialogFragment {
    private static final String DIALOG_TAG = "DeviceMessageDialog";
    private static final String ARG_MESSAGE_ID = "message_id";
    private static final String ARG_IMAGE_URL = "image_url";
    private DeviceMessageDialogBinding binding;
    private DeviceMessageBean deviceMessage;
    private List<DeviceMessageBean> deviceMessages;
    private int currentMessageIndex;


    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until it finds a
     * FragmentActivity, and returns null if none is found.
     */
    private static FragmentActivity getFragmentActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initMessageData() {
        if (deviceMessage != null) {
            return;
        }
        if (getArguments() != null) {
            // Rebuilds only the id and image URL, which are the sole fields saved in the
            // arguments.
            deviceMessage = new DeviceMessageBean();
            deviceMessage.setId(getArguments().getLong(ARG_MESSAGE_ID));
            deviceMessage.setImgUrl(getArguments().getString(ARG_IMAGE_URL));
        }
    }

    /**
     * 展示设备消息弹框
     *
     * @param context 上下文对象
     */
    public static void showDialog(Context context, List<DeviceMessageBean> deviceMessages) {
        FragmentActivity activity = getFragmentActivity(context);
        //页面为空退出
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //通知数据为空退出
        if (deviceMessages == null || deviceMessages.isEmpty()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(DIALOG_TAG);
        //如果有相同弹框，退出
        if (f != null) {
            return;
        }
        DeviceMessageDialog dialog = new DeviceMessageDialog();
        // Copying the list keeps later changes by the caller from shifting the queue being shown.
        dialog.deviceMessages = new ArrayList<>(deviceMessages);
        dialog.deviceMessage = dialog.deviceMessages.get(0);
        Bundle args = new Bundle();
        args.putLong(ARG_MESSAGE_ID, dialog.deviceMessage.getId());
        args.putString(ARG_IMAGE_URL, dialog.deviceMessage.getImgUrl());
        dialog.setArguments(args);
        dialog.show(fm, DIALOG_TAG);
    }

    private void showNextMessage() {
        // With 3 messages and the index at 2, 2 + 1 >= 3, so the dialog closes instead of
        // advancing.
        if (deviceMessages == null || currentMessageIndex + 1 >= deviceMessages.size()) {
            dismissAllowingStateLoss();
            return;
        }
        currentMessageIndex++;
        deviceMessage = deviceMessages.get(currentMessageIndex);
        updateMessageContent();
    }

    private void updateMessageContent() {
        if (binding == null || deviceMessage == null) {
            return;
        }
        binding.pvMessage.showImage(Uri.parse(deviceMessage.getImgUrl()));
        // Without a list, as after re-creation, the counter shows "1 of 1".
        int size = deviceMessages != null && !deviceMessages.isEmpty() ? deviceMessages.size() : 1;
        // The index is shown 1-based, so the first message reads as 1.
        binding.tvMessageIndex.setText(getString(R.string.device_message_image_index, currentMessageIndex + 1, size));
        boolean isNoRemind = NoticeBinder.isNoRemind(requireContext(), deviceMessage);
        // A message already marked "no remind" hides the checkbox.
        binding.cbNoRemind.setVisibility(isNoRemind ? View.GONE : View.VISIBLE);
        binding.cbNoRemind.setSelected(isNoRemind);
    }

    @Override
    public Dialog dialog() {
        // Must run before updateMessageContent so a re-created dialog has a message to show.
        initMessageData();
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_device_message,
                null, false);
        Dialog dialog = getTranSlateBaseDialog();
        dialog.setContentView(binding.getRoot());
        // A tap outside closes the whole dialog rather than moving to the next message.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener((DialogInterface di, int keyCode, KeyEvent event) -> {
            // The back key is consumed on both press and release but acts only on release, so one
            // press advances exactly once.
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    showNextMessage();
                }
                return true;
            }
            return false;
        });
        binding.ivBack.setOnClickListener(v -> showNextMessage());
        binding.cbNoRemind.setOnClickListener(v -> {
            boolean isNoRemind = !v.isSelected();
            v.setSelected(isNoRemind);
            // The new choice is saved right away for the message on screen, not when the dialog
            // closes.
            NoticeBinder.saveNoRemind(requireContext(), deviceMessage, isNoRemind);
        });
        updateMessageContent();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog's window exists and can be resized.
        final Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(width, height);
            // Display-cutout modes exist only from API 28, hence the version check before letting
            // the content use the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

}
