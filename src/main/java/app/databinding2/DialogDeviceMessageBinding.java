/*
 * Connects the dialog_device_message view tree to the DeviceMessageDialogBinding fields.
 * mapBindings puts the cb_no_remind checkbox, a back image, a picture view and a message index
 * text into slots 1 to 4 of a five-slot array, with the root in slot 0. Nothing is bound from
 * data, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_device_message, as the data-binding compiler writes it: 5 views, the root at slot 0.
 */
public class DialogDeviceMessageBinding extends DeviceMessageDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_no_remind, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.pv_message, 3);
        sViewsWithIds.put(R.id.tv_message_index, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogDeviceMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogDeviceMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the custom PictureView class, so the pv_message element in the layout
        // must be that class.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (com.smart.oem.client.view.PictureView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops mDirtyFlags from its all-ones initial value to 1 and schedules the first
        // executeBindings pass.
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

    /**
     * This initializer runs right after the super constructor returns and before the constructor
     * body, so the invalidateAll call there overwrites it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
