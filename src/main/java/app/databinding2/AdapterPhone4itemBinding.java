/*
 * Wraps a layout whose only bound view is its root, with no variables or observed fields.
 * Construction maps the root, attaches this binding to it and schedules a rebind, which only
 * clears the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout adapter_phone_4item: only its root, no variables. No code reads its views yet.
 */
public class AdapterPhone4itemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * -1L has every bit set, so the binding reads as pending from the start. invalidateAll in the
     * constructor sets it to 1, and executeBindings takes it to 0.
     */
    public long mDirtyFlags = -1L;

    public AdapterPhone4itemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no includes or id map, mapBindings fills only slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public AdapterPhone4itemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag used to find the root during mapping; setRootTag then attaches this
        // binding to the root.
        mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
}
