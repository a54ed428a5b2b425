/*
 * Binds a screen whose root LinearLayout includes the layout_title_no_status_bar title. Below it
 * are a user header, several MaterialCardView and FrameLayout entries, a directory RecyclerView, a
 * filter row with icon controls, a SmartRefreshLayout around the resource RecyclerView, and bottom
 * buttons separated by a Space. mapBindings fills a 25-slot array from the static tables, and the
 * constructor hands those slots to the parent type in that type's parameter order. The included
 * title is the single observed field, so mDirtyFlags uses bit 0x1 for a title change and 0x2 for a
 * full invalidation, and each lifecycle and bind call is forwarded to the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.oem.basemodule.views.WSTextView;

public class ResourceListBinding extends InfluencerResourceManagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 is the included title, and slots 2 to 24 are the views with ids.
    // The size 25 here must equal the size passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_no_status_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_no_status_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivUser, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.mcvToReport, 4);
    sViewsWithIds.put(R.id.mcvToRecord, 5);
    sViewsWithIds.put(R.id.flUpload, 6);
    sViewsWithIds.put(R.id.vertical_diver, 7);
    sViewsWithIds.put(R.id.flPushRecord, 8);
    sViewsWithIds.put(R.id.imgRedPoint, 9);
    sViewsWithIds.put(R.id.tvAll, 10);
    sViewsWithIds.put(R.id.crDir, 11);
    sViewsWithIds.put(R.id.lltFilter, 12);
    sViewsWithIds.put(R.id.ivFilterArrow, 13);
    sViewsWithIds.put(R.id.tvFilter, 14);
    sViewsWithIds.put(R.id.ivAddFolder, 15);
    sViewsWithIds.put(R.id.ivDelete, 16);
    sViewsWithIds.put(R.id.ivMove, 17);
    sViewsWithIds.put(R.id.tvTotalCount, 18);
    sViewsWithIds.put(R.id.srl_refresh, 19);
    sViewsWithIds.put(R.id.refreshHeader, 20);
    sViewsWithIds.put(R.id.rvResource, 21);
    sViewsWithIds.put(R.id.btnUpload, 22);
    sViewsWithIds.put(R.id.btnSpace, 23);
    sViewsWithIds.put(R.id.btnSaveToDevice, 24);
  }

  /**
   * All bits are set until invalidateAll in the constructor narrows the value to 0x2. It is
   * guarded by this object's lock.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ResourceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public ResourceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 24 comes
    // first, slot 1 (the title) is thirteenth, and slot 7 is passed as a plain View. Local field
    // count 1 gives the title field id 0.
    super(bindingComponent, root, 1,
        (MaterialCardView) bindings[24]
        , (Space) bindings[23]
        , (MaterialCardView) bindings[22]
        , (RecyclerView) bindings[11]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[13]
        , (ImageView) bindings[17]
        , (ImageView) bindings[2]
        , (LayoutTitleNoStatusBarBinding) bindings[1]
        , (LinearLayout) bindings[12]
        , (MaterialCardView) bindings[5]
        , (MaterialCardView) bindings[4]
        , (ClassicsHeader) bindings[20]
        , (RecyclerView) bindings[21]
        , (SmartRefreshLayout) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (WSTextView) bindings[3]
        , (View) bindings[7]
        );
    // Routes the title's rebind requests through this binding, so both update in one pass.
    setContainedBinding(this.layoutTitle);

    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings read. setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind. The title's flags are separate, so it is invalidated on the
        // next line.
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
    // Returns true even when only the title has work waiting.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public final boolean onChangeLayoutTitle(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
    // Field id 0 stands for a change to the whole title binding: it sets 0x1 and returns true. Any
    // other id returns false.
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
    // The title must share the lifecycle owner so that any LiveData it observes follows the same
    // lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title, the only observed field, so other ids fall through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((LayoutTitleNoStatusBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing of its own to bind, so the flags are cleared before the title runs whatever it has
      // pending.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutTitle);
  }
}
