/*
 * Binds the empty-state layout: a root LinearLayout kept as llEmpty and one TextView passed to
 * EmptyLayoutBinding. It binds no variables, so its only state is dirtyFlags. That flag is set by
 * invalidateAll and cleared by executeBindings under this object's monitor.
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

import com.iaiphone.app.R;

public class EmptyMessageBinding extends EmptyLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;
    @NonNull
    public final LinearLayout llEmpty;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only tv_empty_message is looked up by id, in slot 1. Slot 0 is the root, so mapBindings
        // below asks for 2 slots.
        viewsWithIds.put(R.id.tv_empty_message, 1);
    }

    public EmptyMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public EmptyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        dirtyFlags = -1L;
        llEmpty = (LinearLayout) bindings[0];
        // Clears the root's view tag, and setRootTag then records this binding on the root view
        // for later lookup.
        llEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Stays true from construction until the first executeBindings, because
                // invalidateAll leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
