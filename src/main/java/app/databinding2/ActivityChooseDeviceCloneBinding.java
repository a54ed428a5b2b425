/*
 * Declares the typed view fields and the inflate and bind entry points for the clone
 * device-chooser layout. inflate resolves to ViewDataBinding.inflateInternal with
 * R.layout.activity_choose_device_clone. bind goes through the static ViewDataBinding bind with
 * the same layout id. The overloads without a component use DataBindingUtil's default component. A
 * concrete subclass supplies the views through the constructor, which stores them only after the
 * superclass is built.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of the clone screen's device chooser (layout activity_choose_device_clone) that
 * ChooseDeviceActivity reads: title bar, device list, template rule texts and the confirm card.
 * The mapper builds ActivityChooseDeviceCloneBinding2.
 */
public abstract class ActivityChooseDeviceCloneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardConfirm;

  /**
   * This is an included layout's binding, not a view, so the title's views are reached through its
   * own fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleName;

  public ActivityChooseDeviceCloneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull CardView cardConfirm, TitleNoStatusBarBinding layoutTitle,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvConfirm, @NonNull TextView tvRuleContent,
      @NonNull TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConfirm = cardConfirm;
    this.layoutTitle = layoutTitle;
    this.rvDevice = rvDevice;
    this.tvConfirm = tvConfirm;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleName = tvRuleName;
  }

  @NonNull
  public static ActivityChooseDeviceCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDeviceCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    // With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ActivityChooseDeviceCloneBinding>inflateInternal(inflater, R.layout.activity_choose_device_clone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDeviceCloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDeviceCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityChooseDeviceCloneBinding>inflateInternal(inflater, R.layout.activity_choose_device_clone, null, false, component);
  }

  public static ActivityChooseDeviceCloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDeviceCloneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_choose_device_clone. The layout id is
    // passed so that the matching binding class is chosen.
    return (ActivityChooseDeviceCloneBinding) bind(component, view, R.layout.activity_choose_device_clone);
  }
}
