/*
 * Gives typed access to the views of the activity_payment2 layout, including a RecyclerView list,
 * a protocol check box, price texts and the included title binding. The constructor copies each
 * view argument into the same-named final field. Static factories inflate activity_payment2 or
 * wrap an inflated view, always through the deprecated overloads that call the library's bind or
 * inflateInternal and cast the result. The overloads without a component use DataBindingUtil's
 * default component.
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

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so the factories return a concrete subclass that passes the 15 views to the
 * constructor.
 */
public abstract class PaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPayProtocol;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout itemHeadLlyt;

  @NonNull
  public final LinearLayout itemMiddleLlyt;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPayProtocol;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPaymentDetail;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final RecyclerView payListRv;

  @NonNull
  public final WSTextView tvOrderPrice;

  @NonNull
  public final TextView tvPayProtocol;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final View vDividerLine;

  /**
   * Arguments are positional, and seven LinearLayouts plus several TextViews share types. Swapping
   * two of the same type would compile but bind the wrong views, so the order must follow the
   * fields.
   */
  public PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbPayProtocol, TextView confirmBtn, LinearLayout itemHeadLlyt,
      LinearLayout itemMiddleLlyt, TitleNoStatusBarBinding layoutTitle, LinearLayout llParent,
      LinearLayout llPayProtocol, LinearLayout llPayType, LinearLayout llPaymentDetail,
      TextView orderPriceTv, RecyclerView payListRv, WSTextView tvOrderPrice,
      TextView tvPayProtocol, TextView tvPayWayTitle, View vDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPayProtocol = cbPayProtocol;
    this.confirmBtn = confirmBtn;
    this.itemHeadLlyt = itemHeadLlyt;
    this.itemMiddleLlyt = itemMiddleLlyt;
    this.layoutTitle = layoutTitle;
    this.llParent = llParent;
    this.llPayProtocol = llPayProtocol;
    this.llPayType = llPayType;
    this.llPaymentDetail = llPaymentDetail;
    this.orderPriceTv = orderPriceTv;
    this.payListRv = payListRv;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayProtocol = tvPayProtocol;
    this.tvPayWayTitle = tvPayWayTitle;
    this.vDividerLine = vDividerLine;
  }

  public static PaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up with activity_payment2's id. A view from any other layout cannot be cast
    // to this type.
    return (PaymentBinding)bind(component, view, R.layout.activity_payment2);
  }

  @Deprecated
  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PaymentBinding)inflateInternal(inflater, R.layout.activity_payment2, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached and without
    // parent-derived layout params.
    return (PaymentBinding)inflateInternal(inflater, R.layout.activity_payment2, null, false, component);
  }
}
