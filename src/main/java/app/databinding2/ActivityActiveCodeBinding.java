/*
 * Holds typed references to the views of the active-code screen and provides static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_active_code, and both bind overloads end in the inherited three-argument bind
 * with the same id. Views are stored once by the constructor and stay fixed for the binding's
 * life. The class is abstract, so callers get an instance of a concrete subclass from these
 * factories instead of constructing it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.EditTextWithScrollView;

public abstract class ActivityActiveCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView activieCodeEdt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final CardView cvNewDevice;

  @NonNull
  public final CardView cvRenewDevice;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llChooseDevices;

  @NonNull
  public final TextView newDeviceBtn;

  @NonNull
  public final TextView renewDeviceBtn;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvRight;

  /**
   * The first three arguments go to ViewDataBinding unchanged, then the thirteen views are
   * assigned by position; several share a type (five TextViews, two CardViews), so swapping two of
   * them would still compile yet wire the wrong view to a field.
   */
  public ActivityActiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView activieCodeEdt, TextView confirmBtn, MaterialCardView cvConfirm,
      CardView cvNewDevice, CardView cvRenewDevice, FrameLayout flTitle, ImageView imgBack,
      LinearLayout llChooseDevices, TextView newDeviceBtn, TextView renewDeviceBtn,
      NestedScrollView svParent, TextView tvDeviceCount, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activieCodeEdt = activieCodeEdt;
    this.confirmBtn = confirmBtn;
    this.cvConfirm = cvConfirm;
    this.cvNewDevice = cvNewDevice;
    this.cvRenewDevice = cvRenewDevice;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.llChooseDevices = llChooseDevices;
    this.newDeviceBtn = newDeviceBtn;
    this.renewDeviceBtn = renewDeviceBtn;
    this.svParent = svParent;
    this.tvDeviceCount = tvDeviceCount;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload; root
    // may be null, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload below, which fixes root to null and attach to false, so no
    // parent layout params are applied during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false are hard-wired here; this is the path every parentless
    // inflate takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_active_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that forwards the caller's root and attach flag into inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_active_code, root, attachToRoot, component);
  }

  public static ActivityActiveCodeBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_active_code and adds the default component before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the component comes first, this call matches the inherited
    // ViewDataBinding.bind(Object, View, int) rather than an overload of this class; that method
    // returns a plain ViewDataBinding, hence the cast.
    return (ActivityActiveCodeBinding)bind(component, view, R.layout.activity_active_code);
  }
}
