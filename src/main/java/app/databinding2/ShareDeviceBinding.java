/*
 * Binds the share-device layout to ShareDeviceViewBinding. Ten views are looked up by id into an
 * eleven-slot array, with slot 0 being the root, and passed up in the order the superclass
 * expects. There are no variables or observed fields, so the binding cycle only sets dirtyFlags
 * through invalidateAll and clears it in executeBindings, under this object's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class ShareDeviceBinding extends ShareDeviceViewBinding {

    // region 属性、字段
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * This initializer runs only after the superclass constructor returns, so code in that
     * constructor would read 0 here.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 10 follow this table; for example, tvDeviceName is slot 3 and
        // tvToMyShare is slot 10.
        viewsWithIds.put(R.id.empty, 1);
        viewsWithIds.put(R.id.share_llyt, 2);
        viewsWithIds.put(R.id.tvDeviceName, 3);
        viewsWithIds.put(R.id.tvRemainTime, 4);
        viewsWithIds.put(R.id.tvHours, 5);
        viewsWithIds.put(R.id.tv_only_watch, 6);
        viewsWithIds.put(R.id.tv_enable_ctrl, 7);
        viewsWithIds.put(R.id.tv_generate_qrcode, 8);
        viewsWithIds.put(R.id.tvTip, 9);
        viewsWithIds.put(R.id.tvToMyShare, 10);
    }
    // endregion 属性、字段

    // region 构造函数、重载函数
    public ShareDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public ShareDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. After the root, empty and share_llyt, the fifth view is
        // slot 7 (tv_enable_ctrl) and the ninth is slot 4 (tvRemainTime), so editing the id table
        // means rechecking these indexes.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (LinearLayout) bindings[2]
                , (WSTextView) bindings[3]
                , (WSTextView) bindings[7]
                , (TextView) bindings[8]
                , (WSTextView) bindings[5]
                , (WSTextView) bindings[6]
                , (WSTextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Clears the inherited bgLlyt view's tag before setRootTag stores this binding on root.
        this.bgLlyt.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    // endregion 构造函数、重载函数

    // region 接口函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1 before invalidateAll sets 1, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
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
    // endregion 接口函数
}
