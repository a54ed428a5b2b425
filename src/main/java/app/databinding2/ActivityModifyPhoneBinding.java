/*
 * Gives typed access to twenty references in the activity_modify_phone layout: LinearLayouts,
 * EditTexts, ImageViews, TextViews and one nested title binding. The inflate overloads create the
 * tree from R.layout.activity_modify_phone, and the bind overloads wrap one that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call into ViewDataBinding, so the two families differ only in which component is used.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * All twenty fields are public, final and annotated non-null. Callers read them directly, and no
 * reference can change once the constructor returns.
 */
public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityLoginCodeCyt;

  @NonNull
  public final EditText etNewPhoneNum;

  @NonNull
  public final EditText etVerifyCodeStep2;

  @NonNull
  public final EditText etVerifyCodeStep3;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIconCode;

  /**
   * Typed as TitleNoStatusBarBinding, a binding object rather than a View. The views under it are
   * reached through that object's own fields, not through this class.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llRebindSuccess;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvContactCustomService;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGetCodeStep2;

  @NonNull
  public final TextView tvGetCodeStep3;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhoneNumStep1;

  @NonNull
  public final TextView tvPhoneNumStep2;

  public ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLoginCodeCyt, EditText etNewPhoneNum, EditText etVerifyCodeStep2,
      EditText etVerifyCodeStep3, ImageView ivClear, ImageView ivIconCode,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llRebindSuccess, LinearLayout llStep1,
      LinearLayout llStep2, LinearLayout llStep3, TextView tvBind, TextView tvChangePhone,
      TextView tvContactCustomService, TextView tvCountdown, TextView tvGetCodeStep2,
      TextView tvGetCodeStep3, TextView tvNextStep, TextView tvPhoneNumStep1,
      TextView tvPhoneNumStep2) {
    // The super call must come before the assignments. _localFieldCount sets how many observable
    // variables the base class keeps listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginCodeCyt = activityLoginCodeCyt;
    this.etNewPhoneNum = etNewPhoneNum;
    this.etVerifyCodeStep2 = etVerifyCodeStep2;
    this.etVerifyCodeStep3 = etVerifyCodeStep3;
    this.ivClear = ivClear;
    this.ivIconCode = ivIconCode;
    this.layoutTitle = layoutTitle;
    this.llRebindSuccess = llRebindSuccess;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.tvBind = tvBind;
    this.tvChangePhone = tvChangePhone;
    this.tvContactCustomService = tvContactCustomService;
    this.tvCountdown = tvCountdown;
    this.tvGetCodeStep2 = tvGetCodeStep2;
    this.tvGetCodeStep3 = tvGetCodeStep3;
    this.tvNextStep = tvNextStep;
    this.tvPhoneNumStep1 = tvPhoneNumStep1;
    this.tvPhoneNumStep2 = tvPhoneNumStep2;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is inflated from R.layout.activity_modify_phone. A non-null root provides layout
    // params, and attachToRoot decides whether the tree is also added to root.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and its top view carries no
    // parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one, with the default
   * component as in the inflate overloads.
   */
  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.activity_modify_phone being the layout this class was made for;
    // view should be the root of that tree.
    return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
  }
}
