/*
 * Exposes the views of the activity_control_group layout and static factories that inflate that
 * layout or bind to a view already built from it. The views are a CustomViewPager2, a chooser
 * text, a RecyclerView and the nested title binding. The short overloads look up DataBindingUtil's
 * default component and delegate to the component-taking ones, which pass
 * R.layout.activity_control_group to ViewDataBinding.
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

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.CustomViewPager2;

public abstract class ActivityControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager2 cvp;

  @NonNull
  public final WSTextView groupChooseTv;

  @NonNull
  public final RecyclerView groupDataRv;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  /**
   * Stores each view once; because the fields are final, inflating the layout again needs a new
   * binding.
   */
  public ActivityControlGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager2 cvp, WSTextView groupChooseTv, RecyclerView groupDataRv,
      TitleNoStatusBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvp = cvp;
    this.groupChooseTv = groupChooseTv;
    this.groupDataRv = groupDataRv;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityControlGroupBinding>inflateInternal(inflater, R.layout.activity_control_group, null, false, component);
  }

  @NonNull
  public static ActivityControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added under root; otherwise
    // root at most supplies layout params.
    return ViewDataBinding.<ActivityControlGroupBinding>inflateInternal(inflater, R.layout.activity_control_group, root, attachToRoot, component);
  }

  public static ActivityControlGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ActivityControlGroupBinding)bind(component, view, R.layout.activity_control_group);
  }
}
