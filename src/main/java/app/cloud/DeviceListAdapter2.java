/*
 * Drives a four-column RecyclerView grid of cloud phone cells of three kinds: empty slots that
 * lead to buying or activation, ad cells, and phone cards showing screenshot, online,
 * authorization and sync-control state. The item type of each DeviceViewBean picks both the view
 * type and the holder that binds it. A full phone bind passes a callback to Util.glideLoad. When
 * that callback runs, the adapter posts a partial refresh with a "screenshot" payload, and that
 * refresh only redraws the screenshot. Singletons such as DeviceManager, DeviceManager2 and
 * SyncControlManager supply cached bitmaps, device states, the device group and sync modes read
 * during binding.
 */
package app.cloud;

import app.client.util.DeviceStatusUtil;
import app.client.util.SyncControlManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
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

import gd.NoticeBinder;
import manager.DeviceManager2;

import feature.FeatureSwitch;

import listener.DeviceActionListener;

import app.file.AdActionListener;
import app.file.AdClickHandler;

import java.util.List;

import util.CommonUtils;

import com.smart.oem.sdk.plus.ui.utils.StringUtils;

/**
 * The list is stored by reference and may be null, which counts as zero items; as with any
 * RecyclerView adapter, whoever changes it must notify the adapter afterwards.
 */
public class DeviceListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DeviceViewBean> devices;
    public Context context;
    public CloudViewModule module;
    public DeviceActionListener clickListener;
    public Handler handler;
    public final AdActionListener adListener;
    /**
     * Computed once in the constructor and handed to every holder, each of which forces its item
     * height to this value so all three cell types share one height.
     */
    public int maxItemHeight; // 最大item高度

    /**
     * Keeps the collaborators for creating holders later and asks LayoutUtils for the shared item
     * height with four columns, passing the other two numbers through unchanged.
     */
    public DeviceListAdapter2(Context context, CloudViewModule module,
                              @Nullable List<DeviceViewBean> list, Handler handler,
                              DeviceActionListener clickListener, AdActionListener adListener) {
        devices = list;
        this.context = context;
        this.module = module;
        this.clickListener = clickListener;
        this.handler = handler;
        this.adListener = adListener;
        // 4列布局
        maxItemHeight = LayoutUtils.calculateItemMaxHeight(context, 4, 5, 12);
    }

    /**
     * 通知截图变化
     */
    private void notifyScreenshotChanged(RecyclerView.ViewHolder holder) {
        // Runs as the callback given to PhoneViewHolder.setData. Holders flagged not recyclable
        // are skipped, and so is a holder no longer bound to any position, because
        // notifyItemChanged needs a valid index.
        if (!holder.isRecyclable()) return;

        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) return;

        // The "screenshot" payload sends the refresh to the three-argument onBindViewHolder, which
        // only re-runs updateScreenShot and not setData, so the refresh does not start another
        // glideLoad with this same callback.
        notifyItemChanged(adapterPosition, "screenshot");
        ((PhoneViewHolder) holder).setLoadingVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so RecyclerView never asks to bind a position in that
        // state.
        return null == devices ? 0 : devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Item types 1 (phone) and 2 (ad) keep their own view types; type 0 and any other value
        // fall back to view type 0, the empty-slot layout.
        if (devices != null && !devices.isEmpty()) {
            switch (devices.get(position).getItemType()) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 0;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The casts follow the bean's item type, which matches the holder built for view types 0,
        // 1 and 2; for any other item type the holder is an EmptyViewHolder, no setData runs, and
        // only the margin below is applied.
        DeviceViewBean bean = devices.get(position);
        switch (bean.getItemType()) {
            case 0:
                ((EmptyViewHolder) holder).setData(bean.getBannerBean(), adListener);
                break;
            case 1:
                ((PhoneViewHolder) holder).setData(bean, () -> notifyScreenshotChanged(holder));
                break;
            case 2:
                ((AdViewHolder) holder).setData(bean, adListener);
                break;
        }

        // item底部边距
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A recycled holder may still carry a margin from an earlier position, so the margin is
        // reassigned on every bind: when LayoutUtils, with four columns, reports this position as
        // part of the last row, it gets dp_88 of bottom space, and every other row gets zero.
        int bottomMargin = LayoutUtils.isLastRow(position, getItemCount(), 4)
                ? context.getResources().getDimensionPixelSize(R.dimen.dp_88) : 0;
        params.bottomMargin = bottomMargin;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type gets its own layout, and every holder receives maxItemHeight.
        switch (viewType) {
            case 1:
                View PhoneView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_grid_16_phone, parent, false);
                return new PhoneViewHolder(this, module, adListener, PhoneView, context,
                        clickListener, maxItemHeight);
            case 0:
                return new EmptyViewHolder(maxItemHeight,
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_grid_16_empty, parent, false),
                        clickListener);
            case 2:
                return new AdViewHolder(maxItemHeight,
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_grid_16_ad, parent, false));
            // getItemViewType only returns 0, 1 or 2, so this branch just mirrors the empty-slot
            // case as a fallback.
            default:
                return new EmptyViewHolder(maxItemHeight,
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_grid_16_empty, parent, false),
                        clickListener);
        }
    }

    /**
     * 空设备位的holder，使用layout_grid_16_empty布局
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImage;
        public TextView tipText;

        public DeviceActionListener clickListener;
        public View guideView;

        /**
         * banner and listener are replaced on each setData and read by onAddClick when the click
         * happens, so the add image acts on the most recent bind.
         */
        public BannerBean banner;
        public AdActionListener listener;

        public EmptyViewHolder(int maxItemHeight, @NonNull View itemView, DeviceActionListener listener) {
            super(itemView);
            clickListener = listener;
            // 动态设置高度
            itemView.getLayoutParams().height = maxItemHeight;

            addImage = itemView.findViewById(R.id.add_device_iv);
            tipText = itemView.findViewById(R.id.adapter_add_tip);
            guideView = itemView.findViewById(R.id.tvGuide);
            // The tip text opens purchase or activation, and the add image forwards the bound
            // banner to AdClickHandler; that banner is null for a slot bound without one.
            tipText.setOnClickListener(v -> onBuyClick(itemView, v));
            addImage.setOnClickListener(this::onAddClick);
        }

        /**
         * Static and stateless. While FeatureSwitch reports "product_buy" enabled it opens
         * BuyDeviceActivity, and when that function is disabled it opens ActiveCodeActivity
         * instead. Nothing starts if the item view has no context.
         */
        public static void onBuyClick(View itemView, View v) {
            boolean disable = FeatureSwitch
                    .isFunctionDisable("product_buy");
            Context context = itemView.getContext();
            if (context == null) return;
            // 购买入口
            if (!disable) {
                context.startActivity(new Intent(context, BuyDeviceActivity.class));
                return;
            }
            //激活码入口
            context.startActivity(new Intent(context, ActiveCodeActivity.class));
        }

        /**
         * 设置空数据
         */
        public void setData(BannerBean banner, AdActionListener listener) {
            // Three cases: no banner shows the built-in add image; a banner with show status 0
            // shows its picture, or the built-in image when the URL is empty; any other status
            // hides the whole cell.
            this.banner = banner;
            this.listener = listener;

            if (banner == null) {
                itemView.setVisibility(View.VISIBLE);
                addImage.setImageResource(R.mipmap.bg_add_device);
            } else {
                if (banner.getShowStatus() == 0) {
                    itemView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(banner.getPicUrl())) {
                        addImage.setImageResource(R.mipmap.bg_add_device);
                    } else {
                        // Clearing first cancels a Glide request still pending from an earlier
                        // bind of this reused view, so an old picture cannot arrive after the new
                        // one; placeholder and error both fall back to the built-in add image.
                        Glide.with(addImage).clear(addImage);
                        Glide.with(addImage).load(banner.getPicUrl())
                                .placeholder(R.mipmap.bg_add_device)
                                .error(R.mipmap.bg_add_device)
                                .into(addImage);
                    }
                } else {
                    // 0显示，其他隐藏
                    itemView.setVisibility(View.GONE);
                }
            }

            // Guide visibility depends on the global device group from DeviceManager2, not on this
            // adapter's list.
            List<?> devices = DeviceManager2.getInstance().getGroupAllDevice();
            // 设备列表为空时显示引导
            if (devices == null || devices.isEmpty()) {
                guideView.setVisibility(View.VISIBLE);
                // The listener is set again on every bind and looks up the click listener only
                // when clicked, doing nothing if none was supplied.
                guideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getClickListener() != null) {
                            getClickListener().onGuideClick();
                        }
                    }
                });
            } else {
                guideView.setVisibility(View.GONE);
            }
        }

        DeviceActionListener getClickListener() {
            return clickListener;
        }

        /**
         * Uses the banner and ad listener stored by the last setData.
         */
        private void onAddClick(View view) {
            AdClickHandler.handlerAdClick(banner, view.getContext(), listener);
        }
    }

    /**
     * Cell showing one ad banner at the shared item height. Its click handler reads the banner and
     * listener through getters, so it uses the values from the latest setData rather than those
     * present when the holder was built.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public DeviceViewBean bean;
        public BannerBean banner;
        public ImageView addImage;
        public AdActionListener listener;

        public AdViewHolder(int maxItemHeight, @NonNull View itemView) {
            super(itemView);
            itemView.getLayoutParams().height = maxItemHeight;
            addImage = itemView.findViewById(R.id.add_device_iv);
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdClickHandler.handlerAdClick(getBanner(), view.getContext(), getListener());
                }
            });
        }

        public void setData(DeviceViewBean bean, AdActionListener listener) {
            this.bean = bean;
            this.listener = listener;
            // getBannerBean must return a banner for ad items, since getPicUrl is read on it
            // without a null check.
            banner = bean.getBannerBean();
            // The built-in image is set and any pending load cleared first, so a reused cell does
            // not keep the previous ad. The picture then loads only when the URL is non-empty and
            // Constant.NetWorkState is above zero; otherwise the built-in image stays.
            addImage.setImageResource(R.mipmap.bg_add_device);
            Glide.with(addImage).clear(addImage);
            if (!TextUtils.isEmpty(banner.getPicUrl()) && Constant.NetWorkState > 0) {
                Glide.with(addImage).clear(addImage);
                // 有网状态下采取加载广告
                Glide.with(addImage).load(banner.getPicUrl()).into(addImage);
            }
        }

        BannerBean getBanner() {
            return banner;
        }

        AdActionListener getListener() {
            return listener;
        }
    }

    /**
     * Phone card holder. updateScreenShot sets phone and bean, and every later step of setData and
     * every click handler reads them, so after each bind they refer to the card's current device.
     */
    public static class PhoneViewHolder extends RecyclerView.ViewHolder {
        public InstancePhoneRes.InstancePhone phone;
        public CardView card;

        /**
         * 设备状态
         */
        public LinearLayout statusLayout;
        public ImageView statusIcon;
        public TextView statusText;

        public ImageView screenshot;

        public final CircularProgressIndicator loadingIndicator;

        public LinearLayout managerLayout;

        /**
         * 设备型号
         */
        public ImageView spuImage;
        public TextView nameText;
        public TextView authorTapText;
        public TextView syncStatusText;
        public TextView syncSwitchText;
        public ProgressBar progressBar;

        /**
         * 到期广告
         */
        public LinearLayout advertisementLayout;
        public ImageView advertisementImage;
        public ImageView advertisementClose;

        /**
         * 同步状态
         */
        public ShapeBlurView syncBlurView;
        public View syncStateView;
        public ImageView syncStateImage;
        public View syncSwitchView; // 同步操作

        public View authStateView; // 是否授权
        public ShapeBlurView authBlurView;
        public ImageView authImage;

        /**
         * 当前绑定的数据
         */
        public DeviceViewBean bean;

        public Context context;

        public DeviceActionListener clickListener;

        public AdActionListener adListener;

        public CloudViewModule module;

        public DeviceListAdapter2 adapter;

        /**
         * Looks up every child view once, gives both blur overlays the same rounded, tinted blur
         * settings, wires the card, long-press, manager and advertisement listeners, and finally
         * forces the item height.
         */
        public PhoneViewHolder(DeviceListAdapter2 adapter, CloudViewModule module,
                        AdActionListener adListener, @NonNull View itemView, Context context,
                        DeviceActionListener listener, int maxItemHeight) {
            super(itemView);
            this.context = context;
            this.adapter = adapter;
            this.module = module;
            this.adListener = adListener;
            this.clickListener = listener;

            card = itemView.findViewById(R.id.adapter_plane);
            statusLayout = itemView.findViewById(R.id.device_statue_llyt);
            statusIcon = itemView.findViewById(R.id.device_statue_iv);
            statusText = itemView.findViewById(R.id.device_statue_tv);

            screenshot = itemView.findViewById(R.id.adapter_img);
            loadingIndicator = itemView.findViewById(R.id.cpiLoading);
            managerLayout = itemView.findViewById(R.id.clt_manager);

            spuImage = itemView.findViewById(R.id.adapter_item_spu_iv);
            nameText = itemView.findViewById(R.id.adapter_modify_name_tv);
            authorTapText = itemView.findViewById(R.id.adapter_author_tap_tv);
            syncStatusText = itemView.findViewById(R.id.adapter_syncing_statue_tv);
            syncSwitchText = itemView.findViewById(R.id.adapter_syncing_switch_tv);
            progressBar = itemView.findViewById(R.id.pb);

            advertisementLayout = itemView.findViewById(R.id.expired_advertisement_llyt);
            advertisementImage = itemView.findViewById(R.id.expired_advertisement_iv);
            advertisementClose = itemView.findViewById(R.id.expired_advertisement_close_iv);

            syncBlurView = itemView.findViewById(R.id.sbvSyncingState);
            syncStateView = itemView.findViewById(R.id.cvSyncingState);
            syncStateImage = itemView.findViewById(R.id.imgSyncingState);
            syncSwitchView = itemView.findViewById(R.id.cvSyncingSwitch);

            authStateView = itemView.findViewById(R.id.cvAuthorState);
            authBlurView = itemView.findViewById(R.id.sbvAuthorState);
            authImage = itemView.findViewById(R.id.imgAuthState);

            syncBlurView.refreshView(
                    ShapeBlurView
                            .build(context)
                            .setBlurMode(0)
                            .setCornerRadius(context.getResources().getDimension(R.dimen.dp_8))
                            .setOverlayColor(context.getColor(R.color.white70))
                            .setBlurRadius(24)
            );
            authBlurView.refreshView(
                    ShapeBlurView
                            .build(context)
                            .setBlurMode(0)
                            .setCornerRadius(context.getResources().getDimension(R.dimen.dp_8))
                            .setOverlayColor(context.getColor(R.color.white70))
                            .setBlurRadius(24)
            );

            // Click handlers read phone when they fire, so they act on whichever device was bound
            // last.
            card.setOnClickListener(v -> onCardClick(listener, v));
            card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The long press is consumed by returning true even without a listener, so no
                    // ordinary click follows it.
                    if (clickListener == null) {
                        return true;
                    }
                    clickListener.popupWindowClick(0, getPhone());
                    return true;
                }
            });
            managerLayout.setOnClickListener(v -> onManagerClick(listener, v));
            advertisementClose.setOnClickListener(this::onAdvertisementCloseClick);
            advertisementImage.setOnClickListener(v -> onAdvertisementClick(module, adListener, v));

            // 动态设置高度
            itemView.getLayoutParams().height = maxItemHeight;
        }

        private InstancePhoneRes.InstancePhone getPhone() {
            return phone;
        }

        /**
         * 点击设备
         */
        private void onCardClick(DeviceActionListener listener, View v) {
            // 判断点击后跳转
            DeviceActionListener clickListener = listener;
            // A device that DeviceStatusUtil reports as errored shows its error message as a toast
            // instead of reaching planeClick.
            if (clickListener == null) return;
            if (DeviceStatusUtil.isDeviceError(phone)) {
                CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(phone));
            } else {
                clickListener.planeClick(0, phone);
            }
        }

        /**
         * 点击更多
         */
        private void onManagerClick(DeviceActionListener listener, View v) {
            DeviceActionListener clickListener = listener;
            if (clickListener == null) return;
            // Makes the same popupWindowClick call as the long press, so the more button and a
            // long press lead to the same action.
            clickListener.popupWindowClick(0, phone);
        }

        /**
         * 广告关闭处理
         */
        private void onAdvertisementCloseClick(View view) {
            // Hides the expiry ad on this card only; nothing is stored, and setData does not
            // change this layout.
            advertisementLayout.setVisibility(View.GONE);

        }

        /**
         * 广告点击
         */
        public static void onAdvertisementClick(CloudViewModule module, AdActionListener listener, View view) {
            // Reads the module's expiry-ad banner at click time, so the newest value is used; if
            // none is set, the click does nothing.
            BannerBean bean = module.deviceExpireAd.getValue();
            if (bean != null) {
                AdClickHandler.handlerAdClick(bean, view.getContext(), listener);
            }
        }

        /**
         * 同步重设主控
         */
        public static void onSyncSwitchClick(InstancePhoneRes.InstancePhone phone, DeviceListAdapter2 adapter, View view) {
            // Acts only while SyncControlManager has a non-empty control group. It then makes this
            // phone the main device and rebinds every card, so each one re-reads its sync mode.
            if (SyncControlManager.groupControl != null && SyncControlManager.groupControl.size() > 0) {
                SyncControlManager.changeSyncMainDevice(phone.getInstanceNo());
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * 同步停止操作
         */
        public static void onSyncStopClick(DeviceListAdapter2 adapter, View view) {
            // Removes every instance from the sync operation, then rebinds all cards so each
            // re-reads its mode in bindSyncState.
            SyncControlManager.clearSyncOperationInstances();
            adapter.notifyDataSetChanged();
        }

        /**
         * Installed by bindSyncState on cards with no sync mode, so a reused card drops the sync
         * listener of its previous device.
         */
        public static void onEmptyClick(View view) {
            // do nothing
        }

        public void setData(DeviceViewBean bean, Runnable runnable) {
            // updateScreenShot must run first: it assigns bean and phone, which every following
            // step reads.
            updateScreenShot(bean);
            // Online, the screenshot goes through Util.glideLoad with the current drawable and the
            // adapter's refresh callback. Offline, the launch icon replaces the image only when
            // DeviceManager holds no cached bitmap for this phone.
            if (Constant.NetWorkState > 0) {
                Util.glideLoad(context, phone, screenshot.getDrawable(), runnable);
            } else {
                if (DeviceManager.getInstance().getBitMapByPhoneNo(phone.getUserPhoneId()) == null) {
                    screenshot.setImageResource(R.mipmap.icon_launch);
                }
            }

            // 获取设备状态
            PhoneStatusBean statueBean =
                    DeviceManager.getInstance().getDeviceState(phone.getUserPhoneId());
            // 设置设备状态
            DeviceStatusUtil.setOnLineStatue(context, statueBean, phone.getUserPhoneId(), statusLayout,
                    statusIcon, statusText, progressBar, screenshot);

            // 是否授权
            boolean isAuth = DeviceStatusUtil.isDeviceGranted(phone);
            // 是否被授权
            boolean isBeAuth = DeviceStatusUtil.isDeviceBeGrant(phone);
            // Granted takes precedence over be-granted, so a device that is both shows the
            // authorized label. The authorized dot uses the same background as the controlling
            // sync state.
            if (isAuth) {
                authStateView.setVisibility(View.VISIBLE);
                authorTapText.setText(context.getString(R.string.authorized));
                authImage.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
            } else {
                if (isBeAuth) {
                    authStateView.setVisibility(View.VISIBLE);
                    authorTapText.setText(context.getString(R.string.beAuthorized));
                    authImage.setBackgroundResource(R.drawable.shape_bg_ffe5a000_oval);
                } else {
                    authStateView.setVisibility(View.GONE);
                }
            }

            // 显示设备名称
            updateTime();

            // The adapter is passed along so the sync buttons can rebind the whole list.
            bindSyncState(adapter, phone, syncStatusText, syncSwitchText);

            // 设置型号
            String spuImgUrl =
                    DeviceManager.getInstance().getGradeIconUrlById(phone.getPhoneGradeId());
            // A blank or undefined grade icon URL hides the model icon; otherwise Glide loads it
            // into the visible view.
            if (StringUtils.isBlankOrUndefined(spuImgUrl)) {
                spuImage.setVisibility(View.GONE);
            } else {
                spuImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(spuImgUrl)
                        .into(spuImage);
            }

        }

        public final void bindSyncState(DeviceListAdapter2 adapter, InstancePhoneRes.InstancePhone phone, TextView syncStatusText, TextView syncSwitchText) {
            // 同步状态
            Integer controlling = SyncControlManager.getSyncDeviceMode(phone.getInstanceNo());
            // A null mode hides all four sync views and swaps in the no-op listener. Mode 0 shows
            // sync control and a button that makes this phone the main device. Mode 1 shows
            // controlling and a button that stops sync for every instance.
            if (controlling == null) {
                syncStateView.setVisibility(View.GONE);
                syncStatusText.setVisibility(View.GONE);
                syncSwitchText.setVisibility(View.GONE);
                syncSwitchView.setVisibility(View.GONE);
                syncSwitchView.setOnClickListener(PhoneViewHolder::onEmptyClick);
            } else {
                syncStateView.setVisibility(View.VISIBLE);
                syncStatusText.setVisibility(View.VISIBLE);
                syncSwitchText.setVisibility(View.VISIBLE);
                syncSwitchView.setVisibility(View.VISIBLE);
                if (controlling == 0) {
                    // 同步控制
                    syncStatusText.setText(R.string.syncControl);
                    syncStateImage.setBackgroundResource(R.drawable.shape_bg_ffe8b931_oval);
                    syncSwitchText.setText(R.string.syncControlSwitch);
                    syncSwitchView.setOnClickListener(v -> onSyncSwitchClick(phone, adapter, v));
                } else if (controlling == 1) {
                    // 控制中
                    syncStatusText.setText(R.string.controlling);
                    syncSwitchText.setText(R.string.controllingFinish);
                    syncStateImage.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                    syncSwitchView.setOnClickListener(v -> onSyncStopClick(adapter, v));
                }

            }
        }

        public void setLoadingVisibility(int visibility) {
            loadingIndicator.setVisibility(visibility);
        }

        /**
         * Also called on its own by the payload refresh. A bitmap already on the phone object
         * wins; otherwise DeviceManager's cached bitmap and its screenshot-failure flag decide
         * what is shown.
         */
        public void updateScreenShot(DeviceViewBean deviceBean) {
            this.bean = deviceBean;
            this.phone = bean.getInstancePhone();
            ImageView ivPhoneMessage = itemView.findViewById(R.id.iv_device_message);
            // The notice icon is rebound here too, so the partial refresh updates it as well.
            NoticeBinder.bindNotice(ivPhoneMessage, phone);
            if (phone.getResource() == null) {

                // The spinner is shown first and hidden only when something final is drawn.
                // Example: no cached bitmap and a false failure flag leave a blank image with the
                // spinner running; a true flag shows the launch icon with no spinner; a recycled
                // cached bitmap also leaves the spinner running.
                setLoadingVisibility(View.VISIBLE);
                Bitmap bitMap = null;
                bitMap = DeviceManager.getInstance().getBitMapByPhoneNo(phone.getUserPhoneId());
                if (bitMap != null) {
                    // A recycled bitmap cannot be drawn. The cache entry is dropped, the image is
                    // cleared and the failure flag is set, so the next bind shows the launch icon
                    // instead of the spinner.
                    if (bitMap.isRecycled()) {
                        //有位图被释放
                        DeviceManager.getInstance()
                                .setScreenStatueData(phone.getUserPhoneId(), true);
                        DeviceManager.getInstance().setBitMapData(phone.getUserPhoneId(), null);
                        screenshot.setImageResource(0);
                    } else {
                        //显示位图
                        setLoadingVisibility(View.GONE);
                        screenshot.setImageBitmap(bitMap);
                    }
                } else {
                    if (DeviceManager.getInstance()
                            .getScreenStatueData(phone.getUserPhoneId())) {
                        //截图失败，显示logo不显示菊花
                        setLoadingVisibility(View.GONE);
                        screenshot.setImageResource(R.mipmap.icon_launch);
                    } else {
                        screenshot.setImageResource(0);
                    }
                }
            } else {
                // The phone's own bitmap is shown if it has not been recycled, otherwise the
                // launch icon; in both cases loading ends.
                Bitmap resource = phone.getResource();
                if (resource != null && !resource.isRecycled()) {
                    screenshot.setImageBitmap(resource);
                } else {
                    screenshot.setImageResource(R.mipmap.icon_launch);
                }
                setLoadingVisibility(View.GONE);
            }
        }

        /**
         * Only sets and shows the bound phone's name, so phone must already be assigned.
         */
        public void updateTime() {
            nameText.setText(phone.getPhoneName());
            nameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 局部刷新
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, and the superclass forwards it to the
        // two-argument onBindViewHolder. Any payload, "screenshot" included, only redraws the
        // screenshot on phone cards; other cell types and the bottom margin are left as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads); // 必须调用父类方法
        } else {
            DeviceViewBean bean = devices.get(position);
            if (bean.getItemType() == 1) {
                ((PhoneViewHolder) holder).updateScreenShot(bean);
            }
        }

    }

}
