/*
 * Holds references to each id'd view of the personal screen and to the included title binding, and
 * supplies static factories for layout activity_personal. Every inflate path ends in
 * inflateInternal with that layout id and every bind path in the inherited bind; overloads without
 * a component take DataBindingUtil's default. A concrete subclass supplies all 17 views and the
 * title through the single constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of the personal information screen (layout activity_personal) that PersonalActivity
 * reads: avatar, name, phone, e-mail, certification and the account entries. The mapper builds
 * ActivityPersonalBinding.
 */
public abstract class PersonalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmail;

  /**
   * Nested binding of the included title layout, not a View; its own fields hold the title views.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llComplaintFeedback;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llUserHeader;

  @NonNull
  public final LinearLayout llytAboutUs;

  @NonNull
  public final LinearLayout llytAccountCancel;

  @NonNull
  public final LinearLayout llytAccountManage;

  @NonNull
  public final LinearLayout llytPrivacySettings;

  @NonNull
  public final LinearLayout llytPwdChange;

  @NonNull
  public final ImageView mineHeadIv;

  @NonNull
  public final LinearLayout mineModifyNameLlyt;

  @NonNull
  public final TextView mineNameTv;

  /**
   * A WSTextView, unlike the plain TextView fields beside it, so code reaching it gets that type.
   */
  @NonNull
  public final WSTextView tvCertification;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPasswordStatus;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Takes 18 views and bindings after the base arguments and assigns each to its field in the same
   * order; nothing is checked.
   */
  public PersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout flEmail, TitleNoStatusBarBinding layoutTitle,
      @NonNull LinearLayout llCertification, @NonNull LinearLayout llComplaintFeedback,
      @NonNull LinearLayout llPhoneNum, @NonNull LinearLayout llUserHeader,
      @NonNull LinearLayout llytAboutUs, @NonNull LinearLayout llytAccountCancel,
      @NonNull LinearLayout llytAccountManage, @NonNull LinearLayout llytPrivacySettings,
      @NonNull LinearLayout llytPwdChange, @NonNull ImageView mineHeadIv,
      @NonNull LinearLayout mineModifyNameLlyt, @NonNull TextView mineNameTv,
      @NonNull WSTextView tvCertification, @NonNull TextView tvEmail,
      @NonNull TextView tvPasswordStatus, @NonNull TextView tvPhoneNum) {
    // The base constructor runs first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmail = flEmail;
    this.layoutTitle = layoutTitle;
    this.llCertification = llCertification;
    this.llComplaintFeedback = llComplaintFeedback;
    this.llPhoneNum = llPhoneNum;
    this.llUserHeader = llUserHeader;
    this.llytAboutUs = llytAboutUs;
    this.llytAccountCancel = llytAccountCancel;
    this.llytAccountManage = llytAccountManage;
    this.llytPrivacySettings = llytPrivacySettings;
    this.llytPwdChange = llytPwdChange;
    this.mineHeadIv = mineHeadIv;
    this.mineModifyNameLlyt = mineModifyNameLlyt;
    this.mineNameTv = mineNameTv;
    this.tvCertification = tvCertification;
    this.tvEmail = tvEmail;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvPhoneNum = tvPhoneNum;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches or not per attachToRoot, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the result is the binding
    // mapped from the new tree.
    return ViewDataBinding.<PersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<PersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static PersonalBinding bind(@NonNull View view) {
    // For a view inflated from activity_personal by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding registered for this layout id around view; the cast
    // narrows it.
    return (PersonalBinding) bind(component, view, R.layout.activity_personal);
  }
}
