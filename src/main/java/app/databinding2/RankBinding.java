/*
 * Maps the rank screen's views into the fields of IncentiveRankActivityBinding and into a
 * ConstraintLayout rootLayout, with no included layouts and no observed fields. mapBindings fills
 * 16 slots from the root using only the id map. The array constructor casts the slots into the
 * parent, clears the root's tag and calls invalidateAll. mDirtyFlags holds a single full-rebind
 * bit, 0x1, which executeBindings clears without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class RankBinding extends IncentiveRankActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Null because the layout has no includes, so every non-root slot comes from the id map.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Fills slots 1 to 15, with slot 0 left for the root. For example, rank_rv goes to 10 and
        // is cast to RecyclerView.
        viewIdMap.put(R.id.image_back, 1);
        viewIdMap.put(R.id.rank_tab_llyt, 2);
        viewIdMap.put(R.id.week_tab_tv, 3);
        viewIdMap.put(R.id.month_tab_tv, 4);
        viewIdMap.put(R.id.quarter_tab_tv, 5);
        viewIdMap.put(R.id.choose_date_llyt, 6);
        viewIdMap.put(R.id.choose_date_tv, 7);
        viewIdMap.put(R.id.rank_card, 8);
        viewIdMap.put(R.id.rank_header_llyt, 9);
        viewIdMap.put(R.id.rank_rv, 10);
        viewIdMap.put(R.id.empty_tv, 11);
        viewIdMap.put(R.id.self_rank_llyt, 12);
        viewIdMap.put(R.id.self_rank_tv, 13);
        viewIdMap.put(R.id.self_distributor_no_tv, 14);
        viewIdMap.put(R.id.self_activation_amount_tv, 15);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public RankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 is the highest mapped slot, 15, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    public RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields here, so onFieldChange has nothing to dispatch. The views follow
        // the parent's parameter order, starting with slot 6.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout's outermost element to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 for a full rebind and replaces any earlier value.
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
        boolean variableSet = true;
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field reports a change, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // Pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
