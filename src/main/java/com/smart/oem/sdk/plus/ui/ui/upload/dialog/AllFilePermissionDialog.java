/*
 * Shows a two-button bottom sheet and reports the choice through an optional SettingListener.
 * onCreate applies the SdkBottomSheetDialog style, and onCreateView inflates the layout and wires
 * the buttons. onStart fully expands the sheet and makes it non-cancelable, so only the two
 * buttons close it. The host calls setOnSettingListener to learn the outcome; with no listener
 * set, the buttons only dismiss.
 */
package com.smart.oem.sdk.plus.ui.ui.upload.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resources.LayoutResources;
import app.resources.ResStyle;

import app.databinding.FilePermissionDialogBinding;

import util.ClickUtils;

/**
 *     @desc : 所有文件权限弹窗
 */
public class AllFilePermissionDialog extends BottomSheetDialogFragment {
    private FilePermissionDialogBinding binding;

    private SettingListener onSettingListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, ResStyle.SdkBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_all_file_permission, null,
                false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        setCancelable(false);
    }

    private void initViews() {
        // Resolves the mipmap named app_icon in the host package at run time. getIdentifier
        // returns 0 when no such resource exists.
        int iconId = getResources().getIdentifier("app_icon", "mipmap", getContext().getPackageName());
        binding.imgIcon.setImageResource(iconId);
        binding.cvCancel.setOnClickListener(view -> {
            // Clicks are dropped whenever ClickUtils.isNotFastClick() returns false.
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            // Cancel dismisses first and then notifies, while confirm notifies before dismissing.
            dismissAllowingStateLoss();
            if (onSettingListener != null){
                onSettingListener.onCancel();
            }
        });
        binding.cvConfirm.setOnClickListener(view -> {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            if (onSettingListener != null){
                onSettingListener.onSetting();
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * The listener is a plain field that is not saved in state. A fragment the system recreates
     * starts with it null until the host sets it again, which the null checks allow for.
     */
    public void setOnSettingListener(SettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public interface SettingListener{
        void onCancel();

        void onSetting();
    }
}
