/*
 * Wraps the payment confirmation screen: protocol checkbox and text, confirm control, order price,
 * pay-type list and section layouts, plus the included title bar. The include takes slot 5 in the
 * middle of the id slots, so slot numbers, the constructor's casts and the parent's parameter
 * order must all agree. Invalidation and rebinds forward to the title binding, the only bound
 * part.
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
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_payment2, as the data-binding compiler writes it: 16 views, the root at slot 0.
 */
public class PayConfirmBinding extends PaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: root 0, ids 1 to 4 and 6 to 15, include 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_no_status_bar});
        // Slot 5 is left out since sIncludes assigns it to the title binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_pay_protocol, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.item_head_llyt, 3);
        sViewsWithIds.put(R.id.item_middle_llyt, 4);
        sViewsWithIds.put(R.id.llParent, 6);
        sViewsWithIds.put(R.id.ll_pay_protocol, 7);
        sViewsWithIds.put(R.id.ll_pay_type, 8);
        sViewsWithIds.put(R.id.ll_payment_detail, 9);
        sViewsWithIds.put(R.id.order_price_tv, 10);
        sViewsWithIds.put(R.id.pay_list_rv, 11);
        sViewsWithIds.put(R.id.tv_order_price, 12);
        sViewsWithIds.put(R.id.tv_pay_protocol, 13);
        sViewsWithIds.put(R.id.tv_pay_way_title, 14);
        sViewsWithIds.put(R.id.v_divider_line, 15);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public PayConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PayConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // confirm_btn at 2 is cast to TextView while tv_order_price at 12 is a WSTextView; each
        // cast must match the view the layout declares.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TitleNoStatusBarBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (WSTextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            );
        // Links the title binding so its rebinds run with this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks both bindings dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        layoutTitle.invalidateAll();
        // Title flagged before the request so one pass covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when only the title has work left.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Only the title has bindings to run.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
