/*
 * Declares the icon container, image and name views of the device-manager icon layout, plus static
 * factories that inflate it or bind an existing view to it. Each factory routes to the library
 * with R.layout.layout_device_manager_icon. The factories without a component argument pass
 * DataBindingUtil's default component, and the object returned is the concrete class the library's
 * mapper picks, cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout layout_device_manager_icon, as the data-binding compiler declares them.
 * The mapper builds ItemNameImageBinding.
 */
public abstract class ItemNameBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconLlyt;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Stores the three views as passed; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout iconLlyt, @NonNull ImageView imgIv, @NonNull TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLlyt = iconLlyt;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root gives a view without parent layout parameters; attachToRoot true adds the
    // inflated view to a non-null root.
    return ViewDataBinding.<ItemNameBindingBase>inflateInternal(inflater, R.layout.layout_device_manager_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null root, attachToRoot false.
    return ViewDataBinding.<ItemNameBindingBase>inflateInternal(inflater, R.layout.layout_device_manager_icon, null, false, component);
  }

  public static ItemNameBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameBindingBase bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of layout_device_manager_icon; the cast fails if the returned
    // binding is not of this type.
    return (ItemNameBindingBase) bind(component, view, R.layout.layout_device_manager_icon);
  }
}
