/*
 * Lets the user pick up to ten local images, videos, documents or APK files and queue them for
 * upload to every phone id passed in the fragment arguments. Each of four tabs owns a lazily built
 * adapter and a master list. The first visit to a tab starts a background scan whose results are
 * posted back to the UI thread into both. The search box filters the current tab's adapter from
 * its master list, while selections live in the adapter as sets of hash codes. On confirm, the
 * selected beans are resolved against the master list, turned into upload data per phone, and
 * handed to the task manager before the history screen opens.
 */
package app.fileupload.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.imageselector.PreviewActivity;
import com.smart.oem.basemodule.imageselector.entry.Image;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.bean.FileInfoBean;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.bean.ImageDataBean;
import com.smart.oem.sdk.plus.ui.bean.VideoDataBean;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadHistoryActivity;
import com.smart.oem.sdk.plus.ui.ui.upload.dialog.AllFilePermissionDialog;
import com.smart.oem.sdk.plus.ui.utils.AppKit;
import com.smart.oem.sdk.plus.ui.utils.BackgroundExecutor;
import com.smart.oem.sdk.plus.ui.utils.ScreenUtils;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.DrawableRes;
import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.databinding.FragmentFileUploadBinding;

import base.BaseFragment;

import listener.ApkFoundListener;
import listener2.FileFoundListener;
import listener2.ImageLoadListener;
import listener2.VideoLoadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import tasks.CheckTaskManager;
import upload.FileUploadDataBuilder;

import util.CommonUtils;
import util.PermissionUtils;

/**
 * Hosts all four tabs in one RecyclerView, rvFile, by swapping its layout manager and adapter.
 * State shared between the tab, search and upload paths sits in the public fields below, and all
 * of it is read and written on the UI thread.
 */
public class FileUploadFragment extends BaseFragment<FragmentFileUploadBinding, SdkClientModule> {
    /**
     * Stays 0 until the first selectTab call. The values 1001, 1002, 1003 and 1004 are bound in
     * initData to the image, video, document and APK tab views, and every branch below switches on
     * them.
     */
    public int currentType;
    /**
     * Each adapter is built in refreshList the first time its tab is shown with read permission,
     * and stays null until then. filterList returns early while its adapter is null.
     */
    public ImageAdapter imageAdapter;
    public VideoAdapter videoAdapter;
    public FileAdapter fileAdapter;
    public ApkAdapter apkAdapter;
    /**
     * Master lists that only grow as scans report results. Adapters get copies or filtered subsets
     * of them, and uploadSelected resolves the selected hashes against these lists, not the
     * adapter data.
     */
    public final List<ImageDataBean> imageList = new ArrayList<>();
    public final List<VideoDataBean> videoList = new ArrayList<>();
    public final List<FileInfoBean> fileList = new ArrayList<>();
    public final List<AppInfo> apkList = new ArrayList<>();
    /**
     * Read once in initData. uploadSelected builds one batch of upload data per id in this array.
     */
    public long[] selectedPhoneIds;
    // 标记数据是否已加载
    public boolean imagesLoaded = false;
    /**
     * Each flag is set to true just before its scan starts, not when it finishes. Re-entering the
     * tab during a scan therefore copies the partial master list instead of starting a second
     * scan.
     */
    public boolean videosLoaded = false;
    public boolean filesLoaded = false;
    public boolean apksLoaded = false;

    @Override
    public int initContentView() {
        return LayoutResources.fragment_file_upload;
    }

    /**
     * Turns a tab view's click into selectTab for a fixed tab type. The fragment is held only
     * through a WeakReference, so the listener stored on the view does not keep the fragment
     * strongly reachable.
     */
    public static class TabClickListener implements View.OnClickListener {
        public final WeakReference<FileUploadFragment> activityRef;
        public final int tabType;

        public TabClickListener(FileUploadFragment activity, int tabType) {
            this.activityRef = new WeakReference<>(activity);
            this.tabType = tabType;
        }

        @Override
        public void onClick(View v) {
            // The reference is dereferenced without a check. This relies on the fragment still
            // being alive whenever its own views receive a click.
            activityRef.get().selectTab(tabType);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle holding a long array under "phoneIds".
        selectedPhoneIds = getArguments().getLongArray("phoneIds");

        //图片
        binding.llImage.setOnClickListener(new TabClickListener(this, 1001));
        // 视频
        binding.llVideo.setOnClickListener(new TabClickListener(this, 1002));
        // 文档
        binding.llDocument.setOnClickListener(new TabClickListener(this, 1003));
        // The APK tab takes type 1004, which matches the APK branches in refreshList,
        // uploadSelected and filterList.
        binding.llApk.setOnClickListener(new TabClickListener(this, 1004));

        // Only afterTextChanged does work. It runs on every edit, including the programmatic
        // setText("") calls from selectTab and the clear button.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text. For example, typing "a" shows
                // it, and deleting back to "" hides it again.
                if (s.toString().isEmpty()) {
                    binding.imgClearSearch.setVisibility(View.GONE);
                } else {
                    binding.imgClearSearch.setVisibility(View.VISIBLE);
                }
                // Filters whichever tab is current at the moment the text changes. selectTab sets
                // currentType before it clears the text, so the reset lands on the new tab.
                filterList(currentType, s.toString());
            }
        });
        // Confirm uploads whatever is selected in the current tab only; selections in other tabs
        // stay untouched.
        binding.mcvConfirm.setOnClickListener(v -> uploadSelected());
        // Setting empty text goes through the watcher above, which hides this icon and restores
        // the full master list into the adapter.
        binding.imgClearSearch.setOnClickListener(v -> binding.etSearch.setText(""));

        // Works on the first call only because currentType starts at 0; selectTab ignores a repeat
        // of the current type.
        selectTab(1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 703 is handled here, the code onResume uses for the read-storage
        // request.
        if (requestCode == 703) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // currentType was already set by initData before permission existed, and
                // refreshList skipped loading then. This call is what starts the first scan.
                refreshList(currentType);
            } else {
                // Without read permission the screen has nothing to list, so a denial closes the
                // hosting activity.
                requireActivity().finish();
            }
        }
    }

    /**
     * Guards two one-time actions in onResume: the permission request and the extra refresh. The
     * flag is cleared by whichever branch runs first.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // The request is made only on the first resume. If the user leaves and returns without
        // granting, no second request is made from here.
        if (!(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && firstResume) {
            firstResume = false;
            PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 703);
            // Returning here skips the all-files check for this resume. That check runs on a later
            // resume, after the permission dialog closes.
            return;
        }
        // On the first resume only, this reshows the current tab from its adapter and master list.
        // The actual scan still runs only once per tab because of the loaded flags.
        if (firstResume) {
            firstResume = false;
            refreshList(currentType);
        }
        // Full external storage access is checked only on Android 11 (API R) and above, on every
        // resume. So coming back from settings without granting shows the dialog again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // The dialog and its listener are created once and reused across resumes.
                if (allFilePermissionDialog == null) {
                    allFilePermissionDialog = new AllFilePermissionDialog();
                    allFilePermissionDialog.setOnSettingListener(new AllFilePermissionDialog.SettingListener() {
                        @Override
                        public void onSetting() {
                            // Opens the system screen for this app's all-files access, addressed
                            // with a "package:" URI of the app's package name.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                            // Started with request code 9898; the check on the next onResume is
                            // what reacts to the user's choice.
                            startActivityForResult(intent, 9898);
                        }

                        @Override
                        public void onCancel() {
                            // Declining all-files access closes the hosting activity, the same as
                            // denying read permission.
                            requireActivity().finish();
                        }
                    });
                }
                // Skips show() while the dialog is already attached, so repeated resumes do not
                // stack copies or throw on a duplicate add.
                if (!allFilePermissionDialog.isAdded() && !allFilePermissionDialog.isVisible()) {
                    allFilePermissionDialog.show(requireActivity().getSupportFragmentManager(), "AllFilePermissionDialog");
                }
            }
        }
    }

    public AllFilePermissionDialog allFilePermissionDialog;

    /**
     * Restyles the four tab headers, clears any search text, then shows the chosen tab's list.
     */
    public final void selectTab(int type) {
        // Re-clicking the active tab does nothing, so its search text and scroll position survive.
        if (currentType == type) {
            return;
        }
        // Must come before the search text is cleared, because clearing triggers
        // filterList(currentType, "") through the watcher.
        currentType = type;

        // Each header is styled with the same three rules. For example, with type 1002 only the
        // video label is bold and main-coloured and only its underline is visible; the others
        // become black and INVISIBLE, which keeps their space.
        binding.tvImage.setBold(type == 1001 ? 1 : 0);
        binding.tvImage.setTextColor(requireContext().getColor(type == 1001 ? ColorIds.main_color : ColorIds.black));
        binding.vImage.setVisibility(type == 1001 ? View.VISIBLE : View.INVISIBLE);

        binding.tvVideo.setBold(type == 1002 ? 1 : 0);
        binding.tvVideo.setTextColor(requireContext().getColor(type == 1002 ? ColorIds.main_color : ColorIds.black));
        binding.vVideo.setVisibility(type == 1002 ? View.VISIBLE : View.INVISIBLE);

        binding.tvDocument.setBold(type == 1003 ? 1 : 0);
        binding.tvDocument.setTextColor(requireContext().getColor(type == 1003 ? ColorIds.main_color : ColorIds.black));
        binding.vDocument.setVisibility(type == 1003 ? View.VISIBLE : View.INVISIBLE);

        binding.tvApk.setBold(type == 1004 ? 1 : 0);
        binding.tvApk.setTextColor(requireContext().getColor(type == 1004 ? ColorIds.main_color : ColorIds.black));
        binding.vApk.setVisibility(type == 1004 ? View.VISIBLE : View.INVISIBLE);

        // Clears only non-blank text, avoiding a redundant watcher pass. When cleared, the watcher
        // restores the new tab's full list before refreshList runs.
        if (!StringUtils.isBlankOrUndefined(binding.etSearch.getText().toString())) {
            binding.etSearch.setText("");
        }

        refreshList(type);
    }

    /**
     * Binds the tab's adapter to rvFile, builds it on first use, starts the tab's scan once, and
     * resets the confirm label from that adapter's selection count.
     */
    public final void refreshList(int type) {

        final boolean hasPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // Returns before any loaded flag is set, so the tab will still scan once permission is
            // granted and this method is called again.
            return;
        }

        //设置布局
        if (1001 == type) {
            // Four columns; ImageAdapter sizes each cell to a quarter of the usable width to
            // match.
            binding.rvFile.setLayoutManager(new GridLayoutManager(requireContext(), 4));

            // Built once. The footer, empty view and click handlers below are attached only at
            // creation.
            if (imageAdapter == null) {
                imageAdapter = new ImageAdapter();
                View footView = new View(requireContext());
                // An 86 dp blank footer lets the last row scroll clear of whatever overlays the
                // bottom of the list.
                footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(requireContext(), 86.0F)));
                imageAdapter.addFooterView(footView);
                // Shown by the adapter whenever its data is empty, including when a search matches
                // nothing.
                View emptyView = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(ViewIds.tv_empty)).setText(getString(StringIds.recordEmpty));
                imageAdapter.setEmptyView(emptyView);

                // fl_parent opens a preview, while vClick toggles selection; both are routed to
                // the one listener below.
                imageAdapter.addChildClickViewIds(ViewIds.fl_parent, ViewIds.vClick);
                imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // The position indexes the adapter's current data, which may be a filtered
                        // subset, not imageList.
                        ImageDataBean imageDataBean = imageAdapter.getData().get(position);
                        if (imageDataBean == null) {
                            return;
                        }
                        if (view.getId() == ViewIds.fl_parent) {
                            // The preview gets a one-image list built from the bean's name, MIME
                            // type and URI, passed as both the list and the selection.
                            Image image = new Image("", 0L, imageDataBean.getFullName(), imageDataBean.getMineType(), imageDataBean.getUri());
                            ArrayList<Image> images = new ArrayList<>();
                            images.add(image);
                            PreviewActivity.openActivity(requireActivity(), images, images, true);
                        } else if (view.getId() == ViewIds.vClick) {
                            // 5368709120 bytes is 5 × 1024³, matching the 5.0 shown in the toast.
                            // Images check size before the ten-item limit, so an oversized image
                            // is refused even when the limit is not reached.
                            if (imageDataBean.getSize() > 5368709120L) {
                                CommonUtils.showToast(getString(StringIds.uploadMaxSizeTip, 5.0F));
                                return;
                            }
                            // With ten selected, only already-selected images may be tapped, which
                            // deselects them. For example, an eleventh tap on a new image greys
                            // the rest and shows the limit toast.
                            if (imageAdapter.getChooseImageCount() >= 10 && !imageAdapter.isChooseImage(imageDataBean)) {
                                imageAdapter.setFull(true);
                                CommonUtils.showToast(getString(StringIds.mostSelectPicTip, 10));
                            } else {
                                // Toggles the image in or out of the selected-hash set.
                                imageAdapter.chooseImage(imageDataBean);
                                int chooseCount = imageAdapter.getChooseImageCount();
                                if (chooseCount == 0) {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
                                } else {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, imageAdapter.getChooseImageCount()));
                                }
                                // Recomputed after each toggle. Dropping from 10 to 9 clears the
                                // grey overlay on unselected images.
                                imageAdapter.setFull(chooseCount >= 10);
                            }
                        }
                    }
                });
            }


            // Swapping the adapter keeps each tab's selections, because they live in the adapter
            // objects, not the views.
            binding.rvFile.setAdapter(imageAdapter);
            // 按需加载数据，仅首次选择图片标签时加载
            if (!imagesLoaded) {
                // First visit: the adapter is filled page by page from the background scan.
                imagesLoaded = true;
                loadImagesAsync();
            } else {
                // Later visits reset the adapter to a copy of everything scanned so far. A fresh
                // copy keeps later filtering from mutating imageList.
                imageAdapter.setNewInstance(new ArrayList<>(imageList));
            }
            // Restores this tab's count on the confirm label, since the label is shared by all
            // four tabs.
            if (imageAdapter.getChooseImageCount() == 0) {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, imageAdapter.getChooseImageCount()));
            }
        } else if (1003 == type) {
            // Documents are listed one per row, unlike the four-column media grids.
            binding.rvFile.setLayoutManager(new LinearLayoutManager(requireContext()));
            if (fileAdapter == null) {
                fileAdapter = new FileAdapter();
                View footView = new View(requireContext());
                footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(requireContext(), 86.0F)));
                fileAdapter.addFooterView(footView);
                View emptyView = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(ViewIds.tv_empty)).setText(getString(StringIds.recordEmpty));
                fileAdapter.setEmptyView(emptyView);

                fileAdapter.addChildClickViewIds(ViewIds.ll_parent);
                fileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Same position rule as images: it indexes the possibly filtered adapter
                        // data.
                        FileInfoBean fileInfoBean = fileAdapter.getData().get(position);
                        if (fileInfoBean == null) {
                            return;
                        }
                        if (view.getId() == ViewIds.ll_parent) {
                            // Documents check the ten-item limit before the size limit, the
                            // reverse of the image order. Tapping a selected document passes both
                            // checks and deselects it.
                            if (fileAdapter.getChooseFileCount() >= 10 && !fileAdapter.isChooseFile(fileInfoBean)) {
                                CommonUtils.showToast(getString(StringIds.mostSelectDocumentTip, 10));
                            } else {
                                // 5368709120 bytes is 5 GiB.
                                if (fileInfoBean.getSize() > 5368709120L) {
                                    CommonUtils.showToast(getString(StringIds.uploadMaxSizeTip, 5.0F));
                                    return;
                                }
                                // There is no full state here, so nothing is greyed when ten
                                // documents are selected.
                                fileAdapter.chooseFile(fileInfoBean);
                                if (fileAdapter.getChooseFileCount() == 0) {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
                                } else {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, fileAdapter.getChooseFileCount()));
                                }
                            }
                        }
                    }
                });
            }
            // Rebinding reuses the document adapter and its selection set.
            binding.rvFile.setAdapter(fileAdapter);
            // 按需加载数据，仅首次选择文档标签时加载
            if (!filesLoaded) {
                // Set before loadFilesAsync so that re-entry during the scan only copies the
                // partial list.
                filesLoaded = true;
                loadFilesAsync();
            } else {
                fileAdapter.setNewInstance(new ArrayList<>(fileList));
            }

            // Shows the document selection count on the shared confirm label.
            if (fileAdapter.getChooseFileCount() == 0) {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, fileAdapter.getChooseFileCount()));
            }
        } else if (1004 == type) {
            // APKs reuse the one-row document layout.
            binding.rvFile.setLayoutManager(new LinearLayoutManager(requireContext()));
            if (apkAdapter == null) {
                apkAdapter = new ApkAdapter();
                View footView = new View(requireContext());
                footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(requireContext(), 86.0F)));
                apkAdapter.addFooterView(footView);
                View emptyView = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(ViewIds.tv_empty)).setText(getString(StringIds.recordEmpty));
                apkAdapter.setEmptyView(emptyView);

                apkAdapter.addChildClickViewIds(ViewIds.ll_parent);
                apkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Read from the filtered adapter data, like the other tabs.
                        AppInfo fileInfoBean = apkAdapter.getData().get(position);
                        if (fileInfoBean == null) {
                            return;
                        }
                        if (view.getId() == ViewIds.ll_parent) {
                            // Limit first, then size, the same order as documents.
                            if (apkAdapter.getChooseApkCount() >= 10 && !apkAdapter.isChooseApk(fileInfoBean)) {
                                CommonUtils.showToast(getString(StringIds.mostSelectAPKTip, 10));
                            } else {
                                if (fileInfoBean.getSize() > 5368709120L) {
                                    CommonUtils.showToast(getString(StringIds.uploadMaxSizeTip, 5.0F));
                                    return;
                                }
                                // Toggles the APK by its hash code.
                                apkAdapter.chooseApk(fileInfoBean);
                                if (apkAdapter.getChooseApkCount() == 0) {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
                                } else {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, apkAdapter.getChooseApkCount()));
                                }
                            }
                        }
                    }
                });
            }
            // The APK adapter keeps its selections across tab switches.
            binding.rvFile.setAdapter(apkAdapter);
            // 按需加载数据，仅首次选择APK标签时加载
            if (!apksLoaded) {
                // The flag is raised before the scan so it starts only once.
                apksLoaded = true;
                loadApksAsync();
            } else {
                apkAdapter.setNewInstance(new ArrayList<>(apkList));
            }
            // Shows the APK count on the confirm label.
            if (apkAdapter.getChooseApkCount() == 0) {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, apkAdapter.getChooseApkCount()));
            }
        } else if (1002 == type) {
            // Videos use the same four-column grid as images.
            binding.rvFile.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            if (videoAdapter == null) {
                videoAdapter = new VideoAdapter();
                View footView = new View(requireContext());
                footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(requireContext(), 86.0F)));
                videoAdapter.addFooterView(footView);
                View emptyView = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(ViewIds.tv_empty)).setText(getString(StringIds.recordEmpty));
                videoAdapter.setEmptyView(emptyView);

                videoAdapter.addChildClickViewIds(ViewIds.fl_parent, ViewIds.vClick);
                videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Taken from the current, possibly filtered, adapter data.
                        VideoDataBean videoDataBean = videoAdapter.getData().get(position);
                        if (videoDataBean == null) {
                            return;
                        }
                        if (view.getId() == ViewIds.fl_parent) {
                            // Tapping the cell body plays the video in an external app instead of
                            // previewing it in-app.
                            openVideo(videoDataBean.getUri());
                        } else if (view.getId() == ViewIds.vClick) {
                            // Videos check the limit before the size, unlike images. Reaching ten
                            // also greys the unselected cells.
                            if (videoAdapter.getChooseVideoCount() >= 10 && !videoAdapter.isChooseVideo(videoDataBean)) {
                                videoAdapter.setFull(true);
                                CommonUtils.showToast(getString(StringIds.mostSelectVideoTip, 10));
                            } else {
                                // 5368709120 bytes is 5 GiB.
                                if (videoDataBean.getSize() > 5368709120L) {
                                    CommonUtils.showToast(getString(StringIds.uploadMaxSizeTip, 5.0F));
                                    return;
                                }
                                videoAdapter.chooseVideo(videoDataBean);
                                int chooseCount = videoAdapter.getChooseVideoCount();
                                if (chooseCount == 0) {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
                                } else {
                                    binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, videoAdapter.getChooseVideoCount()));
                                }
                                // Recomputed after the toggle so the grey overlay follows the
                                // count.
                                videoAdapter.setFull(chooseCount >= 10);
                            }
                        }
                    }
                });
            }
            // Rebinding keeps the video selection set.
            binding.rvFile.setAdapter(videoAdapter);
            // 按需加载数据，仅首次选择视频标签时加载
            if (!videosLoaded) {
                // Raised before loadVideosAsync so the scan starts only once.
                videosLoaded = true;
                loadVideosAsync();
            } else {
                videoAdapter.setNewInstance(new ArrayList<>(videoList));
            }
            // Shows the video count on the shared label.
            if (videoAdapter.getChooseVideoCount() == 0) {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(StringIds.uploadConfirmWithHolder, videoAdapter.getChooseVideoCount()));
            }
        }
    }

    /**
     * Uploads the current tab's selection to every phone in selectedPhoneIds, then clears that
     * selection and opens the history screen.
     */
    public final void uploadSelected() {
        List<FileUploadData> uploadDataList = new ArrayList<>();
        int chooseCount = 0;
        String name = "";
        if (1001 == currentType) {
            // Only the image branch tolerates a null adapter; the other tabs assume refreshList
            // has already built theirs.
            chooseCount = imageAdapter == null ? 0 : imageAdapter.getChooseImageCount();
            name = getString(StringIds.selectPic);
        } else if (1002 == currentType) {
            chooseCount = videoAdapter.getChooseVideoCount();
            name = getString(StringIds.selectVideo);
        } else if (1003 == currentType) {
            chooseCount = fileAdapter.getChooseFileCount();
            name = getString(StringIds.selectDoc);
        } else if (1004 == currentType) {
            chooseCount = apkAdapter.getChooseApkCount();
            name = getString(StringIds.selectApk);
        }

        // With nothing selected, the tab-specific prompt string is shown instead of starting an
        // upload.
        if (chooseCount == 0) {
            CommonUtils.showToast(name);
            return;
        }

        // Builds the selection once per phone. For example, three images and two phone ids call
        // the image builder twice, and the combined list holds both results in phone order.
        for (long phoneId : selectedPhoneIds) {
            List<FileUploadData> fileUploadDataList = new ArrayList<>();
            if (1001 == currentType) {
                // Resolving against imageList, not the adapter data, includes selected images that
                // the current search hides.
                List<ImageDataBean> chooseImageDataBeans = imageAdapter.getChooseImageDataBeans(imageList);
                fileUploadDataList = FileUploadDataBuilder.buildFileUploadDataListFromImage(chooseImageDataBeans, phoneId);
            } else if (1002 == currentType) {
                List<VideoDataBean> chooseVideoDataBeans = videoAdapter.getChooseVideoDataBeans(videoList);
                fileUploadDataList = FileUploadDataBuilder.buildFileUploadDataListFromVideo(chooseVideoDataBeans, phoneId);
            } else if (1003 == currentType) {
                List<FileInfoBean> fileInfoBeans = fileAdapter.getChooseFileInfoBeans(fileList);
                fileUploadDataList = FileUploadDataBuilder.buildFileUploadDataListFromDocument(fileInfoBeans, phoneId);
            } else if (1004 == currentType) {
                List<AppInfo> apKInfos = apkAdapter.getChooseApKInfos(apkList);
                fileUploadDataList = FileUploadDataBuilder.buildFileUploadDataListFromApk(apKInfos, phoneId);
            }
            // Only non-empty results are merged into the combined list.
            if (!fileUploadDataList.isEmpty()) {
                uploadDataList.addAll(fileUploadDataList);
            }
        }
        // Clearing happens after all phones are built; clearing earlier would make the later
        // builds empty.
        if (1001 == currentType) {
            imageAdapter.clearChoose();
        } else if (1002 == currentType) {
            videoAdapter.clearChoose();
        } else if (1003 == currentType) {
            fileAdapter.clearChoose();
        } else if (1004 == currentType) {
            apkAdapter.clearChoose();
        }
        // Matches the zero-selection state set just above.
        binding.tvConfirm.setText(getString(StringIds.uploadConfirmOnly));
        // The combined list is handed to the task manager singleton before the history screen
        // opens.
        CheckTaskManager.getInstance().addFileData(uploadDataList);
        Intent intent = new Intent(requireContext(), SdkUploadHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Starts the image scan off the UI thread; it must run only while the fragment is attached,
     * since requireContext() is called inside.
     */
    public final void loadImagesAsync() {
            // 在后台线程执行耗时操作
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Results arrive in pages through the listener; the meaning of 64 is defined
                    // by AppKit.getImageList.
                    AppKit.getImageList(requireContext(), 64, new ImageLoadListener() {
                        @Override
                        public void onImageLoad(List<ImageDataBean> images, int page) {
                            if (images != null) {
                                // Posting to rvFile moves the adapter and list updates onto the UI
                                // thread, whatever thread the listener runs on.
                                binding.rvFile.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Page 1 replaces any adapter content, for example the
                                        // empty state; later pages are appended.
                                        if (page == 1) {
                                            imageAdapter.setNewInstance(images);
                                        } else {
                                            imageAdapter.addData(images);
                                        }
                                        // The master list gets its own copy of each page, while
                                        // the adapter keeps the page list itself.
                                        imageList.addAll(new ArrayList<>(images));
                                    }
                                });
                            }
                        }
                    });
                }
            });
    }

    /**
     * Same paging scheme as loadImagesAsync, feeding videoAdapter and videoList.
     */
    public final void loadVideosAsync() {

        // 在后台线程执行耗时操作
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppKit.getVideoList(requireContext(), 64, new VideoLoadListener() {
                    @Override
                    public void onVideoLoad(List<VideoDataBean> videos, int page) {
                        if (videos != null) {
                            binding.rvFile.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Page 1 resets the adapter data, and later pages extend it.
                                    if (page == 1) {
                                        videoAdapter.setNewInstance(videos);
                                    } else {
                                        videoAdapter.addData(videos);
                                    }
                                    // videoList receives a copy of every page, the first included.
                                    videoList.addAll(new ArrayList<>(videos));
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    /**
     * Runs the document scan on the background executor; results come back one file at a time.
     */
    public final void loadFilesAsync() {
        // 在后台线程执行耗时操作
        BackgroundExecutor.getInstance().execute(() -> loadFileList());
    }

    /**
     * Each found file is posted to the adapter and to the master list at once, so a search on this
     * tab covers the files found so far.
     */
    private void loadFileList() {
        // Only names with these six extensions are reported. Each match arrives as a single bean,
        // not a page.
        AppKit.fileList(requireContext(), new String[]{"pdf", "txt", "doc", "xls", "docx", "xlsx"}, new FileFoundListener() {
            @Override
            public void onFindFound(FileInfoBean fileInfoBean) {
                // Hops to the UI thread before touching the adapter or fileList.
                binding.rvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        fileAdapter.addData(fileInfoBean);
                        fileList.add(fileInfoBean);
                    }
                });
            }
        });
    }

    /**
     * Runs the APK scan on the background executor.
     */
    public final void loadApksAsync() {
        // 在后台线程执行耗时操作
        BackgroundExecutor.getInstance().execute(() -> loadApkList());
    }

    /**
     * Each found APK is posted to the adapter and to the master list at once, so a search on this
     * tab covers the APKs found so far.
     */
    private void loadApkList() {
        // Each APK found is reported as one AppInfo through onApkFound.
        AppKit.apkList(requireContext(), new ApkFoundListener() {
            @Override
            public void onApkFound(AppInfo apkInfo) {
                // Adapter and apkList are updated together on the UI thread, so search sees each
                // APK as soon as it is shown.
                binding.rvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        apkAdapter.addData(apkInfo);
                        apkList.add(apkInfo);
                    }
                });
            }
        });
    }

    /**
     * Grid adapter for images. Selection is kept as a set of bean hash codes instead of positions,
     * so it survives filtering and data resets.
     */
    public static class ImageAdapter extends BaseQuickAdapter<ImageDataBean, BaseViewHolder> {
        /**
         * Two beans with equal hashCode share one entry here, and the selection count is the size
         * of this set.
         */
        public HashSet<Integer> selectedHashes;

        /**
         * When true, unselected cells are drawn with a white70 overlay to show the limit is
         * reached.
         */
        public boolean full;
        /**
         * Cell edge in pixels, computed on the first convert and cached; 0 means not yet computed.
         */
        public int itemSize;

        public ImageAdapter() {
            super(LayoutResources.item_upload_image);
            selectedHashes = new HashSet<>();
        }

        /**
         * A null bean is ignored; otherwise the bean's hash is toggled.
         */
        public void chooseImage(ImageDataBean bean) {
            if (bean == null) {
                return;
            }
            if (selectedHashes.contains(bean.hashCode())) {
                selectedHashes.remove(bean.hashCode());
            } else {
                selectedHashes.add(bean.hashCode());
            }
            // Redraws every cell, not just one, because the full overlay can change for all
            // unselected cells.
            notifyDataSetChanged();
        }

        public int getChooseImageCount() {
            return selectedHashes.size();
        }

        public boolean isChooseImage(ImageDataBean bean) {
            return selectedHashes.contains(bean.hashCode());
        }

        /**
         * Clears full together with the set, so no cell stays greyed after an upload.
         */
        public void clearChoose() {
            selectedHashes.clear();
            full = false;
            notifyDataSetChanged();
        }

        /**
         * The selected beans of from (a tab's full list, so one hidden by a search is included),
         * in its order.
         */
        public List<ImageDataBean> getChooseImageDataBeans(List<ImageDataBean> from) {
            // Capacity 10 matches the selection limit used by the fragment.
            List<ImageDataBean> chooseImageDataBeans = new ArrayList<>(10);
            int chooseCount = getChooseImageCount();
            // Skips the scan of from when nothing is selected.
            if (chooseCount > 0) {
                for (ImageDataBean imageDataBean : from) {
                    if (selectedHashes.contains(imageDataBean.hashCode())) {
                        chooseImageDataBeans.add(imageDataBean);
                    }
                }
            }
            return chooseImageDataBeans;
        }

        /**
         * Redraws all cells so the overlay appears or disappears at once.
         */
        public void setFull(boolean full) {
            this.full = full;
            notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ImageDataBean item) {
            // Example: a width of 1080 px and a dp_10 of 30 px give (1080 − 30) / 4 = 262 px per
            // square cell.
            if (itemSize == 0) {
                itemSize = (ScreenUtils.width(getContext(), 1080) - getContext().getResources().getDimensionPixelSize(DimenIds.dp_10)) / 4;
            }
            View fl_parent = holder.getView(ViewIds.fl_parent);
            ImageView img_image = holder.getView(ViewIds.img_image);
            ImageView img_check = holder.getView(ViewIds.img_check);
            // Forces each cell to a square of itemSize pixels on every bind.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) fl_parent.getLayoutParams();
            lp.width = itemSize;
            lp.height = itemSize;
            fl_parent.setLayoutParams(lp);

            // Glide loads the image from its content URI into the cell.
            Glide.with(getContext()).load(item.getUri()).into(img_image);
            // Selected cells never get the grey overlay, even when full is true.
            if (selectedHashes.contains(item.hashCode())) {
                img_check.setImageResource(DrawableResources.aira_icon_upload_selected);
                img_image.clearColorFilter();
                img_check.clearColorFilter();
            } else {
                img_check.setImageResource(DrawableResources.icon_upload_unselect);
                // Unselected cells are greyed only while the limit is reached; otherwise earlier
                // filters are cleared, because recycled views may still carry one.
                if (full) {
                    img_image.setColorFilter(getContext().getColor(ColorIds.white70));
                    img_check.setColorFilter(getContext().getColor(ColorIds.white70));
                } else {
                    img_image.clearColorFilter();
                    img_check.clearColorFilter();
                }
            }

        }
    }

    /**
     * Same selection scheme as ImageAdapter, plus a duration label whose colours follow the
     * selected and full states.
     */
    public static class VideoAdapter extends BaseQuickAdapter<VideoDataBean, BaseViewHolder> {
        public final HashSet<Integer> selectedHashes;
        public boolean full;
        public int itemSize;

        public VideoAdapter() {
            super(LayoutResources.item_upload_video);
            selectedHashes = new HashSet<>();
        }

        /**
         * Ignores null, else toggles the bean's hash.
         */
        public void chooseVideo(VideoDataBean bean) {
            if (bean == null) {
                return;
            }
            if (selectedHashes.contains(bean.hashCode())) {
                selectedHashes.remove(bean.hashCode());
            } else {
                selectedHashes.add(bean.hashCode());
            }
            notifyDataSetChanged();
        }

        public int getChooseVideoCount() {
            return selectedHashes.size();
        }

        public boolean isChooseVideo(VideoDataBean bean) {
            return selectedHashes.contains(bean.hashCode());
        }

        /**
         * Resets full so no video cell stays greyed after an upload.
         */
        public void clearChoose() {
            selectedHashes.clear();
            full = false;
            notifyDataSetChanged();
        }

        /**
         * Returns the selected beans of from in its order, including ones a search hides.
         */
        public List<VideoDataBean> getChooseVideoDataBeans(List<VideoDataBean> from) {
            List<VideoDataBean> chooseVideoDataBeans = new ArrayList<>(10);
            int chooseCount = getChooseVideoCount();
            if (chooseCount > 0) {
                for (VideoDataBean videoDataBean : from) {
                    if (selectedHashes.contains(videoDataBean.hashCode())) {
                        chooseVideoDataBeans.add(videoDataBean);
                    }
                }
            }
            return chooseVideoDataBeans;
        }

        public void setFull(boolean full) {
            this.full = full;
            notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, VideoDataBean item) {
            // Same square sizing as the image grid: (width − dp_10) / 4, cached after the first
            // bind.
            if (itemSize == 0) {
                itemSize = (ScreenUtils.width(getContext(), 1080) - getContext().getResources().getDimensionPixelSize(DimenIds.dp_10)) / 4;
            }
            View fl_parent = holder.getView(ViewIds.fl_parent);
            ImageView img_image = holder.getView(ViewIds.img_image);
            ImageView img_check = holder.getView(ViewIds.img_check);
            TextView tv_video_duration = holder.getView(ViewIds.tv_video_duration);
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) fl_parent.getLayoutParams();
            lp.width = itemSize;
            lp.height = itemSize;
            fl_parent.setLayoutParams(lp);
            // A tenth-size thumbnail request shows a cheap preview while the full frame loads.
            Glide.with(getContext())
                    .load(item.getUri())
                    .thumbnail(0.1f)
                    .into(img_image);
            // The duration is divided by 1000 and rounded to whole seconds through "%.0f". For
            // example, 65400 becomes 65.4, then "65", then 65.
            int duration = Integer.parseInt(String.format(Locale.getDefault(), "%.0f", (item.getDuration() / 1000F)));
            int minute = duration / 60;
            // Under a minute shows 00:SS. For example, 7 gives "00:07" and 42 gives "00:42".
            if (duration < 10) {
                tv_video_duration.setText(String.format(Locale.getDefault(), "00:0%d", duration));
            } else if (duration < 60) {
                tv_video_duration.setText(String.format(Locale.getDefault(), "00:%d", duration));
            } else {
                // Example: 65 gives minute 1 and second 5, shown as "01:05"; 725 gives 12 and 5,
                // shown as "12:05". The minutes are not limited to 59.
                int second = duration - minute * 60;
                if (minute < 10 && second < 10) {
                    tv_video_duration.setText(String.format(Locale.getDefault(), "0%d:0%d", minute, second));
                } else if (minute < 10) {
                    tv_video_duration.setText(String.format(Locale.getDefault(), "0%d:%d", minute, second));
                } else if (second < 10) {
                    tv_video_duration.setText(String.format(Locale.getDefault(), "%d:0%d", minute, second));
                } else {
                    tv_video_duration.setText(String.format(Locale.getDefault(), "%d:%d", minute, second));
                }
            }
            // Selected cells get the stronger main_color50 label background and white text.
            if (selectedHashes.contains(item.hashCode())) {
                img_check.setImageResource(DrawableResources.aira_icon_upload_selected);
                img_image.clearColorFilter();
                img_check.clearColorFilter();
                tv_video_duration.setBackgroundResource(ColorIds.main_color50);
                tv_video_duration.setTextColor(getContext().getColor(ColorIds.white));
            } else {
                img_check.setImageResource(DrawableResources.icon_upload_unselect);
                // While full, unselected cells dim both the image and the label.
                if (full) {
                    img_image.setColorFilter(getContext().getColor(ColorIds.white70));
                    img_check.setColorFilter(getContext().getColor(ColorIds.white70));
                    tv_video_duration.setBackgroundResource(ColorIds.main_color20);
                    tv_video_duration.setTextColor(getContext().getColor(ColorIds.white20));
                } else {
                    img_image.clearColorFilter();
                    img_check.clearColorFilter();
                    tv_video_duration.setBackgroundResource(ColorIds.main_color50);
                    tv_video_duration.setTextColor(getContext().getColor(ColorIds.white));
                }
            }
            img_check.setImageResource(selectedHashes.contains(item.hashCode()) ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect);
        }
    }

    /**
     * Hands the URI to any app that can view video, granting it read access to the URI.
     */
    public final void openVideo(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * One-row list of documents, with selection kept by hash code like the image grid but with no
     * full state.
     */
    public static class FileAdapter extends BaseQuickAdapter<FileInfoBean, BaseViewHolder> {
        public HashSet<Integer> selectedHashes;

        public FileAdapter() {
            super(LayoutResources.item_upload_file);
            selectedHashes = new HashSet<>();
        }

        /**
         * Toggles the bean's hash; unlike the media adapters, there is no null check here.
         */
        public void chooseFile(FileInfoBean bean) {
            if (selectedHashes.contains(bean.hashCode())) {
                selectedHashes.remove(bean.hashCode());
            } else {
                selectedHashes.add(bean.hashCode());
            }
            notifyDataSetChanged();
        }

        public int getChooseFileCount() {
            return selectedHashes.size();
        }

        public boolean isChooseFile(FileInfoBean bean) {
            return selectedHashes.contains(bean.hashCode());
        }

        /**
         * Only the set is cleared, since this adapter has no full flag.
         */
        public void clearChoose() {
            selectedHashes.clear();
            notifyDataSetChanged();
        }

        /**
         * Selected documents of from, in its order, so ones hidden by a search are included.
         */
        public List<FileInfoBean> getChooseFileInfoBeans(List<FileInfoBean> from) {
            List<FileInfoBean> chooseImageDataBeans = new ArrayList<>(10);
            int chooseCount = getChooseFileCount();
            if (chooseCount > 0) {
                for (FileInfoBean fileInfoBean : from) {
                    if (selectedHashes.contains(fileInfoBean.hashCode())) {
                        chooseImageDataBeans.add(fileInfoBean);
                    }
                }
            }
            return chooseImageDataBeans;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FileInfoBean item) {
            ImageView img_icon = holder.getView(ViewIds.img_icon);
            ImageView img_check = holder.getView(ViewIds.img_check);
            TextView tv_file_name = holder.getView(ViewIds.tv_file_name);
            TextView tv_file_size = holder.getView(ViewIds.tv_file_size);
            // Every document gets the same fixed icon, whatever its extension.
            img_icon.setImageResource(DrawableResources.icon_text);
            tv_file_name.setText(item.getFullName());
            long size = item.getSize();
            // Thresholds are strict and use binary units. For example, 3500000 bytes is above
            // 1048576, so it shows "3.34M"; exactly 1048576 falls through to "1024KB".
            if (size > 1024 * 1024 * 1024) {
                tv_file_size.setText(String.format(Locale.getDefault(), "%.2fG", size / 1024F / 1024F / 1024F));
            } else if (size > 1024 * 1024) {
                tv_file_size.setText(String.format(Locale.getDefault(), "%.2fM", size / 1024F / 1024F));
            } else {
                // Sizes below 512 bytes round to "0KB".
                tv_file_size.setText(String.format(Locale.getDefault(), "%.0fKB", size / 1024F));
            }
            img_check.setImageResource(selectedHashes.contains(item.hashCode()) ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect);
        }
    }

    /**
     * Same selection scheme as FileAdapter, applied to AppInfo entries.
     */
    public static class ApkAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
        public HashSet<Integer> selectedHashes;

        public ApkAdapter() {
            // Reuses the document row layout, so the same view ids are present.
            super(LayoutResources.item_upload_file);
            selectedHashes = new HashSet<>();
        }

        public void chooseApk(AppInfo bean) {
            if (selectedHashes.contains(bean.hashCode())) {
                selectedHashes.remove(bean.hashCode());
            } else {
                selectedHashes.add(bean.hashCode());
            }
            notifyDataSetChanged();
        }

        public int getChooseApkCount() {
            return selectedHashes.size();
        }

        public boolean isChooseApk(AppInfo bean) {
            return selectedHashes.contains(bean.hashCode());
        }

        public void clearChoose() {
            selectedHashes.clear();
            notifyDataSetChanged();
        }

        /**
         * Selected APKs of from, in its order, including ones a search hides.
         */
        public List<AppInfo> getChooseApKInfos(List<AppInfo> from) {
            List<AppInfo> chooseImageDataBeans = new ArrayList<>(10);
            int chooseCount = getChooseApkCount();
            if (chooseCount > 0) {
                // Iterating as BaseInfo and casting back is possible because AppInfo is assignable
                // to BaseInfo.
                for (BaseInfo fileInfoBean : from) {
                    AppInfo fileInfo = (AppInfo) fileInfoBean;
                    if (selectedHashes.contains(fileInfo.hashCode())) {
                        chooseImageDataBeans.add((AppInfo) fileInfoBean);
                    }
                }
            }
            return chooseImageDataBeans;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppInfo item) {
            ImageView img_icon = holder.getView(ViewIds.img_icon);
            ImageView img_check = holder.getView(ViewIds.img_check);
            TextView tv_file_name = holder.getView(ViewIds.tv_file_name);
            TextView tv_file_size = holder.getView(ViewIds.tv_file_size);
            // A fixed drawable is set first, then Glide is asked to load the app's own icon into
            // the same view.
            img_icon.setImageResource(DrawableRes.icon);
            tv_file_name.setText(item.getName());
            Glide.with(getContext()).load(item.getIcon()).into(img_icon);
            // Same binary-unit size formatting as FileAdapter.
            long size = item.getSize();
            if (size > 1024 * 1024 * 1024) {
                tv_file_size.setText(String.format(Locale.getDefault(), "%.2fG", size / 1024F / 1024F / 1024F));
            } else if (size > 1024 * 1024) {
                tv_file_size.setText(String.format(Locale.getDefault(), "%.2fM", size / 1024F / 1024F));
            } else {
                tv_file_size.setText(String.format(Locale.getDefault(), "%.0fKB", size / 1024F));
            }
            img_check.setImageResource(selectedHashes.contains(item.hashCode()) ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect);
        }
    }

    /**
     * Replaces the adapter data of the given tab with the master list entries whose name contains
     * the string. Selection is untouched, because it lives in the adapter's hash set.
     */
    public final void filterList(int typeImage, String string) {
        if (1001 == typeImage) {
            if (imageAdapter == null) {
                return;
            }
            // A blank query restores a fresh copy of the full master list.
            if (StringUtils.isBlankOrUndefined(string)) {
                imageAdapter.setNewInstance(new ArrayList<>(imageList));
                return;
            }
            // With nothing scanned yet, the adapter is left as it is.
            if (imageList.isEmpty()) {
                return;
            }
            List<ImageDataBean> filterImageList = new ArrayList<>();
            for (ImageDataBean imageDataBean : imageList) {
                // The match is a case-sensitive substring test. For example, "IMG" matches
                // "IMG_01.jpg" but not "img_01.jpg".
                if (imageDataBean.getFullName().contains(string)) {
                    filterImageList.add(imageDataBean);
                }
            }
            // An empty result makes the adapter show its empty view.
            imageAdapter.setNewInstance(filterImageList);
        } else if (1002 == typeImage) {
            if (videoAdapter == null) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(string)) {
                videoAdapter.setNewInstance(new ArrayList<>(videoList));
                return;
            }
            if (videoList.isEmpty()) {
                return;
            }
            List<VideoDataBean> filterVideoList = new ArrayList<>();
            for (VideoDataBean videoDataBean : videoList) {
                // Videos are matched by full name, the same as images.
                if (videoDataBean.getFullName().contains(string)) {
                    filterVideoList.add(videoDataBean);
                }
            }
            videoAdapter.setNewInstance(filterVideoList);
        } else if (1004 == typeImage) {
            if (apkAdapter == null) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(string)) {
                apkAdapter.setNewInstance(new ArrayList<>(apkList));
                return;
            }
            if (apkList.isEmpty()) {
                return;
            }
            List<AppInfo> filterApkList = new ArrayList<>();
            for (AppInfo baseInfo : apkList) {
                // APKs are matched by app name instead of a file name.
                if (baseInfo.getName().contains(string)) {
                    filterApkList.add(baseInfo);
                }
            }
            apkAdapter.setNewInstance(filterApkList);
        } else if (1003 == typeImage) {
            if (fileAdapter == null) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(string)) {
                fileAdapter.setNewInstance(new ArrayList<>(fileList));
                return;
            }
            if (fileList.isEmpty()) {
                return;
            }
            List<FileInfoBean> filterFileList = new ArrayList<>();
            for (FileInfoBean fileInfoBean : fileList) {
                // Documents are matched by full name, extension included.
                if (fileInfoBean.getFullName().contains(string)) {
                    filterFileList.add(fileInfoBean);
                }
            }
            fileAdapter.setNewInstance(filterFileList);
        }
    }
}
