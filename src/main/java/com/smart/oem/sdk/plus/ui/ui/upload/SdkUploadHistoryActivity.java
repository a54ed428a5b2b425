/*
 * Shows local upload records in two paged lists and lets the user retry failed records or select
 * and delete records. One list is filled from getNotSuccessFileUploadDataList and the other from
 * getSuccessFileUploadDataList. Pages are read on BackgroundExecutor and posted back to rvHistory,
 * where the shown tab's page counter advances. CheckTaskManager reports progress, errors and
 * finishes through the listener methods; these become messages on one Handler, which updates or
 * removes rows in the uploading list and, on a finish, reloads or marks the completed list. A
 * value stored under the redPoint preference key drives the completed-tab badge and per-row dots,
 * and several actions clear it. initData must run first: it registers the listener and calls
 * switchTab, which creates the uploading adapter that the Handler relies on.
 */
package com.smart.oem.sdk.plus.ui.ui.upload;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.bean.HistoryRedPointBean;
import com.smart.oem.sdk.plus.ui.utils.BackgroundExecutor;
import com.smart.oem.sdk.plus.ui.utils.DeviceUtils;
import com.smart.oem.sdk.plus.ui.utils.MediaTypeUtil;
import com.smart.oem.sdk.plus.ui.utils.ScreenUtils;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import app.databinding.UploadHistoryBinding;
import app.resources.ColorIds;
import app.resources.DrawableRes;
import app.resources.DrawableResources;
import app.resources.LayoutResources;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import util.CommonUtils;
import util.PreferenceHelper;

import tasks.CheckTaskManager;
import upload.FileUploadDataBuilder;

// Upload history screen with an uploading tab and a completed tab
public class SdkUploadHistoryActivity extends BaseActivity<UploadHistoryBinding, SdkClientModule> implements CheckTaskManager.FileUploadListener {


    /**
     * Tab currently shown, TASK_TYPE_UPLOADING or TASK_TYPE_COMPLETE. It stays 0 until the first
     * switchTab, so that call neither clears the red point nor hits the early return.
     */
    public int tabType;

    /**
     * Next page to request for each list, starting at 1. loadData replaces the list on page 1,
     * appends on any later page, and then increments the counter. refresh and an upload finish set
     * the counters back to 1.
     */
    public int uploadingPage = 1;
    public int completePage = 1;

    /**
     * Adapters are created lazily by setupAdapter and kept for the activity's life, so switching
     * tabs keeps each list's rows, selection and edit mode. currentAdapter is the one attached to
     * rvHistory, and the toolbar buttons act on it.
     */
    public UploadHistoryAdapter uploadingAdapter;
    public UploadHistoryAdapter completeAdapter;
    public UploadHistoryAdapter currentAdapter;


    @Override
    public int getLayoutId() {
        return LayoutResources.activity_sdk_upload_history;
    }

    @Override
    public void initData() {
        super.initData();

        // Top padding equal to the action bar height that ImmersionBar reports.
        binding.llTitle.setPadding(0, ImmersionBar.getActionBarHeight(this), 0, 0);

        // Registered here and removed in onDestroy. From this point the upload callbacks below can
        // arrive and post to handler.
        CheckTaskManager.getInstance().addFileUploadListener(this);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles edit mode for the shown list. With no rows it only shows a toast, so edit mode
        // cannot be entered on an empty list. Entering resets the delete label to a count of 0 and
        // the choose-all icon to unselected. Leaving clears the choice, so a later edit starts
        // with nothing selected.
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentAdapter.getData().isEmpty()) {
                    CommonUtils.showToast(getString(StringIds.noRecord));
                    return;
                }
                currentAdapter.setEditing(!currentAdapter.isEditing());
                if (currentAdapter.isEditing()) {
                    binding.tvRight.setText(getString(StringIds.exit));
                    binding.cvEditing.setVisibility(View.VISIBLE);
                    if (tabType == TASK_TYPE_UPLOADING) {
                        binding.tvDeleteRecord.setText(getString(StringIds.clearTask, 0));
                    } else {
                        binding.tvDeleteRecord.setText(getString(StringIds.clearRecord, 0));
                    }
                    binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(DrawableResources.icon_upload_unselect, 0, 0, 0);
                } else {
                    currentAdapter.clearChoose();
                    binding.tvRight.setText(getString(StringIds.manageTip));
                    binding.cvEditing.setVisibility(View.GONE);
                }
            }
        });

        // chooseAll flips between all and none, and updateDeleteText then shows the new count and
        // choose-all icon.
        binding.tvChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentAdapter.chooseAll();
                updateDeleteText();
            }
        });

        // Deletion needs at least one chosen row and a confirmation. The records are deleted off
        // the main thread and the list is reloaded through MSG_REFRESH. On the completed tab the
        // stored red point is also cleared and its badge hidden.
        binding.tvDeleteRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentAdapter.getData().isEmpty()) {
                    return;
                }
                if (currentAdapter.getChooseCount() == 0) {
                    CommonUtils.showToast(getString(StringIds.selectDeleteLog));
                    return;
                }
                TwoButtonAlertDialog.showDialog(SdkUploadHistoryActivity.this, getString(StringIds.tip),
                        getString(tabType == TASK_TYPE_COMPLETE ? StringIds.deleteLogNotice : StringIds.deleteLogNotice),
                        getString(StringIds.determine), getString(StringIds.cancel), new Runnable() {
                            @Override
                            public void run() {
                                deleteSelectedAsync();
                                if (tabType == TASK_TYPE_COMPLETE) {
                                    clearRedPoint();
                                    binding.vRedPoint.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        });
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));

        // Each tab button reaches the activity through TabClickListener's weak reference and calls
        // switchTab with its tab code.
        binding.llUploading.setOnClickListener(new TabClickListener(this, TASK_TYPE_UPLOADING));
        binding.flComplete.setOnClickListener(new TabClickListener(this, TASK_TYPE_COMPLETE));
        // The completed-tab badge starts visible whenever the stored red point value is not blank.
        if (!StringUtils.isBlankOrUndefined(PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("redPoint", ""))) {
            binding.vRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.vRedPoint.setVisibility(View.GONE);
        }
        // First switch: tabType is still 0, so this creates the uploading adapter, loads its page
        // 1 and leaves the stored red point alone.
        switchTab(TASK_TYPE_UPLOADING);
    }

    /**
     * Entry point used by the delete confirmation; the background work happens in
     * deleteSelectedRecords.
     */
    public final void deleteSelectedAsync() {
        deleteSelectedRecords();
    }

    private void deleteSelectedRecords() {
        // The chosen rows are collected into a new list on the main thread before the background
        // task starts. The task therefore works on that list even if the adapter changes
        // meanwhile.
        List<FileUploadData> deletingApps = currentAdapter.getChooseFileUploadData();
        BackgroundExecutor.getInstance().execute(() -> {
            FileUploadDataBuilder.deleteFileUpload(deletingApps);
            CheckTaskManager.getInstance().cacheDeletedRecord(deletingApps);
            // The reload is sent as MSG_REFRESH, so refresh runs on the handler's thread rather
            // than the background thread. It resets the shown tab to page 1 and clears its
            // selection.
            handler.sendEmptyMessage(MSG_REFRESH);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Any call for the uploading tab after the first clears the stored red point, even when that
     * tab is already shown. A call for the tab already shown then returns without reloading.
     * Otherwise the method recolors both tab buttons and attaches that tab's adapter, which also
     * loads a page. It then syncs the edit controls with that adapter's own edit mode.
     */
    public final void switchTab(int taskType) {
        if (tabType != 0 && taskType == TASK_TYPE_UPLOADING) {
            clearRedPoint();
        }
        if (tabType == taskType) {
            return;
        }
        tabType = taskType;
        binding.tvUploading.setTextColor(getColor(taskType == TASK_TYPE_UPLOADING ? ColorIds.main_color : ColorIds.black));
        binding.llUploading.setCardBackgroundColor(getColor(taskType == TASK_TYPE_UPLOADING ? ColorIds.main_color5 : ColorIds.translate));
        binding.tvComplete.setTextColor(getColor(taskType == TASK_TYPE_COMPLETE ? ColorIds.main_color : ColorIds.black));
        binding.flComplete.setCardBackgroundColor(getColor(taskType == TASK_TYPE_COMPLETE ? ColorIds.main_color5 : ColorIds.translate));
        setupAdapter(taskType);
        updateEditState();
    }

    /**
     * Creates the tab's adapter on first use, attaches it, makes it currentAdapter and calls
     * loadData. The page counter is not reset here, so loadData requests the page after those
     * already shown unless something set the counter back to 1. An upload finish does that for the
     * completed list, which then reloads from page 1.
     */
    public final void setupAdapter(int taskType) {
        if (TASK_TYPE_UPLOADING == taskType) {
            if (uploadingAdapter == null) {
                uploadingAdapter = new UploadHistoryAdapter(false);

                // Auto load-more calls loadData as the user nears the end of the list, which
                // fetches the next page of PAGE_SIZE rows.
                uploadingAdapter.getLoadMoreModule().setEnableLoadMore(true);
                uploadingAdapter.getLoadMoreModule().setAutoLoadMore(true);
                uploadingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);

                // The adapter shows this view in place of rows while its data is empty.
                View footerView = LayoutInflater.from(this).inflate(LayoutResources.layout_upload_file_empty, null, false);
                TextView tvEmpty = (TextView) footerView.findViewById(ViewIds.tv_empty);
                tvEmpty.setText(getString(StringIds.recordEmpty));
                uploadingAdapter.setEmptyView(footerView);

                // Child clicks are delivered for the retry button and for the whole row.
                uploadingAdapter.addChildClickViewIds(ViewIds.tvRetry, ViewIds.ll_parent);
                uploadingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // position indexes the adapter's current data, so the record is read from
                        // uploadingAdapter directly.
                        FileUploadData apkFileUploadData = uploadingAdapter.getData().get(position);
                        if (apkFileUploadData == null) {
                            return;
                        }
                        // Retry taps are ignored while the list is in edit mode.
                        if (view.getId() == ViewIds.tvRetry) {
                            if (uploadingAdapter.isEditing()) {
                                return;
                            }
                            // The old state is kept to choose the retry step. The row is set to
                            // PUSH_WAIT first, so the next bind shows it as waiting.
                            String state = apkFileUploadData.getState();
                            apkFileUploadData.setState("PUSH_WAIT");

                            // If the record has CheckTaskManager's current upload token, retry
                            // resumes from the failed step. Icon MD5 or upload failures restart
                            // all steps, and file MD5 or upload failures redo the file upload.
                            // Save failures redo the save for the icon (true) or the file (false),
                            // and create failures redo the create. Push, download, process,
                            // timeout, phone status or install failures redo the push. Any other
                            // state calls no retry, but the row still becomes PUSH_WAIT.
                            if (apkFileUploadData.getToken().equalsIgnoreCase(CheckTaskManager.getInstance().getFileUploadToken())) {
                                if (state.equalsIgnoreCase("ICON_MD5_FAIL") || state.equalsIgnoreCase("ICON_UPLOAD_FAIL")) {
                                    CheckTaskManager.getInstance().retryAllStep(apkFileUploadData);
                                } else if (state.equalsIgnoreCase("FILE_MD5_FAIL") || state.equalsIgnoreCase("FILE_UPLOAD_FAIL")) {
                                    CheckTaskManager.getInstance().retryUploadFile(apkFileUploadData);
                                } else if (state.equalsIgnoreCase("ICON_SAVE_FAIL")) {
                                    CheckTaskManager.getInstance().retrySaveFile(true, apkFileUploadData);
                                } else if (state.equalsIgnoreCase("FILE_SAVE_FAIL")) {
                                    CheckTaskManager.getInstance().retrySaveFile(false, apkFileUploadData);
                                } else if (state.equalsIgnoreCase("FILE_CREATE_FAIL")) {
                                    CheckTaskManager.getInstance().retryCreateFile(apkFileUploadData);
                                } else if (state.equalsIgnoreCase("FILE_PUSH_SERVER_FAIL")
                                        || state.equalsIgnoreCase("PUSH_FAIL") || state.equalsIgnoreCase("DOWNLOAD_FAIL") || state.equalsIgnoreCase("PROCESS_FAIL")
                                        || state.equalsIgnoreCase("TIMEOUT_END") || state.equalsIgnoreCase("PHONE_STATUS_ERROR") || state.equalsIgnoreCase("INSTALL_FAIL")) {
                                    CheckTaskManager.getInstance().retryPushFile(apkFileUploadData);
                                }
                            } else {
                                // A record carrying another token takes the current token and
                                // restarts all steps.
                                apkFileUploadData.setToken(CheckTaskManager.getInstance().getFileUploadToken());
                                CheckTaskManager.getInstance().retryAllStep(apkFileUploadData);
                            }
                            // Redraws the list so the changed state shows; the retry itself runs
                            // through CheckTaskManager.
                            uploadingAdapter.notifyDataSetChanged();
                        } else if (view.getId() == ViewIds.ll_parent) {
                            // Row taps only toggle selection in edit mode. The delete label then
                            // shows the chosen count. The choose-all icon shows selected only when
                            // every row is chosen, for example 4 of 4, and unselected for 3 of 4.
                            if (!uploadingAdapter.isEditing()) {
                                return;
                            }
                            uploadingAdapter.setChooseFileUploadData(apkFileUploadData);
                            binding.tvDeleteRecord.setText(getString(StringIds.clearTask, uploadingAdapter.getChooseCount()));
                            binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(uploadingAdapter.getData().size() == uploadingAdapter.getChooseCount() ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect, 0, 0, 0);
                        }
                    }
                });
            }
            binding.rvHistory.setAdapter(uploadingAdapter);
            currentAdapter = uploadingAdapter;
        } else if (TASK_TYPE_COMPLETE == taskType) {
            if (completeAdapter == null) {
                // true makes the adapter bind completion times and per-row red points.
                completeAdapter = new UploadHistoryAdapter(true);

                completeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                completeAdapter.getLoadMoreModule().setAutoLoadMore(true);
                completeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);

                View footerView = LayoutInflater.from(this).inflate(LayoutResources.layout_upload_file_empty, null, false);
                TextView tvEmpty = (TextView) footerView.findViewById(ViewIds.tv_empty);
                tvEmpty.setText(getString(StringIds.recordEmpty));
                completeAdapter.setEmptyView(footerView);

                // In the completed list a row tap changes the selection only while editing.
                completeAdapter.addChildClickViewIds(ViewIds.ll_parent);
                completeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        FileUploadData apkFileUploadData = completeAdapter.getData().get(position);
                        if (apkFileUploadData == null) {
                            return;
                        }
                        if (view.getId() == ViewIds.ll_parent) {
                            if (!completeAdapter.isEditing()) {
                                return;
                            }
                            completeAdapter.setChooseFileUploadData(apkFileUploadData);
                            binding.tvDeleteRecord.setText(getString(StringIds.clearRecord, completeAdapter.getChooseCount()));
                            binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(completeAdapter.getData().size() == completeAdapter.getChooseCount() ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect, 0, 0, 0);
                        }
                    }
                });
            }

            binding.rvHistory.setAdapter(completeAdapter);
            currentAdapter = completeAdapter;
        }
        loadData();
    }

    /**
     * Loads the next page of the tab shown at call time into that tab's adapter. The query runs on
     * BackgroundExecutor, and its result is posted to rvHistory so adapter and views change only
     * on the main thread.
     */
    public final void loadData() {
        if (TASK_TYPE_UPLOADING == tabType) {
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<FileUploadData> apkFileUploadDataList = FileUploadDataBuilder.getNotSuccessFileUploadDataList(uploadingPage, PAGE_SIZE);
                    binding.rvHistory.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces all rows, which is how refresh drops deleted or
                            // finished records; later pages are appended.
                            if (uploadingPage == 1) {
                                uploadingAdapter.setNewInstance(apkFileUploadDataList);
                            } else {
                                uploadingAdapter.addData(apkFileUploadDataList);
                            }
                            // An empty first page leaves nothing to select, so edit mode ends and
                            // the toolbar is reset.
                            if (uploadingPage == 1 && apkFileUploadDataList.isEmpty() && uploadingAdapter.isEditing()) {
                                uploadingAdapter.setEditing(false);
                                updateEditState();
                            }
                            // loadMoreEnd(true) stops further automatic loads once a page comes
                            // back empty. A non-empty page re-arms load-more for the next page.
                            if (apkFileUploadDataList.isEmpty()) {
                                uploadingAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                uploadingAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // Keeps the count label and choose-all icon consistent with the newly
                            // loaded rows.
                            updateDeleteText();
                            // Advances even on an empty page. After page 1 returns 100 rows the
                            // counter is 2, which is the page the next load-more requests.
                            uploadingPage++;
                        }
                    });
                }
            });
        } else if (TASK_TYPE_COMPLETE == tabType) {
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Same flow as the uploading branch, using the completed list and
                    // completePage.
                    List<FileUploadData> apkFileUploadDataList = FileUploadDataBuilder.getSuccessFileUploadDataList(completePage, PAGE_SIZE);
                    binding.rvHistory.post(new Runnable() {
                        @Override
                        public void run() {
                            if (completePage == 1) {
                                completeAdapter.setNewInstance(apkFileUploadDataList);
                            } else {
                                completeAdapter.addData(apkFileUploadDataList);
                            }
                            if (completePage == 1 && apkFileUploadDataList.isEmpty() && completeAdapter.isEditing()) {
                                completeAdapter.setEditing(false);
                                updateEditState();
                            }
                            if (apkFileUploadDataList.isEmpty()) {
                                completeAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                completeAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            updateDeleteText();
                            completePage++;
                        }
                    });
                }
            });
        }
    }

    /**
     * Makes the right-hand button text and the editing bar follow currentAdapter's edit mode. It
     * is called after a tab switch and when a load ends edit mode.
     */
    public final void updateEditState() {
        binding.tvRight.setText(getString(currentAdapter.isEditing() ? StringIds.exit : StringIds.manageTip));
        binding.cvEditing.setVisibility(currentAdapter.isEditing() ? View.VISIBLE : View.GONE);
    }

    /**
     * The choose-all icon shows selected when the chosen count equals the row count, for example 5
     * of 5; with 0 rows and none chosen it also shows selected. The delete label uses task wording
     * on the uploading tab and record wording otherwise, formatted with the chosen count.
     */
    public final void updateDeleteText() {
        binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(currentAdapter.getData().size() == currentAdapter.getChooseCount() ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect, 0, 0, 0);
        if (tabType == TASK_TYPE_UPLOADING) {
            binding.tvDeleteRecord.setText(getString(StringIds.clearTask, currentAdapter.getChooseCount()));
        } else {
            binding.tvDeleteRecord.setText(getString(StringIds.clearRecord, currentAdapter.getChooseCount()));
        }
    }

    @Override
    public void onUploading(FileUploadData fileUploadData) {
        // Progress updates go to handler as MSG_UPDATE_PROGRESS, which updates the matching
        // uploading row.
        sendUpdateMessage(fileUploadData);
    }

    @Override
    public void onUploadError(FileUploadData fileUploadData, String str) {
        // The row update is sent first. A non-blank message is also shown as a toast posted
        // through handler.
        sendUpdateMessage(fileUploadData);
        if (StringUtils.isBlankOrUndefined(str)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(str);
            }
        });
    }

    @Override
    public void onUploadFinish(FileUploadData fileUploadData) {
        // Sent as MSG_UPLOAD_FINISH carrying the record, so the handler can move it out of the
        // uploading list.
        Message message = handler.obtainMessage();
        message.what = MSG_UPLOAD_FINISH;
        message.obj = fileUploadData;
        handler.sendMessage(message);
    }

    /**
     * Wraps the record in an MSG_UPDATE_PROGRESS message; obtainMessage takes a Message from the
     * shared pool.
     */
    public final void sendUpdateMessage(FileUploadData fileUploadData) {
        Message message = handler.obtainMessage();
        message.what = MSG_UPDATE_PROGRESS;
        message.obj = fileUploadData;
        handler.sendMessage(message);
    }

    /**
     * Single dispatch point for upload callbacks and reloads. It is built without an explicit
     * Looper, so it uses the Looper of the thread that creates the activity, which is the main
     * thread. Every case below works on uploadingAdapter. initData creates that adapter on the
     * same thread before this handler can process any message.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_UPDATE_PROGRESS) {
                FileUploadData apkFileUploadData = (FileUploadData) msg.obj;
                // Either of these two error codes removes the record from the uploading list
                // instead of updating it.
                if ("1005003109".equalsIgnoreCase(apkFileUploadData.getErrorCode()) || "1005004002".equalsIgnoreCase(apkFileUploadData.getErrorCode())) {
                    uploadingAdapter.removeData(apkFileUploadData);
                } else {
                    // Otherwise every row with the same id copies the new values through update,
                    // and the list is redrawn.
                    for (FileUploadData apkFileUploadData2 : uploadingAdapter.getData()) {
                        if (apkFileUploadData2.getId() == apkFileUploadData.getId()) {
                            apkFileUploadData2.update(apkFileUploadData);
                        }
                    }
                    uploadingAdapter.notifyDataSetChanged();
                }
            } else if (msg.what == MSG_REFRESH) {
                // Reloads page 1 of the shown tab after a delete.
                refresh();
            } else if (msg.what == MSG_UPLOAD_FINISH) {
                FileUploadData apkFileUploadData = (FileUploadData) msg.obj;
                // A finished record leaves the uploading list. If the completed tab is shown, it
                // reloads at once. Otherwise completePage is set back to 1, so switching to that
                // tab replaces its rows with a fresh page 1, and an open edit bar gets its count
                // refreshed.
                uploadingAdapter.removeData(apkFileUploadData);
                if (tabType == TASK_TYPE_COMPLETE) {
                    refresh();
                } else {
                    completePage = 1;
                    if (uploadingAdapter.isEditing()) {
                        updateDeleteText();
                    }
                }
                // Once the uploading list is empty its edit mode ends. The toolbar is reset only
                // when that list is on screen, because updateEditState restores it on a later
                // switch.
                if (uploadingAdapter.getData().isEmpty()) {
                    uploadingAdapter.setEditing(false);
                    if (tabType == TASK_TYPE_UPLOADING) {
                        binding.tvRight.setText(getString(StringIds.manageTip));
                        binding.cvEditing.setVisibility(View.GONE);
                        binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(DrawableResources.icon_upload_unselect, 0, 0, 0);
                    }
                }
                // Every finish shows the badge on the completed tab.
                binding.vRedPoint.setVisibility(View.VISIBLE);
            }
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });

    /**
     * Restarts the shown tab from page 1 and clears its selection before loading, so page 1
     * replaces the list.
     */
    public final void refresh() {
        if (TASK_TYPE_UPLOADING == tabType) {
            uploadingPage = 1;
            uploadingAdapter.clearChoose();
        } else if (TASK_TYPE_COMPLETE == tabType) {
            completePage = 1;
            completeAdapter.clearChoose();
        }
        loadData();
    }

    /**
     * Unregisters from CheckTaskManager and drops every queued message and posted toast; a null
     * token matches all of them. Leaving while the completed tab is shown also clears the stored
     * red point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CheckTaskManager.getInstance().removeFileUploadListener(this);
        handler.removeCallbacksAndMessages(null);
        if (tabType == TASK_TYPE_COMPLETE) {
            clearRedPoint();
        }
    }

    /**
     * Hides the completed-tab badge and stores an empty string under redPoint, which hasRedPoint
     * and initData both treat as no red points.
     */
    public final void clearRedPoint() {
        binding.vRedPoint.setVisibility(View.GONE);
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("redPoint", "");
    }


    /**
     * PAGE_SIZE rows are read per query; the three MSG codes select the branch in handler.
     */
    private final static int PAGE_SIZE = 100;
    private final static int MSG_UPDATE_PROGRESS = 0;
    private final static int MSG_REFRESH = 1;
    private final static int MSG_UPLOAD_FINISH = 2;

    /**
     * Adapter used by both tabs; complete selects the completed-list behavior. Selection is a set
     * of record ids rather than positions, so it survives rebinds and appended pages.
     * getChooseFileUploadData only returns chosen ids that are still in the data.
     */
    public static class UploadHistoryAdapter extends BaseQuickAdapter<FileUploadData, BaseViewHolder> implements LoadMoreModule {

        /**
         * editing shows check icons and hides retry buttons in convert; chosenIds holds the ids of
         * selected rows.
         */
        public boolean editing;
        public final HashSet<Long> chosenIds = new HashSet<>();

        /**
         * Used by hasRedPoint to parse the stored red point JSON.
         */
        public final Gson gson = new Gson();
        public final boolean complete;

        public UploadHistoryAdapter(boolean complete) {
            super(LayoutResources.item_upload_history);
            this.complete = complete;
        }

        /**
         * Binds one record. Rows are recycled, so visibility, text and icons are set on every
         * bind. For example, a blank device name sets empty text rather than leaving a previous
         * row's name.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, FileUploadData apkFileUploadData) {
            ImageView imgCheck = holder.getView(ViewIds.imgCheck);
            ImageView imgIcon = holder.getView(ViewIds.imgIcon);
            View flIcon = holder.getView(ViewIds.flIcon);
            TextView tvFileName = holder.getView(ViewIds.tvFileName);
            View flProgress = holder.getView(ViewIds.flProgress);
            ProgressBar pbProgress = holder.getView(ViewIds.pb_progress);
            TextView tvProgress = holder.getView(ViewIds.tvProgress);
            View llStatus = holder.getView(ViewIds.llStatus);
            TextView tvStatus = holder.getView(ViewIds.tvStatus);
            TextView tvTime = holder.getView(ViewIds.tvTime);
            TextView tvFileSize = holder.getView(ViewIds.tvFileSize);
            TextView tvRetry = holder.getView(ViewIds.tvRetry);
            TextView tvDeviceName = holder.getView(ViewIds.tvDeviceName);
            View vRedPoint = holder.getView(ViewIds.vRedPoint);
            tvRetry.setBackgroundResource(DrawableRes.shape_bg_theme_r12);
            // A per-row dot appears only in the completed list, and only for ids found in the
            // stored red point list.
            if (complete && hasRedPoint(apkFileUploadData.getId())) {
                vRedPoint.setVisibility(View.VISIBLE);
            } else {
                vRedPoint.setVisibility(View.GONE);
            }
            String deviceName = DeviceUtils.reflectGetDeviceNameByPhoneId(apkFileUploadData.getUserPhoneId());
            if (StringUtils.isBlankOrUndefined(deviceName)) {
                tvDeviceName.setText("");
            } else {
                tvDeviceName.setText(deviceName);
            }
            // In edit mode the check icon appears and the icon's left margin drops from 20dp to
            // 16dp.
            imgCheck.setVisibility(editing ? View.VISIBLE : View.GONE);
            imgCheck.setImageResource(chosenIds.contains(apkFileUploadData.getId()) ? DrawableResources.aira_icon_upload_selected : DrawableResources.icon_upload_unselect);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flIcon.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(getContext(), editing ? 16.0f : 20.0f);
            flIcon.setLayoutParams(layoutParams);
            tvFileName.setText(apkFileUploadData.getFileFullName());
            // apk, xapk, apkm and apks count as app packages in any letter case. This also decides
            // the install-state wording further down.
            boolean isApkFile = apkFileUploadData.getFileType().equalsIgnoreCase("apk")
                    || apkFileUploadData.getFileType().equalsIgnoreCase("xapk")
                    || apkFileUploadData.getFileType().equalsIgnoreCase("apkm")
                    || apkFileUploadData.getFileType().equalsIgnoreCase("apks");
            // Packages show their extracted icon with a placeholder. Images and videos show a
            // thumbnail of the file on a grey background, and anything else shows a fixed icon.
            if (isApkFile) {
                imgIcon.setBackgroundColor(getContext().getColor(ColorIds.translate));
                Glide.with(getContext())
                        .load(apkFileUploadData.getIconLocalPath())
                        .apply(new RequestOptions().placeholder(DrawableRes.icon))
                        .into(imgIcon);
            } else if (MediaTypeUtil.isImage(apkFileUploadData.getFileFullName()) || MediaTypeUtil.isVideo(apkFileUploadData.getFileFullName())) {
                imgIcon.setBackgroundColor(getContext().getColor(ColorIds.color_FFD8D8D8));
                Glide.with(getContext())
                        .load(apkFileUploadData.getFileLocalPath())
                        .into(imgIcon);
            } else {
                imgIcon.setBackgroundColor(getContext().getColor(ColorIds.translate));
                imgIcon.setImageResource(DrawableResources.icon_text);
            }
            long fileSize = apkFileUploadData.getFileSize();
            String fileState = apkFileUploadData.getState();

            // The progress bar appears only when the record has the current upload token and its
            // state is one of the in-progress or intermediate upload states. The same states under
            // another token fall through to the upload-fail text below, along with the icon and
            // file fail states.
            if (apkFileUploadData.getToken().equalsIgnoreCase(CheckTaskManager.getInstance().getFileUploadToken()) && (fileState.equalsIgnoreCase("FILE_UPLOADING")
                    || fileState.equalsIgnoreCase("FILE_UPLOAD_SUCCESS") || fileState.equalsIgnoreCase("FILE_CREATE_SUCCESS") || fileState.equalsIgnoreCase("FILE_SAVE_SUCCESS")
                    || fileState.equalsIgnoreCase("FILE_PUSH_SERVER_SUCCESS") || fileState.equalsIgnoreCase("FILE_MD5_SUCCESS") || fileState.equalsIgnoreCase("FILE_MD5_IMG")
                    || fileState.equalsIgnoreCase("ICON_MD5_SUCCESS") || fileState.equalsIgnoreCase("ICON_MD5_ING") || fileState.equalsIgnoreCase("ICON_UPLOADING")
                    || fileState.equalsIgnoreCase("ICON_SAVE_SUCCESS") || fileState.equalsIgnoreCase("ICON_UPLOAD_SUCCESS"))) {
                tvRetry.setVisibility(View.GONE);
                flProgress.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.GONE);
                // Size units step by 1024. More than 1073741824 bytes shows G with two decimals,
                // more than 1048576 shows M, and anything else shows whole KB. So 1572864 bytes
                // gives 1.50M, exactly 1048576 gives 1024KB and 512000 gives 500KB.
                if (fileSize > 1073741824) {
                    tvFileSize.setText(String.format(Locale.getDefault(), "%.2fG", (float) (fileSize) / 1024 / 1024 / 1024));
                } else if (fileSize > 1048576) {
                    tvFileSize.setText(String.format(Locale.getDefault(), "%.2fM", (float) (fileSize) / 1024 / 1024));
                } else {
                    tvFileSize.setText(String.format(Locale.getDefault(), "%.0fKB", (float) fileSize / 1024));
                }
                // getProgress is used as a percentage for both the bar and the label.
                pbProgress.setProgress(apkFileUploadData.getProgress());
                tvProgress.setText(apkFileUploadData.getProgress() + "%");
            } else {
                flProgress.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);

                String fileSizeStr;
                // Same size formatting as the progress branch, kept as text for the status line.
                if (fileSize > 1073741824) {
                    fileSizeStr = String.format(Locale.getDefault(), "%.2fG", (float) (fileSize) / 1024 / 1024 / 1024);
                } else if (fileSize > 1048576) {
                    fileSizeStr = String.format(Locale.getDefault(), "%.2fM", (float) (fileSize) / 1024 / 1024);
                } else {
                    fileSizeStr = String.format(Locale.getDefault(), "%.0fKB", (float) fileSize / 1024);
                }
                // PUSH_WAIT under the current token reads as waiting. Under another token it reads
                // as an upload failure with retry, which matches the retry listener adopting the
                // current token for such rows.
                if (fileState.equalsIgnoreCase("PUSH_WAIT")) {
                    if (apkFileUploadData.getToken().equalsIgnoreCase(CheckTaskManager.getInstance().getFileUploadToken())) {
                        tvStatus.setText(buildStatusText(getContext().getString(StringIds.waitingUpload), fileSizeStr, getContext().getColor(ColorIds.main_color)));
                        tvRetry.setVisibility(View.GONE);
                    } else {
                        tvStatus.setText(buildStatusText(getContext().getString(StringIds.uploadFail), fileSizeStr, getContext().getColor(ColorIds.main_color)));
                        tvRetry.setVisibility(editing ? View.GONE : View.VISIBLE);
                    }
                } else if (fileState.equalsIgnoreCase("ICON_MD5_FAIL") || fileState.equalsIgnoreCase("ICON_UPLOAD_FAIL")
                        || fileState.equalsIgnoreCase("ICON_SAVE_FAIL") || fileState.equalsIgnoreCase("FILE_MD5_FAIL")
                        || fileState.equalsIgnoreCase("FILE_UPLOAD_FAIL") || fileState.equalsIgnoreCase("FILE_SAVE_FAIL") || fileState.equalsIgnoreCase("FILE_CREATE_FAIL")
                        || fileState.equalsIgnoreCase("FILE_UPLOADING") || fileState.equalsIgnoreCase("FILE_UPLOAD_SUCCESS") || fileState.equalsIgnoreCase("FILE_CREATE_SUCCESS")
                        || fileState.equalsIgnoreCase("FILE_SAVE_SUCCESS") || fileState.equalsIgnoreCase("FILE_PUSH_SERVER_SUCCESS") || fileState.equalsIgnoreCase("FILE_MD5_SUCCESS")
                        || fileState.equalsIgnoreCase("FILE_MD5_IMG") || fileState.equalsIgnoreCase("ICON_MD5_SUCCESS") || fileState.equalsIgnoreCase("ICON_MD5_ING")
                        || fileState.equalsIgnoreCase("ICON_UPLOADING") || fileState.equalsIgnoreCase("ICON_SAVE_SUCCESS") || fileState.equalsIgnoreCase("ICON_UPLOAD_SUCCESS")) {
                    // The failure text is the label, then the error code, then the error message,
                    // with blank parts left empty. Code E1 with message timeout gives the label,
                    // E1 and timeout, all red and followed by the size.
                    String errorMsg = TextUtils.isEmpty(apkFileUploadData.getErrorMsg()) ? "" : apkFileUploadData.getErrorMsg();
                    tvStatus.setText(buildStatusText(String.format(getContext().getString(StringIds.uploadFail) + " %s", StringUtils.isBlankOrUndefined(apkFileUploadData.getErrorCode()) ? "" : apkFileUploadData.getErrorCode()) + " " + errorMsg,
                            fileSizeStr, getContext().getColor(ColorIds.color_FFEB5757)));
                    tvStatus.setSelected(true);

                    // These failures offer retry outside edit mode; the tap is handled by the
                    // retry listener in the activity.
                    tvRetry.setVisibility(editing ? View.GONE : View.VISIBLE);
                } else if (fileState.equalsIgnoreCase("FILE_PUSH_SERVER_FAIL") || fileState.equalsIgnoreCase("PUSH_FAIL")|| fileState.equalsIgnoreCase("DOWNLOAD_FAIL") || fileState.equalsIgnoreCase("PROCESS_FAIL")
                        ||fileState.equalsIgnoreCase("TIMEOUT_END") || fileState.equalsIgnoreCase("PHONE_STATUS_ERROR")) {
                    // Push-stage failures use the push-fail label, with code and message in red.
                    String errorMsg = TextUtils.isEmpty(apkFileUploadData.getErrorMsg()) ? "" : apkFileUploadData.getErrorMsg();
                    tvStatus.setText(buildStatusText(String.format(getContext().getString(StringIds.pushFail) + " %s", StringUtils.isBlankOrUndefined(apkFileUploadData.getErrorCode()) ? "" : apkFileUploadData.getErrorCode()) + " " + errorMsg,
                            fileSizeStr, getContext().getColor(ColorIds.color_FFEB5757)));
                    tvStatus.setSelected(true);

                    tvRetry.setVisibility(editing ? View.GONE : View.VISIBLE);
                } else if (fileState.equalsIgnoreCase("PUSH_ING")||fileState.equalsIgnoreCase("PUSH_SUCCESS")) {
                    tvStatus.setText(buildStatusText(getContext().getString(StringIds.pushing), fileSizeStr, getContext().getColor(ColorIds.main_color)));

                    tvRetry.setVisibility(View.GONE);
                }else if(fileState.equalsIgnoreCase("DOWNLOAD_ING")||fileState.equalsIgnoreCase("PROCESS_WAIT")||fileState.equalsIgnoreCase("TIMEOUT")||fileState.equalsIgnoreCase("TIMEOUT_RETRY")||fileState.equalsIgnoreCase("FILE_IDC_SYNCHING")) {
                    tvStatus.setText(buildStatusText(getContext().getString(StringIds.pushing), fileSizeStr, getContext().getColor(ColorIds.main_color)));

                    tvRetry.setVisibility(View.GONE);
                }else if(isApkFile&&(fileState.equalsIgnoreCase("DOWNLOAD_SUCCESS"))){
                    tvStatus.setText(buildStatusText(getContext().getString(StringIds.pushing), fileSizeStr, getContext().getColor(ColorIds.main_color)));

                    tvRetry.setVisibility(View.GONE);
                } else if (fileState.equalsIgnoreCase("INSTALL_FAIL")) {
                    String errorMsg = TextUtils.isEmpty(apkFileUploadData.getErrorMsg()) ? "" : apkFileUploadData.getErrorMsg();
                    tvStatus.setText(buildStatusText(String.format(getContext().getString(StringIds.installFail) + " %s", StringUtils.isBlankOrUndefined(apkFileUploadData.getErrorCode()) ? "" : apkFileUploadData.getErrorCode()) + " " + errorMsg,
                            fileSizeStr, getContext().getColor(ColorIds.color_FFEB5757)));
                    tvStatus.setSelected(true);
                    tvRetry.setVisibility(editing ? View.GONE : View.VISIBLE);
                } else if (fileState.equalsIgnoreCase("INSTALL_ING")) {
                    tvStatus.setText(buildStatusText(getContext().getString(StringIds.installing), fileSizeStr, getContext().getColor(ColorIds.main_color)));
                    tvRetry.setVisibility(View.GONE);
                }
                // Final states override the text set above with a plain label and no size:
                // INSTALL_SUCCESS for packages, DOWNLOAD_SUCCESS for other files.
                if (isApkFile) {
                    if (fileState.equalsIgnoreCase("INSTALL_SUCCESS")) {
                        tvStatus.setText(getContext().getString(StringIds.installSuccess));
                        tvStatus.setTextColor(getContext().getColor(ColorIds.main_color));
                    }
                } else {
                    if (fileState.equalsIgnoreCase("DOWNLOAD_SUCCESS")) {
                        tvStatus.setText(getContext().getString(StringIds.pushComplete));
                        tvStatus.setTextColor(getContext().getColor(ColorIds.main_color));
                    }
                }

                // Tapping the status line shows the record's error message, if there is one.
                tvStatus.setOnClickListener(v -> {
                    showErrorToast(apkFileUploadData, v);
                });
            }

            // Completed rows show when they finished and other rows when they were created. The
            // year is added only when it differs from the current year.
            Date date = new Date(complete ? apkFileUploadData.getCompleteTime() : apkFileUploadData.getCreateTime());
            Date curDate = new Date(System.currentTimeMillis());
            if (date.getYear() == curDate.getYear()) {
                tvTime.setText(cn.hutool.core.date.DateUtil.format(new Date(complete ? apkFileUploadData.getCompleteTime() : apkFileUploadData.getCreateTime()), "MM.dd HH:mm"));
            } else {
                tvTime.setText(cn.hutool.core.date.DateUtil.format(new Date(complete ? apkFileUploadData.getCompleteTime() : apkFileUploadData.getCreateTime()), "yyyy.MM.dd HH:mm"));
            }

        }

        /**
         * Shows nothing when the message is empty or null.
         */
        public static void showErrorToast(FileUploadData apkFileUploadData, View view) {
            if (!TextUtils.isEmpty(apkFileUploadData.getErrorMsg())) {
                CommonUtils.showToast(apkFileUploadData.getErrorMsg());
            }
        }

        /**
         * Toggles between all and none. With 3 rows and 3 chosen it clears the set; with 3 rows
         * and 1 chosen it selects all 3.
         */
        public void chooseAll() {
            boolean chooseAll = chosenIds.size() == getData().size();
            if (chooseAll) {
                chosenIds.clear();
            } else {
                for (FileUploadData data : getData()) {
                    chosenIds.add(data.getId());
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Clears the selection and redraws, so the check icons reset.
         */
        public void clearChoose() {
            chosenIds.clear();
            notifyDataSetChanged();
        }

        /**
         * Returns the chosen rows in list order, in a new list built on each call.
         */
        public List<FileUploadData> getChooseFileUploadData() {
            List<FileUploadData> deletingApps = new ArrayList<>();
            for (FileUploadData data : getData()) {
                if (chosenIds.contains(data.getId())) {
                    deletingApps.add(data);
                }
            }
            return deletingApps;
        }


        /**
         * Removes the first row with the same id along with its selection entry. The list is
         * redrawn even when no row matches.
         */
        public void removeData(FileUploadData fileUploadData) {
            for (Iterator<FileUploadData> iterator = getData().iterator(); iterator.hasNext(); ) {
                FileUploadData data = iterator.next();
                if (data.getId() == fileUploadData.getId()) {
                    chosenIds.remove(fileUploadData.getId());
                    iterator.remove();
                    break;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Joins status and size with two spaces and colors only the status part. For status Failed
         * and size 2.00M, characters 0 to 6 are colored and the size keeps the view's own color.
         */
        public final SpannableString buildStatusText(String status, String size, int color) {
            SpannableString ss = new SpannableString(status + "  " + size);
            ss.setSpan(new ForegroundColorSpan(color), 0, status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        /**
         * Toggles one id in the selection and redraws.
         */
        public void setChooseFileUploadData(FileUploadData apkFileUploadData) {
            if (chosenIds.contains(apkFileUploadData.getId())) {
                chosenIds.remove(apkFileUploadData.getId());
            } else {
                chosenIds.add(apkFileUploadData.getId());
            }
            notifyDataSetChanged();
        }

        /**
         * Redraws every row, because edit mode changes the check icons, margins and retry buttons.
         */
        public void setEditing(boolean editing) {
            this.editing = editing;
            notifyDataSetChanged();
        }

        public int getChooseCount() {
            return chosenIds.size();
        }

        public boolean isEditing() {
            return editing;
        }

        /**
         * Reads and parses the stored red point JSON list on each call and matches by id; blank
         * storage returns false.
         */
        public final boolean hasRedPoint(long id) {
            String str = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString("redPoint", "");
            if (!StringUtils.isBlankOrUndefined(str)) {
                List<HistoryRedPointBean> list = gson.fromJson(str, new TypeToken<List<HistoryRedPointBean>>() {
                }.getType());
                for (HistoryRedPointBean apkHistoryRedPointBeans : list) {
                    if (apkHistoryRedPointBeans.getId() == id) {
                        return true;
                    }
                }
            }
            return false;
        }

    }

    /**
     * Tab codes stored in tabType; a value of 0 there means no tab has been chosen yet.
     */
    private static final int TASK_TYPE_UPLOADING = 1001;
    private static final int TASK_TYPE_COMPLETE = 1002;


    /**
     * Holds the activity through a weak reference, so this listener does not keep it reachable.
     * Each click calls switchTab with the stored tab code.
     */
    public static class TabClickListener implements View.OnClickListener {

        public final WeakReference<SdkUploadHistoryActivity> activityRef;
        public final int taskType;

        public TabClickListener(SdkUploadHistoryActivity activity, int taskType) {
            this.activityRef = new WeakReference<>(activity);
            this.taskType = taskType;
        }

        @Override
        public void onClick(View view) {
            activityRef.get().switchTab(taskType);
        }
    }
}
