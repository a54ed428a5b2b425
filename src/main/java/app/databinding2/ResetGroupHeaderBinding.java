/*
 * Binds a group header row in which a clickable strip holds an arrow, a name and a count, followed
 * by a device-name text and two divider views, all under a LinearLayout root. No variables or
 * expressions are declared. The first constructor therefore scans the root with mapBindings, and
 * the second casts the eight slots into ResetGroupHeaderBindingBase's parameter order. Rebinding
 * only clears the dirty flag and never writes to any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class ResetGroupHeaderBinding extends ResetGroupHeaderBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so the seven ids use slots 1 to 7 and the bindings array has 8
        // entries.
        sViewsWithIds.put(R.id.ll_reset_group_header, 1);
        sViewsWithIds.put(R.id.iv_reset_group_arrow, 2);
        sViewsWithIds.put(R.id.tv_reset_group_name, 3);
        sViewsWithIds.put(R.id.tv_reset_group_count, 4);
        sViewsWithIds.put(R.id.view_reset_group_header_divider, 5);
        sViewsWithIds.put(R.id.tv_reset_device_names, 6);
        sViewsWithIds.put(R.id.view_reset_group_bottom_divider, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ResetGroupHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root and each other slot with the view whose id maps
        // to it in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ResetGroupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the arrow in slot 2 comes first, and the two
        // dividers in slots 7 and 5 come last. Each divider is cast to a plain View, so it may be
        // any view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, now that slot 0 holds it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to bit 0. The value is still nonzero, so a
                // bind is pending until requestRebind runs it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, the pending bind only resets the flag. The lock matches
        // invalidateAll, which may be called from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
