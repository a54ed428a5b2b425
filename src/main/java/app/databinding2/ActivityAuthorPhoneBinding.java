/*
 * Holds typed references to the views of the activity_author_phone layout and offers static ways
 * to get this binding, either by inflating the layout or by attaching to a view already inflated
 * from it. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands
 * R.layout.activity_author_phone to ViewDataBinding.inflateInternal, and the bind pair works the
 * same way over an existing view. All fields are final and set once in the constructor, so callers
 * read them after construction and never reassign them.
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

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract: a subclass supplies the constructor arguments, so this type only fixes which views the
 * layout exposes and their widget types.
 */
public abstract class ActivityAuthorPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAgreement2Tv;

  @NonNull
  public final TextView activityAgreementTv;

  @NonNull
  public final LinearLayout activityAuthorAgreementTip1Llyt;

  @NonNull
  public final LinearLayout activityAuthorAgreementTip2Llyt;

  @NonNull
  public final EditText authorAccountEdt;

  @NonNull
  public final LinearLayout authorAccountPlaneLlyt;

  @NonNull
  public final AppCompatCheckBox authorAgreementTip1Cb;

  @NonNull
  public final AppCompatCheckBox authorAgreementTip2Cb;

  @NonNull
  public final WSTextView confirmBtn;

  /**
   * A nested binding object, not a plain view, so the title's own views are reached through it.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAuthorizeTypeAccount;

  @NonNull
  public final LinearLayout llAuthorizeTypeCode;

  @NonNull
  public final LinearLayout llytRemainTime;

  @NonNull
  public final WSTextView nameTv;

  @NonNull
  public final WSTextView phoneIdTv;

  @NonNull
  public final WSTextView remainTimeTv;

  @NonNull
  public final EditText setAuthorDayEdt;

  @NonNull
  public final TextView tvAllDuration;

  @NonNull
  public final WSTextView tvAuthorizeTypeAccount;

  @NonNull
  public final WSTextView tvAuthorizeTypeCode;

  @NonNull
  public final TextView tvUnitSpanner;

  @NonNull
  public final View vAuthorizeTypeAccount;

  @NonNull
  public final View vAuthorizeTypeCode;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer slots for local
   * fields from it; each view argument is stored in the field of the same name.
   */
  public ActivityAuthorPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAgreement2Tv, TextView activityAgreementTv,
      LinearLayout activityAuthorAgreementTip1Llyt, LinearLayout activityAuthorAgreementTip2Llyt,
      EditText authorAccountEdt, LinearLayout authorAccountPlaneLlyt,
      AppCompatCheckBox authorAgreementTip1Cb, AppCompatCheckBox authorAgreementTip2Cb,
      WSTextView confirmBtn, TitleNoStatusBarBinding layoutTitle,
      LinearLayout llAuthorizeTypeAccount, LinearLayout llAuthorizeTypeCode,
      LinearLayout llytRemainTime, WSTextView nameTv, WSTextView phoneIdTv,
      WSTextView remainTimeTv, EditText setAuthorDayEdt, TextView tvAllDuration,
      WSTextView tvAuthorizeTypeAccount, WSTextView tvAuthorizeTypeCode, TextView tvUnitSpanner,
      View vAuthorizeTypeAccount, View vAuthorizeTypeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAgreement2Tv = activityAgreement2Tv;
    this.activityAgreementTv = activityAgreementTv;
    this.activityAuthorAgreementTip1Llyt = activityAuthorAgreementTip1Llyt;
    this.activityAuthorAgreementTip2Llyt = activityAuthorAgreementTip2Llyt;
    this.authorAccountEdt = authorAccountEdt;
    this.authorAccountPlaneLlyt = authorAccountPlaneLlyt;
    this.authorAgreementTip1Cb = authorAgreementTip1Cb;
    this.authorAgreementTip2Cb = authorAgreementTip2Cb;
    this.confirmBtn = confirmBtn;
    this.layoutTitle = layoutTitle;
    this.llAuthorizeTypeAccount = llAuthorizeTypeAccount;
    this.llAuthorizeTypeCode = llAuthorizeTypeCode;
    this.llytRemainTime = llytRemainTime;
    this.nameTv = nameTv;
    this.phoneIdTv = phoneIdTv;
    this.remainTimeTv = remainTimeTv;
    this.setAuthorDayEdt = setAuthorDayEdt;
    this.tvAllDuration = tvAllDuration;
    this.tvAuthorizeTypeAccount = tvAuthorizeTypeAccount;
    this.tvAuthorizeTypeCode = tvAuthorizeTypeCode;
    this.tvUnitSpanner = tvUnitSpanner;
    this.vAuthorizeTypeAccount = vAuthorizeTypeAccount;
    this.vAuthorizeTypeCode = vAuthorizeTypeCode;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAuthorPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityAuthorPhoneBinding>inflateInternal(inflater, R.layout.activity_author_phone, null, false, component);
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout params; when
   * attachToRoot is true the inflated views are also added under root.
   */
  @NonNull
  public static ActivityAuthorPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorPhoneBinding>inflateInternal(inflater, R.layout.activity_author_phone, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_author_phone, using the default component.
   */
  public static ActivityAuthorPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding.
    return (ActivityAuthorPhoneBinding)bind(component, view, R.layout.activity_author_phone);
  }
}
