/*
 * Binds a layout whose FrameLayout root holds one tip TextView and passes that view to the base
 * class. Construction maps views into a two-slot array, clears the root's tag, records the binding
 * on the root and requests a first rebind. executeBindings only clears the dirty flag, because
 * nothing is observed or bound.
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

import com.iaiphone.app.R;

public class TipBinding extends PermissionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
    }

    public TipBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        // The 2 is the slot count: slot 0 for the root and slot 1 for the tip text.
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 2, sIncludes, sViewsWithIds));
    }

    public TipBinding(DataBindingComponent t, View arg, Object[] args) {
        super(t, arg, 0, (TextView) args[1]);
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
        // Always false, matching the 0 observed fields passed to the base constructor.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
