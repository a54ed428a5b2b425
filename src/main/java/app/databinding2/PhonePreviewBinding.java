/*
 * Fills the fields of BatchRenamePreviewBinding by mapping the view tree into 8 slots: a
 * ConstraintLayout root, an included title layout in slot 1 and six views by id. mDirtyFlags,
 * guarded by synchronized(this), holds the pending state. invalidateAll and onLayoutTitleChanged
 * set it, and executeBindings clears it. Each of these, plus the lifecycle owner, is passed on to
 * layoutTitle.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class PhonePreviewBinding extends BatchRenamePreviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include, layout_title_no_status_bar, which is bound into slot 1. The
        // size 8 must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Slots 2 to 7 are assigned by view id. For example, rv_phones takes slot 7 and is cast to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.layout_content, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.layout_header, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_preview_title, 4);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_original_title, 5);
        sViewsWithIds.put(com.iaiphone.app.R.id.view_header_divider, 6);
        sViewsWithIds.put(com.iaiphone.app.R.id.rv_phones, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public PhonePreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PhonePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, with id 0 being the title binding. Casts follow the
        // parent's order, not slot order.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.setContainedBinding(this.layoutTitle);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then puts this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after layoutTitle is set, since invalidateAll resets it.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, resets the title binding, then requests a rebind.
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
     * True if either this binding or the title binding is dirty.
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
     * Only local field 0, the title binding, is routed; other ids return false.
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
     * Field id 0 marks bit 0x1 and returns true; other field ids return false.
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
     * Zeroes the flags first, then runs only the title binding's pending work.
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
