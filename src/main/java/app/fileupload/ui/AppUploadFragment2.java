/*
 * Lists the apps installed on the device in a four-column grid, lets the user pick up to five of
 * them (each at most 5 GiB), and queues them for upload to every phone id passed in the fragment
 * arguments. initData wires up the grid, the search box and the confirm button, then checks the
 * installed-package list. One entry or fewer is taken as missing app-list permission and sends the
 * user to this app's settings screen; otherwise loading starts on a background executor. Loaded
 * batches are posted back to the grid's UI thread, where allApps keeps the full unfiltered list
 * that both search and confirm read. Selection lives in AppAdapter as a set of AppInfo hash codes,
 * so it survives filtering and rebinding.
 */
package app.fileupload.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadHistoryActivity;
import com.smart.oem.sdk.plus.ui.ui.upload.dialog.AppListPermissionDialog;
import com.smart.oem.sdk.plus.ui.utils.AppKit;
import com.smart.oem.sdk.plus.ui.utils.BackgroundExecutor;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.databinding.FragmentAppUploadBinding;
import resources.ColorResources;
import resources.DimenResources;
import app.resources.DrawableRes;
import app.resources.LayoutResources;
import resources.MipmapResources;
import resources.StringResources;
import resources.ViewResources;

import base.BaseFragment;

import track.TrackManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import tasks.CheckTaskManager;
import upload.FileUploadDataBuilder;

import util.CommonUtils;

public class AppUploadFragment2 extends BaseFragment<FragmentAppUploadBinding, SdkClientModule> {


    //全部应用信息列表
    public List<BaseInfo> allApps = new ArrayList<>();//用于过滤
    public AppAdapter adapter;
    /**
     * Target phones read from the "phoneIds" argument; getArguments() must be non-null, and each
     * confirmed app is queued once per id.
     */
    public long[] phoneIds;

    @Override
    public int initContentView() {
        return LayoutResources.fragment_app_upload;
    }

    @Override
    public void initData() {
        super.initData();
        // 接收传递过来的 phoneIds 数据
        phoneIds = getArguments().getLongArray("phoneIds");
        adapter = new AppAdapter();
        // The footer is a blank spacer dp_86 tall, added so the last grid row can scroll clear of
        // whatever overlays the bottom of the layout.
        binding.rvApp.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvApp.setAdapter(adapter);
        View view = new View(requireContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, requireContext().getResources().getDimensionPixelSize(DimenResources.dp_86))
        );
        adapter.addFooterView(view);

        View emptyview = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_upload_file_empty, null, false);
        TextView viewById = emptyview.findViewById(ViewResources.tv_empty);
        viewById.setText(getString(StringResources.recordEmpty));
        adapter.setEmptyView(emptyview);
        adapter.addChildClickViewIds(ViewResources.ll_parent);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Position indexes the adapter's current, possibly filtered, data, so the tapped
                // item is looked up there rather than in allApps.
                BaseInfo baseInfo = AppUploadFragment2.this.adapter.getData().get(position);
                if (baseInfo == null) return;
                int viewId = view.getId();
                if (viewId == ViewResources.ll_parent) {
                    AppInfo info = (AppInfo) baseInfo;
                    // At five chosen apps only already-chosen ones may be tapped (to deselect).
                    // Tapping a sixth one marks the adapter full and shows a toast without
                    // changing the selection.
                    if (AppUploadFragment2.this.adapter.getChooseAppCount() >= 5 && !AppUploadFragment2.this.adapter.isChooseApp(info)) {
                        AppUploadFragment2.this.adapter.setFull(true);
                        CommonUtils.showToast(getString(StringResources.mostSelectAPPTip, 5));
                        return;
                    }
                    // 5 * 1024 * 1024 is 5242880 as an int, and multiplying by 1024L widens it to
                    // the long 5368709120 (5 GiB) before it could overflow.
                    if (info.getSize() > 5 * 1024 * 1024 * 1024L) {
                        CommonUtils.showToast(getString(StringResources.uploadAppMaxSizeTip, 5f));
                        return;
                    }
                    AppUploadFragment2.this.adapter.chooseApp(info);
                    int appCount = AppUploadFragment2.this.adapter.getChooseAppCount();
                    if (appCount == 0) {
                        binding.tvConfirm.setText(getString(StringResources.uploadConfirmOnly));
                    } else {
                        binding.tvConfirm.setText(getString(StringResources.uploadConfirmWithHolder, AppUploadFragment2.this.adapter.getChooseAppCount()));
                    }
                    // Example: with four chosen, tapping a new app makes the count 5 and dims the
                    // unchosen tiles. Tapping a chosen one then drops the count to 4 and clears
                    // the dimming.
                    AppUploadFragment2.this.adapter.setFull(appCount >= 5);
                }
            }
        });
        binding.imgClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText("");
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
                // The clear button is shown only while there is text. Every change, including the
                // empty string after a clear, re-runs the filter.
                if (s.toString().isEmpty()) {
                    binding.imgClearSearch.setVisibility(View.GONE);
                } else {
                    binding.imgClearSearch.setVisibility(View.VISIBLE);
                }
                filterApps(s.toString());
            }
        });
        //请求
        List<PackageInfo> appList = getContext().getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        // Only this app's own package came back, so the list is treated as hidden by a missing
        // app-list permission.
        if (appList.size() <= 1) {//只返回了自身应用，判定为无应用列表权限
            AppListPermissionDialog dlg = new AppListPermissionDialog();
            dlg.setOnSettingListener(new AppListPermissionDialog.SettingListener() {
                @Override
                public void onSetting() {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    // Request code 333 is matched in onActivityResult, which checks the package
                    // list again when the settings screen returns.
                    startActivityForResult(intent, 333);
                }

                @Override
                public void onCancel() {
                    // Declining to grant the permission closes the host activity, since there is
                    // nothing to list.
                    requireActivity().finish();
                }
            });
            dlg.show(getParentFragmentManager(), "AppListPermissionDialog");
        } else {
            loadAppListAsync(appList);
        }

        binding.mcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast; nothing is queued and no screen opens.
                if (adapter.getChooseAppCount() == 0) {
                    CommonUtils.showToast(getString(StringResources.selectUploadApp));
                    return;
                }
                TrackManager.getInstance().cTrack("cloud_phone_manage_phone_menu_upload_file");
                List<AppInfo> list = new ArrayList<>();
                // Chosen apps are collected from allApps, so apps hidden by the current search
                // filter are still uploaded.
                for (BaseInfo item : allApps) {
                    if (adapter.isChooseApp((AppInfo) item)) {
                        list.add((AppInfo) item);
                    }
                }
                List<FileUploadData> fileDataList = new ArrayList<>();
                // The same chosen apps are built into upload entries separately for each phone.
                // For example, two apps and three phone ids call the builder three times, and all
                // the results are joined into one list.
                for (long phoneId : phoneIds) {
                    // 构建文件上传数据列表
                    List<FileUploadData> fileUploadDataList = FileUploadDataBuilder.buildFileUploadDataListFromApp(list, phoneId);
                    fileDataList.addAll(fileUploadDataList);
                }
                // After the entries are handed to CheckTaskManager, the selection and button label
                // are reset before the history screen opens, so the grid is clean if the user
                // comes back.
                CheckTaskManager.getInstance().addFileData(fileDataList);
                // 清空选中的应用
                adapter.clearChoose();
                // 更新确认按钮文本
                binding.tvConfirm.setText(getString(StringResources.uploadConfirmOnly));
                Intent intent = new Intent(requireContext(), SdkUploadHistoryActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen normally gives RESULT_CANCELED. With the permission
        // still missing the activity closes; otherwise loading starts as in initData.
        if (requestCode == 333 && resultCode == Activity.RESULT_CANCELED) {
            List<PackageInfo> appList = getContext().getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            if (appList.size() <= 1) {//只返回了自身应用，判定为无应用列表权限,则退出
                requireActivity().finish();
            } else {
                loadAppListAsync(appList);
            }
        }
    }

    /**
     * 异步加载应用列表数据。
     *
     * @param appList 已安装应用的包信息列表。
     */
    public final void loadAppListAsync(List<PackageInfo> appList) {
        // The package list is processed on the shared background executor, off the UI thread.
        BackgroundExecutor.getInstance().execute(() -> loadApps(appList));
    }

    /**
     * 加载应用列表。
     *
     * @param appList 已安装应用的包信息列表。
     */
    private void loadApps(List<PackageInfo> appList) {
        // AppKit delivers results through the callback, possibly in several batches, each tagged
        // with a token that updateAppList uses to tell replace from append.
        AppKit.appList(getContext(), appList, (list, token) -> postAppList(list, token));
    }

    private void postAppList(List<BaseInfo> list, int token) {
        Log.e("TAG", "initData:list.size(): "+list.size() );
        // Posting through rvApp moves the adapter and allApps changes onto the UI thread, away
        // from the executor thread that loadApps runs on.
        binding.rvApp.post(() -> {
            updateAppList(token, list);
        });
    }

    /**
     * 更新应用列表。
     *
     * @param token 为 1 时替换列表，否则追加数据。
     * @param list  要更新的应用列表。
     */
    private void updateAppList(int token, List<BaseInfo> list) {
        // Token 1 starts over: allApps is cleared and the adapter gets the new list. Any other
        // token appends, so allApps grows batch by batch in the same order as the grid.
        if (token == 1) {
            allApps.clear();
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        // allApps receives a copy, so it stays separate from the list object handed to the
        // adapter.
        allApps.addAll(new ArrayList<>(list));
        // The progress bar is hidden as soon as the first batch arrives, even if more batches
        // follow.
        binding.llProgressBar.setVisibility(View.GONE);
    }

    public final void filterApps(String keyword) {
        // A blank keyword restores the full list as a fresh copy, so later adapter changes do not
        // alter allApps.
        if (StringUtils.isBlankOrUndefined(keyword)) {
            adapter.setNewInstance(new ArrayList<>(allApps));
        } else {
            // While nothing has loaded, a non-blank keyword leaves the grid as it is.
            if (allApps.isEmpty()) return;
            List<BaseInfo> baseInfos = new ArrayList<>();
            for (BaseInfo item : allApps) {
                AppInfo appInfo = (AppInfo) item;
                // Matching is a plain case-sensitive substring test on the app name. For example,
                // "Map" matches "Maps" but not "maps".
                if (appInfo.getName().contains(keyword)) {
                    baseInfos.add(item);
                }
            }
            adapter.setNewInstance(baseInfos);
        }
    }


    /**
     * Grid adapter that renders app tiles and tracks which apps are chosen, keyed by
     * AppInfo.hashCode(), so equal hashes count as the same app.
     */
    public static class AppAdapter extends BaseQuickAdapter<BaseInfo, BaseViewHolder> {

        /**
         * When true, tiles that are not chosen are drawn dimmed to show the five-app limit has
         * been reached.
         */
        public boolean full;
        public final HashSet<Integer> chosenHashes = new HashSet<>();

        public AppAdapter() {
            super(LayoutResources.item_app_info);
        }

        public void chooseApp(AppInfo info) {
            // Toggles membership: a second tap on the same app removes it. All tiles are then
            // rebound so the checkmarks refresh.
            if (chosenHashes.contains(info.hashCode())) {
                chosenHashes.remove(info.hashCode());
            } else {
                chosenHashes.add(info.hashCode());
            }
            notifyDataSetChanged();
        }

        public void clearChoose() {
            chosenHashes.clear();
            // The full flag is reset together with the set, so no tile stays dimmed after a
            // confirm.
            full = false;
            notifyDataSetChanged();
        }

        public List<AppInfo> getChooseAppInfos() {
            List<AppInfo> list = new ArrayList<>(5);
            if (getChooseAppCount() > 0) {
                // Walks only the current adapter data, so under a search filter chosen apps that
                // are hidden are left out.
                for (BaseInfo item : getData()) {
                    AppInfo info = (AppInfo) item;
                    if (chosenHashes.contains(info.hashCode())) {
                        list.add(info);
                    }
                }
            }
            return list;
        }

        public void setFull(boolean full) {
            this.full = full;
            // Every tile is rebound because dimming applies to all unchosen items, not just one.
            notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, BaseInfo item) {
            ImageView icon = holder.getView(ViewResources.img_app_icon);
            ImageView check = holder.getView(ViewResources.img_app_check);
            TextView name = holder.getView(ViewResources.tv_app_name);
            TextView size = holder.getView(ViewResources.tv_app_size);
            AppInfo info = (AppInfo) item;
            // Apps without an icon bitmap fall back to the app's own drawable.
            if (info.getIcon() == null) {
                icon.setImageDrawable(getContext().getDrawable(DrawableRes.icon));
            } else {
                icon.setImageBitmap(info.getIcon());
            }
            name.setText(info.getName());

            long fileSize = info.getSize();
            // Strict > thresholds: 1536 bytes shows "1.50KB", 3145728 shows "3.00M", and exactly
            // 1048576 still shows "1024.00KB". 1024 * 1024 * 1024 fits in an int.
            if (fileSize > 1024 * 1024 * 1024) {
                float file = fileSize / 1024f / 1024f / 1024f;
                size.setText(String.format(Locale.getDefault(), "%.2fG", file));
            } else if (fileSize > 1024 * 1024) {
                float file = fileSize / 1024f / 1024f;
                size.setText(String.format(Locale.getDefault(), "%.2fM", file));
            } else {
                float file = fileSize / 1024f;
                size.setText(String.format(Locale.getDefault(), "%.2fKB", file));
            }
            // Each branch sets or clears every filter explicitly because view holders are
            // recycled, and a reused tile would otherwise keep the previous item's dimming.
            if (chosenHashes.contains(info.hashCode())) {
                check.setImageResource(MipmapResources.aira_icon_upload_selected);
                icon.clearColorFilter();
                check.clearColorFilter();
                name.getPaint().setColorFilter(null);
                size.getPaint().setColorFilter(null);
            } else {
                check.setImageResource(MipmapResources.icon_upload_unselect);
                if (full) {
                    icon.setColorFilter(getContext().getColor(ColorResources.white70));
                    check.setColorFilter(getContext().getColor(ColorResources.white70));
                    // Text is dimmed through the paint's color filter, tinting the drawn glyphs
                    // with white70 over their own color.
                    name.getPaint().setColorFilter(new PorterDuffColorFilter(getContext().getColor(ColorResources.white70), PorterDuff.Mode.SRC_ATOP));
                    size.getPaint().setColorFilter(new PorterDuffColorFilter(getContext().getColor(ColorResources.white70), PorterDuff.Mode.SRC_ATOP));
                } else {
                    icon.clearColorFilter();
                    check.clearColorFilter();
                    name.getPaint().setColorFilter(null);
                    size.getPaint().setColorFilter(null);
                }
            }
        }

        public int getChooseAppCount() {
            // The size of the hash set, which the fragment compares against the limit of five.
            return chosenHashes.size();
        }

        public boolean isChooseApp(AppInfo appInfo) {
            return chosenHashes.contains(appInfo.hashCode());
        }
    }

}
