/*
 * Wraps the pay item layout with no variables or observed fields. mapBindings walks the inflated
 * tree once and fills 22 slots: the root LinearLayout in slot 0 and 21 views found by id in slots
 * 1–21. The constructor passes those views to AssistItemPayBinding in slot order, attaches this
 * binding to the root and schedules a rebind. With nothing bound, executeBindings only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.FullVerticalRecyclerView;

/**
 * Binding of layout assist_item_pay, as the data-binding compiler writes it: 22 views, the root at slot 0.
 */
public class AssistItemPayBinding2 extends AssistItemPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets one slot, in the ids' alphabetical order. A new id needs a slot below the
        // count passed to mapBindings, currently 22, and an argument at the same index in the
        // constructor. A slot outside the array would fail during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 1);
        sViewsWithIds.put(R.id.cb_pay_protocol, 2);
        sViewsWithIds.put(R.id.cl_pay_detail, 3);
        sViewsWithIds.put(R.id.cv_pay, 4);
        sViewsWithIds.put(R.id.cv_pay_detail, 5);
        sViewsWithIds.put(R.id.ll_discount, 6);
        sViewsWithIds.put(R.id.ll_pay_protocol, 7);
        sViewsWithIds.put(R.id.pay_list_rv, 8);
        sViewsWithIds.put(R.id.tv_discount_amount, 9);
        sViewsWithIds.put(R.id.tv_discount_title, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.tv_number_title, 12);
        sViewsWithIds.put(R.id.tv_pay_amount, 13);
        sViewsWithIds.put(R.id.tv_pay_protocol, 14);
        sViewsWithIds.put(R.id.tv_pay_title, 15);
        sViewsWithIds.put(R.id.tv_pay_way_title, 16);
        sViewsWithIds.put(R.id.tv_price_total, 17);
        sViewsWithIds.put(R.id.tv_price_total_title, 18);
        sViewsWithIds.put(R.id.tv_set_meal, 19);
        sViewsWithIds.put(R.id.tv_set_meal_price, 20);
        sViewsWithIds.put(R.id.tvTip, 21);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public AssistItemPayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public AssistItemPayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts mix types: slot 2 is an AppCompatCheckBox, slots 3, 6 and 7 are LinearLayouts,
        // slot 4 is a MaterialCardView, slot 5 is a CardView and slot 8 is a
        // FullVerticalRecyclerView; the rest are TextViews. A mismatch with the layout throws
        // ClassCastException here. An id absent from the layout passes null to the superclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (LinearLayout) bindings[3]
            , (MaterialCardView) bindings[4]
            , (CardView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (FullVerticalRecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain mapping tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind rather than running it now.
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
            // The flag is read under the lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, because the layout declares none.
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
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, and
     * executeBindings takes it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
