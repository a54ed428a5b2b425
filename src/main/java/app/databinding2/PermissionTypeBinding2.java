/*
 * Binds a ConstraintLayout-rooted screen into PermissionManagerBinding: an included title bar, a
 * switch row made of a layout, a text view and an image, a divider view and a height-limited
 * RecyclerView. mapBindings fills a 7-slot array, with the root at 0, the included title at 1 and
 * slots 2 to 6 for the ids below. The constructor ends by invalidating, which schedules a rebind;
 * executeBindings then clears mDirtyFlags and rebinds the title. onFieldChange sets bit 0 whenever
 * the title reports a change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class PermissionTypeBinding2 extends PermissionManagerBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 7 = 1 root + 1 include + 5 ids.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_no_status_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_no_status_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llyt_permission_type_switch, 2);
    sViewsWithIds.put(R.id.tv_permission_type, 3);
    sViewsWithIds.put(R.id.iv_permission_switch, 4);
    sViewsWithIds.put(R.id.diver, 5);
    sViewsWithIds.put(R.id.rv_permission_type, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public PermissionTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PermissionTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the parent constructor in its parameter order: the divider at slot 5 comes first
    // and the text view at slot 3 comes last.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (com.smart.oem.basemodule.views.MaxHeightRecyclerView) bindings[6]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[3]
      );
    setContainedBinding(layoutTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag drops the marker used while mapping views; setRootTag then tags the
    // root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that layoutTitle, assigned by the parent constructor, and mboundView0 are in
    // place before the first rebind is scheduled.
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
        return onChangeLayoutTitle((app.databinding2.TitleNoStatusBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLayoutTitle(TitleNoStatusBarBinding LayoutTitle, int fieldId) {
    // field id 0 means the whole included binding changed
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
