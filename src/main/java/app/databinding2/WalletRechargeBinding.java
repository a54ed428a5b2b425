/*
 * Exposes the views of activity_wallet_recharge as final fields. These are a card view, an amount
 * input, an included title binding, several linear layouts, a list view, a check box and a run of
 * text views. An instance comes from inflating that layout or from binding a tree already inflated
 * from it. Every overload ends in the base class's bind or inflateInternal with the same layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class WalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardWalletRecharge;

  /**
   * The entered text lives only in this EditText, so any parsing or checking of it happens in
   * calling code.
   */
  @NonNull
  public final EditText etRechargeMoney;

  /**
   * The same included binding type is used by SelectPhoneBinding, so a change to that title layout
   * affects both screens.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llFirstRechargeRebate;

  /**
   * A plain RecyclerView, unlike payListRv in AssistItemPayBinding, which has its own type. It
   * needs an adapter and a layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView payListRv;

  /**
   * The checked state is held by the view, so code must read it through this reference each time.
   */
  @NonNull
  public final AppCompatCheckBox rechargeAgreementCb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDistributorName;

  @NonNull
  public final TextView tvLimit1;

  @NonNull
  public final TextView tvLimit2;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeInstructions;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Nine parameters are TextView and two are LinearLayout, so arguments match only by position.
   * Swapping two of the same type compiles but ties each field to the other's view.
   */
  public WalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardWalletRecharge, EditText etRechargeMoney,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llAgreement,
      LinearLayout llFirstRechargeRebate, RecyclerView payListRv,
      AppCompatCheckBox rechargeAgreementCb, TextView tvAgreement, TextView tvDistributorName,
      TextView tvLimit1, TextView tvLimit2, TextView tvRebate, TextView tvRecharge,
      TextView tvRechargeInstructions, TextView tvRechargeTip, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWalletRecharge = cardWalletRecharge;
    this.etRechargeMoney = etRechargeMoney;
    this.layoutTitle = layoutTitle;
    this.llAgreement = llAgreement;
    this.llFirstRechargeRebate = llFirstRechargeRebate;
    this.payListRv = payListRv;
    this.rechargeAgreementCb = rechargeAgreementCb;
    this.tvAgreement = tvAgreement;
    this.tvDistributorName = tvDistributorName;
    this.tvLimit1 = tvLimit1;
    this.tvLimit2 = tvLimit2;
    this.tvRebate = tvRebate;
    this.tvRecharge = tvRecharge;
    this.tvRechargeInstructions = tvRechargeInstructions;
    this.tvRechargeTip = tvRechargeTip;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Binds a tree that must have been inflated from activity_wallet_recharge.
   */
  public static WalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root. False leaves it detached, and root then gives
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (WalletRechargeBinding)bind(component, view, R.layout.activity_wallet_recharge);
  }

  @Deprecated
  @NonNull
  public static WalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in bind and in the inflate without a root.
    return (WalletRechargeBinding)inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false, so the root gets
    // no container layout parameters.
    return (WalletRechargeBinding)inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, component);
  }
}
