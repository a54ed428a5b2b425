/*
 * Concrete binding for a page layout with an included title bar, a RecyclerView and a WSTextView,
 * built on the DeviceCloneChooseBinding superclass. The public constructor walks the inflated
 * hierarchy with mapBindings into four slots, and the second constructor casts them into the
 * superclass fields. The binding has no variables of its own, so its update cycle only concerns
 * the included title binding. onFieldChange sets flag 0 when the include changes, invalidateAll
 * sets flag 1, and executeBindings clears mDirtyFlags under the instance lock and refreshes the
 * include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.BR;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class GroupDevicePageBinding extends DeviceCloneChooseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds one include of layout_title_no_status_bar, stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_no_status_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_group_device, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public GroupDevicePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public GroupDevicePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, the include, which onFieldChange handles as id
    // 0. The arguments follow the superclass constructor order; for example, bindings[2], mapped
    // from R.id.rv_group_device, becomes the RecyclerView argument.
    super(bindingComponent, root, 1
      , (TitleNoStatusBarBinding) bindings[1]
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[2]
      , (WSTextView) bindings[3]
      );
    setContainedBinding(this.layoutTitle);
    // Clears the lookup tag on the root container, which is slot 0 and also the pageContainer
    // field.
    this.pageContainer.setTag(null);
    setRootTag(root);
    // Runs last so that the include and the root tag are in place before the first pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 outright, replacing any flag 0; executeBindings does not read individual
        // bits.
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
    // Pending work in the include counts as pending for this page too.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only local field 0, the include, is observed.
      case 0 :
        return onLayoutTitleChanged((TitleNoStatusBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutTitleChanged(TitleNoStatusBarBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case BR._all: {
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
        // Cleared first, so a change raised while the include runs sets a new flag.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
