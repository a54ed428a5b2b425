package app.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.author.AuthorManageActivity;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.common.LoadUrlActivity;
import com.smart.oem.client.coupon.MyCouponActivity;
import com.smart.oem.client.device.DeviceNetWorkCheckActivity;
import com.smart.oem.client.device.DeviceNetWorkCheckChooseActivity;
import com.smart.oem.client.index.MineViewModule;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.mine.PersonalActivity;
import com.smart.oem.client.mine.PhoneMask;
import com.smart.oem.client.order.RecordListActivity;
import com.smart.oem.client.order.SelectDeviceActivity;
import com.smart.oem.client.order.UpgradeChooseDeviceActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.salesagent.SalesAgentCenterActivity;
import com.smart.oem.client.syssetting.SystemSettingActivity;

import app.databinding2.AbstractMineFragmentBinding;
import base.BaseFragment;

import feature.FeatureSwitch;

import me.jessyan.autosize.AutoSizeCompat;

import navigation.ImHelpNavigator;

import session.UserSession;

import util.ClickUtils;

/**
 * The Mine tab of the logged-in home (MainActivity): the user's avatar, name and masked phone
 * from the server, and the entries to the account's screens: profile, buying, renewing and
 * upgrading phones, activation codes, orders, coupons, authorisations, the network check, customer
 * service, the system settings, the legal texts and log-out. The logged-out twin is
 * app.fragment.MineFragment, whose every entry leads to the login screen.
 * <p>
 * The scan button, the message box and the invite entry have no screen in this app, so they stay
 * hidden. The agency centre (a sales agent's screens) shows when the server's client functions
 * enable "agency_center": the user's profile carries no agent flag.
 */
public class MineFragment extends BaseFragment<AbstractMineFragmentBinding, MineViewModule> {

    /** Request of the phone chooser in front of the network check. */
    public static final int REQUEST_NET_CHECK_DEVICE = 501;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the guest tab: the AutoSize density is applied before the layout inflates.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        super.initData();
        binding.sbv.refreshView(
                ShapeBlurView.build(requireContext())
                        .setBlurMode(0)
                        .setCornerRadius(requireContext().getResources().getDimension(R.dimen.dp_20))
                        .setOverlayColor(requireContext().getColor(R.color.white50))
                        .setBlurRadius(25.0f));
        binding.imgScan.setVisibility(View.GONE);
        binding.flMessage.setVisibility(View.GONE);
        binding.agencyCenterLlyt.setVisibility(FeatureSwitch.isFunctionEnabled("agency_center") ? View.VISIBLE : View.GONE);
        binding.llInvite.setVisibility(View.GONE);

        // Buying and activation codes follow the server's client functions.
        boolean buyEnabled = !FeatureSwitch.isFunctionDisable("product_buy");
        binding.llytBugDevice.setVisibility(buyEnabled ? View.VISIBLE : View.GONE);
        binding.llytUpgradeDevice.setVisibility(buyEnabled ? View.VISIBLE : View.GONE);
        binding.llytBugRenew.setVisibility(FeatureSwitch.isBuyAndCodeEnable(false) ? View.VISIBLE : View.GONE);
        binding.llytActiveCode.setVisibility(FeatureSwitch.isActivationCodeDisable() ? View.GONE : View.VISIBLE);

        binding.personalCllt.setOnClickListener(v -> open(PersonalActivity.class));
        binding.cvSign.setOnClickListener(this::onSignClick);
        binding.llytBugDevice.setOnClickListener(v -> open(BuyDeviceActivity.class));
        binding.llytBugRenew.setOnClickListener(this::onRenewClick);
        binding.llytUpgradeDevice.setOnClickListener(v -> open(UpgradeChooseDeviceActivity.class));
        binding.llytActiveCode.setOnClickListener(v -> open(ActiveCodeActivity.class));
        binding.llytBugRecord.setOnClickListener(v -> open(RecordListActivity.class));
        binding.agencyCenterLlyt.setOnClickListener(v -> open(SalesAgentCenterActivity.class));
        binding.llytCoupon.setOnClickListener(v -> open(MyCouponActivity.class));
        binding.llytAuthorizationCode.setOnClickListener(v -> open(AuthorManageActivity.class));
        binding.llytNetCheck.setOnClickListener(this::onNetCheckClick);
        binding.llytHelp.setOnClickListener(this::onHelpClick);
        binding.aliImHelpLlyt.setOnClickListener(this::onHelpClick);
        binding.llytCache.setOnClickListener(v -> open(SystemSettingActivity.class));
        binding.llytPrivacyProtocol.setOnClickListener(v -> openUrl(UserSession.getProtocolPrivacy()));
        binding.llytUesrProtocol.setOnClickListener(v -> openUrl(UserSession.getProtocolUser()));
        binding.tvLoginOut.setOnClickListener(this::onLoginOutClick);
        showProtocolNames();
        showUserInfo();
        viewModel.getUserData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userData.observe(getViewLifecycleOwner(), userDataRes -> showUserInfo());
        viewModel.logoutData.observe(getViewLifecycleOwner(), this::logout);
    }

    /** Reloads the user's profile from the server (MainActivity calls this when the tab opens). */
    public void getUserInfoFormNet() {
        // Before the view exists initData loads it anyway.
        if (viewModel != null) {
            viewModel.getUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen opened from here (e.g. the profile) may have changed what Constant holds.
        if (binding != null) {
            showUserInfo();
        }
    }

    /** Avatar, name and phone as Constant holds them; the phone masked. */
    private void showUserInfo() {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.user_tx).error(R.mipmap.user_tx).circleCrop();
        Glide.with(this).load(TextUtils.isEmpty(Constant.path) ? Constant.headUrl : Constant.path)
                .apply(options).into(binding.mineHeadIv);
        binding.mineNameTv.setText(Constant.userName);
        binding.minePhoneNumTv.setText(TextUtils.isEmpty(Constant.phoneNum) ? getString(R.string.not_bind)
                : PhoneMask.mask(Constant.phoneNum));
    }

    /** The names of the legal texts, when the server's list has been loaded. */
    private void showProtocolNames() {
        StatementNameRes[] statements = Constant.STATEMENT_NAME_LIST;
        if (statements == null) {
            return;
        }
        for (StatementNameRes statement : statements) {
            if (statement.getTitle() == null) {
                continue;
            }
            if (statement.getTitle().contains("隐私")) {
                binding.privacyProtocolNameTv.setText(statement.getTitle());
            } else {
                binding.userProtocolNameTv.setText(statement.getTitle());
            }
        }
    }

    private void open(Class<?> screen) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        startActivity(new Intent(requireActivity(), screen));
    }

    private void openUrl(String url) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        Intent intent = new Intent(requireActivity(), LoadUrlActivity.class);
        intent.putExtra(LoadUrlActivity.PARAM_URL, url);
        startActivity(intent);
    }

    /** The daily sign-in page, full screen as from the home banner. */
    private void onSignClick(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        Intent intent = new Intent(requireActivity(), LoadUrlActivity.class);
        intent.putExtra(LoadUrlActivity.PARAM_URL, UserSession.getSignUrl());
        intent.putExtra(LoadUrlActivity.HIDE_TITLE, true);
        startActivity(intent);
    }

    /** Renewing is bought for the phones chosen first, or done with an activation code when buying is off. */
    private void onRenewClick(View view) {
        open(FeatureSwitch.isFunctionDisable("product_buy") ? ActiveCodeActivity.class : SelectDeviceActivity.class);
    }

    private void onHelpClick(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        ImHelpNavigator.toImHelp(requireActivity());
    }

    /** The network check runs on one phone: it is chosen first. */
    private void onNetCheckClick(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        startActivityForResult(new Intent(requireActivity(), DeviceNetWorkCheckChooseActivity.class), REQUEST_NET_CHECK_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NET_CHECK_DEVICE
                && resultCode == DeviceNetWorkCheckChooseActivity.CHOOSE_DEVICES_RESULT_CODE && data != null) {
            Intent intent = new Intent(requireActivity(), DeviceNetWorkCheckActivity.class);
            intent.putExtra("userPhoneIds", data.getSerializableExtra("userPhoneIds"));
            startActivity(intent);
        }
    }

    private void onLoginOutClick(View view) {
        TwoButtonAlertDialog.showDialog(requireActivity(), getString(R.string.logout), getString(R.string.logoutTip),
                () -> viewModel.logout());
    }

    /**
     * Forgets the login on this device (Constant, the tokens) and goes back to the login screen,
     * closing every screen.
     */
    private void logout(String answer) {
        Constant.clearLoginData();
        UserSession.clearTokenData();
        MainApplication.getMainApplication().toLogin();
    }
}
