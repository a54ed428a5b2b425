package com.smart.oem.client.login;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.vm.LoginViewModule;

import app.databinding2.AgreementActivityBinding;

/**
 * Shows one legal statement (user agreement, privacy policy, ...): the extra "agreementId" names
 * it, and its title and text (HTML) come from the server.
 */
public class AgreementActivity extends BaseActivity<AgreementActivityBinding, LoginViewModule> {

    public static final String EXTRA_AGREEMENT_ID = "agreementId";

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        String agreementId = getIntent().getStringExtra(EXTRA_AGREEMENT_ID);
        if (!TextUtils.isEmpty(agreementId)) {
            viewModel.getStatementContent(agreementId);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.statementResData.observe(this, statement -> {
            if (statement == null) {
                return;
            }
            String title = statement.getTitle() == null ? "" : statement.getTitle();
            binding.layoutTitle.tvTitle.setText(title);
            binding.agreementTitleTv.setText(title);
            binding.agreementTitleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            String content = statement.getContent() == null ? "" : statement.getContent();
            binding.agreementTv.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
        });
    }
}
