/*
 * Exposes the list view, submit text view and included title binding of activity_select_phone as
 * final fields. An instance comes either from inflating that layout or from binding a tree already
 * inflated from it. Both routes pass the same layout id to the base class.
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

public abstract class SelectPhoneBinding extends ViewDataBinding {
  /**
   * The list stays empty until both an adapter and a layout manager are set.
   */
  @NonNull
  public final RecyclerView groupDataRv;

  /**
   * The same included binding type appears in WalletRechargeBinding, so a change to that title
   * layout affects both screens.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each reference is set once, and the base receives the root and the count of local observed
   * fields first.
   */
  public SelectPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupDataRv, TitleNoStatusBarBinding layoutTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDataRv = groupDataRv;
    this.layoutTitle = layoutTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Binds a tree that must come from activity_select_phone.
   */
  public static SelectPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // False for attachToRoot leaves the root detached. True adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (SelectPhoneBinding)bind(component, view, R.layout.activity_select_phone);
  }

  @Deprecated
  @NonNull
  public static SelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keep the layout id the same as in bind and in the inflate without a root.
    return (SelectPhoneBinding)inflateInternal(inflater, R.layout.activity_select_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (SelectPhoneBinding)inflateInternal(inflater, R.layout.activity_select_phone, null, false, component);
  }
}
