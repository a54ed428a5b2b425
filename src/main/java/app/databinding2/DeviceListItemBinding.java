/*
 * Connects the views of a device list item to LayoutGrid4PhoneBinding by finding them in an
 * inflated view tree and handing them to the superclass constructor, each cast to its type. The
 * first constructor builds a 28-slot array through mapBindings, where sViewsWithIds places each
 * view id at a fixed index, and the second reads those slots back. No variables or observable
 * fields are bound. mDirtyFlags only records that a rebind was requested, and executeBindings
 * clears it without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class DeviceListItemBinding extends LayoutGrid4PhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id to its slot in the bindings array. The indexes run 1 to 27 with none
        // repeated, which leaves slot 0 for the root view.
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
        sViewsWithIds.put(R.id.expired_advertisement_llyt, 17);
        sViewsWithIds.put(R.id.expired_advertisement_iv, 18);
        sViewsWithIds.put(R.id.expired_advertisement_close_iv, 19);
        sViewsWithIds.put(R.id.cvSyncingSwitch, 20);
        sViewsWithIds.put(R.id.adapter_syncing_switch_tv, 21);
        sViewsWithIds.put(R.id.clt_manager, 22);
        sViewsWithIds.put(R.id.adapter_item_spu_iv, 23);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 24);
        sViewsWithIds.put(R.id.adapter_free_device_tap_tv, 25);
        sViewsWithIds.put(R.id.imgLeftTime, 26);
        sViewsWithIds.put(R.id.adapter_time_left_tv, 27);
    }

    public DeviceListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one slot for the root plus the 27 id entries; sIncludes is null, so no included
        // layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public DeviceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. The first
        // view passed is bindings[16], the view with id adapter_author_tap_tv, and bindings[0],
        // the root ConstraintLayout, comes twelfth. The 0 is the local field count, since no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[14]
            , (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[9]
            );
        // Clears the tag on ctlParent once mapping is done, records this binding on root through
        // setRootTag, and only then queues the first pass.
        this.ctlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it replaces whatever bits were set
                // before; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks for executeBindings to run later, so no view is touched inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so a write in
            // progress on another thread is not seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so there is no change to turn into a dirty
        // bit.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
