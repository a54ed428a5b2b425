/*
 * Binds a LinearLayout-rooted tree into an included title binding, an inner LinearLayout container
 * and a recycler view. The static tables tell mapBindings where each of the four slots comes from.
 * Afterwards, a single dirty flag plus the title's own state decide whether a rebind is pending,
 * and executeBindings only drives the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_set_new_device_history, as the data-binding compiler writes it: 4 views, the root at slot 0.
 */
public class ActivitySetNewDeviceHistoryBinding extends SetDeviceHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the title include, 2 the page container, 3 the history
        // recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_no_status_bar});
        // Slot 2 is itself a LinearLayout, distinct from the root LinearLayout kept in
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_container, 2);
        sViewsWithIds.put(R.id.rv_history, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySetNewDeviceHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySetNewDeviceHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 1 to 3 in superclass order; slot 0 is kept separately below because the
        // superclass has no field for it.
        super(bindingComponent, root, 1
            , (TitleNoStatusBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Done before invalidateAll, so the title's rebind scheduling is already tied to this
        // binding when the first bind is requested.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping, so the root keeps no tag from the
        // layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock that hasPendingBindings and executeBindings
            // also take.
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
        // Even when this flag is clear, a dirty title keeps the whole binding pending.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, telling the caller that the variable was not taken.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Calls super first, then hands the same owner, null included, to the title binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings immediately, nested inside this pass.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Holds all bits set until the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
