/*
 * Wraps the assist_item_screen_hot view tree with no variables. mapBindings fills 5 slots: the
 * root LinearLayout in slot 0, then a LinearLayout, a RecyclerView and two TextViews in slots 1–4,
 * found by id. The constructor passes slots 1–4 to ScreenHotItemBinding, attaches this binding to
 * the root and schedules a rebind. That rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;

/**
 * Binding of layout assist_item_screen_hot, as the data-binding compiler writes it: 5 views, the root at slot 0.
 */
public class AssistItemScreenHotBinding extends ScreenHotItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_save fills slot 1 and is cast to LinearLayout in the constructor, so the layout must
        // declare it as one. Slots follow the ids' alphabetical order and must stay below the
        // count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.cy_screen_hot, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public AssistItemScreenHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AssistItemScreenHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. A cast that does not match the layout's view
        // type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's plain mapping tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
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
            // The flag is read under the same lock as its writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
