/*
 * Binds a confirmation layout with a LinearLayout root, a title text, login and cancel cards, and
 * an included title bar layout. The constructors map views into a five-slot array, pass them to
 * the base class and adopt the title binding as a child. Two dirty bits, 0x2 for a full rebind and
 * 0x1 for a title change, are kept under the object lock. Invalidation, lifecycle and rebinding
 * are all passed on to the title binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class LoginDialogBinding extends QrcodeScanConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // The include occupies slot 1, so the id map starts at slot 2. Slot 4, the highest, fixes
        // the size at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"},
                new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cvLogin, 3);
        sViewsWithIds.put(R.id.cvCancel, 4);
    }

    public LoginDialogBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 5, sIncludes, sViewsWithIds));
    }

    public LoginDialogBinding(DataBindingComponent t, View arg, Object[] args) {
        // Slot 4 comes before slot 3 because the arguments follow the base constructor's parameter
        // order, not slot order.
        super(t, arg, 1, (MaterialCardView) args[4], (MaterialCardView) args[3], (LayoutTitleNoStatusBarBinding) args[1], (WSTextView) args[2]);
        this.mboundView0 = (LinearLayout) args[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.layoutTitle);
        this.setRootTag(arg);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags may be 0 after a rebind while the title still has work waiting; this
        // check reports that case.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((LayoutTitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The first parameter is not read; only fieldId decides. Field id 0 turns flags 0x0 into 0x1
     * and returns true to report the change as relevant.
     */
    public final boolean onTitleBindingChanged(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
