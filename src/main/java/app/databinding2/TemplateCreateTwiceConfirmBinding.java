/*
 * Binds dialog_template_create_twice_confirm and, unlike the plain view holders in this package,
 * carries a DeviceCloneViewModel variable for the layout's expressions. The variable is written
 * through the abstract setViewModel, which the concrete subclass implements, and read back through
 * getViewModel. The constructor never sets it, so it is null until the first set call. Creation
 * follows the usual inflate or bind routes, all of which pass the same layout id to the base
 * class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.clone.DeviceCloneViewModel;

public abstract class TemplateCreateTwiceConfirmBinding extends ViewDataBinding {
  /**
   * Text the user types lives only in this view, and nothing shown here copies it into the view
   * model.
   */
  @NonNull
  public final EditText etTemplateName;

  @NonNull
  public final WSTextView tvCancel;

  @NonNull
  public final WSTextView tvConfirm;

  @NonNull
  public final TextView tvTemplateRuleContent;

  @Bindable
  public DeviceCloneViewModel mViewModel;

  /**
   * Leaves mViewModel null. The caller must call setViewModel before layout expressions see a
   * model.
   */
  public TemplateCreateTwiceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTemplateName, WSTextView tvCancel, WSTextView tvConfirm,
      TextView tvTemplateRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTemplateName = etTemplateName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTemplateRuleContent = tvTemplateRuleContent;
  }

  /**
   * The view must be the root of dialog_template_create_twice_confirm.
   */
  public static TemplateCreateTwiceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateCreateTwiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog content to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCreateTwiceConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the registered binding for this layout id extends this type.
    return (TemplateCreateTwiceConfirmBinding)bind(component, view, R.layout.dialog_template_create_twice_confirm);
  }

  @Deprecated
  @NonNull
  public static TemplateCreateTwiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must stay in step with bind and the inflate without a root.
    return (TemplateCreateTwiceConfirmBinding)inflateInternal(inflater, R.layout.dialog_template_create_twice_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateCreateTwiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateCreateTwiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (TemplateCreateTwiceConfirmBinding)inflateInternal(inflater, R.layout.dialog_template_create_twice_confirm, null, false, component);
  }

  /**
   * The concrete subclass decides how a new model reaches the views. The annotation allows null,
   * which clears the model.
   */
  public abstract void setViewModel(@Nullable DeviceCloneViewModel viewModel);

  /**
   * Returns whatever mViewModel holds now, which is null before any set call.
   */
  @Nullable
  public DeviceCloneViewModel getViewModel() {
    return mViewModel;
  }
}
