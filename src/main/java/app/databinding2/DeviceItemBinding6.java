/*
 * Concrete binding for a four-tile phone item layout that declares no variables and watches no
 * fields. mapBindings fills 24 slots, the root in slot 0 and 23 views by id in slots 1 to 23. The
 * three-argument constructor casts them in slot order for the parent. The rest is the dirty-flag
 * cycle: set on invalidation and cleared when bindings execute, with no view written.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout layout_phone_4item, as the data-binding compiler writes it: 24 views, the root at slot 0.
 */
public class DeviceItemBinding6 extends Phone4ItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout includes no other layout.
        sIncludes = null;
        // Slot order fixes the parent constructor's argument order. Slot 1 is cast to CardView and
        // slots 4 and 5 to ImageView, so moving an id to a different slot breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_add, 1);
        sViewsWithIds.put(R.id.adapter_add_tip, 2);
        sViewsWithIds.put(R.id.adapter_author_tap_tv, 3);
        sViewsWithIds.put(R.id.adapter_device_refresh_tv, 4);
        sViewsWithIds.put(R.id.adapter_device_renew_tv, 5);
        sViewsWithIds.put(R.id.adapter_free_device_tap_tv, 6);
        sViewsWithIds.put(R.id.adapter_img, 7);
        sViewsWithIds.put(R.id.adapter_item_spu_iv, 8);
        sViewsWithIds.put(R.id.adapter_modify_name_tv, 9);
        sViewsWithIds.put(R.id.adapter_plane, 10);
        sViewsWithIds.put(R.id.adapter_syncing_statue_tv, 11);
        sViewsWithIds.put(R.id.adapter_syncing_switch_tv, 12);
        sViewsWithIds.put(R.id.adapter_time_left_tv, 13);
        sViewsWithIds.put(R.id.add_device_iv, 14);
        sViewsWithIds.put(R.id.clt_manager, 15);
        sViewsWithIds.put(R.id.device_statue_iv, 16);
        sViewsWithIds.put(R.id.device_statue_llyt, 17);
        sViewsWithIds.put(R.id.device_statue_tv, 18);
        sViewsWithIds.put(R.id.expired_advertisement_close_iv, 19);
        sViewsWithIds.put(R.id.expired_advertisement_iv, 20);
        sViewsWithIds.put(R.id.expired_advertisement_llyt, 21);
        sViewsWithIds.put(R.id.iv_device_message, 22);
        sViewsWithIds.put(R.id.pb, 23);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DeviceItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 24 covers the root and the 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public DeviceItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (CardView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[22]
            , (ProgressBar) bindings[23]
            );
        // Slot 0 is the root, which mapBindings places from its layout tag rather than from an id.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared here, then setRootTag stores this binding on the root view for later
        // lookup by DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 1 and a rebind is requested, so hasPendingBindings answers true until
        // that pass runs.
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
     * All ones until the constructor's invalidateAll replaces it with 1; only executeBindings
     * takes it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
