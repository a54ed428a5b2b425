/*
 * Binds a five-slot layout with a ConstraintLayout root: slot 1 is an included title bar, and
 * slots 2 to 4 hold a RecyclerView, a WSTextView and a CustomViewPager2. The constructor passes
 * these to the superclass, links the title binding and invalidates everything. Title field changes
 * set dirty bit 0x1 and invalidateAll sets 0x2, both under this binding's monitor. executeBindings
 * clears them and runs only the title binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.CustomViewPager2;

public class GroupChooseBinding extends ActivityControlGroupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Five slots cover the root, the title include and the three id-mapped views, matching the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"}, new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_data_rv, 2);
        sViewsWithIds.put(R.id.group_choose_tv, 3);
        sViewsWithIds.put(R.id.cvp, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GroupChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, which is the reverse of slot order here: slots
        // 4, 3, 2 and then the title in slot 1. The 1 before them is the count of observed fields.
        super(bindingComponent, root, 1, (CustomViewPager2) bindings[4]
                , (WSTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (TitleNoStatusBarBinding) bindings[1]
        );
        // Marks the included title binding as contained in this one once super has stored it in
        // layoutTitle.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit; it replaces any earlier 0x1 instead of adding to it.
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
        // Pending work in the included title also makes this binding report pending bindings.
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
                // Local field 0 is the title binding, the only observed field.
                return onChangeTitleModel((TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleModel(TitleNoStatusBarBinding LayoutTitleModel, int fieldId) {
        // Field id 0 sets bit 0x1 and asks for a rebind; other field ids are ignored.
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
            // Nothing in this layout is bound directly, so after clearing the flags the only work
            // is the title binding's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
