/*
 * Maps the game recommendation screen's views into the fields of ProductRecommendActivityBinding
 * and into a LinearLayout rootLayout, with no included layouts and no observed fields. The view
 * constructor has mapBindings fill 17 slots from the root using the id map alone. The array
 * constructor casts the slots into the parent, clears the root's tag and calls invalidateAll.
 * mDirtyFlags only ever records the single full-rebind bit 0x1, and executeBindings just clears it
 * without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class GameRecommendBinding extends ProductRecommendActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Null because this layout includes nothing, so mapBindings relies on the id map alone.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Fills slots 1 to 16, with slot 0 left for the root. For example, btn_recommend takes 16
        // and is cast to ShapeTextView.
        viewIdMap.put(R.id.aira_image_back, 1);
        viewIdMap.put(R.id.ll_tab, 2);
        viewIdMap.put(R.id.tv_compatible, 3);
        viewIdMap.put(R.id.tv_customized, 4);
        viewIdMap.put(R.id.et_search, 5);
        viewIdMap.put(R.id.tv_description, 6);
        viewIdMap.put(R.id.ll_empty, 7);
        viewIdMap.put(R.id.compatible_games_container, 8);
        viewIdMap.put(R.id.like_games_container, 9);
        viewIdMap.put(R.id.rv_like_games, 10);
        viewIdMap.put(R.id.more_games_container, 11);
        viewIdMap.put(R.id.rv_games, 12);
        viewIdMap.put(R.id.customized_games_container, 13);
        viewIdMap.put(R.id.rv_customized_games, 14);
        viewIdMap.put(R.id.rv_spus, 15);
        viewIdMap.put(R.id.btn_recommend, 16);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public GameRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 is the highest mapped slot, 16, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    public GameRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        // The cast requires the layout's outermost element to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 is the full-rebind bit, because no included layout claims a lower bit
                // in this binding.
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
