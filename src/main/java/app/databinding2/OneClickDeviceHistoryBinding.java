/*
 * Collects the thirteen references of the activity_one_click_new_device_history layout in final
 * fields: a nested TitleNoStatusBarBinding, two plain View fields, a ScrollView, containers and
 * text views. Callers get an instance only through bind, which wraps an existing view tree, or
 * inflate, which creates one. Both go through ViewDataBinding with that single layout id, and the
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() before delegating.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.iaiphone.app.R;

public abstract class OneClickDeviceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airaImageBack;

  /**
   * This is a nested binding object rather than a view, so its inner views are reached through it
   * and not through this class.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final ShapeLinearLayout llTab;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * tabHelpIndicator and tabRecordIndicator are typed as plain View, so any view class in the
   * layout fits. Without a cast, only View methods such as setVisibility or setBackground can be
   * used on them.
   */
  @NonNull
  public final View tabHelpIndicator;

  @NonNull
  public final View tabRecordIndicator;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tvHelp;

  /**
   * This field is a ScrollView even though its name starts with tv. The TextView fields in this
   * class are tvHelp, tvHelpContent, tvRecord and tvRefresh.
   */
  @NonNull
  public final ScrollView tvHelpContainer;

  @NonNull
  public final TextView tvHelpContent;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRefresh;

  /**
   * The arguments are positional. Five of them are TextView and two are View, so reordering
   * parameters or assignments compiles while binding the wrong view to a name. Keep both lists
   * aligned when adding a view.
   */
  public OneClickDeviceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airaImageBack, TitleNoStatusBarBinding layoutTitle, ShapeLinearLayout llTab,
      LinearLayout pageContainer, RecyclerView rvHistory, View tabHelpIndicator,
      View tabRecordIndicator, ConstraintLayout topContent, TextView tvHelp,
      ScrollView tvHelpContainer, TextView tvHelpContent, TextView tvRecord, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airaImageBack = airaImageBack;
    this.layoutTitle = layoutTitle;
    this.llTab = llTab;
    this.pageContainer = pageContainer;
    this.rvHistory = rvHistory;
    this.tabHelpIndicator = tabHelpIndicator;
    this.tabRecordIndicator = tabRecordIndicator;
    this.topContent = topContent;
    this.tvHelp = tvHelp;
    this.tvHelpContainer = tvHelpContainer;
    this.tvHelpContent = tvHelpContent;
    this.tvRecord = tvRecord;
    this.tvRefresh = tvRefresh;
  }

  public static OneClickDeviceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneClickDeviceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only because activity_one_click_new_device_history resolves to a binding
    // extending this class. Any other layout id would throw ClassCastException at runtime.
    return (OneClickDeviceHistoryBinding)bind(component, view, R.layout.activity_one_click_new_device_history);
  }

  @NonNull
  public static OneClickDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneClickDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root as a child. With false, root only
    // provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneClickDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OneClickDeviceHistoryBinding)inflateInternal(inflater, R.layout.activity_one_click_new_device_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OneClickDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload differs from the four-argument one only in fixing root to null and
    // attachToRoot to false.
    return (OneClickDeviceHistoryBinding)inflateInternal(inflater, R.layout.activity_one_click_new_device_history, null, false, component);
  }
}
