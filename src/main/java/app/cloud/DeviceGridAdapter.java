/*
 * Binds a list of DeviceViewBean entries into a three-column RecyclerView grid with three cell
 * kinds: an add-device cell (view type 0), a cloud phone cell (type 1) and a banner ad cell (type
 * 2). onCreateViewHolder picks the holder class by view type, and the full bind sends each entry
 * to that holder's setData. A phone cell gets a callback that calls requestScreenShot, which posts
 * a "screenshot" payload so that the payload bind only redraws the screenshot. Cells read shared
 * state from the DeviceManager singleton (bitmap cache, screen status, device state), from
 * SyncControlManager and from Constant.NetWorkState. One height, computed in the constructor, is
 * applied to every holder.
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
import com.smart.oem.client.bean.SyncInstanceBean;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import manager.DeviceManager2;
import gd.NoticeBinder;

import listener.DeviceActionListener;
import feature.FeatureSwitch;
import util.CommonUtils;
import app.file.AdActionListener;
import app.file.AdClickHandler;

import java.util.HashMap;
import java.util.List;

/**
 * Displays both devices and squares containing banner ads in the grid.
 */
public class DeviceGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DeviceViewBean> devices;
    public Handler handler;
    public Context context;

    public DeviceActionListener listener;
    /**
     * Passed to phone holders when they are created, and to ad and add-device holders on every
     * bind.
     */
    public final AdActionListener adHandler;
    public CloudViewModule cloudViewModule;

    // calculate Item height
    public int itemHeight;

    public DeviceGridAdapter(Context context, CloudViewModule cloudViewModule, @Nullable  List<DeviceViewBean> list, Handler handler,  DeviceActionListener listener, AdActionListener adListener) {
        this.devices = list;
        this.context = context;
        this.cloudViewModule = cloudViewModule;
        this.listener = listener;
        this.handler = handler;
        this.adHandler = adListener;
        // Computed once for a three-column grid, matching the column count later given to
        // isLastRow. Each holder built in onCreateViewHolder gets this same height.
        this.itemHeight = LayoutUtils.calculateItemMaxHeight(
                context, 3,
                9.0F, 12.0F);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the methods below that index devices without a null
        // check are never reached.
        if (devices == null) {
            return 0;
        }
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (null == devices || devices.isEmpty()) {
            //For single AD View.
            return 0;
        }
        // Item types 1 and 2 map directly to their view types. Any other item type, including 0,
        // gets the add-device cell.
        if (devices.get(position).getItemType() == 1) {
            return 1;
        } else if (devices.get(position).getItemType() == 2) {
            return 2;
        }
        return 0;
    }

    /**
     * @param viewHolder 设备显示对象
     * @param i          位置
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder is cast according to the item type, which relies on getItemViewType having
        // chosen the matching holder class. An unknown item type gets an EmptyViewHolder that this
        // switch leaves unbound. The bottom margin below is set on every bind, and reset to zero
        // for cells outside the last row, so a recycled view does not keep an old margin.
        DeviceViewBean deviceViewBean = devices.get(i);
        switch (deviceViewBean.getItemType()) {
            case 0:
                ((EmptyViewHolder) viewHolder).setData(deviceViewBean.getBannerBean(), adHandler);
                break;
            case 1:
                ((PhoneViewHolder) viewHolder).setData(deviceViewBean, () -> requestScreenShot(viewHolder), i);
                break;
            case 2:
                ((AdViewHolder) viewHolder).setData(deviceViewBean, adHandler);
                break;
            default:
        }
        // If item is in the last row, add 88dp margin to the BottomMargin
        ((RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams()).bottomMargin = LayoutUtils.isLastRow(i, getItemCount(), 3) ?
                context.getResources().getDimensionPixelSize(R.dimen.dp_88) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int flag) {
        // Each inflate passes the parent with attachToRoot false, so the new view gets
        // RecyclerView layout params. The holder constructors write getLayoutParams().height
        // directly and depend on those params being there.
        switch (flag) {
            case 0:
            default:
                return new EmptyViewHolder(
                        itemHeight,
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_grid_9_empty, viewGroup, false),
                        listener);
            case 1:
                View morePlane = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_grid_9_phone, viewGroup, false);
                // The phone holder also receives the adapter itself, so that its sync buttons can
                // refresh the whole grid.
                return new PhoneViewHolder(this, cloudViewModule, adHandler, morePlane, context, listener, itemHeight);
            case 2:
                return new AdViewHolder(
                        itemHeight,
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_grid_9_ad, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull List<Object> payloads) {
        // An empty payload list goes through super, which runs the two-argument onBindViewHolder
        // for a full bind. With any payload, only phone cells redraw their screenshot. The
        // payload's contents are not inspected, and other cell kinds ignore partial updates.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, payloads);
            return;
        }

        DeviceViewBean deviceViewBean = devices.get(i);
        switch (deviceViewBean.getItemType()) {
            case 1:
                ((PhoneViewHolder) viewHolder).updateScreenShot(deviceViewBean);
                break;
            default:
        }
    }

    /**
     * Holds the views of one cloud phone cell. The phone and bean fields are assigned in
     * updateScreenShot, which both bind paths call first. Every other method that reads them must
     * therefore run after it.
     */
    public static class PhoneViewHolder extends RecyclerView.ViewHolder {
        public CardView card;   // item层
        //状态布局
        public LinearLayout statusLayout;//中部状态层
        public ImageView statusIcon;
        public TextView statusText;
        public ImageView authStateIcon;
        public ImageView screenShot;   // 设备截图
        public final CircularProgressIndicator loadingIndicator;// 加载bar
        public LinearLayout managerLayout; //更多
        public ImageView gradeIcon;    // 阶段logo
        public TextView nameText;     // 设备名
        public TextView authorTip; // 授权提示
        public TextView syncStatusText; // 同步状态提示
        public TextView syncSwitchText;
        public ProgressBar progressBar;    //缓冲progressBar
        public ShapeBlurView syncBlurView, authorBlurView;
        public View syncStateView, syncSwitchView, authorStateView;
        public ImageView syncStateIcon;

        // data
        public InstancePhoneRes.InstancePhone phone;
        public DeviceViewBean bean;

        //activity中的数据
        public Context context;

        // activity中的事件监听
        public DeviceActionListener listener;
        // ad事件
        public AdActionListener adHandler;

        public CloudViewModule cloudViewModule;
        public DeviceGridAdapter adapter;

        /**
         * updateScreenShot runs first because it sets phone and bean, which every later step
         * reads. After it come the screenshot load, the online status, the authorization badge,
         * the name, the sync badges and the grade icon, in that order.
         */
        public void setData(DeviceViewBean deviceViewBean,  Runnable runnable, int position) {
            // update cells
            updateScreenShot(deviceViewBean);

            // A NetWorkState above zero is treated as online, and the load is handed to
            // Util.glideLoad with the current drawable and the bind callback. Offline, a cached
            // bitmap drawn by updateScreenShot is left alone, and without one the launch icon is
            // shown.
            if (Constant.NetWorkState > 0) {
                Util.glideLoad(context, phone, screenShot.getDrawable(), runnable);
            } else {
                // 从内存中获取
                if (DeviceManager.getInstance().getBitMapByPhoneNo(phone.getUserPhoneId()) == null) {
                    // 直接设定为重启
                    screenShot.setImageResource(R.mipmap.icon_launch);
                }
            }

            // 设置状态
            PhoneStatusBean bean = DeviceManager.getInstance().getDeviceState(phone.getUserPhoneId());
            // 设置状态显示
            DeviceStatusUtil.setOnLineStatue(context, bean, phone.getUserPhoneId(), statusLayout, statusIcon, statusText, progressBar, screenShot);

            // Granted is checked before be-granted, so a phone that matches both shows the
            // authorized label. Neither case hides the badge, so a recycled cell never keeps a
            // previous phone's label.
            boolean deviceGranted = DeviceStatusUtil.isDeviceGranted(phone);
            boolean deviceBeGrant = DeviceStatusUtil.isDeviceBeGrant(phone);
            if (deviceGranted) {
                authorStateView.setVisibility(View.VISIBLE);
                authorTip.setText(context.getString(R.string.authorized));
                authStateIcon.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
            } else if (deviceBeGrant) {
                authorStateView.setVisibility(View.VISIBLE);
                authorTip.setText(context.getString(R.string.beAuthorized));
                authStateIcon.setBackgroundResource(R.drawable.shape_bg_ffe5a000_oval);
            } else {
                authorStateView.setVisibility(View.GONE);
            }

            //设置时间显示
            updateTime();

            // The adapter is passed so that the sync buttons wired in updateSyncState can call
            // notifyDataSetChanged on it.
            updateSyncState(adapter, phone, syncStatusText, syncSwitchText);

            // 阶位显示
            String iconUrlById = DeviceManager.getInstance().getGradeIconUrlById(phone.getPhoneGradeId());
            // updateTime has just made gradeIcon visible, so this later check decides its final
            // visibility. It hides the icon when the URL is blank or undefined, and moving it
            // above updateTime would leave the icon always visible.
            if (StringUtils.isBlankOrUndefined(iconUrlById)) {
                gradeIcon.setVisibility(View.GONE);
            } else {
                gradeIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(iconUrlById).into(gradeIcon);
            }
        }

        /**
         * Also called on its own for "screenshot" payload binds. An image attached to the phone
         * (getResource) takes priority over the DeviceManager cache keyed by user phone id. Only
         * the branches that end with a usable image, or the launch icon from the screen-status
         * flag, hide the loading indicator.
         */
        public void updateScreenShot(DeviceViewBean deviceViewBean) {
            bean = deviceViewBean;
            phone = deviceViewBean.getInstancePhone();
            NoticeBinder.bindNotice(itemView.findViewById(R.id.iv_device_message), phone);
            // 加载device举图片
            if (phone.getResource() == null) {
                // Loading is shown first. A cache miss with the screen-status flag false clears
                // the image with resource id 0, and the indicator then stays visible.
                setLoadingVisibility(View.VISIBLE);
                // 从内存中获取
                Bitmap bitMapByPhoneNo = DeviceManager.getInstance().getBitMapByPhoneNo(phone.getUserPhoneId());
                if (bitMapByPhoneNo != null) {
                    // A recycled bitmap cannot be drawn. It is flagged in the screen status and
                    // dropped from the cache, the launch icon is shown in its place, and the
                    // loading indicator stays visible.
                    if (bitMapByPhoneNo.isRecycled()) {
                        // 已被回收：标记截图状态并清除缓存
                        DeviceManager.getInstance().setScreenStatueData(phone.getUserPhoneId(), true);
                        DeviceManager.getInstance().setBitMapData(phone.getUserPhoneId(), null);
                        screenShot.setImageResource(R.mipmap.icon_launch);
                    } else {
                        // 去除加载状态
                        setLoadingVisibility(View.GONE);
                        screenShot.setImageBitmap(bitMapByPhoneNo);
                    }
                } else {
                    // 判断是否重启包，若是则显示出来
                    if (DeviceManager.getInstance().getScreenStatueData(phone.getUserPhoneId())) {
                        // 去除加载状态
                        setLoadingVisibility(View.GONE);
                        // 显示图标
                        screenShot.setImageResource(R.mipmap.icon_launch);
                    } else {
                        // 去除图片
                        screenShot.setImageResource(0);
                    }
                }
            } else {
                // 加载缓存处理返回一个bitmap的，不需要进行控制了
                Bitmap bitmap = phone.getResource();
                // 如果已经被回收，直接显示重启
                if (bitmap != null && !bitmap.isRecycled()) {
                    screenShot.setImageBitmap(phone.getResource());
                } else {
                    screenShot.setImageResource(R.mipmap.icon_launch);
                }
                // 去除加载状态
                setLoadingVisibility(View.GONE);
            }
        }

        /**
         * Sets the device name and makes the name and grade icon visible. It reads bean, so it
         * must be called after updateScreenShot has set it.
         */
        public  void updateTime() {
            InstancePhoneRes.InstancePhone phone = bean.getInstancePhone();
                nameText.setText(phone.getPhoneName());
            nameText.setVisibility(View.VISIBLE);
            gradeIcon.setVisibility(View.VISIBLE);
        }

        /**
         * Without a listener nothing happens. A device in an error state shows its error message
         * as a toast instead of reaching the listener.
         */
        private void onPlaneClick(DeviceActionListener listener, View view) {
            if (listener == null) {
                return;
            }
            if (DeviceStatusUtil.isDeviceError(phone)) {
                CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(phone));
            } else {
                listener.planeClick(0, phone);
            }
        }

        public void setLoadingVisibility(int visibly) {
            loadingIndicator.setVisibility(visibly);
        }

        public static void onEmptyClick(View view) {

        }

        public static InstancePhoneRes.InstancePhone getPhone(PhoneViewHolder holder) {
            return holder.phone;
        }

        /**
         * Acts only while the group control map holds entries. Making this phone's instance the
         * main device can change every cell's mode, which is why the whole data set is refreshed
         * rather than one item.
         */
        public static void onSyncSwitchClick(InstancePhoneRes.InstancePhone phone, DeviceGridAdapter adapter, View view) {
            HashMap<String, SyncInstanceBean> sMap = SyncControlManager.groupControl;
            if (sMap != null && sMap.size() > 0) {
                // 更改
                SyncControlManager.changeSyncMainDevice(phone.getInstanceNo());
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Clears all sync instances, then refreshes every cell so each one re-reads its now-null
         * mode and hides its sync badges.
         */
        public static void onSyncCancelClick(DeviceGridAdapter adapter, View view) {
            SyncControlManager.clearSyncOperationInstances();
            adapter.notifyDataSetChanged();
        }

        // 根据设置设备的同步操作状态
        public final void updateSyncState(DeviceGridAdapter adapter, InstancePhoneRes.InstancePhone phone, TextView statusText, TextView switchText) {
            // A null mode means this instance is not in a sync group, and all four sync views are
            // hidden. Mode 0 offers a switch that makes this phone the main device. Mode 1 shows
            // the controlling state with a button that ends the sync.
            Integer mode = SyncControlManager.getSyncDeviceMode(phone.getInstanceNo());
            if (mode == null) {
                syncStateView.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                switchText.setVisibility(View.GONE);
                syncSwitchView.setVisibility(View.GONE);
                // The listener is replaced with a no-op rather than left as is. Otherwise a
                // recycled holder could keep a sync lambda bound to a previous phone.
                syncSwitchView.setOnClickListener(PhoneViewHolder::onEmptyClick);
            } else {
                syncStateView.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                switchText.setVisibility(View.VISIBLE);
                syncSwitchView.setVisibility(View.VISIBLE);
                if (mode == 0) {
                    statusText.setText(R.string.syncControl);
                    syncStateIcon.setBackgroundResource(R.drawable.shape_bg_ffe8b931_oval);
                    switchText.setText(R.string.syncControlSwitch);
                    syncSwitchView.setOnClickListener(v -> {
                        PhoneViewHolder.onSyncSwitchClick(phone, adapter, v);
                    });
                } else if (mode == 1) {
                    statusText.setText(R.string.controlling);
                    switchText.setText(R.string.controllingFinish);
                    syncStateIcon.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                    syncSwitchView.setOnClickListener(v -> {
                        PhoneViewHolder.onSyncCancelClick(adapter, v);
                    });
                }
            }
        }

        /**
         * Opens the same popup as a long press on the card, but only when a listener is present.
         */
        private void onManagerClick(DeviceActionListener listener, View view) {
            if (listener != null) {
                listener.popupWindowClick(0, phone);
            }
        }

        /**
         * Looks up every child view once, gives both badge blur backgrounds the same blur, corner
         * and overlay settings, and wires the click handlers. The handlers read phone when they
         * fire, so they always act on the most recently bound device.
         */
        public PhoneViewHolder(
                DeviceGridAdapter adapter,
                CloudViewModule cloudViewModule,
                AdActionListener adListener,
                @NonNull View view,
                Context context,
                DeviceActionListener listener,
                int itemHeight) {
            super(view);
            this.context = context;
            this.adapter = adapter;
            this.cloudViewModule = cloudViewModule;
            this.adHandler = adListener;
            this.listener = listener;

            card = itemView.findViewById(R.id.adapter_plane);
            statusLayout = itemView.findViewById(R.id.device_statue_llyt);
            statusIcon = itemView.findViewById(R.id.device_statue_iv);
            statusText = itemView.findViewById(R.id.device_statue_tv);
            screenShot = (itemView.findViewById(R.id.adapter_img));
            loadingIndicator = (itemView.findViewById(R.id.cpiLoading));

            managerLayout = (LinearLayout) itemView.findViewById(R.id.clt_manager);
            gradeIcon = (ImageView) itemView.findViewById(R.id.adapter_item_spu_iv);
            nameText = itemView.findViewById(R.id.adapter_modify_name_tv);
            authorTip = itemView.findViewById(R.id.adapter_author_tap_tv);
            syncStatusText = itemView.findViewById(R.id.adapter_syncing_statue_tv);
            syncSwitchText = itemView.findViewById(R.id.adapter_syncing_switch_tv);
            progressBar = itemView.findViewById(R.id.pb);

            syncBlurView = itemView.findViewById(R.id.sbvSyncingState);
            syncStateView = itemView.findViewById(R.id.cvSyncingState);
            syncStateIcon = itemView.findViewById(R.id.imgSyncingState);

            syncSwitchView = itemView.findViewById(R.id.cvSyncingSwitch);

            // 授权状态
            authorStateView = itemView.findViewById(R.id.cvAuthorState);
            authorBlurView = itemView.findViewById(R.id.sbvAuthorState);
            authStateIcon = itemView.findViewById(R.id.imgAuthState);

            // 设置背景
            syncBlurView.refreshView(ShapeBlurView.build(context)
                    .setBlurMode(0)
                    .setCornerRadius(context.getResources().getDimension(R.dimen.dp_8))
                    .setOverlayColor(context.getColor(R.color.white70))
                    .setBlurRadius(24));

            authorBlurView.refreshView(ShapeBlurView.build(context)
                    .setBlurMode(0)
                    .setCornerRadius(context.getResources().getDimension(R.dimen.dp_8))
                    .setOverlayColor(context.getColor(R.color.white70))
                    .setBlurRadius(24));

            card.setOnClickListener(v -> onPlaneClick(listener, v));
            // Returns true even without a listener. The long press is then consumed, and no
            // ordinary click follows it.
            card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener == null) {
                        return true;
                    }
                    listener.popupWindowClick(0, getPhone(PhoneViewHolder.this));
                    return true;
                }
            });
            managerLayout.setOnClickListener(v -> {
                onManagerClick(listener, v);
            });

            // Written after inflation, which relies on the layout params created by inflating with
            // a parent.
            itemView.getLayoutParams().height = itemHeight;
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImage;

        public BannerBean banner;
        public DeviceViewBean bean;
        public AdActionListener adHandler;

        public void setData(DeviceViewBean deviceViewBean,
                            AdActionListener adActionListener) {
            bean = deviceViewBean;
            adHandler = adActionListener;
            banner = deviceViewBean.getBannerBean();
            // The default image is set first so a recycled view never shows the previous banner
            // while the new one loads or when there is no URL. The clear cancels any request
            // still pending from this view's previous binding, so an old banner cannot land on
            // the new one.
            Glide.with(addImage).clear(addImage);
            addImage.setImageResource(R.mipmap.bg_add_device);
            if (!TextUtils.isEmpty(banner.getPicUrl())) {
                if (Constant.NetWorkState > 0) {
                    // While offline, the default image set above stays.
                    Glide.with(addImage).load(banner.getPicUrl()).into(addImage);
                }
            }
        }

        /**
         * The click handler reads the banner and adHandler fields at click time, so it uses
         * whatever the latest setData stored. Both are null until the first bind.
         */
        public AdViewHolder(int adHeight, @NonNull View addAdView) {
            super(addAdView);
            itemView.getLayoutParams().height = adHeight;
            addImage = itemView.findViewById(R.id.add_device_iv);
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdClickHandler.handlerAdClick(banner, view.getContext(), adHandler);
                }
            });
        }
    }

    /**
     * Add-device cell, which can also show a banner image and a guide entry. It starts hidden, and
     * setData decides whether it is shown.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImage;
        public TextView tipText;
        public View guideView;

        public BannerBean banner;
        public AdActionListener adHandler;
        public DeviceActionListener listener;

        public void setData(
                BannerBean addAdBanner,
                AdActionListener adActionListener) {

            banner = addAdBanner;
            adHandler = adActionListener;

            // Without a banner, the cell is shown with the default image. With a banner, only a
            // show status of 0 shows the cell, and any other value hides it.
            if (banner == null) {
                itemView.setVisibility(View.VISIBLE);
                addImage.setImageResource(R.mipmap.bg_add_device);
            } else {
                if (banner.getShowStatus()== 0) {
                    itemView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(banner.getPicUrl())) {
                        addImage.setImageResource(R.mipmap.bg_add_device);
                    } else {
                        // Clearing first cancels a request still pending from this view's previous
                        // binding. The placeholder and error images keep the default picture
                        // visible while loading and if the load fails.
                        Glide.with(addImage).clear(addImage);
                        Glide.with(addImage).load(banner.getPicUrl()).placeholder(R.mipmap.bg_add_device).error(R.mipmap.bg_add_device).into(addImage);
                    }
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }

            // 显示导航
            List groupAllDevice = DeviceManager2.getInstance().getGroupAllDevice();
            // The guide is shown only when DeviceManager2 reports no devices at all, a null list
            // included. Its click is forwarded to the listener given at construction.
            if (groupAllDevice == null || groupAllDevice.isEmpty()) {
                guideView.setVisibility(View.VISIBLE);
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

        public EmptyViewHolder(int adHeight, @NonNull View addAdView, DeviceActionListener listener) {
            super(addAdView);
            this.listener = listener;
            itemView.getLayoutParams().height = adHeight;
            // Hidden until setData has checked the banner, so an unbound cell shows nothing.
            itemView.setVisibility(View.GONE);
            addImage = itemView.findViewById(R.id.add_device_iv);
            tipText = itemView.findViewById(R.id.adapter_add_tip);
            guideView = itemView.findViewById(R.id.tvGuide);
            // When the "product_buy" function is disabled, the tip opens the activation code
            // screen. Otherwise it opens the device purchase screen. Nothing opens if the view has
            // no context.
            tipText.setOnClickListener(v -> {
                boolean switchStatus = FeatureSwitch.isFunctionDisable("product_buy");
                Context context = addAdView.getContext();
                if (context == null) {
                    return;
                }
                if (!switchStatus) {
                    context.startActivity(new Intent(context, BuyDeviceActivity.class));
                } else {
                    // 跳转到激活码页
                    context.startActivity(new Intent(context, ActiveCodeActivity.class));
                }
            });

            addImage.setOnClickListener(v -> {
                AdClickHandler.handlerAdClick(banner, addImage.getContext(), adHandler);
            });
        }
    }


    /**
     * The callback for phone cells. It is skipped when the holder is marked not recyclable, and
     * when it has no adapter position, for example after its item was removed. The payload rebind
     * calls only updateScreenShot and not setData, so it does not start another glideLoad and
     * cannot loop back into this method.
     */
    private void requestScreenShot(RecyclerView.ViewHolder mViewHolder) {
        if (!mViewHolder.isRecyclable()) {
            return;
        }
        int position = mViewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // 设定刷新布局参数
        notifyItemChanged(position, "screenshot");

        ((PhoneViewHolder)mViewHolder).setLoadingVisibility(View.GONE);
    }

}
