/*
 * Shows one resource page as a browsable folder tree: a breadcrumb of directories on top and a
 * paged list of files and folders below, with owner actions (create, rename, move, delete) and
 * visitor actions (report, preview, push to a cloud device). initData reads the page id and share
 * code and asks the view model for the directory path. onDirDataLoaded then makes the last
 * breadcrumb entry the current folder and requests page 1 of its contents, which
 * onResourceListLoaded either replaces or appends. resourceItems, selectedIds, currentDir, pageNo
 * and selectedFilter are shared by every handler and are kept in step after each reload, move or
 * delete. The loaded InfluencerBean decides which controls are visible and whether previews and
 * downloads are limited.
 */
package com.smart.oem.client.influencer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.DirInfo;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.FilterBean;
import com.smart.oem.client.bean.InfluencerBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.influencer.bean.AuditEnum;
import com.smart.oem.client.influencer.bean.AvailableEnum;
import com.smart.oem.client.influencer.bean.FileType;
import com.smart.oem.client.influencer.dialog.FolderDialog;
import com.smart.oem.client.influencer.dialog.SkuDialog;
import com.smart.oem.client.influencer.upload.FileResourceUploadRecordActivity;
import com.smart.oem.client.influencer.upload.FileUploadManager;
import com.smart.oem.client.influencer.upload.ResourcesUploadActivity;
import com.smart.oem.client.influencer.upload.push.ResourcePushChooseDeviceActivity;
import com.smart.oem.client.influencer.upload.push.ResourcePushRecordActivity;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.databinding2.InfluencerResourceManagerBinding;
import app.file.FileUploadDataHelper;
import filescan.FileScanner;
import navigation.ImHelpNavigator;
import util.CommonUtils;
import util.PreferenceHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import popup.FilterPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 博主资源管理列表
 *
 */
public class ResourceManagementActivity extends BaseActivity<InfluencerResourceManagerBinding, InfluencerModule> {
    /**
     * Intent extra key for the page id; initData falls back to -1 when the extra is missing.
     */
    public static final String RESOURCE_PAGE_ID = "resourcePageId";
    public static final String SHARE_CODE = "shareCode";

    /**
     * Ids of checked items, kept in step with each item's checked flag by updateSelection,
     * toggleSelectAll and removeFoldersFromSelection, and cleared whenever page 1 reloads or items
     * are removed locally.
     */
    private final ArrayList<Long> selectedIds = new ArrayList<>();
    /**
     * Backing list handed to resourceAdapter by reference, so it is changed in place and the
     * adapter is then notified rather than given a new list.
     */
    private final ArrayList<ResourceItem> resourceItems = new ArrayList<>();
    /**
     * Breadcrumb shown by dirAdapter; its last entry is the folder being viewed.
     */
    private final ArrayList<DirInfo> dirPath = new ArrayList<>();
    private final ArrayList<FilterBean> filterList = new ArrayList<>();
    private ResourceFileAdapter resourceAdapter;
    private BaseQuickAdapter<DirInfo, BaseViewHolder> dirAdapter;
    /**
     * Chosen sort option; its key is sent with every list request and is parsed as an int in
     * showMoveDialog, so keys must be numeric.
     */
    private FilterBean selectedFilter;
    /**
     * Page of the most recent list request; a value of 1 makes onResourceListLoaded replace the
     * list instead of appending to it.
     */
    private int pageNo = 1;
    private final int pageSize = 50;
    /**
     * Id 0 stands for the root "all" view; updateAllTabColor highlights the all tab only while the
     * id is 0.
     */
    private DirInfo currentDir = new DirInfo(0L, "全部");
    private long pageId;
    private String shareCode;
    /**
     * Set by pull-to-refresh so the next list response knows to finish the refresh animation.
     */
    private boolean refreshing = false;
    /**
     * Set by load-more so the next list response knows to finish the load-more animation.
     */
    private boolean loadingMore = false;
    /**
     * Server-side total from the last page response, compared with the loaded item count to decide
     * whether another page exists.
     */
    private int totalCount = 0;
    private InfluencerBean influencer;
    private TwoBtnEdtAlertDialog createFolderDialog;
    private TwoBtnEdtAlertDialog renameDialog;
    /**
     * Files picked for pushing, filtered in downloadSelected and read later by the deviceResult
     * observer once the device list arrives.
     */
    private ArrayList<ResourceItem> checkedFiles;

    /**
     * @return 初始化布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_influencer_resource_manager;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // Starts the shared upload manager, which later receives the push records queued in the
        // deviceResult observer.
        FileUploadManager.getInstance().start();
        binding.layoutTitle.tvRight.setText(getString(R.string.service));
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        binding.layoutTitle.tvRight.setPadding(30, 0, 0, 0);
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        // Converts 20dp to pixels with the screen density, so at density 3 the right margin is
        // 60px.
        layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        binding.layoutTitle.tvRight.setOnClickListener(this::onHelpClick);
        pageId = getIntent().getLongExtra(RESOURCE_PAGE_ID, -1);
        shareCode = getIntent().getStringExtra(SHARE_CODE);

        // Only the display name is replaced with the localized text; the id stays 0, so the all
        // tab remains highlighted.
        currentDir = new DirInfo(0L, getResources().getString(R.string.influe_direct_all));
        binding.layoutTitle.tvTitle.setText(getString(R.string.influe_title));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        //筛选
        initFilters();
        // Registration must come after initFilters: the subscription is sticky, so a pending
        // EventMessage can be delivered at once, and the 6703 branch reads selectedFilter.
        EventBus.getDefault().register(this);
        binding.lltFilter.setOnClickListener(this::onFilterClick);
        binding.flUpload.setOnClickListener(this::onUploadRecordClick);

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload screen gets the current folder id as parent, so new files go into the
                // folder being viewed.
                Intent intent = new Intent(ResourceManagementActivity.this, ResourcesUploadActivity.class);
                intent.putExtra("resourcePageId", pageId);
                intent.putExtra("parentId", currentDir.getId());
                startActivity(intent);
            }
        });
        //目录列表
        initDirList();
        //资源列表
        initResourceList();
        //推送记录
        binding.flPushRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResourceManagementActivity.this, ResourcePushRecordActivity.class);
                startActivity(intent);
            }
        });
        //保存素材到设备
        binding.btnSaveToDevice.setOnClickListener(this::downloadSelected);
        binding.tvAll.setOnClickListener(this::onAllDirClick);
        binding.tvTotalCount.setOnClickListener(this::onSelectAllClick);
        binding.ivAddFolder.setOnClickListener(this::onAddFolderClick);
        binding.ivDelete.setOnClickListener(this::onDeleteClick);
        binding.ivMove.setOnClickListener(this::onMoveClick);

        // Starts the load chain: the path response reaches onDirDataLoaded, which then requests
        // the first page of resources.
        viewModel.getDirPath(pageId, currentDir.getId());
        viewModel.getSkuListByResourceId(shareCode);
        //全部高亮
        updateAllTabColor();
    }

    private void onHelpClick(View view) {
        ImHelpNavigator.toImHelp(this);
    }

    private void onDeleteClick(View view) {
        showDeleteDialog(selectedIds);
    }

    private void onMoveClick(View view) {
        showMoveDialog(selectedIds);
    }

    private void onAddFolderClick(View view) {
        showCreateFolderDialog();
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    private void onAllDirClick(View view) {
        // Resets to the root id 0 and reloads the path; onDirDataLoaded then swaps currentDir for
        // the last entry returned, if any.
        currentDir = new DirInfo(0L, getResources().getString(R.string.influe_direct_all));
        updateAllTabColor();
        viewModel.getDirPath(pageId, currentDir.getId());
    }

    private void onUploadRecordClick(View view) {
        startActivity(new Intent(this, FileResourceUploadRecordActivity.class));
    }

    private void onFilterClick(View view) {
        showFilterMenu();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each LiveData result goes to its handler; the list and path observers drive almost all
        // redraws on this screen.
        viewModel.dirData.observe(this, this::onDirDataLoaded);
        viewModel.resourceListData.observe(this, this::onResourceListLoaded);
        viewModel.createFolderResult.observe(this, this::onFolderCreated);
        viewModel.renameResult.observe(this, this::onItemRenamed);
        viewModel.deleteResult.observe(this, this::onItemsDeleted);
        // Move results are not used here; moves update the list through FolderDialog's
        // onMoveSuccess callback instead.
        viewModel.moveResult.observe(this, ResourceManagementActivity::onMoveResult);
        viewModel.influencerData.observe(this, this::applyInfluencer);
        viewModel.deviceResult.observe(this, new Observer<InstancePhoneRes>() {
            @Override
            public void onChanged(InstancePhoneRes instancePhoneRes) {
                if (instancePhoneRes == null) {
                    return;
                }
                int total = instancePhoneRes.getTotal();
                // A device is usable only when the total is positive and the list is non-empty;
                // otherwise the user is asked to buy a cloud phone.
                if (total > 0 && instancePhoneRes.getList() != null && !instancePhoneRes.getList().isEmpty()) {
                    if (checkedFiles != null && !checkedFiles.isEmpty()) {
                        // With exactly one device, one push record is built per checked file
                        // against that phone's id, the records are queued, and the push record
                        // screen opens; with more devices the files go to the device chooser as a
                        // parcelable list.
                        if (total == 1) {
                            //直接推送到一台设备
                            InstancePhoneRes.InstancePhone instancePhone = instancePhoneRes.getList().get(0);
                            List<FileResourceUploadData> pushFiles = new ArrayList<>(checkedFiles.size());
                            for (ResourceItem resourceItem : checkedFiles) {
                                FileResourceUploadData fileResourceUploadData = FileUploadDataHelper.buildFileUploadDataFromChooseFile(resourceItem, instancePhone.getPhoneId());
                                pushFiles.add(fileResourceUploadData);
                            }
                            FileUploadManager.getInstance().addPushFileData(pushFiles);
                            startActivity(new Intent(ResourceManagementActivity.this, ResourcePushRecordActivity.class));
                        } else {
                            //进入选择设备页面
                            Intent intent = new Intent(ResourceManagementActivity.this, ResourcePushChooseDeviceActivity.class);
                            intent.putParcelableArrayListExtra("resourceFiles", checkedFiles);
                            startActivity(intent);
                        }
                    } else {
                        CommonUtils.showToast(getString(R.string.errorData));
                    }
                } else {
                    CommonUtils.showToast(getString(R.string.influe_purchase_cloud_phone));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes the SKU list with the share code stored in initData.
        viewModel.getSkuListByResourceId(shareCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onReceiveMsg(EventMessage event) {
        // Event type 6702 reloads the breadcrumb, which in turn reloads the list; 6703 reloads
        // only page 1 of the current folder with the current sort key.
        if (event.getType() == 6702) {
            viewModel.getDirPath(pageId, currentDir.getId());
        } else if (event.getType() == 6703) {
            pageNo = 1;
            viewModel.getResourceList(pageId, pageNo, pageSize, selectedFilter.getKey(), currentDir.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRedPoint();
    }

    private void updateRedPoint() {
        // The red dot shows when the cached preference string is non-blank; onResume calls this so
        // the dot reflects changes made on other screens.
        String caches = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("INFLUENCE_RED_POINT", "");
        if (!StringUtils.isBlankOrUndefined(caches)) {
            binding.imgRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.imgRedPoint.setVisibility(View.GONE);
        }
    }

    private void initDirList() {
        binding.crDir.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        // The adapter holds dirPath by reference, so onDirDataLoaded only needs to refill the list
        // and notify.
        dirAdapter = new BaseQuickAdapter<DirInfo, BaseViewHolder>(R.layout.item_dir, dirPath) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, DirInfo dirInfo) {
                baseViewHolder.setText(R.id.tvDirName, dirInfo.getFileName());
                //最后一项高亮
                if (getItemPosition(dirInfo) == dirPath.size() - 1) {
                    baseViewHolder.setTextColor(R.id.tvDirName, getColor(R.color.main_color));
                } else {
                    baseViewHolder.setTextColor(R.id.tvDirName, getColor(R.color.main_color50));
                }
                baseViewHolder.findView(R.id.tvDirName).setOnClickListener(view -> onDirClick(dirInfo, view));
            }

            private void onDirClick(DirInfo dirInfo, View view) {
                // Reference comparison: tapping the entry that is currentDir (the same object set
                // in onDirDataLoaded) does nothing, while tapping an ancestor reloads the path for
                // that id, which shortens the breadcrumb.
                if (currentDir == dirInfo) {
                    return;
                }
                viewModel.getDirPath(pageId, dirInfo.getId());
            }
        };
        binding.crDir.setAdapter(dirAdapter);
    }


    @SuppressLint("SetTextI18n")
    private void onDirDataLoaded(List<DirInfo> dirInfos) {
        // On a null or empty response the breadcrumb is emptied but currentDir keeps its previous
        // value, so the list reload below still targets the last known folder.
        dirPath.clear();
        if (dirInfos != null && !dirInfos.isEmpty()) {
            dirPath.addAll(dirInfos);
            currentDir = dirInfos.get(dirInfos.size() - 1);
        }
        binding.crDir.scrollToPosition(dirPath.size() - 1);
        // Resetting to page 1 makes the coming response replace the list and clear the selection.
        pageNo = 1;
        dirAdapter.notifyDataSetChanged();
        //刷新资源列表
        viewModel.getResourceList(pageId, pageNo, pageSize, selectedFilter.getKey(), currentDir.getId());
        updateAllTabColor();
    }

    private void initFilters() {
        // Keys "1" and "2" are what the server receives as the sort option; the first entry is the
        // default.
        filterList.add(new FilterBean("1", getString(R.string.sortDefault)));
        filterList.add(new FilterBean("2", getString(R.string.influe_sort_by_time)));
        selectedFilter = filterList.get(0);
    }

    private void initResourceList() {
        binding.srlRefresh.setEnableLoadMore(true);
        binding.srlRefresh.setEnableRefresh(true);
        binding.refreshHeader.setEnableLastTime(false);
        binding.srlRefresh.setOnRefreshListener(this::onRefresh);
        binding.srlRefresh.setOnLoadMoreListener(this::onLoadMore);
        binding.rvResource.setLayoutManager(new LinearLayoutManager(this));
        resourceAdapter = new ResourceFileAdapter(resourceItems, new ResourceFileAdapter.ItemActionListener() {
            @Override
            public boolean isShowHandler(ResourceItem item) {
                // The per-item menu is shown only on the owner's own page and stays hidden until
                // influencer data has arrived.
                return influencer != null ? influencer.isSelfPage() : false;
            }

            @Override
            public void onItemChecked(View view, ResourceItem item) {
                updateSelection(item);
            }

            @Override
            public void onItemClicked(View view, ResourceItem item) {

            }

            @Override
            public void onItemDeleted(View view, ResourceItem item) {

            }

            @Override
            public void onItemHandle(View view, ResourceItem item) {
                showItemMenu(view, item);
            }
        });
        resourceAdapter.setOnItemClickListener(this::onItemClick);
        binding.rvResource.setAdapter(resourceAdapter);
        // The empty view appears when resourceItems is empty, for example in a new folder or after
        // every item was deleted or moved out.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        ImageView emptyImage = emptyView.findViewById(R.id.image_iv);
        emptyTv.setTextColor(getResources().getColor(R.color.main_color50));
        emptyTv.setText(getString(R.string.influe_no_folder_in_dir));
        emptyImage.setImageResource(R.mipmap.icon_empty_dir);
        resourceAdapter.setEmptyView(emptyView);

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // A refresh always restarts from page 1 of the current folder with the current sort key.
        pageNo = 1;
        viewModel.getResourceList(pageId, pageNo, pageSize, selectedFilter.getKey(), currentDir.getId());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {

        // Example with totalCount 120: 50 loaded requests page 2, 100 loaded requests page 3, and
        // 120 loaded shows the no-more-data footer. pageNo is incremented before the call, so it
        // already names the page being fetched.
        if (resourceItems.size() < totalCount) {
            loadingMore = true;
            viewModel.getResourceList(pageId, ++pageNo, pageSize, selectedFilter.getKey(), currentDir.getId());
        } else {
            binding.srlRefresh.finishLoadMoreWithNoMoreData();
            loadingMore = false;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResourceItem item = resourceItems.get(position);
        // Opening a folder reloads the breadcrumb for its id, and onDirDataLoaded then loads its
        // contents.
        if (item.getItemType() == FileType.FOLDER.getType()) {
            //进入文件夹
            viewModel.getDirPath(pageId, item.getId());
        } else if (FileScanner.isImgByType(item.getFileType())) {
            //图片
            if (influencer == null || !(influencer.isSelfPage() || influencer.isHasDownloadPermission())) {
                //游客看图判断
                String previewedIds = PreferenceHelper.getInstance(this).getString("PreviewedIds", "");
                // Preview is allowed freely while the stored comma list has fewer than 3 ids:
                // "5,9" splits into 2 entries and is allowed. Once there are 3, only ids already
                // in the list open again and any other image shows the SKU dialog.
                if (TextUtils.isEmpty(previewedIds) || previewedIds.split(",").length < 3) {
                    PreviewActivity.startActivity(this, pageId, item.getId());
                    return;
                }
                if (Arrays.asList(previewedIds.split(",")).contains(item.getId().toString())) {
                    PreviewActivity.startActivity(this, pageId, item.getId());
                } else if (influencer != null) {
                    new SkuDialog(influencer.getSkuList(), pageId).show(getSupportFragmentManager(), "skuDialog");
                }
                return;
            }
            // Owners and users with download permission can preview only items whose status is the
            // available code.
            if (item.getStatus() == AvailableEnum.AVAILABLE.getCode()) {
                PreviewActivity.startActivity(this, pageId, item.getId());
            }
        } else {
            // Any item that is neither a folder nor an image gets an "unsupported preview" notice.
            OneButtonAlertDialog.showDialog(this, getString(R.string.kindTip),
                    getString(R.string.influe_unsupported_preview), true, getString(R.string.btn_confirm_know), null);
        }
    }

    private void updateSelection(ResourceItem item) {
        // getId yields a Long object, so remove picks remove(Object) and deletes by value, not by
        // index.
        if (item.isChecked()) {
            selectedIds.add(item.getId());
        } else {
            selectedIds.remove(item.getId());
        }
        refreshSelectionUi();
    }

    private void updateAllTabColor() {
        if (currentDir.getId() == 0L) {
            binding.tvAll.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            binding.tvAll.setTextColor(getResources().getColor(R.color.main_color50));
        }
    }

    private void refreshSelectionUi() {
        if (!selectedIds.isEmpty()) {
            // With a selection, the label shows the prefix plus the count; without one it shows
            // the number of loaded items, not the server total.
            String totalCount = getString(R.string.groupChoose) + selectedIds.size();
            binding.tvTotalCount.setText(totalCount);
            binding.ivDelete.setImageResource(R.mipmap.icon_file_delete);
            binding.ivMove.setImageResource(R.mipmap.icon_file_move);
            binding.btnSaveToDevice.setCardBackgroundColor(getResources().getColor(R.color.main_color));
        } else {
            binding.tvTotalCount.setText(getString(R.string.influe_total_count, resourceItems.size()));
            binding.ivDelete.setImageResource(R.mipmap.icon_file_delete_disable);
            binding.ivMove.setImageResource(R.mipmap.icon_file_move_disable);
            binding.btnSaveToDevice.setCardBackgroundColor(getResources().getColor(R.color.main_color50));
        }
        // The "all selected" hook appears only when the list is non-empty and every loaded item is
        // selected.
        if (!resourceItems.isEmpty() && selectedIds.size() == resourceItems.size()) {
            binding.tvTotalCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_true, 0);
        } else {
            binding.tvTotalCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_false, 0);
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void toggleSelectAll() {
        // Equal counts mean everything is selected, so the tap clears; otherwise every loaded item
        // is selected. Items on pages not yet loaded are never included. An empty list takes the
        // clear branch and changes nothing.
        if (selectedIds.size() == resourceItems.size()) {
            for (ResourceItem item : resourceItems) {
                item.setChecked(false);
            }
            selectedIds.clear();
        } else {
            selectedIds.clear();
            for (ResourceItem item : resourceItems) {
                selectedIds.add(item.getId());
                item.setChecked(true);
            }
        }
        resourceAdapter.notifyDataSetChanged();

        refreshSelectionUi();
    }


    @SuppressLint("SetTextI18n")
    private void onResourceListLoaded(PageBean resourcePageBean) {
        // Page 1 replaces the list and clears the selection because the old ids may no longer be
        // shown; later pages are appended.
        totalCount = resourcePageBean.getTotal();
        if (1 == pageNo) {
            resourceItems.clear();
            resourceItems.addAll(resourcePageBean.getList());
            selectedIds.clear();
        } else {
            resourceItems.addAll(resourcePageBean.getList());
        }
        refreshSelectionUi();
        resourceAdapter.notifyDataSetChanged();
        // Only the animation that started the request is finished, so a plain reload leaves the
        // refresh layout untouched.
        if (refreshing) {
            binding.srlRefresh.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            binding.srlRefresh.finishLoadMore();
            loadingMore = false;
        }

        // Example: 100 loaded of 120 keeps load-more enabled, and 120 of 120 shows the
        // no-more-data footer.
        if (resourceItems.size() < totalCount) {
            binding.srlRefresh.setNoMoreData(false);
        } else {
            binding.srlRefresh.setNoMoreData(true);
        }
    }

    private void showCreateFolderDialog() {
        // Folder depth is capped: with 5 or more breadcrumb entries, creation is refused.
        if (dirPath.size() >= 5) {
            CommonUtils.showToast(getString(R.string.influe_max_level));
            return;
        }
        createFolderDialog = TwoBtnEdtAlertDialog.showDialog(this,
                getString(R.string.influe_create_folder), "",
                getString(R.string.influe_create_folder_tip), 12,
                getString(R.string.influence_dialog_btn_ok), getString(R.string.influence_dialog_btn_cancel), this::createFolder);
        createFolderDialog.show(getSupportFragmentManager(), "createFolder");
    }

    private void createFolder() {
        String folderName = createFolderDialog.getEdtText();
        // An empty name only shows a toast; no request is sent.
        if (TextUtils.isEmpty(folderName)) {
            CommonUtils.showToast(getString(R.string.influe_tip_name_empty));
            return;
        }
        // The new folder is created inside the current folder.
        viewModel.createFolder(pageId, currentDir.getId(), folderName);
    }

    private void onFolderCreated(Long result) {
        // Any non-null result counts as success, and page 1 is reloaded so the new folder appears.
        if (result != null) {
            CommonUtils.showToast(getString(R.string.influe_create_folder_success));
            pageNo = 1;
            viewModel.getResourceList(pageId, pageNo, pageSize, selectedFilter.getKey(), currentDir.getId());
        }
    }

    private void showDeleteDialog(List<Long> ids) {
        if (ids.isEmpty()) {
            CommonUtils.showToast(getString(R.string.influe_tip_select_file));
            return;
        }
        // ids is kept by reference; when it is selectedIds, the confirm action deletes whatever is
        // selected at the moment of confirmation.
        TwoButtonAlertDialog.showDialog(
                this, getString(R.string.tip),
                getString(R.string.influe_confirm_delete_files),
                getString(R.string.influence_dialog_btn_ok),
                getString(R.string.influence_dialog_btn_cancel),
                () -> deleteResources(ids)
        );
    }

    private void showItemMenu(View anchor, ResourceItem item) {
        OperationPopupWindow popupWindow = new OperationPopupWindow(this);
        popupWindow.setOnOpClickListener(new OperationPopupWindow.OperationListener() {
            @Override
            public void onRename() {
                popupWindow.dismiss();
                showRenameDialog(item);
            }

            @Override
            public void onMove() {
                popupWindow.dismiss();
                // Single-item actions wrap the id in a new list so selectedIds is not changed.
                List<Long> ids = new ArrayList<>();
                ids.add(item.getId());
                showMoveDialog(ids);
            }


            @Override
            public void onDelete() {
                popupWindow.dismiss();
                List<Long> ids = new ArrayList<>();
                ids.add(item.getId());
                showDeleteDialog(ids);
            }

        });
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    private void showMoveDialog(List<Long> ids) {
        if (ids.isEmpty()) {
            CommonUtils.showToast(getString(R.string.influe_tip_select_file));
            return;
        }
        // The dialog gets the current folder and the sort key parsed as an int; a non-numeric key
        // would throw NumberFormatException here.
        FolderDialog dialog = new FolderDialog(pageId, ids, Integer.parseInt(selectedFilter.getKey()), currentDir, new FolderDialog.FolderCallback() {
            @Override
            public void onMoveSuccess() {

                // Moved items are removed locally instead of reloading the page; contains matches
                // through Long.equals.
                Iterator<ResourceItem> iterator = resourceItems.iterator();
                while (iterator.hasNext()) {
                    ResourceItem resource = iterator.next();
                    if (ids.contains(resource.getId())) {
                        iterator.remove();
                    }
                }
                selectedIds.clear();
                resourceAdapter.notifyDataSetChanged();
                refreshSelectionUi();

            }

            @Override
            public void addFolderSuccess() {

            }
        });
        dialog.show(getSupportFragmentManager(), "FolderDialog");
    }

    public static void onMoveResult(Boolean aBoolean) {

    }

    private void showRenameDialog(ResourceItem item) {
        String txt = item.getFileName();
        // For a file whose last dot is past index 0, only the base name is edited:
        // "clip.final.mp4" shows "clip.final", while ".env" and folders show the full name.
        if (item.getItemType() != FileType.FOLDER.getType() && item.getFileName().lastIndexOf(".") > 0) {
            txt = item.getFileName().substring(0, item.getFileName().lastIndexOf("."));
        }
        renameDialog = TwoBtnEdtAlertDialog.showDialog(this,
                getString(R.string.influe_rename), txt, getString(R.string.influe_create_folder_tip), 12,
                getString(R.string.influence_dialog_btn_ok), getString(R.string.influence_dialog_btn_cancel),
                () -> {
                    renameItem(item);
                });
        renameDialog.show(getSupportFragmentManager(), "createFolder");
    }

    private void renameItem(ResourceItem item) {
        String folderName = renameDialog.getEdtText();
        if (TextUtils.isEmpty(folderName)) {
            CommonUtils.showToast(getString(R.string.influe_tip_name_empty));
            return;
        }
        // Puts the old extension back on files, so typing "holiday" for "clip.mp4" sends
        // "holiday.mp4"; folder names are sent as typed.
        if (item.getItemType() != FileType.FOLDER.getType() && item.getFileName().lastIndexOf(".") > 0) {
            folderName += item.getFileName().substring(item.getFileName().lastIndexOf("."));
        }
        viewModel.renameResource(pageId, item, folderName);
    }

    @SuppressLint("SetTextI18n")
    private void onItemRenamed(ResourceItem item) {
        // Finds the row through ResourceItem equality and redraws only that row.
        int index = resourceItems.indexOf(item);
        resourceAdapter.notifyItemChanged(index);
    }

    private void onItemsDeleted(List<Long> deletedIds) {
        // A null result means nothing is removed and no toast is shown.
        if (deletedIds == null) {
            return;
        }
        CommonUtils.showToast(getString(R.string.influe_file_delete_success));
        // Deleted items are removed locally by id, and the selection is cleared so its count
        // matches the list again.
        Iterator<ResourceItem> iterator = resourceItems.iterator();
        while (iterator.hasNext()) {
            ResourceItem resource = iterator.next();
            if (deletedIds.contains(resource.getId())) {
                iterator.remove();
            }
        }
        selectedIds.clear();
        resourceAdapter.notifyDataSetChanged();
        refreshSelectionUi();
    }

    private void deleteResources(List<Long> ids) {
        viewModel.deleteResource(pageId, ids);
    }


    @SuppressLint("SetTextI18n")
    private void applyInfluencer(InfluencerBean bean) {
        // The adapter is redrawn because isShowHandler reads influencer, so handle buttons appear
        // once ownership is known.
        influencer = bean;
        updateActionVisibility();
        bindReportButton();
        bindUserInfo();
        if (null != resourceAdapter) {
            resourceAdapter.notifyDataSetChanged();
        }
    }

    private void bindUserInfo() {
        // Glide shows the default avatar while loading and also when the avatar URL fails.
        binding.tvUserName.setText(influencer.getTalentNickname());
        Glide.with(binding.ivUser).load(influencer.getTalentAvatarUrl()).
                placeholder(R.mipmap.influencer_user).error(R.mipmap.influencer_user).into(binding.ivUser);
    }

    private void updateActionVisibility() {
        if (influencer == null) {
            return;
        }
        // Folder creation, upload, delete and move controls are shown only on the owner's own
        // page.
        if (influencer.isSelfPage()) {
            binding.ivAddFolder.setVisibility(View.VISIBLE);
            binding.btnUpload.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.ivMove.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddFolder.setVisibility(View.GONE);
            binding.btnUpload.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivMove.setVisibility(View.GONE);
        }

        binding.btnSpace.setVisibility(influencer.isSelfPage() ? View.VISIBLE : View.GONE);
        // The record card needs download permission or ownership, the divider needs both, report
        // appears only for visitors, and push record appears only with download permission.
        if (influencer != null && (influencer.isHasDownloadPermission() || influencer.isSelfPage())) {
            binding.mcvToRecord.setVisibility(View.VISIBLE);
        } else {
            binding.mcvToRecord.setVisibility(View.GONE);
        }


        if (influencer.isHasDownloadPermission() && influencer.isSelfPage()) {
            binding.verticalDiver.setVisibility(View.VISIBLE);
        } else {
            binding.verticalDiver.setVisibility(View.GONE);
        }
        binding.mcvToReport.setVisibility(influencer.isSelfPage() ? View.GONE : View.VISIBLE);
        binding.flUpload.setVisibility(influencer.isSelfPage() ? View.VISIBLE : View.GONE);

        binding.flPushRecord.setVisibility(influencer.isHasDownloadPermission() ? View.VISIBLE : View.GONE);
    }

    private void bindReportButton() {
        if (influencer == null) {
            return;
        }
        if (influencer.isSelfPage()) {
            return;
        }
        // The report listener is attached only on pages the user does not own, which matches where
        // the report card is visible.
        binding.mcvToReport.setOnClickListener(this::onReportClick);
    }

    private void onReportClick(View view) {
        if (selectedIds.isEmpty()) {
            CommonUtils.showErrorToast(getString(R.string.influe_select_report_resource));
            return;
        }
        // When folders were removed from the selection, the report stops so the user sees the
        // reduced selection before trying again.
        if (removeFoldersFromSelection()) {
            return;
        }
        InfluencerReportActivity.startActivity(this, selectedIds, pageId);
    }

    /**
     * Returns true when any selected folder was unchecked; the adapter is redrawn either way, and
     * the selection UI is refreshed only on a change.
     */
    private boolean removeFoldersFromSelection() {
        boolean changed = false;
        for (ResourceItem resourceItem : resourceItems) {
            if (resourceItem.getItemType() == FileType.FOLDER.getType() && selectedIds.contains(resourceItem.getId())) {
                resourceItem.setChecked(false);
                selectedIds.remove(resourceItem.getId());
                changed = true;
            }
        }
        resourceAdapter.notifyDataSetChanged();
        if (changed) {
            CommonUtils.showToast(getString(R.string.influe_unsupported_folder));
            refreshSelectionUi();
            return true;
        }
        return false;
    }

    private void downloadSelected(View view) {
        if (influencer == null) {
            return;
        }
        //判断是否有下载权限
        if (influencer.isHasDownloadPermission()) {
            if (removeFoldersFromSelection()) {
                return;
            }
            ArrayList<ResourceItem> allFiles = new ArrayList<>();
            for (ResourceItem resourceItem : resourceItems) {
                // Only checked items of file type among the loaded items are collected.
                if (resourceItem.getItemType() == FileType.FILE.getType() && resourceItem.isChecked()) {
                    allFiles.add(resourceItem);
                }
            }
            if (allFiles.isEmpty()) {
                CommonUtils.showToast(getString(R.string.select_file));
            } else {
                checkedFiles = new ArrayList<>(allFiles);
                Iterator<ResourceItem> iterator = checkedFiles.iterator();
                while (iterator.hasNext()) {
                    ResourceItem resourceItem = iterator.next();
                    // Keeps files that are not disabled and are approved. Example: 3 checked files
                    // with 1 disabled leaves 2, and the "ignored invalid" toast is shown.
                    if (!(resourceItem.getStatus() != AvailableEnum.DISABLED.getCode() && resourceItem.getAuditStatus() == AuditEnum.APPROVED.getCode())) {
                        iterator.remove();
                    }
                }
                if (checkedFiles.isEmpty()) {
                    CommonUtils.showToast(getString(R.string.invalid_resource_tip));
                    return;
                }
                if (allFiles.size() != checkedFiles.size()) {
                    CommonUtils.showToast(getString(R.string.ignore_invalid_resource));
                }
                // The device list comes back through deviceResult, whose observer reads
                // checkedFiles to push or to open the chooser.
                viewModel.getDevice();
            }

        } else {
            new SkuDialog(influencer.getSkuList(), pageId).show(getSupportFragmentManager(), "skuDialog");
        }
    }

    private void showFilterMenu() {
        // The arrow turns to -90 degrees while the menu is open, and onFilterDismiss turns it back
        // to 90.
        binding.ivFilterArrow.setRotation(-90);
        int Height = CommonUtils.dp2px(this, 150);
        FilterPopupMenu filter = new FilterPopupMenu(this, Height, 10, 54,
                0, filterList.size()) {
            //筛选项的选中判断
            @Override
            public boolean itemIsSelect(int position) {
                // An option counts as selected when its key equals the current filter's key.
                return selectedFilter != null && filterList != null && TextUtils.equals(selectedFilter.getKey(), filterList.get(position).getKey());
            }

            //要显示的内容
            @Override
            public String itemShowMsg(int position) {
                return filterList.get(position).getName();
            }
        };
        filter.setOnItemIndexListener(this::onFilterSelected);
        filter.setOnDismissListener(this::onFilterDismiss);
        // The menu opens below the filter row, shifted 20dp to the left.
        filter.showAsDropDown(binding.lltFilter, -CommonUtils.dpToPx(this, 20), 0);
    }

    private void onFilterDismiss() {
        binding.ivFilterArrow.setRotation(90);
    }

    @SuppressLint("SetTextI18n")
    private void onFilterSelected(View view, int position) {
        selectedFilter = filterList.get(position);
        binding.tvFilter.setText(selectedFilter.getName());
        // A new sort reloads page 1 of the same folder, and that reload also clears the selection.
        pageNo = 1;
        viewModel.getResourceList(pageId, pageNo, pageSize, selectedFilter.getKey(), currentDir.getId());
    }
}
