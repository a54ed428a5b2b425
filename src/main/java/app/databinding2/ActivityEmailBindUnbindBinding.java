/*
 * Declares the typed view fields of activity_email_bind_unbind and the static entry points that
 * inflate or attach that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id, and both bind overloads end in the library's bind with the same id. The
 * caller therefore gets a concrete subclass, never this abstract type. The constructor only stores
 * the views it is handed; slot mapping and casting happen in the subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of the e-mail bind/unbind screen (layout activity_email_bind_unbind) that
 * EmailBindUnbindActivity reads. The title bar is included as llTitle. The mapper builds
 * ActivityEmailBindUnbindBinding2.
 */
public abstract class ActivityEmailBindUnbindBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llBind;

  /**
   * The included title bar arrives as a binding object rather than a View, and its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding llTitle;

  @NonNull
  public final LinearLayout llUnBind;

  @NonNull
  public final TextView tvCurrentEmail;

  @NonNull
  public final TextView tvOp;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * The arguments follow the subclass's slot order, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public ActivityEmailBindUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView cvOp, @NonNull EditText etEmail, @NonNull EditText etVerifyCode,
      @NonNull ImageView imgClear, @NonNull LinearLayout llBind, TitleNoStatusBarBinding llTitle,
      @NonNull LinearLayout llUnBind, @NonNull TextView tvCurrentEmail, @NonNull TextView tvOp,
      @NonNull TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOp = cvOp;
    this.etEmail = etEmail;
    this.etVerifyCode = etVerifyCode;
    this.imgClear = imgClear;
    this.llBind = llBind;
    this.llTitle = llTitle;
    this.llUnBind = llUnBind;
    this.tvCurrentEmail = tvCurrentEmail;
    this.tvOp = tvOp;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static ActivityEmailBindUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBindUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityEmailBindUnbindBinding>inflateInternal(inflater, R.layout.activity_email_bind_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailBindUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBindUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityEmailBindUnbindBinding>inflateInternal(inflater, R.layout.activity_email_bind_unbind, null, false, component);
  }

  public static ActivityEmailBindUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBindUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (ActivityEmailBindUnbindBinding) bind(component, view, R.layout.activity_email_bind_unbind);
  }
}
