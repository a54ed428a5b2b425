/*
 * Maps a LinearLayout-rooted tree of eighteen slots into typed fields for the superclass. These
 * are four inner LinearLayouts, a recycler view, many text views and an included title binding.
 * The static tables place the include at slot 4 and match all other views except the root by id.
 * Construction ends with invalidateAll, and the dirty flag together with the title's own pending
 * state decides whether a rebind is due. executeBindings only clears the flag and runs the title,
 * so text shown in these views is set elsewhere.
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
 * Binding of layout activity_starter_package, as the data-binding compiler writes it: 18 views, the root at slot 0.
 */
public class ActivityStarterPackageBinding2 extends ActivityStarterPackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, the same number passed to mapBindings. Any mismatch would make a slot
        // index fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 4 holds the title binding, so the id table skips 4 and runs 1 to 3, then 5 to 17.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {4},
            new int[] {R.layout.layout_title_no_status_bar});
        // Sixteen ids map to slots; the root at 0 and the include at 4 are found another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_llyt, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.detail_llyt, 3);
        sViewsWithIds.put(R.id.ll_summary, 5);
        sViewsWithIds.put(R.id.package_list_rv, 6);
        sViewsWithIds.put(R.id.quantity_llyt, 7);
        sViewsWithIds.put(R.id.total_price_tv, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.tv_detail_total_price, 12);
        sViewsWithIds.put(R.id.tv_detail_total_title, 13);
        sViewsWithIds.put(R.id.tv_minus, 14);
        sViewsWithIds.put(R.id.tv_package_name, 15);
        sViewsWithIds.put(R.id.tv_package_price, 16);
        sViewsWithIds.put(R.id.tvTotalCount, 17);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityStarterPackageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityStarterPackageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers exactly. For example, slot 4 must be
        // TitleNoStatusBarBinding and slot 6 RecyclerView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TitleNoStatusBarBinding) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Links the title binding to this one, so that its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found the root by its tag, and that tag is cleared once the slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step of construction, after every field is assigned, so the rebind it schedules
        // sees no unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only dirty bit in use, since there are no variables.
            mDirtyFlags = 1L;
        }
        // Invalidates the title as well, so both parts rebind together.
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
        // A pending title bind also counts as pending here.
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
        // Forwards the same owner to the included title.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the child runs, so a concurrent invalidateAll is kept.
            mDirtyFlags = 0;
        }
        // The only binding work: running the title's pending bindings.
        executeBindingsOn(layoutTitle);
    }

    /**
     * All bits set until invalidateAll lowers it to 1 at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
