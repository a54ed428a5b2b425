/*
 * Lets the user pick a template and target phones and then create a clone task. The launching
 * intent must carry a non-empty userPhoneIds list, and may carry isBatch; without the list the
 * screen toasts and closes. The template and device pickers return through onActivityResult, which
 * updates template and selectedPhoneIds. Confirm checks both, asks in a dialog and calls
 * cloneCreate, and the cloneCreateResult observer announces the result and returns to the main
 * activity. The rule text is requested at start and shown when statementResData emits.
 */
package com.smart.oem.client.clone;

import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.TemplateDetailBean;

import track.TrackManager;

import config.AiraChecker;

import java.io.Serializable;
import java.util.ArrayList;

import app.databinding2.ActivityDeviceCloneMainBinding;

import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class DeviceCloneMainActivity extends BaseActivity<ActivityDeviceCloneMainBinding, DeviceCloneViewModel> {

    /**
     * onActivityResult matches these against resultCode, not requestCode, so the picker screens
     * must return them as their result code.
     */
    public static final int CHOOSE_CLONE_DEVICE_RESULT_CODE = 8899;
    public static final int CHOOSE_CLONE_TEMPLATE_RESULT_CODE = 9988;

    /**
     * When false, phoneId holds the first selected id and is sent to the template picker. In batch
     * mode -1 is sent instead.
     */
    public boolean isBatch;
    public long phoneId;
    /**
     * Stays null until the template picker returns one, and confirm refuses to proceed while it is
     * null.
     */
    public TemplateDetailBean template;
    public ArrayList<Long> selectedPhoneIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_main;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.cloneDevice));
        binding.layoutTitle.tvRight.setText(getString(R.string.recordTitle));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        ((FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams()).rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Placeholder rule title chosen by variant; it is replaced by the statement title once
        // that loads.
        binding.tvRuleName.setText(AiraChecker.isAira() ? R.string.functionRule : R.string.cloneRule);
        binding.tvCloneConfirm.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_theme_r30 : R.drawable.shape_bg_ret_maincolor_r16);

        Serializable phoneIdsExtra = getIntent().getSerializableExtra("userPhoneIds");
        if (phoneIdsExtra == null) {
            CommonUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        // The extra is read as an ArrayList of Long phone ids. Both a missing and an empty list
        // end the screen before any listener is set.
        this.selectedPhoneIds = (ArrayList<Long>) phoneIdsExtra;
        if (this.selectedPhoneIds.isEmpty()) {
            CommonUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }

        isBatch = getIntent().getBooleanExtra("isBatch", false);
        if (!isBatch) {
            phoneId = this.selectedPhoneIds.get(0);
        }

        binding.tvDeviceCount.setText(getString(R.string.selectedDeviceNumTips, this.selectedPhoneIds.size()));
        binding.tvDeviceCount.setTextColor(getColor(R.color.main_color));

        // Requests the rule statement under this key; the reply arrives in statementResData.
        viewModel.getStatementContent("PHONE_CLONE_RULE");

        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到克隆记录
                startActivity(new Intent(DeviceCloneMainActivity.this, DeviceCloneHistoryActivity.class));
            }
        });

        binding.llChooseTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到选择模板页
                Intent intent = new Intent(DeviceCloneMainActivity.this, DeviceCloneTemplateActivity.class);
                if (isBatch) {
                    intent.putExtra("userPhoneId", -1);
                } else {
                    intent.putExtra("userPhoneId", phoneId);
                }
                startActivityForResult(intent, CHOOSE_CLONE_TEMPLATE_RESULT_CODE);
            }
        });

        binding.llChooseDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到设备选择页
                Intent intent = new Intent(DeviceCloneMainActivity.this, DeviceCloneChooseDeviceActivity.class);
                // Sends the current selection along with the request; the chosen list comes back
                // in onActivityResult.
                intent.putExtra("userPhoneIds", selectedPhoneIds);
                startActivityForResult(intent, CHOOSE_CLONE_DEVICE_RESULT_CODE);
            }
        });

        binding.tvCloneConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the template first and the devices second, since onActivityResult can
                // replace selectedPhoneIds after start.
                if (template == null) {
                    CommonUtils.showToast(getString(R.string.selectTemplate));
                    return;
                }
                if (selectedPhoneIds == null || selectedPhoneIds.isEmpty()) {
                    CommonUtils.showToast(getString(R.string.selectedPhonePlaceHolder));
                    return;
                }
                //创建克隆任务
                TrackManager.getInstance().cTrack("cloud_phone_manage_device_menu_phone_clone");
                new WholeFunctionDialog.Builder(DeviceCloneMainActivity.this)
                        .setTitle(R.string.kindTip)
                        .setMsg(getString(R.string.createCloneTaskTips))
                        .setNoticeText(getString(R.string.createCloneTaskNotice))
                        .setNoticeGravity(Gravity.CENTER)
                        .setBgColorResource(R.color.white)
                        .setBgResource(0)
                        .setLeftText(getString(R.string.thinkAgain))
                        .setRightText(R.string.confirm_action)
                        .setLeftRunnable(new Runnable() {
                            @Override
                            public void run() {

                            }
                        })
                        .setRightRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the template and selection current when the dialog's right
                                // button is pressed.
                                viewModel.cloneCreate(template.getId(), selectedPhoneIds);
                            }
                        }).show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes data) {
                if (data != null) {
                    binding.tvRuleName.setText(data.getTitle());
                    // The HTML is parsed and then flattened to plain text with toString, so markup
                    // formatting is dropped.
                    binding.tvRuleContent.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_LEGACY).toString());
                }
            }
        });
        viewModel.cloneCreateResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The returned string is not inspected; any emission is treated as success and
                // posts event 6001 with an empty payload to EventBus subscribers.
                EventBus.getDefault().post(new EventMessage<>(6001, ""));

                CommonUtils.showToast(getString(R.string.cloneSuccess));
                MainApplication.getMainApplication().toMainActivity();
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If data is null or lacks the extra, the resulting exception is caught and printed
        // instead of crashing the screen.
        try {
            if (resultCode == CHOOSE_CLONE_DEVICE_RESULT_CODE) {//选择克隆设备 返回的结果
                selectedPhoneIds = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");
                // The device count label is refreshed from the newly returned list.
                binding.tvDeviceCount.setText(getString(R.string.selectedDeviceNumTips, selectedPhoneIds.size()));
            } else if (resultCode == CHOOSE_CLONE_TEMPLATE_RESULT_CODE) {//选择模板 返回的结果
                template = (TemplateDetailBean) data.getSerializableExtra("template");
                // The label shows the template's user-facing name, while cloneCreate later uses
                // its id.
                binding.tvTemplateName.setText(template.getUserTemplateName());
                if (AiraChecker.isAira()){
                    binding.tvTemplateName.setTextColor(getColor(R.color.main_color));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
