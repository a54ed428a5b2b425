package com.smart.oem.client.clone;

import android.app.Dialog;
import android.text.Html;
import android.text.InputFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.StatementRes;

import app.databinding2.TemplateCreateTwiceConfirmBinding;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The last step before a template is taken from a phone: the user names the template, reads the
 * template rule (the statementResData of the screen's DeviceCloneViewModel) and confirms.
 */
public class TemplateCreateTwiceConfirmDialog extends BaseDialogFragment {

    /** The most characters a template name has (as in the rename dialog). */
    public static final int NAME_MAX_LENGTH = 12;

    public interface ConfirmListener {
        /** The user confirmed with this name (trimmed, not empty). */
        void onConfirmClick(String templateName);

        void onCancelClick();
    }

    /** The same listener under the name DeviceCloneTemplateActivity uses. */
    public interface TemplateCreateConfirmListener extends ConfirmListener {
    }

    private ConfirmListener listener;

    public static TemplateCreateTwiceConfirmDialog showDialog(FragmentActivity activity, ConfirmListener listener) {
        TemplateCreateTwiceConfirmDialog dialog = new TemplateCreateTwiceConfirmDialog();
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "TemplateCreateTwiceConfirmDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        TemplateCreateTwiceConfirmBinding binding = TemplateCreateTwiceConfirmBinding.inflate(getLayoutInflater());
        // The screen's own view model (same store and class), which holds the rule text.
        FragmentActivity activity = requireActivity();
        DeviceCloneViewModel viewModel = new ViewModelProvider(activity,
                new AppViewModelFactory(activity.getApplication(), RepositoryProvider.getRepository()))
                .get(DeviceCloneViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.statementResData.observe(this, (StatementRes rule) -> {
            if (rule != null && rule.getContent() != null) {
                binding.tvTemplateRuleContent.setText(Html.fromHtml(rule.getContent(), Html.FROM_HTML_MODE_LEGACY).toString());
            }
        });

        binding.etTemplateName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NAME_MAX_LENGTH)});
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismissAllowingStateLoss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            String name = binding.etTemplateName.getText().toString().trim();
            if (name.isEmpty()) {
                CommonUtils.showToast(getString(R.string.inputTemplateName));
                return;
            }
            if (listener != null) {
                listener.onConfirmClick(name);
            }
            dismissAllowingStateLoss();
        });
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
