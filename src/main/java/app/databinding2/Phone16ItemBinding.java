/*
 * Holds sixteen nested DeviceItemBindingBase2 bindings for the adapter_phone_16_item layout, one
 * per field named layoutIndex0 to layoutIndex15. Instances come from bind on an existing root or
 * from the inflate overloads, and every path ends in a deprecated overload that takes an explicit
 * component and names the layout by resource id. This class keeps the slots only as separately
 * named fields with no array or index lookup, so code that picks a slot by number must choose the
 * field by name.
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

/**
 * Abstract, so the nested bindings reach these final fields only through a subclass constructor
 * call.
 */
public abstract class Phone16ItemBinding extends ViewDataBinding {
  @NonNull
  public final DeviceItemBindingBase2 layoutIndex0;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex1;

  /**
   * Sits right after layoutIndex1 because the fields follow the string order of their names, which
   * puts layoutIndex10 to layoutIndex15 before layoutIndex2.
   */
  @NonNull
  public final DeviceItemBindingBase2 layoutIndex10;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex11;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex12;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex13;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex14;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex15;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex2;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex3;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex4;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex5;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex6;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex7;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex8;

  @NonNull
  public final DeviceItemBindingBase2 layoutIndex9;

  /**
   * Arguments must keep that string order: after _localFieldCount come layoutIndex0, layoutIndex1,
   * then layoutIndex10 through layoutIndex15, and only then layoutIndex2 through layoutIndex9.
   * Every parameter has the same type, so passing them in numeric order still compiles but stores
   * slot 2 in layoutIndex10, slot 3 in layoutIndex11, and so on.
   */
  public Phone16ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceItemBindingBase2 layoutIndex0, DeviceItemBindingBase2 layoutIndex1,
      DeviceItemBindingBase2 layoutIndex10, DeviceItemBindingBase2 layoutIndex11,
      DeviceItemBindingBase2 layoutIndex12, DeviceItemBindingBase2 layoutIndex13,
      DeviceItemBindingBase2 layoutIndex14, DeviceItemBindingBase2 layoutIndex15,
      DeviceItemBindingBase2 layoutIndex2, DeviceItemBindingBase2 layoutIndex3,
      DeviceItemBindingBase2 layoutIndex4, DeviceItemBindingBase2 layoutIndex5,
      DeviceItemBindingBase2 layoutIndex6, DeviceItemBindingBase2 layoutIndex7,
      DeviceItemBindingBase2 layoutIndex8, DeviceItemBindingBase2 layoutIndex9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndex0 = layoutIndex0;
    this.layoutIndex1 = layoutIndex1;
    this.layoutIndex10 = layoutIndex10;
    this.layoutIndex11 = layoutIndex11;
    this.layoutIndex12 = layoutIndex12;
    this.layoutIndex13 = layoutIndex13;
    this.layoutIndex14 = layoutIndex14;
    this.layoutIndex15 = layoutIndex15;
    this.layoutIndex2 = layoutIndex2;
    this.layoutIndex3 = layoutIndex3;
    this.layoutIndex4 = layoutIndex4;
    this.layoutIndex5 = layoutIndex5;
    this.layoutIndex6 = layoutIndex6;
    this.layoutIndex7 = layoutIndex7;
    this.layoutIndex8 = layoutIndex8;
    this.layoutIndex9 = layoutIndex9;
  }

  /**
   * Binds an already inflated root with DataBindingUtil's default component, which is null until
   * one is set.
   */
  public static Phone16ItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Phone16ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the new root is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Phone16ItemBinding bind(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows the result to this class.
    return (Phone16ItemBinding)bind(component, root, R.layout.adapter_phone_16_item);
  }

  @NonNull
  @Deprecated
  public static Phone16ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Phone16ItemBinding)ViewDataBinding.<Phone16ItemBinding>inflateInternal(inflater, R.layout.adapter_phone_16_item, root, attachToRoot, component);
  }

  @NonNull
  public static Phone16ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Phone16ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout params and
    // the caller must attach getRoot() itself, for example when handing it to a list item holder.
    return (Phone16ItemBinding)ViewDataBinding.<Phone16ItemBinding>inflateInternal(inflater, R.layout.adapter_phone_16_item, null, false, component);
  }
}
