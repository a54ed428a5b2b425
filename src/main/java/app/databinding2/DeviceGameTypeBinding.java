/*
 * Wires the device-selection screen's views into the fields of SelectDeviceActivityBinding, plus a
 * FrameLayout rootLayout of its own, and keeps an included title layout in step. mapBindings fills
 * a 22-slot array from the root, using the include table and id map. The array constructor casts
 * the slots into the parent, adopts the title binding from slot 3, clears the tags on the
 * container and root, and calls invalidateAll. mDirtyFlags uses 0x2 for a full rebind and 0x1 for
 * a title change; executeBindings clears it before the title's own bindings run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class DeviceGameTypeBinding extends SelectDeviceActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The 22 slots are laid out as follows: 0 is the root, 1 is the view holding the include,
        // 3 is the included title, and 2 plus 4 to 21 come from the id map.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view at slot 1, not in the root, yet its binding still goes
        // to slot 3.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {3},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        viewIdMap = new SparseIntArray();
        // This map skips slot 3 because the include table already claims it. For example,
        // ll_spu_empty takes 2 and device_type_rv takes 4.
        viewIdMap.put(R.id.ll_spu_empty, 2);
        viewIdMap.put(R.id.device_type_rv, 4);
        viewIdMap.put(R.id.ll_custom_category, 5);
        viewIdMap.put(R.id.custom_category_rv, 6);
        viewIdMap.put(R.id.ll_system_type, 7);
        viewIdMap.put(R.id.system_type_rv, 8);
        viewIdMap.put(R.id.ll_game_type, 9);
        viewIdMap.put(R.id.game_type_rv, 10);
        viewIdMap.put(R.id.tv_unfold, 11);
        viewIdMap.put(R.id.llGameChannel, 12);
        viewIdMap.put(R.id.gameChannel, 13);
        viewIdMap.put(R.id.device_llyt, 14);
        viewIdMap.put(R.id.tvFilterSpanner, 15);
        viewIdMap.put(R.id.etSearch, 16);
        viewIdMap.put(R.id.activity_choose_all_cb, 17);
        viewIdMap.put(R.id.device_list_rv, 18);
        viewIdMap.put(R.id.confirm_btn, 19);
        viewIdMap.put(R.id.fl_no_package, 20);
        viewIdMap.put(R.id.tv_buy, 21);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public DeviceGameTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }
    public DeviceGameTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, slot 17
        // (activity_choose_all_cb) comes first and slot 11 (tv_unfold) comes last.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (app.databinding2.LayoutTitleNoStatusBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.layoutTitle);
        this.llContainer.setTag(null);
        // The cast only succeeds if the layout's outermost element is a FrameLayout; otherwise a
        // ClassCastException is thrown here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so that every field, including rootLayout, is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, because a full rebind already covers a title change.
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
        // Pending work in the included title also counts, so callers see the child's state through
        // this binding.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((app.databinding2.LayoutTitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutTitleChanged(app.databinding2.LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after invalidateAll the flags are 0x2, a title field change
                        // makes them 0x3, and executeBindings resets them to 0.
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
        // Runs the included title's pending bindings only after this binding's flags are cleared.
        executeBindingsOn(layoutTitle);
    }
    // Pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
