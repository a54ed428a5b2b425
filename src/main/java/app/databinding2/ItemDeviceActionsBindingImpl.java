/*
 * Ties the phone-item card's nine id views and its root LinearLayout to the fields of
 * AdapterPhoneItemDemoBinding. The constructor maps the view tree into a 10-slot array and passes
 * slots 1 to 9 up in a fixed order. With no variables or includes, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binding of layout adapter_phone_item_demo, as the data-binding compiler writes it: 10 views, the root at slot 0.
 */
public class ItemDeviceActionsBindingImpl extends AdapterPhoneItemDemoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so all ten slots are plain views, found by id or, for slot 0, as
        // the root.
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads: for example
        // adapter_plane at 6 is cast to CardView and ll_phone_item at 8 to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_add, 1);
        sViewsWithIds.put(R.id.adapter_device_refresh_tv, 2);
        sViewsWithIds.put(R.id.adapter_device_renew_tv, 3);
        sViewsWithIds.put(R.id.adapter_login_tv, 4);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 5);
        sViewsWithIds.put(R.id.adapter_plane, 6);
        sViewsWithIds.put(R.id.adapter_register_tv, 7);
        sViewsWithIds.put(R.id.ll_phone_item, 8);
        sViewsWithIds.put(R.id.llyt_bottom, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ItemDeviceActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids above; a layout change needs this count, the id table
        // and the casts changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemDeviceActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which field each view lands in; swapping two TextView slots would still
        // compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CardView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, a pass that changes no view here.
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
            // Nonzero from construction until executeBindings clears it.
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
     * The all-ones start value is replaced by 1 in the constructor, because this initializer runs
     * right after super returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
