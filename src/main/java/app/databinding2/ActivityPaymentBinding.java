/*
 * Holds typed references to the views of the payment layout and offers static entry points that
 * inflate or bind that layout. Each entry point ends in a binding-library call with
 * R.layout.activity_payment. The concrete object that call returns fills every field once in the
 * constructor. Because the fields are public and final, callers read views straight from the
 * binding after inflate or bind and never look them up by id themselves.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of the payment screen (layout activity_payment) that PaymentActivity reads: order
 * summary, discounts, pay modes, the payment protocol check and the pay button. The mapper
 * builds ActivityPaymentBinding2.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPayProtocol;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView instanceCountTv;

  @NonNull
  public final LinearLayout instanceSystemLlyt;

  /**
   * Binding of the included title bar, not a plain view; the subclass registers it as a child, so
   * invalidating or rebinding this binding also reaches the title bar.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llPayProtocol;

  @NonNull
  public final LinearLayout llytSpuPlane;

  @NonNull
  public final MaterialCardView mcvPayBtn;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final RecyclerView payListRv;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final TextView spuPriceTv;

  @NonNull
  public final TextView spuTitleTv;

  @NonNull
  public final TextView sysTitleTv;

  @NonNull
  public final WSTextView tvOrderPrice;

  @NonNull
  public final TextView tvPayProtocol;

  @NonNull
  public final TextView tvSkuTitle;

  /**
   * Passes the three library arguments to ViewDataBinding and stores the views in parameter order;
   * the subclass fills them from slots 1 to 17 of its mapped array, so reordering parameters here
   * means reordering the casts there.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatCheckBox cbPayProtocol, @NonNull TextView confirmBtn,
      @NonNull TextView instanceCountTv, @NonNull LinearLayout instanceSystemLlyt,
      TitleNoStatusBarBinding layoutTitle, @NonNull LinearLayout llPayProtocol,
      @NonNull LinearLayout llytSpuPlane, @NonNull MaterialCardView mcvPayBtn,
      @NonNull TextView orderPriceTv, @NonNull RecyclerView payListRv,
      @NonNull RecyclerView rvDiscount, @NonNull TextView spuPriceTv, @NonNull TextView spuTitleTv,
      @NonNull TextView sysTitleTv, @NonNull WSTextView tvOrderPrice,
      @NonNull TextView tvPayProtocol, @NonNull TextView tvSkuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPayProtocol = cbPayProtocol;
    this.confirmBtn = confirmBtn;
    this.instanceCountTv = instanceCountTv;
    this.instanceSystemLlyt = instanceSystemLlyt;
    this.layoutTitle = layoutTitle;
    this.llPayProtocol = llPayProtocol;
    this.llytSpuPlane = llytSpuPlane;
    this.mcvPayBtn = mcvPayBtn;
    this.orderPriceTv = orderPriceTv;
    this.payListRv = payListRv;
    this.rvDiscount = rvDiscount;
    this.spuPriceTv = spuPriceTv;
    this.spuTitleTv = spuTitleTv;
    this.sysTitleTv = sysTitleTv;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayProtocol = tvPayProtocol;
    this.tvSkuTitle = tvSkuTitle;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
   * so a parent passed with attachToRoot false still supplies layout parameters without the view
   * being added to it.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument only fixes the static return type; the concrete class that is built is
    // chosen from the layout id.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root is left detached, and the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_payment layout, since
    // the layout id passed here selects the binding class.
    return (ActivityPaymentBinding) bind(component, view, R.layout.activity_payment);
  }
}
