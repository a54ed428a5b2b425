/*
 * Fills the fields of ActivityPreviewLayoutBinding by mapping the view tree into 5 slots, with the
 * root FrameLayout among them as container. Nothing is included or observed, so mDirtyFlags is the
 * only state. invalidateAll sets bit 0x1, executeBindings clears it, and no view is written.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoPreviewBinding extends ActivityPreviewLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so the slots come from the id table only.
        sIncludes = null;
        // Slots 1 to 4 are assigned by id. For example, photoView takes slot 1 and becomes a
        // PhotoView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.photoView, 1);
        sViewsWithIds.put(com.iaiphone.app.R.id.ivBack, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.btnLoadAll, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.tvLoadAll, 4);
    }

    public PhotoPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PhotoPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The root from slot 0 is passed second, as the
        // FrameLayout container.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty bit 0x1 = full rebind requested.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
