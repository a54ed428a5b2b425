package com.smart.oem.client.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.VersionBean;
import com.smart.oem.client.mine.ComplaintFeedbackActivity;
import com.smart.oem.client.vm.LoginViewModule;

import app.databinding2.AboutUsBinding;

import session.UserSession;

import util.ClickUtils;
import util.CommonUtils;

/**
 * About the app: its version and channel, a check for a newer client (as on the home screen,
 * through UpgradeActivity), the legal texts (AgreementActivity) and the feedback form. Rows this
 * client has no content for (filing numbers, SDK list, website) stay hidden.
 */
public class AboutUsActivity extends UpgradeActivity<AboutUsBinding, LoginViewModule> {

    /** Set by a tap on "check": the answer then also says when this client is the newest. */
    public boolean manualCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.aboutUs));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.versionTv.setText("V" + UserSession.APP_VERSIONNAME);
        binding.channelTv.setText(getString(R.string.channel));
        binding.checkTv.setOnClickListener(this::checkVersion);
        binding.tvFeedback.setOnClickListener(v -> startActivity(new Intent(this, ComplaintFeedbackActivity.class)));
        for (View hidden : new View[]{binding.icpTv, binding.aiIcpTv, binding.aiLawTipTv, binding.sdkTv,
                binding.tvOfficialWebsite, binding.companyNameLlyt}) {
            hidden.setVisibility(View.GONE);
        }
        showStatements();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.versionData.observe(this, this::onVersionChecked);
    }

    /** The first two legal texts of the server's list, each opening its text. */
    private void showStatements() {
        StatementNameRes[] statements = Constant.STATEMENT_NAME_LIST;
        int count = statements == null ? 0 : statements.length;
        bindStatement(binding.tvProtocol1, binding.vProtocolDivider1, count > 0 ? statements[0] : null);
        bindStatement(binding.tvProtocol2, binding.vProtocolDivider2, count > 1 ? statements[1] : null);
        binding.llProtocol.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindStatement(android.widget.TextView label, View divider, StatementNameRes statement) {
        if (statement == null || TextUtils.isEmpty(statement.getAgreementId())) {
            label.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            return;
        }
        label.setText(statement.getTitle());
        label.setOnClickListener(v -> {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra(AgreementActivity.EXTRA_AGREEMENT_ID, statement.getAgreementId());
            startActivity(intent);
        });
    }

    private void checkVersion(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        manualCheck = true;
        viewModel.checkClientVersion();
    }

    private void onVersionChecked(VersionBean version) {
        if (manualCheck && version != null && version.getIsNewClient() != 0) {
            CommonUtils.showToast(getString(R.string.isNewestVersion));
        }
        manualCheck = false;
    }
}
