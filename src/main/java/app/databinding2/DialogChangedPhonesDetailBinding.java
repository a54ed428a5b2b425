/*
 * Binds the dialog_changed_phones_detail layout, exposing its frame container, detail list, result
 * text and two further text views as final fields. It also supplies static inflate and bind
 * factories. The short overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that accept a component. Those hand the layout id to ViewDataBinding, which builds the
 * binding. Two fields use the basemodule view classes MaxHeightRecyclerView and WSTextView, so the
 * matching views in the layout are of those classes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class DialogChangedPhonesDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llChangedDetail;

  @NonNull
  public final MaxHeightRecyclerView rvChangedDetail;

  @NonNull
  public final WSTextView tvChangedResult;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvOk;

  /**
   * Each argument after _localFieldCount maps one-to-one, in order, onto a final field. Adding a
   * view to the layout therefore means adding both a parameter and a field.
   */
  public DialogChangedPhonesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, LinearLayout llChangedDetail,
      MaxHeightRecyclerView rvChangedDetail, WSTextView tvChangedResult, TextView tvCustomer,
      TextView tvOk) {
    // The superclass must be set up with the root and component before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.llChangedDetail = llChangedDetail;
    this.rvChangedDetail = rvChangedDetail;
    this.tvChangedResult = tvChangedResult;
    this.tvCustomer = tvCustomer;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogChangedPhonesDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangedPhonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path has no parent, so the returned root is not attached and has no layout parameters
    // from a container.
    return ViewDataBinding.<DialogChangedPhonesDetailBinding>inflateInternal(inflater, R.layout.dialog_changed_phones_detail, null, false, component);
  }

  @NonNull
  public static DialogChangedPhonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangedPhonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogChangedPhonesDetailBinding>inflateInternal(inflater, R.layout.dialog_changed_phones_detail, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from dialog_changed_phones_detail, using the default component.
   */
  public static DialogChangedPhonesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangedPhonesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangedPhonesDetailBinding)bind(component, view, R.layout.dialog_changed_phones_detail);
  }
}
