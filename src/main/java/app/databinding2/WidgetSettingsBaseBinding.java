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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.FullVerticalRecyclerView;

/**
 * Views of layout activity_widget_manage, as the data-binding compiler declares them.
 * The mapper builds WidgetSettingsBinding.
 */
public abstract class WidgetSettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAiAdd;

  @NonNull
  public final ConstraintLayout clWidgetType1;

  @NonNull
  public final ConstraintLayout clWidgetType2;

  @NonNull
  public final ImageView courseConfirmIv;

  @NonNull
  public final MaterialCardView cvAiAgent;

  @NonNull
  public final MaterialCardView cvWidgetItemAttention;

  @NonNull
  public final MaterialCardView cvWidgetItemStatistic;

  @NonNull
  public final EditText etCourse;

  @NonNull
  public final View layoutAiAgent;

  @NonNull
  public final View layoutAttention;

  @NonNull
  public final View layoutStatistic;

  @NonNull
  public final LayoutTitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llWidgetAddCourse;

  @NonNull
  public final RecyclerView phoneListRv;

  @NonNull
  public final FullVerticalRecyclerView rvCourse;

  @NonNull
  public final TextView tvAddWidgetAttention;

  @NonNull
  public final TextView tvAddWidgetPhone;

  @NonNull
  public final TextView tvAddWidgetStatistic;

  @NonNull
  public final TextView tvAiAdd;

  @NonNull
  public final WSTextView tvBigTitle;

  @NonNull
  public final TextView tvCourseAdd;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final WSTextView tvTitleCourse;

  @NonNull
  public final WSTextView tvWidgetAddCourse;

  @NonNull
  public final WSTextView tvWidgetPhone;

  public WidgetSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clAiAdd, @NonNull ConstraintLayout clWidgetType1,
      @NonNull ConstraintLayout clWidgetType2, @NonNull ImageView courseConfirmIv,
      @NonNull MaterialCardView cvAiAgent, @NonNull MaterialCardView cvWidgetItemAttention,
      @NonNull MaterialCardView cvWidgetItemStatistic, @NonNull EditText etCourse,
      @NonNull View layoutAiAgent, @NonNull View layoutAttention, @NonNull View layoutStatistic,
      LayoutTitleNoStatusBarBinding layoutTitle, @NonNull LinearLayout llWidgetAddCourse,
      @NonNull RecyclerView phoneListRv, @NonNull FullVerticalRecyclerView rvCourse,
      @NonNull TextView tvAddWidgetAttention, @NonNull TextView tvAddWidgetPhone,
      @NonNull TextView tvAddWidgetStatistic, @NonNull TextView tvAiAdd,
      @NonNull WSTextView tvBigTitle, @NonNull TextView tvCourseAdd, @NonNull TextView tvSubTitle,
      @NonNull WSTextView tvTitleCourse, @NonNull WSTextView tvWidgetAddCourse,
      @NonNull WSTextView tvWidgetPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAiAdd = clAiAdd;
    this.clWidgetType1 = clWidgetType1;
    this.clWidgetType2 = clWidgetType2;
    this.courseConfirmIv = courseConfirmIv;
    this.cvAiAgent = cvAiAgent;
    this.cvWidgetItemAttention = cvWidgetItemAttention;
    this.cvWidgetItemStatistic = cvWidgetItemStatistic;
    this.etCourse = etCourse;
    this.layoutAiAgent = layoutAiAgent;
    this.layoutAttention = layoutAttention;
    this.layoutStatistic = layoutStatistic;
    this.layoutTitle = layoutTitle;
    this.llWidgetAddCourse = llWidgetAddCourse;
    this.phoneListRv = phoneListRv;
    this.rvCourse = rvCourse;
    this.tvAddWidgetAttention = tvAddWidgetAttention;
    this.tvAddWidgetPhone = tvAddWidgetPhone;
    this.tvAddWidgetStatistic = tvAddWidgetStatistic;
    this.tvAiAdd = tvAiAdd;
    this.tvBigTitle = tvBigTitle;
    this.tvCourseAdd = tvCourseAdd;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleCourse = tvTitleCourse;
    this.tvWidgetAddCourse = tvWidgetAddCourse;
    this.tvWidgetPhone = tvWidgetPhone;
  }

  @NonNull
  public static WidgetSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingsBaseBinding>inflateInternal(inflater, R.layout.activity_widget_manage, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingsBaseBinding>inflateInternal(inflater, R.layout.activity_widget_manage, null, false, component);
  }

  public static WidgetSettingsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSettingsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSettingsBaseBinding) bind(component, view, R.layout.activity_widget_manage);
  }
}
