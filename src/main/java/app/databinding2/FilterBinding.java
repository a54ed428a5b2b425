/*
 * Binds the filter strip layout: a root FrameLayout kept as flFilters and five TextViews handed to
 * FilterViewBinding. Views are looked up by id into a six-slot array and reordered for the
 * superclass; then the binding marks itself dirty. dirtyFlags, guarded by this object's monitor,
 * is its only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class FilterBinding extends FilterViewBinding {

    // region 属性、字段
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout flFilters;
    public long dirtyFlags;
    // endregion 属性、字段

    // region 构造函数、重载函数
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 5 go to tvFilterAll, tvFilter1, tvFilter3, tvFilter5 and tvFilter7. Slot 0 is
        // the root, giving 6 slots.
        sViewsWithIds.put(R.id.tvFilterAll, 1);
        sViewsWithIds.put(R.id.tvFilter1, 2);
        sViewsWithIds.put(R.id.tvFilter3, 3);
        sViewsWithIds.put(R.id.tvFilter5, 4);
        sViewsWithIds.put(R.id.tvFilter7, 5);
    }

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 3, 4, 5, then 1: tvFilter1, tvFilter3, tvFilter5,
        // tvFilter7, with tvFilterAll last. Adding a filter means changing both the id table and
        // this order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        dirtyFlags = -1L;
        flFilters = (FrameLayout) bindings[0];
        flFilters.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules executeBindings, which only clears it.
        invalidateAll();
    }
    // endregion 构造函数、重载函数

    // region 接口函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion 接口函数
}
