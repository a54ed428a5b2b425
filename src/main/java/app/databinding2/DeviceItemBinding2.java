/*
 * Binds an item layout rooted in a FrameLayout, with sixteen identified views including image
 * views, text views, a blur view and a custom view pager, into ManagerDeviceBinding. With no
 * included layouts, mapBindings fills a 17-slot array: slot 0 is the root and slots 1 through 16
 * follow sViewsWithIds. There are no variables or observed fields, so mDirtyFlags only ever holds
 * bit 0, which invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.iaiphone.app.R;

public class DeviceItemBinding2 extends ManagerDeviceBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because no included layouts are mapped, so the array holds only the root and the
    // sixteen id slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_phone_item, 1);
    sViewsWithIds.put(R.id.adapter_plane, 2);
    sViewsWithIds.put(R.id.adapter_img, 3);
    sViewsWithIds.put(R.id.device_statue_llyt, 4);
    sViewsWithIds.put(R.id.device_statue_iv, 5);
    sViewsWithIds.put(R.id.device_statue_tv, 6);
    sViewsWithIds.put(R.id.image_back, 7);
    sViewsWithIds.put(R.id.sbvBg1, 8);
    sViewsWithIds.put(R.id.imgSpu, 9);
    sViewsWithIds.put(R.id.adapter_modify_name_tv, 10);
    sViewsWithIds.put(R.id.tv_right, 11);
    sViewsWithIds.put(R.id.imgEnter, 12);
    sViewsWithIds.put(R.id.adapter_device_no_tv, 13);
    sViewsWithIds.put(R.id.vDeviceExpireFlag, 14);
    sViewsWithIds.put(R.id.adapter_time_left_tv, 15);
    sViewsWithIds.put(R.id.control_vp, 16);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public DeviceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 = 1 root slot + the 16 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public DeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (android.widget.TextView) bindings[15]
      , (com.smart.oem.client.view.CustomViewPager2) bindings[16]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (android.view.View) bindings[14]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag exists here, so invalidation sets bit 0, and requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // Returns true for every variableId and stores nothing; no variable is held by this binding.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated here; clearing the flag is the whole rebind, so hasPendingBindings
    // returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
