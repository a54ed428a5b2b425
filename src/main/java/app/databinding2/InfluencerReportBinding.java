/*
 * Holds final references to the views of the activity_influencer_report layout and creates
 * instances from it. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overload of the same shape. That overload calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout id. The constructor stores the
 * thirteen references the concrete subclass passes in, so the submit card, text input, six reason
 * cards and counter are read straight from the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

public abstract class InfluencerReportBinding extends ViewDataBinding {

  public InfluencerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnSubmit, EditText etReport, TitleNoStatusBarBinding layoutTitle,
      LinearLayout lltOtherContent, MaterialCardView reason1, MaterialCardView reason2,
      MaterialCardView reason3, MaterialCardView reason4, MaterialCardView reason5,
      MaterialCardView reason6, LinearLayout rvReason1, LinearLayout rvReason2, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReport = etReport;
    this.layoutTitle = layoutTitle;
    this.lltOtherContent = lltOtherContent;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.rvReason1 = rvReason1;
    this.rvReason2 = rvReason2;
    this.tvCount = tvCount;
  }

  /**
   * btnSubmit is a MaterialCardView, not a Button.
   */
  @NonNull
  public final MaterialCardView btnSubmit;

  @NonNull
  public final EditText etReport;

  /**
   * layoutTitle is a TitleNoStatusBarBinding, so its own views are reached through that object
   * rather than through this class.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout lltOtherContent;

  /**
   * reason1 to reason6 are six separate MaterialCardView fields, not a list, so code handling all
   * of them must name each field.
   */
  @NonNull
  public final MaterialCardView reason1;

  @NonNull
  public final MaterialCardView reason2;

  @NonNull
  public final MaterialCardView reason3;

  @NonNull
  public final MaterialCardView reason4;

  @NonNull
  public final MaterialCardView reason5;

  @NonNull
  public final MaterialCardView reason6;

  /**
   * rvReason1 and rvReason2 are LinearLayouts despite the rv prefix.
   */
  @NonNull
  public final LinearLayout rvReason1;

  @NonNull
  public final LinearLayout rvReason2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public static InfluencerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfluencerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfluencerReportBinding>inflateInternal(inflater, R.layout.activity_influencer_report, root, attachToRoot, component);
  }

  @NonNull
  public static InfluencerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfluencerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<InfluencerReportBinding>inflateInternal(inflater, R.layout.activity_influencer_report, null, false, component);
  }

  public static InfluencerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfluencerReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_influencer_report; the result of ViewDataBinding.bind
    // is cast to this type.
    return (InfluencerReportBinding)bind(component, view, R.layout.activity_influencer_report);
  }
}
