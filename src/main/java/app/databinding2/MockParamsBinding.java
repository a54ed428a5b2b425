/*
 * Binds a parameter-mocking layout. Its LinearLayout root holds a device count, mode and type
 * choosers, pairs of texts for IMEI, MAC, Android ID and serial number, an other-parameters
 * checkbox row, a confirm button and an included title bar. Views go into a 23-slot array, and the
 * root is handed to the base class as parentLlyt rather than kept in a field here. Invalidation,
 * lifecycle and rebinding are forwarded to the title binding, and changes from it raise bit 0x1 in
 * the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class MockParamsBinding extends MockParamsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * No root-view field exists here. Slot 0 reaches the base class as parentLlyt, whose tag the
     * constructor clears.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"},
                new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_count, 2);
        sViewsWithIds.put(R.id.device_type_name_tv, 3);
        sViewsWithIds.put(R.id.tv_mock_all, 4);
        sViewsWithIds.put(R.id.llModeTypeSwitch, 5);
        sViewsWithIds.put(R.id.imgMockType, 6);
        sViewsWithIds.put(R.id.tvMockType, 7);
        sViewsWithIds.put(R.id.choose_llyt, 8);
        sViewsWithIds.put(R.id.choose_tv, 9);
        sViewsWithIds.put(R.id.choose_type_tv, 10);
        sViewsWithIds.put(R.id.tv_imei, 11);
        sViewsWithIds.put(R.id.tv_mock_imei, 12);
        sViewsWithIds.put(R.id.tv_mac, 13);
        sViewsWithIds.put(R.id.tv_mock_mac, 14);
        sViewsWithIds.put(R.id.tv_android_id, 15);
        sViewsWithIds.put(R.id.tv_mock_id, 16);
        sViewsWithIds.put(R.id.tv_serial_num, 17);
        sViewsWithIds.put(R.id.tv_mock_serial_num, 18);
        sViewsWithIds.put(R.id.cb_other_params_llyt, 19);
        sViewsWithIds.put(R.id.cb_other_params, 20);
        sViewsWithIds.put(R.id.cb_other_params_tv, 21);
        // Slot 22 is the highest, so mapBindings is asked for 23 slots; slot 1 is filled from the
        // include table.
        sViewsWithIds.put(R.id.confirm_btn, 22);
    }

    public MockParamsBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 23, sIncludes, sViewsWithIds));
    }

    public MockParamsBinding(DataBindingComponent t, View arg, Object[] args) {
        // Slot 0, the root, is passed among the other views in the base constructor's parameter
        // order. The 1 counts the single observed field, the title binding.
        super(t, arg, 1, (AppCompatCheckBox) args[20], (LinearLayout) args[19], (TextView) args[21], (LinearLayout) args[8], (WSTextView) args[9], (WSTextView) args[10], (WSTextView) args[22], (WSTextView) args[3], (ImageView) args[6], (LayoutTitleNoStatusBarBinding) args[1], (LinearLayout) args[5], (LinearLayout) args[0], (WSTextView) args[15], (WSTextView) args[11], (WSTextView) args[13], (TextView) args[4], (TextView) args[16], (TextView) args[12], (TextView) args[14], (TextView) args[18], (TextView) args[7], (TextView) args[2], (WSTextView) args[17]);
        this.setContainedBinding(this.layoutTitle);
        // parentLlyt is assigned only by the super call above, so this line must follow it.
        this.parentLlyt.setTag(null);
        this.setRootTag(arg);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, so a pending 0x1 becomes just 0x2, which still covers a
            // full rebind.
            mDirtyFlags = 0x2L;
        }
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
        // Passes the same owner to the title binding so both follow one lifecycle.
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
    public final boolean onTitleBindingChanged(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // OR keeps bit 0x2 if it is set: 0x2 becomes 0x3, while 0 becomes 0x1.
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
            mDirtyFlags = 0;
        }
        // Rebinds the title after clearing the flags, which covers the case where only the title
        // had pending work.
        executeBindingsOn(layoutTitle);
    }
}
