/*
 * Collects a name and an ID number, both trimmed and both required, and passes them to
 * MineViewModule.realNameCertification. When realNameResult reports back, a success toast shows
 * and the screen closes. Only emptiness is checked here; no format of the ID number is checked.
 */
package com.smart.oem.client.mine;

import android.text.TextUtils;
import android.view.View;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.index.MineViewModule;

import app.databinding2.RealNameCertificationBinding;

import util.ClickUtils;
import util.CommonUtils;

/**
 * Real-name check: the user's name and ID number go to the server. Once it passes,
 * Constant.isRealName is set and event 6013 tells the profile and privacy screens, and this screen
 * closes.
 */
public class RealNameCertificationActivity extends BaseActivity<RealNameCertificationBinding, MineViewModule> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_certification;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.realNameTitle));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(this::submit);
        viewModel.realNameResult.observe(this, passed -> {
            CommonUtils.showToast(getString(R.string.realNameSuccess));
            finish();
        });
    }

    private void submit(View view) {
        // Throttled so a double tap does not submit twice.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        String name = binding.etName.getText().toString().trim();
        String idNo = binding.etId.getText().toString().trim();
        // A field holding only spaces is empty after trim, so it is refused with the same shared
        // tip.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNo)) {
            CommonUtils.showToast(getString(R.string.realNameInputTip));
            return;
        }
        viewModel.realNameCertification(name, idNo);
    }
}
