/*
 * Exposes the views of the activity_device_clone_main layout as final fields of an abstract
 * ViewDataBinding, together with factories that inflate or bind that layout. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those overloads then call inflateInternal or bind with
 * R.layout.activity_device_clone_main. A concrete subclass must pass the located views to the
 * constructor, which stores them unchanged.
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

import com.iaiphone.app.R;

public abstract class ActivityDeviceCloneMainBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, so its views are reached through this object and not
   * through a view field.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChooseDevices;

  @NonNull
  public final LinearLayout llChooseTemplate;

  @NonNull
  public final TextView tvCloneConfirm;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleName;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Stores the views handed over by a subclass. ViewDataBinding keeps the root and uses
   * _localFieldCount to size its list of observed fields.
   */
  public ActivityDeviceCloneMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleNoStatusBarBinding layoutTitle, LinearLayout llChooseDevices,
      LinearLayout llChooseTemplate, TextView tvCloneConfirm, TextView tvDeviceCount,
      TextView tvRuleContent, TextView tvRuleName, TextView tvTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llChooseDevices = llChooseDevices;
    this.llChooseTemplate = llChooseTemplate;
    this.tvCloneConfirm = tvCloneConfirm;
    this.tvDeviceCount = tvDeviceCount;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleName = tvRuleName;
    this.tvTemplateName = tvTemplateName;
  }

  /**
   * With a null root, no parent is involved. With a non-null root, attachToRoot decides whether
   * the new tree becomes its child or only borrows its layout parameters.
   */
  @NonNull
  public static ActivityDeviceCloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the component overload passes null and false to inflateInternal.
   */
  @NonNull
  public static ActivityDeviceCloneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceCloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCloneMainBinding>inflateInternal(inflater, R.layout.activity_device_clone_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceCloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCloneMainBinding>inflateInternal(inflater, R.layout.activity_device_clone_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated, for example one set as content by other code. The
   * result is cast to this class.
   */
  public static ActivityDeviceCloneMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCloneMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceCloneMainBinding)bind(component, view, R.layout.activity_device_clone_main);
  }
}
