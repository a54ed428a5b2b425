/*
 * Fills a FragmentAppUploadBinding from an inflated root. mapBindings places the root in slot 0
 * and the seven ids from viewIdIndex in slots 1 to 7. The three-argument constructor then reorders
 * those slots into the superclass's parameter order. The layout declares no variables, so
 * setVariable, onFieldChange and executeBindings do no view work, and the class only tracks in
 * dirtyFlags whether a rebind is pending.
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

public class FragmentAppUploadBindingImpl extends FragmentAppUploadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slots follow the layout order: et_search is 1 and progressBar is 7, so the array passed
     * to mapBindings needs 8 entries.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.et_search, 1);
        viewIdIndex.put(ViewIds.imgClearSearch, 2);
        viewIdIndex.put(ViewIds.rv_app, 3);
        viewIdIndex.put(ViewIds.mcvConfirm, 4);
        viewIdIndex.put(ViewIds.tvConfirm, 5);
        viewIdIndex.put(ViewIds.ll_progressBar, 6);
        viewIdIndex.put(ViewIds.progressBar, 7);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;
    public FragmentAppUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includes, viewIdIndex));
    }
    public FragmentAppUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field-name order, so slots are taken out of sequence: llProgressBar
        // is slot 6 but comes third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Clearing the flags inside the lock means hasPendingBindings returns false until
            // invalidateAll sets them again.
            this.dirtyFlags = 0;
        }
    }
}
