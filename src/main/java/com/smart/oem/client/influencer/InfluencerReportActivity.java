/*
 * Lets the user report influencer resources by choosing one of six reason cards, optionally typing
 * text, and submitting. The ids arrive as Intent extras through the static startActivity helper
 * and are read by parseIntent during initData. Each card click goes through selectReason, which
 * rewrites the shared reportReason field and repaints the submit button from isReportValid. Typing
 * in the text box re-runs the same check. Submitting sends the reason, the text and the ids to the
 * view model, and any value emitted on reportData shows a toast and closes the screen.
 */
package com.smart.oem.client.influencer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;

import java.util.ArrayList;

import app.databinding2.InfluencerReportBinding;

import util.CommonUtils;

/**
 * 红人举报
 */
public class InfluencerReportActivity extends BaseActivity<InfluencerReportBinding, InfluencerModule> {

    /**
     * The field is null until a card is chosen, "1" to "5" for the first five cards, and "0" for
     * the sixth ("other") card.
     */
    public String reportReason;
    public Long resourcePageId;
    /**
     * The list is null when the Intent carries no "resourceIds" extra, because
     * getSerializableExtra returns null for a missing key.
     */
    public ArrayList<Long> resourceIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_influencer_report;
    }

    /**
     * The emitted value is ignored. Any emission counts as success and closes the screen.
     */
    private void onSubmitSuccess(Integer integer) {
        CommonUtils.showToast("举报已提交，我们会尽快处理，感谢您的监督！");
        finish();
    }

    /**
     * The ArrayList and the Long both go in as Serializable extras, under the same keys that
     * parseIntent reads.
     */
    public static void startActivity(BaseActivity activity, ArrayList<Long> resourceIds, Long resourcePageId) {

        Intent intent = new Intent(activity, InfluencerReportActivity.class);
        intent.putExtra("resourceIds", resourceIds);
        intent.putExtra("resourcePageId", resourcePageId);
        activity.startActivity(intent);

    }

    /**
     * 设置举报原因
     * <p>
     * 更新各选项的描边，并刷新提交按钮
     *
     * @param targetView   选中的原因卡片
     * @param reportTitle  原因编号，其它为 "0"
     */
    public final void selectReason(MaterialCardView targetView, String reportTitle) {

        // Every card is cleared first, including the target. Each clear also blanks reportReason.
        setReasonSelected(binding.reason1, false, reportTitle);
        setReasonSelected(binding.reason2, false, reportTitle);
        setReasonSelected(binding.reason3, false, reportTitle);
        setReasonSelected(binding.reason4, false, reportTitle);
        setReasonSelected(binding.reason5, false, reportTitle);
        setReasonSelected(binding.reason6, false, reportTitle);

        // This must run after the six clears. Otherwise one of them would reset reportReason to an
        // empty string and the choice would be lost.
        setReasonSelected(targetView, true, reportTitle);
        refreshSubmitButton();
        // 若选其它，显示输入框
        if (targetView == binding.reason6) {
            binding.lltOtherContent.setVisibility(View.VISIBLE);
        } else {
            binding.lltOtherContent.setVisibility(View.GONE);
        }

    }

    /**
     * 举报按钮点击
     * <p>
     * 未选择有效原因时提示，否则调用提交举报接口
     */
    public final void submitReport() {

        // The button stays clickable whatever its colour, so validity is checked again here.
        if (!isReportValid()) {
            CommonUtils.showToast("请选择举报原因");
            return;
        }

        // 输入框内容
        String keywords = binding.etReport.getText().toString();
        // The text is sent for every reason, not only "0". The box is hidden when another card is
        // chosen but is not cleared, so earlier text is still sent.
        viewModel.reportInfluencer(reportReason, keywords, resourcePageId, resourceIds);

    }

    /**
     * 刷新提交按钮状态
     */
    public final void refreshSubmitButton() {

        boolean reportValid = isReportValid();
        // 设置按钮背景色
        binding.btnSubmit.setCardBackgroundColor(getResources().getColor(reportValid ? R.color.main_color : R.color.main_color50));
        binding.btnSubmit.invalidate();

    }

    @Override
    public void initData() {

        super.initData();

        // This runs before any submit can happen, so the fields it fills are set by the time
        // submitReport reads them.
        parseIntent();

        binding.layoutTitle.tvTitle.setText(getString(R.string.influencer_report));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);

        // Besides wiring the cards, this hides the text box and paints the button faded, since
        // reportReason is still null.
        bindReasonClicks();
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

        // 监听文本变化，更新字数并刷新提交按钮
        binding.etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 获取文本长度
                int length = s.length();
                // The 150 is only shown in the counter. Nothing here limits input to that length.
                binding.tvCount.setText(length + "/" + 150);
                // Re-checking on every edit matters for the "other" card, which becomes valid only
                // once the box holds text.
                InfluencerReportActivity.updateSubmitState(InfluencerReportActivity.this);
            }
        });

    }

    @Override
    public void initViewObservable() {

        super.initViewObservable();

        // The observer is tied to this activity's lifecycle, so emissions stop reaching it once
        // the activity is destroyed.
        viewModel.reportData.observe(this, this::onSubmitSuccess);

    }

    /**
     * A selected card gets a 1dp main_color stroke and stores its code. A cleared card gets a
     * zero-width stroke and sets reportReason to an empty string.
     */
    public final void setReasonSelected(MaterialCardView targetView, boolean select, String reportTitle) {

        if (select) {
            targetView.setStrokeWidth(CommonUtils.dp2px(this, 1));
            targetView.setStrokeColor(getResources().getColor(R.color.main_color));
            reportReason = reportTitle;
        } else {
            targetView.setStrokeWidth(CommonUtils.dp2px(this, 0));
            targetView.setStrokeColor(getResources().getColor(R.color.main_color5));
            reportReason = "";
        }

        targetView.invalidate();

    }

    public final void parseIntent() {
        resourceIds = (ArrayList<Long>) getIntent().getSerializableExtra("resourceIds");
        // With no "resourcePageId" extra this returns 0, which is autoboxed into the Long field.
        resourcePageId = getIntent().getLongExtra("resourcePageId", 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitReport();
    }

    public final void bindReasonClicks() {

        binding.reason1.setOnClickListener(this::onReason1Click);
        binding.reason2.setOnClickListener(this::onReason2Click);
        binding.reason3.setOnClickListener(this::onReason3Click);
        binding.reason4.setOnClickListener(this::onReason4Click);
        binding.reason5.setOnClickListener(this::onReason5Click);
        binding.reason6.setOnClickListener(this::onReason6Click);

        // 默认隐藏其它原因输入框
        binding.lltOtherContent.setVisibility(View.GONE);
        refreshSubmitButton();

    }

    public final boolean isReportValid() {
        // 选中非其它原因，或选中其它且输入框有内容
        String keywords = binding.etReport.getText().toString();
        // For example, "3" is valid with any text; "0" with an empty box is invalid; "0" with
        // "spam" is valid; null or an empty string is invalid. A box holding only spaces counts as
        // non-empty.
        return (!TextUtils.isEmpty(reportReason) && !TextUtils.equals("0", reportReason)) || (TextUtils.equals("0", reportReason) && !TextUtils.isEmpty(keywords));
    }

    private void onReason1Click(View view) {
        selectReason(binding.reason1, "1");
    }

    private void onReason2Click(View view) {
        selectReason(binding.reason2, "2");
    }

    private void onReason3Click(View view) {
        selectReason(binding.reason3, "3");
    }

    private void onReason4Click(View view) {
        selectReason(binding.reason4, "4");
    }

    private void onReason5Click(View view) {
        selectReason(binding.reason5, "5");
    }

    private void onReason6Click(View view) {
        // The sixth card maps to "0", the value that isReportValid and selectReason treat as
        // "other".
        selectReason(binding.reason6, "0");
    }

    /**
     * A static wrapper used by the anonymous TextWatcher to refresh the button.
     */
    public static void updateSubmitState(InfluencerReportActivity activity) {
        activity.refreshSubmitButton();
    }

}
