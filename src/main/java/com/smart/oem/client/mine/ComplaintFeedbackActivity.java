/*
 * A feedback screen that requires a type picked from a fixed list of eight localized labels.
 * Tapping the type row opens FeedbackTypeChooseDialog with the current index. Its callback stores
 * the chosen index and label, and shows the label in the main color. Until a type is chosen,
 * getFeedbackType returns an empty string.
 */
package com.smart.oem.client.mine;

import com.iaiphone.app.R;

import java.util.ArrayList;

public class ComplaintFeedbackActivity extends BaseComplaintFeedbackActivity {

    public final ArrayList<String> feedbackTypes = new ArrayList<>();

    /**
     * -1 means nothing is chosen yet. The dialog clamps it to 0, so on first open the first label
     * already shows as checked.
     */
    public int selectedIndex = -1;
    public String selectedType = "";

    @Override
    public String getFeedbackType() {
        return selectedType;
    }

    @Override
    public int getTitleResId() {
        return R.string.feedback_about_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_feedback;
    }

    @Override
    public boolean isFeedbackTypeRequired() {
        return true;
    }

    @Override
    public void setupContentViews() {
        loadFeedbackTypes();
        binding.feedbackTypeValueTv.setText(getString(R.string.feedback_type_placeholder));
        binding.feedbackTypeValueTv.setTextColor(getColor(R.color.black));

        binding.feedbackTypeContainer.setOnClickListener(view -> showTypeChooser());
    }

    /**
     * 问题类型：固定的多语言列表
     */
    public final void loadFeedbackTypes() {
        // Cleared first so that a repeated call does not append the eight labels twice.
        feedbackTypes.clear();
        feedbackTypes.add(getString(R.string.feedback_issue_type_experience));
        feedbackTypes.add(getString(R.string.feedback_issue_type_cloud));
        feedbackTypes.add(getString(R.string.feedback_issue_type_app_game));
        feedbackTypes.add(getString(R.string.feedback_issue_type_network));
        feedbackTypes.add(getString(R.string.feedback_issue_type_account));
        feedbackTypes.add(getString(R.string.feedback_issue_type_suggestion));
        feedbackTypes.add(getString(R.string.feedback_issue_type_refund));
        feedbackTypes.add(getString(R.string.feedback_issue_type_other));
    }

    public final void showTypeChooser() {
        // A new dialog is built on each tap, with the list and the last chosen index passed in.
        FeedbackTypeChooseDialog dialog = new FeedbackTypeChooseDialog();
        dialog.setTypeList(feedbackTypes)
                .setCurSelectIndex(selectedIndex)
                .setOnTypeChooseListener((index, type) -> setSelectedFeedbackType(index, type))
                .show(getSupportFragmentManager(), "FeedbackTypeChooseDialog");
    }

    private void setSelectedFeedbackType(int index, String type) {
        selectedIndex = index;
        selectedType = type;
        binding.feedbackTypeValueTv.setText(type);
        // The main color distinguishes a chosen type from the black placeholder text.
        binding.feedbackTypeValueTv.setTextColor(getColor(R.color.main_color));
    }

}
