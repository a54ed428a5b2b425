/*
 * Binds a screen whose root LinearLayout holds a back image, two MaterialCardView views with
 * WSTextView labels, a content LinearLayout, a RecyclerView and a no-data TextView. There are no
 * included layouts and no observed fields, so mDirtyFlags holds one bit, 0x1. The bind cycle does
 * nothing but clear that bit. The constructor maps nine slots and passes eight of them to the
 * parent type.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class TransferBinding extends DeviceTransferHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts, mapBindings only needs the id table. There are nine slots: the
    // root at 0 and eight views at 1 to 8.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.mcvInitiate, 2);
    sViewsWithIds.put(R.id.tv_transfer_initiate, 3);
    sViewsWithIds.put(R.id.mcvReceive, 4);
    sViewsWithIds.put(R.id.tv_transfer_receive, 5);
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.rv_data, 7);
    sViewsWithIds.put(R.id.tv_no_data, 8);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public TransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public TransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing is observed. Arguments come from slots in the
    // parent's parameter order; for example, slot 6, the content LinearLayout, is second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[6]
        , (MaterialCardView) bindings[2]
        , (MaterialCardView) bindings[4]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (WSTextView) bindings[3]
        , (WSTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. requestRebind schedules a pass that clears it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings return
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
