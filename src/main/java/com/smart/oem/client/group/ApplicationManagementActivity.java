/*
 * Loads the installed apps of a set of phones through GroupViewModule, lists them under a text
 * search, and sends start, stop or uninstall for the ticked packages to all those phones. allApps
 * holds the last loaded list, shownApps the filtered view of it, and selectedPackages the ticks.
 * The adapter shares the last two by reference, so they are changed in place and then notified. A
 * fresh list from the view model drops ticks of packages no longer present, and a finished
 * uninstall reloads the list.
 */
package com.smart.oem.client.group;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.PhoneAppBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.databinding2.ApplicationManagementBinding;
import app.ui.devicemanage.AppManagementAdapter;

/**
 * The apps installed on the phones chosen on the batch screen, searchable by name or package.
 * The apps ticked can be started, stopped or (after a confirmation) uninstalled on all those
 * phones at once.
 */
public class ApplicationManagementActivity extends BaseActivity<ApplicationManagementBinding, GroupViewModule> {

    public static final String EXTRA_USER_PHONE_IDS = "userPhoneIds";

    public Long[] userPhoneIds;
    /** Every app of the phones, and the ones the search shows. */
    public final List<PhoneAppBean> allApps = new ArrayList<>();
    /**
     * The adapter holds this exact list, so filter clears and refills it rather than replacing it.
     */
    public final List<PhoneAppBean> shownApps = new ArrayList<>();
    /** Packages ticked; the adapter changes it. */
    public final Set<String> selectedPackages = new LinkedHashSet<>();
    public AppManagementAdapter adapter;

    public static void startActivity(Context context, Long[] userPhoneIds) {
        // Intent extras carry primitive arrays, so the ids are unboxed here and boxed again in
        // initData.
        long[] ids = new long[userPhoneIds.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = userPhoneIds[i];
        }
        Intent intent = new Intent(context, ApplicationManagementActivity.class);
        intent.putExtra(EXTRA_USER_PHONE_IDS, ids);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_management;
    }

    @Override
    public void initData() {
        super.initData();
        long[] ids = getIntent().getLongArrayExtra(EXTRA_USER_PHONE_IDS);
        // A missing extra gives an empty id array, and the load still runs with it.
        userPhoneIds = new Long[ids == null ? 0 : ids.length];
        for (int i = 0; i < userPhoneIds.length; i++) {
            userPhoneIds[i] = ids[i];
        }
        binding.layoutTitle.tvTitle.setText(getString(R.string.applicationManagement));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        // The adapter is given selectedPackages to edit and refreshSelection as its callback for
        // tick changes.
        adapter = new AppManagementAdapter(shownApps, selectedPackages, this::refreshSelection);
        binding.rvApplications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvApplications.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        binding.btnStart.setOnClickListener(v -> operate(GroupViewModule.APP_START));
        binding.btnStop.setOnClickListener(v -> operate(GroupViewModule.APP_STOP));
        // Uninstall asks first; the message gets the tick count and the phone count (e.g. 2 apps
        // on 3 phones), and only confirming sends the request.
        binding.btnUninstall.setOnClickListener(v -> TwoButtonAlertDialog.showDialog(this, getString(R.string.tip),
                getString(R.string.application_uninstall_tip, selectedPackages.size(), userPhoneIds.length),
                () -> operate(GroupViewModule.APP_UNINSTALL)));
        // Nothing is ticked yet, so this shows a count of 0 and disables the three buttons.
        refreshSelection();
        viewModel.getPhoneAppList(userPhoneIds);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.phoneAppData.observe(this, apps -> {
            allApps.clear();
            allApps.addAll(apps);
            // Ticks of apps no longer installed are dropped.
            Set<String> installed = new LinkedHashSet<>();
            for (PhoneAppBean app : apps) {
                installed.add(app.getAppPackage());
            }
            // For example, ticks {a, b} with a reloaded list holding only a leave {a}.
            selectedPackages.retainAll(installed);
            // Reapplies the current search text to the new list.
            filter();
            refreshSelection();
        });
        viewModel.appOperateResult.observe(this, operate -> {
            // Start and stop leave the installed set unchanged, so only an uninstall result
            // triggers a reload.
            if (GroupViewModule.APP_UNINSTALL.equals(operate)) {
                viewModel.getPhoneAppList(userPhoneIds);
            }
        });
    }

    /** Shows the apps whose name or package contains the search text (all when it is empty). */
    public void filter() {
        // Trimmed and lower-cased with Locale.ROOT. contains lower-cases the app's fields the same
        // way, so "Map" matches the package "com.x.maps".
        String keyword = binding.etSearch.getText() == null ? ""
                : binding.etSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        // Ticks are not tied to the search: a package ticked and then hidden by a new keyword
        // stays in selectedPackages and is still acted on.
        shownApps.clear();
        for (PhoneAppBean app : allApps) {
            if (keyword.isEmpty() || contains(app.getAppName(), keyword) || contains(app.getAppPackage(), keyword)) {
                shownApps.add(app);
            }
        }
        adapter.notifyDataSetChanged();
        boolean empty = shownApps.isEmpty();
        // An empty result, including an empty app list, swaps the list for the empty view.
        binding.layoutEmpty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvApplications.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private static boolean contains(String value, String keyword) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(keyword);
    }

    /**
     * Shows the tick count and enables start, stop and uninstall only while at least one package
     * is ticked.
     */
    public void refreshSelection() {
        binding.tvSelectedCount.setText(getString(R.string.application_selected_count, selectedPackages.size()));
        boolean any = !selectedPackages.isEmpty();
        binding.btnStart.setEnabled(any);
        binding.btnStop.setEnabled(any);
        binding.btnUninstall.setEnabled(any);
    }

    private void operate(String operate) {
        if (selectedPackages.isEmpty()) {
            return;
        }
        // The set is copied to a list in tick order, since LinkedHashSet keeps insertion order.
        viewModel.phoneAppOperate(userPhoneIds, new ArrayList<>(selectedPackages), operate);
    }
}
