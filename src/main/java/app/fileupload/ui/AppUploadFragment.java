/*
 * Lets the user pick one installed app and queue it for upload to every device id passed in the
 * "phoneIds" argument. Installed packages are read on start. If no more than one is visible, a
 * dialog offers this app's system settings page, and the list is re-read when that page returns.
 * App entries are built on a background executor in batches and posted to the main thread, where
 * they are appended to appInfos, the full unfiltered list. The adapter shows either that list or a
 * name-filtered copy. Confirm turns the selection into upload entries, hands them to
 * UploadTaskManager, and returns package names to the activity with result code 1111.
 */
package app.fileupload.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.FragmentAppUploadBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.ui.upload.dialog.AppListPermissionDialog;
import com.smart.oem.sdk.plus.ui.utils.AppKit;
import com.smart.oem.sdk.plus.ui.utils.BackgroundExecutor;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.resources.ColorIds;
import app.resources.DrawableRes;
import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;

import base.BaseFragment;

import util.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import upload.FileUploadDataBuilder;
import upload.UploadTaskManager;

public class AppUploadFragment extends BaseFragment<FragmentAppUploadBinding, SdkClientModule> {

    /**
     * Full list built from every load batch; filterApps and the confirm handler read it, while the
     * adapter may hold only a filtered copy.
     */
    public List<BaseInfo> appInfos = new ArrayList<>();
    public AppAdapter adapter;
    /**
     * Taken from the "phoneIds" argument in initData; confirm builds one set of upload entries per
     * id.
     */
    public long[] phoneIds;

    @Override
    public int initContentView() {
        return LayoutResources.fragment_app_upload;
    }

    @Override
    public void initData() {
        super.initData();
        phoneIds = getArguments().getLongArray("phoneIds");
        adapter = new AppAdapter();
        // Four apps per grid row.
        binding.rvApp.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvApp.setAdapter(adapter);

        // Shown by the adapter whenever its data list is empty, including before the first batch
        // arrives and when a search matches nothing.
        View emptyView = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_upload_file_empty, null, false);
        ((TextView) emptyView.findViewById(ViewIds.tv_empty)).setText(getString(StringIds.recordEmpty));
        adapter.setEmptyView(emptyView);
        // Registering the item root makes taps anywhere on an item reach the child-click listener
        // below.
        adapter.addChildClickViewIds(ViewIds.ll_parent);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which is the filtered list
                // while a search is active, not appInfos.
                BaseInfo o = AppUploadFragment.this.adapter.getData().get(position);
                if (o == null) return;

                if (view.getId() == ViewIds.ll_parent) {
                    AppInfo appInfo = (AppInfo) o;
                    // Only one app can be selected, and apps larger than 5 GB are rejected
                    if (AppUploadFragment.this.adapter.getChooseAppCount() >= 1
                            && !AppUploadFragment.this.adapter.isChooseApp(appInfo)) {
                        // Tapping a second app leaves the selection unchanged; it only greys the
                        // other items and shows the limit of one.
                        AppUploadFragment.this.adapter.setFull(true);
                        CommonUtils.showToast(getString(StringIds.mostSelectAPPTip, 1));
                    } else {
                        // 5368709120 is 5 × 1024 × 1024 × 1024 bytes, so an app of exactly that
                        // size still passes and one byte more is refused.
                        if (appInfo.getSize() > 5368709120L) {
                            CommonUtils.showToast(getString(StringIds.uploadAppMaxSizeTip, 5.0F));
                            return;
                        }

                        // chooseApp toggles, so tapping the already chosen app deselects it and
                        // the count drops from 1 to 0.
                        AppUploadFragment.this.adapter.chooseApp(appInfo);

                        int chooseAppCount = AppUploadFragment.this.adapter.getChooseAppCount();
                        if (chooseAppCount == 0) {
                            binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
                        } else {
                            binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder,
                                    AppUploadFragment.this.adapter.getChooseAppCount()));
                        }
                        // full is true exactly when an app is chosen, which makes convert grey
                        // every other item; deselecting clears the grey again.
                        AppUploadFragment.this.adapter.setFull(chooseAppCount >= 1);
                    }
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters again from the full appInfos list, so deleting characters
                // widens the result instead of narrowing a previous one.
                AppUploadFragment.this.filterApps(s.toString());
            }
        });

        PackageManager manager = getContext().getPackageManager();
        // MATCH_UNINSTALLED_PACKAGES also returns packages that were removed with their data kept.
        List<PackageInfo> info = manager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        // A list of at most one package is taken as not being able to see other apps, so the
        // dialog is shown instead of loading.
        if (info.size() <= 1) {
            AppListPermissionDialog dialog = new AppListPermissionDialog();
            dialog.setOnSettingListener(new AppListPermissionDialog.SettingListener() {
                @Override
                public void onSetting() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    // Request code 333 is matched in onActivityResult to re-read the package list.
                    startActivityForResult(intent, 333);
                }

                @Override
                public void onCancel() {
                    // Cancelling closes the host activity without setting a result.
                    requireActivity().finish();
                }
            });
            dialog.show(getParentFragmentManager(), "AppListPermissionDialog");
        } else {
            loadAppsAsync(info);
        }

        binding.mcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUploadFragment.this.adapter.getChooseAppCount() == 0) {
                    CommonUtils.showToast(getString(StringIds.selectUploadApp));
                } else {
                    // Selected apps are collected from appInfos rather than the adapter data, so a
                    // choice hidden by the current search filter is still uploaded.
                    List<AppInfo> selectedList = new ArrayList<>();
                    for (BaseInfo app : appInfos) {
                        if (AppUploadFragment.this.adapter.isChooseApp((AppInfo) app)) {
                            selectedList.add((AppInfo) app);
                        }
                    }
                    List<FileUploadData> fileList = new ArrayList<>();
                    ArrayList<String> pkgs = new ArrayList<>();
                    // The builder's entries for the selected apps are added once per phone id, so
                    // two ids give two copies of the same app entries, each with its own id.
                    for (long phoneId : phoneIds) {
                        fileList.addAll(FileUploadDataBuilder.buildFileUploadDataListFromApp(selectedList, phoneId));
                    }
                    UploadTaskManager.getInstance().addFileData(fileList);
                    Intent intent = new Intent();
                    // pkgs alternates package name and display name, e.g. one chosen app gives
                    // [packageName, name].
                    for (AppInfo app : selectedList) {
                        pkgs.add(app.getPackageName());
                        pkgs.add(app.getName());
                    }
                    intent.putStringArrayListExtra("pkgs", pkgs);
                    requireActivity().setResult(1111, intent);
                    requireActivity().finish();
                }
            }
        });
    }

    /**
     * A blank or undefined key restores a copy of the full list. When nothing is loaded yet, the
     * adapter is left as it is. Otherwise names are matched by case-sensitive substring, so "Map"
     * matches "Maps" but not "maps".
     */
    public final void filterApps(String key) {
        if (StringUtils.isBlankOrUndefined(key)) {
            // A copy is handed over so the adapter's list and appInfos stay separate objects.
            adapter.setNewInstance(new ArrayList<>(appInfos));
            return;
        }
        if (appInfos.isEmpty()) {
            return;
        }
        List<BaseInfo> filtered = new ArrayList<>();
        for (BaseInfo app : appInfos) {
            if (((AppInfo) app).getName().contains(key)) {
                filtered.add(app);
            }
        }
        adapter.setNewInstance(filtered);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 (RESULT_CANCELED) from the settings request triggers a re-check;
        // other codes are ignored.
        if (requestCode == 333) {
            if (resultCode == 0) {
                PackageManager manager = getContext().getPackageManager();
                List<PackageInfo> info = manager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
                // If the list is still at most one package after visiting settings, the activity
                // is closed instead of showing the dialog again.
                if (info.size() <= 1) {
                    requireActivity().finish();
                } else {
                    loadAppsAsync(info);
                }
            }
        }
    }

    /**
     * Loading runs off the main thread; results come back through postUpdateList, possibly several
     * times, once per batch.
     */
    public final void loadAppsAsync(final List<PackageInfo> info) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadApps(info);
            }
        });
    }

    private void loadApps(List<PackageInfo> info) {
        // AppKit.appList reports each batch together with loadSize, which updateList uses to tell
        // the first batch from later ones.
        AppKit.appList(requireContext(), info, (list, loadSize) -> postUpdateList(list, loadSize));
    }

    private void postUpdateList(List<BaseInfo> info, int loadSize) {
        Log.e("TAG", "initData:list.size(): " + info.size());
        // The callback arrives on the background thread, so the adapter and views are updated
        // through a post to the RecyclerView's main-thread queue.
        binding.rvApp.post(() -> {
            updateList(loadSize, info);
        });
    }

    private void updateList(int loadSize, List<BaseInfo> info) {
        // loadSize 1 marks the first batch: it resets appInfos and replaces the adapter content.
        // Later batches are appended to both.
        if (loadSize == 1) {
            appInfos.clear();
            adapter.setNewInstance(info);
        } else {
            adapter.addData(info);
        }
        appInfos.addAll(new ArrayList<>(info));
        // The progress bar is hidden as soon as any batch arrives.
        binding.llProgressBar.setVisibility(View.GONE);
    }

    /**
     * Grid adapter that remembers the chosen app by its hashCode and greys unchosen items while
     * the full flag is set.
     */
    public static class AppAdapter extends BaseQuickAdapter<BaseInfo, BaseViewHolder> {

        public AppAdapter() {
            super(LayoutResources.item_app_info);
        }

        /**
         * When true, convert tints every unchosen item with white70.
         */
        public boolean full;
        /**
         * Holds the hashCode of each chosen AppInfo; its size is the selection count.
         */
        public final HashSet<Integer> chosenIds = new HashSet<>();

        public int getChooseAppCount() {
            return chosenIds.size();
        }

        public boolean isChooseApp(AppInfo app) {
            // An app counts as chosen when its hashCode is in chosenIds, so chosen state survives
            // filtering and list replacement.
            return chosenIds.contains(app.hashCode());
        }

        public void chooseApp(AppInfo app) {
            if (chosenIds.contains(app.hashCode())) {
                chosenIds.remove(app.hashCode());
            } else {
                chosenIds.add(app.hashCode());
            }
            // Rebinds every item so check marks and tints reflect the new selection.
            notifyDataSetChanged();
        }

        public void clearChoose() {
            chosenIds.clear();
            full = false;
            notifyDataSetChanged();
        }

        /**
         * Walks the adapter's current data, so only chosen apps that are currently displayed are
         * returned; an empty selection returns an empty list at once.
         */
        public List<AppInfo> getChooseAppInfos() {
            List<AppInfo> chooseApps = new ArrayList<>(1);
            if (getChooseAppCount() <= 0) {
                return chooseApps;
            }
            for (BaseInfo app : getData()) {
                AppInfo appInfo = (AppInfo) app;
                if (chosenIds.contains(appInfo.hashCode())) {
                    chooseApps.add(appInfo);
                }
            }
            return chooseApps;
        }

        public void setFull(boolean full) {
            this.full = full;
            notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, final BaseInfo o) {
            final ImageView imgAppIcon = holder.getView(ViewIds.img_app_icon);
            final ImageView imgAppCheck = holder.getView(ViewIds.img_app_check);
            final TextView tvAppName = holder.getView(ViewIds.tv_app_name);
            final TextView tvAppSize = holder.getView(ViewIds.tv_app_size);

            imgAppIcon.setColorFilter(getContext().getColor(ColorIds.black));
            AppInfo appInfo = (AppInfo) o;
            // A missing icon falls back to the default drawable.
            if (appInfo.getIcon() == null) {
                imgAppIcon.setImageDrawable(getContext().getDrawable(DrawableRes.icon));
            } else {
                imgAppIcon.setImageBitmap(appInfo.getIcon());
            }
            tvAppName.setText(appInfo.getName());
            long appSize = appInfo.getSize();
            // Sizes use 1024-based units, e.g. 1610612736 bytes gives "1.50G", 3145728 gives
            // "3.00M", and 512000 gives "500.00KB".
            if (appSize > (1024 * 1024 * 1024)) {
                tvAppSize.setText(String.format(Locale.getDefault(), "%.2fG", (appSize / 1024f / 1024f / 1024f)));
            } else if (appSize > (1024 * 1024)) {
                tvAppSize.setText(String.format(Locale.getDefault(), "%.2fM", (appSize / 1024f / 1024f)));
            } else {
                tvAppSize.setText(String.format(Locale.getDefault(), "%.2fKB", (appSize / 1024f)));
            }
            // Every branch sets or clears each tint because view holders are recycled and would
            // otherwise keep another item's colors.
            if (chosenIds.contains(appInfo.hashCode())) {
                imgAppCheck.setImageResource(DrawableResources.aira_icon_upload_selected);
                imgAppIcon.clearColorFilter();
                imgAppCheck.clearColorFilter();
                tvAppName.getPaint().setColorFilter(null);
                tvAppSize.getPaint().setColorFilter(null);
            } else {
                imgAppCheck.setImageResource(DrawableResources.icon_upload_unselect);
                if (full) {
                    imgAppIcon.setColorFilter(getContext().getColor(ColorIds.white70));
                    imgAppCheck.setColorFilter(getContext().getColor(ColorIds.white70));
                    tvAppName.getPaint().setColorFilter(new PorterDuffColorFilter(getContext().getColor(ColorIds.white70), PorterDuff.Mode.SRC_ATOP));
                    tvAppSize.getPaint().setColorFilter(new PorterDuffColorFilter(getContext().getColor(ColorIds.white70), PorterDuff.Mode.SRC_ATOP));
                } else {
                    imgAppIcon.clearColorFilter();
                    imgAppCheck.clearColorFilter();
                    tvAppName.getPaint().setColorFilter(null);
                    tvAppSize.getPaint().setColorFilter(null);
                }
            }
        }
    }
}
