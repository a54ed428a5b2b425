/*
 * Binds the rebate-allocation dialog layout: mapBindings fills a twelve-slot array from the
 * FrameLayout root and eleven id-tagged views. The constructor casts each slot into the
 * RebateAllocationDialogBinding fields. Unlike the other bindings here, it keeps no separate root
 * field; the root slot goes to the superclass as flParent. invalidateAll sets mDirtyFlags to 0x1
 * and asks for a rebind. executeBindings only clears that flag, because the layout declares no
 * variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

public class AssignAmountBinding extends RebateAllocationDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.tv_selected_count, 2);
        sViewsWithIds.put(R.id.rv_subordinates, 3);
        sViewsWithIds.put(R.id.tv_my_rebate, 4);
        sViewsWithIds.put(R.id.tv_amount_minus, 5);
        sViewsWithIds.put(R.id.et_amount, 6);
        sViewsWithIds.put(R.id.tv_amount_plus, 7);
        sViewsWithIds.put(R.id.tv_people_count, 8);
        sViewsWithIds.put(R.id.tv_assign_amount, 9);
        sViewsWithIds.put(R.id.tv_total_amount, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }

    public AssignAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AssignAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order. For example, slot 0 (the root) is the third
        // argument, and slot 6 (et_amount) is the second, cast to EditText.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[6]
            , (FrameLayout) bindings[0]
            , (MaxHeightRecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // The root is reached through the inherited flParent field, and its lookup tag is cleared
        // here.
        this.flParent.setTag(null);
        // Lets the binding be retrieved from root later.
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
        // Any id returns true, since there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
