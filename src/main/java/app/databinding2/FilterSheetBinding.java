/*
 * Binds the device filter sheet: confirm and reset cards, six filter rows with their labels, a
 * list, three sort labels and a title label. The root is a FrameLayout at slot 0 of a 20-slot
 * array. Unlike the other bindings here, the root is passed to the parent as the flParent field
 * rather than kept in a local field. Nothing is bound from expressions, so the dirty flag is
 * raised in the constructor and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_device_filter, as the data-binding compiler writes it: 20 views, the root at slot 0.
 */
public class FilterSheetBinding extends DeviceFilterDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: cv_confirm is written to bindings[1] and cast to MaterialCardView. The table
        // has 19 entries, covering slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_confirm, 1);
        sViewsWithIds.put(R.id.cv_reset, 2);
        sViewsWithIds.put(R.id.ll_filter_by_ban, 3);
        sViewsWithIds.put(R.id.ll_filter_by_expire, 4);
        sViewsWithIds.put(R.id.ll_filter_by_maintenance, 5);
        sViewsWithIds.put(R.id.ll_filter_by_notice, 6);
        sViewsWithIds.put(R.id.ll_filter_by_offline, 7);
        sViewsWithIds.put(R.id.ll_filter_by_online, 8);
        sViewsWithIds.put(R.id.rv_spu, 9);
        sViewsWithIds.put(R.id.tv_filter_by_ban, 10);
        sViewsWithIds.put(R.id.tv_filter_by_expire, 11);
        sViewsWithIds.put(R.id.tv_filter_by_maintenance, 12);
        sViewsWithIds.put(R.id.tv_filter_by_notice, 13);
        sViewsWithIds.put(R.id.tv_filter_by_offline, 14);
        sViewsWithIds.put(R.id.tv_filter_by_online, 15);
        sViewsWithIds.put(R.id.tv_sort_by_time_asc, 16);
        sViewsWithIds.put(R.id.tv_sort_by_time_default, 17);
        sViewsWithIds.put(R.id.tv_sort_by_time_desc, 18);
        sViewsWithIds.put(R.id.tv_title_all_phones, 19);
    }

    public FilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root at slot 0 plus the nineteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. bindings[0],
        // the root, goes third, after the two cards in slots 1 and 2 and before the filter rows in
        // slots 3 to 8.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // The root is reached through flParent, since slot 0 was handed to the parent. Its plain
        // tag is cleared before setRootTag records this binding on it.
        this.flParent.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it requests runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag is what hasPendingBindings reports as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered here, so there is never a rebind from a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state. No view is updated, because no expressions
            // exist.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll sets it to 1 right after field
     * initialization.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
