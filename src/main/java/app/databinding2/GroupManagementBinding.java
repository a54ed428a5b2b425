/*
 * Gives typed access to the views of the activity_group_management layout. These are a
 * MaterialCardView that wraps the group list, a height-capped RecyclerView, a placeholder view for
 * the empty case and a title section. A binding is obtained either by inflating the layout through
 * a static inflate overload or by binding an existing root view. The overloads that take no
 * component pass DataBindingUtil's default one to the deprecated variants. Those variants hand the
 * layout id to ViewDataBinding, which produces the concrete binding that is cast here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

public abstract class GroupManagementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGroupList;

  /**
   * This is typed as MaxHeightRecyclerView rather than a plain RecyclerView, so any code that
   * assigns it must use that subtype.
   */
  @NonNull
  public final MaxHeightRecyclerView rvGroup;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  /**
   * The empty-list placeholder is held as a plain View. Only View methods, such as visibility
   * changes, are available on it without a cast.
   */
  @NonNull
  public final View listEmptyView;

  /**
   * The parameter order (card, title, empty view, list) differs from the field assignment order
   * below. Every argument must be non-null to honour the field annotations.
   */
  public GroupManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGroupList, TitleNoStatusBarBinding layoutTitle, View listEmptyView,
      MaxHeightRecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupList = cardGroupList;
    this.rvGroup = rvGroup;
    this.layoutTitle = layoutTitle;
    this.listEmptyView = listEmptyView;
  }

  public static GroupManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed. With attachToRoot false, a non-null root only supplies layout params,
   * and with true the inflated hierarchy is added to it.
   */
  @NonNull
  public static GroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This casts whatever the ViewDataBinding helper returns for activity_group_management. A view
   * inflated from any other layout does not yield this type.
   */
  @Deprecated
  public static GroupManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupManagementBinding)bind(component, view, R.layout.activity_group_management);
  }

  @Deprecated
  @NonNull
  public static GroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_management, root, attachToRoot, component);
  }

  /**
   * The root is null and attachToRoot is false, so the caller adds the returned root view to a
   * container.
   */
  @NonNull
  public static GroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GroupManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_management, null, false, component);
  }
}
