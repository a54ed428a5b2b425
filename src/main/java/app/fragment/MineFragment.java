/*
 * Personal tab shown in a signed-out state. initData styles the blur header, hides the message red
 * dot and the logout entry, shows a masked phone number and a please-login name, and attaches
 * click handlers. Every click handler, whether a private method passed by reference or an
 * anonymous listener, starts LoginActivity and then finishes the host activity. onCreate first
 * applies AutoSize's global density conversion to the fragment's resources.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;
import com.smart.oem.client.index.MineViewModule;
import com.smart.oem.client.login.LoginActivity;

import app.databinding2.AbstractMineFragmentBinding;
import base.BaseFragment;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * App的个人tab页
 */
public class MineFragment extends BaseFragment<AbstractMineFragmentBinding, MineViewModule> {


    /**
     * Finishing the host activity right after starting LoginActivity means back navigation does
     * not return to this tab. Every handler below repeats this same pair of calls.
     */
    private void onBugDeviceClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onBugRenewClick(View v) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onUpgradeDeviceClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onBugRecordClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onActiveCodeClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onPersonalClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onPrivacyProtocolClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onUserProtocolClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onCacheClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }


    private void onLoginOutClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();
    }

    private void onAuthorizationCodeClick(View view) {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().finish();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts the density on the shared resources so later dimension lookups, such as dp_20
        // in initData, use AutoSize's adapted values.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        super.initData();
        //设置不显示红点
        binding.vMsgRedPoint.setVisibility(View.GONE);
        // Rebuilds the blur background with mode 0, a dp_20 corner radius, the white50 overlay
        // colour and a blur radius of 25.
        binding.sbv.refreshView(
                ShapeBlurView.build(requireContext())
                        .setBlurMode(0)
                        .setCornerRadius(requireContext().getResources().getDimension(R.dimen.dp_20))
                        .setOverlayColor(requireContext().getColor(R.color.white50))
                        .setBlurRadius(25.0f));
        // Each entry gets its own named handler by method reference; the coupon and network-check
        // entries below use anonymous listeners that behave the same way.
        binding.llytBugDevice.setOnClickListener(this::onBugDeviceClick);
        binding.llytBugRenew.setOnClickListener(this::onBugRenewClick);
        binding.llytBugRecord.setOnClickListener(this::onBugRecordClick);
        binding.llytActiveCode.setOnClickListener(this::onActiveCodeClick);
        binding.personalCllt.setOnClickListener(this::onPersonalClick);
        binding.llytPrivacyProtocol.setOnClickListener(this::onPrivacyProtocolClick);
        binding.llytUesrProtocol.setOnClickListener(this::onUserProtocolClick);
        binding.llytCache.setOnClickListener(this::onCacheClick);
        binding.tvLoginOut.setOnClickListener(this::onLoginOutClick);
        binding.llytAuthorizationCode.setOnClickListener(this::onAuthorizationCodeClick);
        binding.llytUpgradeDevice.setOnClickListener(this::onUpgradeDeviceClick);
        binding.llytCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();
            }
        });
        binding.llytNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();
            }
        });


        // The logout entry stays hidden even though it was given a listener above, and the profile
        // shows fixed placeholder text instead of account data.
        binding.tvLoginOut.setVisibility(View.GONE);
        binding.minePhoneNumTv.setText("********");
        binding.mineNameTv.setText(getString(R.string.please_login));

    }

}
