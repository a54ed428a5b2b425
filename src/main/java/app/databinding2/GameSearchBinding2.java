/*
 * Binds a LinearLayout-rooted search screen, made of an included title bar, an edit text, a text
 * view and a RecyclerView, into GameSearchBinding. mapBindings fills a 5-slot array: slot 0 is the
 * root, slot 1 the included title and slots 2 to 4 the views from sViewsWithIds. With no
 * variables, the only state is mDirtyFlags, with bit 0 for a title change and bit 1 for full
 * invalidation. The title is invalidated, queried, given the lifecycle owner and rebound together
 * with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class GameSearchBinding2 extends GameSearchBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 5 = 1 root + 1 include + 3 ids, the same count passed to mapBindings below.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_no_status_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_no_status_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.img_search, 3);
    sViewsWithIds.put(R.id.rv_game, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public GameSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public GameSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    setContainedBinding(layoutTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Forwards the owner to the included title so any LiveData it observes follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title; any other id is not observed and returns false, leaving
    // the flags unchanged.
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
              // Worked case: from a clean 0x0 a title change leaves 0x1; after invalidateAll the
              // value is 0x2 and this OR makes 0x3. Either value keeps hasPendingBindings true
              // until executeBindings runs.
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
