/*
 * Shows a two-button bottom sheet and reports which button was pressed through an optional
 * SettingListener. onCreate sets the SdkBottomSheetDialog style, and onCreateView inflates the
 * layout and attaches the click handlers. onStart expands the sheet and turns off cancelling, so
 * back presses and outside taps do not close it. The host registers a listener with
 * setOnSettingListener; with none set, both buttons just dismiss.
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

import app.databinding.DialogAppListPermissionBinding;

import util.ClickUtils;

/**
 *     @desc :  弹窗
 */
public class AppListPermissionDialog extends BottomSheetDialogFragment {
    private DialogAppListPermissionBinding binding;

    private SettingListener onSettingListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, ResStyle.SdkBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null parent means layout params come from the dialog window, not a container.
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_app_list_permission, null,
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
        // The icon is found by name at run time; a missing app_icon mipmap yields id 0.
        int iconId = getResources().getIdentifier("app_icon", "mipmap", getContext().getPackageName());
        binding.imgIcon.setImageResource(iconId);
        binding.cvCancel.setOnClickListener(view -> {
            // Early return when ClickUtils.isNotFastClick() is false, so such clicks neither
            // dismiss nor notify.
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            // Dismisses before calling onCancel; the confirm path below calls onSetting before
            // dismissing.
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
     * The listener is kept only in this field and is lost if the system recreates the fragment,
     * hence the null checks in both handlers.
     */
    public void setOnSettingListener(SettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public interface SettingListener{
        void onCancel();

        void onSetting();
    }
}
