/*
 * Maps a LinearLayout-rooted tree of seventeen slots into typed superclass fields. These are a
 * card view, an amount EditText, two inner LinearLayouts, a recycler view, a checkbox, ten text
 * views and an included title binding. The include table puts the title at slot 3, and the id
 * table covers every other slot except the root. invalidateAll and executeBindings act on one
 * dirty flag and then on the title. The checkbox, amount field and texts get no values from this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

/**
 * Binding of layout activity_wallet_recharge, as the data-binding compiler writes it: 17 views, the root at slot 0.
 */
public class ActivityWalletRechargeBinding extends WalletRechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title binding goes in slot 3, between the amount field at 2 and the agreement row at
        // 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_no_status_bar});
        // Sixteen ids cover slots 1, 2 and 4 to 16; slot 0 is the root and slot 3 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_wallet_recharge, 1);
        sViewsWithIds.put(R.id.et_recharge_money, 2);
        // The numbering jumps from 2 to 4 here because slot 3 belongs to the include.
        sViewsWithIds.put(R.id.ll_agreement, 4);
        sViewsWithIds.put(R.id.ll_first_recharge_rebate, 5);
        sViewsWithIds.put(R.id.pay_list_rv, 6);
        sViewsWithIds.put(R.id.recharge_agreement_cb, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.tv_distributor_name, 9);
        sViewsWithIds.put(R.id.tv_limit1, 10);
        sViewsWithIds.put(R.id.tv_limit2, 11);
        sViewsWithIds.put(R.id.tv_rebate, 12);
        sViewsWithIds.put(R.id.tv_recharge, 13);
        sViewsWithIds.put(R.id.tv_recharge_instructions, 14);
        sViewsWithIds.put(R.id.tv_recharge_tip, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityWalletRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityWalletRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot with the same number. For example, slot 7 must be
        // AppCompatCheckBox and slot 2 EditText, or construction throws ClassCastException. An id
        // not present in the inflated layout leaves a null field.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (EditText) bindings[2]
            , (TitleNoStatusBarBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Ties the title's rebind scheduling to this binding before the first bind is requested.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to pick out the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled first bind finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; there are no variables needing more bits.
            mDirtyFlags = 1L;
        }
        // Invalidates the title as well, so it is rebound in the same pass.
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
        // A pending title bind is enough to report this binding as pending.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known, so every call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the title after this binding takes it.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the child runs, so that a concurrent invalidateAll
            // survives.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, the only work this pass does.
        executeBindingsOn(layoutTitle);
    }

    /**
     * All bits set until invalidateAll, at the end of the constructor, sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
