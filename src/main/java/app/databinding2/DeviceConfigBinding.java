/*
 * Binds the device configuration screen: a scrolling card of device counts, country and
 * model-scope rows with switches, a parameter area with a preview list, generate and confirm
 * buttons, and an included title layout. Views are located by id or through the include table into
 * a 22-slot array and passed to the base class, which then adopts the title binding as a child.
 * Dirty bits track title changes and full invalidation. Invalidation, lifecycle and rebinding are
 * forwarded to the title binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.SwitchIconView;

public class DeviceConfigBinding extends OneClickNewDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // The table of size 22 records that the view in slot 0 includes layout_title_no_status_bar
        // and that its binding lands in slot 1, so slot 1 is absent from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"},
                new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 2);
        sViewsWithIds.put(R.id.card_devices, 3);
        sViewsWithIds.put(R.id.tv_selected_device_label, 4);
        sViewsWithIds.put(R.id.tv_device_count, 5);
        sViewsWithIds.put(R.id.tv_online_device_count, 6);
        sViewsWithIds.put(R.id.iv_select_device_arrow, 7);
        sViewsWithIds.put(R.id.ll_config, 8);
        sViewsWithIds.put(R.id.row_country, 9);
        sViewsWithIds.put(R.id.tv_country, 10);
        sViewsWithIds.put(R.id.layout_country_warning, 11);
        sViewsWithIds.put(R.id.switch_mock_locale, 12);
        sViewsWithIds.put(R.id.row_model_scope, 13);
        sViewsWithIds.put(R.id.tv_model_scope, 14);
        sViewsWithIds.put(R.id.iv_non_recommended_warning, 15);
        sViewsWithIds.put(R.id.switch_random_other, 16);
        sViewsWithIds.put(R.id.ll_parameter, 17);
        sViewsWithIds.put(R.id.iv_widget_tip, 18);
        sViewsWithIds.put(R.id.btn_generate, 19);
        sViewsWithIds.put(R.id.rv_preview_parameters, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }

    public DeviceConfigBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 22, sIncludes, sViewsWithIds));
    }

    public DeviceConfigBinding(DataBindingComponent t, View arg, Object[] args) {
        // The 1 is the count of observed fields: the title binding, watched as local field 0.
        // Arguments follow the base constructor's parameter order, so slot 21 comes first.
        super(t, arg, 1, (ShapeTextView) args[21], (ShapeTextView) args[19], (ShapeConstraintLayout) args[3], (ImageView) args[15], (ImageView) args[7], (ImageView) args[18], (LinearLayout) args[11], (LayoutTitleNoStatusBarBinding) args[1], (ShapeLinearLayout) args[8], (ShapeLinearLayout) args[17], (LinearLayout) args[9], (LinearLayout) args[13], (RecyclerView) args[20], (NestedScrollView) args[2], (SwitchIconView) args[12], (SwitchIconView) args[16], (TextView) args[10], (ShapeTextView) args[5], (TextView) args[14], (TextView) args[6], (TextView) args[4]);
        this.mboundView0 = (ConstraintLayout) args[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.layoutTitle);
        this.setRootTag(arg);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and bit 0x1 for a title change; assigning 0x2
            // replaces any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title too makes the next executeBindingsOn redo the included layout.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding still reports pending work while the included title binding has any.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((LayoutTitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after OR-ing bit 0x1 into the flags, so flags 0x2 become
     * 0x3. Other field ids leave the flags unchanged and return false.
     */
    public final boolean onTitleBindingChanged(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title runs, so a change reported during
            // the rebind sets bits again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
