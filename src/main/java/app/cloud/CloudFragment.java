/*
 * Shows the user's cloud phone devices in one of five layouts: a snapping card carousel, 2-, 3- or
 * 4-column grids, or a plain list. Top banners, search, filters, grouping, recommendation cards
 * and a buy entry are mixed into the list. Replies from the view models arrive through LiveData
 * observers and EventBus messages. Each one rebuilds the shared deviceItems list, which every
 * adapter holds, and then calls the show method that matches viewMode. Handler runnables, two
 * scheduled executors and a Timer poll screenshots, device status, messages, tokens and expiry;
 * onResume and onPause start and stop the handler polls, and onDestroy tears everything down.
 */
package app.cloud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;

import app.file.AdActionListener;

import cn.hutool.core.date.DateTime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.iaiphone.app.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.basemodule.views.WrapContentLinearLayoutManager;
import com.smart.oem.client.Constant;
import com.smart.oem.client.GuideActivity;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.ActivityResultBean;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.HomeRecommendGameResult;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.bean.ProductRecommendCardBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.coupon.MyCouponActivity;
import com.smart.oem.client.group.GroupOperationActivity;
import com.smart.oem.client.group.GroupSettingActivity;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.index.ManagerDeviceActivity;
import com.smart.oem.client.index.SimpleRefreshHeader;
import com.smart.oem.client.index.dialog.DeviceFilterDialog;
import com.smart.oem.client.index.dialog.ExpirePhoneDialog;
import com.smart.oem.client.index.dialog.MessageDialog;
import com.smart.oem.client.index.dialog.ModeDialog;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.order.RenewSingleDeviceActivity;
import com.smart.oem.client.order.SelectDeviceActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.view.BannerLayoutManager;
import com.smart.oem.client.view.DragItemCallback;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import feature.FeatureSwitch;

import repository.RepositoryProvider;

import app.databinding2.CloudFragmentBinding;

import manager.DeviceManager2;
import gd.NoticeBinder;

import dialogs.DialogManager;

import app.client.util.DeviceStatusUtil;
import app.client.util.ExpireAdCache;
import app.client.util.KeyboardUtils;
import app.client.util.GridLayoutUtil;
import app.client.util.SyncControlManager;

import listener.DeviceActionListener;

import app.popup.GroupPopupWindow;
import app.popup.IndexPopupWindow;

import track.TrackManager;

import util.ClickUtils;
import util.CommonUtils;
import util.DebugLog;
import util.Logger;
import util.PreferenceHelper;
import util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudFragment extends BaseFragment<CloudFragmentBinding, CloudViewModule> implements DragItemCallback.OnSwipeListener {
    /**
     * Values of viewMode. MODE_16 is 3 and MODE_LIST is 4, declared after the sort constants.
     * showListMode takes the per-screen count rather than these codes, so each switch on viewMode
     * maps MODE_FOURTH to 4, MODE_NINTH to 9 and MODE_16 to 16.
     */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_FOURTH = 1;
    public static final int MODE_NINTH = 2;
    /**
     * Values of sortMode, sent as they are with every list and search request and saved under the
     * sortModelKey preference.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_DESC = 1;
    public static final int SORT_ASC = 2;
    public static final int MODE_16 = 3;
    public static final int MODE_LIST = 4;
    public final String TAG = "CloudFragment";
    /**
     * Current layout, one of the MODE_ constants. initData replaces it with the value saved under
     * the modeSlide preference, and switchViewMode saves each new choice there.
     */
    public int viewMode = 0;
    public int sortMode = SORT_DEFAULT;
    public String sortField = "";
    /**
     * -1 means no user filter. The filter dialog sets it, and chooseGroupData, checkAccountChanged
     * and the 6007 event put it back to -1.
     */
    public long filterUserId = -1L;
    /**
     * Account snapshot taken when the fragment is built. checkAccountChanged compares it with the
     * current value to detect a switched account and wipe per-account state.
     */
    public long accountSession = Constant.getDeviceAccountSession();
    /**
     * Card size copied from the card adapter once it reports the size as frozen, so a newly built
     * card adapter can get it back through restoreCardSize.
     */
    public int cardHeight;
    public int cardWidth;
    public boolean cardSizeFrozen;
    public int minOffset = -60;
    public float centerScale = 1f;
    public float moveSpeed = 1f;
    /**
     * Last page of the device list received. The instance observer copies it from the reply and
     * keeps requesting pageNo + 1 until pageNo times the page size reaches the total.
     */
    public int pageNo = 1;
    public boolean resumed;
    public int searchPageNo = 1;
    public int expirePageNo = 1;
    public String searchKeyword;
    public boolean searchActive;
    public DeviceFilterDialog filterDialog;
    public boolean filterActive;
    public boolean filterEnabled;
    /**
     * null means no product filter; every list and search request sends it as it stands.
     */
    public List<Long> filterSpuIds;
    public ArrayList<SpuDetailBean> filterSpuList;
    /**
     * The one buy-entry row. Code adds and removes this exact instance, so contains and remove
     * work by identity and at most one copy sits in deviceItems.
     */
    public DeviceViewBean defaultAdItem = new DeviceViewBean();
    /**
     * Raised by the 6007 event, handed once to the filter dialog's setData and cleared right
     * after.
     */
    public boolean expireDialogPending;
    public long lastInstanceLoad = 0L;
    public int groupId = -1;
    public int baseCardHeight = 223;
    /**
     * Every device banner in reply order, the recommendation banner included. countRecommendOffset
     * uses this order to place the recommendation card among the normal banner rows.
     */
    public final ArrayList<BannerBean> allBanners = new ArrayList<>();
    public TwoBtnEdtAlertDialog createGroupDialog;
    public ArrayList<SpuDetailBean> gameSpuList = new ArrayList<>();
    public List<SpuDetailBean> spuDetails;
    public boolean spuListLoaded;
    public boolean recommendRequested;
    public boolean recommendReady;
    /**
     * Ids of the products whose type is ordinary, sent with the recommended-games request.
     */
    public ArrayList<Long> recommendSpuIds = new ArrayList<>();
    public GroupPopupWindow groupPopup;
    public int scrollPosition = 0;
    public boolean scrollToTopPending = false;
    /**
     * Set by updateFilterFlag from the user, product, sort-field and user-only filter state; while
     * true, rebuildDeviceList adds neither banner rows nor the buy entry. filterActive is
     * separate: it comes from the filter dialog and decides whether a list reply is appended as
     * returned.
     */
    public boolean filtersActive = false;
    public OnLoadMoreListener loadMoreListener;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public final ArrayList<InstancePhoneRes.InstancePhone> expireDevices = new ArrayList<>();
    
    public DeviceCardAdapter cardAdapter;
    public DeviceGridAdapter2 twoColumnAdapter;
    public DeviceGridAdapter threeColumnAdapter;
    public DeviceListAdapter2 fourColumnAdapter;
    public DeviceListAdapter listAdapter;
    public RecyclerView.Adapter<?> currentAdapter;
    /**
     * The single list every adapter is built on, so any change here appears after a
     * notifyDataSetChanged. Type 1 rows are devices and type 5 rows recommendation cards; a type 2
     * row carrying a banner is sent to advertise on click. The buy entry is defaultAdItem.
     */
    public ArrayList<DeviceViewBean> deviceItems;
    public DeviceActionListener deviceAdapterListener;
    /**
     * Set only by refreshAll and cleared by the deviceBanners observer.
     */
    public boolean bannerRefreshing;
    public ScheduledExecutorService screenShotExecutor;
    public int screenShotCountdown;
    /**
     * Time of the last swipe or layout render. minTimeCountdown skips its redraw for 1300 ms after
     * it; 0 lets the next tick redraw at once.
     */
    public long lastSwipeTime = 0L;
    public View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    public final Rect visibleFrame = new Rect();
    public int screenHeight;
    public int screenWidth;
    public int cloudListHeight;
    public int cloudListWidth;
    public BannerLayoutManager bannerLayoutManager;
    public BannerAdapter bannerAdapter;
    public BannerAutoScrollTask bannerAutoScroll;
    /**
     * Raised together by refreshAll and cleared by the device-list and group-list observers;
     * refreshResetFlagsIfDone waits for these and bannerRefreshing to be clear.
     */
    public boolean instanceLoading;
    public boolean groupLoading;
    public OrderViewModule orderViewModel;
    public ScheduledExecutorService securityTokenExecutor;
    public Timer deviceExpireTimer;
    public IndexPopupWindow moreMenu;
    /**
     * refreshPending asks for a full reload (event 6015). refreshRunning marks one in progress so
     * refreshAll does not start a second. Both drop back to false in refreshResetFlagsIfDone.
     */
    public boolean refreshPending;
    public boolean refreshRunning;
    /**
     * Bumped on each pull-to-refresh and copied into every recommendation card by
     * rebuildDeviceList and updateRecommendCards.
     */
    public int scrollResetVersion;
    /**
     * Set by pull-to-refresh, passed once to getHomeRecommendGames by tryLoadRecommend, then
     * cleared.
     */
    public boolean needRecommendRequest;
    public boolean keyboardShowing = false;
    // bannerItems 仅保存普通横幅，推荐横幅单独记录。
    public BannerBean recommendBanner;
    public ArrayList<DeviceViewBean> bannerItems;
    public boolean bannersLoaded;
    /**
     * Main-looper handler behind every poll and delayed UI task. Created in initData and set to
     * null in onDestroy; the stop methods and the 6100 background loop check it for null.
     */
    public Handler uiHandler;
    public FragmentActivity activity;
    public ViewPager2.OnPageChangeCallback bannerPageCallback;

    /**
     * Reads the search box and rejects blank input or input made only of separators. It then
     * starts a new search at page 1 and closes the box. The split on Chinese or ASCII commas and
     * whitespace serves only that check: for ",," it yields no parts and the hint toast shows. The
     * full unsplit text is what gets sent, and it is stored in searchKeyword for paging and
     * repeats.
     */
    public final void submitSearch() {
        String keyword = binding.etSearch.getText().toString();
        if (StringUtils.isBlankOrUndefined(keyword)) {
            CommonUtils.showToast(getString(R.string.searchByIDOrName));
            return;
        }
        String[] split = keyword.split("[，,\\s]+");
        if (split.length == 0) {
            CommonUtils.showToast(getString(R.string.searchByIDOrName));
            return;
        }
        searchKeyword = keyword;
        searchPageNo = 1;
        viewModel.searchDevice(keyword, searchPageNo, sortMode, sortField, filterSpuIds);
        hideSearchBox();
    }
    
    /**
     * Only type 1 rows are counted. The indicator shows "current/total", where current is the
     * 1-based rank of the device row at index among the device rows, so with no other rows index 2
     * with 5 device rows gives "3/5". It is hidden when there are none or when the row at index is
     * not a device.
     */
    public final void updatePageIndicator(int index) {
        int pageCount = 0;
        int current = 0;
        for (int i = 0; i < deviceItems.size(); i++) {
            if (deviceItems.get(i).getItemType() == 1) {
                pageCount++;
                if (i == index) {
                    current = pageCount;
                }
            }
        }
        // current stays 0 when index points at a non-device row and when there are no device rows
        // at all, as with the index 0 passed by the empty-result paths.
        if (current > 0) {
            binding.tvPagesIndex.setVisibility(View.VISIBLE);
            binding.tvPagesIndex.setText(String.format(Locale.getDefault(), "%d/%d", current, pageCount));
        } else {
            binding.tvPagesIndex.setVisibility(View.GONE);
        }
    }
    
    /**
     * 宫格模式，spanCount 为每屏设备数（4、9、16）
     */
    public final void showListMode(int spanCount) {
        // Grid layouts enable load-more but mark it finished at once; later pages are requested by
        // the instance and search observers themselves.
        binding.srlRefresh.setEnableLoadMore(true);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setNoMoreData(true);
        binding.refreshHeader.setEnableLastTime(false);
        binding.vOccupy.setVisibility(View.GONE);
        // Counts the render as a swipe, so minTimeCountdown holds off its redraw for the next 1300
        // ms.
        lastSwipeTime = System.currentTimeMillis();
        binding.cloudPhoneDataRv.clearAnimation();
        binding.cloudPhoneDataRv.setVisibility(View.VISIBLE);
        binding.rvDeviceList.setVisibility(View.GONE);
        binding.flSearchEmpty.setVisibility(View.GONE);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.tvPagesIndex.setVisibility(View.GONE);
        // Outside a search, the buy entry and banner rows are pulled out, and rebuildDeviceList
        // appends them again after the device rows. So a list built by refreshGroupDevices, which
        // has banners first, ends up with devices first. Search results are built from device rows
        // only and are left alone.
        if (!searchActive) {
            deviceItems.remove(defaultAdItem);
            deviceItems.removeAll(bannerItems);
            rebuildDeviceList();
        }
        // Card mode attaches the PagerSnapHelper as the fling handler. The grid clears the fling
        // listener and detaches the helper so the grid scrolls freely.
        if (binding.cloudPhoneDataRv.getOnFlingListener() != null) {
            binding.cloudPhoneDataRv.setOnFlingListener(null);
        }
        snapHelper.attachToRecyclerView(null);
        // Each span reuses its adapter only when that adapter is already on screen, and then just
        // notifies it. Otherwise a new grid manager, padding and adapter are installed; for 9 that
        // means 3 columns with 6 dp padding on the left, top and right. Any other spanCount leaves
        // the layout as it was after the common steps.
        switch (spanCount) {
            case 4:
                if (twoColumnAdapter != null && currentAdapter == twoColumnAdapter) {
                    twoColumnAdapter.notifyDataSetChanged();
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
                    int padding = CommonUtils.dp2px(requireContext(), 10);
                    binding.cloudPhoneDataRv.setLayoutManager(gridLayoutManager);
                    binding.cloudPhoneDataRv.setPadding(padding, padding, padding, 0);
                    twoColumnAdapter = new DeviceGridAdapter2(requireContext(), viewModel, deviceItems, uiHandler, deviceAdapterListener, cardActionListener);
                    binding.cloudPhoneDataRv.setAdapter(twoColumnAdapter);
                    currentAdapter = twoColumnAdapter;
                }
                break;
            case 9:
                if (threeColumnAdapter != null && currentAdapter == threeColumnAdapter) {
                    threeColumnAdapter.notifyDataSetChanged();
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                    int padding = CommonUtils.dp2px(requireContext(), 6);
                    binding.cloudPhoneDataRv.setLayoutManager(gridLayoutManager);
                    binding.cloudPhoneDataRv.setPadding(padding, padding, padding, 0);
                    threeColumnAdapter = new DeviceGridAdapter(getContext(), viewModel, deviceItems, uiHandler, deviceAdapterListener, cardActionListener);
                    binding.cloudPhoneDataRv.setAdapter(threeColumnAdapter);
                    currentAdapter = threeColumnAdapter;
                }
                break;
            case 16:
                if (fourColumnAdapter != null && currentAdapter == fourColumnAdapter) {
                    fourColumnAdapter.notifyDataSetChanged();
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
                    int padding = CommonUtils.dp2px(requireContext(), 5);
                    binding.cloudPhoneDataRv.setLayoutManager(gridLayoutManager);
                    binding.cloudPhoneDataRv.setPadding(padding, padding, padding, 0);
                    fourColumnAdapter = new DeviceListAdapter2(getContext(), viewModel, deviceItems, uiHandler, deviceAdapterListener, cardActionListener);
                    binding.cloudPhoneDataRv.setAdapter(fourColumnAdapter);
                    currentAdapter = fourColumnAdapter;
                }
                break;
        }
    }
    
    /**
     * Main-thread EventBus entry for list events. As a sticky subscriber it also receives, on
     * register in initData, the latest such event posted with postSticky. 6001 reloads with the
     * message as keyword argument and 6015 asks for a full refresh. 6009 redraws, 6006 reloads
     * after 500 ms and 6002 reloads groups. 6100 refreshes twice in the background, 8009 and 8001
     * switch layout, and 6007 rechecks the account and resets sort and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onReceiveMsg(EventMessage msg) {
        Logger.e("EventBus", getClass().getName() + "onReceiveMsg_POSTING:type= " + msg.getType());
        if (msg.getType() == 6001) {
            refreshInstanceList(msg.getMessage());
        } else if (msg.getType() == 6015) {
            // The flag is kept when the fragment is not resumed, so onResume runs refreshAll
            // later. Clearing refreshRunning lets a new full refresh start even if one was still
            // in flight.
            refreshPending = true;
            refreshRunning = false;
            if (getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
                refreshAll();
            }
        } else if (msg.getType() == 6009) {
            refreshCurrentAdapter();
        } else if (msg.getType() == 6006) {
            uiHandler.postDelayed(this::refreshWithEmptyKeyword, 500L);
        } else if (msg.getType() == 6002) {
            viewModel.getDeviceGroupSimpleList();
        } else if (msg.getType() == 6100) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    screenShotCountdown = 3;
                    // Pre-decrementing from 3 runs the body for 2 and then 1, so the list is
                    // refreshed twice, one second apart. onDestroy sets the counter to 0 and
                    // nulls uiHandler, either of which ends the loop at its next check.
                    while (--screenShotCountdown > 0) {
                        Handler handler = uiHandler;
                        if (handler == null) {
                            break;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshInstanceList("");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }).start();
        } else if (msg.getType() == 8009) {
            switchViewMode(MODE_NINTH);
        } else if (msg.getType() == 8001) {
            switchViewMode(MODE_SINGLE);
        } else if (msg.getType() == 6007) {
            // Clears the user, product, sort-field and user-only filters; applySort then reloads
            // page 1 with the default sort. expireDialogPending is raised for the filter dialog's
            // next setData, and the expiry reminder is checked again.
            checkAccountChanged();
            startSecurityTokenTask();
            requestProductSpuList();
            filterSpuIds = null;
            filterUserId = -1;
            sortField = "";
            filterEnabled = false;
            viewModel.setPhoneNameList(null);
            applySort(SORT_DEFAULT, "");
            expireDialogPending = true;
            checkExpireDialog();
        }
    }
    
    /**
     * Swipe callbacks from DragItemCallback only stamp lastSwipeTime, which pauses
     * minTimeCountdown's redraw. onSwipedEnd sets it to 0 so the next tick may redraw at once.
     */
    @Override
    public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float progress) {
        lastSwipeTime = System.currentTimeMillis();
    }
    
    @Override
    public void onSwiped(int fromPosition, int toPosition) {
        lastSwipeTime = System.currentTimeMillis();
    }
    
    @Override
    public void onSwipedEnd() {
        lastSwipeTime = 0;
    }
    
    @Override
    public int initContentView() {
        return R.layout.fragment_cloud;
    }
    
    /**
     * Wires the whole screen once: popups, banner pager, the shared adapter listener, click
     * handlers and the keyboard listener. It then starts the first loads: grade icons, products,
     * user data and device page 1. It also starts the expiry timer and the security-token task.
     * uiHandler, deviceItems and activity are first set here.
     */
    @Override
    public void initData() {
        super.initData();
        // 监听整体根布局可见区域，搜索键盘抬起时把搜索区调整到键盘顶部。
        setupKeyboardListener();
        groupPopup = new GroupPopupWindow(requireContext());
        groupPopup.setOnItemClickListener(new OnItemClickListener() {
            // Reads the create-group dialog's text. A null, empty or space-only name shows a
            // toast; anything else is sent as a new group. It relies on createGroupDialog, which
            // the 111 row sets when it opens the dialog with this as its confirm action.
            private void createGroupFromInput() {
                String input = createGroupDialog.getEdtText();
                if (input != null && !TextUtils.isEmpty(input.trim())) {
                    viewModel.getDeviceGroupCreate(0L, input);
                } else {
                    CommonUtils.showToast(getString(R.string.groupNameNotNull));
                }
            }
            
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GroupListBean.ListBean listBean = groupPopup.getData(position);
                // Row types: 222 opens group settings for request 300 (a 303 result is handled in
                // onActivityResult), 111 opens the new-group name dialog and 333 is a group. Group
                // rows pass position - 2 because chooseGroupData treats 0 as all devices. The
                // all-devices row sits at popup position 2, as tvBackAllList's handler also uses.
                if (listBean.getItemType() == 222) {
                    Intent intent = new Intent(requireContext(), GroupSettingActivity.class);
                    startActivityForResult(intent, 300);
                } else if (listBean.getItemType() == 111) {
                    createGroupDialog = TwoBtnEdtAlertDialog.showDialog(requireActivity(), getString(R.string.newGroup), "", getString(R.string.inputGroupName), 20, getString(R.string.determine), getString(R.string.cancel), () -> createGroupFromInput());
                } else if (listBean.getItemType() == 333) {
                    chooseGroupData(position - 2, listBean);
                }
                // Dismissing runs the dismiss listener below, which puts the window alpha back to
                // 1 after showGroupPopup dimmed it to 0.5.
                groupPopup.dismiss();
            }
        });
        groupPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(requireActivity().getWindow(), 1f);
            }
        });
        // Product and recommended-game data come from this separate view model, built here against
        // the shared repository.
        orderViewModel = new OrderViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        activity = requireActivity();
        EventBus.getDefault().register(this);
        initRefreshLayout();
        viewModel.getGradeIconList();
        requestProductSpuList();
        // Must exist before any render, since rebuildDeviceList, showCardMode and showListMode
        // read it.
        bannerItems = new ArrayList<>();
        binding.vp2Banner.setClipToOutline(true);
        bannerAdapter = new BannerAdapter();
        binding.vp2Banner.setAdapter(bannerAdapter);
        // On each page the dot indicator moves and the auto-scroll timer restarts with this page's
        // own duration. For an invite_new banner one exposure is reported. Reporting clears
        // resumed, so it fires at most once per onResume.
        bannerPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.dlBanner.setIndex(position);
                scheduleBannerAutoScroll(position);
                // Guards against a position past the adapter data before the bean is read.
                if (position >= bannerAdapter.getData().size()) return;
                BannerBean bean = bannerAdapter.getData().get(position);
                if (bean == null) return;
                BannerBean.RelationDataBean relationData = bean.getRelationData();
                if (relationData == null) return;
                // 页面可见时邀请活动横幅只上报一次曝光埋点
                if ("invite_new".equals(relationData.getActivityType()) && resumed) {
                    resumed = false;
                    TrackManager.getInstance().cTrack("relate_invite_new_activity_imp");
                }
            }
        
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.vp2Banner.registerOnPageChangeCallback(bannerPageCallback);
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps rejected by ClickUtils.isNotFastClick are ignored before the click is
                // reported.
                if (!ClickUtils.isNotFastClick()) return;
                BannerBean bean = bannerAdapter.getData().get(position);
                viewModel.advertiseClick(activity, bean);
                BannerBean.RelationDataBean relationData = bean.getRelationData();
                if (relationData == null) return;
                // 点击邀请活动横幅上报点击埋点
                if ("invite_new".equals(relationData.getActivityType())) {
                    TrackManager.getInstance().cTrack("relate_invite_new_activity_click");
                }
            }
        });
        // Main-looper handler for every poll and delayed task. deviceItems starts empty and is
        // later handed to each adapter.
        uiHandler = new Handler(Looper.getMainLooper());
        deviceItems = new ArrayList<>();
        viewModel.screenShotMapData = new HashMap<>();
        // 获取屏幕尺寸
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // One listener shared by every device adapter. It handles banner taps, the guide entry,
        // opening a device, the manage screen, buying, renewing and manual screenshot refresh.
        deviceAdapterListener = new DeviceActionListener() {
            @Override
            public void advertise(int index, DeviceViewBean deviceViewBean) {
                BannerBean bannerBean = deviceViewBean.getBannerBean();
                if (deviceViewBean.getItemType() == 2 && bannerBean != null) {
                    if (!ClickUtils.isNotFastClick()) {
                        return;
                    }
                    viewModel.advertiseClick(activity, bannerBean);
                }
            }
        
            @Override
            public void onGuideClick() {
                if (!ClickUtils.isNotFastClick()) return;
                startActivity(new Intent(requireContext(), GuideActivity.class));
            }
        
            @Override
            public void planeClick(int index, InstancePhoneRes.InstancePhone instancePhone) {
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                Logger.e("TAG", "planeClick: index:" + index + ";mode" + viewMode);
                // Before a device opens, NoticeBinder gets the instance. A sync mode of 0 then
                // asks whether to cancel syncing. Confirming removes the device from sync,
                // requests the security token with the screen size and group, and redraws; the
                // second button does nothing. Any other mode, null included, requests the token at
                // once.
                if (instancePhone != null) {
                    NoticeBinder.showBeforeLaunch(activity, instancePhone);
                    // 检查是否正在同步，若是则提示取消
                    Integer syncMode = SyncControlManager.getSyncDeviceMode(instancePhone.getInstanceNo());
                    if (syncMode != null && syncMode == 0) {
                        TwoButtonAlertDialog.showDialog(activity, false, getString(R.string.kindTip), getString(R.string.syncInstanceCancelTip), getString(R.string.syncInstanceCancel), getString(R.string.thinkAgain), () -> {
                            // 取消同步并正常启动
                            SyncControlManager.removeSyncDevice(instancePhone.getInstanceNo());
                            viewModel.getSecurityToken(activity, instancePhone.getUserPhoneId(), instancePhone, screenWidth, screenHeight, groupId);
                            refreshCurrentAdapter();
                        }, () -> {
                        });
                    } else {
                        viewModel.getSecurityToken(activity, instancePhone.getUserPhoneId(), instancePhone, screenWidth, screenHeight, groupId);
                    }
                } else Logger.e("planeClick instancePhone is null");
            }
        
            @Override
            public void popupWindowClick(int index, InstancePhoneRes.InstancePhone instancePhone) {
                // Opens device management for result 423 through the activity, passing the user
                // phone id and the group id widened to long.
                Intent intent = new Intent(activity, ManagerDeviceActivity.class);
                Log.e("TAG", "popupWindowClick: " + instancePhone.getUserPhoneId());
                intent.putExtra("userPhoneId", instancePhone.getUserPhoneId());
                intent.putExtra("groupId", (long) groupId);
                activity.startActivityForResult(intent, 423);
            }
        
            @Override
            public void itemAdd() {
                openBuyDevice();
            }
        
            @Override
            public void modifyName(int index, InstancePhoneRes.InstancePhone instancePhone) {
            }
        
            @Override
            public void reNewDevice(int index, InstancePhoneRes.InstancePhone instancePhone) {
                // Ownership 1 is refused with a toast; any other value goes to renewal.
                if (instancePhone.getOwnership() == 1) {
                    CommonUtils.showToast(getString(R.string.authorizedDeviceCantRenew));
                    return;
                }
                renewDevice(instancePhone);
            }
        
            @Override
            public void refreshImg(int index, InstancePhoneRes.InstancePhone instancePhone) {
                // Requests a screenshot for this one device; the screenShotOemData observer
                // redraws when it returns.
                viewModel.getScreenshotInstanceOem(new Long[]{instancePhone.getUserPhoneId()}, "手动刷新");
            }
        };
        // Requests the next page of either the search or the device list. pageNo and searchPageNo
        // are advanced by the observers, not here.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Log.e(TAG, "onLoadMore: pageNo;" + (pageNo + 1));
                stopMinTimeCountdown();
                if (searchActive) {
                    viewModel.searchDevice(searchKeyword, searchPageNo + 1, sortMode, sortField, filterSpuIds);
                    return;
                }
                viewModel.getInstanceList(pageNo + 1, groupId, sortMode, sortField, filterSpuIds, null, true);
            }
        };
        // Restores the saved layout; the first render is posted further down, so it runs after
        // initData has returned.
        viewMode = PreferenceHelper.getInstance(activity).getInt(getString(R.string.modeSlide), MODE_SINGLE);
        // 批量操作
        binding.imgBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GroupOperationActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }
        });
        // Restores the saved sort before the first list request below uses it.
        sortMode = PreferenceHelper.getInstance(activity).getInt(getString(R.string.sortModelKey), SORT_DEFAULT);
        // 筛选按钮
        binding.imgSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // 按保存的模式初始化视图
        uiHandler.post(this::applyViewMode);
        viewModel.getUserData();
        viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null);
        binding.ivBannerClose.setOnClickListener(this::onBannerCloseClick);
        // Tracks the list area size. The card adapter is given the list's measured height on every
        // layout. Once the adapter reports a frozen size, the size is cached here for any new card
        // adapter. In card mode a bottom-edge change redraws the cards and scrolls back to
        // scrollPosition.
        binding.cloudPhoneDataLlyt.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                cloudListHeight = bottom - top;
                cloudListWidth = right - left;
                if (cardAdapter != null) {
                    cardAdapter.setWidthHeight(binding.cloudPhoneDataRv.getMeasuredHeight());
                    if (cardAdapter.isCardSizeFrozen()) {
                        cardHeight = cardAdapter.getCardHeight();
                        cardWidth = cardAdapter.getCardWidth();
                        cardSizeFrozen = true;
                    }
                }
                if (cardAdapter != null && viewMode == MODE_SINGLE && (bottom != oldBottom)) {
                    cardAdapter.notifyDataSetChanged();
                    binding.cloudPhoneDataRv.scrollToPosition(scrollPosition);
                }
            }
        });
        binding.cvGroup.setOnClickListener(this::showGroupPopupFromClick);
        binding.indexMore.setOnClickListener(this::showMoreMenu);
        binding.flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.flSearch.getVisibility() == View.VISIBLE) {
                    hideSearchBox();
                }
            }
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSearch();
            }
        });
        // Returns to all devices through popup row 2; any exception from the popup lookup is
        // printed and ignored.
        binding.tvBackAllList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (groupPopup != null) {
                        chooseGroupData(0, groupPopup.getData(2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for every action, so other IME actions are consumed as well; only
                // the search action submits.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                }
                return true;
            }
        });
        // 到期设备检测定时器
        if (deviceExpireTimer != null) {
            deviceExpireTimer.cancel();
        }
        deviceExpireTimer = new Timer();
        deviceExpireTimer.schedule(new DeviceExpireCheckTask(this), 0L, 60000L);
        startSecurityTokenTask();
        viewModel.getCustomerService();
        // 重新计算搜索部分上方的margin
        LinearLayout.LayoutParams.class.cast(binding.llDevicesMenu.getLayoutParams()).topMargin = ImmersionBar.getActionBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_18);
        binding.llDevicesMenu.requestLayout();
    }
    
    /**
     * Binds every LiveData to the screen. The list observers follow one pattern: drop stale
     * replies, update deviceItems, request the next page while rows remain, render for viewMode,
     * then restart minTimeCountdown. Other observers feed banners, ads, dialogs, messages,
     * products, recommendations, the screenshot poll and the expiry reminder.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchResult.observe(this, new Observer<InstancePhoneRes>() {
            @Override
            public void onChanged(InstancePhoneRes instancePhoneRes) {
                // An accepted reply switches on search mode and turns off pull-to-refresh until a
                // device-list reply turns it back on.
                if(!viewModel.isCurrentSearchResult()) {
                    return;
                }
                searchActive = true;
                binding.srlRefresh.setEnableRefresh(false);
                stopMinTimeCountdown();
                // A null reply empties the screen only on page 1; on later pages the rows already
                // shown stay.
                if (instancePhoneRes == null) {
                    if (searchPageNo == 1) {
                        binding.indexGroupAll.setText(getString(R.string.searchResultTip));
                        binding.tvDeviceCount.setText("0");
                        binding.cloudPhoneDataRv.setVisibility(View.GONE);
                        binding.rvDeviceList.setVisibility(View.GONE);
                        binding.flSearchEmpty.setVisibility(View.VISIBLE);
                        binding.emptyDeviceTipTv.setText(R.string.searchResultEmpty);
                        binding.cloudDotlist.setVisibility(View.GONE);
                        updatePageIndicator(0);
                    }
                } else {
                    // Page 1 replaces the rows and later pages append. A total of 0 on page 1
                    // clears the list and shows the empty panel.
                    searchPageNo = instancePhoneRes.getPageNo();
                    if(searchPageNo == 1 && instancePhoneRes.getTotal() == 0) {
                        binding.indexGroupAll.setText(getString(R.string.searchResultTip));
                        binding.tvDeviceCount.setText("0");
                        binding.cloudPhoneDataRv.setVisibility(View.GONE);
                        binding.rvDeviceList.setVisibility(View.GONE);
                        binding.flSearchEmpty.setVisibility(View.VISIBLE);
                        binding.emptyDeviceTipTv.setText(R.string.searchResultEmpty);
                        clearDeviceList();
                        binding.cloudDotlist.setVisibility(View.GONE);
                        updatePageIndicator(0);
                        return;
                    } else if(searchPageNo == 1) {
                        deviceItems.clear();
                    }
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhoneRes.getList()) {
                        deviceItems.add(new DeviceViewBean(instancePhone));
                    }
                    binding.indexGroupAll.setText(getString(R.string.searchResultTip));
                    binding.tvDeviceCount.setText(String.valueOf(deviceItems.size()));
                    switch (viewMode) {
                        case MODE_SINGLE:
                            // -1 keeps the current card position.
                            showCardMode(-1);
                            break;
                        case MODE_FOURTH:
                            showListMode(4);
                            break;
                        case MODE_NINTH:
                            showListMode(9);
                            break;
                        case MODE_16:
                            showListMode(16);
                            break;
                        case MODE_LIST:
                            showDeviceListMode();
                            break;
                    }
                }
                startMinTimeCountdown();
                // Fetches the following page while rows remain. With page size 20 and total 45,
                // page 1 gives 20 < 45, so page 2 follows; 40 < 45 asks for page 3; 60 is not
                // below 45, so paging stops.
                if(instancePhoneRes != null && searchPageNo * instancePhoneRes.getPageSize() < instancePhoneRes.getTotal()) {
                    searchPageNo++;
                    viewModel.searchDevice(searchKeyword, searchPageNo, sortMode, sortField, filterSpuIds);
                }
            }
        });
        viewModel.instancePhoneData.observe(this, new Observer<InstancePhoneRes>() {
            @Override
            public void onChanged(InstancePhoneRes instancePhoneRes) {
                // 只处理当前设备列表请求的结果。
                if (!viewModel.isCurrentDeviceList()) {
                    return;
                }
                // The filter dialog sets searchActive together with filterActive, so only an
                // unfiltered device reply clears search mode here.
                if (!filterActive) searchActive = false;
                instanceLoading = false;
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.setEnableRefresh(true);
                stopMinTimeCountdown();
                Logger.e("TAG", "initViewObservable: instancePhoneRes" + instancePhoneRes);
                // A null page-1 reply shows the empty panel only while a user filter, a sort field
                // or the user-only filter is on; otherwise the previous rows stay.
                if (instancePhoneRes == null) {
                    if (pageNo == 1) {
                        if (filterUserId != -1 || !TextUtils.isEmpty(sortField) || filterEnabled) {
                            binding.cloudPhoneDataRv.setVisibility(View.GONE);
                            binding.rvDeviceList.setVisibility(View.GONE);
                            binding.flSearchEmpty.setVisibility(View.VISIBLE);
                            binding.cloudDotlist.setVisibility(View.GONE);
                            updatePageIndicator(0);
                        }
                    }
                } else {
                    pageNo = instancePhoneRes.getPageNo();
                    if (pageNo == 1 && instancePhoneRes.getTotal() == 0 && (filterUserId != -1 || !TextUtils.isEmpty(sortField) || filterEnabled)) {
                        binding.cloudPhoneDataRv.setVisibility(View.GONE);
                        binding.rvDeviceList.setVisibility(View.GONE);
                        binding.flSearchEmpty.setVisibility(View.VISIBLE);
                        clearDeviceList();
                        updatePageIndicator(0);
                        binding.cloudDotlist.setVisibility(View.GONE);
                        return;
                    }
                    if (pageNo == 1) {
                        // Clears the card adapter's own data on page 1; a groupId below 0 gets the
                        // all-devices label.
                        if (cardAdapter != null) {
                            cardAdapter.getData().clear();
                        }
                        if (groupId < 0) {
                            binding.indexGroupAll.setText(getString(R.string.allDeviceAira));
                        }
                    }
                    // Stops any fling before the rows are replaced.
                    binding.cloudPhoneDataRv.stopScroll();
                    // Filtered replies are shown as returned: page 1 clears and later pages
                    // append. Unfiltered replies are not read here. The rows are rebuilt from
                    // DeviceManager's list for the current group, with banner rows and the buy
                    // entry first until the render call reorders them.
                    if (filterActive) {
                        if (pageNo == 1) {
                            deviceItems.clear();
                        }
                        if (instancePhoneRes.getList() != null) {
                            for (InstancePhoneRes.InstancePhone instancePhone : instancePhoneRes.getList()) {
                                deviceItems.add(new DeviceViewBean(instancePhone));
                            }
                        }
                    } else {
                        refreshGroupDevices();
                    }
                }
                Logger.e("CloudFragment", "curGroupPhoneList size:" + deviceItems.size());
                // Same paging rule as search, with the silent flag set on follow-up pages.
                if (instancePhoneRes != null && pageNo * instancePhoneRes.getPageSize() < instancePhoneRes.getTotal()) {
                    pageNo++;
                    viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null, true);
                }
                switch (viewMode) {
                    case MODE_SINGLE:
                        // Card mode scrolls to viewModel.setIndex when it is 0 or more.
                        showCardMode(viewModel.setIndex);
                        break;
                    case MODE_FOURTH:
                        showListMode(4);
                        break;
                    case MODE_NINTH:
                        showListMode(9);
                        break;
                    case MODE_16:
                        showListMode(16);
                        break;
                    case MODE_LIST:
                        showDeviceListMode();
                        if (listAdapter != null) listAdapter.notifyDataSetChanged();
                        break;
                }
                startMinTimeCountdown();
                refreshResetFlagsIfDone();
            }
        });
        viewModel.unableDeviceListData.observe(this, new Observer<ArrayList<?>>() {
            @Override
            public void onChanged(ArrayList<?> indexList) {
                // Redraws in the current layout outside search and filter mode; during either, it
                // only notifies the adapter, so the filtered rows stay.
                if (!searchActive && !filterActive) {
                    stopMinTimeCountdown();
                    switch (viewMode) {
                        case MODE_SINGLE:
                            showCardMode(-1);
                            break;
                        case MODE_FOURTH:
                            showListMode(4);
                            break;
                        case MODE_NINTH:
                            showListMode(9);
                            break;
                        case MODE_16:
                            showListMode(16);
                            break;
                        case MODE_LIST:
                            showDeviceListMode();
                            break;
                    }
                    startMinTimeCountdown();
                } else {
                    if (currentAdapter != null) currentAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.screenShotOemData.observe(this, new Observer<ArrayList<?>>() {
            @Override
            public void onChanged(ArrayList<?> devices) {
                Log.d(TAG, "refresh screen hot");
                // Skips the redraw when nothing came back or no adapter is on screen yet.
                if (devices == null || devices.isEmpty() || currentAdapter == null) {
                    DebugLog.i("ScreenshotRefresh", "跳过适配器刷新，原因=" + (devices == null || devices.isEmpty() ? "接口结果为空" : "适配器为空"));
                    return;
                }
                currentAdapter.notifyDataSetChanged();
                DebugLog.i("ScreenshotRefresh", "已通知适配器刷新，适配器=" + currentAdapter.getClass().getSimpleName() + "，返回数量=" + devices.size());
            }
        });
        viewModel.securityTokenCodeData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only this code reloads the list from page 1; other codes are ignored.
                if (code == 1030001012) {
                    stopMinTimeCountdown();
                    pageNo = 1;
                    viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null);
                }
            }
        });
        viewModel.groupListData.observe(this, new Observer<ArrayList<GroupListBean.ListBean>>() {
            @Override
            public void onChanged(ArrayList<GroupListBean.ListBean> listBeans) {
                // Cleared first, so a full refresh can still finish when the block below throws.
                groupLoading = false;
                // The filtered total of the last device reply, 0 when that reply was null.
                InstancePhoneRes lastReply = viewModel.instancePhoneData.getValue();
                int lastTotal = lastReply == null ? 0 : lastReply.getTotal();
                try {
                    // Unfiltered, the all-devices row (id -1) gets the sum over every row, itself
                    // included; with counts 0, 3 and 2 it becomes 5.
                    if (filterUserId == -1 && TextUtils.isEmpty(sortField) && !filterEnabled) {
                        for (GroupListBean.ListBean listBean : listBeans) {
                            if (listBean.getId() == -1) {
                                listBean.setPhoneCnt(listBeans.stream().mapToInt(GroupListBean.ListBean::getPhoneCnt).sum());
                                break;
                            }
                        }
                    } else {
                        // With a filter on, the selected group's count is replaced by the filtered
                        // total from the last device reply, or 0 when that reply was null.
                        for (GroupListBean.ListBean listBean : listBeans) {
                            // With groupId below 0 only that row is touched. Otherwise the -1 row
                            // is summed when it is met, and the selected row gets lastTotal, which
                            // ends the loop.
                            if (groupId < 0) {
                                if (listBean.getId() == groupId) {
                                    listBean.setPhoneCnt(lastTotal);
                                    break;
                                }
                            } else {
                                if (listBean.getId() == -1) {
                                    listBean.setPhoneCnt(listBeans.stream().mapToInt(GroupListBean.ListBean::getPhoneCnt).sum());
                                } else if (listBean.getId() == groupId) {
                                    listBean.setPhoneCnt(lastTotal);
                                    break;
                                }
                            }
                        }
                    }
                    // 已选分组不在分组列表中时回退为“全部设备”
                    if (groupId >= 0 && (pageNo != 1 || lastTotal != 0 || (filterUserId == -1 && TextUtils.isEmpty(sortField) && !filterEnabled))) {
                        // This runs for a concrete group unless the reply is an empty (or null)
                        // filtered first page, which keeps the filter's empty panel.
                        stopMinTimeCountdown();
                        // Shows the selected group's name and count. If the group is no longer
                        // listed, the fragment falls back to all devices and tells DeviceManager.
                        boolean found = false;
                        for (GroupListBean.ListBean listBean : listBeans) {
                            if (groupId == listBean.getId()) {
                                binding.indexGroupAll.setText(listBean.getGroupName());
                                binding.tvDeviceCount.setText(String.valueOf(listBean.getPhoneCnt()));
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            groupId = -1;
                            DeviceManager.getInstance().setCurGroupId(groupId);
                            binding.indexGroupAll.setText(getString(R.string.allDeviceAira));
                            binding.tvDeviceCount.setText(String.valueOf(DeviceManager.getInstance().userAllDeviceCount()));
                        }
                        // Outside a filter the rows are rebuilt and redrawn for the group, which
                        // may have just been reset.
                        if (!filterActive) {
                            refreshGroupDevices();
                            switch (viewMode) {
                                case MODE_SINGLE:
                                    showCardMode(-1);
                                    break;
                                case MODE_FOURTH:
                                    showListMode(4);
                                    break;
                                case MODE_NINTH:
                                    showListMode(9);
                                    break;
                                case MODE_16:
                                    showListMode(16);
                                    break;
                                case MODE_LIST:
                                    showDeviceListMode();
                                    if (listAdapter != null) listAdapter.notifyDataSetChanged();
                                    break;
                            }
                            startMinTimeCountdown();
                        }
                    } else {
                        // Label only: -1 is all devices, and another id uses its group name when
                        // listed. The count shown is all of the user's devices.
                        if (groupId == -1) {
                            binding.indexGroupAll.setText(getString(R.string.allDeviceAira));
                        } else {
                            Optional<GroupListBean.ListBean> filter = listBeans.stream().filter(groupListBean -> isSelectedGroup(groupListBean)).findFirst();
                            if (filter.isPresent()) {
                                GroupListBean.ListBean currentGroup = filter.get();
                                binding.indexGroupAll.setText(currentGroup.getGroupName());
                            } else {
                                binding.indexGroupAll.setText(getString(R.string.allDeviceAira));
                            }
                        }
                        binding.tvDeviceCount.setText(String.valueOf(DeviceManager.getInstance().userAllDeviceCount()));
                    }
                    List<BannerBean> deviceBanners = viewModel.deviceBanners.getValue();
                    List<?> listByGroup = DeviceManager2.getInstance().getGroupDevice(groupId);
                    List<?> groupAllDevice = DeviceManager2.getInstance().getGroupAllDevice();
                    // 有设备且关闭了列表购买入口时，当前分组无设备则显示分组空态
                    if (!filterActive && (deviceBanners == null || deviceBanners.isEmpty())
                            && (listByGroup == null || listByGroup.isEmpty())
                            && groupAllDevice != null && !groupAllDevice.isEmpty() && !FeatureSwitch.isDeviceListBuyEnable()) {
                        showGroupEmptyView();
                    }
                    // The popup gets the counts adjusted above.
                    if (groupPopup != null) groupPopup.setGroupListData(listBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                refreshResetFlagsIfDone();
            }
        });
        viewModel.mutableBanners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // Drops banners the user closed, as cached by onBannerCloseClick. The dot row and
                // auto-scroll appear only with two or more banners.
                List<BannerBean> bannerBeanList = ExpireAdCache.canShowBannerAD(bannerBeans);
                if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
                    setBannerVisible(true);
                    bannerAdapter.setNewInstance(bannerBeanList);
                    if (bannerBeanList.size() > 1) {
                        binding.dlBanner.setAllDot(bannerBeanList.size(), 0);
                        binding.dlBanner.setVisibility(View.VISIBLE);
                        scheduleBannerAutoScroll(0);
                    } else {
                        binding.dlBanner.setVisibility(View.GONE);
                    }
                } else {
                    setBannerVisible(false);
                }
            }
        });
        viewModel.deviceBanners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> deviceBanners) {
                bannerRefreshing = false;
                stopMinTimeCountdown();
                // 普通横幅作为列表项展示，推荐横幅单独记录。
                bannerItems.clear();
                allBanners.clear();
                recommendBanner = null;
                // Marks banners as loaded and allows one new recommendation request;
                // tryLoadRecommend also waits for the product list.
                bannersLoaded = true;
                recommendRequested = false;
                if (deviceBanners != null && !deviceBanners.isEmpty()) {
                    for (BannerBean banner : deviceBanners) {
                        allBanners.add(banner);
                        if (isRecommendBanner(banner)) {
                            recommendBanner = banner;
                        } else {
                            bannerItems.add(new DeviceViewBean(banner));
                        }
                    }
                }
                tryLoadRecommend();
                // Rows are rebuilt only when banners arrived and no search or filter is on; an
                // empty reply leaves the rows until the next rebuild.
                if (!searchActive && !filterActive) {
                    if (deviceBanners != null && !deviceBanners.isEmpty()) {
                        refreshGroupDevices();
                        switch (viewMode) {
                            case MODE_SINGLE:
                                showCardMode(-1);
                                break;
                            case MODE_FOURTH:
                                showListMode(4);
                                break;
                            case MODE_NINTH:
                                showListMode(9);
                                break;
                            case MODE_16:
                                showListMode(16);
                                break;
                            case MODE_LIST:
                                showDeviceListMode();
                                if (listAdapter != null) listAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }
                startMinTimeCountdown();
                refreshResetFlagsIfDone();
            }
        });
        viewModel.deviceDefaultAd.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bean) {
                // Runs 200 ms later. The buy entry follows the device-list-buy switch, forced on
                // when the user has no devices. When on, it is added at the end outside search and
                // list mode; when off, it is removed outside search. The list footers follow the
                // same choice.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isDeviceListPurchaseEnable = FeatureSwitch.isDeviceListBuyEnable();
                        List<?> groupAllDevice = DeviceManager2.getInstance().getGroupAllDevice();
                        if (groupAllDevice == null || groupAllDevice.isEmpty()) {
                            //设备为空则购买设备入口必展示
                            isDeviceListPurchaseEnable = true;
                        }
                        if (isDeviceListPurchaseEnable) {
                            // 非搜索状态、列表中没有且不是列表模式时插入购买入口
                            if (!searchActive && !deviceItems.contains(defaultAdItem) && viewMode != 4)
                                deviceItems.add(defaultAdItem);
                        } else if (!searchActive) {
                            deviceItems.remove(defaultAdItem);
                        }
                        defaultAdItem.setBannerBean(bean);
                        if (cardAdapter != null) cardAdapter.setDeviceDefaultBean(bean);
                        if (currentAdapter != null) currentAdapter.notifyDataSetChanged();
                        if (!searchActive) {
                            if (isDeviceListPurchaseEnable) {
                                addGroupFooters();
                            } else {
                                addBottomSpacer();
                            }
                        }
                    }
                }, 200);
            }
        });
        viewModel.deviceExpireAd.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean banner) {
                // Hands the expiry banner to the card adapter and redraws.
                if (cardAdapter != null) cardAdapter.setDeviceExpireBean(banner);
                if (currentAdapter != null) currentAdapter.notifyDataSetChanged();
            }
        });
        viewModel.activityResData.observe(this, new Observer<ActivityResultBean>() {
            @Override
            public void onChanged(ActivityResultBean activityResultBean) {
                // A message shows only when present: free_phone gets a one-button notice, and
                // coupon a two-button dialog leading home or to the coupons page. In every case
                // the banners and device page 1 reload afterwards.
                if (activityResultBean != null && !TextUtils.isEmpty(activityResultBean.getMsg())) {
                    if ("free_phone".equals(activityResultBean.getType())) {
                        OneButtonAlertDialog.showDialog(activity, getString(R.string.kindTip), activityResultBean.getMsg(), false, getString(R.string.back_2_home), new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else if ("coupon".equals(activityResultBean.getType())) {
                        new WholeFunctionDialog.Builder(activity)
                                .setTitle(R.string.kindTip)
                                .setMsg(activityResultBean.getMsg())
                                .setBgColorResource(R.color.white)
                                .setLeftText(getString(R.string.back))
                                .setRightText(getString(R.string.viewToBag))
                                .setLeftRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        MainApplication.getMainApplication().toMainActivity();
                                    }
                                })
                                .setRightRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        startActivity(new Intent(requireContext(), MyCouponActivity.class));
                                    }
                                }).show();
                    }
                }
                // Long.MAX_VALUE keeps minTimeCountdown's reload test false until the view model
                // sets a new minTime.
                viewModel.minTime = Long.MAX_VALUE;
                pageNo = 1;
                stopMinTimeCountdown();
                bannerItems.clear();
                allBanners.clear();
                viewModel.getBannerList(Arrays.asList("device", "device_preview", "device_default", "device_expire"));
                viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null);
            }
        });
        viewModel.messageBoxData.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeanList) {
                // Each message reports an impression with its id and is queued in DialogManager; a
                // failed JSON build is logged and the dialog is still queued.
                if (messageBeanList != null && !messageBeanList.isEmpty()) {
                    for (MessageBean message : messageBeanList) {
                        JSONObject params = new JSONObject();
                        try {
                            params.put("push_id", message.getId());
                            TrackManager.getInstance().cTrack("client_function_phone_custom_push_popup_imp", params);
                        } catch (JSONException e) {
                            Logger.e("CloudFragment", "构造推送弹窗埋点属性失败:" + e.getMessage());
                        }
                        DialogManager.getInstance().pushDialog(new MessageDialog(getActivity(), message));
                    }
                }
            }
        });
        viewModel.deviceMessageData.observe(this, new Observer<List<DeviceMessageBean>>() {
            @Override
            public void onChanged(List<DeviceMessageBean> deviceMessageBeans) {
                NoticeBinder.updateDeviceMessages(deviceMessageBeans);
                // With the user-only filter on, the phone-name list is rebuilt for the current
                // group and the list reloads through applySort; otherwise it only redraws.
                if (filterEnabled) {
                    viewModel.setPhoneNameList(NoticeBinder.getDevicePhoneNameList(deviceMessageBeans, groupId));
                    applySort(sortMode, sortField);
                } else {
                    refreshCurrentAdapter();
                }
            }
        });
        orderViewModel.spuDetailBeanBeanData.observe(this, new Observer<ArrayList<SpuDetailBean>>() {
            @Override
            public void onChanged(ArrayList<SpuDetailBean> spuDetailBeans) {
                // game_customized and ordinary products feed the recommendation cards, and the
                // ordinary ids alone go to the recommendation request. The flags reset so
                // tryLoadRecommend can ask again once banners are also loaded.
                gameSpuList.clear();
                recommendReady = false;
                spuListLoaded = true;
                recommendRequested = false;
                ArrayList<Long> regularSpuIds = new ArrayList<>();
                if (spuDetailBeans != null) {
                    for (SpuDetailBean bean : spuDetailBeans) {
                        if ("game_customized".equals(bean.getSpuType()) || "ordinary".equals(bean.getSpuType())) {
                            gameSpuList.add(bean);
                        }
                        if ("ordinary".equals(bean.getSpuType())) {
                            regularSpuIds.add(bean.getId());
                        }
                    }
                }
                recommendSpuIds = regularSpuIds;
                // Filter dialog data comes from GridLayoutUtil: a game list and a product list.
                GridLayoutUtil.SpuFilterData spuFilterData = GridLayoutUtil.buildSpuFilterData(requireContext(), spuDetailBeans);
                spuDetails = spuFilterData.getGameList();
                filterSpuList = spuFilterData.getSpuDetailBeans();
                updateRecommendCards();
                if (cardAdapter != null) refreshCurrentAdapter();
                tryLoadRecommend();
            }
        });
        orderViewModel.homeRecommendGameResults.observe(this, new Observer<List<HomeRecommendGameResult>>() {
            @Override
            public void onChanged(List<HomeRecommendGameResult> recommendGameResults) {
                // Ignores results that arrive before the product list. Each result's games attach
                // to the product with the same id, and results with no match are dropped.
                if (recommendGameResults == null || !spuListLoaded) return;
                for (HomeRecommendGameResult result : recommendGameResults) {
                    for (SpuDetailBean spuDetailBean : gameSpuList) {
                        if (spuDetailBean.getId() == result.getSpuId()) {
                            spuDetailBean.setHomeRecommendGames(result.getGames());
                            break;
                        }
                    }
                }
                recommendReady = true;
                updateRecommendCards();
                if (cardAdapter != null) refreshCurrentAdapter();
            }
        });
        viewModel.refreshScreenLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer screenShootGap) {
                // 截图间隔配置大于1时重建截图轮询，尚未创建轮询时也需创建
                if (screenShootGap != null && screenShootGap > 1) {
                    restartScreenShotPoll();
                } else if (screenShotExecutor == null) {
                    restartScreenShotPoll();
                }
            }
        });
        viewModel.createData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is unboxed; true shows a success toast and reloads the group list.
                if (aBoolean) {//创建分组成功，则更新分组数据
                    CommonUtils.showToast(getString(R.string.operationSuccessTips));
                    viewModel.getDeviceGroupSimpleList();
                }
            }
        });
        viewModel.expireInstanceResult.observe(this, new Observer<InstancePhoneRes>() {
            @Override
            public void onChanged(InstancePhoneRes instancePhoneRes) {
                // Expiring devices are gathered across pages; only page 1 clears the buffer. With
                // total 25 and pages of 10, pages 1 and 2 leave 10 and 20 collected, so the next
                // page is requested. Page 3 brings 25 and the dialog path runs. Devices that
                // DeviceStatusUtil reports as granted are removed before the dialog is queued.
                if (instancePhoneRes == null) {
                    DebugLog.e("ExpirePhoneDialog", "跳过到期提醒弹窗，原因=接口成功但返回数据为空");
                    return;
                }
                if (expirePageNo == 1) {
                    if (instancePhoneRes.getTotal() <= 0) {
                        DebugLog.i("ExpirePhoneDialog", "跳过到期提醒弹窗，原因=接口返回设备总数为0");
                        return;
                    }
                    expireDevices.clear();
                }
                List<InstancePhoneRes.InstancePhone> list = instancePhoneRes.getList();
                if (list != null && !list.isEmpty()) expireDevices.addAll(list);
                if (expireDevices.size() < instancePhoneRes.getTotal()) {
                    DebugLog.i("ExpirePhoneDialog", "到期提醒设备仍有下一页，已收集数量=" + expireDevices.size());
                    expirePageNo++;
                    viewModel.getExpireInstanceList(expirePageNo);
                    return;
                }
                if (expireDevices.isEmpty()) {
                    DebugLog.i("ExpirePhoneDialog", "跳过到期提醒弹窗，原因=设备列表为空");
                    return;
                }
                expireDevices.removeIf(phone -> DeviceStatusUtil.isDeviceBeGrant(phone));
                DebugLog.i("ExpirePhoneDialog", "完成到期提醒设备过滤，剩余数量=" + expireDevices.size());
                if (expireDevices.isEmpty()) {
                    DebugLog.i("ExpirePhoneDialog", "跳过到期提醒弹窗，原因=设备均为被授权设备");
                    return;
                }
                ExpirePhoneDialog expirePhoneDialog = new ExpirePhoneDialog(requireActivity());
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("expirePhones", expireDevices);
                expirePhoneDialog.setArguments(bundle);
                DialogManager.getInstance().pushDialog(expirePhoneDialog);
                DebugLog.i("ExpirePhoneDialog", "已提交到期提醒弹窗队列，设备数量=" + expireDevices.size());
            }
        });
        viewModel.userData.observe(this, new Observer<UserDataRes>() {
            @Override
            public void onChanged(UserDataRes userDataRes) {
                // Each user-data reply checks the expiry reminder again.
                checkExpireDialog();
            }
        });
    }
    
    /**
     * Result 200 for request 423 redraws the cards. Result 303 for request 300 refreshes the group
     * popup from DeviceManager2 and posts 6001, which onReceiveMsg turns into a list reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 423 && resultCode == 200) {
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 300 && resultCode == 303) {
            // 刷新popup
            if(groupPopup != null) {
                groupPopup.setGroupListData(DeviceManager2.getInstance().getGroupList());
            }
            EventBus.getDefault().post(new EventMessage(6001, ""));
        }
    }
    
    /**
     * Returns false after closing a visible search box and true otherwise; what each value means
     * is up to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (binding.flSearch.getVisibility() == View.VISIBLE) {
            hideSearchBox();
            return false;
        }
        return true;
    }
    
    /**
     * Applies AutoSize's global density conversion to these resources before the views are
     * created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }
    
    /**
     * Stops the handler polls while uiHandler still exists, then removes all its callbacks and
     * drops it. A null handler and a 0 countdown both end the 6100 background loop. It also
     * unregisters EventBus and the keyboard and banner listeners, clears cached bitmaps, cancels
     * the expiry timer and shuts down both executors.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        stopMinTimeCountdown();
        stopPhoneStatusPoll();
        stopDeviceMessagePoll();
        // The poll runnables are dropped only after they were removed from the handler.
        minTimeCountdown = null;
        phoneStatusTask = null;
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
        EventBus.getDefault().unregister(this);
        if (decorView != null && keyboardLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        binding.vp2Banner.unregisterOnPageChangeCallback(bannerPageCallback);
        DeviceManager.getInstance().clearBitMapData();
        screenShotCountdown = 0;
        if (deviceExpireTimer != null) {
            deviceExpireTimer.cancel();
        }
        deviceExpireTimer = null;
        if (securityTokenExecutor != null) {
            securityTokenExecutor.shutdown();
            securityTokenExecutor = null;
        }
        if (screenShotExecutor != null) {
            screenShotExecutor.shutdown();
            DebugLog.i("ScreenshotRefresh", "截图轮询已关闭，原因=页面销毁");
            screenShotExecutor = null;
        }
    }
    
    /**
     * Stops the handler polls and clears resumed, so banner exposure is reported only after the
     * next onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        stopPhoneStatusPoll();
        stopDeviceMessagePoll();
        stopMinTimeCountdown();
        resumed = false;
    }
    
    /**
     * Checks for an account change first, so the work below runs on reset state. Then it restarts
     * screenshot, status and message polling and fetches the message box. A pending full refresh
     * runs here; otherwise only banners reload. After an account switch the group resets to all
     * devices, groups and page 1 reload and the search box closes. The switch flag is cleared 500
     * ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        checkAccountChanged();
        ensureScreenShotTask();
        startPhoneStatusPoll();
        viewModel.getMessageBox();
        startDeviceMessagePoll();
        if (refreshPending) {
            refreshAll();
        } else {
            // 只刷新横幅数据
            viewModel.getBannerList(Arrays.asList("device", "device_preview", "device_default", "device_expire"));
        }
        if (Constant.switchAccount) {
            uiHandler.postDelayed(() -> clearSwitchAccountFlag(), 500);
            groupId = -1;
            DeviceManager.getInstance().setCurGroupId(groupId);
            viewModel.getDeviceGroupSimpleList();
            if (bannerAutoScroll != null) uiHandler.removeCallbacks(bannerAutoScroll);
            loadInstanceListThrottled(false);
            hideSearchBox();
        }
        // Ends a full refresh that finished while paused; resumed is set last so the banner page
        // callback can report exposure.
        refreshResetFlagsIfDone();
        resumed = true;
    }
    
    
    /**
     * Redraws the adapter for viewMode without touching the rows, and restarts the countdown so
     * its next tick is a full 3 s away.
     */
    public final void refreshCurrentAdapter() {
        stopMinTimeCountdown();
        switch (viewMode) {
            case MODE_SINGLE:
                if (cardAdapter != null) {
                    cardAdapter.notifyDataSetChanged();
                }
                break;
            case MODE_FOURTH:
            case MODE_NINTH:
            case MODE_16:
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }
                break;
            case MODE_LIST:
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                break;
        }
        startMinTimeCountdown();
    }
    
    /**
     * Reloads page 1 at most once per 1500 ms. If the last load was at 10000 ms, a call at 11200
     * is skipped because 1200 is not over 1500, and one at 11600 runs. checkAccountChanged sets
     * lastInstanceLoad to 0, so its next call goes through.
     */
    public final void loadInstanceListThrottled(boolean silent) {
        long now = System.currentTimeMillis();
        if (now - lastInstanceLoad > LOAD_THROTTLE) {
            lastInstanceLoad = now;
            pageNo = 1;
            stopMinTimeCountdown();
            viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null, silent);
        }
    }
    
    /**
     * Drops the cached grid and list adapters. showListMode and showDeviceListMode then build
     * fresh ones, since a null no longer matches currentAdapter.
     */
    public final void resetGridAdapters() {
        twoColumnAdapter = null;
        threeColumnAdapter = null;
        fourColumnAdapter = null;
        listAdapter = null;
    }
    
    /**
     * Reloads page 1 outside filter mode: filterActive is cleared and the keyword goes to
     * moveInstancePhoneData. The card size is frozen and the grid adapters are dropped, so the
     * next render rebuilds them. loadTip goes along with the request.
     */
    public final void reloadWithTip(String searchKeyword, String loadTip) {
        filterActive = false;
        viewModel.moveInstancePhoneData.setValue(searchKeyword);
        pageNo = 1;
        stopMinTimeCountdown();
        if (cardAdapter != null) {
            cardAdapter.freezeCardSize();
        }
        resetGridAdapters();
        viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null, false, loadTip);
    }
    
    public final void refreshInstanceList(String searchKeyword) {
        reloadWithTip(searchKeyword, "列表加载");
    }
    
    private void refreshWithEmptyKeyword() {
        refreshInstanceList("");
    }
    
    public final void restartScreenShotPoll() {
        restartScreenShotTask("截图间隔配置更新");
    }
    
    /**
     * Replaces the screenshot poll. The old executor's state is read for the log before it is shut
     * down. A new single thread then runs ScreenshotRefresher after 2 s, and
     * GET_SHOOT_TIME_INTERVAL seconds after each run ends.
     */
    public final void restartScreenShotTask(String reason) {
        boolean wasShutDown = screenShotExecutor != null && screenShotExecutor.isShutdown();
        boolean wasTerminated = screenShotExecutor != null && screenShotExecutor.isTerminated();
        if (screenShotExecutor != null) {
            screenShotExecutor.shutdown();
        }
        screenShotExecutor = Executors.newSingleThreadScheduledExecutor();
        screenShotExecutor.scheduleWithFixedDelay(new ScreenshotRefresher(viewModel), 2, Constant.GET_SHOOT_TIME_INTERVAL, TimeUnit.SECONDS);
        DebugLog.i(
                "ScreenshotRefresh",
                "截图轮询已创建，原因=" + reason
                        + "，间隔秒数=" + Constant.GET_SHOOT_TIME_INTERVAL
                        + "，旧任务已关闭=" + (wasShutDown ? "是" : "否")
                        + "，旧任务已终止=" + (wasTerminated ? "是" : "否")
        );
    }
    
    /**
     * Restarts the screenshot poll only when none exists or the old one is shut down or
     * terminated.
     */
    public final void ensureScreenShotTask() {
        if (screenShotExecutor == null || screenShotExecutor.isShutdown() || screenShotExecutor.isTerminated()) {
            restartScreenShotTask("页面恢复时轮询不可用");
        }
    }
    
    /**
     * Replaces any earlier executor with one that refreshes the security token 2 s from now and
     * then 86390 s, ten seconds under a day, after each run.
     */
    public final void startSecurityTokenTask() {
        if (securityTokenExecutor != null) {
            securityTokenExecutor.shutdown();
        }
        securityTokenExecutor = Executors.newSingleThreadScheduledExecutor();
        securityTokenExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                viewModel.getSecurityToken();
            }
        }, 2L, 86390L, TimeUnit.SECONDS);
    }
    
    /**
     * Resets the recommendation gate, then asks for products of biz type 0, game-customized and
     * game-channel ones included. The spuDetailBeanBeanData observer sets spuListLoaded again.
     */
    public final void requestProductSpuList() {
        spuListLoaded = false;
        recommendRequested = false;
        recommendReady = false;
        recommendSpuIds.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 0);
        params.put("supportGameCustomized", true);
        params.put("supportGameChannel", true);
        orderViewModel.getProductSpuList(params);
    }
    
    /**
     * Runs once both banners and products are loaded and no request has been made since. When the
     * feature is off, no recommendation banner exists or there are no ordinary products, the cards
     * are marked ready without a request. Otherwise recommended games are requested, with
     * needRecommendRequest passed once.
     */
    public final void tryLoadRecommend() {
        if (!bannersLoaded || !spuListLoaded || recommendRequested) return;
        recommendRequested = true;
        if (!FeatureSwitch.isHomeProductRecommendEnable() || recommendBanner == null || recommendSpuIds == null || recommendSpuIds.isEmpty()) {
            recommendReady = true;
            needRecommendRequest = false;
            updateRecommendCards();
            return;
        }
        orderViewModel.getHomeRecommendGames(recommendSpuIds, needRecommendRequest);
        needRecommendRequest = false;
    }
    
    /**
     * Pushes the scroll version and readiness into each recommendation card. A card whose data was
     * not ready, or any card while nothing is ready, is marked unbound so it binds again.
     */
    public final void updateRecommendCards() {
        for (DeviceViewBean item : deviceItems) {
            if (item.getItemType() == 5 && item.getProductRecommendCard() != null) {
                ProductRecommendCardBean cardBean = item.getProductRecommendCard();
                cardBean.setScrollResetVersion(scrollResetVersion);
                if (!recommendReady || !cardBean.isRecommendGameDataReady()) {
                    cardBean.setRecommendGameDataBound(false);
                }
                cardBean.setRecommendGameDataReady(recommendReady);
            }
        }
    }
    
    /**
     * Empties the shared rows and redraws the adapter on screen.
     */
    public final void clearDeviceList() {
        deviceItems.clear();
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Repeats the stored search from page 1.
     */
    public final void searchLastKeyword() {
        searchPageNo = 1;
        viewModel.searchDevice(searchKeyword, searchPageNo, sortMode, sortField, filterSpuIds);
    }
    
    /**
     * Pull-to-refresh only; load-more starts disabled. A pull reports tracking, asks for products
     * again, forces a fresh recommendation request and bumps the scroll version. It then reloads
     * page 1 with an empty keyword.
     */
    public final void initRefreshLayout() {
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setRefreshHeader(new SimpleRefreshHeader(requireContext()));
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TrackManager.getInstance().cTrack("client_function_phone_list_refresh");
                DebugLog.i("ScreenshotRefresh", "用户开始下拉刷新");
                // 标记需要重新请求产品推荐
                needRecommendRequest = true;
                // 下拉刷新时更新版本号，让滚动组件重置
                scrollResetVersion++;
                requestProductSpuList();
                reloadWithTip("", "下拉刷新");
            }
        });
    }
    
    /**
     * 判断 Banner 是否为产品推荐横幅
     */
    public final boolean isRecommendBanner(BannerBean banner) {
        return banner != null && "recommend".equals(banner.getRelationType())
                && banner.getRelationData() != null && "recommend".equals(banner.getRelationData().getRecommendType());
    }
    
    /**
     * The parameter shadows the sortField field and is the value tested. filtersActive is true
     * when any of user, product, sort field or user-only filter is set.
     */
    public final void updateFilterFlag(String sortField) {
        if (filterUserId == -1 && filterSpuIds == null && TextUtils.isEmpty(sortField) && !filterEnabled) {
            filtersActive = false;
        } else {
            filtersActive = true;
        }
    }
    
    /**
     * 设置键盘监听，按键盘高度调整搜索层底部边距，避免搜索输入框被键盘遮挡。
     */
    public final void setupKeyboardListener() {
        decorView = getActivity().getWindow().getDecorView();
        ViewTreeObserver vto = decorView.getViewTreeObserver();
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Does nothing while the fragment is not visible; the listener stays registered
                // until onDestroy.
                if (!isVisible()) return;
                decorView.getWindowVisibleDisplayFrame(visibleFrame);
                int screenHeight = decorView.getRootView().getHeight();
                // Example: with a 2400 px root and a 1500 px visible frame the gap is 900. That
                // exceeds 360 (15%), so the search layer's bottom margin becomes 900 minus the
                // action and navigation bar heights.
                int heightDiff = screenHeight - visibleFrame.height();
                // 如果高度差超过屏幕高度的15%，则认为键盘显示
                if (heightDiff > screenHeight * 0.15) {
                    // keyboardShowing makes each change act once rather than on every layout pass.
                    if (!keyboardShowing) {
                        keyboardShowing = true;
                        Log.d("Keyboard", "Keyboard is showing");
                        binding.etSearch.requestFocus();
                        // 检测到键盘打开时去调整位置
                        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) binding.flSearchParent.getLayoutParams();
                        layoutParam.bottomMargin = heightDiff - ImmersionBar.getActionBarHeight(CloudFragment.this) - ImmersionBar.getNavigationBarHeight(CloudFragment.this);
                        binding.flSearchParent.requestLayout();
                    }
                } else {
                    if (keyboardShowing) {
                        keyboardShowing = false;
                        Log.d("Keyboard", "Keyboard is hiding");
                        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) binding.flSearchParent.getLayoutParams();
                        layoutParam.bottomMargin = 0;
                        binding.flSearchParent.requestLayout();
                    }
                }
            }
        };
        vto.addOnGlobalLayoutListener(keyboardLayoutListener);
    }
    
    /**
     * Passes activity requests from cards (type, tip, url) on to the view model.
     */
    public final AdActionListener cardActionListener = new AdActionListener() {
        @Override
        public void getActivity(String type, String tip, String url) {
            viewModel.getActiveReq(type, tip, url);
        }
    };
    
    /**
     * 保存排序方式并按当前条件重新加载列表
     */
    public final void applySort(int sort, String sortId) {
        PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.sortModelKey), sort);
        sortMode = sort;
        sortField = sortId;
        // updateFilterFlag runs with the new field, so filtersActive is current before the page-1
        // request.
        updateFilterFlag(sortField);
        pageNo = 1;
        stopMinTimeCountdown();
        viewModel.getInstanceList(pageNo, groupId, sort, sortId, filterSpuIds, null);
    }
    
    /**
     * "更多"菜单
     */
    private void showMoreMenu(View view) {
        // The menu is built once, with (viewMode + 1) % 5 taken at that moment (4 gives 0); later
        // layout changes do not rebuild it. Its options are the layout dialog, refresh, search,
        // batch operation, buy and add time. Refresh repeats the search or does a throttled silent
        // reload.
        if (moreMenu == null) {
            moreMenu = new IndexPopupWindow(getContext(), ((viewMode + 1) % 5));
            moreMenu.setOnOpClickListener(new IndexPopupWindow.OperationListener() {
                @Override
                public void onModeChange() {
                    moreMenu.dismiss();
                    ModeDialog modeDialog = new ModeDialog();
                    Bundle bundle = new Bundle(1);
                    bundle.putInt("mode", viewMode);
                    modeDialog.setArguments(bundle);
                    modeDialog.show(getParentFragmentManager(), "ModeDialog");
                    modeDialog.setOnOpClickListener(new ModeDialog.OnModeChangeListener() {
                        @Override
                        public void onModeChange(int mode) {
                            switchViewMode(mode);
                        }
                    });
                }
        
                @Override
                public void onRefresh() {
                    moreMenu.dismiss();
                    if (searchActive) {
                        searchLastKeyword();
                    } else {
                        loadInstanceListThrottled(true);
                    }
                }
        
                @Override
                public void onSearch() {
                    moreMenu.dismiss();
                    showSearchBox();
                }
        
                @Override
                public void onOperation() {
                    moreMenu.dismiss();
                    Intent intent = new Intent(activity, GroupOperationActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                }
        
                @Override
                public void onAddPhone() {
                    moreMenu.dismiss();
                    openBuyDevice();
                }
        
                @Override
                public void onAddTime() {
                    moreMenu.dismiss();
                    Intent intent = new Intent(activity, SelectDeviceActivity.class);
                    startActivity(intent);
                }
            });
            moreMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ScreenUtils.setWindowAlpha(requireActivity().getWindow(), 1f);
                }
            });
        }
        // A tap while it shows does nothing. Showing dims the window to 0.5, and the dismiss
        // listener restores it.
        if (moreMenu.isShowing()) {
            return;
        }
        moreMenu.showAsDropDown(binding.cvMore, 0, -requireContext().getResources().getDimensionPixelSize(R.dimen.dp_48));
        ScreenUtils.setWindowAlpha(requireActivity().getWindow(), .5f);
    }
    
    /**
     * Starts one full reload when asked and none is running. It raises the three loading flags,
     * clears the keyword, and requests banners and page 1. Each observer clears its flag and calls
     * refreshResetFlagsIfDone.
     */
    public final void refreshAll() {
        if (!refreshPending || refreshRunning) return;
        refreshRunning = true;
        instanceLoading = true;
        groupLoading = true;
        bannerRefreshing = true;
        viewModel.moveInstancePhoneData.setValue("");
        pageNo = 1;
        stopMinTimeCountdown();
        viewModel.getBannerList(Arrays.asList("device", "device_preview", "device_default", "device_expire"));
        viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null);
    }
    
    /**
     * Called 500 ms after onResume saw the switch flag.
     */
    public static void clearSwitchAccountFlag() {
        Constant.switchAccount = false;
    }
    
    /**
     * Does nothing while the session is unchanged. On a change it resets paging, search, filters,
     * sort and the throttle, clears the view model's account data and the rows, and turns
     * pull-to-refresh back on.
     */
    public final void checkAccountChanged() {
        long currentAccountSession = Constant.getDeviceAccountSession();
        if (accountSession == currentAccountSession) {
            return;
        }
        accountSession = currentAccountSession;
        stopMinTimeCountdown();
        groupId = -1;
        pageNo = 1;
        searchPageNo = 1;
        filterSpuIds = null;
        filterUserId = -1;
        sortField = "";
        filterEnabled = false;
        searchActive = false;
        filterActive = false;
        filtersActive = false;
        sortMode = SORT_DEFAULT;
        lastInstanceLoad = 0;
        viewModel.clearAccountDeviceData();
        clearDeviceList();
        updatePageIndicator(0);
        binding.srlRefresh.setEnableRefresh(true);
    }
    
    /**
     * Stores and applies a layout. During a search with no rows the render is skipped, but the
     * choice is still saved. In card mode setMinPass uses the adapter that showCardMode builds.
     * Outside search, page 1 then reloads through the throttle.
     */
    public final void switchViewMode(int mode) {
        TrackManager.getInstance().cTrack("client_function_phone_list_switch");
        stopMinTimeCountdown();
        viewMode = mode;
        switch (mode) {
            case MODE_SINGLE:
                if (!searchActive || !deviceItems.isEmpty()) {
                    showCardMode(-1);
                    cardAdapter.setMinPass();
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_SINGLE);
                break;
            case MODE_FOURTH:
                if (!searchActive || !deviceItems.isEmpty()) showListMode(4);
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_FOURTH);
                break;
            case MODE_NINTH:
                if (!searchActive || !deviceItems.isEmpty()) showListMode(9);
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_NINTH);
                break;
            case MODE_16:
                if (!searchActive || !deviceItems.isEmpty()) showListMode(16);
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_16);
                break;
            case MODE_LIST:
                if (!searchActive || !deviceItems.isEmpty()) {
                    showDeviceListMode();
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_LIST);
                break;
        }
        if (!searchActive) loadInstanceListThrottled(false);
        startMinTimeCountdown();
    }
    
    /**
     * First render after initData, using the restored viewMode.
     */
    private void applyViewMode() {
        switch (viewMode) {
            case MODE_SINGLE:
                showCardMode(-1);
                break;
            case MODE_FOURTH:
                showListMode(4);
                break;
            case MODE_NINTH:
                showListMode(9);
                break;
            case MODE_16:
                showListMode(16);
                break;
            case MODE_LIST:
                showDeviceListMode();
                break;
        }
    }
    
    /**
     * Skips the reminder on a day already recorded for this user. The key is EXPIRE_NOTICE_DATE
     * plus the user number, and the value is the date as yyyyMMdd. Otherwise collection starts
     * again from page 1.
     */
    public final void checkExpireDialog() {
        String record = PreferenceHelper.getInstance(requireContext()).getString("EXPIRE_NOTICE_DATE" + Constant.userNo);
        String currentDate = DateTime.now().toString("yyyyMMdd");
        DebugLog.i("ExpirePhoneDialog", "检查到期提醒弹窗，用户=" + Constant.userNo + "，记录日期=" + record + "，当前日期=" + currentDate);
        if (currentDate.equals(record)) {
            DebugLog.i("ExpirePhoneDialog", "跳过到期提醒弹窗，原因=今天已关闭");
            return;
        }
        expirePageNo = 1;
        viewModel.getExpireInstanceList(expirePageNo);
    }
    
    /**
     * MIN_TIME_OFFSET pads viewModel.minTime before a timed reload; LOAD_THROTTLE is the gap that
     * loadInstanceListThrottled enforces.
     */
    private static final long MIN_TIME_OFFSET = 1500L;
    private static final long LOAD_THROTTLE = 1500L;
    /**
     * Self-rescheduling tick. While resumed, it redraws grids or updates the cards unless a swipe
     * came within 1300 ms, then schedules itself after SHOOT_TIME_INTERVAL. When not resumed it
     * retries every 2 s, and once destroyed it stops.
     */
    public Runnable minTimeCountdown = new Runnable() {
        @Override
        public void run() {
            final Lifecycle.State lifecycleState = getLifecycle().getCurrentState();
            if (lifecycleState.equals(Lifecycle.State.RESUMED)) {
                // 滑动刚结束不刷新，防抖卡顿。
                if (System.currentTimeMillis() - lastSwipeTime > 1300) {
                    switch (viewMode) {
                        case MODE_SINGLE:
                            if (cardAdapter != null) {
                                cardAdapter.setMinPass();
                            }
                            break;
                        case MODE_FOURTH:
                        case MODE_NINTH:
                        case MODE_16:
                            if (currentAdapter != null) {
                                currentAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
                uiHandler.postDelayed(minTimeCountdown, Constant.SHOOT_TIME_INTERVAL);
                long now = System.currentTimeMillis();
                //当前时间超过了最小截屏刷新时间+偏移量时执行刷新操作
                if (viewModel.minTime > 1000000 && now - MIN_TIME_OFFSET > viewModel.minTime) {
                    viewModel.minTime = Long.MAX_VALUE;
                    pageNo = 1;
                    Log.e("TAG", "run:minTime " + viewModel.minTime);
                    stopMinTimeCountdown();
                    viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null);
                }
            } else if (lifecycleState.equals(Lifecycle.State.DESTROYED)) {
                return;//销毁状态，无需再轮询
            } else {
                uiHandler.postDelayed(minTimeCountdown, 2000);
            }
        }
    };
    
    /**
     * Removes any queued tick first so only one chain runs; the first tick comes after 3 s.
     */
    public final void startMinTimeCountdown() {
        stopMinTimeCountdown();
        Log.e("TAG", "startCountDownMin: ");
        uiHandler.postDelayed(minTimeCountdown, 3000L);
    }
    
    public final void stopMinTimeCountdown() {
        Log.e("TAG", "stopCountDownMin: ");
        if (uiHandler != null) uiHandler.removeCallbacks(minTimeCountdown);
    }
    
    /**
     * Same pattern: while resumed it requests status and reschedules after
     * phoneStatusRefreshInterval; otherwise it retries every 2 s until destroyed.
     */
    public Runnable phoneStatusTask = new Runnable() {
        @Override
        public void run() {
            final Lifecycle.State lifecycleState = getLifecycle().getCurrentState();
            if (lifecycleState.equals(Lifecycle.State.RESUMED)) {
                requestPhoneStatus();
                uiHandler.postDelayed(phoneStatusTask, viewModel.phoneStatusRefreshInterval);
            } else if (lifecycleState.equals(Lifecycle.State.DESTROYED)) {
                return;//销毁状态，无需再轮询
            } else {
                if (uiHandler != null) {
                    uiHandler.postDelayed(phoneStatusTask, 2000);
                }
            }
        }
    };
    
    /**
     * First status request 3 s after start; any queued one is removed first.
     */
    public final void startPhoneStatusPoll() {
        stopPhoneStatusPoll();
        if (uiHandler != null) {
            uiHandler.postDelayed(phoneStatusTask, 3000);
        }
    }
    
    public final void stopPhoneStatusPoll() {
        if (uiHandler != null) uiHandler.removeCallbacks(phoneStatusTask);
    }
    
    /**
     * Timer task run on the timer's background thread. It scans DeviceManager's devices and, at
     * the first expired one, posts 6001 through the fragment's main handler, which reloads the
     * list. The fragment is held through a weak reference, so the timer does not keep it alive.
     */
    public static class DeviceExpireCheckTask extends TimerTask {
        public WeakReference<CloudFragment> fragmentRef;
        
        public DeviceExpireCheckTask(CloudFragment cloudFragment) {
            fragmentRef = new WeakReference<>(cloudFragment);
        }
        
        @Override
        public void run() {
            Log.e("deviceExpireCheck", "check start");
            List<InstancePhoneRes.InstancePhone> allList = DeviceManager.getInstance().getAllDevice();
            if (allList.isEmpty()) {
                Log.e("deviceExpireCheck", "no device check finish");
                return;
            }
            for (InstancePhoneRes.InstancePhone device : allList) {
                if (DeviceStatusUtil.isDeviceExpire(device.getExpireTime())) {
                    Log.e("deviceExpireCheck", "has device expired");
                    if (fragmentRef != null && fragmentRef.get() != null) {
                        fragmentRef.get().uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("deviceExpireCheck", "refresh device");
                                EventBus.getDefault().post(new EventMessage(6001, ""));
                            }
                        });
                    }
                    break;
                }
            }
            Log.e("deviceExpireCheck", "check finish");
        }
    }
    
    /**
     * Fetches device messages and re-arms itself 5 minutes later, but only while resumed; a tick
     * that finds the fragment paused ends the chain until startDeviceMessagePoll runs again.
     */
    public final void requestDeviceMessage() {
        if (uiHandler != null && getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
            viewModel.getDeviceMessage();
            uiHandler.postDelayed(deviceMessagePoller, 5 * 60 * 1000);
        }
    }
    
    public final Runnable deviceMessagePoller = () -> requestDeviceMessage();
    
    /**
     * 轮询全部设备的状态
     */
    public final void requestPhoneStatus() {
        // Ids come from the all-devices list (-1), not the current group; group, sort and filters
        // are sent with them.
        ArrayList<DeviceViewBean> listByGroup = DeviceManager.getInstance().getListByGroupViewBean(-1);
        ArrayList<Long> ids = new ArrayList<>();
        for (DeviceViewBean deviceViewBean : listByGroup) {
            ids.add(deviceViewBean.getInstancePhone().getUserPhoneId());
        }
        Long[] list = ids.toArray(new Long[0]);
        viewModel.getPhoneStatus(list, groupId, sortMode, sortField, filterSpuIds, null);
    }
    
    /**
     * Fetches once now, then every 5 minutes (300000 ms) through deviceMessagePoller; the removal
     * keeps a single chain.
     */
    public final void startDeviceMessagePoll() {
        if (uiHandler == null) return;
        uiHandler.removeCallbacks(deviceMessagePoller);
        viewModel.getDeviceMessage();
        uiHandler.postDelayed(deviceMessagePoller, 5 * 60 * 1000);
    }
    
    public final void stopDeviceMessagePoll() {
        if (uiHandler != null) uiHandler.removeCallbacks(deviceMessagePoller);
    }
    
    /**
     * Rebuilds rows for the current group. rebuildDeviceList runs on the empty list, so banner
     * rows, a recommendation card and the buy entry come first and the group's devices follow. The
     * show methods later move the extras after the devices.
     */
    public final void refreshGroupDevices() {
        deviceItems.clear();
        rebuildDeviceList();
        deviceItems.addAll(DeviceManager.getInstance().getListByGroupViewBean(groupId));
    }
    
    /**
     * Appends banner rows, the recommendation card and the buy entry after the rows present,
     * removing old recommendation cards first. Example: devices d1 to d3 and banners A, R
     * (recommendation), B in that order give d1, d2, d3, A, R, B. Here start is 3, only A precedes
     * R so the offset is 1, and min(4, 5) is 4.
     */
    public final void rebuildDeviceList() {
        deviceItems.removeIf(CloudFragment::isRecommendItem);
        int start = deviceItems.size();
        if (!filtersActive && bannerItems != null && !bannerItems.isEmpty()) {
            deviceItems.addAll(bannerItems);
        }
        // 产品推荐只在未搜索、未筛选、全部设备、单卡模式且无设备时展示，插入位置按推荐横幅在横幅中的顺序计算。
        boolean recommendVisible = FeatureSwitch.isHomeProductRecommendEnable()
            && !searchActive && !filterActive && groupId == -1
            && viewMode == MODE_SINGLE && recommendBanner != null
            && (DeviceManager2.getInstance().getGroupAllDevice() == null || DeviceManager2.getInstance().getGroupAllDevice().isEmpty());
        if (recommendVisible) {
            viewModel.reportBannerExposure(Collections.singletonList(recommendBanner), "device_preview_recommend");
            ProductRecommendCardBean productRecommendCardBean = new ProductRecommendCardBean(gameSpuList, recommendReady);
            productRecommendCardBean.setScrollResetVersion(scrollResetVersion);
            int offset = Math.min(start + countRecommendOffset(), deviceItems.size());
            deviceItems.add(offset, new DeviceViewBean(productRecommendCardBean));
        }
        // The buy-entry block runs only with no filters and with buy-and-code enabled; it also
        // resets the list footers when a list adapter exists.
        if (!filtersActive && FeatureSwitch.isBuyAndCodeEnable(false)) {
            // 用户有设备时按开关决定是否展示购买设备入口，无设备时必展示
            boolean isDeviceListPurchaseEnable = FeatureSwitch.isDeviceListBuyEnable();
            List<?> groupAllDevice = DeviceManager2.getInstance().getGroupAllDevice();
            if (groupAllDevice == null || groupAllDevice.isEmpty()) {
                //设备为空则购买设备入口必展示
                isDeviceListPurchaseEnable = true;
            }
            BannerBean bannerBean = viewModel.deviceDefaultAd.getValue();
            if (isDeviceListPurchaseEnable) {
                // 列表中没有且不是列表模式时插入购买入口
                if (!deviceItems.contains(defaultAdItem) && viewMode != 4)
                    deviceItems.add(defaultAdItem);
            } else {
                deviceItems.remove(defaultAdItem);
            }
            defaultAdItem.setBannerBean(bannerBean);
            if (cardAdapter != null) cardAdapter.setDeviceDefaultBean(bannerBean);
            if (currentAdapter != null) currentAdapter.notifyDataSetChanged();
            if (isDeviceListPurchaseEnable) {
                addGroupFooters();
            } else {
                addBottomSpacer();
            }
        }
    }
    
    public static boolean isRecommendItem(DeviceViewBean it) {
        return it.getItemType() == 5;
    }
    
    /**
     * Counts the normal banner rows that come before the recommendation banner in reply order. No
     * recommendation banner gives 0; one missing from allBanners gives every row, so the card goes
     * after all banners.
     */
    public final int countRecommendOffset() {
        if (recommendBanner == null) return 0;
        int recommendIndex = allBanners.indexOf(recommendBanner);
        if (recommendIndex < 0) return bannerItems.size();
        int offset = 0;
        for (DeviceViewBean item : bannerItems) {
            int bannerIndex = allBanners.indexOf(item.getBannerBean());
            if (bannerIndex >= 0 && bannerIndex < recommendIndex) offset++;
        }
        return offset;
    }
    
    /**
     * 展示手机小卡片
     */
    public final void showCardMode(int index3) {
        // Card mode has no load-more, and it shows the page indicator and the occupy view.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(true);
        binding.refreshHeader.setEnableLastTime(false);
        lastSwipeTime = System.currentTimeMillis();
        binding.cloudPhoneDataRv.clearAnimation();
        binding.cloudPhoneDataRv.setVisibility(View.VISIBLE);
        binding.rvDeviceList.setVisibility(View.GONE);
        binding.flSearchEmpty.setVisibility(View.GONE);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.tvPagesIndex.setVisibility(View.VISIBLE);
        binding.vOccupy.setVisibility(View.VISIBLE);
        // As in showListMode, outside a search the buy entry and banner rows move after the
        // devices.
        if (!searchActive) {
            deviceItems.remove(defaultAdItem);
            deviceItems.removeAll(bannerItems);
            rebuildDeviceList();
        }
        // The card adapter is built once and kept, with any cached size restored.
        if (cardAdapter == null) {
            cardAdapter = new DeviceCardAdapter(activity, R.layout.adapter_phone_item, deviceItems, viewModel, uiHandler, deviceAdapterListener, cardActionListener);
            // 恢复缓存的卡片尺寸
            cardAdapter.restoreCardSize(cardHeight, cardWidth, cardSizeFrozen);
        }
        cardAdapter.setDeviceDefaultBean(viewModel.deviceDefaultAd.getValue());
        cardAdapter.setDeviceExpireBean(viewModel.deviceExpireAd.getValue());
        // SnapHelper throws if another fling listener is already set, so any old one is cleared
        // before the helper attaches and makes the carousel stop on one card.
        if (binding.cloudPhoneDataRv.getOnFlingListener() != null) {
            binding.cloudPhoneDataRv.setOnFlingListener(null);
        }
        snapHelper.attachToRecyclerView(binding.cloudPhoneDataRv);
        if (bannerLayoutManager == null) {
            bannerLayoutManager = new BannerLayoutManager(activity, 0);
        }
        binding.cloudPhoneDataRv.setLayoutManager(bannerLayoutManager);
        bannerLayoutManager.setCenterScale(centerScale);
        bannerLayoutManager.setMoveSpeed(moveSpeed);
        bannerLayoutManager.setInfinite(false);
        // Each page change stores scrollPosition and updates the indicator.
        bannerLayoutManager.setOnPageChangeListener(new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
    
            @Override
            public void onPageSelected(int position) {
                scrollPosition = position;
                updatePageIndicator(position);
            }
        });
        // A different adapter on screen means a fresh start at position 0; otherwise it only
        // redraws.
        if (currentAdapter != cardAdapter) {
            scrollPosition = 0;
            binding.cloudPhoneDataRv.setAdapter(cardAdapter);
        } else {
            cardAdapter.notifyDataSetChanged();
        }
        // Outside search, on page 1 or when a reset is asked for, the carousel returns to the
        // start if the saved position is past the data or the reset was requested.
        if (!searchActive && (scrollToTopPending || pageNo == 1)) {
            int size = cardAdapter.getData().size();
            if (scrollToTopPending || scrollPosition >= size) {
                scrollToTopPending = false;
                scrollPosition = 0;
                binding.cloudPhoneDataRv.scrollToPosition(0);
            }
        }
        currentAdapter = cardAdapter;
        // An index3 of 0 or more scrolls there; -1 keeps scrollPosition.
        if (index3 >= 0) {
            binding.cloudPhoneDataRv.scrollToPosition(index3);
            updatePageIndicator(index3);
        } else {
            updatePageIndicator(scrollPosition);
        }
        // Cards use no padding, unlike the grids.
        binding.cloudPhoneDataRv.setPadding(0, 0, 0, 0);
    }
    
    /**
     * 展示手机列表
     */
    public final void showDeviceListMode() {
        // List mode keeps device rows only: banners, the recommendation card and the buy entry are
        // removed from the shared list, and the buy entry becomes a footer.
        binding.srlRefresh.setEnableLoadMore(true);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setNoMoreData(true);
        binding.refreshHeader.setEnableLastTime(false);
        lastSwipeTime = System.currentTimeMillis();
        binding.cloudPhoneDataRv.setVisibility(View.GONE);
        binding.rvDeviceList.setVisibility(View.VISIBLE);
        binding.flSearchEmpty.setVisibility(View.GONE);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.tvPagesIndex.setVisibility(View.GONE);
        deviceItems.removeIf(CloudFragment::isNotDeviceItem);
        if (listAdapter == null) {
            listAdapter = new DeviceListAdapter(deviceItems, deviceAdapterListener);
            binding.rvDeviceList.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        }
        if (currentAdapter != listAdapter) {
            binding.rvDeviceList.setAdapter(listAdapter);
        } else {
            listAdapter.notifyDataSetChanged();
        }
        // Outside search the footers follow the buy switch, forced on when the current group has
        // no devices.
        if (!searchActive) {
            boolean isDeviceListPurchaseEnable = FeatureSwitch.isDeviceListBuyEnable();
            if (DeviceManager.getInstance().getListByGroup(groupId).isEmpty()) {
                //设备为空则购买设备入口必展示
                isDeviceListPurchaseEnable = true;
            }
            if (isDeviceListPurchaseEnable) {
                addGroupFooters();
            } else {
                addBottomSpacer();
            }
        }
        currentAdapter = listAdapter;
    }
    
    public static boolean isNotDeviceItem(DeviceViewBean it) {
        return it.getItemType() != 1;
    }
    
    /**
     * Opens single-device renewal, passing getPhoneNo under the instanceNo key.
     */
    public final void renewDevice(InstancePhoneRes.InstancePhone instancePhone) {
        Intent intent = new Intent(activity, RenewSingleDeviceActivity.class);
        intent.putExtra("instanceNo", instancePhone.getPhoneNo());
        startActivity(intent);
    }
    
    /**
     * Needs product data and returns quietly without it. The dialog is built once with the values
     * of that moment; later only its games and products are refreshed. A choice sets every filter
     * field. filterActive is false only when all are default: default sort, user -1, no products,
     * empty field and no user-only filter. searchActive copies it, and applySort reloads.
     */
    public final void showFilterDialog() {
        if (filterSpuList == null || filterSpuList.isEmpty() || spuDetails == null) {
            return;
        }
        if (filterDialog == null) {
            filterDialog = new DeviceFilterDialog(spuDetails, filterSpuList, sortField, groupId);
            filterDialog.setOnDeviceFilterConditionChoose(new DeviceFilterDialog.OnDeviceFilterConditionChooseListener() {
                @Override
                public void onDeviceFilterConditionChoose(int sort, List<Long> spuIds, long userId, String sortStr, boolean isFilterUser) {
                    filterUserId = userId;
                    filterSpuIds = spuIds;
                    sortField = sortStr;
                    filterEnabled = isFilterUser;
                    filterActive = !((sort == SORT_DEFAULT) && (userId == -1) && (spuIds == null || spuIds.isEmpty()) && TextUtils.isEmpty(sortStr) && !isFilterUser);
                    searchActive = filterActive;
                    if (isFilterUser) {
                        viewModel.setPhoneNameList(NoticeBinder.getDevicePhoneNameList(viewModel.deviceMessageData.getValue(), groupId));
                        applySort(sort, sortStr);
                    } else {
                        viewModel.setPhoneNameList(null);
                        applySort(sort, sortStr);
                    }
                }
            });
        } else {
            filterDialog.setGameAndSpu(spuDetails, filterSpuList);
        }
        // Current values reach the dialog after it is shown: through onShow when its Dialog
        // already exists, otherwise in a posted task.
        if (!filterDialog.isVisible() && !filterDialog.isAdded()) {
            filterDialog.show(getParentFragmentManager(), "DeviceFilterDialog");
            if (filterDialog.getDialog() != null) {
                filterDialog.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        filterDialog.setData(sortMode, filterUserId, filterSpuIds, sortField, filterEnabled, groupId, expireDialogPending);
                        expireDialogPending = false;
                    }
                });
            } else {
                // The dialog is created when the show transaction runs, so current values are
                // pushed right after it. expireDialogPending is passed once and then cleared.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        filterDialog.setData(sortMode, filterUserId, filterSpuIds, sortField, filterEnabled, groupId, expireDialogPending);
                        expireDialogPending = false;
                    }
                });
            }
        }
    }
    
    /**
     * Ends a full refresh only when all three loads are done and the fragment is resumed;
     * otherwise onResume checks again.
     */
    public final void refreshResetFlagsIfDone() {
        if (refreshPending && refreshRunning && !instanceLoading && !groupLoading && !bannerRefreshing
                && getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
            refreshPending = false;
            refreshRunning = false;
        }
    }
    
    /**
     * Arms the next auto-advance from the current banner's viewDuration in seconds: 3 gives 3000
     * ms, and 0 or less gives 5000. The task is built once; later calls remove the queued one
     * first.
     */
    public final void scheduleBannerAutoScroll(int currentPosition) {
        if (bannerAutoScroll != null && uiHandler != null) {
            uiHandler.removeCallbacks(bannerAutoScroll);
        } else {
            bannerAutoScroll = new BannerAutoScrollTask(this);
        }
        int duration = 0;
        if (bannerAdapter.getData().get(currentPosition).getViewDuration() <= 0) {
            duration = 5000;
        } else {
            duration = bannerAdapter.getData().get(currentPosition).getViewDuration() * 1000;
        }
        uiHandler.postDelayed(bannerAutoScroll, duration);
    }
    
    /**
     * Advances the top banner pager by one page, wrapping from the last page to 0. It then
     * re-posts itself after the next banner's duration. A position past the last is kept as it is,
     * and if reading the next banner throws, the exception is printed.
     */
    public static class BannerAutoScrollTask implements Runnable {
        public final WeakReference<CloudFragment> fragmentRef;
        
        public BannerAutoScrollTask(CloudFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        
        @Override
        public void run() {
            // 获取弱引用的目标对象，若已被回收则不执行
            CloudFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            int nextPosition = fragment.binding.vp2Banner.getCurrentItem();
            int last = fragment.bannerAdapter.getData().size() - 1;
            if (nextPosition < last) {
                nextPosition++;
            } else if (nextPosition == last) {
                nextPosition = 0;
            }
            fragment.binding.vp2Banner.setCurrentItem(nextPosition);
            
            // 按下一页的展示时长安排下一次切换
            int nextDuration = 0;
            try {
                BannerBean nextBannerBean = fragment.bannerAdapter.getData().get(nextPosition);
                if (nextBannerBean.getViewDuration() <= 0) {
                    nextDuration = 5000;
                } else {
                    nextDuration = nextBannerBean.getViewDuration() * 1000;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            fragment.uiHandler.postDelayed(this, nextDuration);
        }
    }
    
    
    /**
     * 控制顶部横幅的显示和隐藏
     */
    public final void setBannerVisible(boolean visible) {
        // When visible the menu margin is 22 dp. When hidden, auto-scroll stops and the margin is
        // the action bar height plus 18 dp.
        if (visible) {
            binding.flBanner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams ly1 = LinearLayout.LayoutParams.class.cast(binding.llDevicesMenu.getLayoutParams());
            ly1.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
            binding.llDevicesMenu.requestLayout();
        } else {
            binding.flBanner.setVisibility(View.GONE);
            if (uiHandler != null && bannerAutoScroll != null) {
                uiHandler.removeCallbacks(bannerAutoScroll);
            }
            // 重新计算搜索部分上方的margin
            LinearLayout.LayoutParams ly1 = LinearLayout.LayoutParams.class.cast(binding.llDevicesMenu.getLayoutParams());
            ly1.topMargin = ImmersionBar.getActionBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_18);
            binding.llDevicesMenu.requestLayout();
        }
    }
    
    //显示分组弹窗
    public final void showGroupPopup() {
        // The popup width is matched to the group button after it shows; the window dims to 0.5
        // until it is dismissed.
        if (groupPopup != null) {
            groupPopup.showAsDropDown(binding.cvGroup, 0, requireContext().getResources().getDimensionPixelSize(R.dimen._dp_48));
            groupPopup._setWidth(binding.cvGroup.getMeasuredWidth());
            ScreenUtils.setWindowAlpha(requireActivity().getWindow(), .5f);
        }
    }
    
    /**
     * Selecting a group clears search, every filter and the sort, saves the default sort and
     * reloads page 1 for that group. Position 0 gets the all-devices label and other positions the
     * group name.
     */
    public void chooseGroupData(int position, GroupListBean.ListBean group) {
        if (groupPopup != null) groupPopup.setSelectedGroup(group.getId());
        groupId = group.getId();
        DeviceManager.getInstance().setCurGroupId(groupId);
        if (position == 0) {//全部设备
            binding.indexGroupAll.setText(getString(R.string.allDeviceAira));
        } else {
            binding.indexGroupAll.setText(group.getGroupName());
        }
        pageNo = 1;
        stopMinTimeCountdown();
        filterSpuIds = null;
        filterUserId = -1;
        sortMode = SORT_DEFAULT;
        filtersActive = false;
        sortField = "";
        filterEnabled=false;
        viewModel.setPhoneNameList(null);
        filterActive = false;
        searchActive = false;
        PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.sortModelKey), sortMode);
        viewModel.getInstanceList(pageNo, groupId, sortMode, sortField, filterSpuIds, null);
    }
    
    //购买设备
    public final void openBuyDevice() {
        Intent intent = new Intent(activity, BuyDeviceActivity.class);
        activity.startActivity(intent);
    }
    
    //隐藏搜索框
    public final void hideSearchBox() {
        // Fades out over 150 ms. Text, focus and keyboard go at the start and TAB_VISIBILITY true
        // is posted; the box becomes GONE at the end.
        binding.flSearch.animate().alpha(0f).setDuration(150).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.etSearch.setText("");
                binding.etSearch.clearFocus();
                KeyboardUtils.hideSoftInput(binding.etSearch, requireContext());
                EventMessage messageEntity = new EventMessage(Constant.EventType.TAB_VISIBILITY, true);
                EventBus.getDefault().post(messageEntity);
            }
        
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flSearch.setVisibility(View.GONE);
            }
        }).start();
    }
    
    //展示搜索框
    public final void showSearchBox() {
        // The box turns visible and TAB_VISIBILITY false is posted as a 150 ms fade-in starts.
        // Focus is taken at the end, and the keyboard opens 100 ms later.
        TrackManager.getInstance().cTrack("client_function_phone_list_search");
        binding.flSearch.animate().alpha(1f).setDuration(150).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.etSearch.requestFocus();
                binding.etSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(binding.etSearch, requireContext());
                    }
                }, 100);
            }
        
            @Override
            public void onAnimationStart(Animator animation) {
                binding.flSearch.setVisibility(View.VISIBLE);
                EventMessage messageEntity = new EventMessage(Constant.EventType.TAB_VISIBILITY, false);
                EventBus.getDefault().post(messageEntity);
            }
        }).start();
    }
    
    /**
     * Acts only for a concrete group with no device rows: the rows are cleared and the group-empty
     * text shows.
     */
    public final void showGroupEmptyView() {
        Logger.e("CloudFragment", "showGroupEmptyView: ");
        if (groupId >= 0) {
            int count = 0;
            for (DeviceViewBean bean : deviceItems) {
                if (bean.getItemType() == 1) {
                    count++;
                }
            }
            if (count == 0) {
                binding.cloudPhoneDataRv.setVisibility(View.GONE);
                binding.rvDeviceList.setVisibility(View.GONE);
                binding.flSearchEmpty.setVisibility(View.VISIBLE);
                clearDeviceList();
                updatePageIndicator(0);
                binding.cloudDotlist.setVisibility(View.GONE);
                binding.emptyDeviceTipTv.setText(R.string.groupdeviceEmpty);
            }
        }
    }
    
    //添加列表底部购买入口、引导布局和spacer
    public final void addGroupFooters() {
        // Does nothing until a list adapter exists. Footers are rebuilt from scratch: the buy
        // entry, a guide entry when the user has no devices at all, and an 88 dp spacer.
        if (listAdapter == null) return;
        listAdapter.removeAllFooterView();
        View buyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_phone_list_add, null, false);
        listAdapter.addFooterView(buyView);
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBuyDevice();
            }
        });
        // 用户没有任何设备时额外添加引导入口
        List<?> listByGroup = DeviceManager2.getInstance().getGroupAllDevice();
        if (listByGroup == null || listByGroup.isEmpty()) {
            View guideView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_phone_list_guide, null, false);
            listAdapter.addFooterView(guideView);
            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deviceAdapterListener != null) deviceAdapterListener.onGuideClick();
                }
            });
        }
        View spacer = new View(requireContext());
        spacer.setLayoutParams(new ViewGroup.LayoutParams(-1, requireContext().getResources().getDimensionPixelSize(R.dimen.dp_88)));
        listAdapter.addFooterView(spacer);
    }
    
    //移除列表底部入口，仅保留spacer
    public final void addBottomSpacer() {
        // Leaves only the 88 dp spacer as footer.
        if (listAdapter == null) return;
        listAdapter.removeAllFooterView();
        View spacer = new View(requireContext());
        spacer.setLayoutParams(new ViewGroup.LayoutParams(-1, requireContext().getResources().getDimensionPixelSize(R.dimen.dp_88)));
        listAdapter.addFooterView(spacer);
    }
    
    /**
     * Hides the banner and caches the current set as closed, which canShowBannerAD then filters
     * out.
     */
    private void onBannerCloseClick(View view) {
        setBannerVisible(false);
        ExpireAdCache.cacheCloseBannerAD(viewModel.mutableBanners.getValue());
    }
    
    private boolean isSelectedGroup(GroupListBean.ListBean i) {
        return i.getId() == groupId;
    }
    
    private void showGroupPopupFromClick(View v) {
        showGroupPopup();
    }
    
}
