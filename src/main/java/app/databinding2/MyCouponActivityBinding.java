/*
 * Holds references to the views of the activity_my_coupon layout: three LinearLayout rows, each
 * with a WSTextView and a plain View, a coupon RecyclerView, a page container, and the binding of
 * an included title layout. Callers obtain instances only through the static inflate and bind
 * methods, which all pass R.layout.activity_my_coupon to the data binding library. The overloads
 * without a component use DataBindingUtil's default one.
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
import com.smart.oem.basemodule.views.WSTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class MyCouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llUnused;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final WSTextView tvExpire;

  @NonNull
  public final WSTextView tvUnused;

  @NonNull
  public final WSTextView tvUsed;

  @NonNull
  public final View vExpire;

  @NonNull
  public final View vUnused;

  @NonNull
  public final View vUsed;

  // Stores the nested title binding and the eleven views in declaration order. The base
  // constructor receives the component, the root and the observable-field count.
  public MyCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llExpire, LinearLayout llUnused,
      LinearLayout llUsed, LinearLayout pageContainer, RecyclerView rvCoupon, WSTextView tvExpire,
      WSTextView tvUnused, WSTextView tvUsed, View vExpire, View vUnused, View vUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llExpire = llExpire;
    this.llUnused = llUnused;
    this.llUsed = llUsed;
    this.pageContainer = pageContainer;
    this.rvCoupon = rvCoupon;
    this.tvExpire = tvExpire;
    this.tvUnused = tvUnused;
    this.tvUsed = tvUsed;
    this.vExpire = vExpire;
    this.vUnused = vUnused;
    this.vUsed = vUsed;
  }

  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is not null, root only provides layout params for the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this delegates to inflate(inflater, component), which calls inflateInternal with a
    // null parent and attachToRoot false, leaving the caller to place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyCouponActivityBinding bind(@NonNull View view) {
    // Works only on a view that is the root of the activity_my_coupon layout, since that id is
    // what the component overload binds against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCouponActivityBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload fixes the parent at null and attachToRoot at false; use the four-argument form
    // when a parent's layout params matter.
    return ViewDataBinding.<MyCouponActivityBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  @Deprecated
  public static MyCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is typed to ViewDataBinding.
    return (MyCouponActivityBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
