/*
 * Creates a DialogChooseCloudPhoneBinding from an inflated root. mapBindings fills a three-slot
 * array using viewIdIndex; slot 0 becomes rootLayout, and slots 1 and 2 go to the superclass as
 * imgBack and rvCloudPhone. The layout has no variables, so after construction the only tracked
 * state is dirtyFlags, which marks a rebind as pending until executeBindings runs and zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogChooseCloudPhoneBindingImpl extends DialogChooseCloudPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 1 and 2; adding a view needs a new slot here, a larger size in
     * mapBindings and a matching cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.imgBack, 1);
        viewIdIndex.put(ViewIds.rv_cloud_phone, 2);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;
    public DialogChooseCloudPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewIdIndex));
    }
    public DialogChooseCloudPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass runs even though it has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
