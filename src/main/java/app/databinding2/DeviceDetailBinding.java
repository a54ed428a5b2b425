/*
 * Binds a LinearLayout-rooted layout, made of an included title bar and sixteen identified views
 * such as text views, cards and a checkbox, into AuthoriCodeBinding. mapBindings fills an 18-slot
 * array: slot 0 is the root, slot 1 the included title and slots 2 through 17 the views listed in
 * sViewsWithIds. The constructor passes those views to the parent constructor in that
 * constructor's parameter order, not in slot order. No variables exist; mDirtyFlags bit 0 marks a
 * title change and bit 1 a full invalidation.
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

public class DeviceDetailBinding extends AuthoriCodeBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 18 = 1 root + 1 included title + 16 ids put below, the same count handed to mapBindings.
    sIncludes = new IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_no_status_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_no_status_bar});
    sViewsWithIds = new SparseIntArray();
    // Each put fixes a view id to a slot in the bindings array; changing a slot here requires
    // changing the matching index in the constructor.
    sViewsWithIds.put(R.id.cv_device_detail, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.phone_id_tv, 4);
    sViewsWithIds.put(R.id.llyt_remain_time, 5);
    sViewsWithIds.put(R.id.remain_time_tv, 6);
    sViewsWithIds.put(R.id.cv_be_grant_detail, 7);
    sViewsWithIds.put(R.id.code_value_tv, 8);
    sViewsWithIds.put(R.id.authorized_day_tv, 9);
    sViewsWithIds.put(R.id.mcvAddDuration, 10);
    sViewsWithIds.put(R.id.activity_author_agreement_tip1_llyt, 11);
    sViewsWithIds.put(R.id.author_agreement_tip1_cb, 12);
    sViewsWithIds.put(R.id.activity_agreement_tv, 13);
    sViewsWithIds.put(R.id.authori_code_statue_tv, 14);
    sViewsWithIds.put(R.id.authorized_expiretime_tv, 15);
    sViewsWithIds.put(R.id.cvClear, 16);
    sViewsWithIds.put(R.id.cvCopy, 17);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public DeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type actually inflated at that slot or a ClassCastException is
    // thrown; slot 1 holds the title binding, not a View.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[13]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[14]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[9]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[15]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (com.google.android.material.card.MaterialCardView) bindings[16]
      , (com.google.android.material.card.MaterialCardView) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.card.MaterialCardView) bindings[10]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[3]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[4]
      , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
      );
    // Registers the title as a child binding, so its rebind requests are routed through this
    // binding.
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
