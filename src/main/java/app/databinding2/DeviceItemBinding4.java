/*
 * Concrete binding for a grid phone-tile layout with no variables. The one-argument constructor
 * has mapBindings fill a 23-slot array, with slot 0 holding the root and slots 1 to 22 filled by
 * view id. It then hands slots 1 to 22 in order to the parent constructor. Dirty flags only mark
 * whether a pass is pending; executeBindings clears them and writes to no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;

/**
 * Binding of layout layout_grid_9_phone, as the data-binding compiler writes it: 23 views, the root at slot 0.
 */
public class DeviceItemBinding4 extends LayoutGrid9PhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // The slot numbers here must agree with the casts in the three-argument constructor. Slot
        // 10, for example, is cast to ConstraintLayout, so the view with that id must be one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_author_tap_tv, 1);
        sViewsWithIds.put(R.id.adapter_img, 2);
        sViewsWithIds.put(R.id.adapter_item_spu_iv, 3);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 4);
        sViewsWithIds.put(R.id.adapter_plane, 5);
        sViewsWithIds.put(R.id.adapter_syncing_statue_tv, 6);
        sViewsWithIds.put(R.id.adapter_syncing_switch_tv, 7);
        sViewsWithIds.put(R.id.clt_manager, 8);
        sViewsWithIds.put(R.id.cpiLoading, 9);
        sViewsWithIds.put(R.id.ctl_parent, 10);
        sViewsWithIds.put(R.id.cvAuthorState, 11);
        sViewsWithIds.put(R.id.cvSyncingState, 12);
        sViewsWithIds.put(R.id.cvSyncingSwitch, 13);
        sViewsWithIds.put(R.id.device_statue_iv, 14);
        sViewsWithIds.put(R.id.device_statue_llyt, 15);
        sViewsWithIds.put(R.id.device_statue_tv, 16);
        sViewsWithIds.put(R.id.imgAuthState, 17);
        sViewsWithIds.put(R.id.imgSyncingState, 18);
        sViewsWithIds.put(R.id.iv_device_message, 19);
        sViewsWithIds.put(R.id.pb, 20);
        sViewsWithIds.put(R.id.sbvAuthorState, 21);
        sViewsWithIds.put(R.id.sbvSyncingState, 22);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DeviceItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root at slot 0 plus the 22 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public DeviceItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (CardView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (CircularProgressIndicator) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (CardView) bindings[11]
            , (CardView) bindings[12]
            , (CardView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ProgressBar) bindings[20]
            , (ShapeBlurView) bindings[21]
            , (ShapeBlurView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has placed it. setRootTag then records this
        // binding on the root, so a later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and schedules a first pass, which only clears them.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them. The result is true from construction until the first pass runs.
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
     * Starts as all ones, then the constructor's invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
