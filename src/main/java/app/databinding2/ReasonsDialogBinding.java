/*
 * Gives typed access to the views of R.layout.dialog_reasons_layout: a RecyclerView and three
 * TextViews. All inflate and bind overloads end in ViewDataBinding calls keyed by that layout id.
 * Those without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class ReasonsDialogBinding extends ViewDataBinding {
  /**
   * Shows no rows until a layout manager and adapter are set on it, and this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes four views in name order, each kept in a final field after the super call registers the
   * root and the local field count.
   */
  public ReasonsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rvReasonList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReasonList = rvReasonList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReasonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReasonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReasonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves the adding to the caller,
    // while root still supplies layout parameters.
    return ViewDataBinding.<ReasonsDialogBinding>inflateInternal(inflater, R.layout.dialog_reasons_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReasonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReasonsDialogBinding>inflateInternal(inflater, R.layout.dialog_reasons_layout, null, false, component);
  }

  public static ReasonsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReasonsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of dialog_reasons_layout as inflated for data binding; the result is cast
    // to this type.
    return (ReasonsDialogBinding)bind(component, view, R.layout.dialog_reasons_layout);
  }
}
