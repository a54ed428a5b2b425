/*
 * Holds typed references to the views of layout dialog_widget_choose_phone: a count TextView, a
 * LinearLayout container, a RecyclerView and a confirm TextView. The constructor assigns these
 * once and they stay final. The inflate overloads build a new view tree, and the bind overloads
 * wrap an existing one. The short forms pass DataBindingUtil's default component to the longer
 * forms, which resolve the layout through ViewDataBinding. The class is abstract, so a concrete
 * subclass supplies the view references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class ChoosePhoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final RecyclerView rvCloudPhone;

  @NonNull
  public final TextView tvConfirm;

  public ChoosePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, LinearLayout dialogContainer, RecyclerView rvCloudPhone,
      TextView tvConfirm) {
    // _localFieldCount sizes the base class's table of observed fields before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.dialogContainer = dialogContainer;
    this.rvCloudPhone = rvCloudPhone;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is
    // returned unattached.
    return ViewDataBinding.<ChoosePhoneDialogBinding>inflateInternal(inflater, R.layout.dialog_widget_choose_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached tree, so the caller must add it to a
    // window or container.
    return ViewDataBinding.<ChoosePhoneDialogBinding>inflateInternal(inflater, R.layout.dialog_widget_choose_phone, null, false, component);
  }

  public static ChoosePhoneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view using the
    // dialog_widget_choose_phone layout id.
    return (ChoosePhoneDialogBinding)bind(component, view, R.layout.dialog_widget_choose_phone);
  }
}
