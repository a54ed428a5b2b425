/*
 * Lays out where mapBindings puts each view of the layout, then keeps those views as fields. The
 * static tables give three slots: slot 0 is the root, slot 1 holds the included title bar's
 * binding, and slot 2 holds the list found by its id. The constructor takes the views from those
 * slots, adopts the title binding as a contained one and marks itself dirty. This binding has no
 * variables of its own, so each rebind only passes work on to the title.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

import app.databinding2.TitleNoStatusBarBinding;

/**
 * Binding of layout activity_refund_order_select (RefundOrderSelectActivity): the included title
 * bar and the list of orders to pick from.
 */
public class ActivityRefundOrderSelectBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count of 3 must match the 3 given to mapBindings in the constructor, or slots would
        // be missing.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (slot 0) includes layout_title_no_status_bar, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_orders, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final RecyclerView rvOrders;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityRefundOrderSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityRefundOrderSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        layoutTitle = (TitleNoStatusBarBinding) bindings[1];
        setContainedBinding(layoutTitle);
        rvOrders = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title is invalidated too, so its pending work runs with this binding's next pass.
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
        // Pending while either this binding's flag or the title's bindings are still unset.
        return layoutTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutTitle);
    }
}
