/*
 * Supplies the views of the complaint popup layout to PopupWindowComplaintBinding and keeps the
 * root LinearLayout in a field of its own. The constructor chain maps a six-slot array, with index
 * 0 the root and 1 to 5 the ids in sViewsWithIds, then passes the cancel, message, submit,
 * tab-list and title views to the superclass. Nothing is observed or bound, so the dirty flag only
 * signals a pending pass, and executeBindings just clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class FeedbackDialogBinding extends PopupWindowComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids sit at slots 1 to 5 in the order title, tab list, message, cancel, submit; slot 0 is
        // taken by the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tab_rv, 2);
        sViewsWithIds.put(R.id.msg_edt, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.submit_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FeedbackDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FeedbackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: bindings[4] (cancel_tv) comes first and
        // bindings[1] (tv_title) last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.smart.oem.client.view.FullVerticalRecyclerView) bindings[2]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[1]
            );
        // The root is kept in this class rather than passed up; its tag is cleared once mapping is
        // done, before the root is tagged with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so invalidating just marks one pass as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only resets the flags; no view changes here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
