/*
 * Declares the binding type for the one-click new device layout. It holds ShapeTextView buttons,
 * shape-styled containers, a NestedScrollView, a preview RecyclerView, two SwitchIconView toggles,
 * text views for country, model scope and device counts, and the included title layout's binding.
 * The constructor copies twenty-one views into final fields and does nothing else. Instances come
 * from inflate, which builds the views from activity_one_click_new_device, or from bind, which
 * wraps an existing view. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the versions that take a component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.SwitchIconView;

public abstract class OneClickNewDeviceBinding extends ViewDataBinding {

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeTextView btnGenerate;

  @NonNull
  public final ShapeConstraintLayout cardDevices;

  @NonNull
  public final ImageView ivNonRecommendedWarning;

  @NonNull
  public final ImageView ivSelectDeviceArrow;

  @NonNull
  public final ImageView ivWidgetTip;

  @NonNull
  public final LinearLayout layoutCountryWarning;

  /**
   * The included title layout's binding; the title's views are fields on that object.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final ShapeLinearLayout llConfig;

  @NonNull
  public final ShapeLinearLayout llParameter;

  @NonNull
  public final LinearLayout rowCountry;

  @NonNull
  public final LinearLayout rowModelScope;

  @NonNull
  public final RecyclerView rvPreviewParameters;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * SwitchIconView comes from the client view package; these fields only hold the instances, and
   * this class never reads or sets their state.
   */
  @NonNull
  public final SwitchIconView switchMockLocale;

  @NonNull
  public final SwitchIconView switchRandomOther;

  @NonNull
  public final TextView tvCountry;

  /**
   * Unlike the other count texts, this one is a ShapeTextView, so callers use the shape view's API
   * on it.
   */
  @NonNull
  public final ShapeTextView tvDeviceCount;

  @NonNull
  public final TextView tvModelScope;

  @NonNull
  public final TextView tvOnlineDeviceCount;

  @NonNull
  public final TextView tvSelectedDeviceLabel;

  public OneClickNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirm, ShapeTextView btnGenerate, ShapeConstraintLayout cardDevices,
      ImageView ivNonRecommendedWarning, ImageView ivSelectDeviceArrow, ImageView ivWidgetTip,
      LinearLayout layoutCountryWarning, TitleNoStatusBarBinding layoutTitle,
      ShapeLinearLayout llConfig, ShapeLinearLayout llParameter, LinearLayout rowCountry,
      LinearLayout rowModelScope, RecyclerView rvPreviewParameters, NestedScrollView scrollContent,
      SwitchIconView switchMockLocale, SwitchIconView switchRandomOther, TextView tvCountry,
      ShapeTextView tvDeviceCount, TextView tvModelScope, TextView tvOnlineDeviceCount,
      TextView tvSelectedDeviceLabel) {
    // After the base constructor records the component, root and local field count, each view
    // parameter is assigned to its matching field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGenerate = btnGenerate;
    this.cardDevices = cardDevices;
    this.ivNonRecommendedWarning = ivNonRecommendedWarning;
    this.ivSelectDeviceArrow = ivSelectDeviceArrow;
    this.ivWidgetTip = ivWidgetTip;
    this.layoutCountryWarning = layoutCountryWarning;
    this.layoutTitle = layoutTitle;
    this.llConfig = llConfig;
    this.llParameter = llParameter;
    this.rowCountry = rowCountry;
    this.rowModelScope = rowModelScope;
    this.rvPreviewParameters = rvPreviewParameters;
    this.scrollContent = scrollContent;
    this.switchMockLocale = switchMockLocale;
    this.switchRandomOther = switchRandomOther;
    this.tvCountry = tvCountry;
    this.tvDeviceCount = tvDeviceCount;
    this.tvModelScope = tvModelScope;
    this.tvOnlineDeviceCount = tvOnlineDeviceCount;
    this.tvSelectedDeviceLabel = tvSelectedDeviceLabel;
  }

  @NonNull
  public static OneClickNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with root null and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneClickNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneClickNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument sets the
    // return type, so no cast is needed here.
    return ViewDataBinding.<OneClickNewDeviceBinding>inflateInternal(inflater, R.layout.activity_one_click_new_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OneClickNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML get no parent LayoutParams.
    return ViewDataBinding.<OneClickNewDeviceBinding>inflateInternal(inflater, R.layout.activity_one_click_new_device, null, false, component);
  }

  public static OneClickNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneClickNewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id on an already inflated
    // view, and the cast narrows it to this type.
    return (OneClickNewDeviceBinding)bind(component, view, R.layout.activity_one_click_new_device);
  }
}
