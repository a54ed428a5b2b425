/*
 * Connects a seven-slot view tree to the superclass's view fields and keeps the included title bar
 * binding in step with this one. The constructor maps the root into a slot array, passes the slots
 * up, links the title binding and calls invalidateAll. Later, title changes set bits in
 * mDirtyFlags, hasPendingBindings reads them, and executeBindings clears them and passes the work
 * on to the title binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DeviceChooseBinding extends ActivityDeviceNetworkCheckBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public  long mDirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(7);
        // The root view (slot 0) holds one include, the title bar layout, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Views found by id fill slots 2 to 6. The constructor casts each slot to a widget type,
        // so a number changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_choose_devices, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_cur_device, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.scrollview, 4);
        sViewsWithIds.put(com.iaiphone.app.R.id.checking_msg_tv, 5);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_confirm, 6);
    }

    public DeviceChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-entry array before the casts in the next
        // constructor run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DeviceChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (LayoutTitleNoStatusBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.layoutTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass has work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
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
                return onChangeLayoutTitle((LayoutTitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the flags and runs the title binding's
            // pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
