/*
 * Typed holder for the assist_item_vcode layout: a code input, a submit control, a tip label and
 * two LinearLayouts named for success and failure. Instances come from bind(view) or the inflate
 * overloads. Overloads without a component fetch DataBindingUtil's default component and delegate
 * to the overload that takes one. That overload calls the base class bind or inflateInternal with
 * this layout id and casts.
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

public abstract class VerifyCodeItemBinding extends ViewDataBinding {
  /**
   * Declared as LinearLayout, not a Button, so any click handling must be set on the container
   * itself.
   */
  @NonNull
  public final LinearLayout btnCodeFail;

  @NonNull
  public final LinearLayout btnCodeSuccess;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Passes component, root and local field count to the base class and stores five references.
   * btnCodeFail and btnCodeSuccess share a type, so swapping those arguments compiles but swaps
   * the fields.
   */
  public VerifyCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCodeFail, LinearLayout btnCodeSuccess, TextView btnSubmit,
      EditText etVerifyCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCodeFail = btnCodeFail;
    this.btnCodeSuccess = btnCodeSuccess;
    this.btnSubmit = btnSubmit;
    this.etVerifyCode = etVerifyCode;
    this.tvTip = tvTip;
  }

  public static VerifyCodeItemBinding bind(@NonNull View view) {
    // The default component may be null; the delegate handles that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the layout is inflated for a list row, attachToRoot is normally false so the list can
    // add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static VerifyCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from assist_item_vcode.
    return (VerifyCodeItemBinding)bind(component, view, com.iaiphone.app.R.layout.assist_item_vcode);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static VerifyCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerifyCodeItemBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.assist_item_vcode, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static VerifyCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row root gets no parent layout
    // params.
    return (VerifyCodeItemBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.assist_item_vcode, null, false, component);
  }
}
