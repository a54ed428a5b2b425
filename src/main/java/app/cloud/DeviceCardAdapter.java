/*
 * Binds the home screen's multi-type card list: cloud-phone device cards, an add-device card, an
 * advertising card, a login/register card and a nested product-recommendation card. convert picks
 * a branch by item type. It resets the recycled holder's shared views for that type and reads
 * device state from DeviceManager, DeviceStatusUtil, ExpireAdCache and SyncControlManager. User
 * actions go to the DeviceActionListener together with the item's current position. Card size
 * comes from setWidthHeight or restoreCardSize, is applied on every bind once both values are
 * nonzero, and can be frozen against later recomputation. The near-expiry ad is loaded by a
 * per-view Timer kept in the image's tag, and the banner setters and sync actions rebind every
 * card through notifyDataSetChanged.
 */
package app.cloud;

import app.client.util.DeviceStatusUtil;
import app.client.util.ExpireAdCache;
import app.client.util.SyncControlManager;
import app.client.util.TaskExecutor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.ProductRecommendCardBean;
import com.smart.oem.client.bean.SyncInstanceBean;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import listener.DeviceActionListener;
import manager.DeviceManager2;
import gd.NoticeBinder;
import feature.FeatureSwitch;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import util.CommonUtils;

import app.file.AdActionListener;
import app.file.AdClickHandler;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Item types 0, 1, 2 and 4 share one layout, so a holder recycled from one of these types may show
 * another. Because of this, each branch of convert sets visibility and listeners even on views its
 * own type does not use. Type 5 has its own layout.
 */
public class DeviceCardAdapter extends BaseMultiItemQuickAdapter<DeviceViewBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Pixel height applied to ll_phone_item on every bind. Zero means it has not been computed
     * yet, and convert then leaves the layout's own size.
     */
    private int cardHeight;
    private int cardWidth;
    /**
     * Width last accepted by setWidthHeight or restoreCardSize. It lets a repeated call with the
     * same width return without recomputing.
     */
    private int lastWidth;
    private int lastItemCount = 0;
    private int lastSyncState = 0;
    private int retryCount = 0;
    private int pollCount = 0;
    private int scrollOffset = 0;
    private boolean needRefresh = false;
    /**
     * While true, setWidthHeight returns at once. freezeCardSize and restoreCardSize set it, and
     * no method in this class sets it back to false.
     */
    private boolean cardSizeFrozen;
    /**
     * Banner for the add-device and login cards, read by bindAddBanner. When it is null or has an
     * empty picture URL, the bundled bg_add_device image is shown instead.
     */
    private BannerBean deviceDefaultBean;
    /**
     * Source for ExpireAdCache.canShowDeviceExpireAD on near-expiry device cards, and the ad that
     * onExpireAdClick opens.
     */
    private BannerBean deviceExpireBean;
    private Context context;
    private DeviceActionListener actionListener;
    /**
     * Only forwarded to Util.glideLoad by loadDeviceScreenshot.
     */
    private Handler uiHandler;
    private CloudViewModule cloudViewModule;

    private int smallGapPx;
    private int mediumGapPx;
    private int largeGapPx;
    private int maxCardHeightPx;
    private int minCardHeightPx;

    /**
     * The data list goes to the base adapter. The listeners and uiHandler are kept for the binding
     * and click paths, and colors are resolved once here rather than on every bind.
     */
    public DeviceCardAdapter(Context context, int layoutId, List<DeviceViewBean> data, CloudViewModule cloudViewModule, Handler uiHandler, DeviceActionListener deviceActionListener, AdActionListener adClickTracker) {
        super(data);
        // Registering the same layoutId for four types lets convert branch on getItemType while
        // one view hierarchy serves all of them. Only type 5 inflates the recommendation layout.
        addItemType(0, layoutId);
        addItemType(1, layoutId);
        addItemType(2, layoutId);
        addItemType(4, layoutId);
        addItemType(5, R.layout.item_home_product_recommend);
        this.context = context;
        this.actionListener = deviceActionListener;
        this.uiHandler = uiHandler;
        this.cloudViewModule = cloudViewModule;
        this.colorWhite = context.getResources().getColor(R.color.white);
        this.colorMain = context.getResources().getColor(R.color.main_color);
        this.colorPink = context.getResources().getColor(R.color.color_pinkFFFF64BC);
        this.colorGray = context.getResources().getColor(R.color.color_FF5B5B5B);
        this.adClickTracker = adClickTracker;
        smallGapPx = CommonUtils.dp2px(BaseApplication.getApplication(), 6f);
        mediumGapPx = CommonUtils.dp2px(BaseApplication.getApplication(), 10f);
        largeGapPx = CommonUtils.dp2px(BaseApplication.getApplication(), 18f);
        maxCardHeightPx = CommonUtils.dp2px(BaseApplication.getApplication(), 340f);
        minCardHeightPx = CommonUtils.dp2px(BaseApplication.getApplication(), 92f);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceViewBean item) {
        final View rlEdit = helper.getView(R.id.ll_phone_item);
        // Runs before the type-5 early return, so recommendation cards get the same size as device
        // cards. If either value is still zero, the inflated layout size stays as it is.
        if (cardWidth != 0 && cardHeight != 0) {
            rlEdit.getLayoutParams().width = cardWidth;
            rlEdit.getLayoutParams().height = cardHeight;
            rlEdit.requestLayout();
        }
        final int itemType = item.getItemType();
        // Recommendation cards have their own layout and binding, so none of the device-card views
        // fetched below are touched for them.
        if (itemType == 5) {
            bindRecommendCard(helper, item.getProductRecommendCard());
            return;
        }
        final View cloudDevicePhoneItem = helper.getView(R.id.adapter_plane);
        final View adapterPlaneCLshow = helper.getView(R.id.clt_manager);
        final View adapterAddLl = helper.getView(R.id.adapter_add);
        final View guideTipTv = helper.getView(R.id.tvGuideTip);
        final TextView adapterAddTip = helper.getView(R.id.adapter_add_tip);
        final ImageView addDeviceIv = helper.getView(R.id.add_device_iv);
        final ImageView adapterImageCir = helper.getView(R.id.adapter_img);
        final View expiredAdvertisementLl = helper.getView(R.id.expired_advertisement_llyt);
        final ImageView expiredAdvertisementIv = helper.getView(R.id.expired_advertisement_iv);
        final ImageView expiredAdvertisementCloseIv = helper.getView(R.id.expired_advertisement_close_iv);
        final View messageView = helper.getView(R.id.iv_device_message);
        final ImageView adapterGradeImage = helper.getView(R.id.adapter_grade_iv);
        final TextView adapterTimeLeftTv = helper.getView(R.id.adapter_time_left_tv);
        final View adapterManageTv = helper.getView(R.id.adapter_manage_tv);
        final TextView adapterModifyNameTv = helper.getView(R.id.adapter_modify_name_tv);
        final TextView adapterAuthorTapTv = helper.getView(R.id.adapter_author_tap_tv);
        final TextView adapterFreeDeviceTapTv = helper.getView(R.id.adapter_free_device_tap_tv);
        final LinearLayout adapterDeviceStatueLlyt = helper.getView(R.id.device_statue_llyt);
        final ImageView adapterDeviceStatueImg = helper.getView(R.id.device_statue_iv);
        final TextView adapterDeviceStatueTv = helper.getView(R.id.device_statue_tv);
        final ImageView adapterDeviceRenewIv = helper.getView(R.id.adapter_device_renew_iv);
        final View llLogin = helper.getView(R.id.ll_login_register);
        final ProgressBar pb = helper.getView(R.id.pb);
        final TextView syncStatueTv = helper.getView(R.id.adapter_syncing_statue_tv);
        final TextView syncSwitchTv = helper.getView(R.id.adapter_syncing_switch_tv);

        ShapeBlurView sbvSyncingState = helper.getView(R.id.sbvSyncingState);
        View cvSyncingState = helper.getView(R.id.cvSyncingState);
        ImageView imgSyncingState = helper.getView(R.id.imgSyncingState);
        View cvAuthorState = helper.getView(R.id.cvAuthorState);
        ShapeBlurView sbvAuthorState = helper.getView(R.id.sbvAuthorState);
        final ImageView imgLeftTime = helper.getView(R.id.imgLeftTime);
        final ImageView imgAuthState = helper.getView(R.id.imgAuthState);
        final ShapeBlurView sbvLogin = helper.getView(R.id.sbvLogin);
        final View cvContent = helper.getView(R.id.cvContent);

        // The blur overlay is rebuilt on every bind with a dp_17 corner radius and a 24f blur
        // radius, so a recycled holder always gets this style.
        sbvSyncingState.refreshView(ShapeBlurView.build(context)
                .setBlurMode(0)
                .setCornerRadius(context.getResources().getDimension(R.dimen.dp_17))
                .setOverlayColor(context.getColor(R.color.white70))
                .setBlurRadius(24f));

        sbvAuthorState.refreshView(ShapeBlurView.build(context)
                .setBlurMode(0)
                .setCornerRadius(context.getResources().getDimension(R.dimen.dp_17))
                .setOverlayColor(context.getColor(R.color.white70))
                .setBlurRadius(24f));

        CircularProgressIndicator cpiLoading = helper.getView(R.id.cpiLoading);
        // The notice icon is hidden and its listener cleared before the switch. Only the
        // device-card branch hands it to NoticeBinder.bindNotice, so other card types never keep a
        // previous device's notice.
        messageView.setVisibility(View.GONE);
        messageView.setOnClickListener(null);

        switch (itemType) {
            case 2: // 广告卡片
                ((LinearLayout.LayoutParams) cvContent.getLayoutParams()).setMargins(0, 0, 0, 0);
                cvContent.requestLayout();
                llLogin.setVisibility(View.GONE);
                adapterAddLl.setVisibility(View.VISIBLE);
                adapterAddLl.setBackgroundColor(Color.TRANSPARENT);
                guideTipTv.setVisibility(View.GONE);
                adapterAddTip.setVisibility(View.GONE);
                adapterPlaneCLshow.setVisibility(View.GONE);
                adapterImageCir.setVisibility(View.GONE);
                expiredAdvertisementLl.setVisibility(View.GONE);
                adapterDeviceStatueLlyt.setVisibility(View.GONE);
                adapterTimeLeftTv.setVisibility(View.GONE);
                adapterModifyNameTv.setVisibility(View.INVISIBLE);

                cpiLoading.setVisibility(View.GONE);
                // The whole area and the image both report through actionListener.advertise with
                // the item's current position, so tapping either one is handled the same way.
                adapterAddLl.setOnClickListener(v ->
                        onAdvertiseClick(item, v));
                addDeviceIv.setOnClickListener(v ->
                        onAdvertiseImageClick(item, v));
                BannerBean bean = item.getBannerBean();
                // The default picture is set first, and any pending load is cleared, so a recycled
                // view never shows an old image. It stays in place when there is no URL or when
                // NetWorkState is not positive.
                Glide.with(context).clear(addDeviceIv);
                addDeviceIv.setImageResource(R.mipmap.bg_add_device);
                if (bean != null && !TextUtils.isEmpty(bean.getPicUrl()) && Constant.NetWorkState > 0) {
                    Glide.with(context).load(bean.getPicUrl()).into(addDeviceIv);
                }
                cvSyncingState.setVisibility(View.GONE);
                cvAuthorState.setVisibility(View.GONE);
                adapterFreeDeviceTapTv.setVisibility(View.GONE);
                syncSwitchTv.setVisibility(View.GONE);
                syncStatueTv.setVisibility(View.GONE);
                break;
            case 4: // 登录注册卡片
                ((LinearLayout.LayoutParams) cvContent.getLayoutParams()).setMargins(0, 0, 0, 0);
                cvContent.requestLayout();

                llLogin.setVisibility(View.VISIBLE);
                adapterAddLl.setVisibility(View.VISIBLE);
                adapterAddLl.setBackgroundColor(Color.TRANSPARENT);
                guideTipTv.setVisibility(View.GONE);
                adapterAddTip.setVisibility(View.GONE);
                adapterPlaneCLshow.setVisibility(View.GONE);
                adapterImageCir.setVisibility(View.GONE);
                expiredAdvertisementLl.setVisibility(View.GONE);
                adapterDeviceStatueLlyt.setVisibility(View.GONE);
                adapterTimeLeftTv.setVisibility(View.GONE);
                adapterModifyNameTv.setVisibility(View.INVISIBLE);

                cpiLoading.setVisibility(View.GONE);
                // The container gets a no-op handler on purpose. This replaces any handler left
                // from another type, so only the login area and the banner image react to taps.
                adapterAddLl.setOnClickListener(DeviceCardAdapter::onAddEmptyClick);
                llLogin.setOnClickListener(this::onLoginRegisterClick);
                // bindAddBanner also sets the banner image's click listener, which replaces the
                // advertise listener a recycled ad card may have left on it.
                bindAddBanner(addDeviceIv);

                cvSyncingState.setVisibility(View.GONE);
                cvAuthorState.setVisibility(View.GONE);
                adapterFreeDeviceTapTv.setVisibility(View.GONE);
                syncSwitchTv.setVisibility(View.GONE);
                syncStatueTv.setVisibility(View.GONE);
                // The login overlay uses a larger dp_25 corner radius than the status overlays.
                sbvLogin.refreshView(ShapeBlurView.build(context)
                        .setBlurMode(0)
                        .setCornerRadius(context.getResources().getDimension(R.dimen.dp_25))
                        .setOverlayColor(context.getColor(R.color.white70))
                        .setBlurRadius(24f));
                break;
            case 1: // 设备卡片
                ((LinearLayout.LayoutParams) cvContent.getLayoutParams()).setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.dp_8), getContext().getResources().getDimensionPixelSize(R.dimen.dp_8), getContext().getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
                cvContent.requestLayout();

                InstancePhoneRes.InstancePhone phoneData = item.getInstancePhone();
                NoticeBinder.bindNotice(messageView, phoneData);
                adapterAddTip.setVisibility(View.GONE);
                adapterPlaneCLshow.setVisibility(View.VISIBLE);
                adapterAddLl.setVisibility(View.GONE);
                adapterAddLl.setBackgroundColor(Color.TRANSPARENT);
                guideTipTv.setVisibility(View.GONE);
                adapterTimeLeftTv.setVisibility(View.VISIBLE);
                adapterModifyNameTv.setVisibility(View.VISIBLE);
                // The tag returned here is captured at bind time and passed along to the
                // background screenshot load with the view.
                Object screenshotTag = Util.bindScreenshotView(adapterImageCir, phoneData);
                final PhoneStatusBean phoneStatusBean = DeviceManager.getInstance().getDeviceState(phoneData.getUserPhoneId());
                // Online status is looked up in DeviceManager by user phone id, and
                // DeviceStatusUtil updates the status row, the progress bar and the screenshot
                // view together.
                DeviceStatusUtil.setOnLineStatue(getContext(), phoneStatusBean, phoneData.getUserPhoneId(), adapterDeviceStatueLlyt, adapterDeviceStatueImg, adapterDeviceStatueTv, pb, adapterImageCir);
                adapterImageCir.setVisibility(View.VISIBLE);
                // The image is chosen in order of preference. When the phone carries no bitmap, a
                // non-recycled bitmap cached by phone id is used. Otherwise getScreenStatueData
                // decides: true shows the launch icon, false shows the spinner over an empty
                // image. When the phone does carry a bitmap, the spinner is hidden and that bitmap
                // is used unless it was recycled.
                if (phoneData.getResource() == null) {
                    Bitmap bitmap = DeviceManager.getInstance().getBitMapByPhoneNo(phoneData.getUserPhoneId());
                    if (bitmap != null && !bitmap.isRecycled()) {
                        adapterImageCir.setImageBitmap(bitmap);
                    } else {
                        boolean b = DeviceManager.getInstance().getScreenStatueData(phoneData.getUserPhoneId());
                        if (b) {
                            cpiLoading.setVisibility(View.GONE);
                            adapterImageCir.setImageResource(R.mipmap.icon_launch);
                        } else {
                            cpiLoading.setVisibility(View.VISIBLE);
                            adapterImageCir.setImageResource(0);
                        }
                    }
                } else {
                    cpiLoading.setVisibility(View.GONE);
                    Bitmap bitmap = phoneData.getResource();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        adapterImageCir.setImageBitmap(bitmap);
                    } else {
                        adapterImageCir.setImageResource(R.mipmap.icon_launch);
                    }
                }

                // The screenshot is fetched off the UI thread only while NetWorkState is positive.
                // Offline, the launch icon is shown only when neither a cached bitmap nor the
                // phone's own bitmap exists, so any bitmap set above is kept.
                if (Constant.NetWorkState > 0) {
                    // The load runs on a TaskExecutor thread, so the cached bitmap or placeholder
                    // chosen above stays visible until the background load updates the view.
                    TaskExecutor.getInstance().execute(() -> loadDeviceScreenshot(phoneData, adapterImageCir, cpiLoading, screenshotTag));
                }else
                {
                    Bitmap bitmap = DeviceManager.getInstance().getBitMapByPhoneNo(phoneData.getUserPhoneId());
                    if(bitmap==null && phoneData.getResource()==null){
                        adapterImageCir.setImageResource(R.mipmap.icon_launch);
                    }
                }
                // Sync-control state is bound before the expiry and authorization tags.
                bindSyncState(phoneData, syncStatueTv, syncSwitchTv, cvSyncingState, imgSyncingState);
                boolean isGranted = DeviceStatusUtil.isDeviceGranted(phoneData);
                boolean isBeGrant = DeviceStatusUtil.isDeviceBeGrant(phoneData);
                boolean isTrial = DeviceStatusUtil.isDeviceTrial(phoneData);
                boolean isShowTrial = DeviceStatusUtil.isShowTrialTag();
                long leftTime = Util.getRemainTimeSecond(phoneData.getExpireTime());//剩余时长 单位秒
                // Asks ExpireAdCache whether this phone may show the expiry ad. The result is null
                // when the ad should not appear, which keeps the ad hidden even for an expiring
                // device.
                BannerBean adBean = ExpireAdCache.canShowDeviceExpireAD(deviceExpireBean, phoneData.getUserPhoneId());
                // Any Timer left from this holder's previous bind is cancelled before the new
                // decision. Otherwise it could keep loading another device's ad into this recycled
                // view.
                Object oldTimer = expiredAdvertisementIv.getTag();
                if (oldTimer instanceof Timer) {
                    ((Timer) oldTimer).cancel();
                }
                // leftTime and DEVICE_EXPIRE_TIME are both in seconds. Below the threshold the
                // text turns red, the clock icon appears and DeviceStatusUtil.getExpireTip formats
                // the remaining time. Otherwise Util.getRemainTimeShort formats it in the muted
                // main color.
                if (leftTime < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {//小于时间显示广告
                    if (isBeGrant || adBean == null) {//被授权的广告不显示
                        expiredAdvertisementLl.setVisibility(View.GONE);
                    } else {
                        expiredAdvertisementLl.setVisibility(View.VISIBLE);
                        // A new Timer is created on each bind that shows the ad and is stored as
                        // the view's tag, so the next bind or onViewDetachedFromWindow cancels it.
                        Timer timer = new Timer();
                        expiredAdvertisementIv.setTag(timer);
                        // The first tick comes after 50 ms and then one every 50 ms. The ticks
                        // stop only once AdLoadRunnable sees a measured width and cancels the
                        // task.
                        timer.schedule(new AdRefreshTask(this, expiredAdvertisementIv, adBean), 50, 50);//否则可能出现高度跟宽高未更新完成，造成显示不把全
                    }
                    adapterTimeLeftTv.setText(context.getString(R.string.labelExpireWithHolder, DeviceStatusUtil.getExpireTip(leftTime)));
                    adapterTimeLeftTv.setTextColor(context.getColor(R.color.color_FFEB5757));
                    imgLeftTime.setVisibility(View.VISIBLE);
                } else {
                    expiredAdvertisementLl.setVisibility(View.GONE);
                    adapterTimeLeftTv.setText(context.getString(R.string.labelExpireWithHolder, Util.getRemainTimeShort(context, phoneData.getExpireTime(), 0L)));
                    adapterTimeLeftTv.setTextColor(context.getColor(R.color.main_color50));
                    imgLeftTime.setVisibility(View.GONE);
                }
                adapterDeviceRenewIv.setImageResource(R.mipmap.icon_btn_xf_adapter);
                // Devices the user was granted by someone else never show renew. For other
                // devices, renew depends on FeatureSwitch.isBuyAndCodeEnable.
                if (isBeGrant) {//被授权不显示续费
                    adapterDeviceRenewIv.setVisibility(View.GONE);
                } else
                    adapterDeviceRenewIv.setVisibility(FeatureSwitch.isBuyAndCodeEnable(false) ? View.VISIBLE : View.GONE);//计费功能开放才显示续费按钮

                // This runs after the expiry block, so a shown trial tag also hides the clock icon
                // the expiry block may have just made visible. The authorization tag is hidden in
                // the trial case. Granted takes precedence over be-granted when both are true.
                if (isTrial && isShowTrial) {//获取试用状态
                    adapterFreeDeviceTapTv.setText(getContext().getString(R.string.freeTrial));
                    adapterFreeDeviceTapTv.setVisibility(View.VISIBLE);
                    cvAuthorState.setVisibility(View.GONE);
                    imgLeftTime.setVisibility(View.GONE);
                } else {
                    adapterFreeDeviceTapTv.setVisibility(View.GONE);
                    if (isGranted) {//授权
                        cvAuthorState.setVisibility(View.VISIBLE);
                        adapterAuthorTapTv.setText(getContext().getString(R.string.authorized));
                        imgAuthState.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                    } else if (isBeGrant) {//被授权
                        cvAuthorState.setVisibility(View.VISIBLE);
                        adapterAuthorTapTv.setText(getContext().getString(R.string.beAuthorized));
                        imgAuthState.setBackgroundResource(R.drawable.shape_bg_ffe5a000_oval);
                    } else {
                        cvAuthorState.setVisibility(View.GONE);
                    }
                }
                if (isBeGrant) {
                    adapterDeviceRenewIv.setVisibility(View.GONE);
                }
                // The click handler opens deviceExpireBean, not the adBean returned by the cache.
                // The close button records the dismissal for this phone's id.
                expiredAdvertisementIv.setOnClickListener(this::onExpireAdClick);
                expiredAdvertisementCloseIv.setOnClickListener((v) -> onCloseExpireAd(expiredAdvertisementLl, phoneData, v));
                adapterModifyNameTv.setText(phoneData.getPhoneName());
                adapterDeviceRenewIv.setOnClickListener(v ->
                        onRenewClick(item, phoneData, v));

                // A blank or undefined grade icon URL hides the badge, so a recycled view never
                // keeps another device's grade image.
                String url = DeviceManager.getInstance().getGradeIconUrlById(phoneData.getPhoneGradeId());
                if (StringUtils.isBlankOrUndefined(url)) {
                    adapterGradeImage.setVisibility(View.GONE);
                } else {
                    adapterGradeImage.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(url).into(adapterGradeImage);
                }
                // The tap is forwarded with the item's position looked up at click time, not at
                // bind time, so it stays correct after the list shifts.
                cloudDevicePhoneItem.setOnClickListener(v -> onPlaneClick(phoneData, item, v));
                // Returning true consumes the long press, so a click is not delivered to the same
                // view when the press ends.
                cloudDevicePhoneItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (actionListener != null) {
                            actionListener.popupWindowClick(getItemPosition(item), phoneData);
                        }
                        return true;
                    }
                });

                adapterManageTv.setOnClickListener(v ->
                        onPopupClick(item, phoneData, v));
                adapterPlaneCLshow.setOnClickListener(DeviceCardAdapter::onManagerClick);
                // The inner panel's long-click handler returns false, so it does not consume the
                // event. Its click handler does nothing.
                adapterPlaneCLshow.setOnLongClickListener(v -> onPlaneLongClick(phoneData, v));
                break;
            case 0: // 添加设备卡片
                ((LinearLayout.LayoutParams) cvContent.getLayoutParams()).setMargins(0, 0, 0, 0);
                cvContent.requestLayout();
                llLogin.setVisibility(View.GONE);
                adapterAddLl.setVisibility(View.VISIBLE);
                adapterAddLl.setBackgroundColor(context.getColor(R.color.white50));
                // The guide tip appears only when DeviceManager2 reports no grouped devices,
                // either a null or an empty list.
                List<?> data = DeviceManager2.getInstance().getGroupAllDevice();
                if (data == null || data.isEmpty()) {
                    guideTipTv.setVisibility(View.VISIBLE);
                    guideTipTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (actionListener != null) {
                                actionListener.onGuideClick();
                            }
                        }
                    });
                } else
                    guideTipTv.setVisibility(View.GONE);
                adapterAddTip.setVisibility(View.VISIBLE);
                adapterPlaneCLshow.setVisibility(View.GONE);
                adapterImageCir.setVisibility(View.GONE);
                expiredAdvertisementLl.setVisibility(View.GONE);
                adapterDeviceStatueLlyt.setVisibility(View.GONE);
                adapterTimeLeftTv.setVisibility(View.GONE);
                adapterModifyNameTv.setVisibility(View.INVISIBLE);
                // The container's own handler is a no-op. Adding a device is triggered by the tip
                // text through onAddItemClick, and the banner image opens its ad.
                adapterAddLl.setOnClickListener(DeviceCardAdapter::onAddDeviceClick);
                adapterAddTip.setText(R.string.addPhone);
                adapterAddTip.setOnClickListener(v -> {
                    this.onAddItemClick(v);
                });
                bindAddBanner(addDeviceIv);

                cvSyncingState.setVisibility(View.GONE);
                cvAuthorState.setVisibility(View.GONE);
                adapterFreeDeviceTapTv.setVisibility(View.GONE);
                syncSwitchTv.setVisibility(View.GONE);
                syncStatueTv.setVisibility(View.GONE);
                cpiLoading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fires on the Timer's background thread every 50 ms. The work is posted to the image view so
     * measuring and loading happen on the UI thread, and the Timer itself is cancelled from
     * convert or onViewDetachedFromWindow.
     */
    private class AdRefreshTask extends TimerTask {
        private ImageView imageView;
        private BannerBean bannerBean;
        private DeviceCardAdapter adapter;

        public AdRefreshTask(DeviceCardAdapter adapter, ImageView imageView, BannerBean bannerBean) {
            this.adapter = adapter;
            this.imageView = imageView;
            this.bannerBean = bannerBean;
        }

        @Override
        public void run() {
            // View.post queues the runnable on the view's UI message queue, because views may be
            // read and changed only there.
            imageView.post(new AdLoadRunnable(this));
        }

        private class AdLoadRunnable implements Runnable {
            private final AdRefreshTask refreshTask;

            public AdLoadRunnable(AdRefreshTask refreshTask) {
                this.refreshTask = refreshTask;
            }

            @Override
            public void run() {
                // A width of zero means the view has not been measured yet. Nothing is done then,
                // and the next tick tries again.
                if (refreshTask.imageView.getMeasuredWidth() > 0) {
                    // Cancelling the task stops further ticks, so the banner image is requested
                    // once the view has a width.
                    refreshTask.cancel();
                    Glide.with(refreshTask.adapter.context)
                            .asBitmap()
                            .load(refreshTask.bannerBean.getPicUrl())
                            .into(new AdBitmapTarget(this));
                }
            }

            private class AdBitmapTarget extends CustomTarget<Bitmap> {
                private final AdLoadRunnable loadRunnable;

                public AdBitmapTarget(AdLoadRunnable loadRunnable) {
                    this.loadRunnable = loadRunnable;
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    loadRunnable.refreshTask.imageView.setImageBitmap(resource);
                    // The height is set to keep the bitmap's aspect ratio at the current view
                    // width. For example, a 900 px wide view and a 600 x 200 bitmap give a ratio
                    // of 3.0, so the height becomes 300.
                    loadRunnable.refreshTask.imageView.getLayoutParams().height = (int) (loadRunnable.refreshTask.imageView.getWidth() / ((float) resource.getWidth() / resource.getHeight()));
                    // requestLayout is posted rather than called here, so the new height is
                    // applied on a later pass of the UI queue.
                    loadRunnable.refreshTask.imageView.post(new AdLayoutRunnable(this));
                }

                private class AdLayoutRunnable implements Runnable {
                    private final AdBitmapTarget bitmapTarget;

                    public AdLayoutRunnable(AdBitmapTarget bitmapTarget) {
                        this.bitmapTarget = bitmapTarget;
                    }

                    @Override
                    public void run() {
                        bitmapTarget.loadRunnable.refreshTask.imageView.requestLayout();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            }
        }
    }

    /**
     * Opens the device's popup menu through the listener, the same call the card's long press
     * makes.
     */
    private void onPopupClick(DeviceViewBean item, InstancePhoneRes.InstancePhone phoneData, View v) {
        if (actionListener != null) {
            actionListener.popupWindowClick(getItemPosition(item), phoneData);
        }
    }

    /**
     * The position is read at click time, so the listener gets the item's current index.
     */
    private void onRenewClick(DeviceViewBean item, InstancePhoneRes.InstancePhone phoneData, View v) {
        if (actionListener != null) {
            int position = getItemPosition(item);
            actionListener.reNewDevice(position, phoneData);
        }
    }

    /**
     * When no expiry ad is set, a tap does nothing. Otherwise AdClickHandler handles the ad with
     * adClickTracker.
     */
    private void onExpireAdClick(View v) {
        if (deviceExpireBean != null) {
            AdClickHandler.handlerAdClick(deviceExpireBean, v.getContext(), adClickTracker);
        }
    }

    /**
     * Hides the ad at once and stores the dismissal in ExpireAdCache under the phone's user id,
     * which the next bind asks through canShowDeviceExpireAD.
     */
    private void onCloseExpireAd(View expiredAdvertisementLl, InstancePhoneRes.InstancePhone phoneData, View v) {
        expiredAdvertisementLl.setVisibility(View.GONE);
        ExpireAdCache.cacheCloseDeviceExpireAD(deviceExpireBean, phoneData.getUserPhoneId());
    }

    private void onLoginRegisterClick(View v) {
        if (actionListener != null) {
            actionListener.itemAdd();
        }
    }

    private void onAdvertiseClick(DeviceViewBean item, View v) {
        if (actionListener != null) {
            actionListener.advertise(getItemPosition(item), item);
        }
    }

    private void onAdvertiseImageClick(DeviceViewBean item, View v) {
        if (actionListener != null) {
            actionListener.advertise(getItemPosition(item), item);
        }
    }

    /**
     * Only when Constant.openMagic is set, the instance number is copied to the clipboard under
     * the label phoneNo and a toast confirms it. Returning false leaves the long press unconsumed.
     */
    private boolean onPlaneLongClick(InstancePhoneRes.InstancePhone phoneData, View v) {
        if (Constant.openMagic) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("phoneNo", phoneData.getInstanceNo());
            cm.setPrimaryClip(data);
            CommonUtils.showToast(context.getString(R.string.copyDeviceIdSuccess));
        }
        return false;
    }

    /**
     * A device that DeviceStatusUtil reports as in error shows its error message as a toast and is
     * not forwarded to planeClick.
     */
    private void onPlaneClick(InstancePhoneRes.InstancePhone phoneData, DeviceViewBean item, View v) {
        if (DeviceStatusUtil.isDeviceError(phoneData)) {
            CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(phoneData));
        } else {
            if (actionListener != null) {
                actionListener.planeClick(getItemPosition(item), phoneData);
            }
        }
    }

    public static void onManagerClick(View v) {
        //界面上无功能
    }

    public static void onAddEmptyClick(View v) {
        //空布局不管
    }

    /**
     * Reached from the add card's tip text. The login card's area calls the same listener method,
     * itemAdd.
     */
    private void onAddItemClick(View v) {
        if (actionListener != null) {
            actionListener.itemAdd();
        }
    }

    /**
     * Click handler for the add card's container. It does nothing, so taps there have no effect.
     */
    public static void onAddDeviceClick(View v) {
    }

    /**
     * Called on a TaskExecutor thread. It passes the phone, views and bind-time tag, together with
     * this adapter's context and uiHandler, to Util.glideLoad.
     */
    private void loadDeviceScreenshot(InstancePhoneRes.InstancePhone phone, ImageView deviceImage,
                                      CircularProgressIndicator loadingIndicator, Object tag) {
        Util.glideLoad(context, uiHandler, phone, deviceImage, loadingIndicator, tag);
    }

    /**
     * Handler left on the sync switch when the device has no sync mode. It replaces any handler
     * from a previous bind and does nothing.
     */
    public static void onSyncSwitchClick(View v) {

    }

    /**
     * Switching the main device happens only while SyncControlManager.groupControl holds at least
     * one entry. The whole list is then rebound, because every card shows sync state.
     */
    private void onSyncMainClick(InstancePhoneRes.InstancePhone phoneData, View v) {
        HashMap<String, SyncInstanceBean> groupControl = SyncControlManager.groupControl;
        if (groupControl != null && groupControl.size() > 0) {
            SyncControlManager.changeSyncMainDevice(phoneData.getInstanceNo());
            notifyDataSetChanged();
        }
    }

    /**
     * Clears every synced instance in SyncControlManager, then rebinds all cards so their sync
     * overlays hide.
     */
    private void onSyncFinishClick(View v) {
        SyncControlManager.clearSyncOperationInstances();
        notifyDataSetChanged();
    }

    /**
     * Zero until setWidthHeight or restoreCardSize has stored a positive size.
     */
    public int getCardHeight() {
        return cardHeight;
    }

    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * 冻结当前卡片尺寸，避免后续屏幕状态变化或数据刷新触发尺寸重算。
     */
    public void freezeCardSize() {
        // Freezing needs both dimensions to be positive. Before any size is computed, the call has
        // no effect, so a later setWidthHeight can still size the cards.
        if (cardWidth > 0 && cardHeight > 0) {
            cardSizeFrozen = true;
        }
    }

    /**
     * 查询当前卡片尺寸是否处于冻结状态。
     */
    public boolean isCardSizeFrozen() {
        return cardSizeFrozen;
    }

    public void restoreCardSize(int width, int height, boolean hasData) {

        // Nothing is restored unless hasData is true and both values are positive. A successful
        // restore also freezes the size, so later setWidthHeight calls keep it.
        if (hasData && width > 0 && height > 0) {
            cardHeight = width;
            cardWidth = height;
            lastWidth = width;
            cardSizeFrozen = true;
        }
    }

    /**
     * Ignores widths of zero or less, and any width while the size is frozen.
     */
    public void setWidthHeight(int wdith) {
        if (wdith <= 0) {
            return;
        }
        if (cardSizeFrozen) {
            return;
        }
        // Returns early when the same width arrives again and a size already exists, so repeated
        // layout passes do not redo the calculation.
        if (wdith == lastWidth && cardWidth > 0 && cardHeight > 0) {//已布局并且计算过尺寸，直接返回
            return;
        }
        this.lastWidth = wdith;
        this.cardHeight = wdith;
        // cardHeight takes the full width and cardWidth takes about half of it. For example, a
        // width of 586 gives cardHeight 586 and cardWidth (int)(586 × 0.5017065) = (int)294.0000 =
        // 294.
        this.cardWidth = (int) (wdith * 0.5017065f);
    }

    public void setDeviceDefaultBean(BannerBean adResponse) {
        this.deviceDefaultBean = adResponse;
        // Rebinds every card so the add-device and login cards pick up the new banner.
        notifyDataSetChanged();
    }

    /**
     * Used by the add-device and login cards. It sets both the image and its click handler,
     * replacing any handler left on the recycled view.
     */
    private void bindAddBanner(ImageView addDeviceIv) {
        if (deviceDefaultBean != null && !TextUtils.isEmpty(deviceDefaultBean.getPicUrl())) {
            // Glide's error image is the same bundled picture, so a failed load looks the same as
            // having no banner.
            Glide.with(addDeviceIv).load(deviceDefaultBean.getPicUrl()).error(R.mipmap.bg_add_device).into(addDeviceIv);
        } else {
            addDeviceIv.setImageResource(R.mipmap.bg_add_device);
        }
        // The field is read when the tap happens, so a banner set after binding is the one opened.
        // With no banner, the tap does nothing.
        addDeviceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deviceDefaultBean != null) {
                    AdClickHandler.handlerAdClick(deviceDefaultBean, view.getContext(), adClickTracker);
                }
            }
        });
    }


    public void setDeviceExpireBean(BannerBean deviceExpire) {
        this.deviceExpireBean = deviceExpire;
        // Rebinds all cards, so the expiry ad decision runs again with the new ad.
        notifyDataSetChanged();
    }


    /**
     * The inner RecyclerView and its adapter are created once per view and reused on later binds.
     */
    private void bindRecommendCard(BaseViewHolder helper, ProductRecommendCardBean cardBean) {
        RecyclerView recyclerView = helper.getView(R.id.rv_product_recommend);
        boolean gameDataReady = cardBean.isRecommendGameDataReady();
        // While the game data is not ready, the bound flag is cleared, so each bind rebuilds the
        // item list until ready data has been bound once.
        if (!gameDataReady) {
            cardBean.setRecommendGameDataBound(false);
        }
        // When the data is already bound, only a pending scroll reset is applied. This avoids
        // replacing the list and losing its scroll position on every rebind.
        if (recyclerView.getAdapter() != null && cardBean.isRecommendGameDataBound()) {
            ((ProductRecommendAdapter) recyclerView.getAdapter()).resetScrollIfRequested(recyclerView, cardBean.getScrollResetVersion());
            return;
        }
        ProductRecommendAdapter recommendAdapter;
        if (recyclerView.getAdapter() == null) {
            recommendAdapter = new ProductRecommendAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(recommendAdapter);
        } else {
            recommendAdapter = (ProductRecommendAdapter) recyclerView.getAdapter();
        }
        // The list is replaced from buildItems, then the scroll reset is checked against the
        // card's scroll-reset version.
        recommendAdapter.setNewInstance(cardBean.buildItems());
        recommendAdapter.resetScrollIfRequested(recyclerView, cardBean.getScrollResetVersion());
        // The card is marked bound only when the data used was ready, so the next bind still
        // rebuilds from incomplete data.
        if (gameDataReady) {
            cardBean.setRecommendGameDataBound(true);
        }
    }

    // 已有产品推荐卡片时不刷新
    public void setMinPass() {
        // A linear scan over every item. The first type-5 item found skips the full refresh.
        for (DeviceViewBean item : getData()) {
            if (item.getItemType() == 5) {
                return;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ImageView view = holder.findView(R.id.expired_advertisement_iv);
        // Holders whose layout has no expiry-ad image, such as the recommendation card, are
        // skipped.
        if (view == null) return;
        Object tag = view.getTag();
        if (tag instanceof Timer) {
            ((Timer) tag).cancel();
        }
    }

    private void bindSyncState(InstancePhoneRes.InstancePhone phoneData, TextView syncStatueTv, TextView syncSwitchTv,
                               View syncCardView, ImageView syncStateImg) {
        // A null mode means the device is not in sync control. Mode 0 shows the sync-control
        // label, and its switch makes this device the main one. Mode 1 shows the controlling
        // label, and its switch ends sync for all devices.
        Integer mode = SyncControlManager.getSyncDeviceMode(phoneData.getInstanceNo());
        if (mode == null) {
            syncCardView.setVisibility(View.GONE);
            syncSwitchTv.setVisibility(View.GONE);
            // The no-op handler replaces a switch listener a recycled card may still carry from an
            // earlier sync bind.
            syncSwitchTv.setOnClickListener(DeviceCardAdapter::onSyncSwitchClick);
        } else {
            syncCardView.setVisibility(View.VISIBLE);
            syncSwitchTv.setVisibility(View.VISIBLE);
            syncStatueTv.setVisibility(View.VISIBLE);
            if (mode == 0) {
                syncStatueTv.setText(R.string.syncControl);
                syncStateImg.setBackgroundResource(R.drawable.shape_bg_ffe8b931_oval);
                syncSwitchTv.setText(R.string.syncControlSwitch);
                syncSwitchTv.setOnClickListener(v ->
                        onSyncMainClick(phoneData, v));
            } else if (mode == 1) {
                syncStatueTv.setText(R.string.controlling);
                syncStateImg.setBackgroundResource(R.drawable.shape_bg_ff14ae5c_oval);
                syncSwitchTv.setText(R.string.controllingFinish);
                syncSwitchTv.setOnClickListener(this::onSyncFinishClick);
            }
        }
    }

    private final  int colorWhite;
    private final  int colorMain;
    private final  int colorPink;
    private final  int colorGray;
    /**
     * Passed to AdClickHandler.handlerAdClick for both the expiry ad and the default banner.
     */
    private final AdActionListener adClickTracker;
}
