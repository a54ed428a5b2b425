/*
 * Binds a root LinearLayout that holds sixteen included copies of layout_phone_16_item, each with
 * its own child binding. mapBindings fills slots 1–16 of a 17-slot array with those child
 * bindings, and the constructor passes them to the superclass, which keeps them as layoutIndex0 to
 * layoutIndex15. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own flag or state and then the sixteen children in index order. The layout
 * declares no variables, so a rebind does no more than run the children's pending bindings.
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

/**
 * Binding of layout adapter_phone_16_item, as the data-binding compiler writes it: 17 views, the root at slot 0.
 */
public class AdapterPhone16ItemBinding extends Phone16ItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the bindings array. setIncludes(0, …) places the includes directly
        // under the view in slot 0. The three arrays are read together by position: the first
        // include is named layout_phone_16_item, fills slot 1 and is bound with
        // R.layout.layout_phone_16_item, and so on up to slot 16. Each array therefore needs
        // sixteen entries in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item", "layout_phone_16_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item, R.layout.layout_phone_16_item});
        // Left empty because no view here is reached by id alone; every slot other than the root
        // is filled by an include.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final LinearLayout mboundView0;

    public AdapterPhone16ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public AdapterPhone16ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the superclass is the local field count, equal to the number of
        // included bindings. The arguments follow the superclass constructor's parameter order,
        // not slot order: slots 1 and 2 come first, then slots 11–16, then slots 3–10. Reordering
        // them would hand a child binding to the wrong field.
        super(bindingComponent, root, 16
            , (DeviceItemBindingBase2) bindings[1]
            , (DeviceItemBindingBase2) bindings[2]
            , (DeviceItemBindingBase2) bindings[11]
            , (DeviceItemBindingBase2) bindings[12]
            , (DeviceItemBindingBase2) bindings[13]
            , (DeviceItemBindingBase2) bindings[14]
            , (DeviceItemBindingBase2) bindings[15]
            , (DeviceItemBindingBase2) bindings[16]
            , (DeviceItemBindingBase2) bindings[3]
            , (DeviceItemBindingBase2) bindings[4]
            , (DeviceItemBindingBase2) bindings[5]
            , (DeviceItemBindingBase2) bindings[6]
            , (DeviceItemBindingBase2) bindings[7]
            , (DeviceItemBindingBase2) bindings[8]
            , (DeviceItemBindingBase2) bindings[9]
            , (DeviceItemBindingBase2) bindings[10]
            );
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutIndex0);
        setContainedBinding(this.layoutIndex1);
        setContainedBinding(this.layoutIndex2);
        setContainedBinding(this.layoutIndex3);
        setContainedBinding(this.layoutIndex4);
        setContainedBinding(this.layoutIndex5);
        setContainedBinding(this.layoutIndex6);
        setContainedBinding(this.layoutIndex7);
        setContainedBinding(this.layoutIndex8);
        setContainedBinding(this.layoutIndex9);
        setContainedBinding(this.layoutIndex10);
        setContainedBinding(this.layoutIndex11);
        setContainedBinding(this.layoutIndex12);
        setContainedBinding(this.layoutIndex13);
        setContainedBinding(this.layoutIndex14);
        setContainedBinding(this.layoutIndex15);
        // Slot 0 is the root found by mapBindings. If it were empty, the setTag call would throw
        // NullPointerException.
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
        // Marks every child dirty as well, so the single requestRebind below makes executeBindings
        // redo the whole tree.
        layoutIndex0.invalidateAll();
        layoutIndex1.invalidateAll();
        layoutIndex2.invalidateAll();
        layoutIndex3.invalidateAll();
        layoutIndex4.invalidateAll();
        layoutIndex5.invalidateAll();
        layoutIndex6.invalidateAll();
        layoutIndex7.invalidateAll();
        layoutIndex8.invalidateAll();
        layoutIndex9.invalidateAll();
        layoutIndex10.invalidateAll();
        layoutIndex11.invalidateAll();
        layoutIndex12.invalidateAll();
        layoutIndex13.invalidateAll();
        layoutIndex14.invalidateAll();
        layoutIndex15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that reports pending work. For example, if only layoutIndex9 is
        // dirty, ten children are asked before true is returned. The method returns false only
        // when this flag is zero and none of the sixteen children is pending.
        if (layoutIndex0.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex1.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex2.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex3.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex4.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex5.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex6.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex7.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex8.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex9.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex10.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex11.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex12.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex13.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex14.hasPendingBindings()) {
            return true;
        }
        if (layoutIndex15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, because this layout declares none.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each child so that all sixteen use the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutIndex0.setLifecycleOwner(lifecycleOwner);
        layoutIndex1.setLifecycleOwner(lifecycleOwner);
        layoutIndex2.setLifecycleOwner(lifecycleOwner);
        layoutIndex3.setLifecycleOwner(lifecycleOwner);
        layoutIndex4.setLifecycleOwner(lifecycleOwner);
        layoutIndex5.setLifecycleOwner(lifecycleOwner);
        layoutIndex6.setLifecycleOwner(lifecycleOwner);
        layoutIndex7.setLifecycleOwner(lifecycleOwner);
        layoutIndex8.setLifecycleOwner(lifecycleOwner);
        layoutIndex9.setLifecycleOwner(lifecycleOwner);
        layoutIndex10.setLifecycleOwner(lifecycleOwner);
        layoutIndex11.setLifecycleOwner(lifecycleOwner);
        layoutIndex12.setLifecycleOwner(lifecycleOwner);
        layoutIndex13.setLifecycleOwner(lifecycleOwner);
        layoutIndex14.setLifecycleOwner(lifecycleOwner);
        layoutIndex15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every change notification and never triggers a rebind, since no observable field
        // is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock as invalidateAll and before the children
            // run. An invalidate that arrives during the child pass sets the flag again and is not
            // lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, in index order from 0 to 15.
        executeBindingsOn(layoutIndex0);
        executeBindingsOn(layoutIndex1);
        executeBindingsOn(layoutIndex2);
        executeBindingsOn(layoutIndex3);
        executeBindingsOn(layoutIndex4);
        executeBindingsOn(layoutIndex5);
        executeBindingsOn(layoutIndex6);
        executeBindingsOn(layoutIndex7);
        executeBindingsOn(layoutIndex8);
        executeBindingsOn(layoutIndex9);
        executeBindingsOn(layoutIndex10);
        executeBindingsOn(layoutIndex11);
        executeBindingsOn(layoutIndex12);
        executeBindingsOn(layoutIndex13);
        executeBindingsOn(layoutIndex14);
        executeBindingsOn(layoutIndex15);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
