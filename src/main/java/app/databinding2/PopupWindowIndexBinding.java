/*
 * Gives direct access to the five TextView entries of popup_window_index: add-new-phone, mode,
 * operation, renew-phone and search. The static inflate overloads create the view tree from that
 * layout, and the bind overloads wrap one created earlier. Each overload passes the layout id to a
 * ViewDataBinding helper.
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

import com.iaiphone.app.R;

public abstract class PopupWindowIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddNewPhone;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvRenewPhone;

  @NonNull
  public final TextView tvSearch;

  /**
   * All five views are the same type, so the arguments must be given in the declared order. A swap
   * would still compile but leave a field pointing at another view.
   */
  public PopupWindowIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddNewPhone, TextView tvMode, TextView tvOperation, TextView tvRenewPhone,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewPhone = tvAddNewPhone;
    this.tvMode = tvMode;
    this.tvOperation = tvOperation;
    this.tvRenewPhone = tvRenewPhone;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static PopupWindowIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so layout params from the XML root are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, layout params are built from it. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowIndexBinding>inflateInternal(inflater, R.layout.popup_window_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupWindowIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the overload above. It differs only in using a null parent and no attach.
    return ViewDataBinding.<PopupWindowIndexBinding>inflateInternal(inflater, R.layout.popup_window_index, null, false, component);
  }

  public static PopupWindowIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_window_index tree.
    return (PopupWindowIndexBinding)bind(component, view, R.layout.popup_window_index);
  }
}
