package com.smart.oem.client.mine.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.MainApplication;

import app.databinding2.DialogBindPhoneBinding;

/**
 * Forced phone binding: an account without a phone number cannot go on until it binds one. The
 * dialog cannot be closed by the user; "bind now" opens the binding screen, and the opener
 * dismisses the dialog once a number is there (MainActivity.checkBindPhone). The argument "from"
 * names the opener ("main").
 */
public class BindPhoneDialog extends BaseDialogFragment {

    public DialogBindPhoneBinding binding;

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_bind_phone, null, false);
        binding.getRoot().findViewById(R.id.tv_bind_phone_go).setOnClickListener(
                v -> MainApplication.getMainApplication().toBindMobile(requireActivity()));
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
