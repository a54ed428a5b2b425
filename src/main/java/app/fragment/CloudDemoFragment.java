/*
 * Demo cloud-phone screen shown before sign-in, with a horizontal device card list that starts
 * with a placeholder card and a personal banner carousel that advances by itself. initData builds
 * both adapters and adds snapping and drag handling to the device list. It then posts a delayed
 * banner request to the view model and observes the LiveData that feed the carousel, the extra
 * device cards and the default and expire prompt beans. One Handler made in initData is shared by
 * the device adapter, the delayed request and the auto-scroll task, and onDestroy empties it.
 * Every click that acts opens LoginActivity and finishes the host activity.
 */
package app.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.login.LoginActivity;
import com.smart.oem.client.view.BannerLayoutManager;
import com.smart.oem.client.view.DragItemCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cloud.BannerAdapter;
import app.cloud.DeviceCardAdapter;
import app.databinding2.CloudDemoFragmentBinding;
import base.BaseFragment;
import listener.DeviceActionListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 云手机 demo使用
 * <p>
 */
public class CloudDemoFragment extends BaseFragment<CloudDemoFragmentBinding, CloudViewModule> {

    /**
     * 当前个人轮播banner
     */
    private BannerAdapter bannerAdapter;

    /**
     * Device card adapter; its data begins with placeholderBean and grows as device banners
     * arrive.
     */
    private DeviceCardAdapter deviceAdapter;

    /**
     * 轮播
     */
    private AutoScrollTask autoScrollTask;

    /**
     * Created in initData on the current thread's looper, handed to the device adapter, and
     * cleared then nulled in onDestroy.
     */
    private Handler handler;

    /**
     * 轮播页滚动监听
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Single placeholder card, given item type 4 in initData and added before any banner-derived
     * cards are appended.
     */
    private final DeviceViewBean placeholderBean = new DeviceViewBean();


    @Override
    public int initContentView() {
        return R.layout.fragment_cloud_demo;
    }


    @Override
    public void onDestroy() {
        // Unregisters the page callback and drops every queued post, including the auto-scroll
        // task and the delayed banner request, so none of them runs after the fragment is
        // destroyed.
        super.onDestroy();
        binding.vp2Banner.unregisterOnPageChangeCallback(pageChangeCallback);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void initData() {
        super.initData();
        handler = new Handler();
        placeholderBean.setItemType(4);
        // Only advertise, itemAdd and planeClick act, and each opens LoginActivity then finishes
        // the host activity; the other callbacks are empty.
        deviceAdapter = new DeviceCardAdapter(requireContext(), R.layout.adapter_phone_item, null, viewModel, handler, new DeviceActionListener() {
            @Override
            public void modifyName(int position, InstancePhoneRes.InstancePhone instancePhone) {

            }

            @Override
            public void popupWindowClick(int position, InstancePhoneRes.InstancePhone instancePhone) {

            }

            @Override
            public void onGuideClick() {

            }


            @Override
            public void reNewDevice(int position, InstancePhoneRes.InstancePhone instancePhone) {

            }

            @Override
            public void advertise(int position, DeviceViewBean deviceViewBean) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();

            }

            @Override
            public void itemAdd() {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();

            }

            @Override
            public void planeClick(int position, InstancePhoneRes.InstancePhone instancePhone) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();

            }

            @Override
            public void refreshImg(int position, InstancePhoneRes.InstancePhone instancePhone) {

            }
        }, null);

        BannerLayoutManager layoutManager = new BannerLayoutManager(requireContext(), 0);
        layoutManager.setCenterScale(1.0f);
        layoutManager.setMoveSpeed(1.0f);
        layoutManager.setInfinite(false);

        // PagerSnapHelper makes the list settle on one card per fling, like a pager.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.cloudPhoneDataRv);

        binding.cloudPhoneDataRv.setLayoutManager(layoutManager);
        binding.cloudPhoneDataRv.setAdapter(deviceAdapter);
        // ItemTouchHelper（只能支持一个RecyclerView）
        DragItemCallback callback = new DragItemCallback(binding.cloudPhoneDataRv, deviceAdapter, deviceAdapter.getData());
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.cloudPhoneDataRv);

        //设备占位View
        deviceAdapter.addData(placeholderBean);

        //个人Banner轮播
        bannerAdapter = new BannerAdapter();
        binding.vp2Banner.setAdapter(bannerAdapter);
        // Every page selection, whether from a swipe or from the auto-scroll task, restarts the
        // timer using the newly shown banner's duration.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                scheduleAutoScroll(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.vp2Banner.registerOnPageChangeCallback(pageChangeCallback);
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BannerBean itemBean = bannerAdapter.getData().get(position);
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();
            }
        });
        binding.llDevicesMenu.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
        });
        // Each layout pass gives the adapter the list's measured height and rebinds all items, so
        // cards resize whenever the list's bounds change.
        binding.cloudPhoneDataRv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (deviceAdapter != null) {
                    deviceAdapter.setWidthHeight(binding.cloudPhoneDataRv.getMeasuredHeight());
                    deviceAdapter.notifyDataSetChanged();
                }
            }
        });
        // The request runs one second later on the shared handler; if the fragment is destroyed
        // first, onDestroy removes it from the queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getBannerList(Arrays.asList("device", "device_preview", "device_default", "device_expire"));

            }
        }, 1000);

        viewModel.mutableBanners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // A null or empty list leaves the banner area as it is. Otherwise the carousel
                // data is replaced, and auto-scroll starts only with two or more banners, since a
                // single page has nowhere to advance.
                if (!(null == bannerBeans || bannerBeans.isEmpty())) {
                    binding.flBanner.setVisibility(View.VISIBLE);
                    bannerAdapter.setNewInstance(bannerBeans);
                    if (bannerBeans.size() > 1) {
                        scheduleAutoScroll(0);
                    }
                    //动态修改上边距
                    final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.llDevicesMenu.getLayoutParams();
                    // While a banner shows, the menu's top margin becomes dp_22, replacing the
                    // margin set at the end of initData.
                    lp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
                    binding.llDevicesMenu.requestLayout();
                }

            }
        });
        viewModel.deviceBanners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // Each banner becomes its own device card and is appended after the items already
                // present, behind the placeholder.
                List<DeviceViewBean> list = new ArrayList<>(bannerBeans.size());
                for (BannerBean bean : bannerBeans) {
                    list.add(new DeviceViewBean(bean));
                }
                deviceAdapter.addData(list);
            }
        });
        //设备默认提示文案
        viewModel.deviceDefaultAd.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bean) {
                if (deviceAdapter != null) {
                    deviceAdapter.setDeviceDefaultBean(bean);
                }
            }
        });
        //设备到期提示文案
        viewModel.deviceExpireAd.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bean) {
                if (deviceAdapter != null) {
                    deviceAdapter.setDeviceExpireBean(bean);
                }
            }
        });

        //动态修改上边距
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.llDevicesMenu.getLayoutParams();
        // The starting margin clears the action bar height plus dp_18.
        lp.topMargin = ImmersionBar.getActionBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_18);
        binding.llDevicesMenu.requestLayout();
    }


    /**
     * Cancels any queued run of the task, or creates the task on first use, then posts it after
     * the duration of the banner at position. viewDuration is in seconds, and zero or less falls
     * back to 5000 ms; for example, 3 gives 3000 ms.
     */
    private void scheduleAutoScroll(int position) {
        if (autoScrollTask != null && handler != null) {
            handler.removeCallbacks(autoScrollTask);
        } else {
            autoScrollTask = new AutoScrollTask(this);
        }
        int viewDuration;
        if (bannerAdapter.getData().get(position).getViewDuration() <= 0) {
            viewDuration = 5000;
        } else {
            viewDuration = bannerAdapter.getData().get(position).getViewDuration() * 1000;

        }
        handler.postDelayed(autoScrollTask, viewDuration);
    }

    /**
     * Holds the fragment through a WeakReference so a queued post does not keep it alive; once the
     * fragment is collected, run does nothing and the loop stops.
     */
    private static class AutoScrollTask implements Runnable {
        private final WeakReference<CloudDemoFragment> activityRef;

        AutoScrollTask(CloudDemoFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityRef.get() != null) {
                int currentItem = activityRef.get().binding.vp2Banner.getCurrentItem();
                int maxPosition = activityRef.get().bannerAdapter.getData().size() - 1;

                // Moves forward one page and wraps from the last page back to the first. With 3
                // banners maxPosition is 2, so 0 goes to 1, 1 goes to 2 and 2 goes to 0.
                if (currentItem < maxPosition) {
                    ++currentItem;
                } else if (currentItem == maxPosition) {
                    currentItem = 0;
                }
                activityRef.get().binding.vp2Banner.setCurrentItem(currentItem);
                int viewDuration;
                // Re-posts itself using the new page's duration, with the same
                // seconds-to-milliseconds rule and 5000 ms fallback as scheduleAutoScroll.
                if (activityRef.get().bannerAdapter.getData().get(currentItem).getViewDuration() <= 0) {
                    viewDuration = 5000;
                } else {
                    viewDuration = activityRef.get().bannerAdapter.getData().get(currentItem).getViewDuration() * 1000;

                }
                activityRef.get().handler.postDelayed(this, viewDuration);
            }
        }
    }

}
