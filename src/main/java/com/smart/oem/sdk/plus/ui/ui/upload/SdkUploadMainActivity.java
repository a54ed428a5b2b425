/*
 * Hosts an upload screen with two pages, app upload at index 0 and file upload at index 1, for the
 * phone ids passed in the "phoneIds" Intent extra. initData rejects a missing or empty id array
 * with a toast and finish(). Otherwise it starts the shared CheckTaskManager, wires the title
 * buttons, and builds a ViewPager2 whose adapter hands each fragment the ids through its
 * arguments. The two cards switch pages through selectTab, and the right-hand text opens
 * SdkUploadHistoryActivity. onDestroy calls stopCheckTask on the same CheckTaskManager singleton.
 */
package com.smart.oem.sdk.plus.ui.ui.upload;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.resources.ViewIds;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ColorIds;

import app.databinding.UploadMainBinding;

import java.util.ArrayList;
import java.util.List;

import app.fileupload.ui.AppUploadFragment2;
import app.fileupload.ui.FileUploadFragment;

import util.CommonUtils;

import tasks.CheckTaskManager;

public class SdkUploadMainActivity extends BaseActivity<UploadMainBinding, SdkClientModule> {
    public ViewPager2 viewPager;
    public List<Fragment> fragments;
    public int currentTab;

    public long[] phoneIds;

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_sdk_upload_main;
    }

    @Override
    public void initData() {
        super.initData();
        // The top padding of the title row equals the action-bar height reported by ImmersionBar,
        // shifting the row down by that amount.
        binding.llTitle.setPadding(0, ImmersionBar.getActionBarHeight(this), 0, 0);
        phoneIds = getIntent().getLongArrayExtra("phoneIds");
        if (phoneIds == null || phoneIds.length == 0) {
            CommonUtils.showToast(getString(StringIds.errorData));
            finish();
            return;
        }
        // Reached only after the id check passes, so the check task is not started for a screen
        // that is already finishing.
        CheckTaskManager.getInstance().start();
        binding.tvRight.setOnClickListener(view -> {
            Intent intent = new Intent(SdkUploadMainActivity.this, SdkUploadHistoryActivity.class);
            startActivity(intent);
        });
        binding.imageBack.setOnClickListener(view -> finish());
        binding.cvApp.setOnClickListener(view -> onTabClick(0));
        binding.cvFile.setOnClickListener(v -> onTabClick(1));
        // The list order defines the tab indexes used by selectTab: 0 is cvApp, 1 is cvFile.
        fragments = new ArrayList<>(2);
        fragments.add(new AppUploadFragment2());
        fragments.add(new FileUploadFragment());
        viewPager = findViewById(ViewIds.vp2_fragment);
        // With two pages and a limit of 2, both fragments stay alive once created. With swiping
        // disabled, the cards are the only way to switch pages.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setUserInputEnabled(false);
        viewPager.requestDisallowInterceptTouchEvent(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the prebuilt instance at this index, merging "phoneIds" into whatever
                // Bundle it already carries.
                Fragment fragment = fragments.get(position);
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putLongArray("phoneIds", phoneIds);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void onTabClick(int tab) {
        selectTab(tab);
    }

    public final void selectTab(int tab) {
        // Re-tapping the active tab is a no-op. The pager's own page is checked too, since it is
        // restored after recreation while currentTab starts again at 0.
        if (tab == currentTab && tab == viewPager.getCurrentItem()) {
            return;
        }
        currentTab = tab;
        viewPager.setCurrentItem(tab, false);
        // Exactly one card is highlighted: tab 0 gives cvApp main_color5 and cvFile translate, and
        // tab 1 gives the reverse.
        binding.cvApp.setCardBackgroundColor(getColor(tab == 0 ? ColorIds.main_color5 : ColorIds.translate));
        binding.cvFile.setCardBackgroundColor(getColor(tab == 1 ? ColorIds.main_color5 : ColorIds.translate));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the start() call in initData on the same singleton.
        CheckTaskManager.getInstance().stopCheckTask();
    }

}
