/*
 * Connects the dialog_create_channel view tree to the CreateChannelDialogBinding fields.
 * mapBindings places eleven id-tagged views into slots 1 to 11 of a twelve-slot array: two cards,
 * a checkbox, three edit texts, a frame, a row and three text views. The root goes to slot 0. No
 * variables or observed fields are declared, so binding only toggles mDirtyFlags: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_create_channel, as the data-binding compiler writes it: 12 views, the root at slot 0.
 */
public class DialogCreateChannelBinding extends CreateChannelDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_cv, 1);
        sViewsWithIds.put(R.id.cb_check, 2);
        sViewsWithIds.put(R.id.channels_name_edt, 3);
        sViewsWithIds.put(R.id.channels_no_edt, 4);
        sViewsWithIds.put(R.id.channels_sort_edt, 5);
        sViewsWithIds.put(R.id.flParent, 6);
        sViewsWithIds.put(R.id.ll_check, 7);
        sViewsWithIds.put(R.id.min_cv, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_check_tip, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogCreateChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogCreateChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout for that slot, or a
        // ClassCastException is thrown while the dialog is built. The arguments follow slot
        // numbers 1 to 11 in order.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (CardView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read the root's plain tag, so it is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
