/*
 * Fills the rows of one share's recipient list, one ShareUserBean per item_share_user row, with
 * avatar, name and permission state. Taps on a row lead to confirmation dialogs. Permission taps
 * change the user's mode between view (1) and control (0). Taps on the ping view block a user
 * whose status is 0 and unblock one whose status is 1. Each confirmed action calls the owning
 * ShareDetailActivity's viewModel with the user id and the bean.
 */
package share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.ShareUserBean;
import com.smart.oem.client.myshare.ShareDetailActivity;

import config.AiraChecker;

import util.ClickUtils;

public class ShareUserAdapter extends BaseQuickAdapter<ShareUserBean, BaseViewHolder> {
    /**
     * The host activity is the dialog owner and string source, and its viewModel performs each
     * confirmed user change.
     */
    public ShareDetailActivity activity;

    public ShareUserAdapter(ShareDetailActivity activity) {
        super(R.layout.item_share_user);
        this.activity = activity;
    }

    private void confirmSwitchToViewMode(ShareUserBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        // The user already has view mode (1), so no dialog is shown.
        if (item.getShareMode() == 1) return;

        TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.tip), activity.getString(R.string.switch_to_view_mode), () -> {
            switchUserToViewMode(item);
        });
    }

    private void confirmSwitchToControlMode(ShareUserBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        // The user already has control mode (0), so the tap is ignored.
        if (item.getShareMode() == 0) return;
        TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.tip), activity.getString(R.string.switch_to_control_mode), () -> {
            switchUserToControlMode(item);
        });
    }

    /**
     * Status 0 offers blocking and status 1 offers unblocking; any other status does nothing on
     * tap.
     */
    private void onPingClick(ShareUserBean item, View view) {
        if (!ClickUtils.isNotFastClick()) return;
        if (item.getStatus() == 0) {
            TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.tip), activity.getString(R.string.ask_block_user), () -> {
                blockUser(item);
            });
        } else if (item.getStatus() == 1) {
            TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.tip), activity.getString(R.string.ask_unblock_user), () -> {
                unblockUser(item);
            });
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShareUserBean item) {
        holder.setText(R.id.tvUserNo, item.getUserNo());
        // Keeps the adapter index on the bean so it travels with the bean into the viewModel
        // calls.
        item.setPosition(getItemPosition(item));
        // The placeholder avatar differs on the AiraChecker.isAira() build; it shows until Glide
        // loads the avatar, which is then cropped to a circle.
        int imageRes = AiraChecker.isAira() ? R.mipmap.user_default_ai : R.mipmap.user_btn_tx;
        Glide.with(getContext()).load(item.getAvatar()).placeholder(imageRes).transform(new CircleCrop()).into((ImageView) holder.getView(R.id.ivUser));
        // Listeners are rebound on each bind so recycled rows act on their current bean.
        holder.getView(R.id.tvPermissionWatch).setOnClickListener(view -> confirmSwitchToViewMode(item, view));
        holder.getView(R.id.tvPermissionCtrl).setOnClickListener(view -> confirmSwitchToControlMode(item, view));
        holder.getView(R.id.tvPing).setOnClickListener(view -> onPingClick(item, view));
        // Mode 1 checks the watch box and any other mode checks the control box.
        if (item.getShareMode() == 1) {
            ((TextView) holder.getView(R.id.tvPermissionWatch)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_true_enable), null, null, null);
            ((TextView) holder.getView(R.id.tvPermissionCtrl)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_false), null, null, null); //控制权限
        } else {
            ((TextView) holder.getView(R.id.tvPermissionWatch)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_false), null, null, null);
            ((TextView) holder.getView(R.id.tvPermissionCtrl)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.layer_check_box_true_enable), null, null, null); //控制权限
        }
        ImageView imgPing = holder.getView(R.id.tvPing);
        // The switch image mirrors the blocking state: the false image for status 0 and the true
        // image for status 1.
        if (item.getStatus() == 0)
            imgPing.setImageResource(R.drawable.layer_switch_false);
        else if (item.getStatus() == 1)
            imgPing.setImageResource(R.drawable.layer_switch_true);

        // Only record user type 0 shows the user number, the control option and the real name; any
        // other type shows the not-logged-in label instead.
        if (item.getRecordUserType() == 0) {
            holder.setGone(R.id.tvPermissionCtrl, false);
            holder.setGone(R.id.tvUserNo, false);
            holder.setText(R.id.tvName, item.getUserName());
        } else {
            holder.setGone(R.id.tvPermissionCtrl, true);
            holder.setGone(R.id.tvUserNo, true);
            holder.setText(R.id.tvName, activity.getResources().getString(R.string.status_not_logged_in));
        }
    }

    /**
     * 切换该用户的查看模式
     */
    private void switchUserToViewMode(ShareUserBean item) {
        activity.viewModel.updateModeUser(item.getId(), 1, item);
    }

    /**
     * 切换该用户的控制模式
     */
    private void switchUserToControlMode(ShareUserBean item) {
        activity.viewModel.updateModeUser(item.getId(), 0, item);
    }

    /**
     * 屏蔽该用户的分享
     */
    private void blockUser(ShareUserBean item) {
        // Sends status 1, the value that onPingClick treats as blocked.
        activity.viewModel.shieldShare(item.getId(), 1, item);
    }

    /**
     * 解除屏蔽该用户的分享
     */
    private void unblockUser(ShareUserBean item) {
        // Sends status 0, the value that onPingClick treats as unblocked.
        activity.viewModel.unlockShare(item.getId(), 0, item);
    }
}
