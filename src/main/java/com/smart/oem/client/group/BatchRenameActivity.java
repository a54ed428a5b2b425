package com.smart.oem.client.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityBatchRenameBinding;
import app.databinding2.BatchRenamePreviewBinding;
import app.ui.devicemanage.BatchRenamePreviewAdapter;
import app.ui.devicemanage.IndexPopupWindow;
import app.ui.devicemanage.NameFormatter;
import util.CommonUtils;

/**
 * Renames the phones chosen on the batch screen after one pattern: prefix, sequence number (from
 * a start, with a fixed number of digits), suffix, joined by a connector; e.g. "Game-007-A". The
 * preview lists each phone with its new name, and phones can be taken out there. The names are
 * sent in the preview's order; RESULT_OK tells the caller the phones were renamed.
 */
public class BatchRenameActivity extends BaseActivity<ActivityBatchRenameBinding, GroupViewModule> {

    public static final String EXTRA_PHONES = "phones";

    /** The phones to rename, in the order they get their numbers. */
    public ArrayList<InstancePhoneRes.InstancePhone> phones;
    public int digitCount = 1;
    public Dialog previewDialog;
    public BatchRenamePreviewAdapter previewAdapter;

    public static void startActivityForResult(Activity activity, List<InstancePhoneRes.InstancePhone> phones, int requestCode) {
        Intent intent = new Intent(activity, BatchRenameActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_PHONES, new ArrayList<>(phones));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_rename;
    }

    @Override
    public void initData() {
        super.initData();
        phones = getIntent().getParcelableArrayListExtra(EXTRA_PHONES);
        if (phones == null) {
            phones = new ArrayList<>();
        }
        binding.layoutTitle.tvTitle.setText(getString(R.string.batch_rename_title));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.etStartSequence.setText("1");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        };
        binding.etPrefix.addTextChangedListener(watcher);
        binding.etConnector.addTextChangedListener(watcher);
        binding.etStartSequence.addTextChangedListener(watcher);
        binding.etSuffix.addTextChangedListener(watcher);
        binding.layoutDigits.setOnClickListener(v -> showDigitsMenu());
        binding.layoutSelectedPhones.setOnClickListener(v -> showPreview());
        binding.btnConfirm.setOnClickListener(v -> submit());
        refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.renameResult.observe(this, vo -> {
            CommonUtils.showToast(getString(R.string.operationSuccessTips));
            // The phone lists elsewhere (the home tab) reload with the new names.
            EventBus.getDefault().post(new EventMessage<>(6001, ""));
            setResult(RESULT_OK);
            finish();
        });
    }

    private static String text(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** The start number typed, or -1 when there is none (or it is not a number). */
    public int startNumber() {
        try {
            return Integer.parseInt(text(binding.etStartSequence));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean canSubmit() {
        int start = startNumber();
        return start >= 0 && NameFormatter.canSubmit(text(binding.etPrefix), text(binding.etSuffix),
                text(binding.etConnector), start, phones.size(), digitCount);
    }

    /** The new name of the phone at this index of the list. */
    public String nameAt(int index) {
        return NameFormatter.createName(text(binding.etPrefix), text(binding.etSuffix), text(binding.etConnector),
                startNumber(), index, digitCount);
    }

    /** Widens the number to fit the last one, and updates the count, the limit hint and the button. */
    public void refresh() {
        int start = startNumber();
        if (start >= 0) {
            digitCount = NameFormatter.adjustDigits(digitCount, start, phones.size());
        }
        binding.tvDigits.setText(String.valueOf(digitCount));
        binding.tvSelectedCount.setText(getString(R.string.batch_rename_selected_count, phones.size()));
        boolean ok = canSubmit();
        binding.tvNameLimit.setText(getString(R.string.batch_rename_name_limit, NameFormatter.MAX_NAME_LENGTH));
        binding.tvNameLimit.setTextColor(getColor(ok || start < 0 || phones.isEmpty() ? R.color.color_t1 : R.color.color_FFEC221F));
        binding.btnConfirm.setEnabled(ok);
    }

    /** The number of digits, 1 to NameFormatter.MAX_DIGITS; refresh widens a choice too small for the last number. */
    private void showDigitsMenu() {
        IndexPopupWindow popup = new IndexPopupWindow(this, NameFormatter.MAX_DIGITS, digitCount);
        popup.setOnItemIndexListener((view, position) -> {
            digitCount = position + 1;
            refresh();
        });
        popup.showPopWinNoOverlap(binding.layoutDigits);
    }

    /** Lists the phones with their new names; a phone taken out here is not renamed. */
    public void showPreview() {
        if (phones.isEmpty() || startNumber() < 0) {
            return;
        }
        BatchRenamePreviewBinding preview = BatchRenamePreviewBinding.inflate(getLayoutInflater());
        previewDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        previewDialog.setContentView(preview.getRoot());
        preview.layoutTitle.tvTitle.setText(getString(R.string.batch_rename_preview_title));
        preview.layoutTitle.imageBack.setOnClickListener(v -> previewDialog.dismiss());
        previewAdapter = new BatchRenamePreviewAdapter(phones, text(binding.etPrefix), text(binding.etSuffix),
                text(binding.etConnector), startNumber(), digitCount);
        previewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < 0 || position >= phones.size()) {
                return;
            }
            previewAdapter.removeAt(position);
            // The rows below move up a number: rebind them.
            previewAdapter.notifyItemRangeChanged(position, phones.size() - position);
            refresh();
            if (phones.isEmpty()) {
                previewDialog.dismiss();
            }
        });
        preview.rvPhones.setLayoutManager(new LinearLayoutManager(this));
        preview.rvPhones.setAdapter(previewAdapter);
        previewDialog.show();
    }

    private void submit() {
        if (!canSubmit()) {
            return;
        }
        List<Long> ids = new ArrayList<>(phones.size());
        List<String> names = new ArrayList<>(phones.size());
        for (int i = 0; i < phones.size(); i++) {
            ids.add(phones.get(i).getUserPhoneId());
            names.add(nameAt(i));
        }
        viewModel.phoneBatchRename(ids, names);
    }
}
