/*
 * Shows a list of phone apps, each with a checkbox, and records the chosen package names in a Set
 * supplied by the caller, so the caller reads the same set the adapter changes. Tapping a row or
 * its checkbox flips that package in or out of the set and redraws the row. It then runs the
 * caller's callback so the caller can react to the new selection.
 */
package app.ui.devicemanage;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.PhoneAppBean;

import java.util.List;
import java.util.Set;

public class AppManagementAdapter extends BaseQuickAdapter<PhoneAppBean, BaseViewHolder> {
    public final Set<String> selectedPackages;
    public final Runnable onSelectionChanged;

    public AppManagementAdapter(List<PhoneAppBean> data, Set<String> selectedPackages, Runnable onSelectionChanged) {
        super(R.layout.item_application_management, data);
        this.selectedPackages = selectedPackages;
        this.onSelectionChanged = onSelectionChanged;
        // With the checkbox registered as a child click view, taps on the checkbox reach the child
        // listener and taps elsewhere on the row reach the item listener, and both toggle the row.
        addChildClickViewIds(R.id.adapter_select_cb);
        setOnItemClickListener((adapter, view, position) -> toggleSelection(position));
        setOnItemChildClickListener((adapter, view, position) -> toggleSelection(position));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneAppBean item) {
        holder.setText(R.id.tv_app_name, item.getAppName());
        holder.setText(R.id.tv_app_package, getContext().getString(R.string.application_package_format, item.getAppPackage()));
        CheckBox checkBox = holder.getView(R.id.adapter_select_cb);
        // The checked state is read from the set rather than kept in the view, so a recycled
        // holder never shows another row's state.
        checkBox.setChecked(selectedPackages.contains(item.getAppPackage()));
    }

    public final void toggleSelection(int position) {
        // Ignores stale positions, such as -1 for a row that is no longer bound.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        PhoneAppBean item = getData().get(position);
        String appPackage = item.getAppPackage();
        if (selectedPackages.contains(appPackage)) {
            selectedPackages.remove(appPackage);
        } else {
            selectedPackages.add(appPackage);
        }
        // This schedules a rebind so convert syncs the checkbox with the set, and the callback
        // then sees the set already updated.
        notifyItemChanged(position);
        onSelectionChanged.run();
    }
}
