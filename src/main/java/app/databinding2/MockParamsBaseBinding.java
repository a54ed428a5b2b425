/*
 * Holds typed references to every id'd view of the device-settings layout plus the included title
 * binding, and offers the static entry points that create them. Each inflate overload ends in
 * inflateInternal with R.layout.activity_set_new_device, and each bind overload in the inherited
 * bind with the same id; overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of layout activity_set_new_device, as the data-binding compiler declares them.
 * The mapper builds MockParamsBinding.
 */
public abstract class MockParamsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbOtherParams;

  @NonNull
  public final LinearLayout cbOtherParamsLlyt;

  @NonNull
  public final TextView cbOtherParamsTv;

  @NonNull
  public final LinearLayout chooseLlyt;

  @NonNull
  public final WSTextView chooseTv;

  @NonNull
  public final WSTextView chooseTypeTv;

  @NonNull
  public final WSTextView confirmBtn;

  @NonNull
  public final WSTextView deviceTypeNameTv;

  @NonNull
  public final ImageView imgMockType;

  /**
   * Not a View but the nested binding of the included title layout; its own fields hold the title
   * views.
   */
  @NonNull
  public final LayoutTitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llModeTypeSwitch;

  @NonNull
  public final LinearLayout parentLlyt;

  @NonNull
  public final WSTextView tvAndroidId;

  @NonNull
  public final WSTextView tvImei;

  @NonNull
  public final WSTextView tvMac;

  @NonNull
  public final TextView tvMockAll;

  @NonNull
  public final TextView tvMockId;

  @NonNull
  public final TextView tvMockImei;

  @NonNull
  public final TextView tvMockMac;

  @NonNull
  public final TextView tvMockSerialNum;

  @NonNull
  public final TextView tvMockType;

  @NonNull
  public final TextView tvPhoneCount;

  @NonNull
  public final WSTextView tvSerialNum;

  /**
   * Stores each argument unchanged in the field of the same name; nothing is checked here, so
   * whatever the subclass passes, null included, is what callers later read.
   */
  public MockParamsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatCheckBox cbOtherParams, @NonNull LinearLayout cbOtherParamsLlyt,
      @NonNull TextView cbOtherParamsTv, @NonNull LinearLayout chooseLlyt,
      @NonNull WSTextView chooseTv, @NonNull WSTextView chooseTypeTv,
      @NonNull WSTextView confirmBtn, @NonNull WSTextView deviceTypeNameTv,
      @NonNull ImageView imgMockType, LayoutTitleNoStatusBarBinding layoutTitle,
      @NonNull LinearLayout llModeTypeSwitch, @NonNull LinearLayout parentLlyt,
      @NonNull WSTextView tvAndroidId, @NonNull WSTextView tvImei, @NonNull WSTextView tvMac,
      @NonNull TextView tvMockAll, @NonNull TextView tvMockId, @NonNull TextView tvMockImei,
      @NonNull TextView tvMockMac, @NonNull TextView tvMockSerialNum, @NonNull TextView tvMockType,
      @NonNull TextView tvPhoneCount, @NonNull WSTextView tvSerialNum) {
    // Hands the component, root and local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOtherParams = cbOtherParams;
    this.cbOtherParamsLlyt = cbOtherParamsLlyt;
    this.cbOtherParamsTv = cbOtherParamsTv;
    this.chooseLlyt = chooseLlyt;
    this.chooseTv = chooseTv;
    this.chooseTypeTv = chooseTypeTv;
    this.confirmBtn = confirmBtn;
    this.deviceTypeNameTv = deviceTypeNameTv;
    this.imgMockType = imgMockType;
    this.layoutTitle = layoutTitle;
    this.llModeTypeSwitch = llModeTypeSwitch;
    this.parentLlyt = parentLlyt;
    this.tvAndroidId = tvAndroidId;
    this.tvImei = tvImei;
    this.tvMac = tvMac;
    this.tvMockAll = tvMockAll;
    this.tvMockId = tvMockId;
    this.tvMockImei = tvMockImei;
    this.tvMockMac = tvMockMac;
    this.tvMockSerialNum = tvMockSerialNum;
    this.tvMockType = tvMockType;
    this.tvPhoneCount = tvPhoneCount;
    this.tvSerialNum = tvSerialNum;
  }

  @NonNull
  public static MockParamsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so one set through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockParamsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree; the result
    // is the binding mapped from that tree.
    return ViewDataBinding.<MockParamsBaseBinding>inflateInternal(inflater, R.layout.activity_set_new_device, root, attachToRoot, component);
  }

  @NonNull
  public static MockParamsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view with no parent yet; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockParamsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the returned tree has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<MockParamsBaseBinding>inflateInternal(inflater, R.layout.activity_set_new_device, null, false, component);
  }

  public static MockParamsBaseBinding bind(@NonNull View view) {
    // For a view already inflated from activity_set_new_device by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockParamsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding registered for this layout id around view; the cast
    // narrows its result to this type.
    return (MockParamsBaseBinding) bind(component, view, R.layout.activity_set_new_device);
  }
}
