/*
 * Gives typed access to the complaint/feedback screen's views, including the included title bar's
 * own binding held as layoutTitle. A concrete subclass fills the six final fields once through the
 * constructor. Callers create the binding with an inflate overload or attach it to an inflated
 * root with bind; each route hands the layout id activity_complaint_feedback to the base class.
 * The overloads without a component fall back to DataBindingUtil's default component.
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

import com.iaiphone.app.R;

/**
 * Views of the complaint/feedback screen (layout activity_complaint_feedback) that
 * BaseComplaintFeedbackActivity and ComplaintFeedbackActivity read: the feedback type chooser,
 * the message box with its character count, and the submit button. The mapper builds
 * ActivityComplaintFeedbackBinding.
 */
public abstract class ComplaintFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout feedbackTypeContainer;

  @NonNull
  public final TextView feedbackTypeValueTv;

  /**
   * A nested binding rather than a view: the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final EditText msgEdt;

  @NonNull
  public final TextView submitTv;

  /**
   * Stores the six references unchanged. _localFieldCount is passed up so the base class can size
   * its observed-field table.
   */
  public ComplaintFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView countTv, @NonNull LinearLayout feedbackTypeContainer,
      @NonNull TextView feedbackTypeValueTv, TitleNoStatusBarBinding layoutTitle,
      @NonNull EditText msgEdt, @NonNull TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.feedbackTypeContainer = feedbackTypeContainer;
    this.feedbackTypeValueTv = feedbackTypeValueTv;
    this.layoutTitle = layoutTitle;
    this.msgEdt = msgEdt;
    this.submitTv = submitTv;
  }

  @NonNull
  public static ComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; root is only used for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the screen layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ComplaintFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaint_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters, as an activity does
    // before calling setContentView with the root.
    return ViewDataBinding.<ComplaintFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaint_feedback, null, false, component);
  }

  public static ComplaintFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing root inflated from
    // activity_complaint_feedback, then casts it.
    return (ComplaintFeedbackBinding) bind(component, view, R.layout.activity_complaint_feedback);
  }
}
