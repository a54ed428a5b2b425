/*
 * Gives typed access to the views of the dialog_activation_code_device_filter layout, and builds
 * that binding either from a view that already exists or by inflating the layout. Every bind and
 * inflate overload ends in one of two ViewDataBinding entry points, bind or inflateInternal,
 * always with the same layout resource id, and the result is cast to this abstract type. The
 * constructor only stores the views it is handed, so they can be read as final fields as soon as
 * the binding exists.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

public abstract class ActivationCodeFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final RecyclerView rvPhoneGrade;

  @NonNull
  public final RecyclerView rvRemainTime;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvReset;

  public ActivationCodeFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFilterContent, RecyclerView rvPhoneGrade,
      RecyclerView rvRemainTime, ShapeTextView tvConfirm, ShapeTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilterContent = llFilterContent;
    this.rvPhoneGrade = rvPhoneGrade;
    this.rvRemainTime = rvRemainTime;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  public static ActivationCodeFilterDialogBinding bind(@NonNull View view) {
    // The one-argument bind fills in DataBindingUtil.getDefaultComponent() and then takes the same
    // path as the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationCodeFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to a binding that extends this class. Pointing
    // it at another layout would compile but throw ClassCastException at runtime.
    return (ActivationCodeFilterDialogBinding)bind(component, view, R.layout.dialog_activation_code_device_filter);
  }

  @NonNull
  public static ActivationCodeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivationCodeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationCodeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivationCodeFilterDialogBinding)inflateInternal(inflater, R.layout.dialog_activation_code_device_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivationCodeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the inflated view comes back with no
    // parent. The caller must place it, for example as a dialog's content view.
    return (ActivationCodeFilterDialogBinding)inflateInternal(inflater, R.layout.dialog_activation_code_device_filter, null, false, component);
  }
}
