/*
 * Lets the user pick, for each cloud phone, between the RATIO_720 and RATIO_1080 resolutions and
 * submit every change in one batch. On start the activity asks the view model for the phone list,
 * sorted by the saved sort mode. The list observer wraps each ResolutionBean in an
 * ImageQualityPhoneBean, stores the full list in phoneBeans and shows it through the adapter,
 * filtered by the current search text. Taps on the two option images record pending choices in the
 * adapter's selectedResolutions map, and the size of that map drives the save button's enabled
 * state, colour and counter. Saving sends those choices, after a reminder dialog unless it was
 * turned off for today. The result observer then shows a toast for the outcome, clears the pending
 * choices and reloads the list.
 */
package com.smart.oem.client.syssetting;

import app.client.util.KeyboardUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateTime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SetResolutionBean;
import com.smart.oem.client.syssetting.bean.ImageQualityPhoneBean;
import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;
import com.smart.oem.sdk.plus.ui.bean.ResolutionRes;

import com.smart.oem.client.manager.DeviceManager;

import track.TrackManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding2.ActivityImageQualityManagementBinding;

import util.ClickUtils;
import util.PreferenceHelper;
import util.CommonUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ImageQualityManagementActivity extends BaseActivity<ActivityImageQualityManagementBinding, ImageQualityViewModel> {

    /**
     * Shared with the static helpers below and with the anonymous listeners; it is created in
     * initData before any listener can use it.
     */
    public ImageQualityAdapter adapter;
    /**
     * Full, unfiltered phone list; filterPhones always filters from this list, and the list
     * observer replaces it on each reload.
     */
    public ArrayList<ImageQualityPhoneBean> phoneBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_quality_management;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.image_quality_management));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Nothing is pending yet, so the button starts disabled and shows a count of 0.
        refreshSaveButton(0);

        adapter = new ImageQualityAdapter();
        binding.rvImageQualityPhone.setLayoutManager(new LinearLayoutManager(this));
        binding.rvImageQualityPhone.setAnimation(null);
        binding.rvImageQualityPhone.setAdapter(adapter);
        // Only views registered here trigger onItemChildClick, so both option images must be
        // listed.
        adapter.addChildClickViewIds(R.id.img720);
        adapter.addChildClickViewIds(R.id.img1080);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img720) {
                    // position indexes the adapter's current data, which after a search is the
                    // filtered list rather than phoneBeans.
                    ImageQualityPhoneBean data = getAdapter(ImageQualityManagementActivity.this).getData().get(position);
                    if (data == null) {
                        return;
                    }
                    // changeRatio drops the pending entry when the tapped ratio equals the phone's
                    // current resolution, so tapping the active option undoes a change; the count
                    // is then read again so the button matches the map.
                    getAdapter(ImageQualityManagementActivity.this).changeRatio(data.getUserPhoneId(), ResolutionRatio.RATIO_720.getRatio(), position);
                    int modifyCount = getAdapter(ImageQualityManagementActivity.this).getModifyCount();
                    syncSaveButton(ImageQualityManagementActivity.this, modifyCount);
                } else if (view.getId() == R.id.img1080) {
                    ImageQualityPhoneBean data = getAdapter(ImageQualityManagementActivity.this).getData().get(position);
                    if (data == null) {
                        return;
                    }
                    getAdapter(ImageQualityManagementActivity.this).changeRatio(data.getUserPhoneId(), ResolutionRatio.RATIO_1080.getRatio(), position);
                    int modifyCount = getAdapter(ImageQualityManagementActivity.this).getModifyCount();
                    syncSaveButton(ImageQualityManagementActivity.this, modifyCount);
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
                // Filters on every text change; clearing the text restores the full list.
                String key = s.toString();
                applySearchFilter(ImageQualityManagementActivity.this, key);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The watcher has already filtered, so the search action only hides the keyboard;
                // returning true consumes every editor action, not just search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(ImageQualityManagementActivity.this);
                }
                return true;
            }
        });

        binding.mcvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come too quickly after the previous one, so one press cannot
                // send two batches.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }

                // getResolutionBeans returns null when nothing is pending, and both null and empty
                // stop here so no empty request is sent.
                List<SetResolutionBean> resolutionBeans = getAdapter(ImageQualityManagementActivity.this).getResolutionBeans();
                if (resolutionBeans == null || resolutionBeans.isEmpty()) {
                    return;
                }
                // The key joins the user number with today's date in yyyyMMdd form, so "don't
                // remind today" applies to one user and one day; on the next day the new key is
                // missing and defaults to true, which brings the dialog back.
                String remindKey = "SP_SET_RESOLUTION_REMIND" + Constant.userNo + DateTime.now().toString("yyyyMMdd");
                boolean isShow = PreferenceHelper.getInstance(ImageQualityManagementActivity.this).getBoolean(remindKey, true);
                if (isShow) {
                    new WholeFunctionDialog.Builder(ImageQualityManagementActivity.this)
                            .setBgColor(ImageQualityManagementActivity.this.getColor(R.color.white))
                            .setTitle(ImageQualityManagementActivity.this.getString(R.string.kindTip))
                            .setMsg(ImageQualityManagementActivity.this.getString(R.string.resolutionTip))
                            .setCheckTip(ImageQualityManagementActivity.this.getString(R.string.no_notice_today))
                            .setHasCheck(true)
                            .setCheckRunnable(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // Stores the inverse of the checkbox: checked means do not
                                    // show again today, and unchecking before confirming turns the
                                    // reminder back on.
                                    PreferenceHelper.getInstance(ImageQualityManagementActivity.this).saveBoolean(remindKey, !isChecked);
                                }
                            })
                            .setLeftText(ImageQualityManagementActivity.this.getString(R.string.cancel))
                            .setLeftRunnable(new Runnable() {
                                // Cancel only closes the dialog; the pending choices and the
                                // button state are kept.
                                @Override
                                public void run() {
                                }
                            })
                            .setRightText(ImageQualityManagementActivity.this.getString(R.string.determine))
                            .setRightRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    TrackManager.getInstance().cTrack("cloud_phone_manage_phone_menu_resolution_switch");
                                    CommonUtils.showToast(ImageQualityManagementActivity.this.getString(R.string.resolutionSwitchingTip));
                                    viewModel.setResolutionBatch(resolutionBeans);
                                    // The button stays disabled until the setResolutionResult
                                    // observer enables it again, which blocks a second submit
                                    // while the request is running.
                                    binding.mcvSave.setEnabled(false);
                                }
                            }).build().show(ImageQualityManagementActivity.this.getSupportFragmentManager(), "ResolutionRemindDialog");
                    return;
                }

                // Same submit steps as the dialog's confirm action, used when the reminder is
                // turned off for today.
                TrackManager.getInstance().cTrack("cloud_phone_manage_phone_menu_resolution_switch");
                CommonUtils.showToast(ImageQualityManagementActivity.this.getString(R.string.resolutionSwitchingTip));
                viewModel.setResolutionBatch(resolutionBeans);
                binding.mcvSave.setEnabled(false);
            }
        });

        // Maps the stored sort mode to request fields: 0 sorts by phone_name ascending, 1 by
        // expire_time descending, 2 by expire_time ascending; any other value leaves both strings
        // empty, and getPhoneExtendBatch then leaves them out of the request.
        int sortModel = PreferenceHelper.getInstance(this).getInt(getString(R.string.sortModelKey), 0);
        String sortFiled = "";
        String sorType = "";

        switch (sortModel) {
            case 0:
                sortFiled = "phone_name";
                sorType = "asc";
                break;
            case 1:
                sortFiled = "expire_time";
                sorType = "desc";
                break;
            case 2:
                sortFiled = "expire_time";
                sorType = "asc";
                break;
        }
        viewModel.getPhoneExtendBatch(sortFiled, sorType);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.resolutionBeanResult.observe(this, new Observer<ArrayList<ResolutionBean>>() {
            @Override
            public void onChanged(ArrayList<ResolutionBean> list) {
                // A null or empty response leaves the list that is already shown in place.
                if (list == null || list.isEmpty()) {
                    return;
                }
                getPhoneBeans(ImageQualityManagementActivity.this).clear();
                // A new list instance replaces phoneBeans, and it is rebuilt from the response
                // each time.
                setPhoneBeans(ImageQualityManagementActivity.this, new ArrayList<>());
                for (ResolutionBean itemBean : list) {
                    ImageQualityPhoneBean bean = new ImageQualityPhoneBean();
                    bean.setUserPhoneId(itemBean.getUserPhoneId());
                    bean.setResolutionBean(itemBean);
                    bean.setPhoneName(itemBean.getPhoneName());
                    getPhoneBeans(ImageQualityManagementActivity.this).add(bean);
                }
                // Shows the full list first and then applies the current search text again, so an
                // active filter still holds after a reload.
                getAdapter(ImageQualityManagementActivity.this).setNewInstance(getPhoneBeans(ImageQualityManagementActivity.this));
                applySearchFilter(ImageQualityManagementActivity.this, binding.etSearch.getText().toString());
            }
        });
        viewModel.setResolutionResult.observe(this, new Observer<ResolutionRes>() {
            @Override
            public void onChanged(ResolutionRes resolutionRes) {
                // Enabled here in every case; refreshSaveButton below then sets the real state
                // from the pending count.
                binding.mcvSave.setEnabled(true);
                if (resolutionRes == null) {
                    CommonUtils.showToast(getString(R.string.resolutionSwitchingFailTip));
                } else {
                    Long[] successUserIds = resolutionRes.getSuccessUserPhoneIds();
                    Long[] failUserIds = resolutionRes.getFailUserPhoneIds();
                    // A response without either id array counts as a failure.
                    if (successUserIds == null || failUserIds == null) {
                        CommonUtils.showToast(getString(R.string.resolutionSwitchingFailTip));
                    } else {
                        //全部成功、全部失败、部分失败
                        if (successUserIds.length == 0 || failUserIds.length == 0) {
                            if (successUserIds.length == 0 && failUserIds.length == 0) {
                                CommonUtils.showToast(getString(R.string.resolutionSwitchingFailTip));
                            } else {
                                if (successUserIds.length == 0) {
                                    CommonUtils.showToast(getString(R.string.resolutionSwitchingFailTip));
                                } else {
                                    CommonUtils.showToast(getString(R.string.resolutionSwitchingSuccessTip));
                                }
                            }
                        } else {
                            CommonUtils.showToast(getString(R.string.resolutionPartialSwitchingFailTip));
                        }
                    }
                }
                // Pending choices are cleared after every result, failures included, so the count
                // drops to 0 and the button disables; the reload below then rebinds rows with the
                // server's resolutions.
                getAdapter(ImageQualityManagementActivity.this).reset();
                int modifyCount = getAdapter(ImageQualityManagementActivity.this).getModifyCount();
                syncSaveButton(ImageQualityManagementActivity.this, modifyCount);

                // Same sort-mode mapping as in initData, so the reload keeps the user's order.
                int sortModel = PreferenceHelper.getInstance(ImageQualityManagementActivity.this).getInt(getString(R.string.sortModelKey), 0);
                String sortFiled = "";
                String sorType = "";

                switch (sortModel) {
                    case 0:
                        sortFiled = "phone_name";
                        sorType = "asc";
                        break;
                    case 1:
                        sortFiled = "expire_time";
                        sorType = "desc";
                        break;
                    case 2:
                        sortFiled = "expire_time";
                        sorType = "asc";
                        break;
                }
                viewModel.getPhoneExtendBatch(sortFiled, sorType);
            }
        });
    }

    /**
     * The button is enabled and uses main_color only when count is above 0; otherwise it uses
     * main_color30. The count is formatted into the image_quality_save text.
     */
    public final void refreshSaveButton(int count) {
        binding.mcvSave.setEnabled(count > 0);
        binding.mcvSave.setCardBackgroundColor(getColor(count > 0 ? R.color.main_color : R.color.main_color30));
        binding.tvSave.setText(getString(R.string.image_quality_save, count));
    }

    /**
     * Keeps rows whose name contains key, a case-sensitive substring match, or whose phone number
     * equals key exactly. Rows with an empty name are skipped even if their number would match. An
     * empty result swaps the list for the flEmpty view.
     */
    public final void filterPhones(String key) {
        // An empty key shows every phone again and hides the empty view.
        if (TextUtils.isEmpty(key)) {
            binding.flEmpty.setVisibility(View.GONE);
            binding.rvImageQualityPhone.setVisibility(View.VISIBLE);
            adapter.setNewInstance(phoneBeans);
            return;
        }
        // Before any data has loaded, the empty view stays hidden and the adapter's data is left
        // as it is.
        if(phoneBeans.isEmpty()){
            binding.flEmpty.setVisibility(View.GONE);
            binding.rvImageQualityPhone.setVisibility(View.VISIBLE);
            return;
        }
        List<ImageQualityPhoneBean> tempList = new ArrayList<>();
        for (ImageQualityPhoneBean bean : phoneBeans) {
            if(TextUtils.isEmpty(bean.getPhoneName())){
                continue;
            }
            if (bean.getPhoneName().contains(key) || isPhoneNoMatch(key, bean.getUserPhoneId())) {
                tempList.add(bean);
            }
        }
        adapter.setNewInstance(tempList);
        if (tempList.isEmpty()) {
            binding.flEmpty.setVisibility(View.VISIBLE);
            binding.rvImageQualityPhone.setVisibility(View.GONE);
        } else {
            binding.flEmpty.setVisibility(View.GONE);
            binding.rvImageQualityPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the device that DeviceManager holds for this userPhoneId and needs an exact match
     * with its phone number; an empty key or an unknown device gives false.
     */
    public final boolean isPhoneNoMatch(String key, long userPhoneId) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        InstancePhoneRes.InstancePhone device = DeviceManager.getInstance().getDeviceByUserPhoneId(userPhoneId);
        if (device == null) {
            return false;
        }
        String currentPhoneNo = device.getPhoneNo();
        return key.equals(currentPhoneNo);
    }

    /**
     * Static accessors let the anonymous listeners and observers reach the activity's fields
     * through an explicit instance.
     */
    public static ImageQualityAdapter getAdapter(ImageQualityManagementActivity activity) {
        return activity.adapter;
    }

    public static void syncSaveButton(ImageQualityManagementActivity activity, int count) {
        activity.refreshSaveButton(count);
    }

    public static void applySearchFilter(ImageQualityManagementActivity activity, String key) {
        activity.filterPhones(key);
    }

    public static ArrayList getPhoneBeans(ImageQualityManagementActivity activity) {
        return activity.phoneBeans;
    }

    /**
     * Assigns the list and returns the same list.
     */
    public static ArrayList setPhoneBeans(ImageQualityManagementActivity activity, ArrayList phoneBeans) {
        return activity.phoneBeans = phoneBeans;
    }

    /**
     * Holds the pending choices keyed by userPhoneId rather than by row position, so they survive
     * filtering and row rebinding.
     */
    public static class ImageQualityAdapter extends BaseQuickAdapter<ImageQualityPhoneBean, BaseViewHolder> {

        /**
         * Holds only phones whose chosen ratio differs from the current resolution; its size is
         * the number shown on the save button.
         */
        public final Map<Long, String> selectedResolutions = new HashMap<>();

        public ImageQualityAdapter() {
            super(R.layout.item_image_quality_phone);
        }

        /**
         * Example: the current resolution is RATIO_720; tapping 1080 stores 1080 and the count
         * goes to 1, and tapping 720 again removes the entry and the count returns to 0. position
         * must index getData(), and notifyItemChanged rebinds that row so its icons update.
         */
        public void changeRatio(long userPhoneId, String ratio, int position) {
            if (ratio.equals(getData().get(position).getResolutionBean().getResolution())) {
                selectedResolutions.remove(userPhoneId);
            } else {
                selectedResolutions.put(userPhoneId, ratio);
            }
            notifyItemChanged(position);
        }

        /**
         * Returns null instead of an empty list when nothing is pending. Entries with an empty
         * ratio are skipped, so the returned list can be shorter than the map.
         */
        public List<SetResolutionBean> getResolutionBeans() {
            if (selectedResolutions.isEmpty()) {
                return null;
            }
            List<SetResolutionBean> list = new ArrayList<>(selectedResolutions.size());
            for (Long uptId : selectedResolutions.keySet()) {
                String ratio = selectedResolutions.get(uptId);
                if (TextUtils.isEmpty(ratio)) {
                    continue;
                }
                SetResolutionBean bean = new SetResolutionBean();
                bean.setUserPhoneId(uptId);
                bean.setResolution(ratio);
                list.add(bean);
            }
            return list;
        }

        /**
         * Binds one row: it sets outer margins by the row's place in the list, then chooses the
         * name colour and the icons for the two options from the pending choice and the current
         * resolution.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, ImageQualityPhoneBean imageQualityPhoneBean) {
            View llParent = holder.getView(R.id.llParent);
            TextView tvPhoneName = holder.getView(R.id.tvPhoneName);
            ImageView img720 = holder.getView(R.id.img720);
            ImageView img1080 = holder.getView(R.id.img1080);
            // The first row gets a top margin and the last row a bottom margin. With a single row,
            // position 0 takes the first branch, so that row gets only the top margin.
            int position = this.getItemPosition(imageQualityPhoneBean);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) llParent.getLayoutParams();
            if (position == 0) {
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                params.bottomMargin = 0;
            } else if (position == getData().size() - 1) {
                params.topMargin = 0;
                params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            } else {
                params.topMargin = 0;
                params.bottomMargin = 0;
            }
            tvPhoneName.setText(imageQualityPhoneBean.getPhoneName());
            ResolutionBean resolutionBean = imageQualityPhoneBean.getResolutionBean();
            // Without a ResolutionBean only the name is bound; colours and icons are not updated.
            if (resolutionBean == null) {
                return;
            }
            tvPhoneName.setTextColor(getContext().getColor(R.color.main_color));
            String selectRatio = selectedResolutions.get(imageQualityPhoneBean.getUserPhoneId());
            // No pending choice, so the current resolution is shown. An empty value is treated as
            // RATIO_720 and written back into the bean, so later changeRatio calls compare against
            // RATIO_720.
            if (TextUtils.isEmpty(selectRatio)) {
                String resolution = resolutionBean.getResolution();
                if (TextUtils.isEmpty(resolution)) {
                    resolution = ResolutionRatio.RATIO_720.getRatio();
                    resolutionBean.setResolution(ResolutionRatio.RATIO_720.getRatio());
                }
                if (ResolutionRatio.RATIO_720.getRatio().equals(resolution)) {
                    img720.setImageResource(R.mipmap.icon_ratio_checked_not_search);
                    img1080.setImageResource(R.mipmap.icon_ratio_uncheck);
                } else if (ResolutionRatio.RATIO_1080.getRatio().equals(resolution)) {
                    img720.setImageResource(R.mipmap.icon_ratio_uncheck);
                    img1080.setImageResource(R.mipmap.icon_ratio_checked_not_search);
                }
            } else if (selectRatio.equals(resolutionBean.getResolution())) {
                if (ResolutionRatio.RATIO_720.getRatio().equals(selectRatio)) {
                    img720.setImageResource(R.mipmap.icon_ratio_checked_not_search);
                    img1080.setImageResource(R.mipmap.icon_ratio_uncheck);
                } else if (ResolutionRatio.RATIO_1080.getRatio().equals(selectRatio)) {
                    img720.setImageResource(R.mipmap.icon_ratio_uncheck);
                    img1080.setImageResource(R.mipmap.icon_ratio_checked_not_search);
                }
            } else {
                // A pending choice that differs from the current resolution is marked with the
                // color_FF338E62 name colour and the icon_ratio_checked variant, which sets
                // unsaved rows apart from the not_search icons of unchanged rows.
                tvPhoneName.setTextColor(getContext().getColor(R.color.color_FF338E62));
                if (ResolutionRatio.RATIO_720.getRatio().equals(selectRatio)) {
                    img720.setImageResource(R.mipmap.icon_ratio_checked);
                    img1080.setImageResource(R.mipmap.icon_ratio_uncheck);
                } else if (ResolutionRatio.RATIO_1080.getRatio().equals(selectRatio)) {
                    img720.setImageResource(R.mipmap.icon_ratio_uncheck);
                    img1080.setImageResource(R.mipmap.icon_ratio_checked);
                }
            }
        }

        /**
         * Number of phones with a pending change.
         */
        public int getModifyCount() {
            return selectedResolutions.size();
        }

        public void reset() {
            // Clears the map without notifying the adapter; the list reload that follows rebinds
            // every row.
            selectedResolutions.clear();
        }

    }
}
