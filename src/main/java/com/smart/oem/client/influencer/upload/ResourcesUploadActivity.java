/*
 * Lets the user pick one local image, video, document, APK or other file and queue it for upload
 * to a resource page whose ids arrive in the launching Intent. Five tabs share one RecyclerView:
 * selectType restyles the tab strip and calls setupList, which creates that tab's adapter once and
 * starts a background FileScanner load the first time. Scan results are posted back to the main
 * thread into both the adapter and a full list, which the search box filters and confirmUpload
 * reads. confirmUpload builds upload records and asks the view model to check space; the
 * checkSpaceResult observer hands them to FileUploadManager and opens the record screen. Storage
 * permission and, on Android 11 and later, all-files access are requested from onResume.
 */
package com.smart.oem.client.influencer.upload;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.util.TaskExecutor;
import app.databinding2.ResourcesUploadActivityBinding;
import app.file.FileUploadDataHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.imageselector.PreviewActivity;
import com.smart.oem.basemodule.imageselector.entry.Image;
import com.smart.oem.client.bean.FileInfoBean;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.ImageDataBean;
import com.smart.oem.client.bean.VideoDataBean;
import com.smart.oem.client.influencer.InfluencerModule;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.BaseInfo;
import com.smart.oem.sdk.plus.ui.ui.upload.dialog.AllFilePermissionDialog;
import com.smart.oem.sdk.plus.ui.utils.ScreenUtils;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import filescan.FileScanner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import listener.ApkFoundListener;
import listener.FileFoundListener;
import listener.ImageLoadListener;
import listener.VideoLoadListener;

import util.ClickUtils;
import util.CommonUtils;
import util.PermissionUtils;

/**
 * @Description 资源上传
 */
public class ResourcesUploadActivity extends BaseActivity<ResourcesUploadActivityBinding, InfluencerModule> {

    /**
     * Full, unfiltered scan results per tab, appended on the main thread as batches arrive.
     * filterList rebuilds the adapter contents from these, and confirmUpload looks up chosen items
     * here so a selection hidden by the search text is still uploaded.
     */
    public final List<ImageDataBean> allImages = new ArrayList<>();
    public final List<VideoDataBean> allVideos = new ArrayList<>();
    public final List<FileInfoBean> allDocuments = new ArrayList<>();
    public final List<AppInfo> allApps = new ArrayList<>();
    public final List<FileInfoBean> allOtherFiles = new ArrayList<>();
    /**
     * True until the first onResume, which either requests the storage permission or binds the
     * current tab.
     */
    public boolean firstResume = true;
    /**
     * Resource page and parent ids read from the launching Intent; -1 means the extra was missing,
     * and initData then closes the screen. confirmUpload stamps both onto every upload record.
     */
    public long resourcePageId = -1;
    public long parentId = -1;
    /**
     * Largest allowed file in bytes, set by the fileUploadMaxSizeResult observer. It stays 0 until
     * that result arrives, so until then every item with a positive size is refused by the click
     * handlers.
     */
    public float maxFileSize = 0;
    /**
     * Current tab code: 1001 images, 1002 videos, 1003 documents, 1004 APKs, 1005 other files. It
     * starts at 0, so the first selectType(1001) call is not skipped by the same-tab check.
     */
    public int currentType;

    /**
     * Click listener for a tab header; it holds the activity through a WeakReference and forwards
     * its fixed tab code to selectType.
     */
    public static class TypeClickListener implements View.OnClickListener {
        public final WeakReference<ResourcesUploadActivity> activityWeakReference;
        public final int type;

        public TypeClickListener(ResourcesUploadActivity act, int t) {
            this.activityWeakReference = new WeakReference<>(act);
            this.type = t;
        }

        @Override
        public void onClick(View v) {
            // get() is read at click time, when the tab views belong to this activity.
            activityWeakReference.get().selectType(type);
        }
    }

    /**
     * Created on the first onResume that finds all-files access missing, then reused on later
     * resumes so only one instance is shown.
     */
    public AllFilePermissionDialog permissionDialog;

    /**
     * Each loaded flag is set just before its tab's scan starts, so each tab scans at most once
     * per activity instance; later visits rebind the adapter from the matching full list instead.
     */
    public boolean imageLoaded;
    public ImageAdapter imageAdapter;
    public boolean videoLoaded;
    public VideoAdapter videoAdapter;
    public boolean documentLoaded;
    public FileAdapter documentAdapter;
    public boolean apkLoaded;
    public ApkAdapter apkAdapter;
    public boolean otherFileLoaded;
    public FileAdapter otherFileAdapter;
    /**
     * Built by confirmUpload and read by the checkSpaceResult observer, which passes it to
     * FileUploadManager once the space check succeeds.
     */
    public List<FileResourceUploadData> uploadDataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resources_upload;
    }


    /**
     * Wires the title bar, tab headers, search box and confirm button, then opens the image tab
     * and asks the server for the maximum upload size. It returns before any of this setup when
     * the Intent lacks a valid page or parent id.
     */
    @Override
    public void initData() {
        super.initData();

        binding.layoutTitle.tvTitle.setText(getString(R.string.upload_resource));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both ids default to -1 when the extra is absent, which the check below treats as
        // invalid.
        resourcePageId = getIntent().getLongExtra("resourcePageId", -1);
        parentId = getIntent().getLongExtra("parentId", -1);
        if (-1 == resourcePageId || -1 == parentId) {
            CommonUtils.showToast(getString(R.string.errorData));
            finish();
            // Returning here keeps the listeners, first tab and config request from being set up
            // on a screen that is already finishing.
            return;
        }

        // The title bar's right text becomes a link to the upload record screen, styled as 14sp
        // centred text in the main colour with a dp_22 right margin.
        binding.layoutTitle.tvRight.setText(getString(R.string.record));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResourcesUploadActivity.this, FileResourceUploadRecordActivity.class));
            }
        });

        // The codes passed here are the same tab codes tested throughout selectType, setupList,
        // filterList and confirmUpload.
        binding.llImage.setOnClickListener(new TypeClickListener(this, 1001));
        binding.llVideo.setOnClickListener(new TypeClickListener(this, 1002));
        binding.llDocument.setOnClickListener(new TypeClickListener(this, 1003));
        binding.llApk.setOnClickListener(new TypeClickListener(this, 1004));
        binding.llOthers.setOnClickListener(new TypeClickListener(this, 1005));

        // Every edit re-filters the current tab; only afterTextChanged is used.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text, so tapping it always has
                // something to clear.
                if (s.toString().isEmpty()) {
                    binding.imgClearSearch.setVisibility(View.GONE);
                } else {
                    binding.imgClearSearch.setVisibility(View.VISIBLE);
                }
                // Clearing the text (by the icon or by a tab switch) also arrives here with an
                // empty keyword, which restores the tab's full list.
                filterList(currentType, s.toString());
            }
        });
        binding.mcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotFastClick returning false drops taps that come too soon after the previous
                // one, so one burst of taps starts one space check.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                confirmUpload();
            }
        });
        binding.imgClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                // Setting empty text fires afterTextChanged, which hides this icon and restores
                // the full list.
                binding.etSearch.setText("");
            }
        });

        // Without storage permission setupList returns at once; onResume and
        // onRequestPermissionsResult bind the list once permission is granted.
        selectType(1001);

        // The answer arrives through fileUploadMaxSizeResult, observed in initViewObservable.
        viewModel.getServerConfig(new String[]{"PROMOTION_TALENT_FILE_UPLOAD_MAX_SIZE"});
    }

    /**
     * Registers the two view model observers that finish the upload flow and supply the size
     * limit.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.checkSpaceResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result acts; on false no code here runs, and the selection and
                // button text stay as they were.
                if (aBoolean) {
                    // The current tab is the one confirmUpload read from, so its adapter exists
                    // and its selection is cleared before leaving.
                    if (1001 == getCurrentType()) {
                        getImageAdapter().clearChoose();
                    } else if (1002 == getCurrentType()) {
                        getVideoAdapter().clearChoose();
                    } else if (1003 == getCurrentType()) {
                        getDocumentAdapter().clearChoose();
                    } else if (1004 == getCurrentType()) {
                        getApkAdapter().clearChoose();
                    } else if (1005 == getCurrentType()) {
                        getOtherFileAdapter().clearChoose();
                    }
                    binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));

                    // The list handed over here is the one confirmUpload built just before calling
                    // checkSpace.
                    FileUploadManager.getInstance().addFileData(getUploadDataList());

                    Intent intent = new Intent(ResourcesUploadActivity.this, FileResourceUploadRecordActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        viewModel.fileUploadMaxSizeResult.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float size) {
                // The server value is taken as megabytes and stored in bytes; for example 500
                // becomes 500 × 1024 × 1024 = 524,288,000.
                setMaxFileSize(size * 1024 * 1024);
            }
        });
    }

    /**
     * Switches tabs: the chosen tab gets bold main-colour text and a visible underline view, the
     * others black, normal weight and an INVISIBLE underline, then the list is rebound.
     */
    public final void selectType(int type) {
        // Re-tapping the open tab does nothing, so it neither clears the search nor rebinds the
        // list.
        if (currentType == type) {
            return;
        }
        // currentType is updated before the search text is cleared, so the text watcher's
        // filterList call works on the new tab, not the old one.
        currentType = type;
        binding.tvImage.setBold(1001 == currentType ? 1 : 0);
        binding.tvImage.setTextColor(1001 == currentType ? getColor(R.color.main_color) : getColor(R.color.black));
        binding.vImage.setVisibility(1001 == currentType ? View.VISIBLE : View.INVISIBLE);

        binding.tvVideo.setBold(1002 == currentType ? 1 : 0);
        binding.tvVideo.setTextColor(1002 == currentType ? getColor(R.color.main_color) : getColor(R.color.black));
        binding.vVideo.setVisibility(1002 == currentType ? View.VISIBLE : View.INVISIBLE);

        binding.tvDocument.setBold(1003 == currentType ? 1 : 0);
        binding.tvDocument.setTextColor(1003 == currentType ? getColor(R.color.main_color) : getColor(R.color.black));
        binding.vDocument.setVisibility(1003 == currentType ? View.VISIBLE : View.INVISIBLE);

        binding.tvApk.setBold(1004 == currentType ? 1 : 0);
        binding.tvApk.setTextColor(1004 == currentType ? getColor(R.color.main_color) : getColor(R.color.black));
        binding.vApk.setVisibility(1004 == currentType ? View.VISIBLE : View.INVISIBLE);

        binding.tvOthers.setBold(1005 == currentType ? 1 : 0);
        binding.tvOthers.setTextColor(1005 == currentType ? getColor(R.color.main_color) : getColor(R.color.black));
        binding.vOthers.setVisibility(1005 == currentType ? View.VISIBLE : View.INVISIBLE);

        // Clearing only non-blank text avoids firing the watcher needlessly; the tab being left
        // keeps its filtered adapter contents until setupList rebinds it from its full list.
        if (!StringUtils.isBlankOrUndefined(binding.etSearch.getText().toString())) {
            binding.etSearch.setText("");
        }

        // Called with the type argument, which equals the currentType just set.
        setupList(type);
    }

    /**
     * Validates the current tab's selection, turns it into upload records carrying this page's ids
     * and sums their sizes, then asks the view model whether the page has room; the real hand-off
     * waits for checkSpaceResult.
     */
    public final void confirmUpload() {
        int count = 0;
        String msg = "";
        // count and msg are chosen per tab; msg is the tab's "please select" prompt shown when
        // nothing usable is chosen.
        if (1001 == currentType) {
            count = null == imageAdapter ? 0 : imageAdapter.getChooseImageCount();
            msg = getString(R.string.selectPic);
        } else if (1002 == currentType) {
            count = videoAdapter.getChooseVideoCount();
            msg = getString(R.string.selectVideo);
        } else if (1003 == currentType) {
            count = documentAdapter.getChooseFileCount();
            msg = getString(R.string.selectDoc);
        } else if (1004 == currentType) {
            count = apkAdapter.getChooseApkCount();
            msg = getString(R.string.selectApk);
        } else if (1005 == currentType) {
            count = otherFileAdapter.getChooseFileCount();
            msg = getString(R.string.select_file);
        }
        // With nothing chosen the prompt is shown and no records or space check are made.
        if (0 == count) {
            CommonUtils.showToast(msg);
            return;
        }
        uploadDataList = new ArrayList<>();
        // The chosen items are taken from the tab's full list, so one hidden by a search is still
        // uploaded. Documents, apps and other files reach their full list only when the scan ends;
        // until then no search is applied and the adapter data is scanned instead.
        if (1001 == currentType) {
            List<ImageDataBean> list = imageAdapter.getChooseImageDataBeans(allImages);
            uploadDataList.addAll(FileUploadDataHelper.buildFileUploadDataListFromImage(list, -1L));
        } else if (1002 == currentType) {
            List<VideoDataBean> list = videoAdapter.getChooseVideoDataBeans(allVideos);
            uploadDataList.addAll(FileUploadDataHelper.buildFileUploadDataListFromVideo(list, -1L));
        } else if (1003 == currentType) {
            List<FileInfoBean> list = documentAdapter.getChooseFileInfoBeans(allDocuments.isEmpty() ? documentAdapter.getData() : allDocuments);
            uploadDataList.addAll(FileUploadDataHelper.buildFileUploadDataListFromFile(list, -1L));
        } else if (1004 == currentType) {
            List<AppInfo> list = apkAdapter.getChooseApKInfos(allApps.isEmpty() ? apkAdapter.getData() : allApps);
            uploadDataList.addAll(FileUploadDataHelper.buildFileUploadDataListFromApk(list, -1L));
        } else if (1005 == currentType) {
            List<FileInfoBean> list = otherFileAdapter.getChooseFileInfoBeans(allOtherFiles.isEmpty() ? otherFileAdapter.getData() : allOtherFiles);
            uploadDataList.addAll(FileUploadDataHelper.buildFileUploadDataListFromFile(list, -1L));
        }
        // Reached when chosen hashes match no item in the list searched, so the user is prompted
        // rather than sent an empty upload.
        if (uploadDataList.isEmpty()) {
            CommonUtils.showToast(msg);
            return;
        }
        // Every record gets the page and parent ids from the Intent before it is sized or handed
        // on.
        for (FileResourceUploadData data : uploadDataList) {
            data.setResourcePageId(resourcePageId);
            data.setParentId(parentId);
        }
        // Total in bytes across all records; with single selection per tab this is normally one
        // file's size.
        long uploadSizeTotal = 0;
        for (FileResourceUploadData data : uploadDataList) {
            uploadSizeTotal += data.getFileSize();
        }
        // The result comes back through checkSpaceResult, observed in initViewObservable.
        viewModel.checkSpace(resourcePageId, uploadSizeTotal);
    }

    /**
     * Handles the answer to the READ_EXTERNAL_STORAGE request made in onResume with code 703.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 703) {
            // An empty grantResults array, as when the request is interrupted, is treated like a
            // denial and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Binds the tab that was selected while permission was missing.
                setupList(currentType);
            } else {
                finish();
            }
        }
    }

    /**
     * Requests read permission once, binds the current tab on the first resume, and on Android 11
     * and later shows the all-files dialog on every resume while that access is missing.
     */
    @Override
    public void onResume() {
        super.onResume();
        // firstResume is cleared on the first resume, so the request is made at most once; later
        // resumes without the permission skip it.
        boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!permission && firstResume) {
            firstResume = false;
            PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 703);
            return;
        }
        // When the permission was already granted, this binds the current tab on the first resume
        // only; the loaded flags in setupList keep it from starting a second scan.
        if (firstResume) {
            firstResume = false;
            setupList(currentType);
        }

        // This check runs on every resume after the read permission step, so returning from the
        // settings screen rechecks access and hides nothing until it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // The dialog and its listener are built once; onSetting and onCancel are wired before
            // its first show.
            if (null == permissionDialog) {
                permissionDialog = new AllFilePermissionDialog();
                permissionDialog.setOnSettingListener(new AllFilePermissionDialog.SettingListener() {
                    @Override
                    public void onSetting() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The package: URI takes the user straight to this app's all-files access
                        // page.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        // No result handling is needed here because the next onResume rechecks
                        // isExternalStorageManager.
                        startActivityForResult(intent, 9898);
                    }

                    @Override
                    public void onCancel() {
                        // Declining all-files access closes the upload screen.
                        finish();
                    }
                });
            }
            // Guards against showing the same fragment twice when onResume runs while it is
            // already added.
            if (!permissionDialog.isAdded() && !permissionDialog.isVisible()) {
                permissionDialog.show(getSupportFragmentManager(), "AllFilePermissionDialog");
            }
        }
    }

    /**
     * Binds one tab to the shared RecyclerView: sets its layout manager, creates its adapter on
     * first use with footer, empty view and click handling, fills it by scanning or from the full
     * list, and updates the confirm text to that tab's selection count. It does nothing without
     * read permission.
     */
    public final void setupList(int type) {
        boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!permission) {
            return;
        }

        // The five branches follow one pattern; images and videos use a four-column grid and tap
        // targets for preview and selection, the others a vertical list with one tap target.
        if (1001 == type) {
            binding.rvFile.setLayoutManager(new GridLayoutManager(this, 4));
            // The adapter is kept across tab switches, so its selection survives leaving and
            // returning to the tab.
            if (null == imageAdapter) {
                imageAdapter = new ImageAdapter();
                View footerView = new View(ResourcesUploadActivity.this);
                // A blank footer view dp_86 tall adds space after the last row.
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_86)));
                imageAdapter.addFooterView(footerView);
                View emptyView = LayoutInflater.from(ResourcesUploadActivity.this).inflate(R.layout.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.recordEmpty));
                imageAdapter.setEmptyView(emptyView);
                // fl_parent is the whole cell and opens the preview; vClick toggles selection.
                imageAdapter.addChildClickViewIds(R.id.fl_parent, R.id.vClick);
                imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // position indexes the adapter's current data, which may be a filtered
                        // list, so the bean comes from getData() rather than the full list.
                        ImageDataBean data = imageAdapter.getData().get(position);
                        if (null == data) {
                            return;
                        }
                        if (view.getId() == R.id.fl_parent) {
                            // 图片预览
                            Image image = new Image("",
                                    0,
                                    data.getFullName(),
                                    data.getMineType(),
                                    data.getUri());
                            ArrayList<Image> images = new ArrayList<>();
                            images.add(image);
                            // Opens PreviewActivity on a one-item list holding only the tapped
                            // image.
                            PreviewActivity.openActivity(ResourcesUploadActivity.this,
                                    images,
                                    images,
                                    true);
                        } else if (view.getId() == R.id.vClick) {
                            // Unlike the other tabs, the size check runs before the toggle, so an
                            // oversized image is refused even when tapped to deselect.
                            if (data.getSize() > getMaxFileSize()) {
                                CommonUtils.showToast(formatMaxSizeTip((float) getMaxFileSize()));
                                return;
                            }
                            // Selection is single-choice: tapping the chosen item toggles it off;
                            // tapping another clears the old choice and chooses the new one, so
                            // the count is 0 or 1.
                            if (imageAdapter.isChooseImage(data)) {
                                imageAdapter.chooseImage(data);
                            } else {
                                imageAdapter.clearChoose();
                                imageAdapter.chooseImage(data);
                            }
                            // The button shows a plain label with no selection and the count in
                            // uploadConfirmWithHolder otherwise.
                            if (imageAdapter.getChooseImageCount() == 0) {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
                            } else {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, imageAdapter.getChooseImageCount()));
                            }
                        }
                    }
                });
            }
            binding.rvFile.setAdapter(imageAdapter);
            // First visit starts the scan; the scan callbacks fill both the adapter and allImages.
            if (!imageLoaded) {
                imageLoaded = true;
                startImageLoad();
            } else {
                // A copy is passed so later setNewInstance calls for filtering never modify
                // allImages itself.
                imageAdapter.setNewInstance(new ArrayList<>(allImages));
            }
            // The button text is refreshed because another tab may have set its own count.
            if (imageAdapter.getChooseImageCount() == 0) {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, imageAdapter.getChooseImageCount()));
            }
        } else if (1003 == type) {
            // Documents use a vertical list; the whole row (ll_parent) is the only tap target.
            binding.rvFile.setLayoutManager(new LinearLayoutManager(this));
            if (null == documentAdapter) {
                documentAdapter = new FileAdapter();
                View footerView = new View(ResourcesUploadActivity.this);
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_86)));
                documentAdapter.addFooterView(footerView);
                View emptyView = LayoutInflater.from(ResourcesUploadActivity.this).inflate(R.layout.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.recordEmpty));
                documentAdapter.setEmptyView(emptyView);
                documentAdapter.addChildClickViewIds(R.id.ll_parent);
                documentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        FileInfoBean data = documentAdapter.getData().get(position);
                        if (null == data) {
                            return;
                        }
                        if (view.getId() == R.id.ll_parent) {
                            // Deselecting skips the size check; only choosing a new item compares
                            // its size with maxFileSize.
                            if (documentAdapter.isChooseFile(data)) {
                                documentAdapter.chooseFile(data);
                            } else {
                                if (data.getSize() > getMaxFileSize()) {
                                    CommonUtils.showToast(formatMaxSizeTip((float) getMaxFileSize()));
                                    return;
                                }
                                documentAdapter.clearChoose();
                                documentAdapter.chooseFile(data);
                            }
                            if (documentAdapter.getChooseFileCount() == 0) {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
                            } else {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, documentAdapter.getChooseFileCount()));
                            }
                        }
                    }
                });
            }
            binding.rvFile.setAdapter(documentAdapter);
            // Once started, a document scan fills the adapter item by item, while allDocuments is
            // filled only after the scan finishes.
            if (!documentLoaded) {
                documentLoaded = true;
                startDocumentLoad();
            } else {
                documentAdapter.setNewInstance(new ArrayList<>(allDocuments));
            }
            if (documentAdapter.getChooseFileCount() == 0) {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, documentAdapter.getChooseFileCount()));
            }
        } else if (1004 == type) {
            binding.rvFile.setLayoutManager(new LinearLayoutManager(this));
            if (null == apkAdapter) {
                apkAdapter = new ApkAdapter();
                View footerView = new View(ResourcesUploadActivity.this);
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_86)));
                apkAdapter.addFooterView(footerView);
                View emptyView = LayoutInflater.from(ResourcesUploadActivity.this).inflate(R.layout.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.recordEmpty));
                apkAdapter.setEmptyView(emptyView);
                apkAdapter.addChildClickViewIds(R.id.ll_parent);
                apkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // The same single-choice and size rules as the document tab apply to APKs.
                        AppInfo data = apkAdapter.getData().get(position);
                        if (null == data) {
                            return;
                        }
                        if (view.getId() == R.id.ll_parent) {
                            if (apkAdapter.isChooseApk(data)) {
                                apkAdapter.chooseApk(data);
                            } else {
                                if (data.getSize() > getMaxFileSize()) {
                                    CommonUtils.showToast(formatMaxSizeTip((float) getMaxFileSize()));
                                    return;
                                }
                                apkAdapter.clearChoose();
                                apkAdapter.chooseApk(data);
                            }
                            if (apkAdapter.getChooseApkCount() == 0) {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
                            } else {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, apkAdapter.getChooseApkCount()));
                            }
                        }
                    }
                });
            }
            binding.rvFile.setAdapter(apkAdapter);
            if (!apkLoaded) {
                apkLoaded = true;
                startApkLoad();
            } else {
                // Rebinding replaces whatever the adapter showed, including a filtered view from
                // before the tab switch.
                apkAdapter.setNewInstance(new ArrayList<>(allApps));
            }
            if (apkAdapter.getChooseApkCount() == 0) {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, apkAdapter.getChooseApkCount()));
            }
        } else if (1002 == type) {
            // Videos share the image tab's four-column grid and two tap targets.
            binding.rvFile.setLayoutManager(new GridLayoutManager(this, 4));
            if (null == videoAdapter) {
                videoAdapter = new VideoAdapter();
                View footerView = new View(ResourcesUploadActivity.this);
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_86)));
                videoAdapter.addFooterView(footerView);
                View emptyView = LayoutInflater.from(ResourcesUploadActivity.this).inflate(R.layout.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.recordEmpty));
                videoAdapter.setEmptyView(emptyView);
                videoAdapter.addChildClickViewIds(R.id.fl_parent, R.id.vClick);
                videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        VideoDataBean data = videoAdapter.getData().get(position);
                        if (null == data) {
                            return;
                        }
                        if (view.getId() == R.id.fl_parent) {
                            // The cell tap opens the video in an external player through openVideo
                            // instead of a preview screen.
                            openVideo(data.getUri());
                        } else if (view.getId() == R.id.vClick) {
                            // Same single-choice rule as documents; the size check applies only
                            // when choosing.
                            if (videoAdapter.isChooseVideo(data)) {
                                videoAdapter.chooseVideo(data);
                            } else {
                                if (data.getSize() > getMaxFileSize()) {
                                    CommonUtils.showToast(formatMaxSizeTip((float) getMaxFileSize()));
                                    return;
                                }
                                videoAdapter.clearChoose();
                                videoAdapter.chooseVideo(data);
                            }
                            if (videoAdapter.getChooseVideoCount() == 0) {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
                            } else {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, videoAdapter.getChooseVideoCount()));
                            }
                        }
                    }
                });
            }
            binding.rvFile.setAdapter(videoAdapter);
            if (!videoLoaded) {
                videoLoaded = true;
                startVideoLoad();
            } else {
                videoAdapter.setNewInstance(new ArrayList<>(allVideos));
            }
            if (videoAdapter.getChooseVideoCount() == 0) {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, videoAdapter.getChooseVideoCount()));
            }
        } else if (1005 == type) {
            // Other files use the document layout and adapter type but are filled by a separate
            // scan.
            binding.rvFile.setLayoutManager(new LinearLayoutManager(this));
            if (null == otherFileAdapter) {
                otherFileAdapter = new FileAdapter();
                View footerView = new View(ResourcesUploadActivity.this);
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_86)));
                otherFileAdapter.addFooterView(footerView);
                View emptyView = LayoutInflater.from(ResourcesUploadActivity.this).inflate(R.layout.layout_upload_file_empty, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.recordEmpty));
                otherFileAdapter.setEmptyView(emptyView);
                otherFileAdapter.addChildClickViewIds(R.id.ll_parent);
                otherFileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        FileInfoBean data = otherFileAdapter.getData().get(position);
                        if (null == data) {
                            return;
                        }
                        if (view.getId() == R.id.ll_parent) {
                            // Same single-choice and size rules as the document tab.
                            if (otherFileAdapter.isChooseFile(data)) {
                                otherFileAdapter.chooseFile(data);
                            } else {
                                if (data.getSize() > getMaxFileSize()) {
                                    CommonUtils.showToast(formatMaxSizeTip((float) getMaxFileSize()));
                                    return;
                                }
                                otherFileAdapter.clearChoose();
                                otherFileAdapter.chooseFile(data);
                            }
                            if (otherFileAdapter.getChooseFileCount() == 0) {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
                            } else {
                                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, otherFileAdapter.getChooseFileCount()));
                            }
                        }
                    }
                });
            }
            binding.rvFile.setAdapter(otherFileAdapter);
            if (!otherFileLoaded) {
                otherFileLoaded = true;
                startOtherFileLoad();
            } else {
                otherFileAdapter.setNewInstance(new ArrayList<>(allOtherFiles));
            }
            if (otherFileAdapter.getChooseFileCount() == 0) {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmOnly));
            } else {
                binding.tvConfirm.setText(getString(R.string.uploadConfirmWithHolder, otherFileAdapter.getChooseFileCount()));
            }
        }
    }

    /**
     * Scans images off the main thread; the listener can be called several times, each call
     * posting its batch to the main thread.
     */
    public final void startImageLoad() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The scanner receives this activity and the value 64 along with the listener.
                FileScanner.getImageList(ResourcesUploadActivity.this,
                        64,
                        new ImageLoadListener() {
                            @Override
                            public void onImageLoad(List<ImageDataBean> images,
                                                    int loadType) {
                                // A null batch is ignored, so neither the adapter nor allImages
                                // changes for that call.
                                if (null != images) {
                                    // Posting to the RecyclerView moves the adapter and list
                                    // updates onto the main thread, where filterList and
                                    // confirmUpload also read allImages.
                                    binding.rvFile.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 1 表示首批数据
                                            if (1 == loadType) {
                                                imageAdapter.setNewInstance(images);
                                            } else {
                                                imageAdapter.addData(images);
                                            }
                                            // allImages receives every batch, including the first,
                                            // so it ends holding the same items the unfiltered
                                            // adapter shows.
                                            allImages.addAll(new ArrayList<>(images));
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    /**
     * Same flow as startImageLoad, for videos into videoAdapter and allVideos.
     */
    public final void startVideoLoad() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileScanner.getVideoList(ResourcesUploadActivity.this,
                        64,
                        new VideoLoadListener() {
                            @Override
                            public void onVideoLoad(List<VideoDataBean> videos,
                                                    int loadType) {
                                if (null != videos) {
                                    binding.rvFile.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // loadType 1 replaces the adapter contents; any other
                                            // value appends the batch.
                                            if (1 == loadType) {
                                                videoAdapter.setNewInstance(videos);
                                            } else {
                                                videoAdapter.addData(videos);
                                            }
                                            allVideos.addAll(new ArrayList<>(videos));
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    /**
     * The three file-based loads below run their blocking scan on the TaskExecutor thread.
     */
    public final void startDocumentLoad() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadDocumentList();
            }
        });
    }

    public final void startApkLoad() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadApkList();
            }
        });
    }

    public final void startOtherFileLoad() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadOtherFileList();
            }
        });
    }

    /**
     * Scans for files matching FileScanner.fileTypes; each hit is posted to the adapter at once,
     * while the full list is gathered on the worker thread and published in one post after the
     * scan returns.
     */
    private void loadDocumentList() {
        List<FileInfoBean> list = new ArrayList<>();
        FileScanner.fileList(ResourcesUploadActivity.this,
                FileScanner.fileTypes,
                new FileFoundListener() {
                    @Override
                    public void onFindFound(FileInfoBean fileInfoBean) {
                        // Each found file is posted separately, so rows appear while the scan is
                        // still running.
                        binding.rvFile.post(new Runnable() {
                            @Override
                            public void run() {
                                documentAdapter.addData(fileInfoBean);
                            }
                        });
                        // list is only touched on the scanning thread until the final post hands
                        // it over.
                        list.add(fileInfoBean);
                    }
                });
        // This post is queued after every per-item post, so allDocuments fills only once all rows
        // are in the adapter; until then filterList skips searching and confirmUpload reads the
        // adapter data.
        binding.rvFile.post(new Runnable() {
            @Override
            public void run() {
                allDocuments.addAll(list);
            }
        });
    }

    /**
     * Same flow as loadDocumentList, using the scanner's exclusion-based listing for files outside
     * the specified types.
     */
    private void loadOtherFileList() {
        List<FileInfoBean> list = new ArrayList<>();
        FileScanner.fileListExcludeSpecified(ResourcesUploadActivity.this,
                new FileFoundListener() {
                    @Override
                    public void onFindFound(FileInfoBean fileInfoBean) {
                        binding.rvFile.post(new Runnable() {
                            @Override
                            public void run() {
                                otherFileAdapter.addData(fileInfoBean);
                            }
                        });
                        list.add(fileInfoBean);
                    }
                });
        // Publishes the collected list to allOtherFiles on the main thread after the scan
        // finishes.
        binding.rvFile.post(new Runnable() {
            @Override
            public void run() {
                allOtherFiles.addAll(list);
            }
        });
    }

    /**
     * Scans for APKs; the listener posts each one to the adapter as it is found, and the returned
     * list becomes allApps once the scan ends.
     */
    private void loadApkList() {
        List<BaseInfo> list = FileScanner.apkList(this, new ApkFoundListener() {
            @Override
            public void onApkFound(AppInfo appInfo) {
                binding.rvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        apkAdapter.addData(appInfo);
                    }
                });
            }
        });
        List<AppInfo> appInfoList = new ArrayList<>();
        // The scanner returns BaseInfo items; each is cast to AppInfo to fill the typed list.
        for (BaseInfo baseInfo : list) {
            appInfoList.add((AppInfo) baseInfo);
        }
        // Queued after the per-item posts, so allApps fills once every found APK is already in the
        // adapter.
        binding.rvFile.post(new Runnable() {
            @Override
            public void run() {
                allApps.addAll(new ArrayList<>(appInfoList));
            }
        });
    }

    /**
     * Replaces the tab adapter's contents with the items of its full list whose name contains the
     * keyword. It does nothing if the adapter does not yet exist.
     */
    public final void filterList(int type, String keyword) {
        if (1001 == type) {
            if (null == imageAdapter) {
                return;
            }
            // A blank or undefined keyword, as StringUtils judges it, restores a copy of the full
            // list.
            if (StringUtils.isBlankOrUndefined(keyword)) {
                imageAdapter.setNewInstance(new ArrayList<>(allImages));
                return;
            }
            // With an empty full list, as during a document, APK or other-file scan, the adapter
            // keeps what it shows.
            if (allImages.isEmpty()) {
                return;
            }
            List<ImageDataBean> filterList = new ArrayList<>();
            for (ImageDataBean bean : allImages) {
                // Matching is a case-sensitive substring test on the full name; for example "IMG"
                // matches "IMG_01.jpg" but "img" does not.
                if (bean.getFullName().contains(keyword)) {
                    filterList.add(bean);
                }
            }
            imageAdapter.setNewInstance(filterList);
        } else if (1002 == type) {
            if (null == videoAdapter) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(keyword)) {
                videoAdapter.setNewInstance(new ArrayList<>(allVideos));
                return;
            }
            if (allVideos.isEmpty()) {
                return;
            }
            List<VideoDataBean> filterList = new ArrayList<>();
            for (VideoDataBean bean : allVideos) {
                if (bean.getFullName().contains(keyword)) {
                    filterList.add(bean);
                }
            }
            videoAdapter.setNewInstance(filterList);
        } else if (1004 == type) {
            if (null == apkAdapter) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(keyword)) {
                apkAdapter.setNewInstance(new ArrayList<>(allApps));
                return;
            }
            if (allApps.isEmpty()) {
                return;
            }
            List<AppInfo> filterList = new ArrayList<>();
            for (AppInfo bean : allApps) {
                // APKs are matched on getName, also case-sensitive.
                if (bean.getName().contains(keyword)) {
                    filterList.add(bean);
                }
            }
            apkAdapter.setNewInstance(filterList);
        } else if (1003 == type) {
            if (null == documentAdapter) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(keyword)) {
                documentAdapter.setNewInstance(new ArrayList<>(allDocuments));
                return;
            }
            if (allDocuments.isEmpty()) {
                return;
            }
            List<FileInfoBean> filterList = new ArrayList<>();
            for (FileInfoBean bean : allDocuments) {
                if (bean.getFullName().contains(keyword)) {
                    filterList.add(bean);
                }
            }
            documentAdapter.setNewInstance(filterList);
        } else if (1005 == type) {
            if (null == otherFileAdapter) {
                return;
            }
            if (StringUtils.isBlankOrUndefined(keyword)) {
                otherFileAdapter.setNewInstance(new ArrayList<>(allOtherFiles));
                return;
            }
            if (allOtherFiles.isEmpty()) {
                return;
            }
            List<FileInfoBean> filterList = new ArrayList<>();
            for (FileInfoBean bean : allOtherFiles) {
                // Only this tab lowercases both sides, so "PDF" matches "report.pdf".
                if (bean.getFullName().toLowerCase().contains(keyword.toLowerCase())) {
                    filterList.add(bean);
                }
            }
            otherFileAdapter.setNewInstance(filterList);
        }
    }

    /**
     * Grid adapter for images that keeps the selection as a set of bean hashCodes and draws each
     * cell as a square with a check mark.
     */
    public static class ImageAdapter extends BaseQuickAdapter<ImageDataBean, BaseViewHolder> {
        /**
         * Holding hashCodes rather than positions lets the selection survive filtering and
         * rebinding with fresh list copies, as long as a bean's hashCode stays the same; any bean
         * with an equal hashCode also counts as chosen.
         */
        public HashSet<Integer> selectedHashes;
        /**
         * When true, unchosen cells are tinted with white70; clearChoose resets it to false.
         */
        public boolean fullMode;
        /**
         * Cell side in pixels, computed on the first bind and reused for every later cell.
         */
        public int itemSize;

        public ImageAdapter() {
            super(R.layout.item_resource_upload_image);
            selectedHashes = new HashSet<>();
        }

        /**
         * Toggles the bean's hash in the set and redraws all rows; a null bean is ignored.
         */
        public void chooseImage(ImageDataBean data) {
            if (null == data) {
                return;
            }
            if (selectedHashes.contains(data.hashCode())) {
                selectedHashes.remove(data.hashCode());
            } else {
                selectedHashes.add(data.hashCode());
            }
            notifyDataSetChanged();
        }

        public boolean isChooseImage(ImageDataBean data) {
            return selectedHashes.contains(data.hashCode());
        }

        public int getChooseImageCount() {
            return selectedHashes.size();
        }

        /**
         * Empties the selection, turns off the dimmed mode and redraws.
         */
        public void clearChoose() {
            selectedHashes.clear();
            fullMode = false;
            notifyDataSetChanged();
        }

        /**
         * Sets whether unchosen cells are drawn dimmed and redraws every row.
         */
        public void setFull(boolean full) {
            fullMode = full;
            notifyDataSetChanged();
        }

        /**
         * Sizes the cell square, loads the image with Glide, then sets the check icon and tint
         * from the selection and fullMode.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, ImageDataBean data) {
            // The width ScreenUtils returns, minus dp_10, is split into four to match the grid's
            // span of 4.
            if (itemSize == 0) {
                itemSize = (ScreenUtils.width(getContext(), 1080) - getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)) / 4;
            }
            View flParent = holder.getView(R.id.fl_parent);
            ImageView imageView = holder.getView(R.id.img_image);
            ImageView imgCheck = holder.getView(R.id.img_check);
            // Width and height are both set to itemSize so each cell is square.
            ViewGroup.MarginLayoutParams oParent = (RecyclerView.LayoutParams) flParent.getLayoutParams();
            oParent.height = oParent.width = itemSize;
            flParent.setLayoutParams(oParent);
            Glide.with(getContext()).load(data.getUri()).into(imageView);
            // A chosen cell always shows undimmed; only unchosen cells honour fullMode.
            if (selectedHashes.contains(data.hashCode())) {
                imgCheck.setImageResource(R.mipmap.aira_icon_upload_selected);
                imageView.clearColorFilter();
                imgCheck.clearColorFilter();
            } else {
                imgCheck.setImageResource(R.mipmap.icon_upload_unselect);
                if (fullMode) {
                    imageView.setColorFilter(getContext().getColor(R.color.white70));
                    imgCheck.setColorFilter(getContext().getColor(R.color.white70));
                } else {
                    imageView.clearColorFilter();
                    imgCheck.clearColorFilter();
                }
            }
        }

        /**
         * The chosen items of from (the tab's full list, so one hidden by a search is included), in
         * its order.
         */
        public List<ImageDataBean> getChooseImageDataBeans(List<ImageDataBean> from) {
            List<ImageDataBean> dataBeans = new ArrayList<>(1);
            if (getChooseImageCount() > 0) {
                for (ImageDataBean data : from) {
                    if (selectedHashes.contains(data.hashCode())) {
                        dataBeans.add(data);
                    }
                }
            }
            return dataBeans;
        }
    }

    /**
     * Video grid adapter with the same hash-based selection and dimming as ImageAdapter, plus a
     * duration label on each cell.
     */
    public static class VideoAdapter extends BaseQuickAdapter<VideoDataBean, BaseViewHolder> {
        public final HashSet<Integer> selectedHashes;
        public boolean fullMode;
        public int itemSize;

        public VideoAdapter() {
            super(R.layout.item_upload_resource_video);
            selectedHashes = new HashSet<>();
        }

        /**
         * Toggles the bean's hash and redraws; a null bean is ignored.
         */
        public void chooseVideo(VideoDataBean bean) {
            if (null == bean) {
                return;
            }
            if (selectedHashes.contains(bean.hashCode())) {
                selectedHashes.remove(bean.hashCode());
            } else {
                selectedHashes.add(bean.hashCode());
            }
            notifyDataSetChanged();
        }

        public boolean isChooseVideo(VideoDataBean data) {
            return selectedHashes.contains(data.hashCode());
        }

        public int getChooseVideoCount() {
            return selectedHashes.size();
        }

        public void clearChoose() {
            selectedHashes.clear();
            fullMode = false;
            notifyDataSetChanged();
        }

        public void setFull(boolean full) {
            fullMode = full;
            notifyDataSetChanged();
        }

        /**
         * Draws a square video cell with a Glide thumbnail at 0.1 of full size, a minutes:seconds
         * label, and selection styling that also recolours the label.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, VideoDataBean data) {
            if (itemSize == 0) {
                itemSize = (ScreenUtils.width(getContext(), 1080) - getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)) / 4;
            }
            View flParent = holder.getView(R.id.fl_parent);
            ImageView imageView = holder.getView(R.id.img_image);
            ImageView imgCheck = holder.getView(R.id.img_check);
            TextView tvDuration = holder.getView(R.id.tv_video_duration);
            ViewGroup.MarginLayoutParams oParent = (RecyclerView.LayoutParams) flParent.getLayoutParams();
            oParent.height = oParent.width = itemSize;
            flParent.setLayoutParams(oParent);
            Glide.with(getContext()).load(data.getUri()).thumbnail(0.1f).into(imageView);
            // The millisecond duration is rounded to whole seconds by "%.0f"; for example 65,400
            // ms gives "65".
            String durationStr = String.format(Locale.getDefault(), "%.0f", ((float) data.getDuration()) / 1000);
            // The rounded text is parsed back to an int to compute minutes and seconds.
            int sec = Integer.parseInt(durationStr);
            int min = sec / 60;
            // Under 60 seconds the label is "00:" plus two-digit seconds; for example 9 gives
            // "00:09" and 45 gives "00:45".
            if (sec < 10) {
                durationStr = String.format(Locale.getDefault(), "00:0%d", sec);
                tvDuration.setText(durationStr);
            } else if (sec < 60) {
                durationStr = String.format(Locale.getDefault(), "00:%d", sec);
                tvDuration.setText(durationStr);
            } else {
                // From 60 seconds up, sec becomes the remainder after whole minutes; for example
                // 65 gives min 1 and sec 5, shown as "01:05", and 725 gives min 12 and sec 5,
                // shown as "12:05".
                sec = sec - min * 60;
                if (min < 10 && sec < 10) {
                    durationStr = String.format(Locale.getDefault(), "0%d:0%d", min, sec);
                    tvDuration.setText(durationStr);
                } else if (min < 10) {
                    durationStr = String.format(Locale.getDefault(), "0%d:%d", min, sec);
                    tvDuration.setText(durationStr);
                } else if (sec < 10) {
                    durationStr = String.format(Locale.getDefault(), "%d:0%d", min, sec);
                    tvDuration.setText(durationStr);
                } else {
                    durationStr = String.format(Locale.getDefault(), "%d:%d", min, sec);
                    tvDuration.setText(durationStr);
                }
            }
            // Chosen and normal cells use main_color50 behind white text; only unchosen cells in
            // fullMode switch to main_color20 and white20.
            if (selectedHashes.contains(data.hashCode())) {
                imgCheck.setImageResource(R.mipmap.aira_icon_upload_selected);
                imageView.clearColorFilter();
                imgCheck.clearColorFilter();
                tvDuration.setBackgroundResource(R.color.main_color50);
                tvDuration.setTextColor(getContext().getColor(R.color.white));
            } else {
                imgCheck.setImageResource(R.mipmap.icon_upload_unselect);
                if (fullMode) {
                    imageView.setColorFilter(getContext().getColor(R.color.white70));
                    imgCheck.setColorFilter(getContext().getColor(R.color.white70));
                    tvDuration.setBackgroundResource(R.color.main_color20);
                    tvDuration.setTextColor(getContext().getColor(R.color.white20));
                } else {
                    imageView.clearColorFilter();
                    imgCheck.clearColorFilter();
                    tvDuration.setBackgroundResource(R.color.main_color50);
                    tvDuration.setTextColor(getContext().getColor(R.color.white));
                }
            }
            imgCheck.setImageResource(selectedHashes.contains(data.hashCode()) ? R.mipmap.aira_icon_upload_selected : R.mipmap.icon_upload_unselect);
        }

        /**
         * Same rule as the image adapter.
         */
        public List<VideoDataBean> getChooseVideoDataBeans(List<VideoDataBean> from) {
            List<VideoDataBean> dataBeans = new ArrayList<>(1);
            if (getChooseVideoCount() > 0) {
                for (VideoDataBean data : from) {
                    if (selectedHashes.contains(data.hashCode())) {
                        dataBeans.add(data);
                    }
                }
            }
            return dataBeans;
        }
    }

    /**
     * List adapter for APKs with the same hash-set selection; rows show the app icon, name and
     * size.
     */
    public static class ApkAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
        public HashSet<Integer> selectedHashes;

        public ApkAdapter() {
            super(R.layout.item_upload_resource_file);
            selectedHashes = new HashSet<>();
        }

        /**
         * Toggles the bean's hash and redraws every row.
         */
        public void chooseApk(AppInfo data) {
            if (selectedHashes.contains(data.hashCode())) {
                selectedHashes.remove(data.hashCode());
            } else {
                selectedHashes.add(data.hashCode());
            }
            notifyDataSetChanged();
        }

        public boolean isChooseApk(AppInfo data) {
            return selectedHashes.contains(data.hashCode());
        }

        public int getChooseApkCount() {
            return selectedHashes.size();
        }

        /**
         * Empties the selection and redraws; this adapter has no dimmed mode.
         */
        public void clearChoose() {
            selectedHashes.clear();
            notifyDataSetChanged();
        }


        /**
         * Binds one APK row: name, icon, a size label and the check icon.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, AppInfo data) {
            ImageView imageView = holder.getView(R.id.img_icon);
            ImageView imgCheck = holder.getView(R.id.img_check);
            TextView tvFileName = holder.getView(R.id.tv_file_name);
            TextView tvFileSize = holder.getView(R.id.tv_file_size);
            // A placeholder icon is set first, so a recycled row does not show the previous app's
            // icon while Glide loads.
            imageView.setImageResource(R.drawable.icon);
            tvFileName.setText(data.getName());
            Glide.with(getContext()).load(data.getIcon()).into(imageView);
            long size = data.getSize();
            long mb = 1024 * 1024;
            float kb = 1024;
            long gb = 1024 * 1024 * 1024;
            // The size uses strict greater-than tests: over 1 GiB shows "%.2fG", over 1 MiB
            // "%.2fM", else whole "KB"; for example exactly 1,048,576 bytes shows "1024KB" and
            // 1,572,864 shows "1.50M".
            if (size > gb) {
                float s = ((float) size) / kb / kb / kb;
                tvFileSize.setText(String.format(Locale.getDefault(), "%.2fG", s));
            } else if (size > mb) {
                float s = ((float) size) / kb / kb;
                tvFileSize.setText(String.format(Locale.getDefault(), "%.2fM", s));
            } else {
                float s = ((float) size) / kb;
                tvFileSize.setText(String.format(Locale.getDefault(), "%.0fKB", s));
            }
            if (selectedHashes.contains(data.hashCode())) {
                imgCheck.setImageResource(R.mipmap.aira_icon_upload_selected);
            } else {
                imgCheck.setImageResource(R.mipmap.icon_upload_unselect);
            }
        }

        /**
         * Same rule as the image adapter.
         */
        public List<AppInfo> getChooseApKInfos(List<AppInfo> from) {
            List<AppInfo> dataBeans = new ArrayList<>(1);
            if (getChooseApkCount() > 0) {
                for (AppInfo data : from) {
                    if (selectedHashes.contains(data.hashCode())) {
                        dataBeans.add(data);
                    }
                }
            }
            return dataBeans;
        }
    }

    /**
     * List adapter shared by the document and other-file tabs; each tab owns its own instance, so
     * their selections are separate.
     */
    public static class FileAdapter extends BaseQuickAdapter<FileInfoBean, BaseViewHolder> {
        public HashSet<Integer> selectedHashes;

        public FileAdapter() {
            super(R.layout.item_upload_resource_file);
            selectedHashes = new HashSet<>();
        }

        /**
         * Toggles the bean's hash and redraws every row.
         */
        public void chooseFile(FileInfoBean data) {
            if (selectedHashes.contains(data.hashCode())) {
                selectedHashes.remove(data.hashCode());
            } else {
                selectedHashes.add(data.hashCode());
            }
            notifyDataSetChanged();
        }

        public boolean isChooseFile(FileInfoBean data) {
            return selectedHashes.contains(data.hashCode());
        }

        public int getChooseFileCount() {
            return selectedHashes.size();
        }

        public void clearChoose() {
            selectedHashes.clear();
            notifyDataSetChanged();
        }

        /**
         * Binds one file row: an icon chosen from the name's type, the name, a size label and the
         * check icon.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, FileInfoBean data) {
            ImageView imageView = holder.getView(R.id.img_icon);
            ImageView imgCheck = holder.getView(R.id.img_check);
            TextView tvFileName = holder.getView(R.id.tv_file_name);
            TextView tvFileSize = holder.getView(R.id.tv_file_size);
            String fullName = data.getFullName();
            // Type tests run in order, PDF, Word, Excel, zip, music, and the first match wins;
            // anything else gets the text icon.
            if (FileScanner.isPDF(fullName)) {
                imageView.setImageResource(R.mipmap.icon_pdf);
            } else if (FileScanner.isWord(fullName)) {
                imageView.setImageResource(R.mipmap.icon_word);
            } else if (FileScanner.isExcel(fullName)) {
                imageView.setImageResource(R.mipmap.icon_excel);
            } else if (FileScanner.isZip(fullName)) {
                imageView.setImageResource(R.mipmap.icon_zip);
            } else if (FileScanner.isMusic(fullName)) {
                imageView.setImageResource(R.mipmap.icon_music);
            } else {
                imageView.setImageResource(R.mipmap.icon_text);
            }
            tvFileName.setText(data.getFullName());
            long size = data.getSize();
            long mb = 1024 * 1024;
            float kb = 1024;
            long gb = 1024 * 1024 * 1024;
            // Same thresholds as ApkAdapter; for example 512,000 bytes shows "500KB".
            if (size > gb) {
                float s = ((float) size) / kb / kb / kb;
                tvFileSize.setText(String.format(Locale.getDefault(), "%.2fG", s));
            } else if (size > mb) {
                float s = ((float) size) / kb / kb;
                tvFileSize.setText(String.format(Locale.getDefault(), "%.2fM", s));
            } else {
                float s = ((float) size) / kb;
                tvFileSize.setText(String.format(Locale.getDefault(), "%.0fKB", s));
            }
            if (selectedHashes.contains(data.hashCode())) {
                imgCheck.setImageResource(R.mipmap.aira_icon_upload_selected);
            } else {
                imgCheck.setImageResource(R.mipmap.icon_upload_unselect);
            }
        }

        /**
         * Same rule as the image adapter.
         */
        public List<FileInfoBean> getChooseFileInfoBeans(List<FileInfoBean> from) {
            List<FileInfoBean> dataBeans = new ArrayList<>(1);
            if (getChooseFileCount() > 0) {
                for (FileInfoBean data : from) {
                    if (selectedHashes.contains(data.hashCode())) {
                        dataBeans.add(data);
                    }
                }
            }
            return dataBeans;
        }
    }

    /**
     * Builds the oversize message for a byte limit, always with two decimals; for example
     * 524,288,000 bytes is over 1 MiB but not over 1 GiB, giving "500.00MB".
     */
    public final String formatMaxSizeTip(float size) {
        // Strict greater-than means exactly 1 GiB is shown as "1024.00MB".
        if (size > 1024f * 1024f * 1024f) {
            float s = size / 1024f / 1024f / 1024f;
            return getString(R.string.uploadMaxSizeTipWithNoHolder, String.format(Locale.getDefault(), "%.2fGB", s));
        } else if (size > 1024f * 1024f) {
            float s = size / 1024f / 1024f;
            return getString(R.string.uploadMaxSizeTipWithNoHolder, String.format(Locale.getDefault(), "%.2fMB", s));
        } else {
            float s = size / 1024f;
            return getString(R.string.uploadMaxSizeTipWithNoHolder, String.format(Locale.getDefault(), "%.2fKB", s));
        }
    }

    /**
     * Hands the video URI to another app for playback, granting it read access to that URI.
     */
    public final void openVideo(Uri videoUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(videoUri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    private int getCurrentType() {
        return currentType;
    }

    private ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    private VideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    private FileAdapter getDocumentAdapter() {
        return documentAdapter;
    }

    private ApkAdapter getApkAdapter() {
        return apkAdapter;
    }

    private FileAdapter getOtherFileAdapter() {
        return otherFileAdapter;
    }

    private List<FileResourceUploadData> getUploadDataList() {
        return uploadDataList;
    }

    /**
     * The limit in bytes that the click handlers compare item sizes against.
     */
    private float getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Stores the limit in bytes and returns the same value.
     */
    private float setMaxFileSize(float size) {
        this.maxFileSize = size;
        return size;
    }
}
