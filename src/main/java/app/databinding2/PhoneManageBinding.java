/*
 * Builds the concrete binding for a popup layout that has a LinearLayout root and five TextViews.
 * The two-argument constructor collects the tagged views into a six-slot array. The three-argument
 * constructor casts those views and hands them up to the base. The binding holds no variables and
 * watches no fields, so its only state is a dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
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

/**
 * Binding of layout popup_window_index, as the data-binding compiler writes it: 6 views, the root at slot 0.
 */
public class PhoneManageBinding extends PopupWindowIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example, tv_mode goes
        // to slot 2 and reaches the base as its second TextView. Slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_new_phone, 1);
        sViewsWithIds.put(R.id.tv_mode, 2);
        sViewsWithIds.put(R.id.tv_operation, 3);
        sViewsWithIds.put(R.id.tv_renew_phone, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public PhoneManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PhoneManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the same view, so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than cleared, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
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
     * Starts with every bit set. The Java initializer runs after the base constructor returns, and
     * the constructor's own invalidateAll then narrows the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
