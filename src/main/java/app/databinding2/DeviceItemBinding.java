/*
 * Binds a ConstraintLayout root and twenty-one identified views of a device item, passing them to
 * DeviceItemBindingBase as typed CardView, TextView, ImageView, LinearLayout and ProgressBar
 * references. mapBindings walks the root to fill a 22-slot array indexed by sViewsWithIds. The
 * array constructor casts each slot to the type the base constructor expects. No variables are
 * stored: invalidateAll raises a dirty flag and requests a rebind, hasPendingBindings reads that
 * flag, and executeBindings resets it to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class DeviceItemBinding extends DeviceItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_add, 1);
        sViewsWithIds.put(R.id.add_device_iv, 2);
        sViewsWithIds.put(R.id.adapter_add_tip, 3);
        sViewsWithIds.put(R.id.adapter_plane, 4);
        sViewsWithIds.put(R.id.adapter_img, 5);
        sViewsWithIds.put(R.id.iv_device_message, 6);
        sViewsWithIds.put(R.id.adapter_syncing_statue_tv, 7);
        sViewsWithIds.put(R.id.adapter_syncing_switch_tv, 8);
        sViewsWithIds.put(R.id.device_statue_llyt, 9);
        sViewsWithIds.put(R.id.device_statue_iv, 10);
        sViewsWithIds.put(R.id.device_statue_tv, 11);
        sViewsWithIds.put(R.id.pb, 12);
        sViewsWithIds.put(R.id.expired_advertisement_llyt, 13);
        sViewsWithIds.put(R.id.expired_advertisement_iv, 14);
        sViewsWithIds.put(R.id.expired_advertisement_close_iv, 15);
        sViewsWithIds.put(R.id.clt_manager, 16);
        sViewsWithIds.put(R.id.adapter_item_spu_iv, 17);
        sViewsWithIds.put(R.id.adapter_time_left_tv, 18);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 19);
        sViewsWithIds.put(R.id.adapter_device_renew_tv, 20);
        sViewsWithIds.put(R.id.adapter_device_setting_tv, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, bindings[20],
        // mapped from R.id.adapter_device_renew_tv, is passed third as an ImageView, and a cast
        // throws ClassCastException if the widget at that id has another type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried from the layout now that mapping is done; setRootTag then
        // stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base constructor nothing is observed, so returning
        // false means no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty word; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
