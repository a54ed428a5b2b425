/*
 * Gives typed access to the active-code screen's root LinearLayout and 13 named child views. The
 * short constructor lets mapBindings fill a 14-slot array using sViewsWithIds, and the long one
 * casts each slot, hands slots 1 to 13 to the superclass and keeps slot 0 as the root. With no
 * variables, the dirty flag just goes to 1 on invalidateAll and back to 0 in executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.EditTextWithScrollView;

/**
 * Binding of layout activity_active_code, as the data-binding compiler writes it: 14 views, the root at slot 0.
 */
public class DeviceListBinding3 extends ActivityActiveCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to a slot index; for example the view with id confirm_btn fills slot 2
     * and is cast to TextView. Slot 0 is not listed here and is read as the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activie_code_edt, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.cv_confirm, 3);
        sViewsWithIds.put(R.id.cv_new_device, 4);
        sViewsWithIds.put(R.id.cv_renew_device, 5);
        sViewsWithIds.put(R.id.fl_title, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.ll_choose_devices, 8);
        sViewsWithIds.put(R.id.new_device_btn, 9);
        sViewsWithIds.put(R.id.renew_device_btn, 10);
        sViewsWithIds.put(R.id.sv_parent, 11);
        sViewsWithIds.put(R.id.tvDeviceCount, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DeviceListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot, 13, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DeviceListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. A cast that does not match the layout's view
        // class throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditTextWithScrollView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[3]
            , (CardView) bindings[4]
            , (CardView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the rebind it schedules sees a complete
        // binding.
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
     * Initialised to -1, all bits set, before the constructor body runs; invalidateAll then
     * replaces it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
