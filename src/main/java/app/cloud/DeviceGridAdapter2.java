/*
 * Binds a list of DeviceViewBean items into a RecyclerView grid with three kinds of row: an
 * add-device or banner tile (type 0), a cloud phone card (type 1) and an ad tile (type 2). The
 * item type picks both the layout inflated and the holder class that bind casts to. Phone cards
 * take their screenshot from the instance's bitmap or the DeviceManager cache. The callback handed
 * to Util.glideLoad comes back through notifyScreenshotChanged as a "screenshot" payload, so only
 * the screenshot is rebound. Each card also shows status, authorization, sync-control and expiry
 * state, and an expiring device can show an ad loaded once a Timer sees the ImageView measured.
 * That Timer lives in the ad ImageView's tag, where the next bind and onViewDetachedFromWindow
 * find it and cancel it.
 */
package app.cloud;

import app.client.util.DeviceStatusUtil;
import app.client.util.ExpireAdCache;
import app.client.util.SyncControlManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import listener.DeviceActionListener;
import manager.DeviceManager2;
import gd.NoticeBinder;
import feature.FeatureSwitch;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import util.CommonUtils;
import app.file.AdActionListener;
import app.file.AdClickHandler;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the list and the shared resources. Every holder gets the same itemHeight and colors,
 * computed once in the constructor. Phone holders keep a reference to this adapter so a
 * sync-control click can redraw all rows.
 */
public class DeviceGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, and getItemCount then reports 0, so no bind reads it. Positions index this list
     * directly, so it must only change together with a matching notify call.
     */
    public List<DeviceViewBean> deviceList;
    public CloudViewModule cloudViewModule;
    public Context context;
    public DeviceActionListener deviceListener;
    public Handler handler;
    public final AdActionListener adCallback;

    public int whiteColor;
    public int pinkColor = 0;
    public int itemHeight;

    public DeviceGridAdapter2(Context context, CloudViewModule cloudViewModule, @Nullable List<DeviceViewBean> list, Handler handler, DeviceActionListener deviceListener, AdActionListener callback) {
        deviceList = list;
        this.context = context;
        this.cloudViewModule = cloudViewModule;
        this.deviceListener = deviceListener;
        this.handler = handler;
        this.adCallback = callback;
        whiteColor = context.getResources().getColor(R.color.white);
        pinkColor = context.getResources().getColor(R.color.color_pinkFFFF64BC);
        // Computed once. Each holder constructor writes it into its item's layout params, so every
        // tile in the grid has the same height whatever its type.
        itemHeight = LayoutUtils.calculateItemMaxHeight(context, 2, 12, 12);
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (deviceList == null || deviceList.size() == 0) {
            return 0; //空视图
        }
        // The bean's itemType maps straight to the view type. Any value other than 1 or 2 falls
        // back to 0, the empty layout.
        int itemType = deviceList.get(position).getItemType();
        switch (itemType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 0:
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast follows the item type, which matches the view type from getItemViewType, so
        // the holder built in onCreateViewHolder is of the cast class. A type outside 0 to 2 gets
        // an EmptyViewHolder but no data is bound to it.
        DeviceViewBean deviceViewBean = deviceList.get(position);
        switch (deviceViewBean.getItemType()) {
            case 0:
                ((EmptyViewHolder) holder).setData(deviceViewBean.getBannerBean(), adCallback);
                break;
            case 1:
                ((PhoneViewHolder) holder).setData(deviceViewBean, () -> notifyScreenshotChanged(holder));
                break;
            case 2:
                ((AdViewHolder) holder).setData(deviceViewBean, adCallback);
                break;
        }
        // The margin is written on every bind, including the 0 case, because recycled holders keep
        // the layout params of their last position. Without the reset, a tile moved off the last
        // row would keep the extra dp_88 bottom space.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        ((RecyclerView.LayoutParams) layoutParams).bottomMargin =
                LayoutUtils.isLastRow(position, getItemCount(), 2) ? context.getResources().getDimensionPixelSize(R.dimen.dp_88) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Each view type has its own layout: phone card, ad tile, and the empty or banner
                // tile below.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_4_phone, parent, false);
                return new PhoneViewHolder(DeviceGridAdapter2.this, cloudViewModule, adCallback,
                        view, context, deviceListener, pinkColor, whiteColor, itemHeight);
            case 2:
                View layoutAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_4_ad, parent, false);
                return new AdViewHolder(itemHeight, layoutAdView);
            case 0:
            default:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_4_empty, parent, false);
                // View type 0 and any unknown view type both inflate the empty tile.
                return new EmptyViewHolder(itemHeight, layoutView, deviceListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only phone holders can own a polling Timer, which updateTime stores in the expired-ad
        // ImageView's tag. Cancelling here stops the polling for a card that leaves the window.
        // The tag still holds the cancelled Timer, and cancelling it again on the next bind has no
        // effect.
        if (holder instanceof PhoneViewHolder) {
            ImageView adImageView = ((PhoneViewHolder) holder).getAdImageView(); // 获取 ImageView 引用
            Object tag = adImageView.getTag(); // 获取存储的 Timer 引用
            if (tag instanceof Timer) {
                ((Timer) tag).cancel(); // 取消任务
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the superclass routes to the
        // two-argument onBindViewHolder. notifyScreenshotChanged sends "screenshot", but the
        // payload content is not checked: any non-empty list takes the screenshot-only path. That
        // path leaves status, sync and expiry views as they were.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        DeviceViewBean deviceViewBean = deviceList.get(position);
        // Ad and empty rows ignore payloads.
        if (deviceViewBean.getItemType() == 1) {
            ((PhoneViewHolder) holder).updateScreenShot(deviceViewBean);
        }
    }

    /**
     * Runs from the image-load callback, which can arrive after the holder was rebound to another
     * position or removed.
     */
    private void notifyScreenshotChanged(RecyclerView.ViewHolder viewHolder) {
        // Holders marked not recyclable are skipped.
        if (!viewHolder.isRecyclable()) return;
        int adapterPosition = viewHolder.getAdapterPosition();
        // A holder that is no longer bound to any position reports -1, and it is skipped so no
        // stale position is notified.
        if (adapterPosition == -1) return;
        // notifyItemChanged only schedules the payload rebind for the next layout pass. The
        // indicator is therefore hidden now, and the later updateScreenShot may show it again if
        // it still has nothing to draw.
        this.notifyItemChanged(adapterPosition, "screenshot");
        ((PhoneViewHolder) viewHolder).setLoadingVisibility(View.GONE);
    }

    /**
     * Tile for the add-device or banner slot. The tip text opens purchase or activation, the image
     * acts as a banner click, and a guide entry appears while the user has no grouped devices.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView tipText;
        public ImageView addImage;
        public BannerBean banner;
        public View guideView;

        public DeviceActionListener listener;
        public AdActionListener callback;

        /**
         * The height is forced before the child views are looked up, the same as for the other two
         * holder types.
         */
        public EmptyViewHolder(int itemHeight, @NonNull View itemView, DeviceActionListener deviceListener) {
            super(itemView);
            this.listener = deviceListener;
            itemView.getLayoutParams().height = itemHeight;
            addImage = itemView.findViewById(R.id.add_device_iv);
            tipText = itemView.findViewById(R.id.adapter_add_tip);
            guideView = itemView.findViewById(R.id.tvGuide);

            tipText.setOnClickListener(v -> onBuyClick(itemView, v));
            addImage.setOnClickListener(this::onImageClick);
        }

        /**
         * The product_buy feature switch picks the destination. When the feature is reported
         * disabled, the activation-code screen opens instead of the purchase screen.
         */
        public static void onBuyClick(View itemView, View view) {
            boolean productBuyFs = FeatureSwitch.isFunctionDisable("product_buy");
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            if (!productBuyFs) {
                context.startActivity(new Intent(context, BuyDeviceActivity.class));
            } else {
                context.startActivity(new Intent(context, ActiveCodeActivity.class));
            }

        }

        /**
         * Banner and callback are kept in fields because the image click listener, set once in the
         * constructor, reads them at click time.
         */
        public void setData(BannerBean bannerBean, AdActionListener callback) {
            this.banner = bannerBean;
            this.callback = callback;
            // With no banner the default add-device art shows. With a banner, showStatus 0 shows
            // it, and any other showStatus hides the whole tile.
            if (bannerBean == null) {
                itemView.setVisibility(View.VISIBLE);
                addImage.setImageResource(R.mipmap.bg_add_device);
            } else {
                if (bannerBean.getShowStatus() == 0) {
                    itemView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bannerBean.getPicUrl())) {
                        addImage.setImageResource(R.mipmap.bg_add_device);
                    } else {
                        // Clearing first cancels any request still bound to this recycled
                        // ImageView, so an older URL cannot land after the new one. Placeholder
                        // and error both fall back to the default art.
                        Glide.with(addImage).clear(addImage);
                        Glide.with(addImage).load(bannerBean.getPicUrl())
                                .placeholder(R.mipmap.bg_add_device)
                                .error(R.mipmap.bg_add_device)
                                .into(addImage);
                    }
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
            // The guide entry depends only on DeviceManager2's group list, not on the banner, so
            // it is set even when the tile was hidden above.
            List allGroup = DeviceManager2.getInstance().getGroupAllDevice();

            if ((allGroup==null||allGroup.isEmpty())) {

                guideView.setVisibility(View.VISIBLE);

                // A new listener is attached on every bind. It reads the listener field, which is
                // fixed at construction and may be null.
                guideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onGuideClick();
                        }
                    }
                });

            } else {
                guideView.setVisibility(View.GONE);
            }
        }


        private void onImageClick(View view) {
            // banner is whatever the last setData stored, possibly null, and it is passed on
            // unchanged.
            AdClickHandler.handlerAdClick(banner, view.getContext(), callback);
        }
    }

    /**
     * Tile showing the image of the item's BannerBean. A click forwards that banner and the
     * callback to AdClickHandler.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public BannerBean banner;
        public ImageView imageView;
        public DeviceViewBean bean;
        public AdActionListener callback;

        public AdViewHolder(int itemHeight, @NonNull View itemView) {
            super(itemView);
            itemView.getLayoutParams().height = itemHeight;
            imageView = itemView.findViewById(R.id.add_device_iv);
            imageView.setOnClickListener(this::onAddClick);
        }

        /**
         * Requires a non-null BannerBean in the bean, because getPicUrl is called on it without a
         * check.
         */
        public void setData(DeviceViewBean bean, AdActionListener callback) {
            this.bean = bean;
            this.callback = callback;
            this.banner = bean.getBannerBean();

            // Clearing and resetting to the default art means a recycled tile never keeps the
            // previous ad while offline or when the new URL is empty. The remote image is fetched
            // only when Constant.NetWorkState is above 0.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.mipmap.bg_add_device);
            if (!TextUtils.isEmpty(banner.getPicUrl()) && Constant.NetWorkState > 0) {
                Glide.with(imageView).load(banner.getPicUrl()).into(imageView);
            }
        }

        private void onAddClick(View view) {
            AdClickHandler.handlerAdClick(banner, view.getContext(), callback);
        }
    }

    /**
     * Card for one cloud phone. setData is the full bind, and updateScreenShot alone is the
     * payload bind. updateScreenShot sets instancePhone and viewBean, which the click handlers,
     * updateSyncState and updateTime all read, so it must run before them.
     */
    public static class PhoneViewHolder extends RecyclerView.ViewHolder {

        public DeviceViewBean viewBean;

        public Context context;
        public DeviceGridAdapter2 adapter;
        public DeviceActionListener listener;
        public ConstraintLayout contentLayout;
        public CardView cardView;
        public LinearLayout statusLayout;

        public ImageView statusIcon;
        public TextView statusText;

        public ImageView deviceImage;
        public final CircularProgressIndicator loadingIndicator;
        public TextView expireTimeText;
        public LinearLayout managerLayout;

        public ImageView gradeIcon;
        public TextView deviceNameText;
        public int pinkColor;
        public int whiteColor;
        public TextView authorTagText;
        public TextView trialText;
        public TextView syncStatusText, syncSwitchText;
        public ProgressBar progressBar;

        public View expiredAdLayout;
        public ImageView expiredAdImage; //到期广告
        public ImageView expiredAdClose;
        public View syncStateView, syncSwitchView, authStateView, leftTimeIcon;
        public ImageView syncStateIcon, authStateIcon;
        public ShapeBlurView syncBlurView, authBlurView;
        public CloudViewModule viewModule;
        public InstancePhoneRes.InstancePhone instancePhone;
        public AdActionListener adCallback;

        /**
         * Tap, manager, renew and ad handlers capture deviceListener, viewModule and adCallback
         * from the parameters. The long-click handler reads the listener field instead, which
         * holds the same object.
         */
        public PhoneViewHolder(DeviceGridAdapter2 adapter, CloudViewModule viewModule, AdActionListener adCallback,
                               @NonNull View itemView, Context context, DeviceActionListener deviceListener, int pinkColor, int whiteColor, int itemHeight) {
            super(itemView);
            this.context = context;
            this.adapter = adapter;
            this.viewModule = viewModule;
            this.adCallback = adCallback;
            this.listener = deviceListener;
            this.pinkColor = pinkColor;
            this.whiteColor = whiteColor;

            contentLayout = itemView.findViewById(R.id.cl_item_view);
            cardView = itemView.findViewById(R.id.adapter_plane);
            statusLayout = itemView.findViewById(R.id.device_statue_llyt);
            statusIcon = itemView.findViewById(R.id.device_statue_iv);
            statusText = itemView.findViewById(R.id.device_statue_tv);
            deviceImage = itemView.findViewById(R.id.adapter_img);
            loadingIndicator = itemView.findViewById(R.id.cpiLoading);
            expireTimeText = itemView.findViewById(R.id.adapter_time_left_tv);
            managerLayout = itemView.findViewById(R.id.clt_manager);
            gradeIcon = itemView.findViewById(R.id.adapter_item_spu_iv);

            deviceNameText = itemView.findViewById(R.id.adapter_modify_name_tv);
            authorTagText = itemView.findViewById(R.id.adapter_author_tap_tv);
            trialText = itemView.findViewById(R.id.adapter_free_device_tap_tv);

            syncStatusText = itemView.findViewById(R.id.adapter_syncing_statue_tv);
            syncSwitchText = itemView.findViewById(R.id.adapter_syncing_switch_tv);

            expiredAdLayout = itemView.findViewById(R.id.expired_advertisement_llyt);
            expiredAdImage = itemView.findViewById(R.id.expired_advertisement_iv);
            expiredAdClose = itemView.findViewById(R.id.expired_advertisement_close_iv);

            progressBar = itemView.findViewById(R.id.pb);

            syncBlurView = itemView.findViewById(R.id.sbvSyncingState);
            syncStateView = itemView.findViewById(R.id.cvSyncingState);
            syncStateIcon = itemView.findViewById(R.id.imgSyncingState);
            syncSwitchView = itemView.findViewById(R.id.cvSyncingSwitch);
            authStateView = itemView.findViewById(R.id.cvAuthorState);
            authBlurView = itemView.findViewById(R.id.sbvAuthorState);
            leftTimeIcon = itemView.findViewById(R.id.imgLeftTime);
            authStateIcon = itemView.findViewById(R.id.imgAuthState);

            // Both blur overlays get identical settings once here. Binds only toggle the
            // visibility of their containers.
            syncBlurView.refreshView(
                    ShapeBlurView.build(context).setBlurMode(0)
                            .setCornerRadius(context.getResources().getDimension(R.dimen.dp_10))
                            .setOverlayColor(context.getColor(R.color.white70))
                            .setBlurRadius(24));

            authBlurView.refreshView(
                    ShapeBlurView.build(context).setBlurMode(0)
                            .setCornerRadius(context.getResources().getDimension(R.dimen.dp_10))
                            .setOverlayColor(context.getColor(R.color.white70))
                            .setBlurRadius(24));

            // A tap opens the device unless DeviceStatusUtil reports an error state. In that case
            // only a toast with its error message is shown.
            cardView.setOnClickListener(v -> onPlaneClick(deviceListener, v));

            // Returning true consumes the long press even when there is no listener, so the tap
            // handler does not fire as well.
            cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DeviceActionListener deviceListener = PhoneViewHolder.this.listener;
                    if (deviceListener == null) {
                        return true;
                    }
                    deviceListener.popupWindowClick(0, instancePhone);
                    return true;
                }
            });
            managerLayout.setOnClickListener(v -> onManagerClick(deviceListener, v));
            expireTimeText.setOnClickListener(v -> onRenewClick(deviceListener, v));
            expiredAdClose.setOnClickListener(v -> onExpireAdClose(viewModule, v));
            expiredAdImage.setOnClickListener(v -> onExpireAdImageClick(viewModule, adCallback, v));

            // Same fixed height as the other tiles, so the grid rows line up.
            itemView.getLayoutParams().height = itemHeight;

        }

        private void onPlaneClick(DeviceActionListener deviceListener, View v) {
            if (deviceListener == null) {
                return;
            }
            if (DeviceStatusUtil.isDeviceError(instancePhone)) {
                CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(instancePhone));
            } else {
                deviceListener.planeClick(0, instancePhone);
            }
        }

        private void onManagerClick(DeviceActionListener deviceActionListener, View view) {
            if (deviceActionListener != null) {
                deviceActionListener.popupWindowClick(0, instancePhone);
            }
        }

        private void onRenewClick(DeviceActionListener deviceActionListener, View view) {
            if (deviceActionListener != null) {
                deviceActionListener.reNewDevice(0, instancePhone);
            }
        }

        /**
         * Hides the ad at once. The close is then recorded in ExpireAdCache for the current ad
         * value and this phone's user id, and updateTime consults that cache through
         * canShowDeviceExpireAD on later binds.
         */
        private void onExpireAdClose(CloudViewModule viewModule, View view) {
            expiredAdLayout.setVisibility(View.GONE);
            ExpireAdCache.cacheCloseDeviceExpireAD(viewModule.deviceExpireAd.getValue(), instancePhone.getUserPhoneId());
        }

        public static void onExpireAdImageClick(CloudViewModule viewModule, AdActionListener adCallback, View view) {
            // Reads the current expiry ad from the view model at click time, not the one captured
            // at bind. A null value means the click does nothing.
            BannerBean value = viewModule.deviceExpireAd.getValue();
            if (value != null) {
                AdClickHandler.handlerAdClick(value, view.getContext(), adCallback);
            }
        }

        /**
         * Acts only while SyncControlManager has a non-empty group. This device becomes the main
         * sync device, and every row is redrawn because any synced card's mode and labels may
         * change.
         */
        public static void onSyncSwitchClick(InstancePhoneRes.InstancePhone instancePhone, DeviceGridAdapter2 adapter, View view) {
            if (SyncControlManager.groupControl == null || SyncControlManager.groupControl.size() <= 0) {
                return;
            }
            SyncControlManager.changeSyncMainDevice(instancePhone.getInstanceNo());
            adapter.notifyDataSetChanged();
        }

        /**
         * No-op target that updateSyncState gives unsynced cards, replacing any sync action left
         * on the view by a previous bind.
         */
        public static void onEmptyClick(View view) {

        }

        /**
         * Ends sync control by clearing the operating instances. Every row is then redrawn so each
         * card re-reads its mode in updateSyncState.
         */
        public static void onSyncControlClick(DeviceGridAdapter2 adapter, View view) {
            SyncControlManager.clearSyncOperationInstances();
            adapter.notifyDataSetChanged();
        }

        /**
         * updateScreenShot runs first because it sets instancePhone and viewBean, which every
         * later step here and updateTime depend on.
         */
        public void setData(DeviceViewBean deviceViewBean, Runnable runnable) {
            updateScreenShot(deviceViewBean);

            // Online, the image is reloaded through Util.glideLoad with the current drawable and
            // the callback. Offline, the launch icon replaces the image only if DeviceManager
            // holds no cached bitmap; otherwise the picture chosen by updateScreenShot stays.
            if (Constant.NetWorkState > 0) { // 有网络，刷新重新加载
                Util.glideLoad(context, instancePhone, deviceImage.getDrawable(), runnable);
            } else {
                if (DeviceManager.getInstance().getBitMapByPhoneNo(instancePhone.getUserPhoneId()) == null) {
                    deviceImage.setImageResource(R.mipmap.icon_launch);
                }
            }

            /** 设备状态*/
            PhoneStatusBean deviceState = DeviceManager.getInstance().getDeviceState(instancePhone.getUserPhoneId());
            // Status layout, icon, text, progress bar and device image are all updated from the
            // cached PhoneStatusBean for this user phone id.
            DeviceStatusUtil.setOnLineStatue(context, deviceState, instancePhone.getUserPhoneId(), statusLayout,
                    statusIcon, statusText, progressBar, deviceImage);

            /** 设备端名称*/
            deviceNameText.setText(instancePhone.getPhoneName());

            boolean deviceGranted = DeviceStatusUtil.isDeviceGranted(instancePhone);
            boolean deviceBeGrant = DeviceStatusUtil.isDeviceBeGrant(instancePhone);
            boolean deviceTrial = DeviceStatusUtil.isDeviceTrial(instancePhone);
            boolean showTrialTag = DeviceStatusUtil.isShowTrialTag();

            // 计算显示过期时间/到期窗口
            updateTime(deviceGranted, deviceBeGrant);

            /**标记设备为试用设备*/
            if (deviceTrial && showTrialTag) {
                // The trial badge takes priority over authorization. It hides the auth badge and
                // also the left-time icon that updateTime may have just shown, so updateTime must
                // keep running before this block.
                trialText.setVisibility(View.VISIBLE);
                trialText.setText(context.getString(R.string.freeTrial));
                authStateView.setVisibility(View.GONE);
                leftTimeIcon.setVisibility(View.GONE);
            } else {
                trialText.setVisibility(View.GONE);

                /** 标记下授权状态*/
                if (deviceGranted) {
                    // Granted is checked before be-granted, so a device that reports both shows
                    // the authorized badge with the green dot.
                    authStateView.setVisibility(View.VISIBLE);
                    authorTagText.setText(context.getString(R.string.authorized));
                    authStateIcon.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                } else if (deviceBeGrant) {
                    authStateView.setVisibility(View.VISIBLE);
                    authorTagText.setText(context.getString(R.string.beAuthorized));
                    authStateIcon.setBackgroundResource(R.drawable.shape_bg_ffe5a000_oval);
                } else {
                    authStateView.setVisibility(View.GONE);
                }
            }
            //更新同步设备状态
            updateSyncState(adapter,instancePhone, syncStatusText, syncSwitchText);
            //设备等级icon
            String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(instancePhone.getPhoneGradeId());
            // A blank or undefined grade URL hides the icon. Any other value is loaded by Glide
            // into a visible icon.
            if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
                gradeIcon.setVisibility(View.GONE);
            } else {
                gradeIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(gradeIconUrl).into(gradeIcon);
            }
        }

        /**
         * The instance's sync mode sets all four sync views and the switch's click action. Null
         * hides them, 0 shows the switch that makes this card the main device, and 1 shows the
         * controlling state with a switch that ends control. Any other mode makes the views
         * visible but keeps the texts, icon and listener from the holder's previous bind.
         */
        public final void updateSyncState(final DeviceGridAdapter2 adapter, InstancePhoneRes.InstancePhone instancePhone, TextView syncStatusText, TextView syncSwitchText) {
            Integer syncDeviceMode = SyncControlManager.getSyncDeviceMode(instancePhone.getInstanceNo());
            if (syncDeviceMode == null) { //非同步设备
                syncStateView.setVisibility(View.GONE);
                syncStatusText.setVisibility(View.GONE);
                syncSwitchText.setVisibility(View.GONE);
                // The listener is replaced even though the view is hidden, so no action from a
                // previous bind stays attached.
                syncSwitchView.setOnClickListener(view -> onEmptyClick(view));
                syncSwitchView.setVisibility(View.GONE);
            } else {// 同步设备
                syncStateView.setVisibility(View.VISIBLE);
                syncStatusText.setVisibility(View.VISIBLE);
                syncSwitchText.setVisibility(View.VISIBLE);
                syncSwitchView.setVisibility(View.VISIBLE);
                if (syncDeviceMode == 0) {
                    syncStatusText.setText(R.string.syncControl);
                    syncStateIcon.setBackgroundResource(R.drawable.shape_bg_ffe8b931_oval);
                    syncSwitchText.setText(R.string.syncControlSwitch);
                    syncSwitchView.setOnClickListener(view -> onSyncSwitchClick(instancePhone, adapter, view));
                } else if (syncDeviceMode == 1) {
                    syncStatusText.setText(R.string.controlling);
                    syncSwitchText.setText(R.string.controllingFinish);
                    syncStateIcon.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                    syncSwitchView.setOnClickListener(view -> onSyncControlClick(adapter, view));
                }

            }
        }

        /**
         * Also called alone for the payload rebind. When the instance carries no bitmap, the
         * DeviceManager cache keyed by user phone id is used instead.
         */
        public void updateScreenShot(DeviceViewBean deviceViewBean) {
            viewBean = deviceViewBean;
            this.instancePhone = deviceViewBean.getInstancePhone();
            NoticeBinder.bindNotice(itemView.findViewById(R.id.iv_device_message), this.instancePhone);
            /**截屏*/
            if (instancePhone.getResource() == null) {
                // The spinner is shown first and hidden only in the branches that end up drawing
                // something.
                setLoadingVisibility(View.VISIBLE);
                Bitmap bmp = DeviceManager.getInstance().getBitMapByPhoneNo(instancePhone.getUserPhoneId());
                if (bmp == null) {
                    // With no cached bitmap, a true screen flag shows the launch icon and hides
                    // the spinner. A false flag clears the image and leaves the spinner running.
                    boolean screenStatueData = DeviceManager.getInstance().getScreenStatueData(instancePhone.getUserPhoneId());
                    if (screenStatueData) {
                        setLoadingVisibility(View.GONE);
                        deviceImage.setImageResource(R.mipmap.icon_launch);
                    } else {
                        deviceImage.setImageResource(0);
                    }
                } else {
                    // A recycled bitmap cannot be drawn. The cache entry is dropped, the image is
                    // cleared and the flag is set, so the next bind shows the launch icon instead.
                    if (bmp.isRecycled()) {
                        DeviceManager.getInstance().setScreenStatueData(instancePhone.getUserPhoneId(), true);
                        DeviceManager.getInstance().setBitMapData(instancePhone.getUserPhoneId(), null);
                        deviceImage.setImageResource(0);
                    } else {
                        setLoadingVisibility(View.GONE);
                        deviceImage.setImageBitmap(bmp);
                    }
                }
            } else {
                // A bitmap on the instance takes priority over the cache. A recycled one falls
                // back to the launch icon, and the spinner is hidden either way.
                Bitmap bitmap = instancePhone.getResource();
                if (bitmap == null || bitmap.isRecycled()) {
                    deviceImage.setImageResource(R.mipmap.icon_launch);
                } else {
                    deviceImage.setImageBitmap(bitmap);
                }
                setLoadingVisibility(View.GONE);
            }
        }

        public void setLoadingVisibility(int visibility) {
            loadingIndicator.setVisibility(visibility);
        }

        /**
         * Uses viewBean's instance, so it needs a prior updateScreenShot. Any Timer left by an
         * earlier bind of this recycled holder is cancelled first, so at most one polling task
         * targets the ad image.
         */
        public void updateTime(boolean deviceGranted, boolean deviceBeGrant) {
            // 倒计时设备的过期时间
            InstancePhoneRes.InstancePhone instancePhone = viewBean.getInstancePhone();
            Object previousTimer = expiredAdImage.getTag();
            if (previousTimer instanceof Timer) {
                ((Timer) previousTimer).cancel();
            }
            // Remaining seconds until expiry, compared below against
            // DeviceStatusUtil.DEVICE_EXPIRE_TIME.
            long remainTimeSecond = Util.getRemainTimeSecond(instancePhone.getExpireTime());

            // 设置设备过期时间 文本
            expireTimeText.setText(
                    context.getString(R.string.labelExpireWithHolder, Util.getRemainTimeAuto(context, instancePhone.getExpireTime())));
            //即将到期
            if (remainTimeSecond < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                // Below the threshold, the label switches to getExpireTip's text in red and the
                // left-time icon shows. Otherwise the auto-formatted remaining time stays in
                // main_color50.
                leftTimeIcon.setVisibility(View.VISIBLE);
                String expireTip = DeviceStatusUtil.getExpireTip(remainTimeSecond);
                //修改过期文案
                expireTimeText.setText(context.getString(R.string.labelExpireWithHolder, expireTip));
                expireTimeText.setTextColor(context.getColor(R.color.color_FFEB5757));

                //检查是否有到期广告
                BannerBean expireAd = ExpireAdCache.canShowDeviceExpireAD(viewModule.deviceExpireAd.getValue(), instancePhone.getUserPhoneId());
                // The ad is not shown on devices granted to this user (be-granted), or when
                // ExpireAdCache returns no ad for this phone.
                if (deviceBeGrant || expireAd == null) {
                    expiredAdLayout.setVisibility(View.GONE);
                } else {
                    expiredAdLayout.setVisibility(View.VISIBLE);
                    // 轮询等待 ImageView 测量出宽度后再加载广告图
                    Timer timer = new Timer();
                    // The Timer is kept in the view's tag so that the next bind or
                    // onViewDetachedFromWindow can cancel the polling.
                    expiredAdImage.setTag(timer);
                    // Polls every 50 ms after a first delay of 50 ms. run executes on the Timer's
                    // own thread, so the width check is posted to the ImageView. A layout that has
                    // just become visible but is not measured yet reports 0, and the next tick
                    // tries again.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            getAdImageView().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (getAdImageView().getMeasuredWidth() > 0) {
                                        // This cancel() belongs to the enclosing TimerTask. It
                                        // stops further ticks once the width is known, so the
                                        // image is loaded only once per scheduled task, and
                                        // timer.cancel() ends the Timer's thread.
                                        cancel();
                                        timer.cancel();
                                        // Glide is bound to the holder's context, and a
                                        // CustomTarget is used so the callback can size the view
                                        // before setting the bitmap.
                                        Glide.with(getContextOf()).asBitmap().load(expireAd.getPicUrl()).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                Log.e("onResourceReady", "width = " + getAdImageView().getWidth());
                                                int width = getAdImageView().getWidth();
                                                // The height keeps the bitmap's aspect ratio at the
                                                // view's width. For example, a 600 px wide view and
                                                // a 1200x400 bitmap give a ratio of 3.0 and a height
                                                // of 600 / 3.0 = 200 px.
                                                float scale = 1f * width / ((float) resource.getWidth() / resource.getHeight());
                                                getAdImageView().getLayoutParams().height = (int) scale;
                                                getAdImageView().requestLayout();
                                                getAdImageView().setImageBitmap(resource);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    },50, 50);
                }
            } else {
                // Not near expiry: the normal text color returns, and the ad and left-time icon a
                // recycled holder may still show are hidden.
                expireTimeText.setTextColor(context.getColor(R.color.main_color50));
                expiredAdLayout.setVisibility(View.GONE);
                leftTimeIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Gives the anonymous TimerTask, Runnable and CustomTarget access to the holder's context.
         */
        private Context getContextOf() {
            return context;
        }

        /**
         * Gives the anonymous classes and onViewDetachedFromWindow the ImageView whose tag holds
         * the polling Timer.
         */
        private ImageView getAdImageView() {
            return expiredAdImage;
        }
        
    }

}
