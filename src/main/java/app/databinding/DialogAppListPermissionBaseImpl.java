/*
 * Binds the views of a dialog layout onto the view fields inherited from
 * FilePermissionDialogBinding. The two-argument constructor has mapBindings resolve views through
 * viewIdIndex into an array, and the three-argument constructor casts its slots into the
 * superclass. The class has no variables or expressions, so dirtyFlags is its only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * this object's lock.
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

public class DialogAppListPermissionBaseImpl extends FilePermissionDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 of the bindings array holds the root, so these ids take slots 1 to 3 and mapBindings
     * is sized 4.
     */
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
     * -1 sets every bit, so everything counts as dirty until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogAppListPermissionBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIdIndex));
    }
    public DialogAppListPermissionBaseImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match viewIdIndex (1 is the ImageView, 2 and 3 the CardViews), or
        // a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
