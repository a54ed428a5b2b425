/*
 * Binds a small menu layout of three text items inside a FrameLayout root. The layout has no
 * variables or expressions, so the class only locates views and tracks a dirty flag. The first
 * constructor scans the root with mapBindings using the id-to-slot table. The second casts the
 * slots and passes them to InfluencerPopupBinding. executeBindings only clears the flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class MoreMenuBinding extends InfluencerPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the three ids take slots 1 to 3 and the array has 4
        // entries.
        sViewsWithIds.put(R.id.tvRename, 1);
        sViewsWithIds.put(R.id.tvMove, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public MoreMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoreMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order, not slot order: tvDelete in slot 3 comes first
        // and tvRename in slot 1 comes last. Editing the table above means editing these indices
        // too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that marked the root for mapping, now that the root is held in slot 0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0. The value is still nonzero, so a
                // bind stays pending until requestRebind runs it.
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
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so running the pending bind only clears the flag. The lock pairs
        // with the one in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
