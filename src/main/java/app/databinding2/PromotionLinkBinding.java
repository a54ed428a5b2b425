/*
 * Holds final references to the views of the activity_promotion_center layout and creates
 * instances from it. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overload of the same shape. That overload calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout id. The constructor stores the
 * eight references the concrete subclass passes in, including a RecyclerView, a ShapeTextView and
 * the title binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class PromotionLinkBinding extends ViewDataBinding {

  public PromotionLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelIv, LinearLayout channelLlyt, RecyclerView channelRv, WSTextView channelTv,
      ShapeTextView copyPromotionLinkTv, TitleNoStatusBarBinding layoutTitle,
      ConstraintLayout preInstalledLlyt, ConstraintLayout promotionCenterCreateLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelIv = channelIv;
    this.channelLlyt = channelLlyt;
    this.channelRv = channelRv;
    this.channelTv = channelTv;
    this.copyPromotionLinkTv = copyPromotionLinkTv;
    this.layoutTitle = layoutTitle;
    this.preInstalledLlyt = preInstalledLlyt;
    this.promotionCenterCreateLlyt = promotionCenterCreateLlyt;
  }

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final LinearLayout channelLlyt;

  @NonNull
  public final RecyclerView channelRv;

  /**
   * channelTv is a WSTextView from the base module rather than a plain TextView.
   */
  @NonNull
  public final WSTextView channelTv;

  /**
   * copyPromotionLinkTv is a ShapeTextView from the shape library, not a plain TextView.
   */
  @NonNull
  public final ShapeTextView copyPromotionLinkTv;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  /**
   * preInstalledLlyt and promotionCenterCreateLlyt are ConstraintLayouts, while channelLlyt is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout preInstalledLlyt;

  @NonNull
  public final ConstraintLayout promotionCenterCreateLlyt;

  @NonNull
  public static PromotionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionLinkBinding>inflateInternal(inflater, R.layout.activity_promotion_center, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<PromotionLinkBinding>inflateInternal(inflater, R.layout.activity_promotion_center, null, false, component);
  }

  public static PromotionLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_promotion_center; the result of ViewDataBinding.bind
    // is cast to this type.
    return (PromotionLinkBinding)bind(component, view, R.layout.activity_promotion_center);
  }
}
