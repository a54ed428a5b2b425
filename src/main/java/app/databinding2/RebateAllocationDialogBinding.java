/*
 * Holds typed references to the twelve views of the dialog_rebate_allocation layout. These include
 * a CardView, an EditText, a FrameLayout, a MaxHeightRecyclerView and eight TextViews. An instance
 * comes from an inflate overload or from bind on an existing view, and ViewDataBinding creates the
 * concrete subclass that calls the constructor with those views. No variables are declared, so any
 * value shown in these views is set by the code that holds the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

public abstract class RebateAllocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final MaxHeightRecyclerView rvSubordinates;

  @NonNull
  public final TextView tvAmountMinus;

  @NonNull
  public final TextView tvAmountPlus;

  @NonNull
  public final TextView tvAssignAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyRebate;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Assigns each view to a final field. Nothing is observed here, so _localFieldCount is only
   * passed on to ViewDataBinding.
   */
  public RebateAllocationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardContainer, EditText etAmount, FrameLayout flParent,
      MaxHeightRecyclerView rvSubordinates, TextView tvAmountMinus, TextView tvAmountPlus,
      TextView tvAssignAmount, TextView tvConfirm, TextView tvMyRebate, TextView tvPeopleCount,
      TextView tvSelectedCount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.etAmount = etAmount;
    this.flParent = flParent;
    this.rvSubordinates = rvSubordinates;
    this.tvAmountMinus = tvAmountMinus;
    this.tvAmountPlus = tvAmountPlus;
    this.tvAssignAmount = tvAssignAmount;
    this.tvConfirm = tvConfirm;
    this.tvMyRebate = tvMyRebate;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters to
   * the inflated view.
   */
  @NonNull
  public static RebateAllocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RebateAllocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding already typed to this class, so no cast is needed.
    return ViewDataBinding.<RebateAllocationDialogBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_rebate_allocation, root, attachToRoot, component);
  }

  @NonNull
  public static RebateAllocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root detached until a caller adds it.
   */
  @Deprecated
  @NonNull
  public static RebateAllocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RebateAllocationDialogBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_rebate_allocation, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_rebate_allocation, using the default
   * component.
   */
  public static RebateAllocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateAllocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, whose id is passed for the lookup.
    return (RebateAllocationDialogBinding)bind(component, view, com.iaiphone.app.R.layout.dialog_rebate_allocation);
  }
}
