/*
 * Binds the device list layout to DeviceListViewBinding, supplying a RecyclerView, the root
 * LinearLayout and a TextView from the mapped view array. It has no variables or observed fields,
 * so its binding cycle only sets and clears dirtyFlags under this object's monitor. The
 * constructor and invalidateAll mark the flag, and executeBindings clears it.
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

import com.iaiphone.app.R;

public class DeviceListBinding extends DeviceListViewBinding {

    // region 属性、字段
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // rechoose_tv takes slot 1 and device_list_rv takes slot 2. Slot 0 is kept for the root,
        // giving the array size of 3.
        viewsWithIds.put(R.id.rechoose_tv, 1);
        viewsWithIds.put(R.id.device_list_rv, 2);
    }

    public long dirtyFlags;
    // endregion 属性、字段

    // region 构造函数、重载函数
    public DeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, then the root from slot 0, then the
        // TextView, which is not slot order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        dirtyFlags = -1L;
        // Clears the inherited llRenewDevices view's tag. setRootTag then stores this binding on
        // root so it can be looked up from the view.
        llRenewDevices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion 构造函数、重载函数

    // region 接口函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
