/*
 * Typed holder for the activity_real_name_certification layout: two text inputs, a nested
 * title-bar binding and a confirm label. It can bind an existing view or inflate the layout.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overload that takes one. That overload calls the base class bind or inflateInternal with this
 * layout id and casts to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.oem.basemodule.views.WSTextView;

public abstract class RealNameCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  /**
   * Holds the included title layout's binding, so its views are reached through that object's
   * fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final WSTextView tvConfirm;

  /**
   * Gives component, root and local field count to the base class and stores the four references
   * unchecked. etId and etName are both EditText, so swapping those two arguments would compile
   * but bind them to the wrong fields.
   */
  public RealNameCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etId, EditText etName, TitleNoStatusBarBinding layoutTitle,
      WSTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
  }

  public static RealNameCertificationBinding bind(@NonNull View view) {
    // The default component may be null; the delegate accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RealNameCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the view came from activity_real_name_certification.
    return (RealNameCertificationBinding)bind(component, view, com.iaiphone.app.R.layout.activity_real_name_certification);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater attaches to root only when attachToRoot is true and root is non-null.
    return (RealNameCertificationBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_real_name_certification, root, attachToRoot, component);
  }

  @NonNull
  public static RealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // placed by the caller.
    return (RealNameCertificationBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_real_name_certification, null, false, component);
  }
}
