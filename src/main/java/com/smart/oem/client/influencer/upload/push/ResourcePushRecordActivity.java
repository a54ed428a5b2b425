/*
 * initData registers this activity as an upload listener, starts the manager's check task and
 * opens the pushing tab. switchTab builds each tab's adapter once and resets that tab's page to 1.
 * loadData then reads a page of up to 100 records on a TaskExecutor thread and applies it on the
 * UI thread. The manager's callbacks are moved to the UI thread, where updateRow patches rows of
 * the pushing adapter and onPushFinish takes finished records out of it. The toolbar's edit,
 * choose-all and delete actions all act on currentAdapter, the adapter of the tab on screen.
 */
package com.smart.oem.client.influencer.upload.push;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.influencer.InfluencerModule;
import com.smart.oem.client.influencer.upload.FileUploadManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.client.util.TaskExecutor;
import app.databinding2.ResourcePushRecordBinding;
import app.file.FileUploadDataHelper;
import callback.DeviceCardCallback;
import cn.hutool.core.date.DateUtil;
import filescan.FileScanner;
import util.CommonUtils;
import util.PreferenceHelper;

/**
 * The records of resource-page files pushed to the user's phones: the pushes still waiting, running
 * or failed (with retry) on one tab, the finished ones on the other. Rows follow the push manager
 * (FileUploadManager) live; its progress poller runs while pushes are open. Finished pushes the
 * user has not looked at yet are kept in the pref INFLUENCE_RED_POINT, which puts a red dot on this
 * screen's entry of the resource page and on the finished tab.
 */
public class ResourcePushRecordActivity extends BaseActivity<ResourcePushRecordBinding, InfluencerModule>
        implements FileUploadManager.UploadListener {

    /**
     * The value is a comma-separated list of record ids, and any non-empty value shows the dot.
     * Opening the finished tab resets it to empty.
     */
    public static final String RED_POINT_KEY = "INFLUENCE_RED_POINT";
    /**
     * tabType starts at 0, which is neither tab, so the first switchTab(TAB_PUSHING) is not
     * skipped by its early return.
     */
    private static final int TAB_PUSHING = 1001;
    private static final int TAB_COMPLETE = 1002;
    /**
     * A page shorter than this marks the end of that tab's list, and no further page is loaded.
     */
    private static final int PAGE_SIZE = 100;

    public int tabType;
    /**
     * These are the 1-based pages the next loadData asks for; each load that completes advances
     * its own tab's counter by one.
     */
    public int pushingPage = 1;
    public int completePage = 1;
    public PushRecordAdapter pushingAdapter;
    public PushRecordAdapter completeAdapter;
    public PushRecordAdapter currentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_push_record;
    }

    @Override
    public void initData() {
        super.initData();
        // This registration is paired with the removal in onDestroy, so the manager stops calling
        // back after the activity is gone.
        FileUploadManager.getInstance().addFileUploadListener(this);
        // Pushes left running from an earlier visit are polled again.
        FileUploadManager.getInstance().startCheckTask();

        binding.imageBack.setOnClickListener(v -> finish());
        binding.tvRight.setOnClickListener(v -> toggleEditing());
        binding.tvChooseAll.setOnClickListener(v -> {
            currentAdapter.chooseAll();
            updateDeleteText();
        });
        binding.tvDeleteRecord.setOnClickListener(v -> {
            // With an empty list, the delete action does nothing. With rows but none chosen, it
            // only shows a toast.
            if (currentAdapter.getData().isEmpty()) {
                return;
            }
            if (currentAdapter.getChooseCount() == 0) {
                CommonUtils.showToast(getString(R.string.selectDeleteLog));
                return;
            }
            // Confirming the dialog runs deleteChosenAsync; cancelling leaves the selection as it
            // is.
            TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.deleteLogNotice),
                    getString(R.string.determine), getString(R.string.cancel), this::deleteChosenAsync);
        });
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Progress arrives about once a second; rows are redrawn in place without change animations.
        binding.rvHistory.setItemAnimator(null);
        binding.llUploading.setOnClickListener(v -> switchTab(TAB_PUSHING));
        binding.flComplete.setOnClickListener(v -> switchTab(TAB_COMPLETE));
        // The dot reflects the saved pref when the screen opens, before any tab is shown.
        binding.vRedPoint.setVisibility(hasRedPoint() ? View.VISIBLE : View.GONE);
        switchTab(TAB_PUSHING);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUploadManager.getInstance().removeFileUploadListener(this);
    }

    public final void switchTab(int type) {
        // Tapping the tab already shown does nothing, which means it does not reload either.
        if (tabType == type) {
            return;
        }
        tabType = type;
        binding.tvUploading.setTextColor(getColor(type == TAB_PUSHING ? R.color.main_color : R.color.black));
        binding.llUploading.setCardBackgroundColor(getColor(type == TAB_PUSHING ? R.color.main_color5 : R.color.white));
        binding.tvComplete.setTextColor(getColor(type == TAB_COMPLETE ? R.color.main_color : R.color.black));
        binding.flComplete.setCardBackgroundColor(getColor(type == TAB_COMPLETE ? R.color.main_color5 : R.color.white));
        if (type == TAB_COMPLETE) {
            // Looking at the finished pushes clears their dot.
            PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString(RED_POINT_KEY, "");
            binding.vRedPoint.setVisibility(View.GONE);
            // Each adapter is built on first use and then kept, so its editing flag survives
            // switching tabs. Its choices are cleared by the page-1 load that follows.
            if (completeAdapter == null) {
                completeAdapter = buildAdapter(true);
            }
            currentAdapter = completeAdapter;
            completePage = 1;
        } else {
            if (pushingAdapter == null) {
                pushingAdapter = buildAdapter(false);
            }
            currentAdapter = pushingAdapter;
            pushingPage = 1;
        }
        binding.rvHistory.setAdapter(currentAdapter);
        updateEditState();
        loadData();
    }

    private PushRecordAdapter buildAdapter(boolean complete) {
        PushRecordAdapter adapter = new PushRecordAdapter(complete);
        // With auto load-more on, scrolling to the end of the list calls loadData for the tab's
        // next page.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_upload_file_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.recordEmpty));
        adapter.setEmptyView(emptyView);
        adapter.addChildClickViewIds(R.id.cvRetry, R.id.llParent);
        // Retry works only outside edit mode. A row tap toggles a choice only in edit mode, and
        // only for a row that canChoose allows.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            FileResourceUploadData data = adapter.getData().get(position);
            if (view.getId() == R.id.cvRetry) {
                if (!adapter.isEditing()) {
                    retry(data);
                    // retry has already reset the record to waiting with progress 0, so redrawing
                    // the row shows the waiting bar in place of the failure.
                    adapter.notifyItemChanged(position);
                }
            } else if (view.getId() == R.id.llParent && adapter.isEditing() && adapter.canChoose(data)) {
                adapter.toggleChoose(data);
                updateDeleteText();
            }
        });
        return adapter;
    }

    /**
     * A push the server took keeps its task and is pushed again under it; one that never reached the
     * server is sent anew.
     */
    public final void retry(FileResourceUploadData data) {
        // A task id of 0 is read as no task, and null is passed to the manager so that the push is
        // sent anew.
        Long taskId = data.getTaskId() == 0 ? null : data.getTaskId();
        // The record gets the manager's current token below, so isFailed treats this REQUEST_WAIT
        // as waiting and not as a stale push from an earlier run.
        data.setState("FILE_PUSH_REQUEST_WAIT");
        data.setErrorCode(null);
        data.setErrorMsg(null);
        data.setProgress(0);
        data.setToken(FileUploadManager.getInstance().getFileUploadToken());
        FileUploadManager.getInstance().retryExecutePushTask(taskId, data);
        // The poller is started again so the retried push is tracked even if it had stopped.
        FileUploadManager.getInstance().startCheckTask();
    }

    public final void loadData() {
        // The tab, adapter and page are captured before the background read. If the user switches
        // tabs in the meantime, the result still goes to the adapter that asked for it and
        // advances that tab's counter.
        int type = tabType;
        PushRecordAdapter adapter = currentAdapter;
        int page = type == TAB_COMPLETE ? completePage : pushingPage;
        TaskExecutor.getInstance().execute(() -> {
            List<FileResourceUploadData> list = type == TAB_COMPLETE
                    ? FileUploadDataHelper.getPushSuccessData(page, PAGE_SIZE)
                    : FileUploadDataHelper.getPushFailAndPushingData(page, PAGE_SIZE);
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    return;
                }
                // Page 1 replaces the rows and clears the choices; any later page is appended to
                // the rows already shown.
                if (page == 1) {
                    adapter.clearChoose();
                    adapter.setNewInstance(list);
                } else {
                    adapter.addData(list);
                }
                // For example, a read of 100 rows calls loadMoreComplete so that another page can
                // load, while a read of 37 rows calls loadMoreEnd(true), which stops loading and
                // hides the end footer.
                if (list.size() < PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                if (type == TAB_COMPLETE) {
                    // After page 1 is loaded, the next load of this tab asks for page 2.
                    completePage = page + 1;
                } else {
                    pushingPage = page + 1;
                }
                // A list that turns out empty leaves edit mode, so the toolbar is not left editing
                // nothing.
                if (adapter.getData().isEmpty() && adapter.isEditing()) {
                    adapter.setEditing(false);
                }
                // The toolbar shows only the tab on screen, so a result that arrives for the other
                // tab leaves it untouched.
                if (adapter == currentAdapter) {
                    updateEditState();
                    updateDeleteText();
                }
            });
        });
    }

    /** Reloads the tab shown from its first page. */
    public final void refresh() {
        if (tabType == TAB_COMPLETE) {
            completePage = 1;
        } else {
            pushingPage = 1;
        }
        loadData();
    }

    private void toggleEditing() {
        // Edit mode cannot be entered with no rows; the user gets a toast instead.
        if (currentAdapter.getData().isEmpty()) {
            CommonUtils.showToast(getString(R.string.noRecord));
            return;
        }
        currentAdapter.setEditing(!currentAdapter.isEditing());
        // Leaving edit mode drops every choice, so a later edit session starts with nothing
        // chosen.
        if (!currentAdapter.isEditing()) {
            currentAdapter.clearChoose();
        }
        updateEditState();
        updateDeleteText();
    }

    public final void updateEditState() {
        binding.tvRight.setText(getString(currentAdapter.isEditing() ? R.string.exit : R.string.manageTip));
        binding.cvEditing.setVisibility(currentAdapter.isEditing() ? View.VISIBLE : View.GONE);
    }

    public final void updateDeleteText() {
        // The loop counts the rows that can be chosen and checks whether each of them is chosen.
        // For example, with 3 failed and 2 running rows and all 3 failed rows chosen, the result
        // is all-chosen, because running rows are ignored.
        int choosable = 0;
        boolean all = true;
        for (FileResourceUploadData data : currentAdapter.getData()) {
            if (currentAdapter.canChoose(data)) {
                choosable++;
                all &= currentAdapter.chosenIds.contains(data.getId());
            }
        }
        // With no row that can be chosen, the choose-all icon stays unselected even though the
        // loop left all as true.
        all &= choosable > 0;
        binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(all ? R.mipmap.aira_icon_upload_selected : R.mipmap.icon_upload_unselect, 0, 0, 0);
        // The button text holds the size of chosenIds, for example the clearRecord string filled
        // with 3.
        binding.tvDeleteRecord.setText(getString(R.string.clearRecord, currentAdapter.getChooseCount()));
    }

    /** Deletes the chosen records; the push manager skips their tasks from then on. */
    public final void deleteChosenAsync() {
        // The chosen records are collected on the UI thread before the background thread starts,
        // so later taps do not change what gets deleted.
        List<FileResourceUploadData> chosen = currentAdapter.getChooseFileUploadData();
        TaskExecutor.getInstance().execute(() -> {
            FileUploadDataHelper.deleteFileUpload(chosen);
            FileUploadManager.getInstance().cacheDeletedRecord(chosen);
            // After the delete, the tab shown at that moment is reloaded from page 1, which also
            // clears the choices.
            runOnUiThread(this::refresh);
        });
    }

    private boolean hasRedPoint() {
        String ids = PreferenceHelper.getInstance(BaseApplication.getApplication()).getString(RED_POINT_KEY, "");
        return !TextUtils.isEmpty(ids);
    }

    /** Remembers a finished push the user has not seen on the finished tab yet. */
    private void addRedPoint(FileResourceUploadData data) {
        PreferenceHelper preferences = PreferenceHelper.getInstance(BaseApplication.getApplication());
        String ids = preferences.getString(RED_POINT_KEY, "");
        // Ids are appended in order: an empty value becomes "12", and a later finish makes it
        // "12,15".
        preferences.saveString(RED_POINT_KEY, TextUtils.isEmpty(ids) ? String.valueOf(data.getId()) : ids + "," + data.getId());
    }

    // ---- the push manager's reports (on its threads)

    @Override
    public void onPushing(FileResourceUploadData item) {
        // Manager callbacks come on the manager's threads, and every row change is moved to the UI
        // thread.
        runOnUiThread(() -> updateRow(item));
    }

    @Override
    public void onPushError(FileResourceUploadData item, String msg) {
        runOnUiThread(() -> updateRow(item));
    }

    @Override
    public void onPushFinish(FileResourceUploadData item) {
        runOnUiThread(() -> {
            // A finished push leaves the pushing list even while the finished tab is shown.
            if (pushingAdapter != null) {
                pushingAdapter.removeData(item);
            }
            // If the finished tab is on screen, it is reloaded so the push appears there at once.
            // Otherwise the push is remembered for the red dot.
            if (tabType == TAB_COMPLETE) {
                refresh();
            } else {
                addRedPoint(item);
                binding.vRedPoint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The upload callbacks are left empty because this screen lists pushes only.
     */
    @Override
    public void onUploading(FileResourceUploadData item) {
    }

    @Override
    public void onUploadFinish(FileResourceUploadData item) {
    }

    @Override
    public void onUploadError(FileResourceUploadData item, String msg) {
    }

    /**
     * Copies the reported state into the row of the same record; a push not listed yet (one that
     * started after the list was read) reloads the list of running pushes when it shows.
     */
    private void updateRow(FileResourceUploadData change) {
        // Until the pushing tab has been built once, there are no rows to patch, and a change does
        // not trigger a reload.
        if (pushingAdapter == null) {
            return;
        }
        boolean listed = false;
        List<FileResourceUploadData> data = pushingAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // There is no break, so every row with the same id is updated and redrawn.
            if (data.get(i).getId() == change.getId()) {
                data.get(i).update(change);
                pushingAdapter.notifyItemChanged(i);
                listed = true;
            }
        }
        // An unlisted push reloads page 1 only while the pushing tab is shown; on the finished
        // tab, the report is dropped.
        if (!listed && tabType == TAB_PUSHING) {
            refresh();
        }
    }

    /**
     * One row per push: the file, its phone's progress or result, and retry for a failed one. A
     * push waiting from an earlier run of the app (another manager token) was never sent and shows
     * as failed.
     */
    public static class PushRecordAdapter extends BaseQuickAdapter<FileResourceUploadData, BaseViewHolder> implements DeviceCardCallback {

        /**
         * These are the ids of the chosen rows. toggleChoose, chooseAll and removeData keep them,
         * and every page-1 load clears them.
         */
        public final HashSet<Long> chosenIds = new HashSet<>();
        /**
         * true for the finished tab's adapter. It makes every row choosable and shows the
         * completion time in place of progress.
         */
        public final boolean complete;
        public boolean editing;

        public PushRecordAdapter(boolean complete) {
            super(R.layout.item_file_resource_upload_record);
            this.complete = complete;
        }

        /**
         * States are compared without case. REQUEST_FAIL and SERVER_FAIL always count as failed.
         * REQUEST_WAIT counts as failed only when its token differs from the manager's current
         * token, and SERVER_WAIT never does.
         */
        public static boolean isFailed(FileResourceUploadData data) {
            String state = data.getState();
            return "FILE_PUSH_REQUEST_FAIL".equalsIgnoreCase(state) || "FILE_PUSH_SERVER_FAIL".equalsIgnoreCase(state)
                    || ("FILE_PUSH_REQUEST_WAIT".equalsIgnoreCase(state)
                    && !FileUploadManager.getInstance().getFileUploadToken().equalsIgnoreCase(data.getToken()));
        }

        /** Finished and failed pushes can be deleted; running ones cannot. */
        public boolean canChoose(FileResourceUploadData data) {
            return complete || isFailed(data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FileResourceUploadData data) {
            ImageView imgCheck = holder.getView(R.id.imgCheck);
            ImageView imgIcon = holder.getView(R.id.imgIcon);
            View flProgress = holder.getView(R.id.flProgress);
            ProgressBar pbProgress = holder.getView(R.id.pbProgress);
            TextView tvProgress = holder.getView(R.id.tvProgress);
            TextView tvSpeedOrSize = holder.getView(R.id.tvSpeedOrSize);
            TextView tvWaitingFlag = holder.getView(R.id.tvWaitingFlag);
            TextView tvInfo = holder.getView(R.id.tvInfo);
            View cvRetry = holder.getView(R.id.cvRetry);

            holder.setText(R.id.tvFileName, data.getFileFullName());
            // An APK shows its icon and any other file shows its own server file; if loading
            // fails, Glide shows icon_text.
            String cover = FileScanner.isApk(data.getFileType()) ? data.getIconServerPath() : data.getFileServerPath();
            Glide.with(getContext()).load(cover).error(R.mipmap.icon_text).into(imgIcon);
            imgCheck.setImageResource(chosenIds.contains(data.getId()) ? R.mipmap.aira_icon_upload_selected : R.mipmap.icon_upload_unselect);
            // The checkbox shows only in edit mode and only on rows that canChoose allows.
            imgCheck.setVisibility(editing && canChoose(data) ? View.VISIBLE : View.GONE);

            String size = CommonUtils.getFileSize(data.getFileSize());
            // The branches are checked in order: finished tab, failed, waiting, and otherwise
            // running with a progress bar and percentage.
            if (complete) {
                String done = getContext().getString(R.string.influe_push_success);
                cvRetry.setVisibility(View.GONE);
                flProgress.setVisibility(View.GONE);
                tvInfo.setVisibility(View.VISIBLE);
                // The line is the completion time as "yyyy-MM-dd HH:mm", the size, and then the
                // success text in the main colour.
                tvInfo.setText(highlight(DateUtil.format(new Date(data.getCompleteTime()), "yyyy-MM-dd HH:mm") + " " + size + "  " + done,
                        done, getContext().getColor(R.color.main_color)));
            } else if (isFailed(data)) {
                String fail = getContext().getString(R.string.influe_push_fail);
                String reason = TextUtils.isEmpty(data.getErrorMsg()) ? "" : " " + data.getErrorMsg();
                // Retry is hidden while editing, matching the click listener, which ignores retry
                // in edit mode.
                cvRetry.setVisibility(editing ? View.GONE : View.VISIBLE);
                flProgress.setVisibility(View.GONE);
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(highlight(size + "  " + fail + reason, fail, getContext().getColor(R.color.color_FFEB5757)));
            } else if ("FILE_PUSH_REQUEST_WAIT".equalsIgnoreCase(data.getState()) || "FILE_PUSH_SERVER_WAIT".equalsIgnoreCase(data.getState())) {
                cvRetry.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                flProgress.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.GONE);
                tvWaitingFlag.setVisibility(View.VISIBLE);
                tvWaitingFlag.setText(getContext().getString(R.string.influe_push_wait));
                pbProgress.setProgress(0);
                tvSpeedOrSize.setText(size);
            } else {
                cvRetry.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                flProgress.setVisibility(View.VISIBLE);
                tvWaitingFlag.setVisibility(View.GONE);
                tvProgress.setVisibility(View.VISIBLE);
                pbProgress.setProgress(data.getProgress());
                tvProgress.setText(data.getProgress() + "%");
                tvSpeedOrSize.setText(getContext().getString(R.string.influe_pushing) + "  " + size);
            }
        }

        /**
         * Only the first occurrence of keyword in text is coloured.
         */
        private static SpannableString highlight(String text, String keyword, int color) {
            SpannableString spannable = new SpannableString(text);
            int start = text.indexOf(keyword);
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
            // A full redraw is needed because edit mode changes the checkboxes and retry buttons
            // on every row.
            notifyDataSetChanged();
        }

        public boolean isEditing() {
            return editing;
        }

        public int getChooseCount() {
            return chosenIds.size();
        }

        public void toggleChoose(FileResourceUploadData data) {
            // remove returns false when the id was absent, so the id is added then; a chosen id is
            // simply removed.
            if (!chosenIds.remove(data.getId())) {
                chosenIds.add(data.getId());
            }
            notifyDataSetChanged();
        }

        /** Chooses every row that can be deleted, or, when all are chosen, none. */
        public void chooseAll() {
            // For example, if the choosable ids are {1,2,3}, a selection of {1,2} grows to all
            // three, while {1,2,3} is cleared. With no choosable rows, containsAll is true and the
            // selection is cleared.
            List<Long> choosable = new ArrayList<>();
            for (FileResourceUploadData data : getData()) {
                if (canChoose(data)) {
                    choosable.add(data.getId());
                }
            }
            if (chosenIds.containsAll(choosable)) {
                chosenIds.clear();
            } else {
                chosenIds.addAll(choosable);
            }
            notifyDataSetChanged();
        }

        public void clearChoose() {
            chosenIds.clear();
            notifyDataSetChanged();
        }

        /**
         * The records are returned in list order, and only chosen ids that still have a row are
         * included.
         */
        public List<FileResourceUploadData> getChooseFileUploadData() {
            List<FileResourceUploadData> list = new ArrayList<>();
            for (FileResourceUploadData data : getData()) {
                if (chosenIds.contains(data.getId())) {
                    list.add(data);
                }
            }
            return list;
        }

        /**
         * Every row with the record's id is removed, and that id is dropped from the choices.
         */
        public void removeData(FileResourceUploadData data) {
            Iterator<FileResourceUploadData> iterator = getData().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId() == data.getId()) {
                    chosenIds.remove(data.getId());
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
        }
    }
}
