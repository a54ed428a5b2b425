/*
 * Concrete binding for a device card layout that declares no variables. At construction
 * mapBindings walks the inflated tree once and fills a 39-slot array: slots 1 to 38 by view id
 * from sViewsWithIds, and slot 0 with the root. The constructor then casts each slot to the type
 * the parent expects. After that the binding work reduces to a dirty-flag cycle: the flags start
 * set, invalidateAll sets them to 1 and asks for a rebind, and executeBindings clears them without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;

/**
 * Binding of layout adapter_phone_item, as the data-binding compiler writes it: 39 views, the root at slot 0.
 */
public class DeviceCardBinding extends PhoneItemAdapterBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot, and the slot numbers must match the casts
        // in the three-argument constructor or a view lands in the wrong field or the cast fails.
        // Slot 0 has no entry because the root is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_add, 1);
        sViewsWithIds.put(R.id.adapter_add_tip, 2);
        sViewsWithIds.put(R.id.adapter_author_tap_tv, 3);
        sViewsWithIds.put(R.id.adapter_device_renew_iv, 4);
        sViewsWithIds.put(R.id.adapter_free_device_tap_tv, 5);
        sViewsWithIds.put(R.id.adapter_grade_iv, 6);
        sViewsWithIds.put(R.id.adapter_img, 7);
        sViewsWithIds.put(R.id.adapter_login_tv, 8);
        sViewsWithIds.put(R.id.adapter_manage_tv, 9);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 10);
        sViewsWithIds.put(R.id.adapter_plane, 11);
        sViewsWithIds.put(R.id.adapter_register_tv, 12);
        sViewsWithIds.put(R.id.adapter_syncing_statue_tv, 13);
        sViewsWithIds.put(R.id.adapter_syncing_switch_tv, 14);
        sViewsWithIds.put(R.id.adapter_time_left_tv, 15);
        sViewsWithIds.put(R.id.add_device_iv, 16);
        sViewsWithIds.put(R.id.clt_manager, 17);
        sViewsWithIds.put(R.id.cpiLoading, 18);
        sViewsWithIds.put(R.id.cvAuthorState, 19);
        sViewsWithIds.put(R.id.cvContent, 20);
        sViewsWithIds.put(R.id.cvSyncingState, 21);
        sViewsWithIds.put(R.id.device_statue_iv, 22);
        sViewsWithIds.put(R.id.device_statue_llyt, 23);
        sViewsWithIds.put(R.id.device_statue_tv, 24);
        sViewsWithIds.put(R.id.expired_advertisement_close_iv, 25);
        sViewsWithIds.put(R.id.expired_advertisement_iv, 26);
        sViewsWithIds.put(R.id.expired_advertisement_llyt, 27);
        sViewsWithIds.put(R.id.imgAuthState, 28);
        sViewsWithIds.put(R.id.imgLeftTime, 29);
        sViewsWithIds.put(R.id.imgSyncingState, 30);
        sViewsWithIds.put(R.id.iv_device_message, 31);
        sViewsWithIds.put(R.id.ll_login_register, 32);
        sViewsWithIds.put(R.id.ll_phone_item, 33);
        sViewsWithIds.put(R.id.pb, 34);
        sViewsWithIds.put(R.id.sbvAuthorState, 35);
        sViewsWithIds.put(R.id.sbvLogin, 36);
        sViewsWithIds.put(R.id.sbvSyncingState, 37);
        sViewsWithIds.put(R.id.tvGuideTip, 38);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DeviceCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: the root plus the 38 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public DeviceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (CardView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (CircularProgressIndicator) bindings[18]
            , (CardView) bindings[19]
            , (CardView) bindings[20]
            , (CardView) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (FrameLayout) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (ProgressBar) bindings[34]
            , (ShapeBlurView) bindings[35]
            , (ShapeBlurView) bindings[36]
            , (ShapeBlurView) bindings[37]
            , (TextView) bindings[38]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0, before setRootTag stores
        // this binding on the root so a later DataBindingUtil.bind on this view finds this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
        // same field.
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
     * The initializer runs after the ViewDataBinding constructor returns and before the
     * constructor body, so invalidateAll in that body overwrites the all-ones value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
