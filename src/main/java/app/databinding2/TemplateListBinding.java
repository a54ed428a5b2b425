/*
 * Fills the fields of DeviceCloneTemplateBinding by mapping the view tree into 7 slots: a
 * LinearLayout root, an included title layout in slot 1 and five views by id. Pending work is
 * tracked in mDirtyFlags under synchronized(this). invalidateAll and onLayoutTitleChanged set
 * bits, and executeBindings clears them and runs the title binding. Each such step is also applied
 * to layoutTitle.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TemplateListBinding extends DeviceCloneTemplateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under the root, layout_title_no_status_bar, is bound into slot 1 of 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Slots 2 to 6 are assigned by view id. For example, cardUseTemplate takes slot 3 and is
        // cast to MaterialCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.rv_template, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.cardUseTemplate, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_use_template, 4);
        sViewsWithIds.put(com.iaiphone.app.R.id.mcvCreateTemplate, 5);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_create_template, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootView;

    public TemplateListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TemplateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, with id 0 being the title binding. Casts follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[4]
            );
        this.setContainedBinding(this.layoutTitle);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after layoutTitle is assigned, because invalidateAll resets it.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2, resets the title binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Dirty if either this binding's flags or the title binding are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Handles only local field 0, the title binding; others return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((app.databinding2.TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids return false.
     */
    public final boolean onLayoutTitleChanged(app.databinding2.TitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Zeroes the flags first, then executes the title binding's pending work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // Dirty bits: 0x1 = layoutTitle changed, 0x2 = full rebind requested.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
