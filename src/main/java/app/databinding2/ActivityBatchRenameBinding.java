/*
 * Holds final references to the views of the activity_batch_rename layout and offers static
 * factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_batch_rename, and both bind overloads end
 * in ViewDataBinding.bind with the same id, so that layout id has to stay the same in both places.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The class is abstract, so a concrete subclass has to supply the views through the constructor
 * before any field can be read.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

public abstract class ActivityBatchRenameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final EditText etConnector;

  @NonNull
  public final EditText etPrefix;

  @NonNull
  public final EditText etStartSequence;

  @NonNull
  public final EditText etSuffix;

  @NonNull
  public final ImageView ivDigitsArrow;

  @NonNull
  public final ImageView ivSelectedArrow;

  @NonNull
  public final ShapeConstraintLayout layoutConnector;

  @NonNull
  public final ConstraintLayout layoutDigits;

  @NonNull
  public final ShapeConstraintLayout layoutPrefix;

  @NonNull
  public final ShapeConstraintLayout layoutSelectedPhones;

  @NonNull
  public final ShapeConstraintLayout layoutSequence;

  @NonNull
  public final ShapeConstraintLayout layoutSuffix;

  /**
   * Unlike the other fields, this is the binding object of an included layout rather than a view,
   * so the title's own views are reached through its fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final TextView tvDigits;

  @NonNull
  public final TextView tvDigitsLabel;

  @NonNull
  public final TextView tvNameLimit;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final View viewDivider;

  /**
   * Copies each view passed in by a subclass into its final field in one step, so every field is
   * set once the constructor returns. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its table of observed local fields.
   */
  public ActivityBatchRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirm, EditText etConnector, EditText etPrefix, EditText etStartSequence,
      EditText etSuffix, ImageView ivDigitsArrow, ImageView ivSelectedArrow,
      ShapeConstraintLayout layoutConnector, ConstraintLayout layoutDigits,
      ShapeConstraintLayout layoutPrefix, ShapeConstraintLayout layoutSelectedPhones,
      ShapeConstraintLayout layoutSequence, ShapeConstraintLayout layoutSuffix,
      TitleNoStatusBarBinding layoutTitle, TextView tvDigits, TextView tvDigitsLabel,
      TextView tvNameLimit, TextView tvRequired, TextView tvSelectedCount, TextView tvStartLabel,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConnector = etConnector;
    this.etPrefix = etPrefix;
    this.etStartSequence = etStartSequence;
    this.etSuffix = etSuffix;
    this.ivDigitsArrow = ivDigitsArrow;
    this.ivSelectedArrow = ivSelectedArrow;
    this.layoutConnector = layoutConnector;
    this.layoutDigits = layoutDigits;
    this.layoutPrefix = layoutPrefix;
    this.layoutSelectedPhones = layoutSelectedPhones;
    this.layoutSequence = layoutSequence;
    this.layoutSuffix = layoutSuffix;
    this.layoutTitle = layoutTitle;
    this.tvDigits = tvDigits;
    this.tvDigitsLabel = tvDigitsLabel;
    this.tvNameLimit = tvNameLimit;
    this.tvRequired = tvRequired;
    this.tvSelectedCount = tvSelectedCount;
    this.tvStartLabel = tvStartLabel;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot true, the inflated tree is
   * added to root. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBatchRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which passes null and false, so the returned root view
   * has no parent and gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBatchRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchRenameBinding>inflateInternal(inflater, R.layout.activity_batch_rename, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatchRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchRenameBinding>inflateInternal(inflater, R.layout.activity_batch_rename, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, and supplies the default
   * component. The cast in the two-argument overload assumes the view came from
   * activity_batch_rename.
   */
  public static ActivityBatchRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatchRenameBinding)bind(component, view, R.layout.activity_batch_rename);
  }
}
