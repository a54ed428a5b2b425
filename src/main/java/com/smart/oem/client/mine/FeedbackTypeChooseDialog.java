/*
 * A bottom sheet that lists type labels with checkboxes and reports one pick. The caller fills it
 * through chained setters before show. The adapter is built on the dialog's own typeList when the
 * view is created. A tap on a row or its checkbox moves curSelectIndex and redraws every row.
 * Confirm passes the index and label to the listener only when the index lies within the list,
 * then dismisses. An empty list just dismisses.
 */
package com.smart.oem.client.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeChooseDialog extends BottomSheetDialogFragment {

    /**
     * Holds a copy of the caller's labels, so later changes to the caller's list do not reach the
     * adapter.
     */
    private final ArrayList<String> typeList = new ArrayList<>();

    private int curSelectIndex = -1;
    private OnTypeChooseListener onTypeChooseListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_feedback_type_dialog_layout, container, false);
        initView(view);
        return view;
    }

    /** The dialog exists by onStart; the sheet opens at full height, its confirm in sight. */
    @Override
    public void onStart() {
        super.onStart();
        ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public FeedbackTypeChooseDialog setTypeList(List<String> typeList) {
        this.typeList.clear();
        // A null or empty argument leaves the list empty, and confirm then only closes the sheet.
        if (typeList != null && !typeList.isEmpty()) {
            this.typeList.addAll(typeList);
        }
        return this;
    }

    public FeedbackTypeChooseDialog setCurSelectIndex(int curSelectIndex) {
        // Negative input is clamped: -1 becomes 0, so the first label starts checked.
        this.curSelectIndex = Math.max(curSelectIndex, 0);
        return this;
    }

    public FeedbackTypeChooseDialog setOnTypeChooseListener(OnTypeChooseListener onTypeChooseListener) {
        this.onTypeChooseListener = onTypeChooseListener;
        return this;
    }

    private void initView(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_group_list);
        MaterialCardView mcvConfirmBtn = view.findViewById(R.id.mcvConfirmBtn);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_feedback_type, typeList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.adapter_group_name_tv, item);
                AppCompatCheckBox cbCheck = helper.getView(R.id.activity_selectall_cb);
                View viewLine = helper.getView(R.id.view_line);
                // The row's index is found from its label, then compared with curSelectIndex to
                // set the checkbox.
                int itemPosition = getItemPosition(item);
                cbCheck.setChecked(itemPosition == curSelectIndex);
                // The divider is hidden under the last row only.
                viewLine.setVisibility(itemPosition == getData().size() - 1 ? View.GONE : View.VISIBLE);
            }
        };

        // Both the row and its checkbox are registered, so either tap selects that row.
        adapter.addChildClickViewIds(R.id.upper_llyt, R.id.activity_selectall_cb);
        adapter.setOnItemChildClickListener((adapter1, v, position) -> updateSelectIndex(position, adapter));
        rv.setAdapter(adapter);

        mcvConfirmBtn.setOnClickListener(view1 -> {
            if (typeList.isEmpty()) {
                dismissAllowingStateLoss();
                return;
            }
            // The bounds check keeps typeList.get from throwing. A null listener just closes the
            // sheet.
            if (onTypeChooseListener != null && curSelectIndex >= 0 && curSelectIndex < typeList.size()) {
                onTypeChooseListener.onTypeChoose(curSelectIndex, typeList.get(curSelectIndex));
            }
            dismissAllowingStateLoss();
        });
    }

    private void updateSelectIndex(int position, BaseQuickAdapter<String, BaseViewHolder> adapter) {
        // Out-of-range positions are ignored. A full redraw clears the previous check and sets the
        // new one.
        if (position == -1 || position < 0 || position >= typeList.size()) {
            return;
        }
        curSelectIndex = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the chosen zero-based index together with its label.
     */
    public interface OnTypeChooseListener {
        void onTypeChoose(int index, String type);
    }
}
