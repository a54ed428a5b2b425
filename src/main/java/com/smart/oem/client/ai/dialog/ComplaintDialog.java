/*
 * Shows a feedback dialog in which the user picks one of four FeedBack types and types a comment.
 * dialog() inflates the data-bound layout, places it in the base dialog and then calls initViews,
 * so binding is set before any view is wired. The index field holds the selected type's list
 * position and is shared by two readers: the adapter uses it to colour each chip, and the submit
 * handler uses it to pick the type. A submit with non-blank text sends the type's code, the
 * session id, the comment and the source to the view model. It then reports true to the optional
 * listener, shows a toast and dismisses. Cancel reports false and dismisses.
 */
package com.smart.oem.client.ai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.ai.ChatViewModule;
import com.smart.oem.client.mine.bean.FeedBack;
import com.smart.oem.client.util.FlowLayoutManager;

import java.util.ArrayList;

import app.databinding2.PopupWindowComplaintBinding;

import util.CommonUtils;

public class ComplaintDialog extends BaseDialogFragment {

    private PopupWindowComplaintBinding binding;
    /**
     * Position of the selected type in nameList, not a type code; initViews overwrites this with
     * the last position, which is 3 for the four types added there.
     */
    private int index = 0;
    private final Context mContext;
    private ArrayList<FeedBack> nameList;

    private BaseQuickAdapter<FeedBack, BaseViewHolder> itemAdapter;
    private ResultListener onClickListener;
    private ChatViewModule viewModule;
    private String source, chatSessionId;

    public ComplaintDialog(Context context,  ChatViewModule chatViewModule, String source, String chatSessionId
    ) {
        mContext = context;
        this.viewModule = chatViewModule;
        this.source = source;
        this.chatSessionId = chatSessionId;
    }

    private void initViews() {
        nameList = new ArrayList<>();
        binding.tabRv.setLayoutManager(new FlowLayoutManager());
        nameList.add(FeedBack.TYPE_1);
        nameList.add(FeedBack.TYPE_2);
        nameList.add(FeedBack.TYPE_3);
        nameList.add(FeedBack.TYPE_4);
        // the last type is selected by default
        index = nameList.size() - 1;
        itemAdapter = new BaseQuickAdapter<FeedBack, BaseViewHolder>(R.layout.adapter_conplaint_title, nameList) {
            private void selectItem(FeedBack data, View v) {
                // indexOf returns the first equal entry in the list. notifyDataSetChanged then
                // rebinds every row, so the old chip loses its highlight and the new one gains it.
                index = nameList.indexOf(data);
                notifyDataSetChanged();
            }

            @Override
            public void convert(BaseViewHolder holder, FeedBack item) {
                View llParent = holder.getView(R.id.ll_parent);
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(getString(item.getRes()));

                // A row is highlighted when its position in nameList equals index; every other row
                // gets the light background and the theme text colour.
                if (index == nameList.indexOf(item)) {
                    tvName.setBackgroundResource(R.drawable.shape_bg_theme_r16);
                    tvName.setTextColor(mContext.getColor(R.color.white));
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_bg_theme_r16_t10);
                    tvName.setTextColor(mContext.getColor(R.color.main_color));
                }
                // The listener is set again on each bind, so a recycled row always selects the
                // item it currently shows.
                llParent.setOnClickListener(v -> selectItem(item, v));
            }
        };
        binding.tabRv.setAdapter(itemAdapter);

        binding.submitTv.setOnClickListener(v -> {
            String comment = binding.msgEdt.getText().toString();
            // The trim is only used for this check, so a comment made only of whitespace is
            // rejected, while an accepted comment is sent with its spaces kept.
            if (TextUtils.isEmpty(comment.trim())) {
                CommonUtils.showToast(mContext.getString(R.string.submitEmptyNotAllow));
                return;
            }
            if (index < 0) {
                CommonUtils.showToast(mContext.getString(R.string.typeNotAllow));
                return;
            }
            FeedBack feedBack = nameList.get(index);
            // getIndex() supplies the FeedBack's own code, which is a separate value from the list
            // position stored in this dialog's index field.
            viewModule.feedbackCreate(feedBack.getIndex(), chatSessionId, comment, source);

            if (null != onClickListener) onClickListener.onResChange(true);
            CommonUtils.showToast(mContext.getString(R.string.submitFinish));
            dismiss();
        });
        binding.cancelTv.setOnClickListener(v -> {
            if (null != onClickListener) onClickListener.onResChange(false);
            dismiss();
        });
    }

    public interface ResultListener {
        void onResChange(boolean submitted);
    }

    public void setOnClickListener(ResultListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public Dialog dialog() {
        // The layout is inflated with a null parent and attachToParent set to false, because it is
        // handed to the dialog through setContentView on the next lines.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_window_complaint, null, false);
        Dialog dialog = getBaseDialog();
        dialog.setContentView(binding.getRoot());
        initViews();
        return dialog;
    }
}
