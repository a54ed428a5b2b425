/*
 * Binds each device entry of a load-more list to a phone card showing a fault overlay, grade icon,
 * expiry countdown, renew button, grant and trial tags, online state and a sync-control strip.
 * convert reads the entry's InstancePhone and queries DeviceStatusUtil, DeviceManager and the
 * static state in SyncControlManager, so a card shows whatever those hold at bind time. Taps are
 * passed back to the DeviceActionListener together with the item's current adapter position. The
 * two sync buttons change SyncControlManager state and then refresh the whole list, so every card
 * reads its sync mode again.
 */
package app.cloud;

import app.client.util.DeviceStatusUtil;
import app.client.util.SyncControlManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import gd.NoticeBinder;

import java.util.List;

import util.CommonUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import listener.DeviceActionListener;

import feature.FeatureSwitch;

/**
 * 设备列表适配器
 * 用于显示设备列表，支持设备状态显示和操作
 */
public class DeviceListAdapter extends BaseQuickAdapter<DeviceViewBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * 设备操作监听器
     */
    public final DeviceActionListener listener;
    
    /**
     * 白色颜色值
     */
    public final int whiteColor;
    
    /**
     * 主色调
     */
    public final int primaryColor;

    /**
     * 12dp 对应的像素值
     */
    public int cornerRadiusPx;

    /** 空操作的点击回调 */
    private static void noOp(View v) { }

    /**
     * 构造函数
     *
     * @param data 设备数据列表
     * @param listener 设备操作监听器
     */
    public DeviceListAdapter(List<DeviceViewBean> data, DeviceActionListener listener) {
        // The card layout is fixed here; every row in this adapter uses the same item layout.
        super(R.layout.item_phone_list, data);
        this.listener = listener;
        // Colours and the 12dp corner radius come from the application's resources once, when the
        // adapter is built, rather than on every bind.
        this.whiteColor = BaseApplication.getApplication().getResources().getColor(R.color.white);
        this.primaryColor = BaseApplication.getApplication().getResources().getColor(R.color.color_FF1D49FC);
        this.cornerRadiusPx = CommonUtils.dp2px(BaseApplication.getApplication(), 12.0F);
    }

    /**
     * 续费按钮点击处理
     */
    private void onRenewClick(DeviceViewBean deviceViewBean, InstancePhoneRes.InstancePhone instancePhone, View view) {
        // With no listener the tap does nothing. The position is looked up when the tap happens,
        // not stored at bind time, so it matches the item's index at that moment even if rows
        // above it were inserted or removed.
        if (listener != null) {
            listener.reNewDevice(getItemPosition(deviceViewBean), instancePhone);
        }
    }

    /**
     * 设置按钮点击处理,打开操作窗口
     */
    private void onPopupClick(DeviceViewBean deviceViewBean, InstancePhoneRes.InstancePhone instancePhone, View view) {
        // Uses the same position lookup as the renew tap, so the popup is opened for the item's
        // current index.
        if (listener != null) {
            listener.popupWindowClick(getItemPosition(deviceViewBean), instancePhone);
        }
    }

    /**
     * 有同步小组时，把当前设备切换为同步主设备
     */
    private void onSyncMainDeviceClick(InstancePhoneRes.InstancePhone instancePhone, View view) {
        // Acts only while a sync group exists; if groupControl is null or empty, the tap does
        // nothing. The refresh is needed because switching the main device changes what more than
        // one card shows.
        if (SyncControlManager.groupControl != null && SyncControlManager.groupControl.size() > 0) {
            SyncControlManager.changeSyncMainDevice(instancePhone.getInstanceNo());
            notifyDataSetChanged();
        }


    }

    /**
     * Clearing the sync instances can change the sync strip on every card, so the whole list is
     * refreshed rather than a single row.
     */
    private void onClearSyncClick(View view) {
        SyncControlManager.clearSyncOperationInstances();
        notifyDataSetChanged();
    }

    /**
     * Holders are recycled, so every conditional view below is set in both branches (VISIBLE and
     * GONE) and every listener is set again. Skipping a branch would let the previous device's
     * state show on this card.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder,
                           DeviceViewBean deviceViewBean) {
        // 保存listener引用，避免在内部类中访问
        final DeviceActionListener adapterListener = this.listener;

        // 设备桌面点击监听
        View flParent = baseViewHolder.getView(R.id.fl_parent);
        // 设备卡片状态
        View cardStatus = baseViewHolder.getView(R.id.card_status);
        // 设备桌面状态
        ImageView imgDeviceStatus = baseViewHolder.getView(R.id.img_device_status);
        // 等级图标
        ImageView imgGrade = baseViewHolder.getView(R.id.img_grade);
        // 设备设置
        ImageView ivSetting = baseViewHolder.getView(R.id.iv_setting);
        // 设备续费
        ImageView tvRenew = baseViewHolder.getView(R.id.tv_renew);
        // 设备名
        TextView tvDeviceName = baseViewHolder.getView(R.id.tv_device_name);
        // 到期时间
        TextView tvDeviceExpireTime = baseViewHolder.getView(R.id.tv_device_expire_time);
        // 授权状态
        TextView tvDeviceGrantState = baseViewHolder.getView(R.id.tv_device_grant_state);
        // 试用状态
        TextView tvDeviceFreeState = baseViewHolder.getView(R.id.tv_device_free_state);

        // 设备状态文字
        TextView tvDeviceStatue = baseViewHolder.getView(R.id.tv_device_statue);
        // 加载
        ProgressBar progressBar = baseViewHolder.getView(R.id.pb);

        // This container is passed to DeviceStatusUtil.setOnLineStatue together with the status
        // text and progress bar, which fills them from the cached phone state.
        View flDeviceState = baseViewHolder.getView(R.id.fl_device_state);

        TextView syncingStatueTv = baseViewHolder.getView(R.id.adapter_syncing_statue_tv);
        TextView syncingSwitchTv = baseViewHolder.getView(R.id.adapter_syncing_switch_tv);

        ImageView imgLeftTime = baseViewHolder.getView(R.id.imgLeftTime);
        //授权状态
        ImageView imgDeviceGrantState = baseViewHolder.getView(R.id.imgDeviceGrantState);
        View cvDeviceGrantState = baseViewHolder.getView(R.id.cvDeviceGrantState);
        // 同步状态
        View cvSyncingState = baseViewHolder.getView(R.id.cvSyncingState);
        ImageView imgSyncingState = baseViewHolder.getView(R.id.imgSyncingState);

        // 获取设备实例
        InstancePhoneRes.InstancePhone instancePhone = deviceViewBean.getInstancePhone();

        // 绑定消息通知
        NoticeBinder.bindNotice(baseViewHolder.getView(R.id.iv_device_message), instancePhone);

        // 设置设备状态显示
        if (DeviceStatusUtil.isDeviceError(instancePhone)) {
            // The fault icon is chosen in a fixed order: offline is checked first, then
            // maintaining, changing, transferring or cloning, and anything else gets the generic
            // fault icon. A device that is both offline and maintaining therefore shows the
            // offline icon.
            cardStatus.setVisibility(View.VISIBLE);

            // 根据不同错误状态设置不同图标
            if (DeviceStatusUtil.isDeviceOffline(instancePhone)) {
                // 离线状态
                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_lx);
            } else if (DeviceStatusUtil.isDeviceMaintaining(instancePhone) ||
                    DeviceStatusUtil.isDeviceChanging(instancePhone) ||
                    DeviceStatusUtil.isDeviceTransferring(instancePhone) ||
                    DeviceStatusUtil.isDeviceCloning(instancePhone)) {
                // 维护、换机、转移、克隆状态
                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_wf);
            } else {
                // 其他故障状态
                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_gz);
            }
        } else {
            cardStatus.setVisibility(View.GONE);
        }

        // 设置等级图标
        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(instancePhone.getPhoneGradeId());
        // A blank URL, or one equal to "undefined", hides the grade icon instead of asking Glide
        // to load it.
        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
            imgGrade.setVisibility(View.GONE);
        } else {
            imgGrade.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(gradeIconUrl).into(imgGrade);
        }

        // 设置设备名
        tvDeviceName.setText(instancePhone.getPhoneName());
        // 到期时间
        boolean isGranted = DeviceStatusUtil.isDeviceGranted(instancePhone);
        boolean isBeGrant = DeviceStatusUtil.isDeviceBeGrant(instancePhone);
        boolean isTrial = DeviceStatusUtil.isDeviceTrial(instancePhone);
        // isShowTrialTag does not depend on the device. The trial tag is shown only when this
        // switch and isDeviceTrial are both true.
        boolean isTrialTag = DeviceStatusUtil.isShowTrialTag();
        long remainTimeSecond = Util.getRemainTimeSecond(instancePhone.getExpireTime());
        // Below the DEVICE_EXPIRE_TIME threshold, the clock icon appears, the text comes from
        // getExpireTip and the warning colour is used. At or above it, the text comes from
        // Util.getRemainTimeShort in the normal colour. Both cases use the labelExpireWithHolder
        // format.
        if (remainTimeSecond < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
            imgLeftTime.setVisibility(View.VISIBLE);
            String remainTimeShort = DeviceStatusUtil.getExpireTip(remainTimeSecond);
            tvDeviceExpireTime.setText(getContext().getString(R.string.labelExpireWithHolder, remainTimeShort));
            tvDeviceExpireTime.setTextColor(getContext().getColor(R.color.color_FFEB5757));
        } else {
            imgLeftTime.setVisibility(View.GONE);
            String remainTimeShort = Util.getRemainTimeShort(getContext(), instancePhone.getExpireTime(), 0);
            tvDeviceExpireTime.setText(getContext().getString(R.string.labelExpireWithHolder, remainTimeShort));
            tvDeviceExpireTime.setTextColor(getContext().getColor(R.color.main_color50));
        }

        // 续费按钮显示/隐藏
        if (isBeGrant) {
            // A device granted to this user never shows renew. For other devices,
            // FeatureSwitch.isBuyAndCodeEnable decides.
            tvRenew.setVisibility(View.GONE);
        } else {
            tvRenew.setVisibility(FeatureSwitch.isBuyAndCodeEnable(false) ? View.VISIBLE : View.GONE);
        }

        // region 嵌入端云同步信息展示
        updateSyncState(instancePhone, syncingStatueTv, syncingSwitchTv, cvSyncingState, imgSyncingState);
        // endregion

        if (isGranted) {
            // isGranted is checked before isBeGrant, so if both were true the green "authorized"
            // tag would be shown.
            cvDeviceGrantState.setVisibility(View.VISIBLE);
            tvDeviceGrantState.setText(getContext().getString(R.string.authorized));
            imgDeviceGrantState.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
        } else if (isBeGrant) {
            cvDeviceGrantState.setVisibility(View.VISIBLE);
            tvDeviceGrantState.setText(getContext().getString(R.string.beAuthorized));
            imgDeviceGrantState.setBackgroundResource(R.drawable.shape_bg_ffe5a000_oval);
        } else {
            cvDeviceGrantState.setVisibility(View.GONE);
        }

        // 设备免费试用
        if (isTrial && isTrialTag) {
            tvDeviceFreeState.setText(getContext().getString(R.string.freeTrial));
            tvDeviceFreeState.setVisibility(View.VISIBLE);
        } else {
            tvDeviceFreeState.setVisibility(View.GONE);
        }
        // 设备状态
        PhoneStatusBean state = DeviceManager.getInstance().getDeviceState(instancePhone.getUserPhoneId());

        // The phone state comes from DeviceManager's cache keyed by userPhoneId and may be
        // whatever was last stored there. The two null arguments leave those view slots of
        // setOnLineStatue unfilled.
        DeviceStatusUtil.setOnLineStatue(
                getContext(),
                state,
                instancePhone.getUserPhoneId(),
                flDeviceState,
                null,
                tvDeviceStatue,
                progressBar,
                null
        );
        // 续费
        tvRenew.setOnClickListener(v -> onRenewClick(deviceViewBean, instancePhone, v));
        // 设置
        ivSetting.setOnClickListener(v -> onPopupClick(deviceViewBean, instancePhone, v));
        // 桌面单击
        flParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A device in a fault state shows a toast with its error message and never reaches
                // planeClick.
                if (DeviceStatusUtil.isDeviceError(instancePhone)) {
                    CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(instancePhone));
                } else {
                    if (adapterListener != null) {
                        // Uses adapterListener, which holds the same reference as this.listener.
                        adapterListener.planeClick(getItemPosition(deviceViewBean), instancePhone);
                    }
                }
            }
        });
        // 桌面长按
        flParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (adapterListener != null) {
                    adapterListener.popupWindowClick(getItemPosition(deviceViewBean), instancePhone);
                }
                // Returning true consumes the long press, so the plain click handler does not also
                // fire when the finger lifts.
                return true;
            }
        });
        // 到期时间点击
        tvDeviceExpireTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListener != null) {
                    // Tapping the expiry text opens the same popup as the settings button and the
                    // long press.
                    adapterListener.popupWindowClick(getItemPosition(deviceViewBean), instancePhone);
                }
            }
        });
    }

    /**
     * 端云同步：更新同步状态模块
     *
     * @param instancePhone 当前设备
     * @param textView 状态文字
     * @param syncingLayoutTv 状态执行按钮
     * @param cvSyncingState 状态模块
     * @param imgSyncingState 状态图标
     */

    public final void updateSyncState(InstancePhoneRes.InstancePhone instancePhone, TextView textView, TextView syncingLayoutTv, View cvSyncingState, ImageView imgSyncingState) {
        // Mode null hides the strip and replaces the button's listener with a no-op, so an earlier
        // device's sync action cannot fire from a recycled holder. Modes 0 and 1 set text, icon
        // and action. For any other non-null mode, the strip is made visible but its text, icon
        // and listener are left as they were.
        Integer mode = SyncControlManager.getSyncDeviceMode(instancePhone.getInstanceNo());
        if (mode == null) {
            cvSyncingState.setVisibility(View.GONE);
            syncingLayoutTv.setVisibility(View.GONE);
            // A no-op listener is set rather than none, so the previous lambda and the device it
            // captured are dropped.
            syncingLayoutTv.setOnClickListener(DeviceListAdapter::noOp); // 无操作
        } else {
            // 展示同步信息
            cvSyncingState.setVisibility(View.VISIBLE);
            syncingLayoutTv.setVisibility(View.VISIBLE);
            if (mode == 0) {
                // 模式 0：设备状态-同步控制，按钮-切换主设备
                textView.setText(R.string.syncControl); // 同步控制
                imgSyncingState.setBackgroundResource(R.drawable.shape_bg_ffe8b931_oval);
                syncingLayoutTv.setText(R.string.syncControlSwitch1); // 切换
                // In mode 0 the button makes this card's device the sync main device.
                syncingLayoutTv.setOnClickListener(v -> onSyncMainDeviceClick(instancePhone, v));
            } else if (mode == 1) {
                // 模式 1：设备状态-正在控制，按钮-结束同步
                textView.setText(R.string.controlling); // 正在控制
                imgSyncingState.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                syncingLayoutTv.setText(R.string.controllingFinish); // 结束
                // In mode 1 the button clears every sync operation instance, not just this
                // device's.
                syncingLayoutTv.setOnClickListener(this::onClearSyncClick);
            }
        }
    }

}
