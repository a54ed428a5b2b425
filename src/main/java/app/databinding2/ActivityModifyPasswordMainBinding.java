/*
 * Binds the activity_modify_password_main layout: it keeps the layout's card, frame and text views
 * in final fields and gives static ways to obtain an instance. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind.
 * Both use R.layout.activity_modify_password_main. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses set the fields through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class ActivityModifyPasswordMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOGPwd;

  @NonNull
  public final CardView cvPhoneSetting;

  @NonNull
  public final FrameLayout flEmailSetting;

  /**
   * The included title is held as its binding object, so it exposes that layout's views rather
   * than being a single view.
   */
  @NonNull
  public final TitleNoStatusBarBinding llTitle;

  @NonNull
  public final TextView tvEmailSetting;

  @NonNull
  public final TextView tvPhoneSetting;

  /**
   * Stores the views in the order given. ViewDataBinding receives the root and uses
   * _localFieldCount to decide how many observable fields it tracks.
   */
  public ActivityModifyPasswordMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvOGPwd, CardView cvPhoneSetting, FrameLayout flEmailSetting,
      TitleNoStatusBarBinding llTitle, TextView tvEmailSetting, TextView tvPhoneSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOGPwd = cvOGPwd;
    this.cvPhoneSetting = cvPhoneSetting;
    this.flEmailSetting = flEmailSetting;
    this.llTitle = llTitle;
    this.tvEmailSetting = tvEmailSetting;
    this.tvPhoneSetting = tvPhoneSetting;
  }

  /**
   * Passes the default component. A non-null root with attachToRoot false only lends layout
   * parameters to the inflated root.
   */
  @NonNull
  public static ActivityModifyPasswordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root is left without a parent, because null and false are passed on.
   */
  @NonNull
  public static ActivityModifyPasswordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordMainBinding>inflateInternal(inflater, R.layout.activity_modify_password_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordMainBinding>inflateInternal(inflater, R.layout.activity_modify_password_main, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere. The returned binding is cast from the base type.
   */
  public static ActivityModifyPasswordMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPasswordMainBinding)bind(component, view, R.layout.activity_modify_password_main);
  }
}
