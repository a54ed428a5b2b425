/*
 * Declares the binding type for the activation-code device chooser layout, with one final field
 * for each view that has an id. One of those fields is the binding of an included title layout.
 * The constructor only stores the views it is handed. The static methods build an instance either
 * by inflating the layout resource or from a view that is already inflated. Each shorter overload
 * fills in the library's default binding component and delegates, so every path ends in
 * inflateInternal or the base bind with this one layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ChooseActivationCodeDeviceBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFilterSpanner;

  /**
   * This is the binding of an included layout, not a plain View, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llEmptyGroup;

  @NonNull
  public final RecyclerView rvGroupDevice;

  @NonNull
  public final WSTextView tvConfirm;

  @NonNull
  public final WSTextView tvEmptyTip;

  @NonNull
  public final WSTextView tvFilterSpanner;

  public ChooseActivationCodeDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvConfirm, EditText etSearch,
      FrameLayout flFilterSpanner, TitleNoStatusBarBinding layoutTitle, LinearLayout llEmptyGroup,
      RecyclerView rvGroupDevice, WSTextView tvConfirm, WSTextView tvEmptyTip,
      WSTextView tvFilterSpanner) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks; the views are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConfirm = cvConfirm;
    this.etSearch = etSearch;
    this.flFilterSpanner = flFilterSpanner;
    this.layoutTitle = layoutTitle;
    this.llEmptyGroup = llEmptyGroup;
    this.rvGroupDevice = rvGroupDevice;
    this.tvConfirm = tvConfirm;
    this.tvEmptyTip = tvEmptyTip;
    this.tvFilterSpanner = tvFilterSpanner;
  }

  @NonNull
  public static ChooseActivationCodeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent and attachToRoot false. With no parent, the root's
    // layout_ attributes from the XML get no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseActivationCodeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseActivationCodeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent. With false,
    // the parent only supplies LayoutParams.
    return ViewDataBinding.<ChooseActivationCodeDeviceBinding>inflateInternal(inflater, R.layout.activity_choose_activation_code_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseActivationCodeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseActivationCodeDeviceBinding>inflateInternal(inflater, R.layout.activity_choose_activation_code_device, null, false, component);
  }

  public static ChooseActivationCodeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseActivationCodeDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that was inflated without
    // data binding. bind(view) reaches here with the default component.
    return (ChooseActivationCodeDeviceBinding)bind(component, view, R.layout.activity_choose_activation_code_device);
  }
}
