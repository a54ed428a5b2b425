/*
 * Shows one app-upload page for a set of phone ids passed in the launching Intent. initData reads
 * the "phoneIds" long array and, if it is missing or empty, shows a toast and closes the screen.
 * Otherwise it hides the history link and both tab cards, wires the back button, and fills a
 * ViewPager2 with a single AppUploadFragment. The pager adapter copies the ids into the fragment's
 * arguments when the page is created, so the fragment reads them from its Bundle and not from this
 * activity. selectTab keeps currentTab, the shown page and the card colours in step.
 */
package com.smart.oem.sdk.plus.ui.ui.upload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.resources.ViewIds;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ColorIds;

import app.databinding.UploadMainBinding;

import java.util.ArrayList;
import java.util.List;

import app.fileupload.ui.AppUploadFragment;

import util.CommonUtils;

public class SdkUploadAiMainActivity extends BaseActivity<UploadMainBinding, SdkClientModule> {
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
        phoneIds = getIntent().getLongArrayExtra("phoneIds");
        if (phoneIds == null || phoneIds.length == 0) {
            CommonUtils.showToast(getString(StringIds.errorData));
            finish();
            // The return after finish() is needed: finish() does not stop this method, so without
            // it the pager would still be built around a null or empty id array.
            return;
        }
        binding.tvRight.setVisibility(View.GONE);
        binding.tvRight.setOnClickListener(view -> {
            Intent intent = new Intent(SdkUploadAiMainActivity.this, SdkUploadHistoryActivity.class);
            startActivity(intent);
        });
        binding.imageBack.setOnClickListener(view -> finish());
        binding.cvApp.setVisibility(View.GONE);
        binding.cvApp.setOnClickListener(view -> onTabClick(0));
        binding.cvFile.setVisibility(View.GONE);
        binding.cvFile.setOnClickListener(v -> onTabClick(1));
        fragments = new ArrayList<>(1);
        fragments.add(new AppUploadFragment());
        viewPager = findViewById(ViewIds.vp2_fragment);
        // User swiping is off, so the page changes only through selectTab.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setUserInputEnabled(false);
        viewPager.requestDisallowInterceptTouchEvent(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already built in the list rather than a new one, reusing
                // its existing Bundle and adding or replacing the "phoneIds" entry in it.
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
        // currentTab starts at 0, the pager's first page, so selecting tab 0 before any other tab
        // changes nothing.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        viewPager.setCurrentItem(tab, false);
        // The chosen card gets main_color5 and the other gets translate; for example, tab 1 leaves
        // cvApp translate and cvFile main_color5.
        binding.cvApp.setCardBackgroundColor(getColor(tab == 0 ? ColorIds.main_color5 : ColorIds.translate));
        binding.cvFile.setCardBackgroundColor(getColor(tab == 1 ? ColorIds.main_color5 : ColorIds.translate));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
