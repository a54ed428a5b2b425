/*
 * Binds a layout whose FrameLayout root holds a code text, a last-time text, a device RecyclerView
 * and cancel and activate text views, and exposes them through the base class. The constructors
 * locate views by id into a six-slot array, hand the slots to the base class, then mark the
 * binding dirty. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public class ActivateCodeBinding extends ActivateCodeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so the
        // array size passed below is 6, one more than the highest slot.
        sViewsWithIds.put(R.id.tv_activate_code, 1);
        sViewsWithIds.put(R.id.tv_activate_code_last_time, 2);
        sViewsWithIds.put(R.id.rv_device, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_activate, 5);
    }

    public ActivateCodeBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 6, sIncludes, sViewsWithIds));
    }

    public ActivateCodeBinding(DataBindingComponent t, View arg, Object[] args) {
        // Slots are passed in the order the base constructor's parameters expect, not in slot
        // order, so slot 3 goes first. The 0 is the count of observed fields.
        super(t, arg, 0, (RecyclerView) args[3], (TextView) args[5], (TextView) args[1], (TextView) args[2], (TextView) args[4]);
        this.mboundView0 = (FrameLayout) args[0];
        this.mboundView0.setTag(null);
        this.setRootTag(arg);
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
