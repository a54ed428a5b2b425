/*
 * Declares the view references for the authorization-management layout: two checkboxes, a list, a
 * parent frame and a back image. It also provides static factories for this binding. The short
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads bind or inflate layout activity_authorimanage and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class AuthorizationManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox authorizationCb;

  @NonNull
  public final AppCompatCheckBox authorizedCb;

  @NonNull
  public final RecyclerView dataListRv;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imageBack;

  /**
   * The count and component go to ViewDataBinding; the five views are stored as passed.
   */
  public AuthorizationManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox authorizationCb, AppCompatCheckBox authorizedCb, RecyclerView dataListRv,
      FrameLayout flParent, ImageView imageBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizationCb = authorizationCb;
    this.authorizedCb = authorizedCb;
    this.dataListRv = dataListRv;
    this.flParent = flParent;
    this.imageBack = imageBack;
  }

  public static AuthorizationManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizationManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's binding is of a different class.
    return (AuthorizationManageBinding)bind(component, view, R.layout.activity_authorimanage);
  }

  @Deprecated
  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Placement in root follows the attachToRoot argument.
    return (AuthorizationManageBinding)inflateInternal(inflater, R.layout.activity_authorimanage, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return (AuthorizationManageBinding)inflateInternal(inflater, R.layout.activity_authorimanage, null, false, component);
  }
}
