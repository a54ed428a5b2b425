/*
 * Concrete binding for a detail layout that includes a title bar from layout_title_no_status_bar
 * and maps nineteen other views by id. Construction runs in two steps: the public constructor
 * calls mapBindings to walk the inflated hierarchy into a 21-slot array, and the second
 * constructor casts each slot and hands it to the AuthorizeDetailBinding superclass. The class has
 * no variables or expressions of its own, so its dirty-flag logic only tracks the included title
 * binding. onFieldChange sets flag 0 when the include reports a change, invalidateAll sets flag 1,
 * and executeBindings clears both and refreshes the include. mDirtyFlags is shared by these
 * methods and is only touched under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.BR;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class DeviceGrantDetailBinding extends AuthorizeDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Declares that the view in slot 0 contains one include of layout_title_no_status_bar, whose
    // binding goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_no_status_bar});
    // Maps each view id to its slot in the bindings array. For example, R.id.account_name_tv goes
    // to slot 9, which the constructor casts to WSTextView and passes as the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_device_detail, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.phone_id_tv, 4);
    sViewsWithIds.put(R.id.vRemainTime, 5);
    sViewsWithIds.put(R.id.llyt_remain_time, 6);
    sViewsWithIds.put(R.id.remain_time_tv, 7);
    sViewsWithIds.put(R.id.cv_be_grant_detail, 8);
    sViewsWithIds.put(R.id.account_name_tv, 9);
    sViewsWithIds.put(R.id.account_tv, 10);
    sViewsWithIds.put(R.id.authorized_day_tv, 11);
    sViewsWithIds.put(R.id.mcvAddDuration, 12);
    sViewsWithIds.put(R.id.activity_author_agreement_tip1_llyt, 13);
    sViewsWithIds.put(R.id.author_agreement_tip1_cb, 14);
    sViewsWithIds.put(R.id.activity_agreement_tv, 15);
    sViewsWithIds.put(R.id.v_grant_status, 16);
    sViewsWithIds.put(R.id.llyt_grant_status, 17);
    sViewsWithIds.put(R.id.grant_status_tv, 18);
    sViewsWithIds.put(R.id.authorized_expiretime_tv, 19);
    sViewsWithIds.put(R.id.cancel_btn, 20);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public DeviceGrantDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 21 must match sIncludes and the slot numbers used in the next constructor;
    // otherwise a cast reads the wrong slot or an empty one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public DeviceGrantDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, namely the included title binding, which
    // onFieldChange handles as id 0. The argument order follows the superclass constructor, not
    // the slot order.
    super(bindingComponent, root, 1
      , (WSTextView) bindings[9]
      , (WSTextView) bindings[10]
      , (TextView) bindings[15]
      , (LinearLayout) bindings[13]
      , (AppCompatCheckBox) bindings[14]
      , (WSTextView) bindings[11]
      , (WSTextView) bindings[19]
      , (WSTextView) bindings[20]
      , (CardView) bindings[8]
      , (CardView) bindings[2]
      , (WSTextView) bindings[18]
      , (TitleNoStatusBarBinding) bindings[1]
      , (LinearLayout) bindings[17]
      , (LinearLayout) bindings[6]
      , (MaterialCardView) bindings[12]
      , (WSTextView) bindings[3]
      , (WSTextView) bindings[4]
      , (WSTextView) bindings[7]
      , (View) bindings[16]
      , (View) bindings[5]
      );
    // Registers the include as a child binding so its changes are reported back through
    // onFieldChange.
    setContainedBinding(this.layoutTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later bind or lookup on that view returns
    // this instance.
    setRootTag(root);
    // Runs after every field is set. It replaces the all-ones initial value of mDirtyFlags with
    // flag 1 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a full invalidation drops a pending flag 0. That is
        // harmless because executeBindings does not read individual flags.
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
    // The include can have pending work even when this binding's own flags are zero, so it is
    // checked as well.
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
    // Forwards the same owner to the included title binding so both observe with one lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title binding registered by setContainedBinding. Any other id
    // is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onLayoutTitleChanged((TitleNoStatusBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutTitleChanged(TitleNoStatusBarBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change (BR._all) sets flag 0. Any other field id from the include
      // returns false and leaves the flags unchanged.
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
        // Flags are cleared before the include runs, so a change reported during its execution
        // sets a fresh flag instead of being lost.
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so refreshing the include is the whole pass.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
