/*
 * Base for feedback screens: it wires the title, back button, message counter and submit button,
 * while subclasses supply the title and extra views through the abstract hooks and may require a
 * feedback type. Submitting checks the message and the type before calling the view model. Any
 * value on feedbackResult then shows a toast and closes the screen.
 */
package com.smart.oem.client.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding2.ComplaintFeedbackBinding;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.index.MineViewModule;

import util.CommonUtils;

public abstract class BaseComplaintFeedbackActivity extends BaseActivity<ComplaintFeedbackBinding, MineViewModule> {

    public abstract int getTitleResId();

    /**
     * Called from initData after the title and back button are wired and before the text watcher
     * and submit listener are attached.
     */
    public abstract void setupContentViews();

    /**
     * A subclass that returns true makes submission fail with a toast while getFeedbackType is
     * empty.
     */
    public boolean isFeedbackTypeRequired() {
        return false;
    }

    public String getFeedbackType() {
        return "";
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(getTitleResId()));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClicked);
        setupContentViews();
        binding.msgEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length over 300; for example, 12 characters give 12/300.
                binding.countTv.setText(s.toString().length() + "/" + 300);
            }
        });
        binding.submitTv.setOnClickListener(this::onSubmitClicked);
        viewModel.feedbackResult.observe(this, this::onFeedbackSubmitted);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void submitFeedback() {
        // The message is trimmed first, so whitespace-only input counts as empty.
        String msg = binding.msgEdt.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            CommonUtils.showToast(getString(R.string.submitEmptyNotAllow));
            return;
        }

        String type = getFeedbackType();
        if (isFeedbackTypeRequired() && TextUtils.isEmpty(type)) {
            CommonUtils.showToast(getString(R.string.typeNotAllow));
            return;
        }

        // An empty type uses the one-argument call; otherwise the type is sent as well.
        if (TextUtils.isEmpty(type)) {
            viewModel.feedbackCreate(msg);
        } else {
            viewModel.feedbackCreate(msg, type);
        }
    }

    private void onSubmitClicked(View view) {
        submitFeedback();
    }

    /**
     * The result string is not inspected; any emission is treated as success.
     */
    private void onFeedbackSubmitted(String result) {
        CommonUtils.showToast(getString(R.string.submitFinish));
        finish();
    }
}
