/*
 * Holds references to the views of the activity_all_rebate layout, including a nested
 * TitleNoStatusBarBinding. It offers static bind and inflate factories that all lead to
 * ViewDataBinding with that one layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overload that takes the
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class AllRebateBinding extends ViewDataBinding {
  /**
   * This field is a binding object, not a view, so callers reach the views inside it through that
   * object rather than through this class.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvRebate;

  @NonNull
  public final TextView tvRebateCycle;

  @NonNull
  public final TextView tvTotalConsumptionAmount;

  @NonNull
  public final TextView tvTotalRebateAmount;

  /**
   * Arguments are matched to fields by position. Three of them are TextView, so swapping two of
   * those would still compile but put the wrong views behind the names.
   */
  public AllRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, RecyclerView rvRebate, TextView tvRebateCycle,
      TextView tvTotalConsumptionAmount, TextView tvTotalRebateAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvRebate = rvRebate;
    this.tvRebateCycle = tvRebateCycle;
    this.tvTotalConsumptionAmount = tvTotalConsumptionAmount;
    this.tvTotalRebateAmount = tvTotalRebateAmount;
  }

  public static AllRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllRebateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllRebateBinding)bind(component, view, R.layout.activity_all_rebate);
  }

  @NonNull
  public static AllRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced through: inflate(inflater) calls the two-argument overload with the default
    // component. That overload calls inflateInternal with a null root and attachToRoot false, so
    // the returned root view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is true the new view is added to root. When
    // it is false, root only supplies the layout parameters.
    return (AllRebateBinding)inflateInternal(inflater, R.layout.activity_all_rebate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AllRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AllRebateBinding)inflateInternal(inflater, R.layout.activity_all_rebate, null, false, component);
  }
}
