/*
 * Bottom sheet that lists the user's cloud phones page by page so one can be picked, leaving out
 * the phone whose ID was given by setUserPhoneId. onCreateView builds a SdkClientModule for the
 * group set by setGroupId, wires the list and the back button, registers the observer on
 * deviceListsResult and then requests page one. Later pages are requested by the adapter's
 * load-more module as the list nears its end. Each result is filtered, then used to replace the
 * list or appended to it, and advances pageNo, which the observer and getDeviceList share. Tapping
 * a working phone hands it to OnDeviceChooseListener and closes the sheet.
 */
package com.smart.oem.sdk.plus.ui.ui.dialog;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.sdk.plus.ui.oembean.InstancePhoneOemRes.InstancePhone;
import com.smart.oem.sdk.plus.ui.utils.DeviceUtils;
import com.smart.oem.sdk.plus.ui.utils.TimeUtils;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.resources.DrawableRes;
import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.ResStyle;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.databinding.DialogChooseCloudPhoneBinding;

import java.util.Iterator;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * 选择云设备弹窗
 */
public class CloudPhoneChooseDialog extends BottomSheetDialogFragment {

    /**
     * Next page to request, starting at 1; the observer increments it after each non-null result
     * and onDestroy resets it.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 20;
    private Long groupId;
    private SdkClientModule viewModel;
    /**
     * Stays 0 unless setUserPhoneId is called before results arrive; the observer compares it
     * against each phone's user phone ID.
     */
    private long userPhoneId;//需要过滤的用户设备ID
    private ChooseDeviceAdapter mAdapter;
    private DialogChooseCloudPhoneBinding binding;
    private OnDeviceChooseListener onDeviceChooseListener;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setOnDeviceChooseListener(OnDeviceChooseListener onDeviceChooseListener) {
        this.onDeviceChooseListener = onDeviceChooseListener;
    }

    private void initViews() {
        binding.rvCloudPhone.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChooseDeviceAdapter();
        binding.rvCloudPhone.setAdapter(mAdapter);
        // Auto load-more calls getDeviceList as the list nears its end; the observer then marks
        // each page complete or ends loading.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDeviceList();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A phone in an error state only shows a toast with its reason and keeps the sheet
                // open; any other phone goes to the listener, and then the sheet is dismissed with
                // state loss allowed.
                InstancePhone instancePhone = mAdapter.getData().get(position);
                if (instancePhone == null) {
                    return;
                }
                if (DeviceUtils.isDeviceError(instancePhone.getPhoneStatusOemBean())) {
                    CommonUtils.showToast(DeviceUtils.getDeviceErrorMsg(instancePhone.getPhoneStatusOemBean()));
                    return;
                }

                if (onDeviceChooseListener != null) {
                    onDeviceChooseListener.onDeviceChooseListener(instancePhone);
                }
                dismissAllowingStateLoss();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Height follows the activity's requested orientation rather than the new configuration:
        // 300 dp for landscape and 600 dp for anything else, converted to pixels with the display
        // density, e.g. 600 dp at density 2.0 gives 1200 px.
        int orientation = getActivity().getRequestedOrientation();
        Log.e("CloudPhoneChooseDialog", "onConfigurationChanged: orientation:" + orientation);
        int mPeekHeight = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 300 : 600;
        // The casts and the lookup of the sheet's container can fail, for example when no dialog
        // exists; any exception is printed and the height is left unchanged.
        try {
            ViewGroup design_bottom_sheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(ViewIds.design_bottom_sheet);
            ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) design_bottom_sheet.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPeekHeight, getContext().getResources().getDisplayMetrics());
            design_bottom_sheet.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here in onCreate, before the dialog is built from it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, ResStyle.SdkBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is made on every view creation and takes groupId at that moment, so
        // setGroupId must be called before the sheet is shown.
        viewModel = new SdkClientModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        viewModel.setGroupId(groupId);
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_choose_cloud_phone, null, false);
        View root = binding.getRoot();
        // Order matters: the adapter must exist before the observer uses it, and the observer is
        // registered before the first request so the first page's result has someone to receive
        // it.
        initViews();
        initViewObservable();
        getDeviceList();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging so a reused instance starts again from page one.
        pageNo = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void getDeviceList() {
        viewModel.getPhoneListAndStatus(pageNo, PAGE_SIZE);
    }


    public void initViewObservable() {

        // Observed with the fragment as lifecycle owner; a null result ends loading without
        // advancing pageNo.
        viewModel.deviceListsResult.observe(this, phoneListSimpleVOS -> {
            if (phoneListSimpleVOS != null) {
                //过滤
                Iterator<InstancePhone> iterator = phoneListSimpleVOS.getList().iterator();
                // Removes at most one phone per page: the first whose user phone ID equals
                // userPhoneId.
                while (iterator.hasNext()) {
                    if (iterator.next().getUserPhoneId() == userPhoneId) {
                        iterator.remove();
                        break;
                    }
                }

                // Page one replaces whatever the adapter held, and later pages are appended.
                if (pageNo == 1) {
                    mAdapter.setNewInstance(phoneListSimpleVOS.getList());
                } else {
                    mAdapter.addData(phoneListSimpleVOS.getList());
                }
                // More pages while the pages asked for hold fewer phones than the total (the list
                // shown lacks the filtered phone, so its size never reaches the total).
                if (pageNo * PAGE_SIZE < phoneListSimpleVOS.getTotal()) {
                    // For a total of 45, page 2 gives 40 < 45, so loading stays on, while page 3
                    // gives 60 and takes the else branch, which ends loading.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                }

                // Advances after every non-null page, whether or not more remain, so the next
                // load-more request asks for the following page.
                pageNo++;
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        });
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public interface OnDeviceChooseListener {
        void onDeviceChooseListener(InstancePhone instancePhone);
    }

    /**
     * Binds one InstancePhone per row from item_cloud_phone and implements LoadMoreModule so that
     * getLoadMoreModule can drive the paging.
     */
    public static class ChooseDeviceAdapter extends BaseQuickAdapter<InstancePhone, BaseViewHolder> implements LoadMoreModule {

        public ChooseDeviceAdapter() {
            super(LayoutResources.item_cloud_phone);
        }

        /**
         * Returns the first phone whose isCheck is true, or null when none is checked.
         */
        public InstancePhone getChooseDevice() {
            for (InstancePhone instancePhone : getData()) {
                if (instancePhone.isCheck()) {
                    return instancePhone;
                }
            }
            return null;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, InstancePhone item) {

            ImageView deviceStatus = holder.getView(ViewIds.img_device_status);
            TextView tvDeviceName = holder.getView(ViewIds.tv_device_name);
            TextView tvDeviceLeftTime = holder.getView(ViewIds.tv_device_left_time);
            TextView tv_device_num = holder.getView(ViewIds.tv_device_num);
            ImageView imgInstanceGride = holder.getView(ViewIds.img_instance_grade);
            View cvAuthorState = holder.getView(ViewIds.cvAuthorState);
            ImageView imgAuthState = holder.getView(ViewIds.imgAuthState);
            TextView tvAuth = holder.getView(ViewIds.tvAuth);

            // The grade icon is shown and loaded with Glide only when a non-empty URL is found for
            // the grade ID; otherwise it is hidden.
            String gradeUrl = DeviceUtils.getGradeIconUrlById(item.getPhoneGradeId());
            if (!TextUtils.isEmpty(gradeUrl)) {
                imgInstanceGride.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(gradeUrl).into(imgInstanceGride);
            } else {
                imgInstanceGride.setVisibility(View.GONE);
            }

            tvDeviceName.setText(item.getPhoneName());
            tv_device_num.setText(item.getPhoneNo());

            // Only phones in an error state show a status icon: offline gets one icon, the
            // maintaining, changing, transferring and cloning states share a second, and any other
            // error gets a third.
            if (DeviceUtils.isDeviceError(item.getPhoneStatusOemBean())) {
                deviceStatus.setVisibility(View.VISIBLE);

                if (DeviceUtils.isDeviceOffline(item.getPhoneStatusOemBean())) {
                    deviceStatus.setImageResource(DrawableResources.icon_sdk_lx);
                } else if (DeviceUtils.isDeviceMaintaining(item.getPhoneStatusOemBean())
                        || DeviceUtils.isDeviceChanging(item.getPhoneStatusOemBean())
                        || DeviceUtils.isDeviceTransferring(item.getPhoneStatusOemBean())
                        || DeviceUtils.isDeviceCloning(item.getPhoneStatusOemBean())) {
                    deviceStatus.setImageResource(DrawableResources.icon_sdk_wf);
                } else {
                    deviceStatus.setImageResource(DrawableResources.icon_sdk_gz);
                }
            } else {
                deviceStatus.setVisibility(View.GONE);
            }

            // Shows the expiry label followed by the remaining time that TimeUtils computes from
            // the expire time.
            tvDeviceLeftTime.setText(getContext().getString(StringIds.labelExpireShort) + TimeUtils.getRemainTime(getContext(), item.getExpireTime(), 0L));
            boolean granted = DeviceUtils.isDeviceGranted(item);
            boolean beGranted = DeviceUtils.isDeviceBeGrant(item);
            // Granted is checked first, so a phone that is both granted and be-granted shows the
            // authorized badge.
            if (granted) {
                // 当前账户手机被授权给其它账户，展示【已授权】
                cvAuthorState.setVisibility(View.VISIBLE);
                tvAuth.setText(getContext().getString(StringIds.authorized));
                imgAuthState.setBackgroundResource(DrawableRes.shape_bg_ff14ae5c_oval);

            } else if (beGranted) {
                // 当前账户手机是被人授权的【被授权】
                cvAuthorState.setVisibility(View.VISIBLE);
                tvAuth.setText(getContext().getString(StringIds.beAuthorized));
                imgAuthState.setBackgroundResource(DrawableRes.shape_bg_ffe5a000_oval);
            } else {
                cvAuthorState.setVisibility(View.GONE);
            }
        }

    }
}
