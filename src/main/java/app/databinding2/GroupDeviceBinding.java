/*
 * Binds a screen whose root LinearLayout includes the layout_title_no_status_bar title and holds a
 * filter area, a search field, a RecyclerView, an empty-state block and a confirm card.
 * mapBindings uses the static tables to fill a ten-slot array, and the constructor hands those
 * slots to the parent type in that type's parameter order. The included title is the only observed
 * field, so mDirtyFlags carries two bits: 0x1 when the title reports a change and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the same call on to the title binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class GroupDeviceBinding extends ChooseActivationCodeDeviceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root, 1 is the included title, and 2 to 9 are the views with ids. The
    // include is declared on slot 0, so the title is found among the root's children and stored at
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_no_status_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_no_status_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_filter_spanner, 2);
    sViewsWithIds.put(R.id.tv_filter_spanner, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.rv_group_device, 5);
    sViewsWithIds.put(R.id.ll_empty_group, 6);
    sViewsWithIds.put(R.id.tv_empty_tip, 7);
    sViewsWithIds.put(R.id.cv_confirm, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2.
   * Reads and writes happen under this object's lock.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public GroupDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public GroupDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field id 0 for the title binding. Each argument's slot follows
    // the table above; for example, the confirm card comes from slot 8 and its text from slot 9.
    super(bindingComponent, root, 1,
        (MaterialCardView) bindings[8]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[2]
        , (LayoutTitleNoStatusBarBinding) bindings[1]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (WSTextView) bindings[9]
        , (WSTextView) bindings[7]
        , (WSTextView) bindings[3]
        );
    // Links the title binding to this one, so the title's rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.layoutTitle);

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings read from the root view. setRootTag then stores this
    // binding on root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. The title's own flags are separate, which is why the
        // next line invalidates it as well.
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
    // Work can be waiting in the title alone, for example after it was invalidated directly, so
    // both this binding and the title are checked.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public final boolean onChangeLayoutTitle(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
    // Only field id 0, which stands for a change to the whole binding, sets bit 0x1 and returns
    // true. Any other id returns false and leaves the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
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
        return onChangeLayoutTitle((LayoutTitleNoStatusBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This binding has no expressions of its own, so clearing the flags is all it does before
      // the title runs its pending bindings.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutTitle);
  }
}
