/*
 * Binds the two text views of the flow-confirm item, a submit control and a tip line, and provides
 * inflate and bind factories for R.layout.assist_item_flow_confirm. The overloads without a
 * component insert DataBindingUtil's default one and delegate to the deprecated overloads, which
 * call inflateInternal or the inherited bind with the layout id.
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

public abstract class AssistItemFlowConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvTip;

  public AssistItemFlowConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView tvTip) {
    // Both views are TextViews assigned by position, so passing them in the wrong order would
    // compile and leave btnSubmit holding the tip view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvTip = tvTip;
  }

  @NonNull
  public static AssistItemFlowConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added here; the result is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistItemFlowConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation runs through the component overload that forces a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistItemFlowConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.assist_item_flow_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AssistItemFlowConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.assist_item_flow_confirm, root, attachToRoot, component);
  }

  public static AssistItemFlowConfirmBinding bind(@NonNull View view) {
    // The view must come from assist_item_flow_confirm for the binding to match its fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistItemFlowConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited protected bind because of the argument order, and narrows its
    // ViewDataBinding result with a cast.
    return (AssistItemFlowConfirmBinding)bind(component, view, R.layout.assist_item_flow_confirm);
  }
}
