/*
 * Binds a three-slot layout with a ConstraintLayout root: an included title bar in slot 1 and a
 * MaxHeightRecyclerView in slot 2. The constructor passes both to the superclass, links the title
 * binding and invalidates. Title field changes set dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags and runs the title binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

public class PermissionTypeBinding extends ActivityPermissionListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Three slots are the root, the title include and rv_permission_type.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"}, new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_permission_type, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PermissionTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PermissionTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title in slot 1, passed before the recycler view in slot 2.
        super(bindingComponent, root, 1
                , (TitleNoStatusBarBinding) bindings[1]
                , (MaxHeightRecyclerView) bindings[2]
        );
        // Links the title binding to this one after super has assigned layoutTitle.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidate bit, then the title is invalidated
            // too.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending state counts as this binding's.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field, the title binding.
                return onChangeTitleModel((TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleModel(TitleNoStatusBarBinding LayoutTitleModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title binding's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
