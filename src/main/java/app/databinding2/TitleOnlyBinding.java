/*
 * Binds a layout whose only content is an included title into ActivityDeviceSearchBinding, plus a
 * LinearLayout rootLayout. mapBindings fills 2 slots: the root and the include. The array
 * constructor adopts the title binding, clears the root's tag and calls invalidateAll. mDirtyFlags
 * uses 0x2 for a full rebind and 0x1 for a title change, and executeBindings clears it before
 * running the title's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TitleOnlyBinding extends ActivityDeviceSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Two slots: 0 is the root, and 1 is the title included under the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Null because no view other than the root and the include takes a slot.
        viewIdMap = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public TitleOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public TitleOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (app.databinding2.LayoutTitleNoStatusBarBinding) bindings[1]
            );
        // Adopts the title that the parent stored from slot 1, so that lifecycle, invalidation and
        // pending checks reach it.
        setContainedBinding(this.layoutTitle);
        // The cast requires the layout's outermost element to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Replaces a pending 0x1, because a full rebind covers the title bit. The title is
                // then invalidated as well.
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
        // The title's own pending work also keeps this binding pending.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
                        // After invalidateAll the flags are 0x2, and this makes them 0x3 until
                        // executeBindings clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags before the title binds, so a title change during that bind sets a fresh
        // 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // Pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
