/*
 * Fills the rows of the share list, one DeviceShareBean per item_my_share row, and turns taps on a
 * row into share changes. Each tap is checked by ClickUtils.isNotFastClick and by the bean's
 * current state. It then opens a screen, a QR dialog or a two-button confirmation. A confirmed
 * change goes to the owning MyShareActivity's viewModel along with the bean itself. Share mode 1
 * is rendered as view-only and 0 as control. A row shows its action controls only while its status
 * is 0 and time remains before expiry.
 */
package share;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.DeviceShareBean;
import com.smart.oem.client.device.dialog.DeviceShareQrCodeDialog;
import com.smart.oem.client.myshare.MyShareActivity;
import com.smart.oem.client.myshare.ShareDetailActivity;
import com.smart.oem.client.util.Util;

import config.AiraChecker;

import util.ClickUtils;
import util.CommonUtils;

public class MyShareAdapter extends BaseQuickAdapter<DeviceShareBean, BaseViewHolder> {
    /**
     * The host activity is the dialog owner, the string source, the fragment manager for the QR
     * dialog and the viewModel that carries out every confirmed change.
     */
    public MyShareActivity activity;

    public MyShareAdapter(MyShareActivity activity) {
        super(R.layout.item_my_share);
        this.activity = activity;
    }

    /**
     * Opens the detail screen for this share's id; a tap that arrives too soon after the previous
     * one is dropped by the fast-click check.
     */
    private void openShareDetail(DeviceShareBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        ShareDetailActivity.start(getContext(), item.getId());
    }

    private void confirmSwitchToViewMode(DeviceShareBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        // The share is already in view mode (1), so no dialog is shown for a change that would do
        // nothing.
        if (item.getShareMode() == 1) return;
        TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.tip), activity.getString(R.string.switch_to_view_mode), () -> {
            switchToViewMode(item);
        });
    }

    private void confirmSwitchToControlMode(DeviceShareBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        // The share is already in control mode (0), so the tap is ignored.
        if (item.getShareMode() == 0) return;
        TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.tip), activity.getString(R.string.switch_to_control_mode), () -> {
            switchToControlMode(item);
        });
    }

    private void showShareQrCode(DeviceShareBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        DeviceShareQrCodeDialog shareQrCodeDialog = new DeviceShareQrCodeDialog(item, activity, false);
        // The dialog is added through the activity's fragment manager under a fixed tag.
        shareQrCodeDialog.show(activity.getSupportFragmentManager(), "DeviceShareQrCodeDialog");
    }

    private void confirmStopShare(DeviceShareBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        // A share with status 1 gets no stop confirmation.
        if (item.getStatus() == 1) return;
        TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.stop_device_share), activity.getString(R.string.confirm_end_share_early), activity.getString(R.string.stop_device_share), activity.getString(R.string.hand_slipped), () -> {
            stopShare(item);
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeviceShareBean item) {
        // Stores the row's current adapter index on the bean, which is later handed to the
        // viewModel with the change requests.
        item.setPosition(getItemPosition(item));
        // The AiraChecker.isAira() build formats the creation time as "yyyy.MM.dd HH:mm"; other
        // builds use CommonUtils' default pattern.
        holder.setText(R.id.tv_time_title, AiraChecker.isAira() ? CommonUtils.timeStampToStr(item.getCreateTime(), "yyyy.MM.dd HH:mm")
                : CommonUtils.timeStampToStr(item.getCreateTime()));
        holder.setText(R.id.tv_phone_name, item.getPhoneName());
        // The two permission labels act as a radio pair: mode 1 checks the watch box, and any
        // other value checks the control box.
        if (item.getShareMode() == 1) {
            ((TextView) holder.getView(R.id.tv_permission_watch)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_true_enable), null, null, null);
            ((TextView) holder.getView(R.id.tv_permission_ctrl)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_false), null, null, null);
        } else {
            ((TextView) holder.getView(R.id.tv_permission_watch)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_false), null, null, null);
            ((TextView) holder.getView(R.id.tv_permission_ctrl)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_true_enable), null, null, null);
        }
        // Listeners are reattached on every bind so that a recycled row view acts on the bean it
        // currently shows, not on a previous one.
        holder.getView(R.id.tv_to).setOnClickListener(view -> openShareDetail(item, view));
        holder.getView(R.id.tv_permission_watch).setOnClickListener(view -> confirmSwitchToViewMode(item, view));
        holder.getView(R.id.tv_permission_ctrl).setOnClickListener(view -> confirmSwitchToControlMode(item, view));
        holder.getView(R.id.tv_share).setOnClickListener(view -> showShareQrCode(item, view));
        holder.getView(R.id.tv_stop).setOnClickListener(view -> confirmStopShare(item, view));
        // The remaining time is computed only when the row is bound, so a row that expires while
        // on screen keeps its active layout until it is bound again.
        if (item.getStatus() == 0 && Util.getRemainTimeSecond(item.getExpireTime()) > 0) {// 分享进行中且未过期：显示操作项
            holder.setGone(R.id.tv_status, true);
            holder.setGone(R.id.tv_to, false);
            holder.setGone(R.id.tv_permission_title, false);
            holder.setGone(R.id.tv_permission_watch, false);
            holder.setGone(R.id.tv_permission_ctrl, false);
            holder.setGone(R.id.view_line, false);
            holder.setGone(R.id.tv_share, false);
            holder.setGone(R.id.tv_stop, false);
            holder.setText(R.id.tv_expire, Util.getRemainTimeShortChinese(getContext(), item.getExpireTime()));
        } else {
            // Inactive or expired shares hide every action control and show the status view
            // instead.
            holder.setGone(R.id.tv_status, false);
            holder.setGone(R.id.tv_to, true);
            holder.setGone(R.id.tv_permission_title, true);
            holder.setGone(R.id.tv_permission_watch, true);
            holder.setGone(R.id.tv_permission_ctrl, true);
            holder.setGone(R.id.view_line, true);
            holder.setGone(R.id.tv_share, true);
            holder.setGone(R.id.tv_stop, true);
            if (AiraChecker.isAira()) {
                // On the AiraChecker.isAira() build the expiry text shows the share's duration,
                // via getTimeForChinese, rather than the expired label.
                holder.setText(R.id.tv_expire, getTimeForChinese(activity, item.getDuration()));
            } else {
                holder.setText(R.id.tv_expire, getContext().getString(R.string.expired));
            }
        }
    }

    /**
     * Takes the hour part of the duration modulo one day: 7200 seconds gives "2" plus the hours
     * label, and 86400 gives 24 % 24 = 0, which falls through to "24". A duration of zero or less
     * returns the time-left-end text.
     */
    public String getTimeForChinese(Context context, long seconds) {
        if (seconds > 0) {
            long hour = seconds / 3600 % 24;
            if (hour > 0) {
                return hour + context.getString(R.string.hoursLabel);
            } else return "24" + context.getString(R.string.hoursLabel);
        } else {
            return context.getString(R.string.timeLeftEnd);
        }
    }

    /**
     * 切换查看模式
     */
    private void switchToViewMode(DeviceShareBean item) {
        // Mode 1 is the view-only value that convert checks when it draws the watch box.
        activity.viewModel.updateMode(item.getId(), 1, item);
    }

    /**
     * 切换控制模式
     */
    private void switchToControlMode(DeviceShareBean item) {
        // Mode 0 is the control value, which convert renders as the checked control box.
        activity.viewModel.updateMode(item.getId(), 0, item);
    }

    /**
     * 提前结束设备分享
     */
    private void stopShare(DeviceShareBean item) {
        // Passes the bean with its stored position alongside the share id.
        activity.viewModel.stopShare(item.getId(), item);
    }
}
