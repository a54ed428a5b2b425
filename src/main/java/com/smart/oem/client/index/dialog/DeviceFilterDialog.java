/*
 * Shows a filter panel where the user picks at most one phone state, a time sort order and at most
 * one SPU item, and hands these choices to a listener on confirm. dialog() builds the view once
 * and then runs initViews, which wires the click handlers and creates the adapter, before
 * initData, which needs that adapter. Each handler changes sortType, phoneStateType or the SPU
 * fields and then calls updateUI, which repaints the highlight of every control from those fields.
 * calPhoneNum fills the count labels from a phone-stat request, and setData can preload the state
 * from the caller.
 */
package com.smart.oem.client.index.dialog;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.PhoneStatBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;

import gd.NoticeBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.ApiObservable;

import app.databinding2.DeviceFilterDialogBinding;

import repository.RepositoryProvider;

import util.PreferenceHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class DeviceFilterDialog extends BaseDialogFragment {

    /**
     * Stays null until set; confirm then just dismisses without reporting.
     */
    private OnDeviceFilterConditionChooseListener onDeviceFilterConditionChoose;

    /**
     * Read only when the special SPU id -199 is chosen, to gather the grade id of every entry.
     */
    private List<SpuDetailBean> gameList;
    private ArrayList<SpuDetailBean> spuDetailBeans;
    /**
     * Holds one of the "sort_phone_type_*" strings, or "" when no state filter is chosen.
     */
    private String phoneStateType;
    /**
     * 0 is default order, 1 is the descending button and 2 the ascending button.
     */
    private int sortType;
    /**
     * -1 means no SPU is chosen.
     */
    private long spuId;
    private int groupId;
    private DeviceFilterDialogBinding binding;
    private DeviceSpuAdapter deviceSpuAdapter;
    /**
     * Built once by dialog() and reused on later calls.
     */
    private Dialog dialog;
    private String TAG = "DeviceFilterDialog";
    /**
     * Set while a phone-stat request is in flight so repeated calls don't start a second one.
     */
    private boolean isPhoneStatRequesting;
    /**
     * Null when no SPU is chosen; otherwise the grade ids belonging to the chosen SPU.
     */
    private List<Long> phoneGradeIds;

    public DeviceFilterDialog(List<SpuDetailBean> gameList, ArrayList<SpuDetailBean> spuDetailBeans, String phoneStateType, int groupId) {
        this.gameList = gameList;
        this.spuDetailBeans = spuDetailBeans;
        this.phoneStateType = phoneStateType;
        this.groupId = groupId;
    }

    private void calPhoneNum() {
        // The flag is cleared in each of the three callbacks below, so a later call can request
        // again.
        if (isPhoneStatRequesting) return;
        isPhoneStatRequesting = true;
        // The notice count comes from local NoticeBinder data and is shown at once, not from the
        // response.
        binding.tvFilterByNotice.setText(getString(R.string.device_notice) + " " + NoticeBinder.getNoticeDeviceCount(groupId));
        ApiService apiService = RepositoryProvider.getRepository().getService(ApiService.class);
        // A negative group id is sent as null rather than as the number.
        ApiObservable phoneStat = apiService.getPhoneStat(groupId < 0 ? null : groupId);
        RepositoryProvider.getRepository().rxSubscribe(phoneStat, new ApiCallback<PhoneStatBean>() {
            @Override
            public void onError(Throwable error) {
                isPhoneStatRequesting = false;
                super.onError(error);
            }

            @Override
            public void onFail(String msg, int code) {
                isPhoneStatRequesting = false;
                Log.e(TAG, "getPhoneStat: " + msg);
            }

            @Override
            public void onSuccess(PhoneStatBean phoneStatBean) {
                isPhoneStatRequesting = false;
                // The response can arrive after the dialog is dismissed, so the fragment must still
                // be added, since getString needs its context.
                if (phoneStatBean == null || binding == null || !isAdded()) return;
                binding.tvTitleAllPhones.setText(getString(R.string.allPhone) + " " + phoneStatBean.getTotalCount());
                binding.tvFilterByOnline.setText(getString(R.string.online) + " " + phoneStatBean.getOnlineCount());
                binding.tvFilterByOffline.setText(getString(R.string.phoneOffline) + " " + phoneStatBean.getOfflineCount());
                binding.tvFilterByMaintenance.setText(getString(R.string.phoneMaintenance) + " " + phoneStatBean.getMaintainCount());
                binding.tvFilterByBan.setText(getString(R.string.ban) + " " + phoneStatBean.getDisableCount());
                binding.tvFilterByExpire.setText(getString(R.string.phoneExpire) + " " + phoneStatBean.getExpireCount());
            }
        });
    }

    private void initData() {
        // The stored sort mode, default 0, replaces whatever sortType held before.
        sortType = PreferenceHelper.getInstance(requireContext()).getInt(getString(R.string.sortModelKey), 0);

        deviceSpuAdapter.setNewInstance(spuDetailBeans);

        // Repaints the sort buttons for the sortType just read.
        updateUI();
    }

    private void initViews() {
        calPhoneNum();
        // Each state row toggles: tapping the selected state clears it to "", tapping another
        // replaces it, so only one state is ever active.
        binding.llFilterByOnline.setOnClickListener(v -> {
            if (phoneStateType.equals("sort_phone_type_online")) {
                phoneStateType = "";
            } else {
                phoneStateType = "sort_phone_type_online";
            }
            updateUI();
        });
        binding.llFilterByExpire.setOnClickListener(v -> {
            if (phoneStateType.equals("sort_phone_type_expire")) {
                phoneStateType = "";
            } else {
                phoneStateType = "sort_phone_type_expire";
            }
            updateUI();
        });
        binding.llFilterByOffline.setOnClickListener(v -> {
            if (phoneStateType.equals("sort_phone_type_offline")) {
                phoneStateType = "";
            } else {
                phoneStateType = "sort_phone_type_offline";
            }
            updateUI();
        });
        binding.llFilterByNotice.setOnClickListener(v -> {
            // Same toggle as the other rows, written with the constant first so a null state can't
            // throw here.
            phoneStateType = "sort_phone_type_notice".equals(phoneStateType) ? "" : "sort_phone_type_notice";
            updateUI();
        });
        binding.llFilterByMaintenance.setOnClickListener(v -> {
            if (phoneStateType.equals("sort_phone_type_maintenance")) {
                phoneStateType = "";
            } else {
                phoneStateType = "sort_phone_type_maintenance";
            }
            updateUI();
        });
        binding.llFilterByBan.setOnClickListener(v -> {
            if (phoneStateType.equals("sort_phone_type_ban")) {
                phoneStateType = "";
            } else {
                phoneStateType = "sort_phone_type_ban";
            }
            updateUI();
        });

        deviceSpuAdapter = new DeviceSpuAdapter();
        binding.rvSpu.setAdapter(deviceSpuAdapter);
        binding.rvSpu.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Tapping the chosen SPU again deselects it; for example, tapping an item with id 7 and
        // grade 3 gives spuId 7 and phoneGradeIds [3], and a second tap gives -1 and null.
        deviceSpuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SpuDetailBean spuDetailBean = deviceSpuAdapter.getData().get(position);
                if (deviceSpuAdapter.getSelectedSpuId() == spuDetailBean.getId()) {
                    deviceSpuAdapter.setSelectedSpuId(-1);
                    phoneGradeIds = null;
                    spuId = -1;
                } else {
                    spuId = spuDetailBean.getId();
                    // setSelectedSpuId also refreshes the whole list so the new highlight shows.
                    deviceSpuAdapter.setSelectedSpuId(spuId);
                    // The list is reused and cleared instead of replaced, so it never keeps grades
                    // from an earlier pick.
                    if (phoneGradeIds == null) phoneGradeIds = new ArrayList<>();
                    phoneGradeIds.clear();
                    // The id -199 selects the grade ids of every entry in gameList, not just one.
                    if (spuId == -199) {
                        phoneGradeIds.addAll(gameList.stream().map(SpuDetailBean::getPhoneGradeId).collect(Collectors.toList()));
                    } else {
                        phoneGradeIds.add(Long.valueOf(spuDetailBean.getPhoneGradeId()));
                    }
                }
            }
        });

        binding.tvSortByTimeDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 0;
                updateUI();
            }
        });
        binding.tvSortByTimeAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 2;
                updateUI();
            }
        });
        binding.tvSortByTimeDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 1;
                updateUI();
            }
        });
        binding.cvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every choice but neither reports to the listener nor closes the dialog.
                phoneStateType = "";
                sortType = 0;
                updateUI();
                spuId = -1;
                deviceSpuAdapter.setSelectedSpuId(spuId);
                phoneGradeIds = null;
            }
        });
        binding.cvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeviceFilterConditionChoose != null) {
                    // The notice state travels as a separate flag, and the state string becomes ""
                    // for it; setData maps it back.
                    boolean isNoticeType = "sort_phone_type_notice".equals(phoneStateType);
                    String newPhoneStateType = isNoticeType ? "" : phoneStateType;
                    // The SPU id is taken from the adapter's selection, not from the spuId field.
                    onDeviceFilterConditionChoose.onDeviceFilterConditionChoose(sortType, phoneGradeIds, deviceSpuAdapter.getSelectedSpuId(), newPhoneStateType, isNoticeType);
                }
                // Closes the dialog even when no listener is set; the state-loss variant avoids an
                // exception if the host's state is already saved.
                dismissAllowingStateLoss();
            }
        });
        // A tap on the outer container closes the dialog without reporting any choice.
        binding.flParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void updateUI() {
        // In each pair the first drawable marks the active choice and the second the inactive one.
        binding.tvSortByTimeDefault.setBackgroundResource(sortType == 0 ? R.drawable.shape_bg_main_color5_b1_main_color_r25 : R.drawable.shape_bg_main_color5_r25);
        binding.tvSortByTimeAsc.setBackgroundResource(sortType == 2 ? R.drawable.shape_bg_main_color5_b1_main_color_r25 : R.drawable.shape_bg_main_color5_r25);
        binding.tvSortByTimeDesc.setBackgroundResource(sortType == 1 ? R.drawable.shape_bg_main_color5_b1_main_color_r25 : R.drawable.shape_bg_main_color5_r25);

        binding.llFilterByExpire.setBackgroundResource("sort_phone_type_expire".equals(phoneStateType)
                ? R.drawable.shape_bg_main_color5_b1_main_color_r25
                : R.drawable.shape_bg_main_color5_r25);
        binding.llFilterByOffline.setBackgroundResource("sort_phone_type_offline".equals(phoneStateType)
                ? R.drawable.shape_bg_main_color5_b1_main_color_r25
                : R.drawable.shape_bg_main_color5_r25);
        binding.llFilterByMaintenance.setBackgroundResource("sort_phone_type_maintenance".equals(phoneStateType)
                ? R.drawable.shape_bg_main_color5_b1_main_color_r25
                : R.drawable.shape_bg_main_color5_r25);
        binding.llFilterByOnline.setBackgroundResource("sort_phone_type_online".equals(phoneStateType)
                ? R.drawable.shape_bg_main_color5_b1_main_color_r25
                : R.drawable.shape_bg_main_color5_r25);
        binding.llFilterByBan.setBackgroundResource("sort_phone_type_ban".equals(phoneStateType)
                ? R.drawable.shape_bg_main_color5_b1_main_color_r25
                : R.drawable.shape_bg_main_color5_r25);
        // The condition is negated here, so the drawables appear in reverse order; the result
        // matches the other rows.
        binding.llFilterByNotice.setBackgroundResource(!"sort_phone_type_notice".equals(phoneStateType)
                ? R.drawable.shape_bg_main_color5_r25 : R.drawable.shape_bg_main_color5_b1_main_color_r25);
    }

    @Override
    public Dialog dialog() {
        // Later calls return the cached dialog, so the views and listeners are set up only once.
        if (dialog == null) {
            dialog = getBaseDialog();
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_device_filter, null, false);
            dialog.setContentView(binding.getRoot());
            initViews();
            // Must run after initViews, which creates the adapter that initData fills.
            initData();
        }
        return dialog;
    }

    public void setData(int sortType, long spuId, List<Long> phoneGradeIds, String phoneStateType, boolean isNotice, int groupId,
                        boolean calExpireNum) {
        // The group is stored before calPhoneNum so the counts are requested for the new group.
        this.groupId = groupId;

        calPhoneNum();

        this.sortType = sortType;
        this.phoneStateType = phoneStateType;
        // The notice flag overrides the given state, which reverses the split done on confirm.
        if (isNotice) {
            this.phoneStateType = "sort_phone_type_notice";
        }
        updateUI();
        this.spuId = spuId;
        // Without the adapter only the fields are stored; the SPU highlight and grade lookup are
        // skipped.
        if (deviceSpuAdapter != null) {
            deviceSpuAdapter.setSelectedSpuId(spuId);
            for (SpuDetailBean spuDetailBean : deviceSpuAdapter.getData()) {
                if (spuDetailBean.getId() == spuId) {
                    // The caller's list is cleared and refilled in place when an item matches; if
                    // no item has that id, the list is kept as given.
                    if (phoneGradeIds == null) phoneGradeIds = new ArrayList<>();
                    phoneGradeIds.clear();
                    if (spuDetailBean.getId() == -199) {
                        phoneGradeIds.addAll(gameList.stream().map(SpuDetailBean::getPhoneGradeId).collect(Collectors.toList()));
                    } else {
                        phoneGradeIds.add(Long.valueOf(spuDetailBean.getPhoneGradeId()));
                    }
                }
            }
        }
        this.phoneGradeIds = phoneGradeIds;
    }

    public void setGameAndSpu(List<SpuDetailBean> gameList, ArrayList<SpuDetailBean> spuDetailBeans) {
        // The copy of gameList is what later -199 selections read; the adapter must already exist,
        // so dialog() has to run first.
        this.gameList = new ArrayList<>(gameList);
        this.spuDetailBeans = new ArrayList<>(spuDetailBeans);
        deviceSpuAdapter.setNewInstance(spuDetailBeans);
    }

    @Nullable
    @Override
    public Dialog getDialog() {
        // Returns the cached dialog, which stays null until dialog() has run.
        return dialog;
    }

    public void setOnDeviceFilterConditionChoose(OnDeviceFilterConditionChooseListener onDeviceFilterConditionChoose) {
        this.onDeviceFilterConditionChoose = onDeviceFilterConditionChoose;
    }

    public interface OnDeviceFilterConditionChooseListener {
        /**
         * phoneStateType is "" when isNoticePhone is true, and phoneGradeIds is null when no SPU
         * is chosen.
         */
        void onDeviceFilterConditionChoose(int sortType, List<Long> phoneGradeIds, long spuId, String phoneStateType, boolean isNoticePhone);
    }

    public static class DeviceSpuAdapter extends BaseQuickAdapter<SpuDetailBean, BaseViewHolder> {

        /**
         * -1 marks that no item is highlighted.
         */
        public long selectedSpuId = -1;

        public DeviceSpuAdapter() {
            super(R.layout.item_device_filter_spu);
        }

        public void setSelectedSpuId(long selectedSpuId) {
            this.selectedSpuId = selectedSpuId;
            // Rebinds every row, since both the old and new highlight must be repainted.
            notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, SpuDetailBean spuDetailBean) {
            View flParent = baseViewHolder.getView(R.id.fl_parent);
            TextView tvSpu = baseViewHolder.getView(R.id.tv_spu);
            int position = getItemPosition(spuDetailBean);

            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) flParent.getLayoutParams();
            // The grid has 4 spans, so the last item of each row gets no right margin; position 3
            // gives (3+1) % 4 == 0 and margin 0, while position 2 keeps dp_5.
            if ((position + 1) % 4 == 0) {
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            }
            flParent.setLayoutParams(layoutParams);

            tvSpu.setText(spuDetailBean.getName());

            // Compares by SPU id, so every row whose id equals the selection is highlighted.
            flParent.setBackgroundResource(spuDetailBean.getId() == selectedSpuId ?
                    R.drawable.shape_bg_main_color5_b1_main_color_r25 : R.drawable.shape_bg_main_color5_r25);
        }

        public long getSelectedSpuId() {
            return selectedSpuId;
        }
    }
}
