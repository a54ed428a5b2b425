/*
 * Binds the coupon screen's views into the fields of MyCouponActivityBinding and keeps one
 * included title layout in step with them. The view-based constructor has mapBindings fill a
 * 12-slot array from the root, using the static include table and id map. The array constructor
 * then casts each slot into the parent, adopts the title binding and calls invalidateAll. All
 * rebind state lives in mDirtyFlags: invalidateAll sets 0x2, a title change ORs in 0x1, and
 * executeBindings clears the flags before running the title's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class CouponBinding2 extends MyCouponActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The root view in slot 0 holds one include of layout_title_no_status_bar, and its binding
        // goes to slot 1. That is why the array constructor casts bindings[1] to the title binding
        // type.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        viewIdMap = new SparseIntArray();
        // Each put sends a layout id to a fixed slot. For example, R.id.rv_coupon goes to 11, so
        // the RecyclerView arrives as bindings[11].
        viewIdMap.put(R.id.ll_unused, 2);
        viewIdMap.put(R.id.tv_unused, 3);
        viewIdMap.put(R.id.v_unused, 4);
        viewIdMap.put(R.id.ll_used, 5);
        viewIdMap.put(R.id.tv_used, 6);
        viewIdMap.put(R.id.v_used, 7);
        viewIdMap.put(R.id.ll_expire, 8);
        viewIdMap.put(R.id.tv_expire, 9);
        viewIdMap.put(R.id.v_expire, 10);
        viewIdMap.put(R.id.rv_coupon, 11);
    }
    public CouponBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public CouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding2.LayoutTitleNoStatusBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[9]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[3]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Adopts the title binding that the parent stored from slot 1, so later lifecycle and
        // rebind calls can reach it.
        setContainedBinding(this.layoutTitle);
        this.pageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x3 becomes 0x2, because a full rebind
                // covers the title bit.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((app.databinding2.LayoutTitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutTitleChanged(app.databinding2.LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the title sets bit 0x1. Right after invalidateAll, this
                        // gives 0x3 until executeBindings runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the child runs. A title change that arrives
            // during the child's bind therefore sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // Pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
