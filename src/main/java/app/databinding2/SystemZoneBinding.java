/*
 * Maps 18 views of one layout, plus its root, into the fields of ActivityChangeCloudPhoneBinding
 * and into a LinearLayout rootLayout, and accepts one bound variable. mapBindings fills 19 slots
 * using only the id map. The array constructor casts the slots into the parent, clears the root's
 * tag and calls invalidateAll. setVariable sends id 1 to setViewModel, which keeps the
 * CloudViewModule in mViewModel. mDirtyFlags is set to 0x2 by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class SystemZoneBinding extends ActivityChangeCloudPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Null because the layout has no includes, so every non-root slot comes from the id map.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Fills slots 1 to 18, with slot 0 left for the root. For example, tvTabNotSave takes 3
        // and tvTabSave takes 4.
        viewIdMap.put(R.id.image_back, 1);
        viewIdMap.put(R.id.llytTitleBar, 2);
        viewIdMap.put(R.id.tvTabNotSave, 3);
        viewIdMap.put(R.id.tvTabSave, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.llytPreview, 6);
        viewIdMap.put(R.id.tvPreviewResult, 7);
        viewIdMap.put(R.id.llSystem, 8);
        viewIdMap.put(R.id.rv_system_list, 9);
        viewIdMap.put(R.id.llZone, 10);
        viewIdMap.put(R.id.rv_area_list, 11);
        viewIdMap.put(R.id.llytReason, 12);
        viewIdMap.put(R.id.tvReason, 13);
        viewIdMap.put(R.id.rule_des_tv, 14);
        viewIdMap.put(R.id.tv_cs, 15);
        viewIdMap.put(R.id.llytCheckBox, 16);
        viewIdMap.put(R.id.ivSaveData, 17);
        viewIdMap.put(R.id.tv_submit, 18);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SystemZoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 is the highest mapped slot, 18, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public SystemZoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields here. Slots 3 and 4 are cast to AppCompatCheckBox, so those layout
        // elements must be check boxes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The cast requires the layout's outermost element to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 for a full rebind and replaces any earlier value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Variable id 1 is the view model
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a CloudViewModule. A null
            // value passes and is stored.
            setViewModel((com.smart.oem.client.index.CloudViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.oem.client.index.CloudViewModule ViewModel) {
        // Only stores the reference. mDirtyFlags and the rebind request are left untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so mViewModel is not read here.
            mDirtyFlags = 0;
        }
    }
    // Pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
