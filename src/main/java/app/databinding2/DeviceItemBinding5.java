/*
 * Binds a device list item layout that has no binding expressions, so the class only locates views
 * and keeps a dirty flag. The two-argument constructor scans the root with mapBindings, guided by
 * the id-to-slot table. The three-argument constructor casts each slot to its view type and hands
 * the views to DeviceItemBindingBase2 in that constructor's parameter order. Rebinding just clears
 * the flag, and this class never writes to any of its views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class DeviceItemBinding5 extends DeviceItemBindingBase2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_add, 1);
        sViewsWithIds.put(R.id.add_device_iv, 2);
        sViewsWithIds.put(R.id.adapter_add_tip, 3);
        sViewsWithIds.put(R.id.adapter_plane, 4);
        sViewsWithIds.put(R.id.adapter_img, 5);
        sViewsWithIds.put(R.id.iv_device_message, 6);
        sViewsWithIds.put(R.id.device_statue_llyt, 7);
        sViewsWithIds.put(R.id.device_statue_iv, 8);
        sViewsWithIds.put(R.id.device_statue_tv, 9);
        sViewsWithIds.put(R.id.pb, 10);
        sViewsWithIds.put(R.id.expired_advertisement_llyt, 11);
        sViewsWithIds.put(R.id.expired_advertisement_iv, 12);
        sViewsWithIds.put(R.id.expired_advertisement_close_iv, 13);
        sViewsWithIds.put(R.id.clt_manager, 14);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 15);
        sViewsWithIds.put(R.id.adapter_time_left_tv, 16);
        sViewsWithIds.put(R.id.adapter_device_renew_tv, 17);
        sViewsWithIds.put(R.id.adapter_device_setting_tv, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 19-element array: slot 0 with the root
        // and each other slot with the view whose id maps to it here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DeviceItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // adapter_device_renew_tv sits in slot 17 but is the third view argument. Changing a slot
        // in the table means changing its index here too. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that marked the root for mapping, which is no longer needed once
        // the root is held in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // By this point the field initializer has set every bit. This narrows the flag to
                // bit 0, which is still nonzero, so a bind stays pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it during the call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation,
            // because only executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pending bind only clears the flags. The lock matches
        // the one in invalidateAll, which may run on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
