/*
 * Binds the views of the coupon-choice dialog and carries an OrderViewModule as its bindable
 * variable. The views are fixed at construction, while the model is set later through the abstract
 * setViewModel and read back through getViewModel, which returns null until mViewModel has been
 * assigned. Factories inflate R.layout.dialog_choose_coupon or bind an existing view of it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.client.order.OrderViewModule;

public abstract class DialogChooseCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final LinearLayout tvToAllCoupon;

  @Bindable
  public OrderViewModule mViewModel;

  public DialogChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, ImageView imageBack, LinearLayout llParent, RecyclerView rvCoupon,
      LinearLayout tvToAllCoupon) {
    // Views are assigned by position; llParent and tvToAllCoupon are both LinearLayouts, so
    // swapping those two arguments would compile but cross the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.imageBack = imageBack;
    this.llParent = llParent;
    this.rvCoupon = rvCoupon;
    this.tvToAllCoupon = tvToAllCoupon;
  }

  /**
   * Declared abstract, so its body comes from the concrete subclass that the factories return;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderViewModule viewModel);

  @Nullable
  public OrderViewModule getViewModel() {
    // Returns whatever mViewModel currently holds, null if nothing has assigned it yet.
    return mViewModel;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot controls whether the inflated dialog view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: ends in the overload that fixes root to null and attach to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-wired null root and no attachment for the parentless inflate path.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag through to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_coupon, root, attachToRoot, component);
  }

  public static DialogChooseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order selects the inherited protected bind, whose
    // ViewDataBinding result is cast here.
    return (DialogChooseCouponBinding)bind(component, view, R.layout.dialog_choose_coupon);
  }
}
