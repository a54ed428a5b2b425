/*
 * Gives typed access to the views of R.layout.dialog_agency_choose, mostly CardViews plus a
 * TextView, an ImageView and two container layouts. Callers obtain instances through the static
 * inflate and bind factories. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and only those deprecated
 * overloads call into ViewDataBinding with the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class AgencyChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView agentCenterCardview;

  @NonNull
  public final CardView agentVerifyNow;

  @NonNull
  public final TextView agentVerifyNowTv;

  @NonNull
  public final LinearLayout containerLlyt;

  @NonNull
  public final CardView distributorCardview;

  @NonNull
  public final CardView distributorVerifyNow;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView iconCloseIv;

  /**
   * The eight views come in sorted by name and are assigned in that same order. A view added to
   * dialog_agency_choose must be added to this parameter list and the assignments together.
   */
  public AgencyChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView agentCenterCardview, @NonNull CardView agentVerifyNow,
      @NonNull TextView agentVerifyNowTv, @NonNull LinearLayout containerLlyt,
      @NonNull CardView distributorCardview, @NonNull CardView distributorVerifyNow,
      @NonNull FrameLayout flParent, @NonNull ImageView iconCloseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCenterCardview = agentCenterCardview;
    this.agentVerifyNow = agentVerifyNow;
    this.agentVerifyNowTv = agentVerifyNowTv;
    this.containerLlyt = containerLlyt;
    this.distributorCardview = distributorCardview;
    this.distributorVerifyNow = distributorVerifyNow;
    this.flParent = flParent;
    this.iconCloseIv = iconCloseIv;
  }

  @NonNull
  public static AgencyChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgencyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgencyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters to the top element of the dialog layout.
    return ViewDataBinding.<AgencyChooseDialogBinding>inflateInternal(inflater, R.layout.dialog_agency_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AgencyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the top element's layout_ attributes are not turned into layout
    // parameters and the caller places the view itself.
    return ViewDataBinding.<AgencyChooseDialogBinding>inflateInternal(inflater, R.layout.dialog_agency_choose, null, false, component);
  }

  public static AgencyChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgencyChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_agency_choose as inflated for data binding; the
    // library's result is cast to this type.
    return (AgencyChooseDialogBinding)bind(component, view, R.layout.dialog_agency_choose);
  }
}
