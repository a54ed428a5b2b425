/*
 * Exposes the activity_device_search layout as a binding whose only view reference is layoutTitle,
 * a nested TitleNoStatusBarBinding. The factories follow one chain: overloads without a component
 * insert DataBindingUtil's default component, and the deprecated overloads hand
 * R.layout.activity_device_search to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  public ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once after the super call; the field is final, so it keeps pointing at this nested
    // binding.
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
  }

  public static ActivityDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared with the general type, hence the cast back to this class.
    return (ActivityDeviceSearchBinding)bind(component, view, R.layout.activity_device_search);
  }
}
