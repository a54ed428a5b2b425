/*
 * Typed holder for the views of the dialog_activation_code_result layout, created either by
 * binding an already inflated view or by inflating the layout fresh. Each factory without a
 * component argument fetches the default binding component from DataBindingUtil and delegates to
 * the overload that takes one. That overload runs the base class bind or inflateInternal against
 * this layout id and casts the result to this type. Callers then read the public final view
 * fields; nothing here changes them after construction.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivationCodeResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvCopyErrorCode;

  @NonNull
  public final CardView resultCv;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvFailCount;

  @NonNull
  public final TextView tvSuccessCount;

  @NonNull
  public final TextView tvToHistory;

  public ActivationCodeResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvBack, MaterialCardView cvCopyErrorCode,
      CardView resultCv, RecyclerView rvResult, TextView tvFailCount, TextView tvSuccessCount,
      TextView tvToHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.cvCopyErrorCode = cvCopyErrorCode;
    this.resultCv = resultCv;
    this.rvResult = rvResult;
    this.tvFailCount = tvFailCount;
    this.tvSuccessCount = tvSuccessCount;
    this.tvToHistory = tvToHistory;
  }

  public static ActivationCodeResultDialogBinding bind(@NonNull View view) {
    // The default component is whatever was registered with DataBindingUtil and may be null; both
    // paths accept null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivationCodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to root.
    // Otherwise root, if given, only supplies layout params and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivationCodeResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_activation_code_result; binding a view
    // from another layout does not yield this type.
    return (ActivationCodeResultDialogBinding)bind(component, view, com.iaiphone.app.R.layout.dialog_activation_code_result);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivationCodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivationCodeResultDialogBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_activation_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationCodeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivationCodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
    // params. The caller must place it in a dialog or container itself.
    return (ActivationCodeResultDialogBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_activation_code_result, null, false, component);
  }
}
