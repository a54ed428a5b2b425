/*
 * Gives typed access to the views of the activity_sales_agent_center layout: layouts, text views,
 * image views, a RecyclerView, an EditText, a CardView and a nested title binding. The inflate
 * overloads create a new tree from R.layout.activity_sales_agent_center, and the bind overloads
 * wrap a tree that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which hands off to
 * ViewDataBinding. Every field is final and is assigned exactly once, in the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so callers obtain an instance through the static inflate and bind methods rather than
 * with new.
 */
public abstract class ActivitySalesAgentCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activationCodeMallLlyt;

  @NonNull
  public final LinearLayout agentCenterEntryLlyt;

  @NonNull
  public final WSTextView cumulativeReturnTv;

  /**
   * A TitleNoStatusBarBinding, not a View. Its inner views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final WSTextView memberCenterTv;

  /**
   * Declared as a plain View, so only View methods such as visibility and background apply without
   * a cast.
   */
  @NonNull
  public final View memberCenterView;

  @NonNull
  public final LinearLayout memberTitleLlyt;

  @NonNull
  public final LinearLayout orderCenterTitleLlyt;

  @NonNull
  public final WSTextView orderCenterTv;

  /**
   * Also a plain View; like memberCenterView, it exposes only View methods.
   */
  @NonNull
  public final View orderCenterView;

  @NonNull
  public final LinearLayout orderStatusLlyt;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final ImageView orderTimeIv;

  @NonNull
  public final LinearLayout orderTimeLlyt;

  @NonNull
  public final LinearLayout parentPlaneLlyt;

  @NonNull
  public final ImageView promotionCenterExpandIv;

  @NonNull
  public final ConstraintLayout promotionCenterExpandLlyt;

  @NonNull
  public final WSTextView promotionCenterExpandTitleTv;

  @NonNull
  public final ConstraintLayout promotionCenterLlyt;

  /**
   * No adapter or layout manager is attached anywhere in this class; whatever fills the list must
   * set them on this field.
   */
  @NonNull
  public final RecyclerView recordDataRv;

  @NonNull
  public final WSTextView registeredUserTv;

  @NonNull
  public final LinearLayout searchLlyt;

  /**
   * An EditText whose text can be read directly from this field.
   */
  @NonNull
  public final EditText searchUserPhoneEdt;

  @NonNull
  public final WSTextView totalWithdrawalTv;

  /**
   * Despite its name, this field is a CardView rather than a TextView, so text setters are not
   * available on it.
   */
  @NonNull
  public final CardView tvWithdraw;

  /**
   * A plain TextView, while yesterdayEarningsMoneyTv below is a WSTextView; the two are separate
   * views.
   */
  @NonNull
  public final TextView yesterdayEarnings;

  @NonNull
  public final WSTextView yesterdayEarningsMoneyTv;

  public ActivitySalesAgentCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activationCodeMallLlyt,
      LinearLayout agentCenterEntryLlyt, WSTextView cumulativeReturnTv,
      TitleNoStatusBarBinding layoutTitle, WSTextView memberCenterTv, View memberCenterView,
      LinearLayout memberTitleLlyt, LinearLayout orderCenterTitleLlyt, WSTextView orderCenterTv,
      View orderCenterView, LinearLayout orderStatusLlyt, TextView orderStatusTv,
      ImageView orderTimeIv, LinearLayout orderTimeLlyt, LinearLayout parentPlaneLlyt,
      ImageView promotionCenterExpandIv, ConstraintLayout promotionCenterExpandLlyt,
      WSTextView promotionCenterExpandTitleTv, ConstraintLayout promotionCenterLlyt,
      RecyclerView recordDataRv, WSTextView registeredUserTv, LinearLayout searchLlyt,
      EditText searchUserPhoneEdt, WSTextView totalWithdrawalTv, CardView tvWithdraw,
      TextView yesterdayEarnings, WSTextView yesterdayEarningsMoneyTv) {
    // Runs before any field is assigned, as Java requires. _localFieldCount sets the number of
    // observable variables the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationCodeMallLlyt = activationCodeMallLlyt;
    this.agentCenterEntryLlyt = agentCenterEntryLlyt;
    this.cumulativeReturnTv = cumulativeReturnTv;
    this.layoutTitle = layoutTitle;
    this.memberCenterTv = memberCenterTv;
    this.memberCenterView = memberCenterView;
    this.memberTitleLlyt = memberTitleLlyt;
    this.orderCenterTitleLlyt = orderCenterTitleLlyt;
    this.orderCenterTv = orderCenterTv;
    this.orderCenterView = orderCenterView;
    this.orderStatusLlyt = orderStatusLlyt;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeIv = orderTimeIv;
    this.orderTimeLlyt = orderTimeLlyt;
    this.parentPlaneLlyt = parentPlaneLlyt;
    this.promotionCenterExpandIv = promotionCenterExpandIv;
    this.promotionCenterExpandLlyt = promotionCenterExpandLlyt;
    this.promotionCenterExpandTitleTv = promotionCenterExpandTitleTv;
    this.promotionCenterLlyt = promotionCenterLlyt;
    this.recordDataRv = recordDataRv;
    this.registeredUserTv = registeredUserTv;
    this.searchLlyt = searchLlyt;
    this.searchUserPhoneEdt = searchUserPhoneEdt;
    this.totalWithdrawalTv = totalWithdrawalTv;
    this.tvWithdraw = tvWithdraw;
    this.yesterdayEarnings = yesterdayEarnings;
    this.yesterdayEarningsMoneyTv = yesterdayEarningsMoneyTv;
  }

  @NonNull
  public static ActivitySalesAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it gives the top view its layout params. The tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivitySalesAgentCenterBinding>inflateInternal(inflater, R.layout.activity_sales_agent_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesAgentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySalesAgentCenterBinding>inflateInternal(inflater, R.layout.activity_sales_agent_center, null, false, component);
  }

  public static ActivitySalesAgentCenterBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesAgentCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only because the layout id passed is this class's own; view should be the
    // root of an activity_sales_agent_center tree.
    return (ActivitySalesAgentCenterBinding)bind(component, view, R.layout.activity_sales_agent_center);
  }
}
