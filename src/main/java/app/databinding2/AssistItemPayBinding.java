/*
 * Binds assist_item_pay, a layout of many text views, a check box, two card views, several linear
 * layouts and a list view, and exposes each one as a final field. Creation follows two routes:
 * inflate a fresh tree, or bind a tree that already exists. Each convenience overload reduces to
 * the deprecated form that takes an explicit binding component, with DataBindingUtil's default
 * filled in.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.FullVerticalRecyclerView;

/**
 * Abstract, so the object returned by bind or inflate is a concrete subclass, cast back to this
 * type.
 */
public abstract class AssistItemPayBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so without a cast only TextView and View members, such as click
   * listeners, are available.
   */
  @NonNull
  public final TextView btnPay;

  /**
   * The checked state lives in the view, not in this binding, so code must read it through this
   * reference.
   */
  @NonNull
  public final AppCompatCheckBox cbPayProtocol;

  @NonNull
  public final LinearLayout clPayDetail;

  /**
   * MaterialCardView is a subclass of CardView, while cvPayDetail below is a plain CardView. Code
   * that handles both alike is limited to the CardView API.
   */
  @NonNull
  public final MaterialCardView cvPay;

  @NonNull
  public final CardView cvPayDetail;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPayProtocol;

  @NonNull
  public final FullVerticalRecyclerView payListRv;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayProtocol;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalTitle;

  @NonNull
  public final TextView tvSetMeal;

  @NonNull
  public final TextView tvSetMealPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Fourteen view parameters are TextView and three are LinearLayout, so arguments match purely by
   * position. Swapping two of the same type still compiles but ties each field to the other's
   * view.
   */
  public AssistItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, AppCompatCheckBox cbPayProtocol, LinearLayout clPayDetail,
      MaterialCardView cvPay, CardView cvPayDetail, LinearLayout llDiscount,
      LinearLayout llPayProtocol, FullVerticalRecyclerView payListRv, TextView tvDiscountAmount,
      TextView tvDiscountTitle, TextView tvNumber, TextView tvNumberTitle, TextView tvPayAmount,
      TextView tvPayProtocol, TextView tvPayTitle, TextView tvPayWayTitle, TextView tvPriceTotal,
      TextView tvPriceTotalTitle, TextView tvSetMeal, TextView tvSetMealPrice, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbPayProtocol = cbPayProtocol;
    this.clPayDetail = clPayDetail;
    this.cvPay = cvPay;
    this.cvPayDetail = cvPayDetail;
    this.llDiscount = llDiscount;
    this.llPayProtocol = llPayProtocol;
    this.payListRv = payListRv;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayProtocol = tvPayProtocol;
    this.tvPayTitle = tvPayTitle;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalTitle = tvPriceTotalTitle;
    this.tvSetMeal = tvSetMeal;
    this.tvSetMealPrice = tvSetMealPrice;
    this.tvTip = tvTip;
  }

  /**
   * Binds an existing tree, which must have been inflated from assist_item_pay.
   */
  public static AssistItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id extends this type.
    return (AssistItemPayBinding)bind(component, view, R.layout.assist_item_pay);
  }

  @Deprecated
  @NonNull
  public static AssistItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must stay the same as in bind and in the inflate without a root.
    return (AssistItemPayBinding)inflateInternal(inflater, R.layout.assist_item_pay, root, attachToRoot, component);
  }

  @NonNull
  public static AssistItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (AssistItemPayBinding)inflateInternal(inflater, R.layout.assist_item_pay, null, false, component);
  }
}
