/*
 * Gives typed, final access to the views of the activity_authori_detail layout: WSTextView labels,
 * two CardView sections, an AppCompatCheckBox with its LinearLayout container, and the nested
 * title binding. A concrete subclass hands each view to the constructor. Callers obtain an
 * instance through the static bind and inflate factories, which resolve the binding for
 * R.layout.activity_authori_detail via ViewDataBinding and cast the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class AuthorizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final WSTextView accountNameTv;

  @NonNull
  public final WSTextView accountTv;

  @NonNull
  public final TextView activityAgreementTv;

  @NonNull
  public final LinearLayout activityAuthorAgreementTip1Llyt;

  @NonNull
  public final AppCompatCheckBox authorAgreementTip1Cb;

  @NonNull
  public final WSTextView authorizedDayTv;

  @NonNull
  public final WSTextView authorizedExpiretimeTv;

  @NonNull
  public final WSTextView cancelBtn;

  @NonNull
  public final CardView cvBeGrantDetail;

  @NonNull
  public final CardView cvDeviceDetail;

  @NonNull
  public final WSTextView grantStatusTv;

  /**
   * Holds the binding of the title layout rather than a view, so the title's views are reached one
   * level down, as fields of layoutTitle.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llytGrantStatus;

  @NonNull
  public final LinearLayout llytRemainTime;

  @NonNull
  public final MaterialCardView mcvAddDuration;

  @NonNull
  public final WSTextView nameTv;

  @NonNull
  public final WSTextView phoneIdTv;

  @NonNull
  public final WSTextView remainTimeTv;

  @NonNull
  public final View vGrantStatus;

  @NonNull
  public final View vRemainTime;

  /**
   * Stores twenty references, nineteen views and one binding, after super() has received the
   * component, root and local field count. Many parameters share the WSTextView type, so passing
   * arguments in a different order still compiles but puts views in the wrong fields.
   */
  public AuthorizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WSTextView accountNameTv, WSTextView accountTv, TextView activityAgreementTv,
      LinearLayout activityAuthorAgreementTip1Llyt, AppCompatCheckBox authorAgreementTip1Cb,
      WSTextView authorizedDayTv, WSTextView authorizedExpiretimeTv, WSTextView cancelBtn,
      CardView cvBeGrantDetail, CardView cvDeviceDetail, WSTextView grantStatusTv,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llytGrantStatus,
      LinearLayout llytRemainTime, MaterialCardView mcvAddDuration, WSTextView nameTv,
      WSTextView phoneIdTv, WSTextView remainTimeTv, View vGrantStatus, View vRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.accountTv = accountTv;
    this.activityAgreementTv = activityAgreementTv;
    this.activityAuthorAgreementTip1Llyt = activityAuthorAgreementTip1Llyt;
    this.authorAgreementTip1Cb = authorAgreementTip1Cb;
    this.authorizedDayTv = authorizedDayTv;
    this.authorizedExpiretimeTv = authorizedExpiretimeTv;
    this.cancelBtn = cancelBtn;
    this.cvBeGrantDetail = cvBeGrantDetail;
    this.cvDeviceDetail = cvDeviceDetail;
    this.grantStatusTv = grantStatusTv;
    this.layoutTitle = layoutTitle;
    this.llytGrantStatus = llytGrantStatus;
    this.llytRemainTime = llytRemainTime;
    this.mcvAddDuration = mcvAddDuration;
    this.nameTv = nameTv;
    this.phoneIdTv = phoneIdTv;
    this.remainTimeTv = remainTimeTv;
    this.vGrantStatus = vGrantStatus;
    this.vRemainTime = vRemainTime;
  }

  /**
   * Binds to a view that was already inflated from activity_authori_detail. The cast throws
   * ClassCastException if the binding found for that layout is of another type.
   */
  public static AuthorizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthorizeDetailBinding)bind(component, view, R.layout.activity_authori_detail);
  }

  @NonNull
  public static AuthorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so getRoot() returns a view that is not yet
    // in any hierarchy.
    return (AuthorizeDetailBinding)inflateInternal(inflater, R.layout.activity_authori_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root during inflation. With false, root is
    // used only for layout parameters.
    return (AuthorizeDetailBinding)inflateInternal(inflater, R.layout.activity_authori_detail, root, attachToRoot, component);
  }
}
