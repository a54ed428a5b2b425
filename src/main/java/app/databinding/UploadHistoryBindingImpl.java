/*
 * Builds the concrete binding for the upload history screen by mapping the root and its twelve
 * id'd views into the base class fields. The static sViewsWithIds table gives each view id a slot
 * in the array that mapBindings fills; the constructor then casts each slot to its field. The
 * layout has no variables or observed fields, so binding reduces to one dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class UploadHistoryBindingImpl extends UploadHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the array constructor; slot 0 is the
        // root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llTitle, 1);
        sViewsWithIds.put(ViewIds.image_back, 2);
        sViewsWithIds.put(ViewIds.ll_uploading, 3);
        sViewsWithIds.put(ViewIds.tv_uploading, 4);
        sViewsWithIds.put(ViewIds.fl_complete, 5);
        sViewsWithIds.put(ViewIds.tv_complete, 6);
        sViewsWithIds.put(ViewIds.v_red_point, 7);
        sViewsWithIds.put(ViewIds.tv_right, 8);
        sViewsWithIds.put(ViewIds.rv_history, 9);
        sViewsWithIds.put(ViewIds.cvEditing, 10);
        sViewsWithIds.put(ViewIds.tv_choose_all, 11);
        sViewsWithIds.put(ViewIds.tv_delete_record, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public UploadHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public UploadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; the casts follow the base constructor's parameter order,
        // so for example slot 10 becomes cvEditing and slot 5 becomes flComplete.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag records this binding on the
        // root view so later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock so it does not interleave with
        // executeBindings or hasPendingBindings.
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
        // No variables exist for this layout; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
