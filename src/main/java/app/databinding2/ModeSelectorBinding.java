/*
 * Wraps the mode-picker popup's views: six ids fill slots 1 to 6 and the root LinearLayout takes
 * slot 0. There is no include, no variable and no observed field, so after construction the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Binding of layout popup_window_mode, as the data-binding compiler writes it: 7 views, the root at slot 0.
 */
public class ModeSelectorBinding extends PopupWindowModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include in this layout, so mapBindings gets null and fills slots from view ids alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_mode1, 1);
        sViewsWithIds.put(R.id.cv_mode16, 2);
        sViewsWithIds.put(R.id.cv_mode4, 3);
        sViewsWithIds.put(R.id.cv_mode9, 4);
        sViewsWithIds.put(R.id.cv_mode_list, 5);
        sViewsWithIds.put(R.id.flParent, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ModeSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ModeSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the five card views and the FrameLayout go up in slot order.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (FrameLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 1 and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
