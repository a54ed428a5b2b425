/*
 * Exposes the views of the activity_select_device layout: a choose-all checkbox, a search field, a
 * confirm text and a buy text, a device list, several filter RecyclerViews with their LinearLayout
 * sections, an empty-state view, and an included title binding. Every inflate and bind overload
 * reaches ViewDataBinding with R.layout.activity_select_device. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent() into the deprecated forms. The constructor fills all
 * fields once, and none can be reassigned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Unchecked covers the generic inflateInternal and the cast in bind; deprecation covers the
 * non-deprecated overloads delegating to the deprecated ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class SelectDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox activityChooseAllCb;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView customCategoryRv;

  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final LinearLayout deviceLlyt;

  @NonNull
  public final RecyclerView deviceTypeRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout flNoPackage;

  @NonNull
  public final RecyclerView gameChannel;

  @NonNull
  public final RecyclerView gameTypeRv;

  // A nested binding for the included title layout; its views are reached through this object, not
  // through fields of this class.
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomCategory;

  @NonNull
  public final LinearLayout llGameChannel;

  @NonNull
  public final LinearLayout llGameType;

  // Typed only as View, so only the base View API, such as setVisibility, is available without a
  // cast.
  @NonNull
  public final View llSpuEmpty;

  @NonNull
  public final LinearLayout llSystemType;

  @NonNull
  public final RecyclerView systemTypeRv;

  @NonNull
  public final TextView tvBuy;

  // A WSTextView, so code using it gets that class's API rather than a plain TextView's.
  @NonNull
  public final WSTextView tvFilterSpanner;

  @NonNull
  public final TextView tvUnfold;

  // Takes the nested title binding and twenty views in declaration order and stores each in the
  // matching field. _localFieldCount goes to ViewDataBinding for observable-variable tracking.
  // Since the class is abstract, a subclass must supply these arguments.
  public SelectDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox activityChooseAllCb, TextView confirmBtn, RecyclerView customCategoryRv,
      RecyclerView deviceListRv, LinearLayout deviceLlyt, RecyclerView deviceTypeRv,
      EditText etSearch, LinearLayout flNoPackage, RecyclerView gameChannel,
      RecyclerView gameTypeRv, TitleNoStatusBarBinding layoutTitle, LinearLayout llContainer,
      LinearLayout llCustomCategory, LinearLayout llGameChannel, LinearLayout llGameType,
      View llSpuEmpty, LinearLayout llSystemType, RecyclerView systemTypeRv, TextView tvBuy,
      WSTextView tvFilterSpanner, TextView tvUnfold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChooseAllCb = activityChooseAllCb;
    this.confirmBtn = confirmBtn;
    this.customCategoryRv = customCategoryRv;
    this.deviceListRv = deviceListRv;
    this.deviceLlyt = deviceLlyt;
    this.deviceTypeRv = deviceTypeRv;
    this.etSearch = etSearch;
    this.flNoPackage = flNoPackage;
    this.gameChannel = gameChannel;
    this.gameTypeRv = gameTypeRv;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.llCustomCategory = llCustomCategory;
    this.llGameChannel = llGameChannel;
    this.llGameType = llGameType;
    this.llSpuEmpty = llSpuEmpty;
    this.llSystemType = llSystemType;
    this.systemTypeRv = systemTypeRv;
    this.tvBuy = tvBuy;
    this.tvFilterSpanner = tvFilterSpanner;
    this.tvUnfold = tvUnfold;
  }

  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the result's root is already a child of root; adding it again would
    // fail because a view can have only one parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this passes the default component to the two-argument form, which calls
    // inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectDeviceActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_select_device, the layout id used
    // by the component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Sole four-argument path; the parent and attach flag pass straight through to
    // inflateInternal.
    return ViewDataBinding.<SelectDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_select_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the returned tree has no parent until
    // the caller adds it.
    return ViewDataBinding.<SelectDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_select_device, null, false, component);
  }

  @Deprecated
  public static SelectDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so this cast is what gives callers the typed fields.
    return (SelectDeviceActivityBinding)bind(component, view, R.layout.activity_select_device);
  }
}
