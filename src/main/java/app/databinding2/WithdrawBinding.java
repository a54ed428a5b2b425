/*
 * Holds typed references to the activity_with_draw layout's views, among them a WSTextView, a
 * CardView, a RecyclerView and a nested TitleNoStatusBarBinding. Instances come only from the
 * static bind and inflate methods. Those add DataBindingUtil.getDefaultComponent() where no
 * component is given, then call ViewDataBinding with the fixed layout id and cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class WithdrawBinding extends ViewDataBinding {
  @NonNull
  public final WSTextView availableMoneyTv;

  @NonNull
  public final TextView availableWithdraw;

  @NonNull
  public final ImageView ivEyes;

  /**
   * A nested binding object rather than a view, so its inner views are reached through it.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView recordDataRv;

  /**
   * Typed CardView even though the name starts with tv, so TextView methods such as setText are
   * not available on this field.
   */
  @NonNull
  public final CardView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawName;

  /**
   * Arguments are positional. availableWithdraw and tvWithdrawName are both TextView, so swapping
   * them would compile while showing data in the wrong view.
   */
  public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WSTextView availableMoneyTv, TextView availableWithdraw, ImageView ivEyes,
      TitleNoStatusBarBinding layoutTitle, RecyclerView recordDataRv, CardView tvWithdraw,
      TextView tvWithdrawName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableMoneyTv = availableMoneyTv;
    this.availableWithdraw = availableWithdraw;
    this.ivEyes = ivEyes;
    this.layoutTitle = layoutTitle;
    this.recordDataRv = recordDataRv;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawName = tvWithdrawName;
  }

  public static WithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only because activity_with_draw maps to a subclass of this binding. Any
    // other layout id throws ClassCastException.
    return (WithdrawBinding)bind(component, view, R.layout.activity_with_draw);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) calls inflate(inflater, defaultComponent). That calls
    // inflateInternal with null root and attachToRoot false, returning a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WithdrawBinding)inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WithdrawBinding)inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }
}
