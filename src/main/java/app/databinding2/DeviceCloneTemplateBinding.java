/*
 * Binds the activity_device_clone_template layout. Six final fields reference its two
 * MaterialCardViews, the included title binding, a RecyclerView and two WSTextViews, all filled by
 * a library-created subclass. Callers get an instance from inflate, which inflates the layout, or
 * from bind, which wraps an existing root. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class DeviceCloneTemplateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardUseTemplate;

  /**
   * A binding for an included layout, not a View; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final MaterialCardView mcvCreateTemplate;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final WSTextView tvCreateTemplate;

  @NonNull
  public final WSTextView tvUseTemplate;

  public DeviceCloneTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardUseTemplate, TitleNoStatusBarBinding layoutTitle,
      MaterialCardView mcvCreateTemplate, RecyclerView rvTemplate,
      WSTextView tvCreateTemplate, WSTextView tvUseTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUseTemplate = cardUseTemplate;
    this.layoutTitle = layoutTitle;
    this.mcvCreateTemplate = mcvCreateTemplate;
    this.rvTemplate = rvTemplate;
    this.tvCreateTemplate = tvCreateTemplate;
    this.tvUseTemplate = tvUseTemplate;
  }

  /**
   * parent supplies layout params; the root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static DeviceCloneTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCloneTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceCloneTemplateBinding>inflateInternal(inflater, R.layout.activity_device_clone_template, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back detached, with no parent layout params, for the
   * caller to place.
   */
  @NonNull
  public static DeviceCloneTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCloneTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceCloneTemplateBinding>inflateInternal(inflater, R.layout.activity_device_clone_template, null, false, component);
  }

  /**
   * Accepts only the root of a view tree inflated from activity_device_clone_template; the library
   * selects the binder by that layout id.
   */
  public static DeviceCloneTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCloneTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceCloneTemplateBinding)bind(component, view, R.layout.activity_device_clone_template);
  }
}
