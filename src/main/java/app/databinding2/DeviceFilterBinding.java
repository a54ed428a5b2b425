/*
 * Concrete binding for a device-choosing screen whose layout embeds a title layout. mapBindings
 * fills 16 slots: ids map to slots 1 to 8 and 10 to 15, slot 0 holds the root, and slot 9 receives
 * the binding built for the included title layout. Each lifecycle call here (invalidate, pending
 * check, lifecycle owner, execute) does its own dirty-flag work and then forwards to that included
 * binding, so the title stays in step with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_upgrade_choose_device, as the data-binding compiler writes it: 16 views, the root at slot 0.
 */
public class DeviceFilterBinding extends UpgradeChooseDeviceActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots. The include entry sits under the root at slot 0 and gives the
        // include tag name, the slot for its binding and the layout to inflate it with.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {9},
            new int[] {R.layout.layout_title_no_status_bar});
        // No entry uses slot 9, which is reserved for the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_choose_all_cb, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.custom_category_rv, 3);
        sViewsWithIds.put(R.id.data_llyt, 4);
        sViewsWithIds.put(R.id.device_list_rv, 5);
        sViewsWithIds.put(R.id.device_type_rv, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.fl_no_package, 8);
        sViewsWithIds.put(R.id.ll_container, 10);
        sViewsWithIds.put(R.id.ll_custom_category, 11);
        sViewsWithIds.put(R.id.ll_system_type, 12);
        sViewsWithIds.put(R.id.system_type_rv, 13);
        sViewsWithIds.put(R.id.tv_buy, 14);
        sViewsWithIds.put(R.id.tvFilterSpanner, 15);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DeviceFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DeviceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[8]
            , (LayoutTitleNoStatusBarBinding) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (WSTextView) bindings[15]
            );
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the title.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone is enough to report true, even when this binding's own
        // flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title's observers follow the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title's pending bindings after clearing this binding's own flags, since this
        // binding writes nothing itself.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
