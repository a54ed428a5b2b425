/*
 * Turns an inflated payment view tree into a binding object: mapBindings walks the tree once into
 * an 18-entry array, and the constructor hands entries 1 to 17 to the parent's fields and keeps
 * entry 0 as the root layout. The layout declares no variables or expressions. So the dirty flag
 * and the invalidate, pending-check and execute methods mostly pass work on to the included title
 * bar's binding. Construction ends with invalidateAll, which schedules the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_payment, as the data-binding compiler writes it: 18 views, the root at slot 0.
 */
public class ActivityPaymentBinding2 extends ActivityPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (index 0) and its binding takes slot 5, the one number
        // missing from sViewsWithIds, so the root, 16 id views and the include fill all 18 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_pay_protocol, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.instance_count_tv, 3);
        sViewsWithIds.put(R.id.instance_system_llyt, 4);
        sViewsWithIds.put(R.id.ll_pay_protocol, 6);
        sViewsWithIds.put(R.id.llyt_spu_plane, 7);
        sViewsWithIds.put(R.id.mcv_pay_btn, 8);
        sViewsWithIds.put(R.id.order_price_tv, 9);
        sViewsWithIds.put(R.id.pay_list_rv, 10);
        sViewsWithIds.put(R.id.rv_discount, 11);
        sViewsWithIds.put(R.id.spu_price_tv, 12);
        sViewsWithIds.put(R.id.spu_title_tv, 13);
        sViewsWithIds.put(R.id.sys_title_tv, 14);
        sViewsWithIds.put(R.id.tv_order_price, 15);
        sViewsWithIds.put(R.id.tv_pay_protocol, 16);
        sViewsWithIds.put(R.id.tv_sku_title, 17);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must match the slots the three-argument constructor reads, which go up to
        // index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type mapped to that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TitleNoStatusBarBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (MaterialCardView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (WSTextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the same view, so
        // the binding can later be read back from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables; invalidating the child afterwards
            // makes the title bar rerun too.
            mDirtyFlags = 1L;
        }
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected.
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
            // Clearing before running the child means an invalidateAll that arrives during the
            // pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }

    /**
     * Java runs this initializer after the parent constructor and before the constructor body, so
     * the all-ones value lasts only until invalidateAll sets 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
