/*
 * Binds a confirmation dialog layout to the DeviceTransferNoticeDialogBinding fields. The layout
 * has a FrameLayout root plus eight id-tagged views, among them a title, a notice and two buttons
 * inside ll_button. mapBindings locates them once into a nine-slot array, and the constructor
 * casts them. After that, the binding only tracks whether a rebind is pending through mDirtyFlags.
 * executeBindings sets no view values; it just clears the flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class ConfirmDialogBinding extends DeviceTransferNoticeDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 8 by id, with slot 0 being the root; hence the array size 9 below.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_choose_count, 3);
        sViewsWithIds.put(R.id.tv_receive_no, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.wtv_left, 7);
        sViewsWithIds.put(R.id.wtv_right, 8);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_title) is cast to AppCompatTextView, and slots 7 and 8 are cast to
        // WSTextView. If an inflated view has a different type, a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (WSTextView) bindings[7]
            , (WSTextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's lookup tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so setting it marks the whole binding as dirty.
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
        // There are no variables, so every id returns true without storing anything.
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
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
