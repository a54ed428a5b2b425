/*
 * Binds day_selector_popup_window: a root plus five choice rows, each paired with an icon, all
 * found by id, with no variables or expressions. mapBindings fills eleven slots. The constructor
 * passes slots 1 to 10 to the parent, images first and rows second, and keeps the root from slot
 * 0. Invalidation sets a single dirty bit that execution clears without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout day_selector_popup_window, as the data-binding compiler writes it: 11 views, the root at slot 0.
 */
public class DateFilterPopupBinding extends DaySelectorPopupWindowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Icons take slots 1 to 5 and rows 6 to 10, each group in alphabetical id order: iv_all is
        // 1 and llytAll is 6. The constructor's casts depend on this split.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_all, 1);
        sViewsWithIds.put(R.id.iv_five_day, 2);
        sViewsWithIds.put(R.id.iv_one_day, 3);
        sViewsWithIds.put(R.id.iv_seven_day, 4);
        sViewsWithIds.put(R.id.iv_three_day, 5);
        sViewsWithIds.put(R.id.llytAll, 6);
        sViewsWithIds.put(R.id.llytFiveDay, 7);
        sViewsWithIds.put(R.id.llytOneDay, 8);
        sViewsWithIds.put(R.id.llytSevenDay, 9);
        sViewsWithIds.put(R.id.llytThreeDay, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DateFilterPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DateFilterPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Slots 1 to 5 are cast to ImageView and 6
        // to 10 to LinearLayout, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            );
        // The root comes from slot 0 because it carries the layout's binding tag, which is cleared
        // next.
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
        // No nested bindings exist, so only this binding's rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending depends only on this binding's flag; there is no child to consult.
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
            // Clearing the flag completes execution, because the popup has no bound expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
