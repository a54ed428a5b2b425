/*
 * Ties the add-device grid cell's five id views and its root LinearLayout to the fields of
 * LayoutGrid4EmptyBinding. The layout has no includes and no variables. After the constructor maps
 * the views into a 6-slot array, the only moving part is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout layout_grid_4_empty, as the data-binding compiler writes it: 6 views, the root at slot 0.
 */
public class ItemAddDeviceBindingImpl extends LayoutGrid4EmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout holds no included layouts, so mapBindings fills every slot with
        // a plain view.
        sIncludes = null;
        // Maps each id to its slot; slots 1 to 5 follow the order of the superclass constructor's
        // arguments below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_add, 1);
        sViewsWithIds.put(R.id.adapter_add_tip, 2);
        sViewsWithIds.put(R.id.add_device_iv, 3);
        sViewsWithIds.put(R.id.ctl_parent, 4);
        sViewsWithIds.put(R.id.tvGuide, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ItemAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since setVariable and onFieldChange never accept anything; slot 1
        // must be a CardView and slot 4 a ConstraintLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag the layout put on the root to mark it for mapping; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Holds all ones until the constructor's invalidateAll; any nonzero value counts as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
