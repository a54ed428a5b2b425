/*
 * Shows one card per batch of phone mock log records, with a timestamp, a coloured count summary,
 * a restore action and a failure-copy action. Each card expands to show the batch's individual
 * logs in a nested list. Taps on the three child views are routed to the consumers supplied at
 * construction. The two detail consumers are passed on to the nested PhoneMockLogAdapter rows.
 * convert recomputes everything from the bean on each bind, so a caller changes expansion, loading
 * or logs on the bean and then notifies the adapter.
 */
package ui.phonemock;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateTime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.PhoneMockLogBatchBean;
import com.smart.oem.client.bean.SetNewDeviceDetailBean;

import java.util.Collections;

import callback.DeviceCardCallback;
import config.AiraChecker;

public class PhoneMockBatchAdapter extends BaseQuickAdapter<PhoneMockLogBatchBean, BaseViewHolder> implements DeviceCardCallback {
    /**
     * Handed to each nested PhoneMockLogAdapter and not used directly by this class.
     */
    public final Consumer<SetNewDeviceDetailBean> detailConsumer;
    public final Consumer<SetNewDeviceDetailBean> detailActionConsumer;
    public final Consumer<PhoneMockLogBatchBean> viewResultsConsumer;
    public final Consumer<PhoneMockLogBatchBean> restoreConsumer;
    public final Consumer<PhoneMockLogBatchBean> copyFailedConsumer;

    public PhoneMockBatchAdapter(Consumer<SetNewDeviceDetailBean> detailConsumer,
                                 Consumer<SetNewDeviceDetailBean> detailActionConsumer,
                                 Consumer<PhoneMockLogBatchBean> viewResultsConsumer,
                                 Consumer<PhoneMockLogBatchBean> restoreConsumer,
                                 Consumer<PhoneMockLogBatchBean> copyFailedConsumer) {
        // Every row inflates the same layout, and each of its view ids listed below must exist
        // there.
        super(R.layout.item_phone_mock_log_batch);
        this.detailConsumer = detailConsumer;
        this.detailActionConsumer = detailActionConsumer;
        this.viewResultsConsumer = viewResultsConsumer;
        this.restoreConsumer = restoreConsumer;
        this.copyFailedConsumer = copyFailedConsumer;
        // Only these three ids raise child clicks. Any other view in the row is ignored by
        // dispatchChildClick.
        addChildClickViewIds(R.id.layout_view_results, R.id.tv_restore_batch, R.id.tv_copy_failed);
        setOnItemChildClickListener((adapter, view, position) ->
                dispatchChildClick(viewResultsConsumer, restoreConsumer, copyFailedConsumer, adapter, view, position));
    }

    private void dispatchChildClick(Consumer<PhoneMockLogBatchBean> viewResultsConsumer,
                                    Consumer<PhoneMockLogBatchBean> restoreConsumer,
                                    Consumer<PhoneMockLogBatchBean> copyFailedConsumer,
                                    com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter,
                                    View view,
                                    int position) {
        // The position comes from the click listener and indexes the adapter's current data list.
        // The data must therefore not be swapped between the bind and the tap.
        PhoneMockLogBatchBean item = getData().get(position);
        if (view.getId() == R.id.layout_view_results) {
            viewResultsConsumer.accept(item);
        } else if (view.getId() == R.id.tv_restore_batch) {
            restoreConsumer.accept(item);
        } else if (view.getId() == R.id.tv_copy_failed) {
            copyFailedConsumer.accept(item);
        }
    }

    /**
     * Returns "--" for null or empty input. A value that cannot be parsed is shown unchanged
     * rather than failing the bind.
     */
    public final String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "--";
        }
        try {
            // 10 digits are epoch seconds, 13 digits are epoch milliseconds
            if (time.matches("\\d{10}|\\d{13}")) {
                long timestamp = Long.parseLong(time);
                if (time.length() == 10) {
                    // For example, "1234567890" has ten digits and becomes 1234567890000 ms. A
                    // thirteen-digit value is already in milliseconds and is used as is.
                    timestamp *= 1000;
                }
                return new DateTime(timestamp).toString("yyyy.MM.dd HH:mm");
            }
            // Any other text is handed to hutool's DateTime string parser. A RuntimeException it
            // throws is caught below.
            return new DateTime(time).toString("yyyy.MM.dd HH:mm");
        } catch (RuntimeException e) {
            return time;
        }
    }

    /**
     * The " | " separator is added only between segments and stays uncoloured, because the span
     * starts after it.
     */
    public final void appendSegment(SpannableStringBuilder builder, String text, boolean failure) {
        if (builder.length() > 0) {
            builder.append(" | ");
        }
        int start = builder.length();
        builder.append(text);
        if (failure) {
            // The failure colour depends on AiraChecker.isAira(), matching the two palettes chosen
            // in convert.
            builder.setSpan(new ForegroundColorSpan(getContext().getColor(
                            AiraChecker.isAira() ? R.color.color_FFEB5757 : R.color.color_FFEC221F)),
                    start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The total segment is always present. The success, failure and setting segments appear only
     * when their count is above zero, so a batch of 4 with 4 successes shows two segments.
     */
    public final CharSequence buildSummary(PhoneMockLogBatchBean item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSegment(builder, getContext().getString(R.string.one_click_record_total, item.getCount()), false);
        if (item.getSuccessCount() > 0) {
            appendSegment(builder, getContext().getString(R.string.one_click_record_success, item.getSuccessCount()), false);
        }
        if (item.getFailureCount() > 0) {
            appendSegment(builder, getContext().getString(R.string.one_click_record_failure, item.getFailureCount()), true);
        }
        if (item.getSettingCount() > 0) {
            appendSegment(builder, getContext().getString(R.string.one_click_record_setting, item.getSettingCount()), false);
        }
        return builder;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneMockLogBatchBean item) {
        holder.setText(R.id.tv_time, formatTime(item.getUserSetTime()));
        holder.setText(R.id.tv_batch_summary, buildSummary(item));
        boolean aira = AiraChecker.isAira();
        int darkText = aira ? R.color.main_color : R.color.color_t1;
        int blueText = aira ? R.color.main_color : R.color.color_FF045DF9;
        int grayText = aira ? R.color.main_color50 : R.color.color_665B5E63;
        int divider = aira ? R.color.main_color5 : R.color.color_FFF0F0F0;
        holder.setTextColor(R.id.tv_time, getContext().getColor(grayText));
        holder.setTextColor(R.id.tv_batch_summary, getContext().getColor(darkText));
        holder.setTextColor(R.id.tv_view_results, getContext().getColor(darkText));
        holder.setTextColor(R.id.tv_restore_batch, getContext().getColor(blueText));
        holder.setTextColor(R.id.tv_logs_state, getContext().getColor(grayText));
        holder.setTextColor(R.id.tv_copy_failed, getContext().getColor(blueText));
        holder.getView(R.id.view_batch_divider).setBackgroundColor(getContext().getColor(divider));

        // Restore is offered only for a batch with a single outcome that is not entirely still being set
        boolean allSet = item.getCount() > 0 && item.getSettingCount() >= item.getCount();
        // Counts how many of the three outcomes occur at all. For example, 3 successes and 1
        // failure give 2, which hides restore. A count of 5 with 5 still setting sets allSet,
        // which also hides it. A batch with no outcomes has a stateCount of 0 and keeps restore
        // visible.
        int stateCount = 0;
        if (item.getSuccessCount() > 0) {
            stateCount++;
        }
        if (item.getSettingCount() > 0) {
            stateCount++;
        }
        if (item.getFailureCount() > 0) {
            stateCount++;
        }
        boolean hasMixed = stateCount > 1;
        holder.getView(R.id.tv_restore_batch).setVisibility(allSet || hasMixed ? View.GONE : View.VISIBLE);

        // Before the logs are loaded, the label uses the batch's own count. Once logs exist, it
        // uses the number actually fetched.
        int viewCount = item.getLogs() == null ? item.getCount() : item.getLogs().size();
        holder.setText(R.id.tv_view_results, getContext().getString(R.string.one_click_record_view_results, viewCount));
        // The arrow rotates 90 degrees when the batch is expanded. Both the arrow and the results
        // panel read the same flag, so they cannot disagree.
        holder.getView(R.id.iv_result_arrow).setRotation(item.isExpanded() ? 90 : 0);
        holder.getView(R.id.layout_batch_results).setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);

        boolean hasLogs = item.getLogs() != null && !item.getLogs().isEmpty();
        RecyclerView rvLogs = holder.getView(R.id.rv_batch_logs);
        rvLogs.setVisibility(hasLogs ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_logs_state).setVisibility(hasLogs ? View.GONE : View.VISIBLE);
        // With no logs, the state text shows loading, load-failed or empty, in that order of
        // precedence.
        holder.setText(R.id.tv_logs_state, item.isLoading() ? R.string.loading
                : item.isLoadFailed() ? R.string.one_click_record_load_failed : R.string.one_click_record_no_logs);

        // Rows are recycled, so the nested adapter and layout manager are created once per holder
        // and then reused. Each bind only replaces their data.
        PhoneMockLogAdapter adapter = (PhoneMockLogAdapter) rvLogs.getAdapter();
        if (adapter == null) {
            adapter = new PhoneMockLogAdapter(detailConsumer, detailActionConsumer);
            rvLogs.setLayoutManager(new LinearLayoutManager(getContext()));
            rvLogs.setAdapter(adapter);
        }
        // A null logs list is replaced by an empty list, so a recycled row never shows the
        // previous batch's logs.
        adapter.setNewInstance(item.getLogs() == null ? Collections.emptyList() : item.getLogs());
        // The copy-failed action appears only when at least one loaded log reports
        // isExecutionFailed. The failureCount summary does not affect it.
        boolean hasFailure = item.getLogs() != null && item.getLogs().stream().anyMatch(SetNewDeviceDetailBean::isExecutionFailed);
        holder.getView(R.id.tv_copy_failed).setVisibility(hasFailure ? View.VISIBLE : View.GONE);
    }
}
