/*
 * Gives typed access to the confirm button and the included title binding of the
 * activity_engine_test layout. Static factories inflate that layout or wrap an existing view, and
 * all of them route through the deprecated overloads that call the library's bind or
 * inflateInternal and cast the result. The overloads without a component use DataBindingUtil's
 * default one.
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

/**
 * Abstract, so the factories return a concrete subclass that fills both fields through the
 * constructor.
 */
public abstract class EngineTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityConfirmBtn;

  /**
   * Binding of an included title layout. Its views are reached through its own fields, not as
   * direct children here.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  public EngineTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityConfirmBtn, TitleLayoutBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityConfirmBtn = activityConfirmBtn;
    this.layoutTitle = layoutTitle;
  }

  public static EngineTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EngineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngineTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_engine_test; this view is
    // looked up with that layout id.
    return (EngineTestBinding)bind(component, view, R.layout.activity_engine_test);
  }

  @Deprecated
  @NonNull
  public static EngineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EngineTestBinding)inflateInternal(inflater, R.layout.activity_engine_test, root, attachToRoot, component);
  }

  @NonNull
  public static EngineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EngineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent and no parent-derived layout params, so the caller must
    // attach it.
    return (EngineTestBinding)inflateInternal(inflater, R.layout.activity_engine_test, null, false, component);
  }
}
