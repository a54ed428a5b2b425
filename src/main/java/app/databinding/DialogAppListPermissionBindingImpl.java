/*
 * Concrete binding for the dialog layout declared by DialogAppListPermissionBinding. The
 * two-argument constructor has mapBindings collect the root and three tagged views into a
 * four-slot array. The three-argument constructor hands slots 2, 3 and 1 to the superclass as
 * cvCancel, cvConfirm and imgIcon. With no layout variables, the binding work reduces to
 * dirtyFlags guarded by this object's monitor: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogAppListPermissionBindingImpl extends DialogAppListPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.img_icon, 1);
        viewIdIndex.put(ViewIds.cvCancel, 2);
        viewIdIndex.put(ViewIds.cvConfirm, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts as -1 (all bits set); the constructor's invalidateAll then replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogAppListPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIdIndex));
    }
    public DialogAppListPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has run, and setRootTag then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, because executeBindings has nothing to
        // apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
