/*
 * Connects the dialog_reset_device_confirm view tree to the DialogResetDeviceConfirmBinding
 * fields. mapBindings places a shape edit text, two shape rows, a RecyclerView, two shape text
 * views and three plain text views into slots 1 to 9 of a ten-slot array, with the root at slot 0.
 * Nothing is bound from data, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_reset_device_confirm, as the data-binding compiler writes it: 10 views, the root at slot 0.
 */
public class DialogResetDeviceBindingImpl extends DialogResetDeviceConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries are listed by id name; the slot number, not the order of these lines, decides
        // which constructor argument gets each view.
        sViewsWithIds.put(R.id.et_reset_confirm, 1);
        sViewsWithIds.put(R.id.ll_reset_input_confirm, 2);
        sViewsWithIds.put(R.id.ll_reset_single_countdown, 3);
        sViewsWithIds.put(R.id.rv_reset_device_group, 4);
        sViewsWithIds.put(R.id.tv_reset_cancel, 5);
        sViewsWithIds.put(R.id.tv_reset_confirm, 6);
        sViewsWithIds.put(R.id.tv_reset_confirm_input_tip, 7);
        sViewsWithIds.put(R.id.tv_reset_device_count, 8);
        sViewsWithIds.put(R.id.tv_reset_single_countdown, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogResetDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DialogResetDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 5 and 6 are cast to classes from a shape view library, and slots 7 to 9
        // to plain TextView. Each cast must match the element class in the layout.
        super(bindingComponent, root, 0
            , (ShapeEditText) bindings[1]
            , (ShapeLinearLayout) bindings[2]
            , (ShapeLinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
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
            // Clearing here ends the pending state that invalidateAll started in the constructor.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
