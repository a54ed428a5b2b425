/*
 * Typed holder for the activity_application_management layout: search box, application list,
 * start, stop and uninstall buttons, a selected-count label, and nested bindings for an empty
 * state and a title bar. Binding goes through bind(view) and inflation through the inflate
 * overloads. Each public overload without a component first fetches DataBindingUtil's default
 * component, then calls the overload that accepts one. That overload performs the base class bind
 * or inflateInternal with this layout id and casts the outcome. Fields are final and set once in
 * the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ApplicationManagementBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final ShapeTextView btnStop;

  @NonNull
  public final ShapeTextView btnUninstall;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ShapeConstraintLayout layoutActions;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  /**
   * Holds the binding object of an included layout, not a plain view, so callers reach the
   * empty-state views through this binding's own fields.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final ShapeConstraintLayout layoutSearch;

  /**
   * Also an included layout's binding; the title views are accessed through it rather than
   * directly from this class.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvApplications;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Passes component, root and local field count to the base class first, then stores the eleven
   * references. Three arguments share the ShapeTextView type and three share
   * ShapeConstraintLayout, so swapping same-typed arguments compiles but binds the wrong views.
   */
  public ApplicationManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnStart, ShapeTextView btnStop,
      ShapeTextView btnUninstall, EditText etSearch, ShapeConstraintLayout layoutActions,
      ShapeConstraintLayout layoutContent, EmptyLayoutBinding layoutEmpty,
      ShapeConstraintLayout layoutSearch, TitleNoStatusBarBinding layoutTitle,
      RecyclerView rvApplications, TextView tvSelectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.btnUninstall = btnUninstall;
    this.etSearch = etSearch;
    this.layoutActions = layoutActions;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvApplications = rvApplications;
    this.tvSelectedCount = tvSelectedCount;
  }

  public static ApplicationManagementBinding bind(@NonNull View view) {
    // Delegates with the registered default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplicationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ApplicationManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting relies on activity_application_management resolving to a binding of this type; a
    // view from a different layout cannot be cast here.
    return (ApplicationManagementBinding)bind(component, view, com.iaiphone.app.R.layout.activity_application_management);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ApplicationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flags go straight to LayoutInflater. With attachToRoot true the
    // tree is added to root; with false, root only provides layout params.
    return (ApplicationManagementBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_application_management, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ApplicationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout params,
    // suited to setContentView or manual placement.
    return (ApplicationManagementBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_application_management, null, false, component);
  }
}
