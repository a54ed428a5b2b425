/*
 * Gives typed access to the views of the activity_resource_push_record layout. It has its own
 * title row (back image, right-hand WSTextView, red point), three CardViews, a RecyclerView for
 * the record history, and TextViews for choose-all, complete, delete and uploading. It has no
 * nested title binding. The inflate overloads build the hierarchy from the layout id, and the bind
 * overloads attach to an existing root. Both reach ViewDataBinding with
 * R.layout.activity_resource_push_record and cast the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ResourcePushRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEditing;

  /**
   * This is declared as a CardView even though its name starts with "fl". Code touching it should
   * go by the declared type.
   */
  @NonNull
  public final CardView flComplete;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This is also a CardView despite the "ll" prefix, so LinearLayout methods are not available on
   * it.
   */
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

  /**
   * This is held as WSTextView rather than TextView, so replacing the view in the layout requires
   * changing this type and the constructor parameter together.
   */
  @NonNull
  public final WSTextView tvRight;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final View vRedPoint;

  /**
   * The parameters follow the same alphabetical order as the assignments below. Three CardView
   * parameters and five TextView parameters sit side by side, so reordering them compiles but
   * misassigns fields.
   */
  public ResourcePushRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The view passed in must be the root inflated from activity_resource_push_record. Otherwise the
   * cast in the two-argument overload does not give this type.
   */
  public static ResourcePushRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout params for the inflated root
   * element. When it is true, the hierarchy is also added to root.
   */
  @NonNull
  public static ResourcePushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourcePushRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResourcePushRecordBinding)bind(component, view, R.layout.activity_resource_push_record);
  }

  @Deprecated
  @NonNull
  public static ResourcePushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResourcePushRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_resource_push_record, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller adds the returned root to its container.
   */
  @NonNull
  public static ResourcePushRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourcePushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResourcePushRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_resource_push_record, null, false, component);
  }
}
