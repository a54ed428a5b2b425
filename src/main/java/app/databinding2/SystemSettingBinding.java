/*
 * Exposes the views of the activity_system_setting layout: rows of settings as LinearLayouts, a
 * MaterialCardView, a SwitchIconView, a few TextViews and plain View separators, plus the included
 * title layout as a nested TitleNoStatusBarBinding. Instances come from bind on an existing root
 * or from the inflate overloads, which all pass through to deprecated overloads that take an
 * explicit component and name the layout by resource id. The class has no view model or bindable
 * property, so it only carries view references and each caller wires listeners and text itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.SwitchIconView;

/**
 * Abstract, so the final fields are filled only through a subclass calling the constructor below.
 */
public abstract class SystemSettingBinding extends ViewDataBinding {
  /**
   * Capitalised names sort before lowercase ones, which is why Section1 and Section2 come first in
   * both the field list and the constructor.
   */
  @NonNull
  public final LinearLayout Section1;

  @NonNull
  public final LinearLayout Section2;

  @NonNull
  public final MaterialCardView cardLogout;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  /**
   * A plain View rather than a layout, as is vPushLink, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View lineLauncherWidget;

  @NonNull
  public final LinearLayout llImageQuality;

  @NonNull
  public final LinearLayout llytAboutUs;

  @NonNull
  public final LinearLayout llytAuthorizationManagement;

  @NonNull
  public final LinearLayout llytCache;

  @NonNull
  public final LinearLayout llytInternalLog;

  @NonNull
  public final LinearLayout llytLauncherWidget;

  @NonNull
  public final LinearLayout llytLocalInputMethod;

  @NonNull
  public final LinearLayout llytLoginManager;

  @NonNull
  public final LinearLayout llytMyShares;

  @NonNull
  public final LinearLayout llytPermissionManager;

  @NonNull
  public final LinearLayout llytPushLink;

  @NonNull
  public final LinearLayout llytShotQuality;

  @NonNull
  public final LinearLayout llytShotRate;

  @NonNull
  public final LinearLayout llytTransferManagement;

  @NonNull
  public final LinearLayout llytUploadLog;

  /**
   * Typed as the custom SwitchIconView, so its own methods are available without casting.
   */
  @NonNull
  public final SwitchIconView sivLocalInputMethod;

  @NonNull
  public final TextView tvPushLink;

  @NonNull
  public final TextView tvShotQuality;

  @NonNull
  public final TextView tvShotRate;

  @NonNull
  public final View vPushLink;

  /**
   * Arguments must follow the fields' string order, Section1 and Section2 first, then cardLogout,
   * layoutTitle and the rest; most are LinearLayouts, so a swap between two of them compiles and
   * silently crosses their references.
   */
  public SystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Section1, LinearLayout Section2, MaterialCardView cardLogout,
      TitleNoStatusBarBinding layoutTitle, View lineLauncherWidget, LinearLayout llImageQuality,
      LinearLayout llytAboutUs, LinearLayout llytAuthorizationManagement, LinearLayout llytCache,
      LinearLayout llytInternalLog, LinearLayout llytLauncherWidget,
      LinearLayout llytLocalInputMethod, LinearLayout llytLoginManager, LinearLayout llytMyShares,
      LinearLayout llytPermissionManager, LinearLayout llytPushLink, LinearLayout llytShotQuality,
      LinearLayout llytShotRate, LinearLayout llytTransferManagement, LinearLayout llytUploadLog,
      SwitchIconView sivLocalInputMethod, TextView tvPushLink, TextView tvShotQuality,
      TextView tvShotRate, View vPushLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Section1 = Section1;
    this.Section2 = Section2;
    this.cardLogout = cardLogout;
    this.layoutTitle = layoutTitle;
    this.lineLauncherWidget = lineLauncherWidget;
    this.llImageQuality = llImageQuality;
    this.llytAboutUs = llytAboutUs;
    this.llytAuthorizationManagement = llytAuthorizationManagement;
    this.llytCache = llytCache;
    this.llytInternalLog = llytInternalLog;
    this.llytLauncherWidget = llytLauncherWidget;
    this.llytLocalInputMethod = llytLocalInputMethod;
    this.llytLoginManager = llytLoginManager;
    this.llytMyShares = llytMyShares;
    this.llytPermissionManager = llytPermissionManager;
    this.llytPushLink = llytPushLink;
    this.llytShotQuality = llytShotQuality;
    this.llytShotRate = llytShotRate;
    this.llytTransferManagement = llytTransferManagement;
    this.llytUploadLog = llytUploadLog;
    this.sivLocalInputMethod = sivLocalInputMethod;
    this.tvPushLink = tvPushLink;
    this.tvShotQuality = tvShotQuality;
    this.tvShotRate = tvShotRate;
    this.vPushLink = vPushLink;
  }

  /**
   * Binds an already inflated root with DataBindingUtil's default component, which is null until
   * one is set.
   */
  public static SystemSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the new root is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSettingBinding bind(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows the result to this class.
    return (SystemSettingBinding)bind(component, root, R.layout.activity_system_setting);
  }

  @NonNull
  @Deprecated
  public static SystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SystemSettingBinding)ViewDataBinding.<SystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached and the caller must
    // place getRoot(), for example by passing it to setContentView.
    return (SystemSettingBinding)ViewDataBinding.<SystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }
}
