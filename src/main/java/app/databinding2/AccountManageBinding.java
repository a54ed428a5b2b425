/*
 * Gives typed access to the views of R.layout.account_manage_layout: a nested title binding, the
 * outer LinearLayout and a RecyclerView. Callers obtain an instance through the static inflate or
 * bind factories rather than looking up view ids themselves. Every factory ends in one of two
 * ViewDataBinding calls keyed by that layout id. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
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

public abstract class AccountManageBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its own views are reached through this object instead of by
   * lookup.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAccountManagerActivity;

  @NonNull
  public final RecyclerView rvAccountList;

  public AccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, @NonNull LinearLayout llAccountManagerActivity,
      @NonNull RecyclerView rvAccountList) {
    // ViewDataBinding must receive the root and the local field count before the view fields are
    // set. The fields are final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llAccountManagerActivity = llAccountManagerActivity;
    this.rvAccountList = rvAccountList;
  }

  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top element.
    return ViewDataBinding.<AccountManageBinding>inflateInternal(inflater, R.layout.account_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountManageBinding>inflateInternal(inflater, R.layout.account_manage_layout, null, false, component);
  }

  public static AccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_manage_layout as inflated for data binding; the
    // library's result is cast to this type.
    return (AccountManageBinding)bind(component, view, R.layout.account_manage_layout);
  }
}
