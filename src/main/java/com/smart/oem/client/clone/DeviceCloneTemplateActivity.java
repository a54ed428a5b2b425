/*
 * Shows the user's paged list of device clone templates, lets the user create, rename, renew,
 * retry, reload and delete them through DeviceCloneViewModel, and hands one chosen template back
 * to the calling screen. initData wires the views, row and button clicks and load-more, then
 * requests the rule statement and the first page. initViewObservable reacts to each view-model
 * result, mostly by reloading from page 1 through refresh. Every row tap first records the tapped
 * item in selectedTemplate, which the rename and delete observers later read, while usedTemplate
 * holds the row chosen for return. TemplateAdapter draws each row from its numeric status and
 * keeps the per-row chosen and expanded flags on the beans.
 */
package com.smart.oem.client.clone;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.date.DateBetween;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.TemplateDetailBean;
import com.smart.oem.client.bean.TemplateListBean;
import com.smart.oem.client.view.ChooseDeviceDialog;

import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import game.GameSupportUtils;

import manager.DeviceManager2;

import config.AiraChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.databinding2.DeviceCloneTemplateBinding;

import util.CommonUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 设备克隆模板
 */
public class DeviceCloneTemplateActivity extends BaseActivity<DeviceCloneTemplateBinding, DeviceCloneViewModel> {

    /**
     * Row adapter; it owns the loaded list that the row click handler and the result observers
     * read and update.
     */
    public TemplateAdapter templateAdapter;
    /**
     * Template from the most recent row tap; the delete, retry, reload, renew and rename requests
     * and the rename and delete observers all act on its id and name.
     */
    public TemplateDetailBean selectedTemplate;
    /**
     * Template that the use-template card returns to the caller; it is null until a status 4 row
     * is tapped and is set back to null when that template is deleted.
     */
    public TemplateDetailBean usedTemplate;
    /**
     * Kept as a field so renameTemplate can read the typed text after the dialog's confirm
     * callback fires.
     */
    public TwoBtnEdtAlertDialog renameDialog;
    /**
     * Plain text of the template rule statement, shown as the message of the status 4
     * second-button dialog; it stays null until statementResData delivers content.
     */
    public String statementContent;
    /**
     * Device passed in by the caller; 0, the default when the extra is absent, means no fixed
     * device, so creating a template first asks which device to use.
     */
    public long userPhoneId;
    /**
     * Next page to request, starting at 1; refresh resets it and each non-null list result
     * advances it by one.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_template;
    }

    @Override
    public void initData() {
        super.initData();

        binding.layoutTitle.tvTitle.setText(getString(R.string.myTemplate));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());

        // Faded card colour marks that nothing is chosen yet; the delete observer restores this
        // same look when the chosen template is removed.
        binding.cardUseTemplate.setCardBackgroundColor(getColor(R.color.main_color30));

        userPhoneId = getIntent().getLongExtra("userPhoneId", 0L);
        // With a positive id the create button names that device; otherwise it shows the generic
        // create text and the click handler asks for a device.
        if (userPhoneId > 0) {
            InstancePhoneRes.InstancePhone instancePhone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId);
            binding.tvCreateTemplate.setText(getString(R.string.userTemplate, instancePhone.getPhoneName()));
        } else {
            binding.tvCreateTemplate.setText(getString(R.string.createTemplate));
        }

        templateAdapter = new TemplateAdapter();
        binding.rvTemplate.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTemplate.setAdapter(templateAdapter);

        // Inflated with no parent because the adapter attaches the empty view itself; it appears
        // whenever the adapter's data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_spu_empty, null, false);
        emptyView.setBackgroundColor(getColor(R.color.translate));
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap._icon_klmb, 0, 0);
        tvEmpty.setText(getString(R.string.templateEmpty));
        templateAdapter.setEmptyView(emptyView);

        // Auto load-more calls loadTemplateList when the list is scrolled near its end, which
        // requests whatever page pageNumber currently holds.
        templateAdapter.getLoadMoreModule().setEnableLoadMore(true);
        templateAdapter.getLoadMoreModule().setAutoLoadMore(true);
        templateAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadTemplateList);

        // Only these view ids inside a row are routed to onItemChildClick; ll_parent is the row's
        // own tap target.
        templateAdapter.addChildClickViewIds(R.id.ll_parent, R.id.img_edit_template_name, R.id.tv_function1,
                R.id.tv_function2, R.id.img_template_refresh);
        templateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guards against a click whose position no longer matches the data, for example
                // after a refresh has just replaced the list.
                if (position >= templateAdapter.getData().size()) return;
                TemplateDetailBean item = templateAdapter.getData().get(position);
                if (item == null) return;

                // The rest of this handler and the later observers read selectedTemplate, so it is
                // set before any branch runs.
                selectedTemplate = item.clone();

                if (view.getId() == R.id.ll_parent) {
                    // Only a status 4 row can be chosen, matching convert, which shows the check
                    // and rename icons for status 4 alone.
                    if (selectedTemplate.getStatus() != 4) return;

                    // Sets the chosen flag on the matching row and clears it on all others, then
                    // the card switches to the full theme colour and names the template.
                    templateAdapter.chooseTemplate(selectedTemplate.getId());
                    binding.cardUseTemplate.setCardBackgroundColor(getColor(R.color.main_color));
                    binding.tvUseTemplate.setTextColor(getColor(R.color.white));
                    binding.tvUseTemplate.setText(getString(R.string.useTemplate, selectedTemplate.getUserTemplateName()));
                    // usedTemplate and selectedTemplate point to the same object here; the next
                    // row tap replaces selectedTemplate but leaves usedTemplate in place.
                    usedTemplate = selectedTemplate;
                } else if (view.getId() == R.id.img_edit_template_name) {
                    // The confirm button calls renameTemplate below; the dialog starts filled with
                    // the current name.
                    renameDialog = TwoBtnEdtAlertDialog.showDialog(DeviceCloneTemplateActivity.this,
                            getString(R.string.modifyTemplateName),
                            selectedTemplate.getUserTemplateName(),
                            getString(R.string.inputTemplateName),
                            12,
                            getString(R.string.determine),
                            getString(R.string.cancel),
                            this::renameTemplate);
                } else if (view.getId() == R.id.img_template_refresh) {
                    // The refresh icon is visible only for a status 4 row expiring within three
                    // days, so renewals come only from such rows.
                    viewModel.templateRenew(selectedTemplate.getId());
                } else if (view.getId() == R.id.tv_function1) {
                    // The first button's action follows the label convert gives it: delete for
                    // status 4 and 7, retry for status 3; for other statuses convert hides this
                    // button.
                    if (selectedTemplate.getStatus() == 4 || selectedTemplate.getStatus() == 7) {
                        new WholeFunctionDialog.Builder(DeviceCloneTemplateActivity.this)
                                .setTitle(R.string.kindTip)
                                .setMsg(getString(R.string.confirmDeleteTemplateTips) + selectedTemplate.getUserTemplateName())
                                .setBgColorResource(R.color.white)
                                .setBgResource(0)
                                .setLeftText(getString(R.string.thinkAgain))
                                .setRightText(R.string.confirm_action)
                                .setLeftRunnable(new Runnable() {
                                    // The left button runs nothing, so declining only leaves the
                                    // dialog.
                                    @Override
                                    public void run() {

                                    }
                                })
                                .setRightRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reads selectedTemplate when confirm is pressed, so the
                                        // delete targets the row tapped to open this dialog.
                                        viewModel.templateDelete(selectedTemplate.getId());
                                    }
                                })
                                .show();
                    } else if (selectedTemplate.getStatus() == 3) {
                        viewModel.templateRetry(selectedTemplate.getId());
                    }
                } else if (view.getId() == R.id.tv_function2) {
                    // The second button is delete for status 3; for status 4 it is labelled edit
                    // and shows the rule statement before reloading.
                    if (selectedTemplate.getStatus() == 3) {
                        new WholeFunctionDialog.Builder(DeviceCloneTemplateActivity.this)
                                .setTitle(R.string.kindTip)
                                .setMsg(getString(R.string.confirmDeleteTemplateTips) + selectedTemplate.getUserTemplateName())
                                .setBgColorResource(R.color.white)
                                .setBgResource(0)
                                .setLeftText(getString(R.string.thinkAgain))
                                .setRightText(R.string.determine)
                                .setLeftRunnable(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                })
                                .setRightRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewModel.templateDelete(selectedTemplate.getId());
                                    }
                                })
                                .show();
                    } else if (selectedTemplate.getStatus() == 4) {
                        // The message is the plain-text rule statement loaded at start, so its
                        // content depends on statementResData having arrived.
                        new WholeFunctionDialog.Builder(DeviceCloneTemplateActivity.this)
                                .setTitle(R.string.kindTip)
                                .setMsg(statementContent)
                                .setBgColorResource(R.color.white)
                                .setBgResource(0)
                                .setLeftText(getString(R.string.thinkAgain))
                                .setRightText(R.string.determine)
                                .setLeftRunnable(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                })
                                .setRightRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only on confirm is the reload sent; templateReloadResult
                                        // then refreshes the list on success.
                                        viewModel.templateReload(selectedTemplate.getId());
                                    }
                                })
                                .show();
                    }
                }
            }

            // The new name is written into selectedTemplate before the request, and the rename
            // observer copies it into the list and into usedTemplate only when the server reports
            // success.
            private void renameTemplate() {
                selectedTemplate.setUserTemplateName(renameDialog.getEdtText());
                viewModel.templateRename(selectedTemplate.getId(), selectedTemplate.getUserTemplateName());
            }
        });

        // With no fixed device the user first picks one device; with a fixed device the name
        // prompt appears directly. Both paths end in templateCreate with the create type.
        binding.mcvCreateTemplate.setOnClickListener(v -> {
            if (userPhoneId <= 0) {
                // Under AiraChecker a single-choice device screen is opened, and onActivityResult
                // reloads the list when it returns RESULT_OK for request 100.
                if (AiraChecker.isAira()) {
                    Intent intent = new Intent(DeviceCloneTemplateActivity.this, ChooseDeviceActivity.class);
                    intent.putExtra("isSingleChoice", true);
                    startActivityForResult(intent, 100);
                } else {
                    ChooseDeviceDialog.showDialog(DeviceCloneTemplateActivity.this, getString(R.string.selectCloudPhoneTemplate), true, new ChooseDeviceDialog.DevicesChooseListener() {
                        @Override
                        public void onDevicesChoose(boolean isAllChoose, long chooseUserDeviceId, ArrayList<Long> chooseUserDeviceIds) {
                            TemplateCreateTwiceConfirmDialog.showDialog(DeviceCloneTemplateActivity.this, new TemplateCreateTwiceConfirmDialog.TemplateCreateConfirmListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onConfirmClick(String inputText) {
                                    // The typed name from the confirm dialog becomes the template
                                    // name, created from the picked device.
                                    viewModel.templateCreate(chooseUserDeviceId, inputText, "CREATE");
                                }
                            });
                        }

                        @Override
                        public void onNothingChoose() {
                        }
                    });
                }
            } else {
                TemplateCreateTwiceConfirmDialog.showDialog(DeviceCloneTemplateActivity.this, new TemplateCreateTwiceConfirmDialog.TemplateCreateConfirmListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(String inputText) {
                        // Same create request as the picker path, using the device id passed into
                        // this screen.
                        viewModel.templateCreate(userPhoneId, inputText, "CREATE");
                    }
                });
            }
        });

        // Does nothing until a template is chosen; otherwise the bean goes back as an Intent
        // extra, so it must be Parcelable or Serializable.
        binding.cardUseTemplate.setOnClickListener(v -> {
            if (usedTemplate == null) return;

            Intent data = new Intent();
            data.putExtra("template", usedTemplate);
            // The caller receives the custom result code 9988, not RESULT_OK, and must check for
            // that value.
            setResult(9988, data);
            finish();
        });

        // Requests the statement for this key; the grantAgreementData and statementResData
        // observers below carry it through to statementContent.
        viewModel.getStatementContent("PHONE_TEMPLATE_RULE");

        // Loads page 1, since pageNumber starts at 1.
        loadTemplateList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any value posted here, whatever its text, reloads the list from the first page.
        viewModel.templateOperationResult.observe(DeviceCloneTemplateActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });

        // Page 1 replaces the list and later pages append, so a refresh always drops rows loaded
        // earlier.
        viewModel.getTemplateListResult.observe(this, new Observer<TemplateListBean>() {
            @Override
            public void onChanged(TemplateListBean templateListBean) {
                if (templateListBean != null) {
                    if (pageNumber == 1) {
                        templateAdapter.setNewInstance(templateListBean.getList());
                    } else {
                        templateAdapter.addData(templateListBean.getList());
                    }
                    // With a total of 45 and pages of 20, pages 1 and 2 leave 20 and 40 rows,
                    // below the total, so more can load; page 3 reaches 45 and loading ends with
                    // the load-more footer hidden.
                    if (templateAdapter.getData().size() < templateListBean.getTotal()) {
                        templateAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        templateAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    // Advanced only after a non-null result, so a failed load leaves pageNumber
                    // unchanged and the next scroll requests the same page again.
                    pageNumber++;
                } else {
                    // A null result still completes the load-more state, so the footer stops
                    // spinning and loading can be retried.
                    templateAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        // 重命名模板
        viewModel.templateRenameResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    // Updates the first list row with the same id and redraws the list, so the new
                    // name shows without reloading from the server.
                    templateAdapter.templateRename(selectedTemplate.getId(), selectedTemplate.getUserTemplateName());
                    // usedTemplate may be a different object from selectedTemplate by now, so the
                    // chosen template's name is matched by id and copied across.
                    if (usedTemplate != null && usedTemplate.getId() == selectedTemplate.getId()) {
                        usedTemplate.setUserTemplateName(selectedTemplate.getUserTemplateName());
                    }
                    // The card text is updated only when the tapped template was flagged as
                    // chosen.
                    if (selectedTemplate.isChoose()) {
                        binding.tvUseTemplate.setBackgroundResource(R.drawable.shape_bg_theme_r20);
                        binding.tvUseTemplate.setText(getString(R.string.useTemplate, selectedTemplate.getUserTemplateName()));
                    }
                }
            }
        });

        // 续期模板
        viewModel.templateRenewResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    // Reloads the list so the new expiry date and renew icon state are drawn.
                    refresh();
                    CommonUtils.showToast(getString(R.string.templateExpiredExtendTips));
                }
            }
        });

        // 删除模板
        viewModel.templateDeleteResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    CommonUtils.showToast(getString(R.string.deleteTemplateDataSuccess));
                    // Deleting the template waiting to be returned also clears the choice and puts
                    // the card back to its starting look.
                    if (usedTemplate != null && selectedTemplate != null && usedTemplate.getId() == selectedTemplate.getId()) {
                        usedTemplate = null;
                        binding.cardUseTemplate.setCardBackgroundColor(getColor(R.color.main_color30));
                        binding.tvUseTemplate.setText(getString(R.string.selectTemplate));
                    }
                    // Reload runs after any choice reset, so the deleted row disappears from page
                    // 1 onward.
                    refresh();
                }
            }
        });

        // 重试创建模板
        viewModel.templateRetryResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A successful retry reloads the list so the row's new status is drawn.
                if (isSuccess) {
                    refresh();
                }
            }
        });

        // 重新加载模板
        viewModel.templateReloadResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A successful reload request also refreshes the list from page 1.
                if (isSuccess) {
                    refresh();
                }
            }
        });

        viewModel.grantAgreementData.observe(this, new Observer<StatementNameRes>() {
            @Override
            public void onChanged(StatementNameRes statementNameRes) {
                // A null result or a blank or undefined agreement id skips the content request,
                // leaving statementContent as it was.
                if (statementNameRes != null && !StringUtils.isBlankOrUndefined(statementNameRes.getAgreementId())) {
                    viewModel.getStatementContent(statementNameRes.getAgreementId(),
                            getString(R.string.company_copyright),
                            getString(com.umeng.umzid.R.string.app_name));
                }
            }
        });

        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes statementRes) {
                if (statementRes != null) {
                    // The HTML markup is dropped and only the text is kept, because the dialog
                    // shows a plain string message.
                    statementContent = Html.fromHtml(statementRes.getContent(), Html.FROM_HTML_MODE_LEGACY).toString();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the device picker opened from the create button; other results are
        // ignored here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            refresh();
        }
    }

    /**
     * Resets paging before loading, so the page 1 branch of the list observer replaces the whole
     * list.
     */
    public final void refresh() {
        pageNumber = 1;
        loadTemplateList();
    }

    /**
     * Pages hold 20 items; the list observer compares the loaded count with the reported total to
     * decide whether more pages remain.
     */
    public final void loadTemplateList() {
        viewModel.getTemplateList(pageNumber, 20);
    }

    /**
     * Implementing LoadMoreModule enables getLoadMoreModule, which the activity uses for paging.
     */
    public static class TemplateAdapter extends BaseQuickAdapter<TemplateDetailBean, BaseViewHolder> implements LoadMoreModule {

        /**
         * Sets the chosen flag true only on rows whose id matches and false on the rest, so each
         * chosen id is the only checked row.
         */
        public void chooseTemplate(int id) {
            for (TemplateDetailBean item : getData()) {
                item.setChoose(id == item.getId());
            }
            notifyDataSetChanged();
        }

        /**
         * Only the first row with a matching id is renamed; the whole list is then redrawn.
         */
        public void templateRename(int id, String name) {
            for (TemplateDetailBean item : getData()) {
                if (id == item.getId()) {
                    item.setUserTemplateName(name);
                    break;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Binds one row from its bean; since rows are reused, each visibility and text the status
         * controls is set again on every bind.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, TemplateDetailBean item) {
            ImageView imgCheck = holder.getView(R.id.img_check);
            TextView tvTemplateName = holder.getView(R.id.tv_template_name);
            ImageView imgEditTemplateName = holder.getView(R.id.img_edit_template_name);
            TextView tvTemplateStatus = holder.getView(R.id.tv_template_status);
            TextView tvFunction1 = holder.getView(R.id.tv_function1);
            TextView tvFunction2 = holder.getView(R.id.tv_function2);
            MaterialCardView cardFunction1 = holder.getView(R.id.cardFunction1);
            MaterialCardView cardFunction2 = holder.getView(R.id.cardFunction2);
            View vFunctionSplitter = holder.getView(R.id.v_function_splitter);
            TextView tvTemplateExpireTime = holder.getView(R.id.tv_template_expire_time);
            ImageView imgTemplateRefresh = holder.getView(R.id.img_template_refresh);
            View llShowHideDetail = holder.getView(R.id.ll_show_hide_detail);
            TextView tvShowHideDetail = holder.getView(R.id.tv_show_hide_detail);
            ImageView imgShowHideDetail = holder.getView(R.id.img_show_hide_detail);
            View llTemplateDetail = holder.getView(R.id.ll_template_detail);
            TextView tvTemplateCreateTime = holder.getView(R.id.tv_template_create_time);
            TextView tvTemplateSize = holder.getView(R.id.tv_template_size);
            View llStatusSuccess = holder.getView(R.id.ll_status_success);
            View llStatusOther = holder.getView(R.id.ll_status_other);
            TextView templateCreateTime2 = holder.getView(R.id.tv_template_create_time2);
            TextView templateSize2 = holder.getView(R.id.tv_template_size2);
            View llData = holder.getView(R.id.ll_data);
            View llParent = holder.getView(R.id.ll_parent);
            View llAppsClone = holder.getView(R.id.ll_apps_clone);
            View llAppsParent = holder.getView(R.id.ll_apps_parent);

            // The check image follows the bean's chosen flag, but the next line hides it for any
            // status except 4.
            imgCheck.setImageResource(item.isChoose() ? R.mipmap.user_btn_xz3 : R.mipmap.user_btn_xz4);
            tvTemplateName.setText(item.getUserTemplateName());

            imgCheck.setVisibility(item.getStatus() == 4 ? View.VISIBLE : View.GONE);
            imgEditTemplateName.setVisibility(item.getStatus() == 4 ? View.VISIBLE : View.GONE);

            // Status 4 shows the success block with delete and edit buttons; every other status
            // shows the other block with a status label.
            if (item.getStatus() == 4) {
                llStatusSuccess.setVisibility(View.VISIBLE);
                llStatusOther.setVisibility(View.GONE);
                tvTemplateStatus.setVisibility(View.GONE);

                cardFunction1.setVisibility(View.VISIBLE);
                cardFunction2.setVisibility(View.VISIBLE);
                vFunctionSplitter.setVisibility(View.VISIBLE);

                tvFunction1.setText(getContext().getString(R.string.delete));
                tvFunction2.setText(getContext().getString(R.string.edit));
            } else {
                llStatusSuccess.setVisibility(View.GONE);
                llStatusOther.setVisibility(View.VISIBLE);
                tvTemplateStatus.setVisibility(View.VISIBLE);

                // Status 3 shows the createFail label in red with retry and delete buttons,
                // matching the click handler's status 3 actions.
                if (item.getStatus() == 3) {
                    tvTemplateStatus.setText(getContext().getString(R.string.createFail));
                    tvTemplateStatus.setTextColor(getContext().getColor(R.color.color_FFEB5757));

                    cardFunction1.setVisibility(View.VISIBLE);
                    cardFunction2.setVisibility(View.VISIBLE);
                    vFunctionSplitter.setVisibility(View.VISIBLE);

                    tvFunction1.setText(getContext().getString(R.string.retry));
                    tvFunction2.setText(getContext().getString(R.string.delete));
                } else if (item.getStatus() == 1 || item.getStatus() == 2) {
                    tvTemplateStatus.setText(getContext().getString(R.string.creating));
                    tvTemplateStatus.setTextColor(getContext().getColor(R.color.color_FFC6C6C6));

                    cardFunction1.setVisibility(View.GONE);
                    cardFunction2.setVisibility(View.GONE);
                    vFunctionSplitter.setVisibility(View.GONE);
                } else if (item.getStatus() == 7) {
                    tvTemplateStatus.setText(getContext().getString(R.string.expired));
                    tvTemplateStatus.setTextColor(getContext().getColor(R.color.color_FFC6C6C6));

                    cardFunction1.setVisibility(View.VISIBLE);
                    cardFunction2.setVisibility(View.GONE);
                    vFunctionSplitter.setVisibility(View.GONE);

                    tvFunction1.setText(getContext().getString(R.string.delete));
                } else if (item.getStatus() == 5) {
                    tvTemplateStatus.setText(getContext().getString(R.string.deleting));
                    tvTemplateStatus.setTextColor(getContext().getColor(R.color.color_FFC6C6C6));

                    cardFunction1.setVisibility(View.GONE);
                    cardFunction2.setVisibility(View.GONE);
                    vFunctionSplitter.setVisibility(View.GONE);
                } else if (item.getStatus() == 6) {
                    tvTemplateStatus.setText(getContext().getString(R.string.alreadyRemoved));
                    tvTemplateStatus.setTextColor(getContext().getColor(R.color.color_FFC6C6C6));

                    cardFunction1.setVisibility(View.GONE);
                    cardFunction2.setVisibility(View.GONE);
                    vFunctionSplitter.setVisibility(View.GONE);
                }
            }

            // The expiry is a numeric string read as milliseconds since the epoch; a blank,
            // undefined or non-numeric value shows "--" instead.
            String expireTime = item.getExpireTime();
            if (!StringUtils.isBlankOrUndefined(expireTime)
                    && StringUtils.isNumeric(expireTime)) {
                long expireTimeLong = Long.parseLong(expireTime);
                Date now = new Date();
                Date expireTimeDate = new Date(expireTimeLong);
                // The false argument keeps the sign, so a date already past gives a negative count
                // rather than its absolute value.
                DateBetween days = DateBetween.create(now, expireTimeDate, false);
                // Whole days are counted by truncating the millisecond difference: 95 hours ahead
                // gives 3, 20 hours ahead gives 0, and 5 hours past also gives 0, so it still
                // shows the expire-today text.
                long expireDays = days.between(DateUnit.DAY);
                // Within three days the day count is shown, with 0 shown as expiring today, and
                // the renew icon appears for status 4 only. Further off or already past, the expiry
                // date is shown instead.
                if (expireDays >= 0 && expireDays <= 3) {
                    if (expireDays == 0) {
                        tvTemplateExpireTime.setText(getContext().getString(R.string.templateExpireToday));
                    } else {
                        tvTemplateExpireTime.setText(getContext().getString(R.string.templateExpireTime, expireDays));
                    }

                    if (item.getStatus() == 4) {
                        imgTemplateRefresh.setVisibility(View.VISIBLE);
                    } else {
                        imgTemplateRefresh.setVisibility(View.GONE);
                    }
                } else {
                    // Dates more than three days ahead and dates a full day or more past both get
                    // the templateExpired label followed by the date in yyyy.MM.dd form.
                    tvTemplateExpireTime.setText(String.format(getContext().getString(R.string.templateExpired) + "：%s", DateUtil.format(expireTimeDate, "yyyy.MM.dd")));
                    imgTemplateRefresh.setVisibility(View.GONE);
                }
            } else {
                tvTemplateExpireTime.setText(String.format(getContext().getString(R.string.templateExpired) + "：%s", "--"));
                imgTemplateRefresh.setVisibility(View.GONE);
            }

            // The expanded flag lives on the bean, so a row's expanded state survives scrolling
            // and view reuse.
            tvShowHideDetail.setText(item.isExpend() ? getContext().getString(R.string.packUp) : getContext().getString(R.string.spread));
            imgShowHideDetail.setImageResource(item.isExpend() ? R.mipmap.icon_down_arrow : R.mipmap.icon_up_arrow);
            llTemplateDetail.setVisibility(item.isExpend() ? View.VISIBLE : View.GONE);

            // Both create-time views get the same text, since the success and other blocks each
            // show one of them.
            String createTime = item.getCreateTime();
            if (!StringUtils.isBlankOrUndefined(createTime)
                    && StringUtils.isNumeric(createTime)) {
                // The creation time is a numeric millisecond string formatted as yyyy.MM.dd;
                // anything else shows "--".
                tvTemplateCreateTime.setText(String.format(getContext().getString(R.string.createdTime) + "：%s", DateUtil.format(new Date(Long.parseLong(createTime)), "yyyy.MM.dd")));
                templateCreateTime2.setText(String.format(getContext().getString(R.string.createdTime) + "：%s", DateUtil.format(new Date(Long.parseLong(createTime)), "yyyy.MM.dd")));
            } else {
                tvTemplateCreateTime.setText(String.format(getContext().getString(R.string.createdTime) + "：%s", "--"));
                templateCreateTime2.setText(String.format(getContext().getString(R.string.createdTime) + "：%s", "--"));
            }

            // File size is treated as kilobytes: 1572864 shows 1.50G, 2048 shows 2.00M and 500
            // shows 500KB; exactly 1024 is not above the M threshold and shows 1024KB, and 0 shows
            // "--".
            if (item.getFileSize() > 1024 * 1024) {
                // The default locale chooses the decimal separator in the two-decimal sizes.
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fG", item.getFileSize() / 1024f / 1024f));
                templateSize2.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fG", item.getFileSize() / 1024f / 1024f));
            } else if (item.getFileSize() > 1024) {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fM", item.getFileSize() / 1024f));
                templateSize2.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fM", item.getFileSize() / 1024f));
            } else if (item.getFileSize() == 0) {
                tvTemplateSize.setText(getContext().getString(R.string.templateSize) + "：--");
                templateSize2.setText(getContext().getString(R.string.templateSize) + "：--");
            } else {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%dKB", item.getFileSize()));
                templateSize2.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%dKB", item.getFileSize()));
            }

            // The template's application list and both app views go to GameSupportUtils, and
            // tapping the app area opens the template's app list.
            GameSupportUtils.updateGameSupportUI(getContext(), item.getApplications(), llAppsClone, llAppsParent);
            llAppsClone.setOnClickListener(v -> openTemplateApps(item, v));

            llShowHideDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the bean's flag and redraws every row, so the detail block and arrow
                    // update on the next bind.
                    item.setExpend(!item.isExpend());
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Sends the whole bean as the template extra to TemplateAppsActivity, started from the
         * adapter's context.
         */
        private void openTemplateApps(TemplateDetailBean item, View view) {
            Intent intent = new Intent(getContext(), TemplateAppsActivity.class);
            intent.putExtra("template", item);
            getContext().startActivity(intent);
        }

        /**
         * Every row uses the item_device_clone_template layout.
         */
        public TemplateAdapter() {
            super(R.layout.item_device_clone_template);
        }
    }
}
