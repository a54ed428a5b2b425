/*
 * Renews an activation code on one of the user's devices. dialog() inflates the layout, creates
 * its own ActiveCodeModule and wires the buttons. It then reads "activationCode" and
 * "activationCodeAndPhoneBean" from the arguments: a blank code shows a toast and dismisses,
 * otherwise setViews fills in the code, its remaining time and the device list. The activate
 * button sends one renew request for the device selected in DeviceAdapter. The observer in
 * initViewModel turns the first result's status into a toast; on status 0 it also posts EventBus
 * event 6001, dismisses the dialog and opens a success dialog.
 */
package com.smart.oem.client.mine;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.bean.ActivationCodeAndPhoneBean;
import com.smart.oem.client.bean.ActivationCodeRenewRequestBean;
import com.smart.oem.client.bean.ActivationCodeRenewResultBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.util.Util;
import com.smart.oem.client.vm.ActiveCodeModule;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.databinding2.ActivateCodeBaseBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * 激活码续费对话框
 */
public class ActivateCodeRenewDialog extends BaseDialogFragment {

    private ActivateCodeBaseBinding binding;
    /**
     * Built directly in dialog() from the application and repository, so this dialog owns its own
     * instance.
     */
    private ActiveCodeModule viewModel;
    private DeviceAdapter mAdapter;
    /**
     * Taken from the arguments and sent with each renew request, while the displayed code comes
     * from activationCodeAndPhoneBean.
     */
    private String activationCode;

    /**
     * Supplies the displayed code, the online duration and the user phone ids of the device list;
     * it is read only when activationCode is not blank.
     */
    private ActivationCodeAndPhoneBean activationCodeAndPhoneBean;

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_activate_code_renew, null, false);
        dialog.setContentView(binding.getRoot());

        viewModel = new ActiveCodeModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        // Must come after viewModel is assigned, since it observes that model's LiveData.
        initViewModel();

        // 设备列表
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mAdapter = new DeviceAdapter();
        View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_empty_view, null);
        TextView tvEmptyDesc = emptyView.findViewById(R.id.empty_tv);
        tvEmptyDesc.setText(getString(R.string.tipEmptyPhone));
        mAdapter.setEmptyView(emptyView);
        binding.rvDevice.setAdapter(mAdapter);

        // 取消按钮
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivateCodeRenewDialog.this.dismissAllowingStateLoss();
            }
        });

        // 激活按钮
        binding.tvActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long selectedUserPhoneId = mAdapter.selectedUserPhoneId;
                // -1 is the adapter's "nothing selected" value, both initially and after a row is
                // deselected.
                if (selectedUserPhoneId == -1) {
                    CommonUtils.showToast(getString(R.string.selectRenewDevice));
                    return;
                }

                // 请求续费
                ArrayList<ActivationCodeRenewRequestBean> params = new ArrayList<>();
                ActivationCodeRenewRequestBean b = new ActivationCodeRenewRequestBean();
                b.setUserPhoneId(selectedUserPhoneId);
                b.setActivationCode(activationCode);
                params.add(b);
                viewModel.activationCodeRenew(params, "");
            }
        });

        // Arguments are required here: getArguments() is dereferenced without a null check.
        activationCode = getArguments().getString("activationCode", "");
        activationCodeAndPhoneBean = (ActivationCodeAndPhoneBean) getArguments().getSerializable("activationCodeAndPhoneBean");
        if (StringUtils.isBlankOrUndefined(activationCode)) {
            // 激活码为空
            CommonUtils.showToast(getString(R.string.emptyActiveCode));
            dismissAllowingStateLoss();
        } else {
            setViews();
        }

        return dialog;
    }

    private void setViews() {
        binding.tvActivateCode.setText(activationCodeAndPhoneBean.getActivationCode());
        // onlineDuration is in seconds, so it is scaled to milliseconds and added to now. For
        // example, 3600 gives a target one hour ahead, which is shown as remaining time.
        binding.tvActivateCodeLastTime.setText(Util.getRemainTimeShortChinese(getContext(), System.currentTimeMillis() + activationCodeAndPhoneBean.getOnlineDuration() * 1000, 0));

        // With a null or empty list, the adapter keeps its empty view.
        if (activationCodeAndPhoneBean.getUserPhoneVOList() != null && !activationCodeAndPhoneBean.getUserPhoneVOList().isEmpty()) {
            List<InstancePhoneRes.InstancePhone> instancePhoneList = new ArrayList<>(activationCodeAndPhoneBean.getUserPhoneVOList().size());
            for (ActivationCodeAndPhoneBean.UserPhoneVo phoneVo : activationCodeAndPhoneBean.getUserPhoneVOList()) {
                // Each user phone id is resolved through DeviceManager2. Ids it does not know are
                // skipped, so the list can be shorter than the bean's.
                InstancePhoneRes.InstancePhone instancePhone = DeviceManager2.getInstance().getDeviceByUserPhoneId(phoneVo.getUserPhoneId());
                if (instancePhone == null) {
                    continue;
                }

                instancePhoneList.add(instancePhone);
            }
            mAdapter.setNewInstance(instancePhoneList);
        }
    }

    private void initViewModel() {
        viewModel.activationCodeRenewResultLiveData.observe(this, new Observer<ArrayList<ActivationCodeRenewResultBean>>() {
            @Override
            public void onChanged(ArrayList<ActivationCodeRenewResultBean> resultBeans) {
                // A null or empty result list is reported as a renew failure.
                if (resultBeans == null || resultBeans.isEmpty()) {
                    CommonUtils.showToast(getString(R.string.renewFail));
                    return;
                }

                // Only the first result is read, matching the single-entry request.
                ActivationCodeRenewResultBean renewResultBean = resultBeans.get(0);
                String toastMsg = "";

                // Statuses 0 to 5 each map to a message; any other value leaves toastMsg empty.
                switch (renewResultBean.getActivateStatus()) {
                    case 0:
                        toastMsg = getString(R.string.activateSuccessTip);
                        break;
                    case 1:
                        toastMsg = getString(R.string.activationCodeUsed);
                        break;
                    case 2:
                        toastMsg = getString(R.string.activateCodeStateOvertime);
                        break;
                    case 3:
                        toastMsg = getString(R.string.activateCodeStateNotExist);
                        break;
                    case 4:
                        toastMsg = getString(R.string.activateCodeStateNotMatch);
                        break;
                    case 5:
                        toastMsg = getString(R.string.activateCodeStateOutOfStock);
                        break;
                }

                CommonUtils.showToast(toastMsg);
                if (renewResultBean.getActivateStatus() == 0) {
                    // On success, event 6001 is posted with an empty payload before the dialog
                    // closes and the success dialog opens.
                    EventBus.getDefault().post(new EventMessage<>(6001, ""));
                    ActivateCodeRenewDialog.this.dismissAllowingStateLoss();

                    WholeFunctionDialog.Builder builder = new WholeFunctionDialog.Builder(getActivity());
                    builder.setBgColor(builder.getContext().getColor(R.color.white)).setTitle(R.string.activateSuccess).setMsg(R.string.activateSuccessDesc).setLeftText(R.string.activationCodeContinueAdd).setRightText(R.string.backHome).setLeftRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // The left action clears the code input only when the host is an
                            // ActiveCodeActivity.
                            if (builder.getContext() instanceof ActiveCodeActivity) {
                                ((ActiveCodeActivity) builder.getContext()).binding.activieCodeEdt.setText("");
                            }
                        }
                    }).setRightRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // The right action finishes the host activity.
                            builder.getContext().finish();
                        }
                    }).show();
                } else {
                    CommonUtils.showToast(toastMsg);
                }
            }
        });
    }

    public static class DeviceAdapter extends BaseQuickAdapter<InstancePhoneRes.InstancePhone, BaseViewHolder> {

        /**
         * Holds a single selection shared across all rows; -1 means none.
         */
        public long selectedUserPhoneId = -1;

        public DeviceAdapter() {
            super(R.layout.item_activate_device);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, InstancePhoneRes.InstancePhone item) {
            baseViewHolder.setText(R.id.tv_phone_name, item.getPhoneName());
            // Shows the time remaining until the device's expire time.
            baseViewHolder.setText(R.id.tv_expire_time, Util.getRemainTime(getContext(), item.getExpireTime(), 0));

            View flParent = baseViewHolder.getView(R.id.fl_parent);
            ImageView imgCheck = baseViewHolder.getView(R.id.img_check);
            // Both the icon and the selected flag come from comparing this row's id with
            // selectedUserPhoneId.
            imgCheck.setImageResource(item.getUserPhoneId() == selectedUserPhoneId ? R.mipmap.user_btn_xz1_sel : R.mipmap.user_btn_xz1);
            imgCheck.setSelected(item.getUserPhoneId() == selectedUserPhoneId);
            flParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row clears the selection, and tapping another row
                    // selects it. notifyDataSetChanged rebinds every row, so the previously
                    // checked row turns unchecked.
                    boolean selected = !imgCheck.isSelected();
                    imgCheck.setSelected(selected);
                    selectedUserPhoneId = selected ? item.getUserPhoneId() : -1;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
