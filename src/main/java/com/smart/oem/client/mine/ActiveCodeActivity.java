/*
 * Lets the user redeem activation codes in one of two modes: new-device mode (mode 0) or renewal
 * of chosen devices (mode 1). confirmActivation parses the input box into an ordered,
 * de-duplicated code set and hands it to the view model. The view model's LiveData, observed in
 * initViewObservable, then drive a slider captcha dialog, an optional OS-choice alert and a result
 * dialog. State shared across these steps lives in fields: the code set, the selected devices, the
 * per-mode saved input and activateType. Device selection and history lookups come back through
 * onActivityResult.
 */
package com.smart.oem.client.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.databinding2.ActivityActiveCodeBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.bean.ActivateCodeResultBean;
import com.smart.oem.client.bean.ActivationCodeBugBean;
import com.smart.oem.client.bean.ActivationCodeRenewRequestBean;
import com.smart.oem.client.bean.ActivationCodeRenewResultBean;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.dialog.ImageVerificationDialog;
import com.smart.oem.client.mine.bean.ActivationCodeResultBean;
import com.smart.oem.client.mine.dialog.ActivationCodeResultDialog;
import com.smart.oem.client.mine.dialog.GeneralActiveCodeAlertDialog;
import com.smart.oem.client.risk.RiskEventEnum;
import com.smart.oem.client.vm.ActiveCodeModule;

import track.TrackManager;
import feature.FeatureSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import riskreport.RiskReporter;

import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the ImageVerificationDialog listener, so that dialog's refresh, check and complaint
 * callbacks arrive here.
 */
public class ActiveCodeActivity extends BaseActivity<ActivityActiveCodeBinding, ActiveCodeModule> implements ImageVerificationDialog.VerificationListener {
    public final static int ACTIVATE_CODE_HISTORY_REQUEST_CODE = 111111;   //  跳转激活码记录页 请求码
    /**
     * The history page must finish with this result code for its returned code to be copied into
     * the input box.
     */
    public final static int ACTIVATE_CODE_HISTORY_RESULT_CODE = 222222;   //  跳转激活码记录页 结果码
    public int mode = 0;  //  0 : 开新机  1 : 续费  默认开新机模式
    /**
     * Refilled on each confirm and read again later by the bug-list callbacks, so it must still
     * hold the last submitted codes when those callbacks arrive.
     */
    public final LinkedHashSet<String> activationCodes = new LinkedHashSet<>();  //  激活码列表 使用LinkedHashSet保持有序性并自动去重
    /**
     * Filled only from the chooser's result; its order decides which code renews which device.
     */
    public ArrayList<InstancePhoneRes.InstancePhone> selectedDevices = new ArrayList<>();  //  选中要续费的设备
    /**
     * Holds the input text saved when switching from new-device mode to renew mode, and is
     * restored when switching back; it is cleared after a new-device result dialog closes.
     */
    public String savedRenewCode = "";
    /**
     * Counterpart of savedRenewCode: it holds the renew-mode text, is saved by
     * selectNewDeviceMode, restored by selectRenewDeviceMode and cleared after a renew result
     * dialog closes.
     */
    public String savedNewCode = "";

    /**
     * Kept so that a refreshed captcha can be drawn into the open dialog and a passed check can
     * dismiss it.
     */
    public ImageVerificationDialog verificationDialog;
    /**
     * Passed to captcha checks and to addNewActivateCode; reset to -1 on every confirm and when
     * the OS-choice alert is cancelled.
     */
    public int activateType = -1;
    /**
     * Held so that confirmAddActivateCode can read the OS the user picked in it.
     */
    public GeneralActiveCodeAlertDialog alertDialog;
    /**
     * Set from the isBackToMain intent extra; decides whether going back reopens MainActivity.
     */
    public boolean backToMain = false;

    @Override
    public void refresh() {
        viewModel.getActivateCodeCaptchaVerification(true);
    }

    @Override
    public void onDialogDismiss() {
    }

    @Override
    public void issue() {
        startActivity(new Intent(this, ComplaintFeedbackActivity.class));
    }

    /**
     * Forwards the slider result with the current activateType; the outcome comes back through
     * verificationCheckResLiveData to onVerificationResult.
     */
    @Override
    public void checkCaptcha(String vId, String sn, double trackLen) {
        viewModel.checkCaptchaVerification(vId, sn, trackLen, activateType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_code;
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            backToMain = intent.getBooleanExtra("isBackToMain", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        TrackManager.getInstance().cTrack("client_function_phone_cdk_buy_page");
        if (FeatureSwitch.isActivationCodeDisable()) {
            CommonUtils.showToast("激活码功能未开启");
            finish();
        }
        readIntentExtras();
        // Pads the title by the action bar height so it sits below the top bar area.
        binding.flTitle.setPadding(0, ImmersionBar.getActionBarHeight(this), 0, 0);
        binding.imgBack.setOnClickListener(this::onBackClicked);
        //  默认开新机
        binding.cvNewDevice.setOnClickListener(this::selectNewDeviceMode);
        //  续费
        binding.cvRenewDevice.setOnClickListener(this::selectRenewDeviceMode);
        //  确认激活
        binding.cvConfirm.setOnClickListener(this::confirmActivation);
        //  查询激活码记录
        binding.tvRight.setOnClickListener(this::openActivationCodeHistory);
        //  点击选择续费的设备
        binding.llChooseDevices.setOnClickListener(this::openDeviceChooser);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //  观察开新机结果
        viewModel.activateCodeResultLiveData.observe(this, new Observer<ArrayList<ActivateCodeResultBean>>() {
            @Override
            public void onChanged(ArrayList<ActivateCodeResultBean> activateCodeResultBeans) {
                if (activateCodeResultBeans != null && !activateCodeResultBeans.isEmpty()) {
                    ArrayList<ActivationCodeResultBean> list = new ArrayList<>(activateCodeResultBeans.size());
                    for (ActivateCodeResultBean bean : activateCodeResultBeans) {
                        ActivationCodeResultBean b = new ActivationCodeResultBean();
                        b.setActivateStatus(bean.getActivateStatus());
                        b.setActivationCode(bean.getActivationCode());
                        list.add(b);
                    }
                    ActivationCodeResultDialog dialog = new ActivationCodeResultDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("result", list);
                    dialog.setArguments(bundle);
                    dialog.setOnDialogDismissListener(new ActivationCodeResultDialog.OnResultDismissListener() {
                        @Override
                        public void onDialogDismiss(int successCount) {
                            if (successCount > 0) {
                                //  有激活成功的记录
                                //  通知列表刷新
                                EventBus.getDefault().post(new EventMessage<String>(6001, ""));
                            }
                            // Clearing both the saved new-device text and the box keeps a finished
                            // batch from coming back on the next mode switch.
                            savedRenewCode = "";
                            binding.activieCodeEdt.setText("");
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "ActivationCodeResultDialog");
                } else {
                    CommonUtils.showToast(getString(R.string.activeCodeActiveFail));
                }
            }
        });
        //  观察续费结果
        viewModel.activationCodeRenewResultLiveData.observe(this, new Observer<ArrayList<ActivationCodeRenewResultBean>>() {
            @Override
            public void onChanged(ArrayList<ActivationCodeRenewResultBean> activationCodeResultBeans) {
                if (activationCodeResultBeans != null && !activationCodeResultBeans.isEmpty()) {
                    ArrayList<ActivationCodeResultBean> list = new ArrayList<>(activationCodeResultBeans.size());
                    for (ActivationCodeRenewResultBean bean : activationCodeResultBeans) {
                        ActivationCodeResultBean b = new ActivationCodeResultBean();
                        b.setActivateStatus(bean.getActivateStatus());
                        b.setActivationCode(bean.getActivationCode());
                        list.add(b);
                    }
                    ActivationCodeResultDialog dialog = new ActivationCodeResultDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("result", list);
                    dialog.setArguments(bundle);
                    dialog.setOnDialogDismissListener(new ActivationCodeResultDialog.OnResultDismissListener() {
                        @Override
                        public void onDialogDismiss(int successCount) {
                            if (successCount > 0) {
                                //  有续费成功的记录
                                //  通知列表刷新
                                EventBus.getDefault().post(new EventMessage<String>(6001, ""));
                            }
                            // Same reset as the new-device path, applied to the saved renew-mode
                            // text.
                            savedNewCode = "";
                            binding.activieCodeEdt.setText("");
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "ActivationCodeResultDialog");
                } else {
                    CommonUtils.showToast(getString(R.string.activeCodeActiveFail));
                }
            }
        });
        //  观察是否需要滑块验证
        viewModel.needCodeRenewResultLiveData.observe(this, this::showImageVerification);
        viewModel.verificationCheckResLiveData.observe(this, this::onVerificationResult);
        viewModel.activationCodeBugBeanLiveData.observe(this, this::onActivationCodeBugs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The device chooser replies with result code 889. Its list replaces the selection
        // entirely, and a null or empty list leaves no device selected.
        if (resultCode == 889) {
            //  续费的设备
            ArrayList<InstancePhoneRes.InstancePhone> devices = data.getParcelableArrayListExtra("devices");
            selectedDevices.clear();
            selectedDevices = new ArrayList<>();
            if (devices != null && !devices.isEmpty()) {
                selectedDevices.addAll(devices);
            }
            // The count label follows the new size; for example, three returned devices show 3.
            binding.tvDeviceCount.setText(getString(R.string.selectedDeviceNumTips, selectedDevices.size()));
        } else if (requestCode == ACTIVATE_CODE_HISTORY_REQUEST_CODE) {
            //  激活码记录页返回结果
            if (resultCode == ACTIVATE_CODE_HISTORY_RESULT_CODE) {
                if (data != null) {
                    String activationCode = data.getStringExtra("activationCode");
                    binding.activieCodeEdt.setText(activationCode);
                }
            }
        }
    }

    /**
     * 选择续费的设备
     */
    private void openDeviceChooser(View view) {
        Intent intent = new Intent(this, ActivationCodeChooseDeviceActivity.class);
        intent.putParcelableArrayListExtra("devices", selectedDevices);
        // Request code 999 is not checked on return; the chooser's reply is recognised by its 889
        // result code instead.
        startActivityForResult(intent, 999);
    }

    /**
     * 查询激活码记录页
     */
    private void openActivationCodeHistory(View view) {
        Intent intent = new Intent(this, ActivateCodeHistoryActivity.class);
        startActivityForResult(intent, ACTIVATE_CODE_HISTORY_REQUEST_CODE);
    }

    /**
     * 激活
     */
    private void confirmActivation(View view) {
        // Resetting to -1 keeps a new attempt from carrying a value left over from an earlier one.
        activateType = -1;
        String code = binding.activieCodeEdt.getText().toString();
        if (code.isEmpty()) {
            //  激活码不能为空
            CommonUtils.showToast(getString(R.string.activationCodeNotNull));
            return;
        }
        //  按逗号和空白拆分
        String[] split = code.replaceFirst("^[，,\\s\\n]+", "").split("[，,\\s\\n]+");
        // Leading separators are dropped first, so input made only of separators, e.g. ", ",
        // leaves a single empty part.
        if (split.length == 0 || split[0].isEmpty()) {
            //  输入激活码无效
            CommonUtils.showToast(getString(R.string.activationCodeNotNull));
            return;
        }
        // Rebuilt on every confirm so codes from an earlier attempt never mix in; insertion order
        // keeps the user's order for pairing with devices.
        activationCodes.clear();
        activationCodes.addAll(Arrays.asList(split));
        //  有重复的激活码
        if (activationCodes.size() != split.length) {
            new WholeFunctionDialog.Builder(this)
                    .setBgResource(0)
                    .setBgColor(getColor(R.color.white))
                    .setIcon(R.mipmap.icon_wxts)
                    .setTitle(R.string.kindTip)
                    .setMsg(getString(R.string.activationCodeDuplicateTips, split.length - activationCodes.size()))
                    .setLeftText(R.string.cancel)
                    .setRightText(R.string.determine)
                    .setRightRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // Runs the same per-mode submission as the else branch below, so a
                            // change to one branch must also be made in the other.
                            if (mode == 0) {
                                //  开新机
                                RiskReporter.getInstance().push(RiskEventEnum.RISK_CDK_USE_NEW.getEventName());
                                viewModel.activateCodeBuyCheck(activationCodes.toArray(new String[0]));
                            } else if (mode == 1) {
                                //  续费
                                if (selectedDevices == null || selectedDevices.isEmpty()) {
                                    //  请选择要续费的设备
                                    CommonUtils.showToast(getString(R.string.selectRenewDevice));
                                    return;
                                }
                                // Codes and devices must match one to one after de-duplication;
                                // for example, two unique codes need exactly two selected devices.
                                if (activationCodes.size() != selectedDevices.size()) {
                                    //  激活码数量与续费设备不匹配
                                    CommonUtils.showToast(getString(R.string.codePhoneNotMatch));
                                    return;
                                }
                                List<ActivationCodeRenewRequestBean> reqBeans = new ArrayList<>(selectedDevices.size());
                                String[] codes = activationCodes.toArray(new String[0]);
                                // Pairs by position: the i-th code in input order renews the i-th
                                // device in chooser order.
                                for (int i = 0; i < selectedDevices.size(); i++) {
                                    final ActivationCodeRenewRequestBean bean = new ActivationCodeRenewRequestBean();
                                    bean.setActivationCode(codes[i]);
                                    bean.setUserPhoneId(selectedDevices.get(i).getUserPhoneId());
                                    reqBeans.add(bean);
                                }
                                RiskReporter.getInstance().push(RiskEventEnum.RISK_CDK_USE_RENEW.getEventName());
                                viewModel.activationCodeRenew(reqBeans,"");
                            }
                        }
                    })
                    .show();
        } else {
            if (mode == 0) {
                //  开新机
                RiskReporter.getInstance().push(RiskEventEnum.RISK_CDK_USE_NEW.getEventName());
                // New-device mode needs no device list; the unique codes go to the view model as
                // an array.
                viewModel.activateCodeBuyCheck(activationCodes.toArray(new String[0]));
            } else if (mode == 1) {
                //  续费
                if (selectedDevices == null || selectedDevices.isEmpty()) {
                    //  请选择要续费的设备
                    CommonUtils.showToast(getString(R.string.selectRenewDevice));
                    return;
                }
                if (activationCodes.size() != selectedDevices.size()) {
                    //  激活码数量与续费设备不匹配
                    CommonUtils.showToast(getString(R.string.codePhoneNotMatch));
                    return;
                }
                List<ActivationCodeRenewRequestBean> reqBeans = new ArrayList<>(selectedDevices.size());
                String[] codes = activationCodes.toArray(new String[0]);
                for (int i = 0; i < selectedDevices.size(); i++) {
                    final ActivationCodeRenewRequestBean bean = new ActivationCodeRenewRequestBean();
                    bean.setActivationCode(codes[i]);
                    bean.setUserPhoneId(selectedDevices.get(i).getUserPhoneId());
                    reqBeans.add(bean);
                }
                RiskReporter.getInstance().push(RiskEventEnum.RISK_CDK_USE_RENEW.getEventName());
                viewModel.activationCodeRenew(reqBeans,"");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and drops the activities
        // above it; this activity finishes either way.
        if (backToMain) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 选择了“开新机” 模式
     */
    private void selectNewDeviceMode(View view) {
        // The page view is tracked before the early return, so it is recorded even when the mode
        // does not change.
        TrackManager.getInstance().cTrack("client_function_phone_cdk_buy_page");
        if (mode == 0) {
            return;
        }
        //  开新机
        mode = 0;
        binding.cvNewDevice.setCardBackgroundColor(getColor(R.color.main_color5));
        binding.newDeviceBtn.setTextColor(getColor(R.color.main_color));
        //  续费
        binding.cvRenewDevice.setCardBackgroundColor(getColor(R.color.translate));
        binding.renewDeviceBtn.setTextColor(getColor(R.color.black));
        binding.llChooseDevices.setVisibility(View.GONE);
        // Swaps the box text: the renew-mode text goes into savedNewCode, and the text last saved
        // from new-device mode comes back.
        savedNewCode = binding.activieCodeEdt.getText().toString();
        binding.activieCodeEdt.setText(savedRenewCode);
        binding.confirmBtn.setText(getString(R.string.activeCloudPhone));
    }

    /**
     * 选了“续费”模式
     */
    private void selectRenewDeviceMode(View view) {
        TrackManager.getInstance().cTrack("client_function_phone_cdk_renew_page");
        if (mode == 1) {
            return;
        }
        //  续费
        mode = 1;
        binding.cvRenewDevice.setCardBackgroundColor(getColor(R.color.main_color5));
        binding.renewDeviceBtn.setTextColor(getColor(R.color.main_color));
        //  开新机
        binding.cvNewDevice.setCardBackgroundColor(getColor(R.color.translate));
        binding.newDeviceBtn.setTextColor(getColor(R.color.black));
        binding.llChooseDevices.setVisibility(View.VISIBLE);
        // Mirror of the swap in selectNewDeviceMode: the new-device text is saved and the
        // renew-mode text is restored.
        savedRenewCode = binding.activieCodeEdt.getText().toString();
        binding.activieCodeEdt.setText(savedNewCode);
        binding.confirmBtn.setText(getString(R.string.renewNow));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showImageVerification(ActivationCodeVerificationBean bean) {
        // A refresh reuses the open dialog when one exists. Otherwise, including a refresh with no
        // dialog, a new dialog is built from the images, token and secret key.
        if (bean.isRefresh()) {
            if (verificationDialog != null) {
                verificationDialog.onRefreshData(bean.getOriginalImageBase64(), bean.getJigsawImageBase64(), bean.getToken(), bean.getSecretKey());
                return;
            }
        }
        verificationDialog = new ImageVerificationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("baseImageBase64", bean.getOriginalImageBase64());
        bundle.putString("slideImageBase64", bean.getJigsawImageBase64());
        bundle.putString("token", bean.getToken());
        bundle.putString("secretKey", bean.getSecretKey());
        verificationDialog.setArguments(bundle);
        verificationDialog.show(getSupportFragmentManager(), "ImageVerificationDialog");
        // The listener is attached after show and routes refresh, issue and checkCaptcha back to
        // this activity.
        verificationDialog.setOnDialogDismissListener(this);
    }

    private void onVerificationResult(Boolean aBoolean) {
        // A passed check dismisses the dialog with state loss allowed, so the dismissal also works
        // after the state has been saved. A failed check asks for a fresh puzzle with refresh set
        // to true, which redraws the same dialog.
        if (aBoolean) {
            if (verificationDialog != null) {
                verificationDialog.dismissAllowingStateLoss();
            }
        } else {
            viewModel.getActivateCodeCaptchaVerification(true);
        }
    }

    /**
     * 激活码BUG
     */
    private void onActivationCodeBugs(ArrayList<ActivationCodeBugBean> list) {
        // Only the first bean is inspected. If it lists OS options, the alert lets the user
        // choose; otherwise the codes from the last confirm are added straight away with
        // activateType.
        if (list != null && list.size() > 0 && null != list.get(0) && null != list.get(0).getOsInfoList() && list.get(0).getOsInfoList().size() > 0) {
            alertDialog = GeneralActiveCodeAlertDialog.showDialog(this, true, getString(R.string.generalActivationCode)
                    , getString(R.string.confirm), getString(R.string.activationCodeCancel), list, this::confirmAddActivateCode, this::cancelActivateCode);
        } else {
            viewModel.addNewActivateCode(activationCodes.toArray(new String[0]), "", activateType);
        }
    }

    /**
     * 激活码bug确认
     */
    private void confirmAddActivateCode() {
        // Uses the OS chosen in the alert in place of activateType, and reads activationCodes as
        // filled by the last confirm.
        viewModel.addNewActivateCode(activationCodes.toArray(new String[0]), "", alertDialog.os);
    }

    /**
     * 激活码bug取消
     */
    private void cancelActivateCode() {
        activateType = -1;
    }
}
