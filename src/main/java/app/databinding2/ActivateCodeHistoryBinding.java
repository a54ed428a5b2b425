/*
 * Holds the views of the activation-code history layout as final fields and offers static ways to
 * get them: inflate the layout or bind an existing view. Each overload without a component defers
 * to one that takes DataBindingUtil's default component, and those overloads name the layout
 * resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of the activation-code history screen (layout activity_activate_code_history) that
 * ActivateCodeHistoryActivity reads: the included title bar, the page root llParent (its
 * background follows the app mode) and the history list. The mapper builds
 * ActivityActivateCodeHistoryBinding.
 */
public abstract class ActivateCodeHistoryBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its own fields reach the title bar's widgets.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvActivateCodeHistory;

  /**
   * Stores the included title binding and both views; the first three arguments only set up
   * ViewDataBinding.
   */
  public ActivateCodeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvActivateCodeHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llParent = llParent;
    this.rvActivateCodeHistory = rvActivateCodeHistory;
  }

  @NonNull
  public static ActivateCodeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateCodeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_activate_code_history through DataBindingUtil so the concrete subclass is
    // created and returned as this type.
    return ViewDataBinding.<ActivateCodeHistoryBinding>inflateInternal(inflater, R.layout.activity_activate_code_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivateCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateCodeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument inflate lands here with a null parent, so the root is returned detached and
    // without parent layout params.
    return ViewDataBinding.<ActivateCodeHistoryBinding>inflateInternal(inflater, R.layout.activity_activate_code_history, null, false, component);
  }

  public static ActivateCodeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateCodeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout, creating the binding instead of inflating new views.
    return (ActivateCodeHistoryBinding) bind(component, view, R.layout.activity_activate_code_history);
  }
}
