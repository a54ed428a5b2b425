/*
 * Fills the fields of ActivityGuideBinding by mapping the view tree into 5 slots: the FrameLayout
 * root and four views found by id. With no include and no observed fields, mDirtyFlags is the only
 * state. invalidateAll sets bit 0x1, executeBindings clears it, and no view is written.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GuideBinding extends ActivityGuideBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings places views using the id table alone.
        sIncludes = null;
        // Slots 1 to 4 are assigned by view id. For example, vp_img takes slot 2 and is cast to
        // ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.img_bg, 1);
        sViewsWithIds.put(com.iaiphone.app.R.id.vp_img, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_skip, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.dbv_index, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootView;

    public GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Casts follow the parent's order, so slot 4 is
        // passed first.
        super(bindingComponent, root, 0
            , (com.smart.oem.client.view.DotListBlackView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on root.
        this.rootView.setTag(null);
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
     * Nothing is observed, so every notification returns false and causes no rebind.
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
