/*
 * Binds a device item layout of 24 identified views plus a root. mapBindings fills a 25-slot array
 * from the tree, and the constructor hands the slots to BaseDeviceItemBinding in that class's
 * parameter order. The constructor then tags the root and marks the binding dirty. There are no
 * variables, so invalidateAll and executeBindings only set and clear mDirtyFlags under the
 * object's lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iaiphone.app.R;

public class DeviceItemBinding3 extends BaseDeviceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id maps to its slot in the bindings array, starting at 1 because slot 0 is the
     * root. The highest index, 24, plus the root slot gives the 25 passed to mapBindings. If an id
     * is added here, that count must grow with it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_plane, 1);
        sViewsWithIds.put(R.id.adapter_img, 2);
        sViewsWithIds.put(R.id.cpiLoading, 3);
        sViewsWithIds.put(R.id.device_statue_llyt, 4);
        sViewsWithIds.put(R.id.device_statue_iv, 5);
        sViewsWithIds.put(R.id.device_statue_tv, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.cvSyncingState, 8);
        sViewsWithIds.put(R.id.sbvSyncingState, 9);
        sViewsWithIds.put(R.id.imgSyncingState, 10);
        sViewsWithIds.put(R.id.adapter_syncing_statue_tv, 11);
        sViewsWithIds.put(R.id.iv_device_message, 12);
        sViewsWithIds.put(R.id.cvAuthorState, 13);
        sViewsWithIds.put(R.id.sbvAuthorState, 14);
        sViewsWithIds.put(R.id.imgAuthState, 15);
        sViewsWithIds.put(R.id.adapter_author_tap_tv, 16);
        sViewsWithIds.put(R.id.cvSyncingSwitch, 17);
        sViewsWithIds.put(R.id.adapter_syncing_switch_tv, 18);
        sViewsWithIds.put(R.id.expired_advertisement_llyt, 19);
        sViewsWithIds.put(R.id.expired_advertisement_iv, 20);
        sViewsWithIds.put(R.id.expired_advertisement_close_iv, 21);
        sViewsWithIds.put(R.id.clt_manager, 22);
        sViewsWithIds.put(R.id.adapter_item_spu_iv, 23);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 24);
    }

    public DeviceItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order. For example, slot 16
     * (adapter_author_tap_tv) is passed first as a TextView, and the root in slot 0 goes tenth as
     * a ConstraintLayout. Each cast must match the view type in the layout, or construction fails
     * with ClassCastException.
     */
    public DeviceItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[14]
            , (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[9]
            );
        // Clears the tag on ctlParent, stores this binding as the tag of root, and only then marks
        // everything dirty, so every field is assigned before a rebind is requested.
        this.ctlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones value from the field initializer with 0x1 and asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example 0x1 right after construction, and false
     * once executeBindings has reset the flags to 0.
     */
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
        return false;
    }

    /**
     * Nothing is pushed into the views because the layout declares no variables. Resetting the
     * flags is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
