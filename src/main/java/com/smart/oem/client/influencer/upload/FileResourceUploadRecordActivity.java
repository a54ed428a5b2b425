/*
 * Shows the stored file-upload records in a paged list, lets the user retry failed uploads, and in
 * an edit mode lets them choose and delete records. Records are read from FileUploadDataHelper on
 * TaskExecutor in pages of 100 and applied on the UI thread, where pageNo guards against stale
 * pages. The activity registers itself with the FileUploadManager singleton in initData and
 * unregisters in onDestroy; its upload callbacks merge changes into the loaded rows by id.
 * RecordAdapter holds the edit flag and the chosen ids. For each row it decides, from the state
 * string and whether the row's token matches the manager's current token, whether to show
 * progress, waiting, success or a retry button, and whether the row can be chosen.
 */
package com.smart.oem.client.influencer.upload;

import app.client.util.TaskExecutor;
import app.file.FileUploadDataHelper;
import app.databinding2.FileResourceUploadRecordBinding;
import filescan.FileScanner;
import util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import callback.DeviceCardCallback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.influencer.InfluencerModule;
import com.smart.oem.sdk.plus.ui.utils.MediaTypeUtil;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FileResourceUploadRecordActivity extends BaseActivity<FileResourceUploadRecordBinding, InfluencerModule> implements FileUploadManager.UploadListener {

    /**
     * Created in initAdapter, which initData calls; the click handlers, loads and upload callbacks
     * all read it.
     */
    public RecordAdapter adapter;

    /**
     * 1-based number of the next page to request; refresh resets it to 1, and a load advances it
     * only after its page is applied.
     */
    public int pageNo = 1;

    /**
     * This takes the chosen records and clears the choices on the UI thread. On the executor
     * thread it removes them from storage and hands the same list to the upload manager. It then
     * reloads from page 1 on the UI thread so the list matches storage.
     */
    private void deleteChosenRecords() {
        // The list must be built before clearChoose, because getChooseFileUploadData reads
        // chosenIds, which clearChoose empties.
        List<FileResourceUploadData> dataList = adapter.getChooseFileUploadData();
        adapter.clearChoose();
        // Storage and the upload manager are updated off the UI thread, and the reload from page 1
        // runs only after both calls return, so the reload reads storage after the deletion.
        TaskExecutor.getInstance().execute(() -> {
            FileUploadDataHelper.deleteFileUpload(dataList);
            FileUploadManager.getInstance().cacheDeletedRecord(dataList);
            runOnUiThread(FileResourceUploadRecordActivity.this::refresh);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with removeFileUploadListener in onDestroy so the manager stops calling back into
        // this activity.
        FileUploadManager.getInstance().addFileUploadListener(this);

        binding.layoutTitle.imageBack.setOnClickListener(v -> {
            finish();
        });
        binding.layoutTitle.tvTitle.setText(getString(R.string.uploadRecord));
        binding.layoutTitle.tvRight.setText(getString(R.string.manageTip));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        // The cast requires tvRight's layout params to be FrameLayout.LayoutParams; other params
        // would throw ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
        binding.layoutTitle.tvRight.setOnClickListener(v -> {
            // With no loaded records the edit mode cannot be entered, only a toast is shown.
            if (adapter.getData().isEmpty()) {
                CommonUtils.showToast(getString(R.string.noRecord));
                return;
            }
            // The flag is flipped first, and the branches below act on the new value: leaving edit
            // mode clears the choices, entering it resets the count label to 0 and the choose-all
            // icon to unselected.
            adapter.setEditing(!adapter.isEditing());
            if (!adapter.isEditing()) {
                adapter.clearChoose();
                binding.layoutTitle.tvRight.setText(getString(R.string.manageTip));
                binding.cvEditing.setVisibility(View.GONE);
            } else {
                binding.layoutTitle.tvRight.setText(getString(R.string.exit));
                binding.cvEditing.setVisibility(View.VISIBLE);
                binding.tvDeleteRecord.setText(getString(R.string.clearRecord, 0));
                binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_upload_unselect, 0, 0, 0);
            }
        });
        binding.tvChooseAll.setOnClickListener(v -> {
            adapter.chooseAll();
            updateChooseState();
        });
        binding.tvDeleteRecord.setOnClickListener(v -> {
            // An empty list makes the delete button do nothing, and no chosen record gives a toast
            // instead of the dialog.
            if (adapter.getData().isEmpty()) {
                return;
            }
            if (adapter.getChooseCount() == 0) {
                CommonUtils.showToast(getString(R.string.selectDeleteLog));
                return;
            }
            // Deletion runs only from the dialog's confirm callback.
            TwoButtonAlertDialog.showDialog(FileResourceUploadRecordActivity.this, getString(R.string.tip), getString(R.string.deleteLogNotice), getString(R.string.determine), getString(R.string.cancel), () -> {
                deleteChosenAsync();
            });
        });

        binding.rvResourceUploadRecord.setLayoutManager(new LinearLayoutManager(this));

        // initAdapter also starts the first page load.
        initAdapter();

        updateTitleState();
    }

    /**
     * Rebuilds the title button text and the edit bar from the adapter's flag, so it stays correct
     * when loadRecords turns edit mode off by itself.
     */
    public final void updateTitleState() {
        binding.layoutTitle.tvRight.setText(getString(adapter.isEditing() ? R.string.exit : R.string.manageTip));
        binding.cvEditing.setVisibility(adapter.isEditing() ? View.VISIBLE : View.GONE);
    }

    public final void refresh() {
        // Resetting pageNo also drops any later page still loading: a page-3 result that arrives
        // after this compares 3 with 1 and is ignored.
        pageNo = 1;
        loadRecords();
    }

    public final void initAdapter() {
        adapter = new RecordAdapter();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Each automatic load-more calls loadRecords, which requests whatever pageNo holds at that
        // moment.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadRecords);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_upload_file_empty, null, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.recordEmpty));
        adapter.setEmptyView(emptyView);
        // Only taps on these two child views reach the listener below.
        adapter.addChildClickViewIds(R.id.cvRetry, R.id.llParent);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            FileResourceUploadData data = adapter.getData().get(position);
            if (data == null) {
                return;
            }
            if (view.getId() == R.id.cvRetry) {
                if (this.adapter.isEditing()) {
                    return;
                }
                // The old state is kept before it is overwritten, because the retry branch below
                // is chosen from the state the row failed in.
                String state = data.getState();
                // Setting the waiting state makes convert show the waiting flag and hide both the
                // retry button and the check icon for this row.
                data.setState("FILE_UPLOAD_WAIT");
                // Same token: resume from the failed step; new token: only save steps resume, the rest restarts
                if (data.getToken().equalsIgnoreCase(FileUploadManager.getInstance().getFileUploadToken())) {
                    if (state.equalsIgnoreCase("ICON_MD5_FAIL") || state.equalsIgnoreCase("ICON_UPLOAD_FAIL")) {
                        FileUploadManager.getInstance().retryAllStep(data);
                    } else if (state.equalsIgnoreCase("FILE_MD5_FAIL") || state.equalsIgnoreCase("FILE_UPLOAD_FAIL")) {
                        FileUploadManager.getInstance().retryUploadFile(data);
                    } else if (state.equalsIgnoreCase("ICON_SAVE_FAIL")) {
                        FileUploadManager.getInstance().retrySaveFile(true, data);
                    } else if (state.equalsIgnoreCase("FILE_SAVE_FAIL")) {
                        FileUploadManager.getInstance().retrySaveFile(false, data);
                    } else if (state.equalsIgnoreCase("FILE_SAVE_INFLUENCER_FAIL")) {
                        FileUploadManager.getInstance().retryInfluencerSave(data);
                    }
                } else {
                    // The row takes the current token, so after the retry it is matched as a
                    // current upload both here and in convert.
                    data.setToken(FileUploadManager.getInstance().getFileUploadToken());
                    if (state.equalsIgnoreCase("FILE_SAVE_FAIL")) {
                        FileUploadManager.getInstance().retrySaveFile(false, data);
                    } else if (state.equalsIgnoreCase("FILE_SAVE_INFLUENCER_FAIL")) {
                        FileUploadManager.getInstance().retryInfluencerSave(data);
                    } else {
                        FileUploadManager.getInstance().retryAllStep(data);
                    }
                }
                // Rebinds only this row so it shows its new waiting state.
                adapter.setData(position, data);
            } else if (view.getId() == R.id.llParent) {
                if (!this.adapter.isEditing()) {
                    return;
                }
                // convert hides the check icon for waiting and in-progress rows, so taps on those
                // rows never change the choices.
                ImageView imgCheck = view.findViewById(R.id.imgCheck);
                if (imgCheck.getVisibility() == View.GONE) {
                    return;
                }
                adapter.setChooseFileUploadData(data);
                // After a toggle, the count label and the choose-all icon are updated. The icon
                // shows selected only when every choosable loaded record is chosen.
                binding.tvDeleteRecord.setText(getString(R.string.clearRecord, adapter.getChooseCount()));
                binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(adapter.isAllChosen() ? R.mipmap.aira_icon_upload_selected : R.mipmap.icon_upload_unselect, 0, 0, 0);
            }
        });
        binding.rvResourceUploadRecord.setAdapter(adapter);
        // With no item animator, the frequent per-row setData calls from progress callbacks rebind
        // rows without a change animation.
        binding.rvResourceUploadRecord.setItemAnimator(null);

        loadRecords();
    }

    /**
     * isAllChosen depends on both the loaded data and chosenIds, so this is called after chooseAll
     * and after each page is applied.
     */
    public final void updateChooseState() {
        binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(adapter.isAllChosen() ? R.mipmap.aira_icon_upload_selected : R.mipmap.icon_upload_unselect, 0, 0, 0);
        binding.tvDeleteRecord.setText(getString(R.string.clearRecord, adapter.getChooseCount()));
    }

    /**
     * Runs the deletion that the confirm dialog asks for.
     */
    public final void deleteChosenAsync() {
        deleteChosenRecords();
    }

    public final void loadRecords() {
        // The page is captured here on the calling thread, not read later on the worker thread.
        final int page = pageNo;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The page is taken from pageNo on the UI thread when the load is requested, and
                // pageNo only advances on the UI thread after the page is applied. A result whose
                // page no longer matches pageNo is dropped. Each load-more therefore asks for the
                // page after the last one shown. Page size is 100.
                List<FileResourceUploadData> list = FileUploadDataHelper.getFileResourceUploadDataList(page, 100);
                binding.rvResourceUploadRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page != pageNo) {
                            return;
                        }
                        if (pageNo == 1) {
                            // Page 1 replaces the whole list; later pages are appended.
                            adapter.setNewInstance(list);
                        } else {
                            adapter.addData(list);
                        }
                        // An empty first page while editing turns edit mode off, so the edit bar
                        // is not left over an empty list.
                        if (pageNo == 1 && list.isEmpty() && adapter.isEditing()) {
                            adapter.setEditing(false);
                            updateTitleState();
                        }
                        // An empty page ends load-more; a non-empty one completes it, so scrolling
                        // can request the next page.
                        if (list.isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        updateChooseState();
                        pageNo++;
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops callbacks from the upload manager once the activity is destroyed.
        FileUploadManager.getInstance().removeFileUploadListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_resource_upload_record;
    }


    @Override
    public void onUploadError(FileResourceUploadData fileResourceUploadData, String message) {
        // The row is updated for every error; a toast is shown only when the message is not blank
        // or undefined, and it is posted to the UI thread.
        updateItem(fileResourceUploadData);
        if (StringUtils.isBlankOrUndefined(message)) {
            return;
        }
        runOnUiThread(() -> {
            CommonUtils.showToast(message);
        });
    }

    @Override
    public void onPushError(FileResourceUploadData fileResourceUploadData, String s) {

    }

    @Override
    public void onUploadFinish(FileResourceUploadData fileResourceUploadData) {
        updateItem(fileResourceUploadData);
        // After the row is updated, an EventMessage with code 6702 and an empty payload is posted
        // on the default EventBus for its subscribers.
        EventBus.getDefault().post(new EventMessage<>(6702, ""));
    }

    @Override
    public void onPushFinish(FileResourceUploadData fileResourceUploadData) {

    }

    @Override
    public void onUploading(FileResourceUploadData fileResourceUploadData) {
        updateItem(fileResourceUploadData);
    }

    @Override
    public void onPushing(FileResourceUploadData fileResourceUploadData) {

    }

    /**
     * Can be called from any thread, since the work is posted with runOnUiThread. Records that are
     * not loaded are ignored.
     */
    public final void updateItem(FileResourceUploadData change) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j < adapter.getData().size(); j++) {
                    FileResourceUploadData data = adapter.getData().get(j);
                    // Every loaded record with the same id has the change merged into it through
                    // update and is then rebound in place; the loop does not stop at the first
                    // match.
                    if (data.getId() == change.getId()) {
                        data.update(change);
                        adapter.setData(j, data);
                    }
                }
            }
        });
    }

    /**
     * Binds one upload record per row and keeps the edit-mode flag and the set of chosen record
     * ids that the activity's buttons read and change.
     */
    public static class RecordAdapter extends BaseQuickAdapter<FileResourceUploadData, BaseViewHolder> implements DeviceCardCallback {

        /**
         * Chosen records are tracked by id, not by position, so choices stay on the same records
         * when pages are appended or rows are rebound.
         */
        public final HashSet<Long> chosenIds = new HashSet<>();

        /**
         * Read in convert to decide whether the check icon of a finished or failed row is shown.
         */
        public boolean editing;

        public final Gson gson = new Gson();

        public RecordAdapter() {
            super(R.layout.item_file_resource_upload_record);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FileResourceUploadData data) {
            ImageView imgCheck = holder.getView(R.id.imgCheck);
            ImageView imgIcon = holder.getView(R.id.imgIcon);
            TextView tvFileName = holder.getView(R.id.tvFileName);
            View flProgress = holder.getView(R.id.flProgress);
            ProgressBar pbProgress = holder.getView(R.id.pbProgress);
            TextView tvProgress = holder.getView(R.id.tvProgress);
            TextView tvSpeedOrSize = holder.getView(R.id.tvSpeedOrSize);
            TextView tvWaitingFlag = holder.getView(R.id.tvWaitingFlag);
            TextView tvInfo = holder.getView(R.id.tvInfo);
            View cvRetry = holder.getView(R.id.cvRetry);

            // The icon always reflects chosenIds; whether it is visible is decided further down
            // from the row's state.
            imgCheck.setImageResource(chosenIds.contains(data.getId()) ? R.mipmap.aira_icon_upload_selected : R.mipmap.icon_upload_unselect);

            tvFileName.setText(data.getFileFullName());
            // APK rows load their icon file with a placeholder; image and video rows load the file
            // itself cropped to fill; any other file gets a fixed text icon.
            if (FileScanner.isApk(data.getFileType())) {
                imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Glide.with(getContext()).load(data.getIconLocalPath()).apply(new RequestOptions().placeholder(R.drawable.icon)).into(imgIcon);
            } else if (MediaTypeUtil.isImage(data.getFileFullName()) || MediaTypeUtil.isVideo(data.getFileFullName())) {
                imgIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(data.getFileLocalPath()).into(imgIcon);
            } else {
                imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imgIcon.setImageResource(R.mipmap.icon_text);
            }

            String fileSize;
            long size = data.getFileSize();
            String state = data.getState();
            // Binary units with a strict greater-than: 1,610,612,736 bytes gives "1.50G", exactly
            // 1,048,576 bytes falls through to "1024KB", and 500 bytes rounds to "0KB".
            if (size > 1024L * 1024L * 1024L) {
                fileSize = String.format(Locale.getDefault(), "%.2fG", size / 1024f / 1024f / 1024f);
            } else if (size > 1024L * 1024L) {
                fileSize = String.format(Locale.getDefault(), "%.2fM", size / 1024f / 1024f);
            } else {
                fileSize = String.format(Locale.getDefault(), "%.0fKB", size / 1024f);
            }
            // A finished row shows its completion time, size and a highlighted success label, with
            // no retry button or progress.
            if ("FILE_SAVE_INFLUENCER_SUCCESS".equalsIgnoreCase(state)) {
                cvRetry.setVisibility(View.GONE);
                flProgress.setVisibility(View.GONE);
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(highlightText(DateUtil.format(new Date(data.getCompleteTime()), "yyyy-MM-dd HH:mm") + " " + fileSize + "  " + getContext().getString(R.string.upload_success), getContext().getString(R.string.upload_success), getContext().getColor(R.color.main_color)));
                imgCheck.setVisibility(editing ? View.VISIBLE : View.GONE);
            } else {
                // A row whose token matches the manager's current token is treated as part of the
                // current session, and its state picks the layout.
                if (FileUploadManager.getInstance().getFileUploadToken().equalsIgnoreCase(data.getToken())) {
                    // Any failure state shows the size, a highlighted failure label and the retry
                    // button, and the row can be chosen in edit mode.
                    if ("ICON_MD5_FAIL".equalsIgnoreCase(state) || "ICON_UPLOAD_FAIL".equalsIgnoreCase(state) ||
                            "ICON_SAVE_FAIL".equalsIgnoreCase(state) || "FILE_MD5_FAIL".equalsIgnoreCase(state) || "FILE_UPLOAD_FAIL".equalsIgnoreCase(state)
                            || "FILE_SAVE_FAIL".equalsIgnoreCase(state) || "FILE_SAVE_INFLUENCER_FAIL".equalsIgnoreCase(state)) {
                        cvRetry.setVisibility(View.VISIBLE);
                        flProgress.setVisibility(View.GONE);
                        tvInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText(highlightText(fileSize + "  " + getContext().getString(R.string.upload_fail), getContext().getString(R.string.upload_fail), getContext().getColor(R.color.color_FFEB5757)));
                        imgCheck.setVisibility(editing ? View.VISIBLE : View.GONE);
                    } else if ("FILE_UPLOAD_WAIT".equalsIgnoreCase(state)) {
                        cvRetry.setVisibility(View.GONE);
                        flProgress.setVisibility(View.VISIBLE);
                        tvInfo.setVisibility(View.GONE);
                        tvProgress.setVisibility(View.GONE);
                        tvWaitingFlag.setVisibility(View.VISIBLE);
                        tvSpeedOrSize.setText(fileSize);
                        imgCheck.setVisibility(View.GONE);
                    } else {
                        cvRetry.setVisibility(View.GONE);
                        flProgress.setVisibility(View.VISIBLE);
                        tvInfo.setVisibility(View.GONE);
                        tvProgress.setVisibility(View.VISIBLE);
                        tvWaitingFlag.setVisibility(View.GONE);
                        pbProgress.setProgress(data.getProgress());
                        tvProgress.setText(data.getProgress() + "%");
                        tvSpeedOrSize.setText(formatSpeed(data.getSpeed()));
                        imgCheck.setVisibility(View.GONE);
                    }
                } else if (!"FILE_SAVE_INFLUENCER_SUCCESS".equalsIgnoreCase(state)) {
                    cvRetry.setVisibility(View.VISIBLE);
                    flProgress.setVisibility(View.GONE);
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(highlightText(fileSize + "  " + getContext().getString(R.string.upload_fail), getContext().getString(R.string.upload_fail), getContext().getColor(R.color.color_FFEB5757)));
                    imgCheck.setVisibility(editing ? View.VISIBLE : View.GONE);
                }
            }
        }

        /**
         * Binary units: 512 gives "512 B/s", 1536 gives "1.50 KB/s", and 3,145,728 gives "3.00
         * MB/s".
         */
        public final String formatSpeed(long speed) {
            String res;
            if (speed < 1024) { // 1 KB
                res = speed + " B/s";
            } else if (speed < 1024 * 1024) { // 1 MB
                double kbps = speed / 1024.0;
                res = String.format(Locale.getDefault(), "%.2f KB/s", kbps);
            } else if (speed < 1024 * 1024 * 1024) { // 1 GB
                double mbps = speed / (1024.0 * 1024.0);
                res = String.format(Locale.getDefault(), "%.2f MB/s", mbps);
            } else {
                double gbps = speed / (1024.0 * 1024.0 * 1024.0);
                res = String.format(Locale.getDefault(), "%.2f GB/s", gbps);
            }
            return res;
        }

        /**
         * keyword must occur in text, or indexOf returns -1 and setSpan rejects the range; convert
         * always appends the keyword to the text it passes. Only the first occurrence is coloured.
         */
        public final SpannableString highlightText(String text, String keyword, int color) {
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, text.indexOf(keyword), text.indexOf(keyword) + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public void chooseAll() {
            // This toggles: if every choosable loaded record is already chosen, all choices are
            // cleared. Otherwise every choosable loaded record is chosen.
            if (isAllChosen()) {
                chosenIds.clear();
            } else {
                for (FileResourceUploadData data : getData()) {
                    if (isChoosable(data)) {
                        chosenIds.add(data.getId());
                    }
                }
            }
            // Rebinds all rows so every check icon matches the new set.
            notifyDataSetChanged();
        }

        /**
         * True when at least one loaded record is choosable and every choosable one is chosen.
         */
        public boolean isAllChosen() {
            int choosable = 0;
            for (FileResourceUploadData data : getData()) {
                if (isChoosable(data)) {
                    if (!chosenIds.contains(data.getId())) {
                        return false;
                    }
                    choosable++;
                }
            }
            return choosable > 0;
        }

        /**
         * Returns true for the same rows on which convert shows the check icon in edit mode:
         * finished rows, rows from another token, and failed rows of the current token.
         */
        private boolean isChoosable(FileResourceUploadData data) {
            String state = data.getState();
            if ("FILE_SAVE_INFLUENCER_SUCCESS".equalsIgnoreCase(state)
                    || !FileUploadManager.getInstance().getFileUploadToken().equalsIgnoreCase(data.getToken())) {
                return true;
            }
            return "ICON_MD5_FAIL".equalsIgnoreCase(state) || "ICON_UPLOAD_FAIL".equalsIgnoreCase(state)
                    || "ICON_SAVE_FAIL".equalsIgnoreCase(state) || "FILE_MD5_FAIL".equalsIgnoreCase(state)
                    || "FILE_UPLOAD_FAIL".equalsIgnoreCase(state) || "FILE_SAVE_FAIL".equalsIgnoreCase(state)
                    || "FILE_SAVE_INFLUENCER_FAIL".equalsIgnoreCase(state);
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
            // Rebinds all rows so the check icons appear or disappear at once.
            notifyDataSetChanged();
        }

        public int getChooseCount() {
            // Drives the count in the delete label and the empty-choice check before deletion.
            return chosenIds.size();
        }

        public void clearChoose() {
            chosenIds.clear();
            notifyDataSetChanged();
        }

        public boolean isEditing() {
            return editing;
        }

        /**
         * Returns only loaded records whose id is chosen, in list order.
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
         * Toggles the record's id: a chosen record is removed from the set, any other is added.
         */
        public void setChooseFileUploadData(FileResourceUploadData updateRecord) {
            if (chosenIds.contains(updateRecord.getId())) {
                chosenIds.remove(updateRecord.getId());
            } else {
                chosenIds.add(updateRecord.getId());
            }
            notifyDataSetChanged();
        }

        /**
         * Removes the first loaded record with the same id, and its choice, then stops; the whole
         * list is rebound afterwards.
         */
        public void removeData(FileResourceUploadData data) {
            Iterator<FileResourceUploadData> iterator = getData().iterator();
            while (iterator.hasNext()) {
                FileResourceUploadData next = iterator.next();
                if (next.getId() == data.getId()) {
                    chosenIds.remove(data.getId());
                    iterator.remove();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }
}
