/*
 * Exposes seven members of the activity_batch_rename_preview layout as final fields: six views and
 * the binding of an included title layout. The data binding library creates the concrete subclass
 * and fills the fields. The inflate overloads inflate the layout, and bind wraps a root that was
 * already inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward, so every route reaches the library with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.iaiphone.app.R;

public abstract class BatchRenamePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * A nested binding for an included layout rather than a View; the title's views are reached
   * through its own fields, not through this class.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvPhones;

  @NonNull
  public final TextView tvOriginalTitle;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final View viewHeaderDivider;

  /**
   * Only stores the resolved references, unchecked; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  public BatchRenamePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout layoutContent, ConstraintLayout layoutHeader,
      TitleNoStatusBarBinding layoutTitle, RecyclerView rvPhones, TextView tvOriginalTitle,
      TextView tvPreviewTitle, View viewHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.rvPhones = rvPhones;
    this.tvOriginalTitle = tvOriginalTitle;
    this.tvPreviewTitle = tvPreviewTitle;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  /**
   * parent only lends layout params; the inflated root joins parent only when attachToParent is
   * true.
   */
  @NonNull
  public static BatchRenamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchRenamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BatchRenamePreviewBinding>inflateInternal(inflater, R.layout.activity_batch_rename_preview, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is returned detached and without parent layout params applied.
   */
  @NonNull
  public static BatchRenamePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchRenamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BatchRenamePreviewBinding>inflateInternal(inflater, R.layout.activity_batch_rename_preview, null, false, component);
  }

  /**
   * The view must be the root of an activity_batch_rename_preview inflation; the library chooses
   * the binder by layout id and the result is cast to this type.
   */
  public static BatchRenamePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchRenamePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BatchRenamePreviewBinding)bind(component, view, R.layout.activity_batch_rename_preview);
  }
}
