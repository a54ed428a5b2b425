/*
 * Loads the saved phone ids and question texts from preferences, then fetches the user's phones
 * and the guess cards. The two lists on screen show the chosen names and texts. Each add button
 * opens a bottom sheet built by showChooseDialog over a fresh TextAdapter, whose marked flags
 * start from the saved choices. Confirming rebuilds the choice list from those flags, writes it
 * back as JSON, refreshes the on-screen list and asks WidgetWorker to redraw the widgets. The
 * phones and suggestions fields are filled by the network callbacks, so a sheet offers only what
 * has arrived when it opens.
 */
package com.smart.oem.client.appwidget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.TutorialGuessCardBean;
import com.smart.oem.client.net.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ChoosePhoneDialogBinding;
import app.databinding2.CloudPhoneBindingBase;
import app.databinding2.WidgetSettingsBinding;
import util.CommonUtils;
import util.PreferenceHelper;

/**
 * Desktop widget settings: the phones the attention widget watches (saved under widget_phone as a
 * JSON array of userPhoneIds; none chosen: the server's first three) and the questions the AI
 * widget offers (saved under widget_suggestion as a JSON array of texts, taken from the AI chat's
 * guess cards). A confirmed choice is saved at once and the placed widgets are redrawn.
 */
public class WidgetManageActivity extends BaseActivity<WidgetSettingsBinding, BaseViewModel> {

    /** The widgets have three rows, so at most three phones or questions can be chosen. */
    public static final int MAX_CHOICE = 3;

    /** The user's phones, to choose from. */
    public ArrayList<InstancePhoneRes.InstancePhone> phones = new ArrayList<>();
    /** The guess questions of every card, to choose from. */
    public ArrayList<String> suggestions = new ArrayList<>();
    /** The saved choices. */
    public ArrayList<Long> chosenPhoneIds = new ArrayList<>();
    public ArrayList<String> chosenSuggestions = new ArrayList<>();

    /** The names of the chosen phones and the chosen questions, as the screen lists them. */
    public TextAdapter phoneAdapter = new TextAdapter();
    public TextAdapter suggestionAdapter = new TextAdapter();

    /** The open choice sheet, if any. */
    public BottomSheetDialog chooseDialog;

    /**
     * One Gson serves both the reads in initData and the writes on confirm, so the stored forms
     * match: a number array for phones and a string array for questions.
     */
    private final Gson gson = new Gson();

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget_manage;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.widgetManageTitle));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());

        // A missing key reads as "[]", which parses to an empty array, so a first visit starts
        // with no phones chosen.
        long[] savedIds = gson.fromJson(PreferenceHelper.getInstance(this).getString("widget_phone", "[]"), long[].class);
        if (savedIds != null) {
            for (long id : savedIds) {
                chosenPhoneIds.add(id);
            }
        }
        // Same for the questions: a missing key gives an empty array and so an empty list.
        String[] savedSuggestions = gson.fromJson(PreferenceHelper.getInstance(this).getString("widget_suggestion", "[]"), String[].class);
        if (savedSuggestions != null) {
            for (String text : savedSuggestions) {
                chosenSuggestions.add(text);
            }
        }

        binding.phoneListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.phoneListRv.setAdapter(phoneAdapter);
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourse.setAdapter(suggestionAdapter);
        // Saved questions are shown at once because their texts need no lookup; the chosen phones
        // wait for the phone list, since only that list maps an id to a name.
        suggestionAdapter.setNewInstance(new ArrayList<>(chosenSuggestions));

        binding.tvAddWidgetPhone.setOnClickListener(v -> showChoosePhoneDialog());
        binding.tvCourseAdd.setOnClickListener(v -> showChooseSuggestionDialog());

        // Success fills phones and then redraws the chosen names; a failure leaves both empty and
        // shows the server's message.
        viewModel.model.rxSubscribe(viewModel.getApiService().getPhoneList(1, 1000, null, null, null, null, null, null),
                new ApiCallback<InstancePhoneRes>() {
                    @Override
                    public void onSuccess(InstancePhoneRes data) {
                        phones.clear();
                        if (data != null && data.getList() != null) {
                            phones.addAll(data.getList());
                        }
                        showChosenPhones();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
        viewModel.model.rxSubscribe(viewModel.getApiService().getTutorialGuessCards(null),
                new ApiCallback<ArrayList<TutorialGuessCardBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TutorialGuessCardBean> data) {
                        // Cards may repeat a question, so each text is kept once, in order of
                        // first appearance: guides A, B on one card and B, C on another give A, B,
                        // C.
                        suggestions.clear();
                        if (data == null) {
                            return;
                        }
                        for (TutorialGuessCardBean card : data) {
                            if (card.getGuides() == null) {
                                continue;
                            }
                            for (FaqMatchBean guide : card.getGuides()) {
                                if (guide.getGuide() != null && !suggestions.contains(guide.getGuide())) {
                                    suggestions.add(guide.getGuide());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /** Lists the names of the chosen phones that are still the user's. */
    public void showChosenPhones() {
        ArrayList<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            // An id saved for a phone missing from the fetched list shows no row, but it stays in
            // chosenPhoneIds until the next confirm.
            if (chosenPhoneIds.contains(phone.getUserPhoneId())) {
                names.add(phone.getPhoneName());
            }
        }
        phoneAdapter.setNewInstance(names);
    }

    /**
     * Offers every fetched phone by name and pre-marks those whose id is saved. Confirming
     * replaces the saved ids with the marked phones' ids in list order, so ids of phones no longer
     * listed are dropped.
     */
    public void showChoosePhoneDialog() {
        ChoosePhoneDialogBinding dialogBinding = ChoosePhoneDialogBinding.inflate(getLayoutInflater());
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Long> picked = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            names.add(phone.getPhoneName());
            if (chosenPhoneIds.contains(phone.getUserPhoneId())) {
                picked.add(phone.getUserPhoneId());
            }
        }
        TextAdapter adapter = new TextAdapter();
        // setNewInstance must come first: it sizes marked to one false per row, and the set calls
        // below index into that list.
        adapter.setNewInstance(names);
        for (int i = 0; i < phones.size(); i++) {
            adapter.marked.set(i, picked.contains(phones.get(i).getUserPhoneId()));
        }
        showChooseDialog(dialogBinding.getRoot(), dialogBinding.countTv, dialogBinding.rvCloudPhone, dialogBinding.tvConfirm, adapter, () -> {
            chosenPhoneIds.clear();
            for (int i = 0; i < phones.size(); i++) {
                if (adapter.marked.get(i)) {
                    chosenPhoneIds.add(phones.get(i).getUserPhoneId());
                }
            }
            // The ids are copied into a long[] so the JSON is a plain number array, the form that
            // initData and WidgetWorker parse.
            long[] ids = new long[chosenPhoneIds.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = chosenPhoneIds.get(i);
            }
            PreferenceHelper.getInstance(this).saveString("widget_phone", gson.toJson(ids));
            showChosenPhones();
        });
    }

    /**
     * Same flow for the questions: texts that were saved but are no longer offered by any card are
     * dropped when the sheet is confirmed.
     */
    public void showChooseSuggestionDialog() {
        CloudPhoneBindingBase dialogBinding = CloudPhoneBindingBase.inflate(getLayoutInflater());
        TextAdapter adapter = new TextAdapter();
        // A copy is handed over so the sheet's rows don't share the suggestions list, which the
        // card callback clears and refills.
        adapter.setNewInstance(new ArrayList<>(suggestions));
        for (int i = 0; i < suggestions.size(); i++) {
            adapter.marked.set(i, chosenSuggestions.contains(suggestions.get(i)));
        }
        showChooseDialog(dialogBinding.getRoot(), dialogBinding.countTv, dialogBinding.rvCloudPhone, dialogBinding.tvConfirm, adapter, () -> {
            chosenSuggestions.clear();
            for (int i = 0; i < suggestions.size(); i++) {
                if (adapter.marked.get(i)) {
                    chosenSuggestions.add(suggestions.get(i));
                }
            }
            PreferenceHelper.getInstance(this).saveString("widget_suggestion", gson.toJson(chosenSuggestions));
            suggestionAdapter.setNewInstance(new ArrayList<>(chosenSuggestions));
        });
    }

    /**
     * Opens a sheet whose rows toggle on a tap (at most MAX_CHOICE marked); confirm runs save,
     * redraws the widgets and closes the sheet.
     */
    private void showChooseDialog(View root, TextView countTv, RecyclerView list, TextView confirm, TextAdapter adapter, Runnable save) {
        countTv.setText(getString(R.string.widgetChooseCount, adapter.markedCount(), MAX_CHOICE));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Unmarking is always allowed, but marking is refused once MAX_CHOICE rows are marked.
        // With three marked, a tap on a fourth only shows the toast; a tap on a marked row unmarks
        // it and the counter drops to 2.
        adapter.setOnItemClickListener((a, view, position) -> {
            boolean mark = !adapter.marked.get(position);
            if (mark && adapter.markedCount() >= MAX_CHOICE) {
                CommonUtils.showToast(getString(R.string.widgetChooseMax, MAX_CHOICE));
                return;
            }
            adapter.marked.set(position, mark);
            adapter.notifyItemChanged(position);
            countTv.setText(getString(R.string.widgetChooseCount, adapter.markedCount(), MAX_CHOICE));
        });
        confirm.setOnClickListener(v -> {
            // save runs before the worker is started, so the worker reads the ids just written to
            // widget_phone.
            save.run();
            WidgetWorker.commitOneTime(this);
            chooseDialog.dismiss();
        });
        chooseDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialog);
        chooseDialog.setContentView(root);
        chooseDialog.show();
    }

    /** Rows of text; a marked row is drawn as chosen. */
    public static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * One flag per row, by position. Only setNewInstance resizes this list, filling it with
         * false.
         */
        public final List<Boolean> marked = new ArrayList<>();

        public TextAdapter() {
            super(R.layout.item_text_layout);
        }

        @Override
        public void setNewInstance(List<String> list) {
            marked.clear();
            // A null list leaves no flags, matching no rows.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    marked.add(false);
                }
            }
            super.setNewInstance(list);
        }

        /**
         * Counts the true flags; the sheets use it for the counter and for the MAX_CHOICE check.
         */
        public int markedCount() {
            int count = 0;
            for (Boolean mark : marked) {
                count += mark ? 1 : 0;
            }
            return count;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_item_content, item);
        }

        /**
         * The marked look is applied after super binds the text, and both branches set the
         * background and the color, so a recycled row never keeps the look of its last item.
         */
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            boolean mark = marked.get(position);
            TextView content = holder.getView(R.id.tv_item_content);
            content.setBackgroundResource(mark ? R.drawable.shape_bg_white_r18_st_main : R.drawable.shape_bg_white_r18);
            content.setTextColor(getContext().getColor(mark ? R.color.main_color : R.color.black));
        }
    }
}
