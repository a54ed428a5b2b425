/*
 * Bottom sheet for picking one group for a set of devices, used instead of a full screen. The
 * device ids and an optional Runnable come from the two-argument constructor; the ids are saved in
 * onSaveInstanceState and read back in onCreate, but the Runnable is not saved. initView builds
 * its own GroupViewModule, lists the groups with a non-negative id from DeviceManager2 as
 * single-choice rows, and wires the confirm card to setPhoneSetGroup. When setGroupData reports
 * true, onGroupSetResult moves each device it finds into the chosen group in DeviceManager2, runs
 * the Runnable if there is one, and dismisses the sheet.
 */
package com.smart.oem.client.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;

import manager.DeviceManager2;

import java.util.ArrayList;

import repository.RepositoryProvider;

/**
 * 设备选择分组弹窗
 *
 */
public class ChooseGroupDialog extends BottomSheetDialogFragment {
    private ArrayList<GroupListBean.ListBean> listBeans;
    /**
     * -1 means nothing chosen; confirmSetGroup sends no request while it holds a negative value.
     */
    private int curChooseGroup = -1;
    private BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> groupAdapter;
    /**
     * Box ticked last, kept so the next choice can untick it.
     */
    private AppCompatCheckBox curSelectCb;
    public long deviceUserPhoneIds[];

    /**
     * Called after a successful move; null when the fragment was made with the no-arg constructor,
     * which includes recreation by the system, since it is never saved.
     */
    private Runnable runnable;


    /**
     * With this constructor, runnable stays null. deviceUserPhoneIds stays null unless restored
     * from saved state.
     */
    public ChooseGroupDialog() {
    }

    /**
     * Ids passed here take priority over saved state in onCreate.
     */
    public ChooseGroupDialog(long deviceUserPhoneIds[], Runnable runnable) {
        this.deviceUserPhoneIds = deviceUserPhoneIds;
        this.runnable = runnable;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids set through the constructor are kept; only a fragment recreated without them reads
        // the array saved under "deviceUserPhoneIds".
        if (deviceUserPhoneIds == null && savedInstanceState != null) {
            deviceUserPhoneIds = savedInstanceState.getLongArray("deviceUserPhoneIds");
        }
        // Applied in onCreate because the style must be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that ids given to the constructor survive recreation, when only the no-arg
        // constructor runs.
        outState.putLongArray("deviceUserPhoneIds", deviceUserPhoneIds);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_group_dialog_layout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        AppViewModelFactory viewModelFactory = new AppViewModelFactory(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        // Scoped to this fragment, so the sheet gets its own view model instance and its own
        // setGroupData.
        GroupViewModule groupViewModule = new ViewModelProvider(this, viewModelFactory).get(GroupViewModule.class);
        RecyclerView rv_group_list = view.findViewById(R.id.rv_group_list);
        MaterialCardView mcvConfirmBtn = view.findViewById(R.id.mcvConfirmBtn);
        // The faded colour marks the card as not ready; onItemChecked switches it to the full
        // colour once a row is chosen.
        mcvConfirmBtn.setCardBackgroundColor(getResources().getColor(R.color.main_color30));
        listBeans = new ArrayList<>();

        // Groups with a negative id are skipped, as in ChooseGroupActivity.
        for (GroupListBean.ListBean groupListBean : DeviceManager2.getInstance().getGroupList()) {
            if (groupListBean.getId() >= 0)
                listBeans.add(groupListBean);
        }
        DividerItemDecoration deviderDevell = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        deviderDevell.setDrawable(getResources().getDrawable(R.drawable.shape_ret_grey_diver_h1));

        groupAdapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.adapter_item_choose_group, listBeans) {


            private void onItemChecked(AppCompatCheckBox cb, GroupListBean.ListBean listBean, MaterialCardView mcvConfirmBtn, View view) {
                // Unticks the previous box so that only one stays ticked.
                if (curSelectCb != null) {
                    curSelectCb.setChecked(false);
                }

                cb.setChecked(true);
                curChooseGroup = listBean.getId();
                curSelectCb = cb;
                // Recolours the card passed in from initView, so the button looks active after the
                // first choice.
                mcvConfirmBtn.setCardBackgroundColor(getResources().getColor(R.color.main_color));
            }

            @Override
            public void convert(BaseViewHolder helper, GroupListBean.ListBean item) {

                View upperLlyt = helper.getView(R.id.upper_llyt);
                ImageView more_iv = helper.getView(R.id.more_iv);
                LinearLayout adapter_device_plane_llyt = helper.getView(R.id.adapter_device_plane_llyt);

                TextView adapter_group_name_tv = helper.getView(R.id.adapter_group_name_tv);

                View adapter_modify_iv = helper.getView(R.id.adapter_modify_iv);

                TextView group_device_num_tv = helper.getView(R.id.group_device_num_tv);

                View group_delete_iv = helper.getView(R.id.group_delete_iv);

                // Rows are recycled, so leftover child views are cleared before binding.
                adapter_device_plane_llyt.removeAllViews();
                AppCompatCheckBox selectGroupCb = helper.getView(R.id.activity_selectall_cb);

                if (item.getId() < 0) {
                    adapter_group_name_tv.setText(getString(R.string.allTitle));
                } else {
                    adapter_group_name_tv.setText(item.getGroupName());
                }

                group_device_num_tv.setText(getString(R.string.totalUnit, item.getPhoneCnt()));

                more_iv.setVisibility(View.GONE);

                group_delete_iv.setVisibility(View.GONE);
                adapter_modify_iv.setVisibility(View.GONE);

                adapter_device_plane_llyt.setVisibility(View.GONE);
                // The tick is recomputed from curChooseGroup on every bind so a reused row shows
                // the right state.
                selectGroupCb.setChecked(curChooseGroup == item.getId());
                // Re-bound every time so the click refers to the current item. A tap on the row
                // chooses the group as a tap on its box does.
                selectGroupCb.setOnClickListener(view -> onItemChecked(selectGroupCb, item, mcvConfirmBtn, view));
                upperLlyt.setOnClickListener(view -> onItemChecked(selectGroupCb, item, mcvConfirmBtn, view));
            }
        };

        rv_group_list.setAdapter(groupAdapter);
        rv_group_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mcvConfirmBtn.setOnClickListener(view1 -> confirmSetGroup(groupViewModule, view1));
        // Observed with the fragment as owner; every value that arrives goes to onGroupSetResult.
        groupViewModule.setGroupData.observe(this, aBoolean -> onGroupSetResult(aBoolean));
    }


    private void confirmSetGroup(GroupViewModule groupViewModule, View view1) {

        // Without a chosen group the tap sends nothing, e.g. curChooseGroup -1 is ignored.
        if (curChooseGroup >= 0) {
            groupViewModule.setPhoneSetGroup(deviceUserPhoneIds, curChooseGroup);
        }
    }


    private void onGroupSetResult(Boolean aBoolean) {
        // Any exception is printed and swallowed; if it occurs before dismissAllowingStateLoss,
        // the sheet stays open.
        try {
            if (aBoolean) {
                // Local groups change only after the server reports success.
                for (long userId : deviceUserPhoneIds) {
                    InstancePhoneRes.InstancePhone phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userId);
                    // Ids with no device in DeviceManager2 are skipped rather than stopping the
                    // loop.
                    if( phone != null){
                        DeviceManager2.getInstance().clearDeviceByGroupId(phone.getGroupId(), phone);
                        // The device leaves its old group before the id changes, because
                        // clearDeviceByGroupId is given the old id.
                        phone.setGroupId(curChooseGroup);
                        DeviceManager2.getInstance().addGroupDevice(phone);
                    }
                }

                // The Runnable is optional; without it the sheet only closes.
                if(runnable!=null){
                    runnable.run();
                }

                // Allowing state loss lets the dismiss go ahead even if the host has already saved
                // its state.
                this.dismissAllowingStateLoss();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
