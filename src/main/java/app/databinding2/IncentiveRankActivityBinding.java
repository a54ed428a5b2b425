/*
 * Gives typed access to the views of the activity_incentive_rank layout: week, month and quarter
 * tab texts, a date chooser, a rank list with its header card, an empty-state text, and a row of
 * self-rank texts. Every static inflate and bind method ends in the data binding library with the
 * same layout resource. The overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(). The constructor assigns each view field once, and the
 * fields are final, so they point at the same views for the binding's whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.iaiphone.app.R;

/**
 * Unchecked covers the generic inflateInternal call and the cast in bind; deprecation covers the
 * short overloads, which delegate to the deprecated component-taking ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class IncentiveRankActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout chooseDateLlyt;

  @NonNull
  public final TextView chooseDateTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView monthTabTv;

  @NonNull
  public final TextView quarterTabTv;

  @NonNull
  public final MaterialCardView rankCard;

  @NonNull
  public final LinearLayout rankHeaderLlyt;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final ShapeLinearLayout rankTabLlyt;

  @NonNull
  public final TextView selfActivationAmountTv;

  @NonNull
  public final TextView selfDistributorNoTv;

  @NonNull
  public final ShapeLinearLayout selfRankLlyt;

  @NonNull
  public final TextView selfRankTv;

  @NonNull
  public final TextView weekTabTv;

  // Parameters arrive in the same order as the fields, and each is stored unchanged.
  // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
  // variables. Because the class is abstract, only a subclass can run this constructor.
  public IncentiveRankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout chooseDateLlyt, TextView chooseDateTv, TextView emptyTv, ImageView imageBack,
      TextView monthTabTv, TextView quarterTabTv, MaterialCardView rankCard, LinearLayout rankHeaderLlyt,
      RecyclerView rankRv, ShapeLinearLayout rankTabLlyt, TextView selfActivationAmountTv,
      TextView selfDistributorNoTv, ShapeLinearLayout selfRankLlyt, TextView selfRankTv,
      TextView weekTabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateLlyt = chooseDateLlyt;
    this.chooseDateTv = chooseDateTv;
    this.emptyTv = emptyTv;
    this.imageBack = imageBack;
    this.monthTabTv = monthTabTv;
    this.quarterTabTv = quarterTabTv;
    this.rankCard = rankCard;
    this.rankHeaderLlyt = rankHeaderLlyt;
    this.rankRv = rankRv;
    this.rankTabLlyt = rankTabLlyt;
    this.selfActivationAmountTv = selfActivationAmountTv;
    this.selfDistributorNoTv = selfDistributorNoTv;
    this.selfRankLlyt = selfRankLlyt;
    this.selfRankTv = selfRankTv;
    this.weekTabTv = weekTabTv;
  }

  @NonNull
  public static IncentiveRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params, and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncentiveRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this calls inflate(inflater, default component), which reaches inflateInternal with a
    // null parent and attachToRoot false, so the result suits setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncentiveRankActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_incentive_rank, because that is
    // the layout id the deprecated bind passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncentiveRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, so changing the layout resource in this line and the two below
    // keeps the three entry points in step.
    return ViewDataBinding.<IncentiveRankActivityBinding>inflateInternal(inflater, R.layout.activity_incentive_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncentiveRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncentiveRankActivityBinding>inflateInternal(inflater, R.layout.activity_incentive_rank, null, false, component);
  }

  @Deprecated
  public static IncentiveRankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (IncentiveRankActivityBinding)bind(component, view, R.layout.activity_incentive_rank);
  }
}
