/*
 * Binds activity_sdk_plus, a LinearLayout root holding a play-loading view and a customized flow
 * view, with no bound variables. Construction maps the tree into a three-slot array, passes slots
 * 1 and 2 to the parent, keeps slot 0 as the root and marks everything dirty. executeBindings then
 * only clears the dirty flag, because no expressions are evaluated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.smart.oem.client.view.PlayLoadView;
import com.smart.oem.sdk.plus.ui.view.CustomizedFlowView;

/**
 * Binding of layout activity_sdk_plus, as the data-binding compiler writes it: 3 views, the root at slot 0.
 */
public class SdkPlayLoadingBinding extends ActivitySdkPlusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array: play_loading goes to 1 and sdk_plus_view
        // to 2. Slot 0 is the root, which needs no entry.
        sViewsWithIds.put(R.id.play_loading, 1);
        sViewsWithIds.put(R.id.sdk_plus_view, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public SdkPlayLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SdkPlayLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (PlayLoadView) bindings[1]
            , (CustomizedFlowView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables, so every id is refused.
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

    /**
     * Starts as all ones, so the binding reads as pending from field initialization onward. The
     * constructor's invalidateAll then narrows it to 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
