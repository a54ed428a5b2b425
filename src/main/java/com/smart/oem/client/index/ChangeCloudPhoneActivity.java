/*
 * Drives a batch replacement screen for a set of user cloud phones. It reads phone and grade ids
 * from the launching intent, then asks the view model for the customer-service channel, a replace
 * switch, the rule text, zones, device configs and a reason dictionary; observers push these into
 * the views and lists. The fields selectedSystem, selectedZone and replaceMode are shared by the
 * list adapters, the preview request and the submit path, and each system or zone pick triggers
 * requestReplacePreview. The preview result decides the count label and unchangeableCount, which
 * gates submission. After a confirmed submit, the result dialog can open customer service or
 * finish the screen with FINISH_ACTIVITY.
 */
package com.smart.oem.client.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.DeviceConfigBean;
import com.smart.oem.client.bean.DictBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.bean.ZoneBean;
import com.smart.oem.client.imhelp.ALiImHelpActivity;
import com.smart.oem.client.index.dialog.ChangedPhonesDetailDialog;
import com.smart.oem.client.replace.FailedRecordDialog;
import com.smart.oem.client.replace.ReasonsDialog;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.databinding2.ActivityChangeCloudPhoneBinding;

import track.TrackManager;
import config.AiraChecker;
import navigation.ImHelpNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.CommonUtils;
import util.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 批量换机-云手机列表
 **/
public class ChangeCloudPhoneActivity extends BaseActivity<ActivityChangeCloudPhoneBinding, CloudViewModule> {

    /**
     * The value is sent as an int to changeCloudPhoneSubmit and as a String to the preview
     * request. It is changed by the two tabs or, in checkbox mode, toggled between 1 and 2.
     */
    public int replaceMode = 1;// 换机方式 1:不保存换机，2：保存机数据

    /**
     * If this list is empty at start the screen finishes. onActivityResult can replace it, after
     * which a new preview is requested.
     */
    public ArrayList<Long> userPhoneIds; // 用户手机的ID列表
    public ArrayList<String> gradeIds; // 等级ID
    public List<DeviceConfigBean> systemList = new ArrayList<>(); // 系统列表
    public List<ZoneBean> zoneList = new ArrayList<>(); // 分区列表

    /**
     * Both adapters are bound to systemList and zoneList by reference. Observers therefore refill
     * those same lists in place and call notifyDataSetChanged instead of creating new adapters.
     */
    public BaseQuickAdapter<DeviceConfigBean, BaseViewHolder> systemAdapter; // 系统适配器
    public BaseQuickAdapter<ZoneBean, BaseViewHolder> zoneAdapter; // 分区适配器
    /**
     * Never null after initDefaultOptions. The system adapter compares items to it by os string
     * and the zone adapter by zone name, so equal-named entries highlight together.
     */
    public DeviceConfigBean selectedSystem; // 选中的系统
    public ZoneBean selectedZone; // 选中的分区
    /**
     * -1 means no reason was picked, and submit then sends an empty reason string. Otherwise it
     * indexes into viewModel.dictData.
     */
    public int reasonIndex = -1; // 换机理由索引
    /**
     * Set by the preview observer to the number of preview entries minus those with status 0.
     * While it is 0, submit clicks do nothing and the button gets the shape_bg_main30_r30
     * background.
     */
    public int unchangeableCount = 0; // 可更换的设备数量
    /**
     * Passed to setResult by finishWithResult, so the caller can tell this screen ended after a
     * submit.
     */
    public static final int FINISH_ACTIVITY = 3344; // 完成页面的结果码

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_cloud_phone;
    }

    @Override
    public void initData() {
        // The view model is bound before any listener runs, so layout expressions see it from the
        // first frame.
        super.initData();
        binding.setViewModel(viewModel);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 获取传递过来的数据
        Serializable userPhoneIdsSerializable = getIntent().getSerializableExtra("userPhoneIds");
        Serializable gradeIdsSerializable = getIntent().getSerializableExtra("gradeIds");
        // 检查是否是 ArrayList 类型
        if (userPhoneIdsSerializable instanceof ArrayList) {
            userPhoneIds = (ArrayList<Long>) userPhoneIdsSerializable;
            if (userPhoneIds.isEmpty()) {
                finish();
                return;
            }
            gradeIds = (ArrayList<String>) gradeIdsSerializable;

            // 设置客服入口
            String fullText = getString(R.string.changeCloudPhoneCs).toLowerCase();
            String targetText = getString(R.string.service).toLowerCase();
            int startIndex = fullText.indexOf(targetText);
            int endIndex = startIndex + targetText.length();
            SpannableString spannableString = new SpannableString(fullText);
            spannableString.setSpan(createServiceSpan(), startIndex, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvCs.setText(spannableString);
            // Without LinkMovementMethod the TextView would not dispatch touches to the
            // ClickableSpan, and the service text would not react.
            binding.tvCs.setMovementMethod(LinkMovementMethod.getInstance());
            binding.llytReason.setOnClickListener(this::onReasonClick);
            binding.llytPreview.setOnClickListener(this::onPreviewClick);
            binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A zero count blocks the confirmation dialog entirely, matching the dimmed
                    // button background set by the preview observer.
                    if (unchangeableCount == 0) {
                        return;
                    }
                    String msg = replaceMode == 2 ? getString(R.string.replaceDeviceSaveDataTips)
                            : getString(R.string.replaceDeviceNoSaveDataTips);

                    new WholeFunctionDialog.Builder(ChangeCloudPhoneActivity.this)
                            .setTitle(R.string.kindTip)
                            .setMsg(msg)
                            .setLeftText(getString(R.string.thinkAgain))
                            .setRightText(getString(AiraChecker.isAira() ? R.string.determine : R.string.confirmReplace))
                            .setRightRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // The label is read from dictData at confirm time, so it
                                    // reflects the last index stored by the reasons dialog
                                    // callback.
                                    String reason = reasonIndex != -1 ?
                                            viewModel.dictData.getValue().get(reasonIndex).getLabel() : "";
                                    TrackManager.getInstance().cTrack("cloud_phone_manage_batch_replace_phone");
                                    // The zone id sent is null for the "random" entry and "0" for
                                    // the not-change entry inserted by the zonesData observer.
                                    viewModel.changeCloudPhoneSubmit(userPhoneIds,
                                            replaceMode, selectedSystem.getOs(),
                                            selectedZone.getId(), reason);
                                }
                            })
                            .setIcon(R.mipmap.icon_wxts)
                            .setBgColorResource(R.color.white)
                            .setBgResource(0)
                            .show();
                }
            });
            // 初始化数据
            viewModel.getCustomerService();
            // The configLiveData observer looks for this same key to decide whether the save-data
            // tab is visible.
            viewModel.getConfig(new String[]{"device.phone.replace.switch"});
            viewModel.getStatementContent("PHONE_REPLACE_RULE");
            binding.tvTabNotSave.setOnClickListener(view -> selectNotSaveMode(view));
            binding.tvTabSave.setOnClickListener(view -> selectSaveMode(view));

            // 初始化系统列表数据
            setupRecyclerViews();
            // 初始化选中状态
            refreshTabSelection();
            // Together with getGradeConfig below, this feeds the zonesData and deviceConfigData
            // observers, each of which resets its selection and requests a preview.
            viewModel.getZoneConfig();

            viewModel.getGradeConfig(gradeIds);

            viewModel.getDictConfig();
        } else {
            finish();
        }
    }

    /*
     * 创建服务文字的点击事件
     * */
    public final ClickableSpan createServiceSpan() {
        // The span colours its text with main_color and, when clicked, opens customer service with
        // isPic false, which in channel 2 navigates instead of posting the picture event.
        return new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文字颜色为主题色
                ds.setColor(getColor(R.color.main_color));
            }
            @Override
            public void onClick(@NonNull View widget) {
                // 点击"服务"文字后的跳转逻辑
                openImHelp(false);
            }
        };
    }

    /*
     * 初始化列表
     * */
    public final void setupRecyclerViews() {
        // The default entries are created first so that selectedSystem and selectedZone are
        // non-null when convert compares items against them.
        initDefaultOptions();
        // 设置RecyclerView的布局管理器和适配器
        binding.rvSystemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAreaList.setLayoutManager(new GridLayoutManager(this, 3));
        // 创建系统的适配器
        systemAdapter = new BaseQuickAdapter<DeviceConfigBean, BaseViewHolder>(R.layout.item_text_layout, systemList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, DeviceConfigBean item) {
                TextView tvItemContent = holder.getView(R.id.tv_item_content);
                // 获取父容器（LinearLayout）
                LinearLayout parentLayout = (LinearLayout) tvItemContent.getParent();
                // 设置固定宽度
                ViewGroup.LayoutParams textLayoutParams = tvItemContent.getLayoutParams();
                // The text and its parent LinearLayout both get a fixed 105dp width, so cells in
                // the horizontal system list stay the same size whatever the name length.
                textLayoutParams.width = CommonUtils.dp2px(getApplicationContext(), 105f);
                ViewGroup.LayoutParams parentLayoutParams = parentLayout.getLayoutParams();
                parentLayoutParams.width = CommonUtils.dp2px(getApplicationContext(), 105f);
                holder.setText(R.id.tv_item_content, item.getOsName());
                // 根据选中状态设置样式
                if (TextUtils.equals(item.getOs(), selectedSystem.getOs())) {
                    // 选中状态样式
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_white_r18_st_main);
                    tvItemContent.setTextColor(getColor(R.color.main_color));
                } else {
                    // 未选中状态样式
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_white_r18);
                    tvItemContent.setTextColor(getColor(R.color.main_color));
                }
                // 直接设置item内容的点击事件
                holder.getView(R.id.tv_item_content).setOnClickListener(v -> {
                    selectedSystem = item;
                    notifyDataSetChanged();
                    requestReplacePreview();
                });
            }
        };
        // 创建分区的适配器
        zoneAdapter = new BaseQuickAdapter<ZoneBean, BaseViewHolder>(R.layout.item_text_layout, zoneList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ZoneBean item) {
                TextView tvItemContent = holder.getView(R.id.tv_item_content);
                // 获取父容器（LinearLayout）
                LinearLayout parentLayout = (LinearLayout) tvItemContent.getParent();
                // 设置宽度为match_parent
                ViewGroup.LayoutParams textLayoutParams = tvItemContent.getLayoutParams();
                // Match-parent widths make each zone item fill its cell in the three-column grid.
                textLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ViewGroup.LayoutParams parentLayoutParams = parentLayout.getLayoutParams();
                parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 设置分区名称
                holder.setText(R.id.tv_item_content, item.getZoneName());
                // 根据选中状态设置样式
                if (item.getZoneName().equals(selectedZone.getZoneName())) {
                    // 选中状态样式
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_white_r18_st_main);
                    tvItemContent.setTextColor(getColor(R.color.main_color));
                } else {
                    // 未选中状态样式
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_white_r18);
                    tvItemContent.setTextColor(getColor(R.color.main_color));
                }
                // 直接在这里设置点击事件
                tvItemContent.setOnClickListener(v -> {
                    selectedZone = item;
                    notifyDataSetChanged();
                    requestReplacePreview();
                    // Id "0" belongs only to the not-change entry added in the zonesData observer,
                    // so choosing it also shows this toast.
                    if (TextUtils.equals("0", selectedZone.getId())) {
                        CommonUtils.showToast("避免出现IP异地登录的情况发生");
                    }
                });
            }
        };
        // 添加RecyclerView的间距
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);

        // This drawable is drawn between horizontal system items and so sets the gap between them.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_ret_trans_s8));
        binding.rvSystemList.addItemDecoration(itemDecoration);
        // The column count of 3 must match the GridLayoutManager span count above, or the spacing
        // is computed for the wrong column positions.
        GridSpacingItemDecoration areaItemDecoration = new GridSpacingItemDecoration(
                3,                      // 列数
                CommonUtils.dp2px(getApplicationContext(), 8f),  // 间距
                true                    // 是否包含外边距
        );
        binding.rvAreaList.addItemDecoration(areaItemDecoration);
        binding.rvSystemList.setAdapter(systemAdapter);
        binding.rvAreaList.setAdapter(zoneAdapter);
        // Run last so the visibility mode is applied after both lists have their adapters.
        initReplaceModeViews();

    }

    /**
     * Inserts the placeholder choices at index 0 and makes them the current selection. These are
     * the "not change system" entry, and the "random" zone, which has a null id and so reaches the
     * preview and submit requests as a null zone id.
     */
    public final void initDefaultOptions() {
        // 初始化-系统选项
        selectedSystem = new DeviceConfigBean();
        selectedSystem.setOsName(getResources().getString(R.string.not_change_system));
        systemList.add(0, selectedSystem);
        // 初始化-分区选项
        selectedZone = new ZoneBean();
        selectedZone.setZoneName(getResources().getString(R.string.random));
        selectedZone.setId(null);
        zoneList.add(0, selectedZone);
    }

    // 根据服务端配置切换同等级换机或复选框模式的界面
    public final void initReplaceModeViews() {
        // A missing config falls back to 0, which shows the checkbox layout. Only the value 1
        // shows the system, zone and reason pickers with the tab title bar.
        if (1 == Constant.getServerConfig("PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL", 0)) {
            binding.llSystem.setVisibility(View.VISIBLE);
            binding.llZone.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.llytCheckBox.setVisibility(View.GONE);
            binding.llytTitleBar.setVisibility(View.VISIBLE);
            binding.llytReason.setVisibility(View.VISIBLE);
        } else {
            binding.llSystem.setVisibility(View.GONE);
            binding.llZone.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.llytTitleBar.setVisibility(View.GONE);
            binding.llytCheckBox.setVisibility(View.VISIBLE);
            binding.llytReason.setVisibility(View.GONE);
            refreshCheckBoxIcon();
            // The toggle listener is attached only in checkbox mode. In picker mode the tabs
            // change replaceMode instead.
            binding.llytCheckBox.setOnClickListener(this::toggleSaveCheckBox);
        }
    }

    // 选中不保存机数据
    private void selectNotSaveMode(View view) {
        // Re-running initReplaceModeViews restores the pickers hidden by save mode. Reloading
        // zones and grade config rebuilds both lists and resets their selections through the
        // observers, which each request a fresh preview.
        replaceMode = 1;
        initReplaceModeViews();
        viewModel.getZoneConfig();
        viewModel.getGradeConfig(gradeIds);

        refreshTabSelection();
    }

    // 选中保存机数据
    private void selectSaveMode(View view) {
        // Save mode hides the pickers and resets both selections to the first list entries, so no
        // system or zone choice made earlier is carried into the preview or submit.
        replaceMode = 2;
        binding.llSystem.setVisibility(View.GONE);
        binding.llZone.setVisibility(View.GONE);
        binding.llytReason.setVisibility(View.GONE);
        selectedSystem = systemList.get(0);
        selectedZone = zoneList.get(0);
        refreshTabSelection();
    }

    // 切换保存机数据复选框
    private void toggleSaveCheckBox(View v) {
        // Flips between 1 and 2 only, so replaceMode cannot leave that range through the checkbox.
        replaceMode = replaceMode == 2 ? 1 : 2;
        refreshCheckBoxIcon();
    }

    // 更新复选框图标
    public final void refreshCheckBoxIcon() {
        if (2 == replaceMode) {
            binding.ivSaveData.setImageResource(R.mipmap.icon_radio_true_green);
        } else {
            binding.ivSaveData.setImageResource(R.mipmap.icon_radio_false_green);
        }
    }

    // 更新Tab选中状态
    public final void refreshTabSelection() {
        binding.tvTabNotSave.setChecked(replaceMode == 1);
        binding.tvTabSave.setChecked(replaceMode == 2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each entry with status 0 is counted as not changeable. For example, five entries with
        // two at status 0 give the label "已选5台云手机，2台不可更换 " and unchangeableCount 3.
        viewModel.changeCloudPhonePreviewData.observe(this, bean -> {
            int cannotChangeCount = 0;
            for (ChangeCloudPhonePreviewResultBean resultBean : bean) {
                if (resultBean.getStatus() == 0) {
                    cannotChangeCount++;
                }
            }
            int totalSize = bean.size();
            int selectedSize = bean.size();
            int cannotChange = cannotChangeCount;

            String innerStr = cannotChange == 0
                    ? "已选" + selectedSize + "台云手机"
                    : "已选" + selectedSize + "台云手机，" + cannotChange + "台不可更换 ";

            SpannableString text = new SpannableString(innerStr);

            // The two-character prefix "已选" puts the count at index 2, and the span covers its
            // digits only. For 12 phones it spans indices 2 to 4.
            text.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)),
                    2,
                    2 + String.valueOf(selectedSize).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (cannotChange > 0) {
                // The second number starts just after the full-width comma. In "已选5台云手机，2台不可更换 "
                // the comma is at index 7, so the span is 8 to 9.
                int startIndex = innerStr.indexOf("，") + 1;
                int endIndex = startIndex + String.valueOf(cannotChange).length();
                text.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            binding.tvPreviewResult.setText(text);

            // With five entries and two at status 0, this is 5 - 2 = 3. The button then gets the
            // shape_bg_ret_main_r30 background and submit is allowed.
            unchangeableCount = bean.size() - cannotChangeCount;
            binding.tvSubmit.setBackgroundResource(
                    unchangeableCount == 0 ?
                            R.drawable.shape_bg_main30_r30 :
                            R.drawable.shape_bg_ret_main_r30
            );
        });

        // 获取到客服信息后显示客服入口
        viewModel.iMHelpBeanData.observe(this, bean -> showCsEntry(bean));
        // 获取换机开关
        viewModel.configLiveData.observe(this, list -> {
            // An empty list leaves the save tab as it is. Otherwise the first entry with the
            // matching key decides: value 2 shows the save tab and any other value hides it.
            if (list.isEmpty()) {
                return;
            }
            for (ConfigBean configBean : list) {
                if ("device.phone.replace.switch".equals(configBean.getConfigKey())) {
                    binding.tvTabSave.setVisibility(configBean.getValue() == 2 ? View.VISIBLE : View.GONE);
                    break;
                }
            }

        });
        // 提交换机
        viewModel.ChangeCloudPhoneSubmitResultLiveData.observe(this, bean -> {
            // 弹出提交结果
            new ChangedPhonesDetailDialog(
                    v-> onImHelpClick(v),
                    v-> onFinishClick(v),
                    bean
            ).show(getSupportFragmentManager(), "ChangedPhonesDetailDialog");
        });
        // 规则说明
        viewModel.statementResData.observe(this, res -> {
            // A null response or blank content keeps the previous rule text instead of clearing
            // it.
            if (res == null || StringUtils.isBlankOrUndefined(res.getContent())) {
                return;
            }
            // Converting the HTML to a plain String drops all markup and spans, so only the text
            // is shown.
            String content = Html.fromHtml(res.getContent(), Html.FROM_HTML_MODE_LEGACY).toString();
            binding.ruleDesTv.setText(content);
        });

        // A fresh "not change system" entry is inserted at index 0 of the incoming list and
        // becomes the selection. The list is then copied into systemList, the adapter's backing
        // list.
        viewModel.deviceConfigData.observe(this, bean -> {
            selectedSystem = new DeviceConfigBean();
            selectedSystem.setOsName(getResources().getString(R.string.not_change_system));
            bean.add(0, selectedSystem);
            systemList.clear();
            systemList.addAll(bean);
            systemAdapter.notifyDataSetChanged();
            requestReplacePreview();
        });

        // Two inserts at index 0 leave the order "random" (id null), then the not-change entry (id
        // "0"), then the server zones. The selection ends on "random" because it is assigned last.
        viewModel.zonesData.observe(this, bean -> {
            // 1.设置分区配置
            selectedZone = new ZoneBean();
            selectedZone.setZoneName(getResources().getString(R.string.not_change_house));
            selectedZone.setId("0");
            bean.add(0, selectedZone);
            // 2.设置分区配置
            selectedZone = new ZoneBean();
            selectedZone.setZoneName(getResources().getString(R.string.random));
            selectedZone.setId(null);
            bean.add(0, selectedZone);

            zoneList.clear();
            zoneList.addAll(bean);
            zoneAdapter.notifyDataSetChanged();
            requestReplacePreview();
        });
        // Dict values are also read directly from dictData by the reasons dialog and by the submit
        // confirmation.
        viewModel.dictData.observe(this, bean -> handleDictData(bean));
    }

    private void onPreviewClick(View view) {
        showFailedRecords();
    }

    public final void showFailedRecords() {
        // Nothing is shown until a preview has arrived. The whole preview list is passed to
        // FailedRecordDialog under the "failedRecords" key.
        if (viewModel.changeCloudPhonePreviewData.getValue() == null) return;
        FailedRecordDialog previewResultDialog = new FailedRecordDialog();
        Bundle bundle = new Bundle();
        ArrayList<ChangeCloudPhonePreviewResultBean> list = viewModel.changeCloudPhonePreviewData.getValue();
        bundle.putParcelableArrayList("failedRecords", list);
        previewResultDialog.setArguments(bundle);
        previewResultDialog.show(getSupportFragmentManager(), "FailedRecordDialog");
    }

    private void onReasonClick(View view) {
        showReasonsDialog();
    }

    // 显示换机原因弹窗
    public final void showReasonsDialog() {
        // The dialog gets the current index and the dict list. Its callback stores the picked
        // index and shows that entry's label in tvReason.
        ReasonsDialog reasonsDialog = new ReasonsDialog(
                reasonIndex,
                viewModel.dictData.getValue(),
                selectIndex -> {
                reasonIndex = selectIndex;
                String reasonStr = viewModel.dictData.getValue().get(reasonIndex).getLabel();
                binding.tvReason.setText(reasonStr);
            }
        );
        reasonsDialog.show(getSupportFragmentManager(), "ReasonsDialog");
    }
    public final void requestReplacePreview() {
        // Both selections are set by initDefaultOptions and by the list observers, so this guard
        // matters only before those have run.
        if (selectedSystem == null || selectedZone == null) {
            return;
        }
        viewModel.getReplaceCloudPhonePreview(userPhoneIds, String.valueOf(replaceMode),
                selectedSystem.getOs(), selectedZone.getId());
    }

    /**
     * 显示客服入口
     * @param bean 客服信息
     */
    private void showCsEntry(IMHelpBean bean) {
        // The entry is only ever made visible here and is never hidden again by this code.
        if (bean != null) {
            // 显示
            binding.tvCs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交结果弹窗中点击客服
     * @param view
     */
    private void onImHelpClick(View view) {
        // 打开im帮助
        openImHelp(true);
    }

    /**
     * 根据客服渠道配置打开客服
     * @param isPic 是否通过事件发送客服图片
     */
    public final void openImHelp(boolean isPic) {
        // Channel "1" with a non-empty value opens ALiImHelpActivity with that value. Channel "2"
        // posts an event with code 6666 carrying the picture when isPic is true, and otherwise
        // navigates through ImHelpNavigator. Any other code, or no loaded bean, does nothing.
        if (viewModel.iMHelpBeanData.getValue() != null) {
            IMHelpBean imHelpBean = viewModel.iMHelpBeanData.getValue();
            String channelCode = imHelpBean.getChannelCode();
            String channelValue = imHelpBean.getChannelValue();
            String channelPicture = imHelpBean.getChannelPicture();
            if ("1".equals(channelCode) && !TextUtils.isEmpty(channelValue)) {
                Intent intent = new Intent(BaseApplication.getApplication(), ALiImHelpActivity.class);
                intent.putExtra("channelValue", channelValue);
                startActivity(intent);
            } else if ("2".equals(channelCode)) {
                if (isPic) {
                    EventBus.getDefault().post(new EventMessage<>(6666, channelPicture));
                } else {
                    ImHelpNavigator.toImHelp(this);
                }
            }

        }
    }

    /**
     * Posts an EventMessage with code 6001 and an empty payload, then sets the FINISH_ACTIVITY
     * result before closing, so both listeners and the caller are informed.
     */
    public final void finishWithResult() {
        // 发送事件-更换到指定分组
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        // 设置结果并结束活动
        setResult(FINISH_ACTIVITY);
        finish();
    }

    private void onFinishClick(View view) {
        finishWithResult();
    }

    // 接收重新选择的云手机并刷新预览
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003 with a non-null Intent is handled. A missing "userPhoneIds" extra
        // leaves the current ids and preview unchanged.
        if (requestCode == 1003 && data != null) {

            ArrayList<Long> receivedUserPhoneIds = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");
            if (receivedUserPhoneIds == null) return;

            userPhoneIds = receivedUserPhoneIds;
            requestReplacePreview();
        }
    }

    public static void handleDictData(List<DictBean> bean) {
    }
}
