/*
 * Lists device groups as collapsible sections, where each row shows the group name, a device count
 * and, when expanded, the device names one per line. Tapping a header flips the bean's expanded
 * flag and rebinds that row. The state therefore lives in the data items and survives view
 * recycling.
 */
package app.ui.devicemanage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.ResetDeviceGroupBean;

import java.util.List;

public class ResetGroupAdapter extends BaseQuickAdapter<ResetDeviceGroupBean, BaseViewHolder> {

    public ResetGroupAdapter(List<ResetDeviceGroupBean> data) {
        super(R.layout.item_reset_device_group, data);
        addChildClickViewIds(R.id.ll_reset_group_header);
        setOnItemChildClickListener((adapter, view, position) -> toggleExpanded(position));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResetDeviceGroupBean item) {
        holder.setText(R.id.tv_reset_group_name, item.getGroupName());
        holder.setText(R.id.tv_reset_group_count,
                getContext().getString(R.string.reset_device_group_count, item.getDeviceNames().size()));
        holder.setText(R.id.tv_reset_device_names, TextUtils.join("\n", item.getDeviceNames()));
        // Collapsed rows hide the name list and bottom divider and turn the arrow to -90 degrees.
        // Expanded rows show both, with the arrow at 0.
        holder.setGone(R.id.tv_reset_device_names, !item.isExpanded());
        holder.setGone(R.id.view_reset_group_bottom_divider, !item.isExpanded());
        holder.getView(R.id.iv_reset_group_arrow).setRotation(item.isExpanded() ? 0f : -90f);
    }

    public final void toggleExpanded(int position) {
        // Ignores positions outside the list, such as -1 for a row that has already been removed.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        ResetDeviceGroupBean item = getData().get(position);
        item.setExpanded(!item.isExpanded());
        notifyItemChanged(position);
    }
}
