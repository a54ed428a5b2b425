/*
 * Holds typed references to the views of the activity_change_cloud_phone layout together with a
 * bindable CloudViewModule, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. Those
 * overloads pass R.layout.activity_change_cloud_phone to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor only stores the view instances it is handed, and a
 * concrete subclass must supply setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.client.index.CloudViewModule;

public abstract class ActivityChangeCloudPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivSaveData;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final LinearLayout llytCheckBox;

  @NonNull
  public final LinearLayout llytPreview;

  @NonNull
  public final LinearLayout llytReason;

  @NonNull
  public final LinearLayout llytTitleBar;

  @NonNull
  public final TextView ruleDesTv;

  @NonNull
  public final RecyclerView rvAreaList;

  @NonNull
  public final RecyclerView rvSystemList;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvPreviewResult;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatCheckBox tvTabNotSave;

  @NonNull
  public final AppCompatCheckBox tvTabSave;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public CloudViewModule mViewModel;

  public ActivityChangeCloudPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView ivSaveData, LinearLayout llSystem, LinearLayout llZone,
      LinearLayout llytCheckBox, LinearLayout llytPreview, LinearLayout llytReason,
      LinearLayout llytTitleBar, TextView ruleDesTv, RecyclerView rvAreaList,
      RecyclerView rvSystemList, TextView tvCs, TextView tvPreviewResult, TextView tvReason,
      TextView tvSubmit, AppCompatCheckBox tvTabNotSave, AppCompatCheckBox tvTabSave,
      TextView tvTitle) {
    // The super call has to come first in Java; the views are stored only afterwards, and each
    // field is final, so the references cannot change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.ivSaveData = ivSaveData;
    this.llSystem = llSystem;
    this.llZone = llZone;
    this.llytCheckBox = llytCheckBox;
    this.llytPreview = llytPreview;
    this.llytReason = llytReason;
    this.llytTitleBar = llytTitleBar;
    this.ruleDesTv = ruleDesTv;
    this.rvAreaList = rvAreaList;
    this.rvSystemList = rvSystemList;
    this.tvCs = tvCs;
    this.tvPreviewResult = tvPreviewResult;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvTabNotSave = tvTabNotSave;
    this.tvTabSave = tvTabSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract: the concrete subclass decides how the new model is stored and when the views
   * are refreshed from it.
   */
  public abstract void setViewModel(@Nullable CloudViewModule viewModel);

  @Nullable
  public CloudViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeCloudPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the layout is inflated with a null parent
    // and attachToRoot false, which leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component. A non-null root
    // with attachToRoot true adds the inflated layout to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the overload below, always with the same layout id, so
    // the returned binding always matches activity_change_cloud_phone.
    return ViewDataBinding.<ActivityChangeCloudPhoneBinding>inflateInternal(inflater, R.layout.activity_change_cloud_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params from a parent and is not
    // added anywhere; the caller must attach it.
    return ViewDataBinding.<ActivityChangeCloudPhoneBinding>inflateInternal(inflater, R.layout.activity_change_cloud_phone, null, false, component);
  }

  public static ActivityChangeCloudPhoneBinding bind(@NonNull View view) {
    // For a view already inflated from activity_change_cloud_phone; only the default component is
    // filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCloudPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is declared with the general ViewDataBinding type, hence the cast to
    // this class.
    return (ActivityChangeCloudPhoneBinding)bind(component, view, R.layout.activity_change_cloud_phone);
  }
}
