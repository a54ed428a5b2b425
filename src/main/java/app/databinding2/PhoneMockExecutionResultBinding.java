/*
 * Holds typed references to the views of layout dialog_phone_mock_execution_result: a
 * ShapeTextView done button, a FrameLayout progress area with a ProgressBar and a TextView, a
 * RecyclerView and a title TextView. The constructor stores each reference once, and all fields
 * are final. The inflate overloads build a new tree and the bind overloads wrap an existing one.
 * The shorter forms supply DataBindingUtil's default component and defer to the longer forms,
 * which resolve the layout id through ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

public abstract class PhoneMockExecutionResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnDone;

  /**
   * layoutProgress is a separate FrameLayout from the progress bar and text below, so showing or
   * hiding one does not change the other.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order; progress and tvProgress are of different types, but
   * tvProgress and tvTitle are both TextViews and must not be swapped.
   */
  public PhoneMockExecutionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnDone, FrameLayout layoutProgress, ProgressBar progress,
      RecyclerView rvResults, TextView tvProgress, TextView tvTitle) {
    // The base class records the root and the observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.rvResults = rvResults;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PhoneMockExecutionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneMockExecutionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneMockExecutionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and it also becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<PhoneMockExecutionResultBinding>inflateInternal(inflater, R.layout.dialog_phone_mock_execution_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneMockExecutionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout parameters, which the dialog code must
    // attach.
    return ViewDataBinding.<PhoneMockExecutionResultBinding>inflateInternal(inflater, R.layout.dialog_phone_mock_execution_result, null, false, component);
  }

  public static PhoneMockExecutionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneMockExecutionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the dialog_phone_mock_execution_result layout id and casts the
    // result to this type.
    return (PhoneMockExecutionResultBinding)bind(component, view, R.layout.dialog_phone_mock_execution_result);
  }
}
