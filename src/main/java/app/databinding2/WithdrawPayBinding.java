/*
 * Typed holder for the activity_with_draw_pay layout: an amount input, several amount and rate
 * labels, a confirm control, a card, a record list and a nested title-bar binding. It is obtained
 * by binding an inflated view or by inflating the layout. Each overload without a component
 * fetches DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload runs the base class bind or inflateInternal with this layout id and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WithdrawPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountReceivedTv;

  @NonNull
  public final TextView availableCalcuateMethodTv;

  @NonNull
  public final EditText availableWithdrawEdt;

  @NonNull
  public final TextView availableWithdrawTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView feeRateTv;

  /**
   * Binding of the included title layout; title views are reached through its fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView recordDataRv;

  /**
   * Despite its name, this field is a CardView, not a TextView, so text methods need a child view.
   */
  @NonNull
  public final CardView tvWithdraw;

  @NonNull
  public final TextView withdrawAmount;

  /**
   * Passes component, root and local field count to the base class, then stores ten references.
   * Six parameters are TextView, so argument order alone maps each label to its field.
   */
  public WithdrawPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountReceivedTv, TextView availableCalcuateMethodTv,
      EditText availableWithdrawEdt, TextView availableWithdrawTv, TextView confirmBtn,
      TextView feeRateTv, TitleNoStatusBarBinding layoutTitle, RecyclerView recordDataRv,
      CardView tvWithdraw, TextView withdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountReceivedTv = amountReceivedTv;
    this.availableCalcuateMethodTv = availableCalcuateMethodTv;
    this.availableWithdrawEdt = availableWithdrawEdt;
    this.availableWithdrawTv = availableWithdrawTv;
    this.confirmBtn = confirmBtn;
    this.feeRateTv = feeRateTv;
    this.layoutTitle = layoutTitle;
    this.recordDataRv = recordDataRv;
    this.tvWithdraw = tvWithdraw;
    this.withdrawAmount = withdrawAmount;
  }

  public static WithdrawPayBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static WithdrawPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view from activity_with_draw_pay.
    return (WithdrawPayBinding)bind(component, view, com.iaiphone.app.R.layout.activity_with_draw_pay);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static WithdrawPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the tree to root only when attachToRoot is true and root is non-null.
    return (WithdrawPayBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_with_draw_pay, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static WithdrawPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root, suited to
    // setContentView.
    return (WithdrawPayBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_with_draw_pay, null, false, component);
  }
}
