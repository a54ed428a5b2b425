/*
 * Holds direct references to the views of the activity_activation_code_mall layout, so screen code
 * can reach them without looking each one up. The instance is a subclass that the data binding
 * library creates: it walks the inflated tree and passes each view to the constructor, which
 * stores them in final fields. Callers get an instance by inflating the layout with an inflate
 * overload, or by wrapping an already inflated root with bind. Overloads without a component
 * argument take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so
 * every route reaches inflateInternal or the library bind call with the same layout id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract because inflate and bind return a library-created subclass; this type only fixes which
 * views that subclass exposes.
 */
public abstract class ActivationCodeMallBinding extends ViewDataBinding {
  /**
   * Shares its simple name with its type, so in expression contexts inside this class the bare
   * name resolves to this field and not to the class.
   */
  @NonNull
  public final CoordinatorLayout CoordinatorLayout;

  @NonNull
  public final LinearLayout activationCodeActivatedLlyt;

  @NonNull
  public final WSTextView activationCodeActivatedTv;

  @NonNull
  public final LinearLayout activationCodeMallLlyt;

  @NonNull
  public final WSTextView activationCodeOrderTv;

  @NonNull
  public final LinearLayout activationCodeTotalLlyt;

  @NonNull
  public final WSTextView activationCodeTotalTv;

  @NonNull
  public final WSTextView activationCodeTv;

  @NonNull
  public final View activationView;

  @NonNull
  public final ImageView chooseDateIv;

  @NonNull
  public final LinearLayout chooseDateLlyt;

  @NonNull
  public final TextView chooseDateTv;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ShapeLinearLayout incentiveRankLlyt;

  @NonNull
  public final TextView incentiveRankTitleTv;

  @NonNull
  public final WSTextView incentiveRankTv;

  /**
   * A binding object for an included layout, not a View; the title's own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout myWalletLlyt;

  @NonNull
  public final ImageView orderGradleIv;

  @NonNull
  public final LinearLayout orderGradleLlyt;

  @NonNull
  public final TextView orderGradleTv;

  @NonNull
  public final ImageView orderStatusIv;

  @NonNull
  public final LinearLayout orderStatusLlyt;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View orderView;

  @NonNull
  public final RecyclerView recordDataRv;

  public ActivationCodeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout CoordinatorLayout, LinearLayout activationCodeActivatedLlyt,
      WSTextView activationCodeActivatedTv, LinearLayout activationCodeMallLlyt,
      WSTextView activationCodeOrderTv, LinearLayout activationCodeTotalLlyt,
      WSTextView activationCodeTotalTv, WSTextView activationCodeTv, View activationView,
      ImageView chooseDateIv, LinearLayout chooseDateLlyt, TextView chooseDateTv, TextView copyBtn,
      View emptyView, ShapeLinearLayout incentiveRankLlyt, TextView incentiveRankTitleTv,
      WSTextView incentiveRankTv, TitleNoStatusBarBinding layoutTitle, LinearLayout llCode,
      LinearLayout llTop, LinearLayout myWalletLlyt, ImageView orderGradleIv,
      LinearLayout orderGradleLlyt, TextView orderGradleTv, ImageView orderStatusIv,
      LinearLayout orderStatusLlyt, TextView orderStatusTv, View orderView,
      RecyclerView recordDataRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CoordinatorLayout = CoordinatorLayout;
    this.activationCodeActivatedLlyt = activationCodeActivatedLlyt;
    this.activationCodeActivatedTv = activationCodeActivatedTv;
    this.activationCodeMallLlyt = activationCodeMallLlyt;
    this.activationCodeOrderTv = activationCodeOrderTv;
    this.activationCodeTotalLlyt = activationCodeTotalLlyt;
    this.activationCodeTotalTv = activationCodeTotalTv;
    this.activationCodeTv = activationCodeTv;
    this.activationView = activationView;
    this.chooseDateIv = chooseDateIv;
    this.chooseDateLlyt = chooseDateLlyt;
    this.chooseDateTv = chooseDateTv;
    this.copyBtn = copyBtn;
    this.emptyView = emptyView;
    this.incentiveRankLlyt = incentiveRankLlyt;
    this.incentiveRankTitleTv = incentiveRankTitleTv;
    this.incentiveRankTv = incentiveRankTv;
    this.layoutTitle = layoutTitle;
    this.llCode = llCode;
    this.llTop = llTop;
    this.myWalletLlyt = myWalletLlyt;
    this.orderGradleIv = orderGradleIv;
    this.orderGradleLlyt = orderGradleLlyt;
    this.orderGradleTv = orderGradleTv;
    this.orderStatusIv = orderStatusIv;
    this.orderStatusLlyt = orderStatusLlyt;
    this.orderStatusTv = orderStatusTv;
    this.orderView = orderView;
    this.recordDataRv = recordDataRv;
  }

  /**
   * Uses the app-wide default component; parent supplies layout params, and the inflated root is
   * added to parent only when attachToParent is true.
   */
  @NonNull
  public static ActivationCodeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationCodeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through the library so the matching subclass is built;
    // with attachToParent true, the returned binding's root is already a child of parent.
    return ViewDataBinding.<ActivationCodeMallBinding>inflateInternal(inflater, R.layout.activity_activation_code_mall, parent, attachToParent, component);
  }

  /**
   * With no parent, the root comes back detached and without parent layout params, for example for
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivationCodeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationCodeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivationCodeMallBinding>inflateInternal(inflater, R.layout.activity_activation_code_mall, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_activation_code_mall, for example one set with
   * setContentView(int); the view passed must be that layout's root.
   */
  public static ActivationCodeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationCodeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binder by layout id and returns the base ViewDataBinding type, hence
    // the cast; a view from another layout will not yield an instance of this class.
    return (ActivationCodeMallBinding)bind(component, view, R.layout.activity_activation_code_mall);
  }
}
