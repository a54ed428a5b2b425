package com.smart.oem.client.mine.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.lxj.xpopup.core.BasePopupView;
import com.smart.oem.client.enums.OverTimeFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.ActivationCodeFilterDialogBinding;

/**
 * The filter of the phones to renew with activation codes (ActivationCodeChooseDeviceActivity):
 * one phone model (an option of SpuFilterFactory, "all" first) and an expiry window (all, or
 * within 1, 3, 5 or 7 days). Confirm hands the choice to the listener and closes; reset goes back
 * to "all" for both without closing.
 */
public class ActivationCodeDeviceFilterPopup extends BasePopupView {

    /** The key of the option without a model filter. */
    public static final String OPTION_ALL = "all";

    /** One phone-model choice: its key, its name and the grade ids it stands for (none for "all"). */
    public static class FilterOption {
        private final String key;
        private final String name;
        private final ArrayList<Long> phoneGradeIds;

        public FilterOption(String key, String name) {
            this(key, name, null);
        }

        public FilterOption(String key, String name, ArrayList<Long> phoneGradeIds) {
            this.key = key;
            this.name = name;
            this.phoneGradeIds = phoneGradeIds;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Long> getPhoneGradeIds() {
            return phoneGradeIds;
        }
    }

    /** Told the confirmed choice: the expiry window (null all), the model option's key, its grade ids (null all). */
    public interface OnFilterConfirmListener {
        void onFilterConfirm(OverTimeFilterEnum overTimeFilter, String optionKey, ArrayList<Long> phoneGradeIds);
    }

    private final List<FilterOption> options;
    /** The expiry choices in their order; null is "all". */
    private final List<OverTimeFilterEnum> overTimes = new ArrayList<>(Arrays.asList(null,
            OverTimeFilterEnum.DAY_1, OverTimeFilterEnum.DAY_3, OverTimeFilterEnum.DAY_5, OverTimeFilterEnum.DAY_7));
    private OverTimeFilterEnum selectedOverTime;
    private String selectedKey;
    private OnFilterConfirmListener onFilterConfirmListener;

    /**
     * @param options         the model options ("all" first)
     * @param overTimeFilter  the expiry window chosen now (null all)
     * @param optionKey       the model option chosen now
     */
    public ActivationCodeDeviceFilterPopup(@NonNull Context context, ArrayList<FilterOption> options,
                                           OverTimeFilterEnum overTimeFilter, String optionKey) {
        super(context);
        this.options = options == null ? new ArrayList<>() : options;
        this.selectedOverTime = overTimeFilter;
        this.selectedKey = TextUtils.isEmpty(optionKey) ? OPTION_ALL : optionKey;
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener onFilterConfirmListener) {
        this.onFilterConfirmListener = onFilterConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_activation_code_device_filter;
    }

    @Override
    protected void onCreate() {
        ActivationCodeFilterDialogBinding binding = DataBindingUtil.bind(getChildAt(0));
        BaseQuickAdapter<FilterOption, BaseViewHolder> optionAdapter = new BaseQuickAdapter<FilterOption, BaseViewHolder>(R.layout.item_text_layout, options) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, FilterOption item) {
                mark(holder, item.getName(), TextUtils.equals(item.getKey(), selectedKey));
            }
        };
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedKey = options.get(position).getKey();
            adapter.notifyDataSetChanged();
        });
        BaseQuickAdapter<OverTimeFilterEnum, BaseViewHolder> overTimeAdapter = new BaseQuickAdapter<OverTimeFilterEnum, BaseViewHolder>(R.layout.item_text_layout, overTimes) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OverTimeFilterEnum item) {
                String text = item == null ? getContext().getString(R.string.filterAll)
                        : getContext().getString(R.string.overTimeFilterDays, item.getDays());
                mark(holder, text, item == selectedOverTime);
            }
        };
        overTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedOverTime = overTimes.get(position);
            adapter.notifyDataSetChanged();
        });
        binding.rvPhoneGrade.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvPhoneGrade.setAdapter(optionAdapter);
        binding.rvRemainTime.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvRemainTime.setAdapter(overTimeAdapter);
        binding.tvReset.setOnClickListener(v -> {
            selectedKey = OPTION_ALL;
            selectedOverTime = null;
            optionAdapter.notifyDataSetChanged();
            overTimeAdapter.notifyDataSetChanged();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (onFilterConfirmListener != null) {
                onFilterConfirmListener.onFilterConfirm(selectedOverTime, selectedKey, gradeIdsOf(selectedKey));
            }
            dismiss();
        });
    }

    private ArrayList<Long> gradeIdsOf(String key) {
        for (FilterOption option : options) {
            if (TextUtils.equals(option.getKey(), key)) {
                return option.getPhoneGradeIds();
            }
        }
        return null;
    }

    private void mark(BaseViewHolder holder, String text, boolean selected) {
        TextView tvItemContent = holder.getView(R.id.tv_item_content);
        tvItemContent.setText(text);
        tvItemContent.setBackgroundResource(selected ? R.drawable.shape_bg_white_r18_st_main : R.drawable.shape_bg_white_r18);
        tvItemContent.setTextColor(getContext().getColor(selected ? R.color.main_color : R.color.black));
    }
}
