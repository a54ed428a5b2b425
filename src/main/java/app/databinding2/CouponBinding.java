/*
 * Binds dialog_choose_coupon: the root plus five id-resolved views, and one variable, the order
 * view model. mapBindings fills six slots, and the constructor hands slots 1 to 5 to the parent
 * and keeps the root. setVariable routes the view model id to setViewModel. That setter only
 * stores the value, and executeBindings evaluates no expressions, so setting it marks nothing
 * dirty and requests no rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;
import com.smart.oem.client.order.OrderViewModule;

/**
 * Binding of layout dialog_choose_coupon, as the data-binding compiler writes it: 6 views, the root at slot 0.
 */
public class CouponBinding extends DialogChooseCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts: flParent to 1 as FrameLayout, through
        // tv_to_all_coupon to 5 as LinearLayout.
        sViewsWithIds.put(R.id.flParent, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.llParent, 3);
        sViewsWithIds.put(R.id.rv_coupon, 4);
        sViewsWithIds.put(R.id.tv_to_all_coupon, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public CouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the view model is stored but no observable field of it is watched.
        // The casts follow the slot numbers in the id table.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
    public void setViewModel(@Nullable OrderViewModule value) {
        // Assigns mViewModel, declared by the parent binding; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 (BR.viewModel) is the view model.
        if (variableId == 1) {
            // A value that is not an OrderViewModule fails this cast with ClassCastException; null
            // passes and clears the stored model.
            setViewModel((OrderViewModule) variable);
            return true;
        }
        // Any other id is not a variable of this layout, and false tells the caller so.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Execution only clears the flag; no view reads from the view model here.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
