/*
 * Wraps layout index_popwindow, keeping its four TextViews and the ConstraintLayout named parent
 * in final fields that the constructor sets once. The static inflate and bind methods pass
 * R.layout.index_popwindow to ViewDataBinding helpers and return the resulting binding. The
 * overloads without a component argument use DataBindingUtil's default component, which is null
 * unless one has been set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class IndexPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexAddPhoneTv;

  @NonNull
  public final TextView indexAddTimeTv;

  @NonNull
  public final TextView indexContralDeviceTv;

  /**
   * Holds the ConstraintLayout from the layout; despite its name, this field has no link to the
   * ViewGroup passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvSearch;

  /**
   * Four of the five parameters are TextView, so their order must match the caller's exactly; a
   * swap would compile and put the wrong view in a field.
   */
  public IndexPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexAddPhoneTv, TextView indexAddTimeTv, TextView indexContralDeviceTv,
      ConstraintLayout parent, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexAddPhoneTv = indexAddPhoneTv;
    this.indexAddTimeTv = indexAddTimeTv;
    this.indexContralDeviceTv = indexContralDeviceTv;
    this.parent = parent;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static IndexPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IndexPopupBinding>inflateInternal(inflater, R.layout.index_popwindow, root, attachToParent, component);
  }

  @NonNull
  public static IndexPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() into a window or parent before it is
    // shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexPopupBinding>inflateInternal(inflater, R.layout.index_popwindow, null, false, component);
  }

  /**
   * The view should be the root built from index_popwindow, because that layout id selects the
   * binding that gets created.
   */
  public static IndexPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndexPopupBinding)bind(component, view, R.layout.index_popwindow);
  }
}
