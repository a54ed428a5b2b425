/*
 * Binds a dialog layout whose ConstraintLayout root holds a close ImageView and a GIF ImageView,
 * and exposes both through the base class. With no variables, includes or observed fields, the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class GifDialogBinding extends DialogCourseGifBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these ids fill slots 1 and 2, hence the array size of 3 below.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_gif, 2);
    }

    public GifDialogBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 3, sIncludes, sViewsWithIds));
    }

    public GifDialogBinding(DataBindingComponent t, View arg, Object[] args) {
        super(t, arg, 0, (ImageView) args[1], (ImageView) args[2]);
        this.mboundView0 = (ConstraintLayout) args[0];
        this.mboundView0.setTag(null);
        this.setRootTag(arg);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single full-rebind bit. requestRebind then schedules executeBindings,
            // which resets the flag to 0.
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
        // Clearing the flag under the same lock that hasPendingBindings uses keeps the two
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
