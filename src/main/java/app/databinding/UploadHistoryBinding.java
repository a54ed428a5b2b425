/*
 * Gives typed access to the twelve id'd views of the activity_sdk_upload_history screen: a title
 * bar with back button, uploading and complete cards with a red point view, a history RecyclerView
 * and an editing card with select-all and delete-record texts. Static factories inflate that
 * layout or bind a view already inflated from it. Factories without a component argument pass
 * DataBindingUtil's default component to the matching deprecated overload, which hands the layout
 * id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.basemodule.views.WSTextView;

import app.resources.LayoutResources;

public abstract class UploadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEditing;

  @NonNull
  public final CardView flComplete;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CardView llUploading;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final WSTextView tvRight;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final View vRedPoint;

  /**
   * Stores each view exactly as given; the concrete binding decides which mapped slot goes into
   * which parameter, so the parameter order is part of the contract with it.
   */
  public UploadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEditing, CardView flComplete, ImageView imageBack, LinearLayout llTitle,
      CardView llUploading, RecyclerView rvHistory, TextView tvChooseAll, TextView tvComplete,
      TextView tvDeleteRecord, WSTextView tvRight, TextView tvUploading, View vRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEditing = cvEditing;
    this.flComplete = flComplete;
    this.imageBack = imageBack;
    this.llTitle = llTitle;
    this.llUploading = llUploading;
    this.rvHistory = rvHistory;
    this.tvChooseAll = tvChooseAll;
    this.tvComplete = tvComplete;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvRight = tvRight;
    this.tvUploading = tvUploading;
    this.vRedPoint = vRedPoint;
  }

  @NonNull
  public static UploadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<UploadHistoryBinding>inflateInternal(inflater, LayoutResources.activity_sdk_upload_history, root, attachToRoot, component);
  }

  @NonNull
  public static UploadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<UploadHistoryBinding>inflateInternal(inflater, LayoutResources.activity_sdk_upload_history, null, false, component);
  }

  public static UploadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_sdk_upload_history and casts the result to this
    // type.
    return (UploadHistoryBinding)bind(component, view, LayoutResources.activity_sdk_upload_history);
  }
}
